/*
 * A multi-line text field that adds only a stored maximum length; nothing here enforces it.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

public class TextAreaField extends Field implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Attributes
	 */
	private int maxTextLength;

	
	/**
	 * Getters/Setters
	 */

	public int getMaxTextLength() {
		return maxTextLength;
	}

	public void setMaxTextLength(int maxTextLength) {
		this.maxTextLength = maxTextLength;
	}
	
	
}
