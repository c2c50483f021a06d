/*
 * Simple XML binding for one Visa discount price line, shaped like JBDiscountPrice: optional id,
 * label and formatted value attributes plus the numeric price from the element text.
 */
package com.ixtara.jarirapp.models.internal.cart;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class VisaDiscountPrice implements Serializable {
    /**
     * Known id values to match against getId().
     */
    public static final String VISA_DISCOUNT_AMOUNT = "visa_discount_amount";
    public static final String TOTAL_AFTER_DISCOUNT = "total_after_discount";

    @Attribute(required = false)
    private String id;

    @Attribute(required = false)
    private String label;

    @Attribute(required = false)
    private String formatted_value;

    /**
     * Defaults to 0.0 when the element carries no text.
     */
    @Text(required = false)
    private double price;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns "" instead of null, so callers can display or concatenate it without a null check.
     */
    public String getFormattedValue() {
        return formatted_value == null ? "" : formatted_value;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "VisaDiscountPrice{" +
                "mId='" + id + '\'' +
                ", mLabel='" + label + '\'' +
                ", mFormattedValue='" + formatted_value + '\'' +
                ", price=" + price +
                '}';
    }
}
