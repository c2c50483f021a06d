/*
 * Holds a shipping_address element, taking the address from its text content and the label from a
 * required attribute, for InternalPayPalOrder to copy when the element is present.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class InternalPayPalOrderShippingAddress implements Serializable {
    private static final long serialVersionUID = 1L;
    @Text
    private String address;

    @Attribute(name = "label")
    private String label;

    public String getLabel() {
        return label;
    }

    public String getAddress() {
        return address;
    }
}
