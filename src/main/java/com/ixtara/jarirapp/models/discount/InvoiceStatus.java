/*
 * Gson model for an invoice status response. It holds a code, a numeric count, three invoice
 * totals kept as text, and the "result" object decoded into a string-to-string map.
 */
package com.ixtara.jarirapp.models.discount;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class InvoiceStatus {
    @SerializedName("code")
    private String code;

    /**
     * count is a primitive int, so when the key is absent it stays 0 rather than null, and callers
     * cannot tell 0 apart from a missing value.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("invoices_req")
    private String invoiceReq;

    @SerializedName("invoices_sum")
    private String invoicesSum;

    @SerializedName("invoices_rem")
    private String invoicesRem;

    /**
     * The "result" JSON object is read as a HashMap with string keys and string values; the field
     * stays null when the key is missing.
     */
    @SerializedName("result")
    private HashMap<String, String> invoicesMap;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getInvoiceReq() {
        return invoiceReq;
    }

    public void setInvoiceReq(String invoiceReq) {
        this.invoiceReq = invoiceReq;
    }

    public String getInvoicesSum() {
        return invoicesSum;
    }

    public void setInvoicesSum(String invoicesSum) {
        this.invoicesSum = invoicesSum;
    }

    public String getInvoicesRem() {
        return invoicesRem;
    }

    public void setInvoicesRem(String invoicesRem) {
        this.invoicesRem = invoicesRem;
    }

    public HashMap<String, String> getInvoicesMap() {
        return invoicesMap;
    }

    public void setInvoicesMap(HashMap<String, String> invoicesMap) {
        this.invoicesMap = invoicesMap;
    }
}
