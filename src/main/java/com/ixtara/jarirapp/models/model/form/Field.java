/*
 * Holds one form input: its identity, type, label, current value, visibility and ordered validator
 * list. FieldSet drives it through serializeToMap, which writes the name/value pair into a
 * multi-value map for submission, and validate, which checks the required flag and then runs each
 * validator against the value. Subclasses replace these two methods for inputs that hold several
 * values. preProcessData is a hook that does nothing here; subclasses use it to copy settings onto
 * child fields before validation.
 */
package com.ixtara.jarirapp.models.model.form;

import android.util.Log;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

/**
 * A raw view of a field in fields
 */
public class Field implements Serializable, SerializableModel {

	private static final long serialVersionUID = 1L;

	public static enum FIELD_TYPE {
		UNKNOWN,
		TEXT, TEXTAREA, EMAIL, RADIO, PASSWORD, CHECKBOX, 
		SELECT, DATE, MULTILINE, MULTISELECT,YESNO;
		
		/**
		 * Matching ignores case and surrounding spaces, so " text " gives TEXT. Null, blank or
		 * unmatched text such as "foo" gives UNKNOWN instead of throwing.
		 */
		public static FIELD_TYPE fromString(String s) {
			if(s == null || s.trim().isEmpty()) {
				return UNKNOWN;
			}
			
			try {
				return FIELD_TYPE.valueOf(s.trim().toUpperCase());
			} catch (IllegalArgumentException e) {
				return UNKNOWN;
			}
		}
	}
	
	private String id;
	private String name;
	private FIELD_TYPE type;
	private String label;
	private boolean isRequired;
	private String initialValue;
	private String value;
	/**
	 * Validators run in list order. The first one that fails stops the check, so order decides
	 * which message is reported.
	 */
	private List<Validator> validators = new ArrayList<Validator>();
	
	/**
	 * Only stored and printed by toString here; neither serialization nor validation reads it.
	 */
	private FieldSet dependingFieldSet;
	private boolean isHidden;
	/**
	 * Defaults to true. Neither serializeToMap nor validate reads it.
	 */
	private boolean isEnabled = true;

	/**
	 * Methods
	 */
	

	@Override
	public void serializeToMap(MultiValueMap<String, String> m) {
		// Fails fast with an IllegalArgumentException when no target map is given.
		Assert.notNull(m);
		
		// Hidden fields and fields without a name contribute nothing to the submitted map.
		if(isHidden || name == null) {
			return;
		}
		
		// Always add even if value is null
		m.add(name, value);
		Log.d("hayneee","ana hona: field: key: " +name);
	}
	
	/**
	 * The form argument is not used here; it is passed on so validators can look at other fields.
	 */
	public FormValidationStatus validate(Form form) {
		
		// A hidden field always passes, whatever its value or required flag.
		if(isHidden) {
			return new FormValidationStatus();
		}
		
		// A value that is only spaces counts as empty. A required field then fails with a null
		// message and this field attached, and validators never see a blank value.
		if(value == null || value.trim().isEmpty()) {
			if(isRequired) {
				return new FormValidationStatus(null,this);
			} else {	// Nothing like to validate
				return new FormValidationStatus();
			}
		}

		for(Validator validator : validators) {
			if(validator == null) {
				continue;
			}
			FormValidationStatus status = validator.validate(form, this);
			if(!status.isSuccess()) {
				return status;
			}
		}
		
		return new FormValidationStatus();
	}
	
	/*
	 * Subclasses should override to do their own pre processing, nothing by default
	 */
	public void preProcessData() {
		
		//subclasses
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

	public String getName() {
		return name;
	}

	public void setName(String key) {
		this.name = key;
	}


	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public boolean isRequired() {
		return isRequired;
	}

	public void setRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}

	public FIELD_TYPE getType() {
		return type;
	}

	public void setType(FIELD_TYPE type) {
		this.type = type;
	}

	public String getInitialValue() {
		return initialValue;
	}

	public void setInitialValue(String initialValue) {
		this.initialValue = initialValue;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "Field{id='" + id + "', key='" + name + "', type=" + type
				+ ", label='" + label + "', isRequired=" + isRequired
				+ ", initialValue='" + initialValue + "', value='" + value
				+ "', validators=" + validators + ", dependingFieldSet="
				+ dependingFieldSet + ", isHidden=" + isHidden + ", isEnabled="
				+ isEnabled + "}";
	}


		
	public List<Validator> getValidators() {
		return validators;
	}

	
	/**
	 * Passing null empties the list object currently held rather than replacing it. Any other
	 * holder of that same list, such as child fields given it by MultiLineField.preProcessData,
	 * sees it emptied too. A non-null list is stored as given, not copied.
	 */
	public void setValidators(List<Validator> validators) {
		if(validators == null) {
			this.validators.clear();
		} else {
			this.validators = validators;
		}
	}
	
	/**
	 * Null validators are dropped here; validate also skips null entries in lists set directly.
	 */
	public void addValidator(Validator validator) {
		if(validator != null) {
			this.validators.add(validator);
		}
	}

	public FieldSet getDependingFieldSet() {
		return dependingFieldSet;
	}

	public void setDependingFieldSet(FieldSet dependingFieldSet) {
		this.dependingFieldSet = dependingFieldSet;
	}

	public boolean isHidden() {
		return isHidden;
	}

	public void setHidden(boolean isHidden) {
		this.isHidden = isHidden;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}
	
	
	
	
	

}
