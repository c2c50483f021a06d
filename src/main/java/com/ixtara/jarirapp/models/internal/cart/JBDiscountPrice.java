/*
 * Simple XML binding for one discount price line: id, label and formatted value come from optional
 * attributes, and the numeric price from the element text.
 */
package com.ixtara.jarirapp.models.internal.cart;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

import java.io.Serializable;

public class JBDiscountPrice implements Serializable {
    /**
     * Known id values that callers can compare with getId() to tell the discount amount line from
     * the total after discount.
     */
    public static final String JB_DISCOUNT_AMOUNT = "jb_discount_amount";
    public static final String TOTAL_AFTER_DISCOUNT = "total_after_discount";

    @Attribute(required = false)
    private String id;

    @Attribute(required = false)
    private String label;

    @Attribute(required = false)
    private String formatted_value;

    /**
     * Has package access and defaults to 0.0 when the element carries no text.
     */
    @Text(required = false)
    double price;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getFormattedValue() {
        return formatted_value;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "JBDiscountPrice{" +
                "mId='" + id + '\'' +
                ", mLabel='" + label + '\'' +
                ", mFormattedValue='" + formatted_value + '\'' +
                ", price=" + price +
                '}';
    }
}
