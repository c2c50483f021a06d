/*
 * Holds one job order summary as Gson reads it: number, date, item name, status code and
 * description, and expected delivery date, all strings with plain accessors. It implements
 * Serializable so instances can be written with Java serialization.
 */
package com.ixtara.jarirapp.models.afs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * changing fields breaks reading instances serialized before the change.
 */
public class JobOrder implements Serializable {
    @SerializedName("job_order_number")
    private String jobOrderNumber;
    /**
     * Dates stay raw strings; no format is parsed or checked here.
     */
    @SerializedName("job_order_date")
    private String jobOrderDate;
    @SerializedName("item_name")
    private String itemName;
    /**
     * The status code and its description arrive as separate keys and are never checked against
     * each other.
     */
    @SerializedName("job_order_status_code")
    private String jobOrderStatusCode;
    @SerializedName("job_order_status_desc")
    private String jobOrderStatusDescription;
    @SerializedName("expected_delivery_date")
    private String expectedDeliveryDate;

    public String getJobOrderNumber() {
        return jobOrderNumber;
    }

    public void setJobOrderNumber(String jobOrderNumber) {
        this.jobOrderNumber = jobOrderNumber;
    }

    public String getJobOrderDate() {
        return jobOrderDate;
    }

    public void setJobOrderDate(String jobOrderDate) {
        this.jobOrderDate = jobOrderDate;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getJobOrderStatusCode() {
        return jobOrderStatusCode;
    }

    public void setJobOrderStatusCode(String jobOrderStatusCode) {
        this.jobOrderStatusCode = jobOrderStatusCode;
    }

    public String getJobOrderStatusDescription() {
        return jobOrderStatusDescription;
    }

    public void setJobOrderStatusDescription(String jobOrderStatusDescription) {
        this.jobOrderStatusDescription = jobOrderStatusDescription;
    }

    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }
}
