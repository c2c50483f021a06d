/*
 * Groups fields under a legend and acts as the middle level between Form and Field. Serialization
 * and validation walk the fields in list order and skip null entries. The first failing field ends
 * validation. The fieldset's own hidden flag suppresses validation of all its fields, but not
 * their serialization. Dependency id and values are only held here for other code to read.
 */
package com.ixtara.jarirapp.models.model.form;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class FieldSet implements Serializable, SerializableModel {
	
	private static final long serialVersionUID = 1L;
	
	private String id;
	private String legend;
	private List<Field> fields = new ArrayList<Field>();
	private String dependencyId;
	private List<String> dependencyValues = new ArrayList<String>();
	private boolean isHidden;
	
	/**
	 * Methods
	 */
	
	@Override
	public void serializeToMap(MultiValueMap<String, String> m) {
		
		// Throws IllegalArgumentException when the map is null, before any field is visited.
		Assert.notNull(m);
		
		// Each field applies its own hidden and name checks. A hidden fieldset still writes its
		// visible fields.
		for(Field f : fields) {
			if(f == null) {
				continue;
			}
			f.serializeToMap(m);
		}
	}
	
	/**
	 * Returns the first failing field's status, so only one error is reported per call.
	 */
	public FormValidationStatus validate(Form form) {
		
		// Hidden field sets are not validated
		if(!isHidden) {
			for(Field f : fields) {
				if(f == null) {
					continue;
				}
				FormValidationStatus status = f.validate(form);
				if(!status.isSuccess()) {
					return status;
				}
			}
		}
		
		return new FormValidationStatus();
	}
	
	/**
	 * Helpers
	 */
	
	public Field findFieldWithId(String id) {
		// Performs a linear search. Both ids are trimmed before the exact, case-sensitive
		// comparison, so " a1 " finds a field with id "a1". Returns null when nothing matches.
		if(id == null) {
			return null;
		}
		
		for(Field f : fields) {
			if(f == null) {
				continue;
			}
			if(f.getId() == null) {
				continue;
			}
			
			if(id.trim().equals(f.getId().trim())) {
				return f;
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
	
	public String getLegend() {
		return legend;
	}
	public void setLegend(String legend) {
		this.legend = legend;
	}
	public List<Field> getFields() {
		return fields;
	}
	/**
	 * Null clears the current list in place; any other list is stored as given.
	 */
	public void setFields(List<Field> fields) {
		if(fields == null) {
			this.fields.clear();
		} else {
			this.fields = fields;
		}
	}
	
	public String getDependencyId() {
		return dependencyId;
	}

	public void setDependencyId(String dependencyId) {
		this.dependencyId = dependencyId;
	}

	public List<String> getDependencyValues() {
		return dependencyValues;
	}

	/**
	 * Null clears the current list in place; any other list is stored as given.
	 */
	public void setDependencyValues(List<String> dependencyValues) {
		if(dependencyValues == null) {
			this.dependencyValues.clear();
		} else {
			this.dependencyValues = dependencyValues;
		}
	}


	public boolean isHidden() {
		return isHidden;
	}

	public void setHidden(boolean isHidden) {
		this.isHidden = isHidden;
	}
	
	
	
}
