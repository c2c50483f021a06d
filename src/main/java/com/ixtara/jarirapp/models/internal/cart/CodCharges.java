/*
 * Simple XML binding for a charge element: label and preformatted value come from optional
 * attributes, and the numeric amount from the element text, defaulting to 0.0 when absent.
 */
package com.ixtara.jarirapp.models.internal.cart;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class CodCharges
{
    @Attribute(required = false)
    private String label;

    @Attribute(required = false)
    private String formatted_value;

    @Text(required = false)
    private double value;

    public String getLabel()
    {
        return label;
    }

    public String getFormatted_value()
    {
        return formatted_value;
    }

    public double getValue()
    {
        return value;
    }
}
