/*
 * Carries a paging window and an optional order type for an order history request, as a mutable
 * bean.
 */
package com.ixtara.jarirapp.models.model.request;

import java.io.Serializable;

/**
 * Paging and filter of the order history request.
 */
public class OrderHistoryRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private int offset;
    /**
     * A new request asks for 20 items from offset 0 until the setters change these values;
     * orderType starts null.
     */
    private int count = 20;
    private String orderType;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
