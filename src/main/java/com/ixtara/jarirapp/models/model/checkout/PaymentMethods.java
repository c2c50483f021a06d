package com.ixtara.jarirapp.models.model.checkout;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class PaymentMethods implements Serializable, SerializableModel {

	private static final long serialVersionUID = 1L;
	
	// Some information on the payment
	private String paymentInformation;
	
	// The list of available payment methods
	private List<BasicPaymentMethod> paymentMethods = new ArrayList<>();
	
	@Override
	public void serializeToMap(MultiValueMap<String, String> map) {
		// Each method writes its own entries into the shared map in list order. Null entries are
		// skipped.
		for (BasicPaymentMethod pm : paymentMethods) {
			if (pm != null) {
				pm.serializeToMap(map);
			}
		}
	}

	public String getPaymentInformation() {
		return paymentInformation;
	}

	public void setPaymentInformation(String paymentInformation) {
		this.paymentInformation = paymentInformation;
	}
	
	public List<BasicPaymentMethod> getPaymentMethods() {
		return paymentMethods;
	}

	public void setPaymentMethods(List<BasicPaymentMethod> paymentMethods) {
		// Null empties the held list instead of storing null, so getPaymentMethods never returns
		// null. That also empties any list an earlier caller passed in.
		if (paymentMethods == null) {
			this.paymentMethods.clear();
		} else {
			this.paymentMethods = paymentMethods;
		}
	}
	
	/**
	 * Set one of the payment methods selected and deselect all the others, if needed.
	 * @param method The method that should be (de)selected
	 * @param isSelected Should the method be selected or deselected
	 */
	public void setMethodSelected(BasicPaymentMethod method, boolean isSelected) {
		// Throws IllegalArgumentException if the list is null.
		Assert.notNull(paymentMethods);
		
		if (isSelected) {
			// Only selected, enabled methods that cover a quote are cleared. Other selected
			// methods stay selected, so several can be selected at once. Deselecting never touches
			// the others.
			for (BasicPaymentMethod m : paymentMethods) {
				// Deselect the enabled methods that are selected and cover a quote
				if (m != null && m.isSelected() && !m.isDisabled() && m.isCoversAQuote()) {
					m.setSelected(false);
				}
			}
		}

		// The method must not be null and need not be in the list.
		method.setSelected(isSelected);
	}
	
	/**
	 * Get a payment method based on its id.
	 * @param methodId The id of the method
	 * @return The method or null if none could be found.
	 */
	public BasicPaymentMethod getMethodWithId(String methodId) {
		// A null id finds nothing. Otherwise the first method with an equal id wins.
		if (methodId == null) {
			return null;
		}
		for (BasicPaymentMethod pm : paymentMethods) {
			if (pm != null && methodId.equals(pm.getId())) {
				return pm;
			}
		}
		return null;
	}

}
