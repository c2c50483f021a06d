/*
 * One charge line bound by Gson from snake_case keys such as unit_price and vat_code to camelCase
 * fields, with plain getters and setters.
 */
package com.ixtara.jarirapp.models.afs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A service charge line of a job order.
 */
public class ServiceCharge implements Serializable {

    @SerializedName("sku")
    @Expose
    private String sku;

    /**
     * Boxed Integer, so a line without a quantity key stays null rather than 0, and unboxing it
     * without a null check would throw.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    /**
     * Primitive float: a missing unit_price or price reads as 0, and float rounding applies to any
     * sum built from these values.
     */
    @SerializedName("unit_price")
    @Expose
    private float unitPrice;

    @SerializedName("price")
    @Expose
    private float price;

    @SerializedName("vat_code")
    @Expose
    private String vatCode;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getVatCode() {
        return vatCode;
    }

    public void setVatCode(String vatCode) {
        this.vatCode = vatCode;
    }
}
