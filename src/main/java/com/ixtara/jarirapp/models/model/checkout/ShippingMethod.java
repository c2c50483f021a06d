package com.ixtara.jarirapp.models.model.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides the shipping rates for a specific method.
 * 
 */
public class ShippingMethod implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// The label of the shipping method
	private String label;
	
	// The shipping rates of the method
	private List<ShippingMethodRate> rates = new ArrayList<>();

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public List<ShippingMethodRate> getRates() {
		return rates;
	}

	public void setRates(List<ShippingMethodRate> rates) {
		// Null empties the held list rather than storing null, so getRates never returns null.
		// That also empties a list an earlier caller passed.
		if (rates == null) {
			this.rates.clear();
		} else {
			this.rates = rates;
		}
	}
}
