/*
 * Parses a shipping_method_list element with a label attribute and converts its method children
 * into a list of public ShippingMethod objects, using InternalShippingMethod for each entry.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "shipping_method_list")
public class InternalPayPalShippingMethods implements Serializable, ConvertibleModel {
    private static final long serialVersionUID = 1L;
    @Attribute(name = "label")
    private String label;

    /**
     * Inline, so each method element sits directly under shipping_method_list with no wrapper
     * element.
     */
    @ElementList(entry = "method", inline = true)
    private List<InternalShippingMethod> shippingMethods = new ArrayList<InternalShippingMethod>();

    @Override
    public Object convertToPublicModel() {
        return Utils.convertModelsList(shippingMethods);
    }
}
