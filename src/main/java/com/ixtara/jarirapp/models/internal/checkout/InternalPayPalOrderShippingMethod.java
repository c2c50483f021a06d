/*
 * Holds the chosen shipping_method as a required label attribute and an optional rate attribute,
 * both kept as strings; a missing rate makes getRate return null.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

public class InternalPayPalOrderShippingMethod implements Serializable {
    private static final long serialVersionUID = 1L;


    @Attribute(name = "label")
    private String label;

    @Attribute(name = "rate",required = false)
    private String rate;

    public String getLabel() {
        return label;
    }

    public String getRate() {
        return rate;
    }
}
