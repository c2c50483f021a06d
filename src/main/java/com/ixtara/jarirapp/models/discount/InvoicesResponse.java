/*
 * Gson binds the "invoices" array into a list of Invoice objects that starts empty, so a reply
 * without that key iterates as zero invoices; setInvoices replaces the whole list.
 */
package com.ixtara.jarirapp.models.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import com.ixtara.jarirapp.models.genral.Invoice;
import java.util.ArrayList;

/**
 * Invoices of a discount card application.
 */
public class InvoicesResponse implements Serializable {

    @SerializedName("invoices")
    @Expose
    private ArrayList<Invoice> invoices = new ArrayList<>();

    public ArrayList<Invoice> getInvoices() {
        return invoices;
    }

    public void setInvoices(ArrayList<Invoice> invoices) {
        this.invoices = invoices;
    }
}
