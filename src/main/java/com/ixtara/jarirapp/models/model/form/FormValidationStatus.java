/*
 * Carries a validation result: the no-argument constructor marks success, and the two-argument one
 * marks failure with a message and the field that failed. Field, FieldSet and Form return these so
 * callers can test isSuccess and point at the failing field.
 */
package com.ixtara.jarirapp.models.model.form;

import com.ixtara.jarirapp.models.model.AbstractValidationStatus;

import java.io.Serializable;

public class FormValidationStatus extends AbstractValidationStatus implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Field field;		//the related field for failure

	public FormValidationStatus() {
		setSuccess(true);
	}
	
	/**
	 * The message may be null; Field uses null for a missing required value.
	 */
	public FormValidationStatus(String message, Field relatedField) {
		setSuccess(false);
		setMessage(message);
		this.field = relatedField;
	}

	public Field getField() {
		return field;
	}
	
	
}
