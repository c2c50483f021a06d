package com.ixtara.jarirapp.models.model.checkout;

import java.io.Serializable;

/**
 * Represents a payment method in which the user has to follow some instructions
 * inside of an iFrame/Web view.
 * 
 */
public class IFramePaymentMethod extends BasicPaymentMethod implements Serializable {
	
	/**
	 * Outcome of the web view flow; there is no separate cancel value.
	 */
	public enum IFramePaymentMethodResult{
		SUCCESS, ERROR
	}
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until set.
	 */
	private String iFrameUrl;

	public String getIFrameUrl() {
		return iFrameUrl;
	}

	public void setIFrameUrl(String iFrameUrl) {
		this.iFrameUrl = iFrameUrl;
	}
}
