/*
 * Option made of a list of checkbox values; it lets the selected values write themselves into a
 * request map and fails validation when required with nothing checked.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.MultiValueMap;

public class CheckboxOption extends Option implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<OptionValue> values = new ArrayList<OptionValue>();
	
	public CheckboxOption() {}

	@Override
	public void serializeToMap(MultiValueMap<String, String> map) {
		for (OptionValue optionValue : values) {
			if (optionValue != null) {
				optionValue.serializeToMap(map);
			}
		}
	}

	@Override
	public OptionValidationStatus validate() {
		// Counts selected values, skipping null entries; e.g. a required option with values
		// [unselected, null] counts 0 and returns a failure naming this option.
		int checkedCount = 0;
		for (OptionValue value: values) {
			if (value != null && value.isSelected()) {
				checkedCount++;
			}
		}
		if (isRequired() && checkedCount == 0) {
			return new OptionValidationStatus(this);
		}
		return new OptionValidationStatus();
	}

	public List<OptionValue> getValues() {
		return values;
	}

	public void setValues(List<OptionValue> values) {
		// Copies into the existing list rather than keeping the caller's list; null leaves it
		// empty.
		this.values.clear();
		if (values != null) {
			this.values.addAll(values);
		}
	}
}
