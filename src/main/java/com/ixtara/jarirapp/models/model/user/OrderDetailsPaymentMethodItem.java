/*
 * Forms a tree of label-value lines. Each item can hold child items of the same type in extra,
 * nested to any depth.
 */
package com.ixtara.jarirapp.models.model.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A line of the payment method block of an order, with its sub-lines.
 */
public class OrderDetailsPaymentMethodItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String label;
    private String value;
    /**
     * Starts empty, so a leaf has no children rather than null. setExtra stores the given list
     * itself and getExtra returns it live, so edits made through either change this item.
     */
    private List<OrderDetailsPaymentMethodItem> extra = new ArrayList<OrderDetailsPaymentMethodItem>();

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<OrderDetailsPaymentMethodItem> getExtra() {
        return extra;
    }

    public void setExtra(List<OrderDetailsPaymentMethodItem> extra) {
        this.extra = extra;
    }
}
