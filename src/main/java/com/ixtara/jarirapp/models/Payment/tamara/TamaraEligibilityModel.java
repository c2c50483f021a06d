/*
 * Holds the eligibility flag that Gson reads from the JSON key tamara_eligible.
 */
package com.ixtara.jarirapp.models.Payment.tamara;

import com.google.gson.annotations.SerializedName;

public class TamaraEligibilityModel {
	@SerializedName("tamara_eligible")
	private Boolean tamaraEligible;

	public Boolean getTamaraEligible() {
		// A missing or null flag reads as false, so callers never get null.
		return tamaraEligible == null ? false : tamaraEligible;
	}

	public void setTamaraEligible(Boolean tamaraEligible) {
		this.tamaraEligible = tamaraEligible;
	}
}
