/*
 * Turns one parsed option element into the public option model, picking the subclass from the type
 * attribute. Simple XML fills the fields from attributes, the sku element and the inline value
 * entries. convertToPublicModel builds a TextOption, SelectOption, ProductOption or
 * CheckboxOption, or a plain Option when the type is unknown. It then copies the code, type, label
 * and required flag that every variant shares. Nested values go through
 * InternalProductOptionValue's own conversion by way of Utils.convertModelsList.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.shop.CheckboxOption;
import com.ixtara.jarirapp.models.shop.Option;
import com.ixtara.jarirapp.models.shop.OptionValue;
import com.ixtara.jarirapp.models.shop.ProductOption;
import com.ixtara.jarirapp.models.shop.SelectOption;
import com.ixtara.jarirapp.models.shop.TextOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class InternalProductOption implements Serializable, ConvertibleModel
{
    private static final long serialVersionUID = 1L;

    @Attribute(name = "code")
    private String code;

    @Attribute(name = "type")
    private String type;

    @Attribute(name = "label")
    private String label;

    /**
     * This flag and isQtyEditable read as true only when the value is exactly 1. An absent
     * attribute leaves 0, which reads as false.
     */
    @Attribute(name = "is_required", required = false)
    private int isRequired; // boolean

    @Attribute(name = "qty", required = false)
    private int qty;

    @Attribute(name = "value", required = false)
    private String value;

    @Attribute(name = "is_qty_editable", required = false)
    private int isQtyEditable; // boolean

    @Attribute(name = "price", required = false)
    private String price;

    @Attribute(name = "formated_price", required = false)
    private String formattedPrice;

    @Element(name = "sku", required = false)
    private String sku;

    /**
     * Filled only from inline value entries; when there are none it stays the empty list set here.
     */
    @ElementList(entry = "value", inline = true, required = false)
    private List<InternalProductOptionValue> values = new ArrayList<InternalProductOptionValue>();

    @Override
    public Object convertToPublicModel()
    {
        // Can come back null, and the branch below turns that into a plain Option so the
        // conversion does not fail.
        Option.PRODUCT_OPTION_TYPE type = Option.PRODUCT_OPTION_TYPE.fromString(this.type);

        Option option;
        if (type == null)
        {
            option = new Option();
        }
        else
        {
            switch (type)
            {
                case TEXT:
                    TextOption textOption = new TextOption();
                    option = textOption;
                    textOption.setPrice(price);
                    textOption.setFormattedPrice(formattedPrice);
                    textOption.setValue(value);
                    break;
                case SELECT:
                    SelectOption selectOption = new SelectOption();
                    option = selectOption;
                    // Every non-null converted value gets this option's code. A value with a
                    // non-blank relation also passes the relation code to its related values. For
                    // relation "size", each related value gets option code "size" while the outer
                    // values keep this option's code.
                    List<OptionValue> values = Utils.convertModelsList(this.values);
                    for (OptionValue value : values)
                    {
                        if (value != null)
                        {
                            value.setOptionCode(code);
                            String relation = value.getRelation();
                            // Related values are walked only when the relation text is non-blank.
                            // InternalProductOptionValue sets the relation and its related list
                            // together, so a set relation means the list was set too.
                            if (relation != null && !relation.trim().isEmpty())
                            {
                                for (OptionValue relatedValue : value.getRelatedOptionValues())
                                {
                                    if (relatedValue != null)
                                    {
                                        relatedValue.setOptionCode(relation);
                                    }
                                }
                            }
                        }
                    }
                    selectOption.setValues(values);
                    break;
                case PRODUCT:
                    ProductOption productOption = new ProductOption();
                    option = productOption;
                    productOption.setPrice(price);
                    productOption.setFormattedPrice(formattedPrice);
                    // Only the product variant carries quantity data; qty stays 0 when the
                    // attribute is absent.
                    productOption.setQtyEditable(isQtyEditable == 1);
                    productOption.setQty(qty);
                    break;
                case CHECKBOX:
                    CheckboxOption checkboxOption = new CheckboxOption();
                    option = checkboxOption;
                    // Converts the same way as the select case but has no relation handling; only
                    // this option's code is stamped on each non-null value.
                    List<OptionValue> checkboxValues = Utils.convertModelsList(this.values);
                    for (OptionValue value : checkboxValues)
                    {
                        if (value != null)
                        {
                            value.setOptionCode(code);
                        }
                    }
                    checkboxOption.setValues(checkboxValues);
                    break;
                // Any other enum constant still gives a plain Option, so the shared fields below
                // are set on every path.
                default:
                    option = new Option();
                    break;
            }
        }

        // Runs for every branch; type may be null here, and the label is HTML-unescaped before it
        // is stored.
        option.setCode(code);
        option.setType(type);
        option.setLabel(Utils.unencodeHtmlEntities(label));
        // is_required="1" gives true; "0", any other number or a missing attribute gives false.
        option.setRequired(isRequired == 1);

        return option;
    }
}
