/*
 * Simple XML binding for a Visa discount block: an optional message, percentage and status string
 * plus a list of VisaDiscountPrice entries. hasVisaDiscount turns the status into a boolean; the
 * other getters return raw values.
 */
package com.ixtara.jarirapp.models.internal.cart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class VisaDiscount implements Serializable {

    @Element(required = false)
    private String visa_discount_message;

    @Element(required = false)
    private String visa_discount_percentage;

    @Element(required = false)
    private String status;

    /**
     * Starts empty, so getDiscountPrice does not return null when the list is absent.
     */
    @ElementList(name = "visa_discount_prices", entry = "visa_discount_price", required = false)
    private List<VisaDiscountPrice> visa_discount_prices = new ArrayList<>();

    public String getDiscountMessage() {
        return visa_discount_message;
    }

    public List<VisaDiscountPrice> getDiscountPrice() {
        return visa_discount_prices;
    }

    public String getDiscountPercentage() {
        return visa_discount_percentage;
    }

    /**
     * True only for the exact string "1"; null, "0" or "true" give false.
     */
    public boolean hasVisaDiscount() {
        return (status != null && status.equals("1"));
    }

    /**
     * The output covers the message, percentage and price list but leaves out status.
     */
    @Override
    public String toString() {
        return "VisaDiscount{" +
                "mDiscountMessage='" + visa_discount_message + '\'' +
                ", mDiscountPercentage='" + visa_discount_percentage + '\'' +
                ", mDiscountPrice=" + visa_discount_prices +
                '}';
    }
}
