/*
 * Gson target for an invoice summary: a count, a required value, two amounts and the list of
 * Invoice entries.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.models.genral.Invoice;

import java.util.ArrayList;

public class DiscountInvoices {

    public int getInvoice_count() {
        return invoice_count;
    }

    public void setInvoice_count(int invoice_count) {
        this.invoice_count = invoice_count;
    }

    /**
     * A missing key leaves 0, which is also what a real zero count gives, so the two cases can't
     * be told apart.
     */
    @SerializedName("invoice_count")
    private int invoice_count;

    /**
     * Kept as a raw String, unlike the numeric fields beside it, so callers parse it themselves.
     */
    @SerializedName("invoice_required")
    private String invoice_required;

    /**
     * Amount and remain are doubles, so they carry binary floating-point rounding. Missing keys
     * give 0.0.
     */
    @SerializedName("invoice_amount")
    private double invoice_amount;

    @SerializedName("invoice_remain")
    private double invoice_remain;

    /**
     * Gson keeps this empty list when the key is missing, because the default constructor runs. An
     * explicit JSON null replaces it with null.
     */
    @SerializedName("invoices")
    private ArrayList<Invoice> invoices = new ArrayList<>();

    public String getInvoice_required() {
        return invoice_required;
    }

    public void setInvoice_required(String invoice_required) {
        this.invoice_required = invoice_required;
    }

    public double getInvoice_amount() {
        return invoice_amount;
    }

    public void setInvoice_amount(double invoice_amount) {
        this.invoice_amount = invoice_amount;
    }

    public double getInvoice_remain() {
        return invoice_remain;
    }

    public void setInvoice_remain(double invoice_remain) {
        this.invoice_remain = invoice_remain;
    }

    public ArrayList<Invoice> getInvoices() {
        return invoices;
    }

    public void setInvoices(ArrayList<Invoice> invoices) {
        this.invoices = invoices;
    }
}
