/*
 * Simple XML binding for one selected product option, read from a required label attribute and
 * optional text or value attributes.
 */
package com.ixtara.jarirapp.models.internal.cart;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

public class InternalSelectedProductOption implements Serializable {

    private static final long serialVersionUID = 1L;
    @Attribute
    private String label;

    @Attribute(name = "text", required = false)
    private String value;

    @Attribute(name = "value", required = false)
    private String valueAttribute;

    public String getLabel() {
        return label;
    }

    /**
     * Prefers the text attribute and falls back to the value attribute, which may also be null.
     */
    public String getValue() {
        return (value == null) ? valueAttribute : value;
    }

}
