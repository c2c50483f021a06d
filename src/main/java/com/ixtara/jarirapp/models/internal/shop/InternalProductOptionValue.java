/*
 * Maps one option value element, with an optional nested relation, to the public OptionValue.
 * Integer flags become booleans by comparing them with 1. The nested values of a relation are
 * converted recursively through this same class.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.shop.OptionValue;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class InternalProductOptionValue implements Serializable, ConvertibleModel
{
    private static final long serialVersionUID = 1L;

    @Attribute(name = "code")
    private String code;

    @Attribute(name = "label")
    private String label;

    @Attribute(name = "price", required = false)
    private String price;

    @Attribute(name = "qty", required = false)
    private int qty;

    @Attribute(name = "is_qty_editable", required = false)
    private int isQtyEditable;

    /**
     * Either value="1" or selected="1" marks the value as selected; see the conversion below.
     */
    @Attribute(name = "value", required = false)
    private int value; // boolean

    @Attribute(name = "selected", required = false)
    private int selected; // boolean

    @Attribute(name = "formated_price", required = false)
    private String formattedPrice;

    @Element(name = "relation", required = false)
    private InternalProductOptionValueRelation relation;

    @Override
    public Object convertToPublicModel()
    {
        OptionValue optionValue = new OptionValue();
        optionValue.setCode(code);
        optionValue.setLabel(label);
        optionValue.setPrice(price);
        optionValue.setFormattedPrice(formattedPrice);
        optionValue.setQty(qty);
        optionValue.setQtyEditable(isQtyEditable == 1 ? true : false);
        // Example: value=1 with selected absent (0) gives selected true; when both are 0 the
        // result is false.
        optionValue.setSelected(this.selected == 1 || this.value == 1);

        // Without a relation element, the relation and related values stay unset on the result.
        // InternalProductOption checks the relation text before it walks the related list.
        if (relation != null)
        {
            optionValue.setRelation(relation.getRelation());
            optionValue.setRelatedOptionValues(Utils.convertModelsList(relation.getRelatedOptionValues()));
        }

        return optionValue;
    }
}
