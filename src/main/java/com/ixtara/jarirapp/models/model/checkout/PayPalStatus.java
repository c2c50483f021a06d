package com.ixtara.jarirapp.models.model.checkout;

import com.ixtara.jarirapp.models.model.Message;

import java.io.Serializable;

/** 
 * A model that holds PayPal status info.
 *
 */
public class PayPalStatus implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * May be null when not set.
	 */
	private Message.MAGENTO_STATUS_CODE statusCode;
	
	// Was the payment canceled on the PayPal side
	private boolean isCanceled;
	
	// A message related to the PayPal's payment.
	private String message;

	public Message.MAGENTO_STATUS_CODE getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(Message.MAGENTO_STATUS_CODE statusCode) {
		this.statusCode = statusCode;
	}

	public boolean isCanceled() {
		return isCanceled;
	}

	public void setCanceled(boolean isCanceled) {
		this.isCanceled = isCanceled;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
