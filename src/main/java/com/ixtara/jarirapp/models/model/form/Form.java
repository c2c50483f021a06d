/*
 * Top of the form model: a form owns an ordered list of fieldsets and delegates to them.
 * serializeToMap fills a multi-value map with every visible field's name and value. validate
 * returns the first failure found, walking fieldsets in order and passing itself down so
 * validators can reach sibling fields. Lookup helpers find a fieldset or a field by trimmed id.
 */
package com.ixtara.jarirapp.models.model.form;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class Form implements Serializable, SerializableModel {
	
	private static final long serialVersionUID = 1L;
	
	private String id;
	/**
	 * Nested form reference, only read and written through its accessors; serialization and
	 * validation ignore it.
	 */
	private Form form;
	private List<FieldSet> fieldsets = new ArrayList<FieldSet>();

	public Form getForm() {
		return form;
	}

	public void setForm(Form form) {
		this.form = form;
	}

	public List<FieldSet> getFieldsets() {
		return fieldsets;
	}

	/**
	 * Unlike FieldSet's setters, null is stored as-is, so later iteration would throw
	 * NullPointerException.
	 */
	public void setFieldsets(List<FieldSet> fieldsets) {
		this.fieldsets = fieldsets;
	}

	/**
	 * Methods
	 */
	
	@Override
	public void serializeToMap(MultiValueMap<String, String> m) {

		Assert.notNull(m);
		
		for(FieldSet fs : fieldsets) {
			if(fs == null) {
				continue;
			}
			fs.serializeToMap(m);
		}
		
	}
	
	/**
	 * Hands this form to each fieldset so field validators can look up other fields through
	 * findFieldWithId.
	 */
	public FormValidationStatus validate() {
		for(FieldSet fs : fieldsets) {
			if(fs == null) {
				continue;
			}
			FormValidationStatus status = fs.validate(this);
			if(!status.isSuccess()) {
				return status;
			}
		}
		
		return new FormValidationStatus();
		
	}
	
	/**
	 * Helpers
	 */

	public FieldSet findFieldSetWithId(String id) {
		if(id == null) {
			return null;
		}
		
		for(FieldSet fs : fieldsets) {
			if(fs == null) {
				continue;
			}
			if(fs.getId() == null) {
				continue;
			}
			
			if(id.trim().equals(fs.getId().trim())) {
				return fs;
			}
		}
		return null;
	}
	
	
	/**
	 * Searches fieldsets in order and returns the first field with a matching trimmed id, or null.
	 */
	public Field findFieldWithId(String id) {
		if(id == null) {
			return null;
		}
		
		for(FieldSet fs : fieldsets) {
			if(fs == null) {
				continue;
			}
			Field field = fs.findFieldWithId(id);
			if(field != null) {
				return field;
			}
		}
		return null;
	}
	
	/**
	 * Getters/Setters
	 */
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Alias of getFieldsets and setFieldsets; both pairs act on the same list.
	 */
	public List<FieldSet> getFieldSets() {
		return fieldsets;
	}

	public void setFieldSets(List<FieldSet> fieldSets) {
		this.fieldsets = fieldSets;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	

}
