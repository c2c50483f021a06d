/*
 * Rejects a field value containing any non-letter character. Letters from any script count, per
 * Character.isLetter.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

import org.springframework.util.Assert;

/**
 * Validates that value consists of only letters
 */
public class TextAlphaValidator extends Validator implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Methods
	 */
	
	@Override
	public FormValidationStatus validate(Form form, Field field) {
		
		Assert.notNull(field);
		
		String value = field.getValue();
		// A null value passes, leaving emptiness to the field's required check.
		if(value == null) {
			return new FormValidationStatus();
		}
		
		// Spaces, digits and punctuation all fail, and the value is not trimmed, so "ab" passes
		// but "a b" and "ab " fail.
		for(int i=0,length=value.length();i<length;i++) {
			char c = value.charAt(i);
			if(!Character.isLetter(c)) {
				return new FormValidationStatus(getMessage(), field);
			}
		}
		
		return new FormValidationStatus();
	}
	
}
