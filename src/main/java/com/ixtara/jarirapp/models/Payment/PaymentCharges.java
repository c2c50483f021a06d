/*
 * Holds one payment-charge record read from JSON through Gson's @SerializedName keys. Every value
 * stays as the raw string it arrived as; only the charge amount is turned into a number, by its
 * getter, with a zero fallback.
 */
package com.ixtara.jarirapp.models.Payment;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.helpers.AppConfigHelper;

import java.io.Serializable;

public class PaymentCharges implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("payment_method_code")
    private String payment_method_code;
    @SerializedName("client_id")
    private String client_id;
    @SerializedName("min_gt")
    private String min_gt;
    @SerializedName("max_gt")
    private String max_gt;
    @SerializedName("payment_charges")
    private String payment_charges;
    @SerializedName("payment_tax_class")
    private String payment_tax_class;
    @SerializedName("sort_order")
    private String sort_order;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayment_method_code() {
        return payment_method_code;
    }

    public void setPayment_method_code(String payment_method_code) {
        this.payment_method_code = payment_method_code;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getMin_gt() {
        return min_gt;
    }

    public void setMin_gt(String min_gt) {
        this.min_gt = min_gt;
    }

    public String getMax_gt() {
        return max_gt;
    }

    public void setMax_gt(String max_gt) {
        this.max_gt = max_gt;
    }

    /**
     * Parses the stored string on every call, so a malformed value still deserializes without
     * error. For example "12.50" returns 12.5, while "abc" makes Double.valueOf throw
     * NumberFormatException, prints the trace and falls through to 0.0. A value that
     * AppConfigHelper.isValid rejects also yields 0.0, so a missing charge looks the same as a
     * real zero.
     */
    public Double getPayment_charges() {
        try {
            if (AppConfigHelper.isValid(payment_charges)) {
                return Double.valueOf(payment_charges);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0.00d;
    }

    /**
     * Takes a string while the getter returns Double. Gson reads and writes the field itself, so
     * serialized output keeps the original text, not the parsed number.
     */
    public void setPayment_charges(String payment_charges) {
        this.payment_charges = payment_charges;
    }

    public String getPayment_tax_class() {
        return payment_tax_class;
    }

    public void setPayment_tax_class(String payment_tax_class) {
        this.payment_tax_class = payment_tax_class;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }
}
