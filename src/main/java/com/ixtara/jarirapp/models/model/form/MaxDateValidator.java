/*
 * Fails a date field whose chosen moment is later than a configured limit. The limit is held in
 * seconds and compared against the field's millisecond time.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

import org.springframework.util.Assert;

/**
 * validates max date
 */
public class MaxDateValidator extends Validator implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Limit in seconds since the epoch; 0 disables the check.
	 */
	private long value;
	
	/**
	 * Methods
	 */
	
	
	@Override
	public FormValidationStatus validate(Form form, Field field) {
		Assert.notNull(field);
		
		if(value == 0) {		// Unset means no validation
			return new FormValidationStatus();
		}
		
			// The field must be a DateField; any other field type causes a ClassCastException.
			DateField dateField = (DateField) field;
			// The seconds limit is scaled to milliseconds, e.g. 1,000,000 becomes 1,000,000,000
			// ms. A date exactly at the limit passes, and only later dates fail.
			if(dateField.getDateAsTimeInMillis() > (value * 1000)) {	// timestamp in millis
				return new FormValidationStatus(getMessage(),field);
			}
			
			return new FormValidationStatus();
	}
	
	/**
	 * Getters/Setters
	 */
	
	public void setValue(long value) {
		this.value = value;
	}
	
	


}
