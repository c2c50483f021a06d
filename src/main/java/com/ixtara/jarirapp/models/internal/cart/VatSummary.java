/*
 * Gson-annotated holder for one VAT breakdown: a code, the amount excluding tax, the tax amount
 * and the amount including tax, all kept as strings. It has no setters, so values arrive only
 * through deserialization.
 */
package com.ixtara.jarirapp.models.internal.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VatSummary implements Serializable {
    @Expose
    @SerializedName("vat_code")
    private String vat_code;

    @Expose
    @SerializedName("ex_tax")
    private String ex_tax;

    @Expose
    @SerializedName("tax_amount")
    private String tax_amount;

    @Expose
    @SerializedName("inc_tax")
    private String inc_tax;

    public String getVat_code() {
        return vat_code;
    }

    public String getEx_tax() {
        return ex_tax;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public String getInc_tax() {
        return inc_tax;
    }
}
