/*
 * A field that holds its entries as child Field objects instead of a single value. preProcessData
 * pushes the parent's required flag to the first child and its label and validators to every
 * child. Serialization then writes each child's pair, and validation checks each child in turn.
 * preProcessData must run before validate, or the children are checked without the parent's rules.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class MultiLineField extends Field implements Serializable {
	
	private static final long serialVersionUID = 1L;

	
	/**
	 * Attributes
	 */
	
	private List<Field> values = new ArrayList<Field>();
	
	
	/**
	 * Methods
	 */
	
	@Override
	public void serializeToMap(MultiValueMap<String, String> m) {
		Assert.notNull(m);
		
		// When the parent is hidden, none of its children are written, even visible ones.
		if(isHidden()) {
			return;
		}
		
		for(Field v: values) {
			if(v == null) {	//ignore
				continue;
			}
			v.serializeToMap(m);
		}
	}
	
	/**
	 * Replaces the single-value check, so the parent's own value and required flag are never
	 * tested here. A required parent with no children passes.
	 */
	public FormValidationStatus validate(Form form) {
		if(isHidden() || getValues().isEmpty()) {
			return new FormValidationStatus();
		}
		
		for(Field v : values) {
			if(v == null) {
				continue;
			}
			FormValidationStatus status = v.validate(form);
			if(!status.isSuccess()) {
				return status;
			}
		}
		
		return new FormValidationStatus();
	}
	
	@Override
	public void preProcessData() {
		
		// Only the first entry inherits the required flag, so at least one line must be filled
		// while later lines may stay empty.
		if(!values.isEmpty() && values.get(0) != null) {
			values.get(0).setRequired(isRequired());
		}
		
		for(Field v : values) {
			if(v == null) {
				continue;
			}
			v.setLabel(getLabel());
			// Every child receives the same list object, not a copy. Adding a validator to the
			// parent later affects all children.
			v.setValidators(getValidators());
		}
	}
	
	
	/**
	 * Getters/setters
	 */

	public void setValues(List<Field> values) {
		if(values == null) {
			this.values.clear();
		} else {
			this.values = values;
		}
	}
	
	public List<Field> getValues() {
		return values;
	}
	
	
}
