/*
 * Parses a store credit balance element made of three required attributes: a label, a numeric
 * value and its display string.
 */
package com.ixtara.jarirapp.models.internal.user;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

public class InternalStoreCreditBalance implements Serializable {

	
	private static final long serialVersionUID = 1L;
	@Attribute(name = "label")
	private String label;
	/**
	 * The value is parsed as a float, so a non-numeric attribute makes parsing fail.
	 */
	@Attribute(name = "value")
	private float value;
	@Attribute(name = "formatted_value")
	private String formattedValue;
	public String getLabel() {
		return label;
	}
	public float getValue() {
		return value;
	}
	public String getFormattedValue() {
		return formattedValue;
	}
	

}
