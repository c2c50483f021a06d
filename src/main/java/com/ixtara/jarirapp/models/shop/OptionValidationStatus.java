/*
 * Result of validating one option: the no-argument constructor means success, and the other means
 * failure and keeps the failing option.
 */
package com.ixtara.jarirapp.models.shop;

import com.ixtara.jarirapp.models.model.AbstractValidationStatus;

import java.io.Serializable;

public class OptionValidationStatus extends AbstractValidationStatus implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Option option;

	public OptionValidationStatus() {
		setSuccess(true);
	}
	
	public OptionValidationStatus(Option option) {
		setSuccess(false);
		this.option = option;
	}

	/**
	 * Null for a successful status.
	 */
	public Option getOption() {
		return option;
	}
	
}
