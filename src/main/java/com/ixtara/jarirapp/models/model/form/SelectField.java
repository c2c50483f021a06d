/*
 * A single-choice field: the chosen option's value string is stored as the inherited field value,
 * so serialization and validation reuse Field unchanged. The helpers translate between that string
 * and the matching option object.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectField extends Field implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Attributes
	 */
	private List<SelectFieldValue> values = new ArrayList<SelectFieldValue>();	//possible values

	
	/**
	 * Getters/Setters
	 */
	public List<SelectFieldValue> getValues() {
		return values;
	}

	public void setValues(List<SelectFieldValue> values) {
		if(values == null) {
			this.values.clear();
		} else {
			this.values = values;
		}
	}
	
	/**
	 * Example: with value " b " and options "a" and "b", the trimmed "b" matches the second
	 * option. A blank value or no match gives null.
	 */
	public SelectFieldValue getSelectedValue() {
		String s = getValue();
		
		if(s == null || s.trim().isEmpty()) {
			return null;
		}
		
		for(SelectFieldValue o : values) {
			// Only the stored value is trimmed; option values are compared exactly, and the first
			// match wins.
			if(s.trim().equals(o.getValue())) {		// Should only be one matching value
				return o;
			}
		}
		
		return null;
	}
	
	/**
	 * Null clears the stored value; otherwise the option's value string becomes the field value.
	 */
	public void setSelectedValue(SelectFieldValue value) {
		if(value == null) {
			this.setValue(null);
		} else {
			setValue(value.getValue());
		}
	}
	
}
