/*
 * Holds the answer of a VAT or CR number check as Gson reads it: a flag for whether the number is
 * valid, and the company name the check returned.
 */
package com.ixtara.jarirapp.models.validation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Result of user/validateVatCRNumber.
 */
public class ValidationStatus implements Serializable {

    /**
     * Primitive, so a response without "valid" reads as false.
     */
    @SerializedName("valid")
    @Expose
    private boolean valid;

    @SerializedName("company_name")
    @Expose
    private String companyName;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getCompanyName() {
        return companyName;
    }
}
