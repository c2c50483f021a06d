/*
 * Gson binds the "invoice_id" and "message" keys of the reply into two strings with getters and
 * setters; neither has a default, so a reply lacking a key leaves that field null.
 */
package com.ixtara.jarirapp.models.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Result of adding an invoice to a discount card application.
 */
public class AddInvoiceResponse implements Serializable {

    @SerializedName("invoice_id")
    @Expose
    private String invoice_id;

    @SerializedName("message")
    @Expose
    private String message;

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
