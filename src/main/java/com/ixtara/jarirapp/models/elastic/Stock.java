/*
 * Gson-mapped stock record for a SKU: each field is filled from the JSON key named in its
 * @SerializedName, and the result list holds nested records of the same type, so one response
 * object can carry stock rows for several SKUs.
 */
package com.ixtara.jarirapp.models.elastic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Stock implements Serializable {

    public final static String BACKORDER = "BACKORDER";
    public final static String OUTOFSTOCK = "OUTOFSTOCK";
    public final static String PREORDER = "PREORDER";
    public final static String AVAILABLE = "AVAILABLE";
    /**
     * Starts as an empty list because Gson builds the object through the no-args constructor, so a
     * response with no "result" key still yields an empty, non-null list.
     */
    @SerializedName("result")
    private ArrayList<Stock> result = new ArrayList<>();
    @SerializedName("sku_code")
    private String sku_code;
    /**
     * Primitive fields keep false or 0 when their key is absent from the JSON, so a missing
     * quantity reads the same as zero.
     */
    @SerializedName("stock_status")
    private boolean stock_status;
    @SerializedName("stock_qty")
    private int stock_qty;
    @SerializedName("available_qty")
    private int available_qty;
    /**
     * The key spelling must match the JSON exactly; changing the annotation alone would leave this
     * field null after parsing.
     */
    @SerializedName("stock_availablity")
    private String stock_availablity;
    @SerializedName("seller_name")
    private String seller_name;

    /**
     * No args constructor for use in serialization
     */
    public Stock() {
    }

    /**
     * Returns the live list, so callers that add to it change this object.
     */
    public ArrayList<Stock> getResult() {
        return result;
    }

    public void setResult(ArrayList<Stock> result) {
        this.result = result;
    }

    public String getSku_code() {
        return sku_code;
    }

    public void setSku_code(String sku_code) {
        this.sku_code = sku_code;
    }

    public boolean isStock_status() {
        return stock_status;
    }

    public void setStock_status(boolean stock_status) {
        this.stock_status = stock_status;
    }

    public int getStock_qty() {
        return stock_qty;
    }

    public void setStock_qty(int stock_qty) {
        this.stock_qty = stock_qty;
    }

    public int getAvailable_qty() {
        return available_qty;
    }

    public void setAvailable_qty(int available_qty) {
        this.available_qty = available_qty;
    }

    public String getStock_availablity() {
        return stock_availablity;
    }

    public void setStock_availablity(String stock_availablity) {
        this.stock_availablity = stock_availablity;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

}
