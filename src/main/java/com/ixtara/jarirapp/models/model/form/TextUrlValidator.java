/*
 * Fails a field whose value cannot be parsed as a java.net.URL.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

import org.springframework.util.Assert;

public class TextUrlValidator extends Validator implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public FormValidationStatus validate(Form form, Field field) {
		Assert.notNull(field);
		
		String value = field.getValue();
		if(value == null) {
			return new FormValidationStatus();
		}
		
		try {
			new URL(value.toString());
		} catch (MalformedURLException e) {
			return new FormValidationStatus(getMessage(), field);
		}
		
		return new FormValidationStatus();
	}

}
