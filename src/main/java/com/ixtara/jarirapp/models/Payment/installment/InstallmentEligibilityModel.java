/*
 * Maps two eligibility flags from JSON into nullable Boolean fields, and the getters hide the null
 * case from callers.
 */
package com.ixtara.jarirapp.models.Payment.installment;

import com.google.gson.annotations.SerializedName;

public class InstallmentEligibilityModel {
    @SerializedName("tamara_eligible")
    private Boolean tamaraEligible;
    @SerializedName("tabby_eligible")
    private Boolean tabbyEligible;

    /**
     * If the key is absent from the JSON, or a setter is passed null, the field stays null; the
     * getter then reports false, never null.
     */
    public Boolean getTamaraEligible() {
        return (tamaraEligible != null) ? tamaraEligible : false;
    }

    public void setTamaraEligible(Boolean tamaraEligible) {
        this.tamaraEligible = tamaraEligible;
    }

    public Boolean getTabbyEligible() {

        return (tabbyEligible != null) ? tabbyEligible : false;
    }

    public void setTabbyEligible(Boolean tabbyEligible) {
        this.tabbyEligible = tabbyEligible;
    }
}
