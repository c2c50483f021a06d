/*
 * Extends a basic payment method with an optional form. The form's values go into the same request
 * map right after the method's own entries.
 */
package com.ixtara.jarirapp.models.model.checkout;

import com.ixtara.jarirapp.models.model.form.Form;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

/**
 * Represents a payment method which has a form.
 */
public class FormPaymentMethod extends BasicPaymentMethod implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Form paymentMethodForm;

	@Override
	public void serializeToMap(MultiValueMap<String, String> map) {
		super.serializeToMap(map);
		// Form fields are added only when this method is selected and has a form. An unselected
		// method contributes only what super writes.
		if (isSelected() && paymentMethodForm != null) {
			paymentMethodForm.serializeToMap(map);
		}
	}
	
	public Form getPaymentMethodForm() {
		return paymentMethodForm;
	}

	public void setPaymentMethodForm(Form paymentMethodForm) {
		this.paymentMethodForm = paymentMethodForm;
	}
}
