/*
 * Holds one downloadable purchase as plain strings: a title, a status, a download limit, a date,
 * two order identifiers, and a link label and URL.
 */
package com.ixtara.jarirapp.models.model.user;

import java.io.Serializable;

/**
 * A downloadable product bought by the customer.
 */
public class DownloadableProductItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String status;
    /**
     * Kept as text and never parsed here, so a number or any word the source sends is stored
     * unchanged.
     */
    private String downloadsLimit;
    /**
     * A raw string, with no date parsing or time zone handling in this class.
     */
    private String date;
    /**
     * Two order ids are held and set separately; nothing checks that they refer to the same order.
     */
    private String orderId;
    private String realOrderID;
    private String linkLabel;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDownloadsLimit(String downloadsLimit) {
        this.downloadsLimit = downloadsLimit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRealOrderID(String realOrderID) {
        this.realOrderID = realOrderID;
    }

    public void setLinkLabel(String linkLabel) {
        this.linkLabel = linkLabel;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
