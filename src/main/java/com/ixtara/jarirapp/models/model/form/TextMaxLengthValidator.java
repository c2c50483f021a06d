/*
 * Fails a field whose trimmed value is longer than a length fixed at construction.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

import org.springframework.util.Assert;

/**
 * Validates that trimmed value is not longer than max length
 */
public class TextMaxLengthValidator extends Validator implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Attributes
	 */
	private int maxLength; 

	/**
	 * Constructors
	 */

public TextMaxLengthValidator(int maxLength) {
	this.maxLength = maxLength;
}

	/**
	 * Methods
	 */
	
	@Override
	public FormValidationStatus validate(Form form, Field field) {
		
		Assert.notNull(field);
		
		String value = field.getValue();
		// A null value passes; emptiness is left to the required check.
		if(value == null) {
			return new FormValidationStatus();
		}
		
		// Surrounding spaces are not counted: with maxLength 3, " abc " trims to length 3 and
		// passes, while "abcd" fails.
		if(value.trim().length() > maxLength) {
			return new FormValidationStatus(getMessage(), field);			
		}
		
		return new FormValidationStatus();
	}
	
}
