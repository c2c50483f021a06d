/*
 * Single-choice version of CheckboxOption. Validation passes only when at most one value is
 * selected, and at least one when the option is required. selectValue clears the current choice
 * before marking the new one.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;

public class SelectOption extends CheckboxOption implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * this represent if option is a bundle product option
	 */
	private boolean isBundleProductOption;

	@Override
	public OptionValidationStatus validate() {
		int selectedValues = 0;
		for (OptionValue optionValue : getValues()) {
			if (optionValue != null && optionValue.isSelected()) {
				selectedValues++;
			}
		}
		// Two or more selected values fail even on an optional option; zero selected fails only
		// when the option is required.
		if((isRequired() && selectedValues == 0) || selectedValues > 1) {
			return new OptionValidationStatus(this);
		} else {
			return new OptionValidationStatus();
		}
	}

	public OptionValue getSelectedValue() {
		for (OptionValue optionValue : getValues()) {
			if (optionValue != null && optionValue.isSelected()) {
				return optionValue;
			}
		}
		return null;
	}

	public void selectValue(OptionValue selectedValue) {
		OptionValue currentlySelected = getSelectedValue();
		// The old choice is cleared before the membership check, so passing a value not in the
		// list leaves nothing selected.
		if (currentlySelected != null) {
			currentlySelected.setSelected(false);
		}
		if (!getValues().contains(selectedValue)) {
			return;
		}
		selectedValue.setSelected(true);
	}

	public boolean isBundleProductOption() {
		return isBundleProductOption;
	}

	public void setProductOptionIsBundle(boolean isBundleProductOption) {
		this.isBundleProductOption = isBundleProductOption;
	}

}
