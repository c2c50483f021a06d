/*
 * A field whose options can each be selected. Serialization writes one entry under the field's
 * name for every selected option, so the map can hold several values for one key. Validation only
 * enforces that a required field has at least one selection. The indexed setter lets a list view
 * toggle options by position.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class MultiSelectField extends Field implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Attributes
	 */

	private List<MultiSelectFieldValue> values = new ArrayList<MultiSelectFieldValue>();
	
	
	/**
	 * Methods
	 */
	
	@Override
	public void serializeToMap(MultiValueMap<String, String> m) {
		Assert.notNull(m);
		
		if(isHidden()) {
			return;
		}
		
		// With nothing selected, the name is absent from the map, unlike Field, which adds the
		// name even when its value is null.
		for(MultiSelectFieldValue v : values) {
			if(v == null) {
				continue;
			}
			if(v.isSelected()) {
				m.add(getName(), v.getValue());
			}
		}
	}
	
	/**
	 * Validators in the inherited list are never run for this type.
	 */
	public FormValidationStatus validate(Form form) {
		if(isHidden() || !isRequired()) {
			return new FormValidationStatus();
		}

		for(MultiSelectFieldValue v : values) {
			if(v == null) {
				continue;
			}
			if(v.isSelected()) {
				return new FormValidationStatus();
			}
		}
		
		// Failure has a null message and points at this field.
		return new FormValidationStatus(null, this);
	}
	
	
	
	/**
	 * Getters/setters
	 */

	public void setValues(List<MultiSelectFieldValue> values) {
		if(values == null) {
			this.values.clear();
		} else {
			this.values = values;
		}
	}
	
	public List<MultiSelectFieldValue> getValues() {
		return values;
	}
	
	/**
	 * Positions outside 0..size-1 are ignored silently. For three options, 3 or -1 changes
	 * nothing.
	 */
	public void setValueWithIndexSelected(int position, boolean selected) {
		if(position < 0 || position >= values.size()) {
			return;
		}
		values.get(position).setSelected(selected);
	}
}
