/*
 * Holds one invoice's id, type and amount, mapped by Gson from the invoice_id, invoice_type and
 * invoice_amount keys.
 */
package com.ixtara.jarirapp.models.genral;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other models here, it does not implement Serializable, so it cannot go where a
 * Serializable is required.
 */
public class Invoice
{
    @SerializedName("invoice_id")
    private String invoice_id;

    @SerializedName("invoice_type")
    private String invoice_type;

    @SerializedName("invoice_amount")
    private double invoice_amount;

    public String getInvoice_id()
    {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id)
    {
        this.invoice_id = invoice_id;
    }

    public String getInvoice_type()
    {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type)
    {
        this.invoice_type = invoice_type;
    }

    public double getInvoice_amount()
    {
        return invoice_amount;
    }

    public void setInvoice_amount(double invoice_amount)
    {
        this.invoice_amount = invoice_amount;
    }
}
