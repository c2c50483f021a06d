/*
 * Simple XML binding holding an optional discount message and a list of JBDiscountPrice entries
 * read from jb_discount_prices; InternalCart hands it to the response unchanged.
 */
package com.ixtara.jarirapp.models.internal.cart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class JBDiscountInfo implements Serializable {

    @Element(required = false)
    private String jb_discount_message;

    /**
     * Starts empty, so getDiscountPrice returns an empty list rather than null when the wrapper
     * element is missing.
     */
    @ElementList(name = "jb_discount_prices", entry = "jb_discount_price", required = false)
    private List<JBDiscountPrice> jb_discount_prices = new ArrayList<>();

    public String getDiscountMessage() {
        return jb_discount_message;
    }

    public List<JBDiscountPrice> getDiscountPrice() {
        return jb_discount_prices;
    }

    @Override
    public String toString() {
        return "JBDiscountInfo{" +
                "mDiscountMessage='" + jb_discount_message + '\'' +
                ", mDiscountPrice=" + jb_discount_prices +
                '}';
    }
}
