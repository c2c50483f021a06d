/*
 * Fails a field whose trimmed value is shorter than a length fixed at construction.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

import org.springframework.util.Assert;

/**
 * Validates that value has bigger or same length as min length
 */
public class TextMinLengthValidator extends Validator implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Attributes
	 */
	
	private int minLength; 

	/**
	 * Constructors
	 */

	public TextMinLengthValidator(int minLength) {
		this.minLength = minLength;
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
		
		// Surrounding spaces are not counted: with minLength 3, " ab " trims to length 2 and
		// fails, while "abc" passes.
		if(value.trim().length() < minLength) {
			return new FormValidationStatus(getMessage(), field);			
		}
		
		return new FormValidationStatus();
	}
	
}
