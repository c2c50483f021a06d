/*
 * Summarises one order for a history list: id, number, name, date, ship-to text, total, state,
 * status and product images. Several accessors are named differently from the fields they wrap;
 * for example, getOrderId reads entity_id and getShippingAddress reads ship_to. The class also
 * publishes STATUS, a table that groups raw status strings into five ordered stages.
 */
package com.ixtara.jarirapp.models.model.user;

import com.ixtara.jarirapp.models.image.ImageProductModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderHistoryItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each array lists the raw status values for one stage; the strings are kept exactly as
     * written, mixed case and spaces included.
     */
    private static final String[]
            ORDER_STATUS_PROCESSING = {"new", "processing", "payment_review", "not_sent_as400", "sent_as400", "sent_as400Processing"},
            ORDER_STATUS_PREPARING = {"holded", "infulfillment", "ready_to_invoice", "invoiced", "Pre-Authorization of Payment"},
            ORDER_STATUS_READY_FOR_SHIPPING = {"ready_to_ship", "dispatched"},
            ORDER_status_process = {"complete", "delivery_hold"},
            ORDER_STATUS_DELIVERED = {"Delivered"};

    /**
     * Row order is the stage order, from index 0 for processing to index 4 for delivered. Example:
     * "dispatched" is found in row 2 and "complete" in row 3. Every caller shares this one array.
     */
    public static final String[][] STATUS = new String[][]{
            ORDER_STATUS_PROCESSING,
            ORDER_STATUS_PREPARING,
            ORDER_STATUS_READY_FOR_SHIPPING,
            ORDER_status_process,
            ORDER_STATUS_DELIVERED
    };

    private String entity_id;
    private String name;
    private String number;
    private String date;
    private String ship_to;
    private String total;
    private String state;
    private String status;
    private List<ImageProductModel> images;

    public String getOrderId() {
        return entity_id;
    }

    public void setOrderId(String orderId) {
        this.entity_id = orderId;
    }

    public String getOrderNumber() {
        return number;
    }

    public void setOrderNumber(String orderNumber) {
        this.number = orderNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderDate() {
        return date;
    }

    public void setOrderDate(String orderDate) {
        this.date = orderDate;
    }

    public String getShippingAddress() {
        return ship_to;
    }

    public void setShippingAddress(String shippingAddress) {
        this.ship_to = shippingAddress;
    }

    public String getOrderTotal() {
        return total;
    }

    public void setOrderTotal(String orderTotal) {
        this.total = orderTotal;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOrderStatus() {
        return status;
    }

    public void setOrderStatus(String orderStatus) {
        this.status = orderStatus;
    }

    public List<ImageProductModel> getImages() {
        // A null list yields a new empty list on each call, so items added to that result are not
        // stored on this object; call setImages to keep them.
        if (null == images) {
            return new ArrayList<>();
        }
        return images;
    }

    public void setImages(List<ImageProductModel> images) {
        this.images = images;
    }

}
