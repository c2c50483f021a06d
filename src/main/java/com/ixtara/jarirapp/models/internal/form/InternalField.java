/*
 * Holds one form field as InternalFieldConverter reads it and builds the matching public Field
 * subclass from it. The converter fills it through the setters, setting only the values list that
 * fits the field type; convertToPublicModel then picks a subclass by fieldType, copies that type's
 * extra data, sets the shared properties, attaches the converted validators and depending
 * fieldset, and calls preProcessData last. Nested structures recurse: fieldsets, multiline items
 * and select values hold InternalField objects of their own, which convert the same way.
 */
package com.ixtara.jarirapp.models.internal.form;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.model.form.DateField;
import com.ixtara.jarirapp.models.model.form.Field;
import com.ixtara.jarirapp.models.model.form.FieldSet;
import com.ixtara.jarirapp.models.model.form.MultiLineField;
import com.ixtara.jarirapp.models.model.form.MultiSelectField;
import com.ixtara.jarirapp.models.model.form.MultiSelectFieldValue;
import com.ixtara.jarirapp.models.model.form.RadioField;
import com.ixtara.jarirapp.models.model.form.SelectField;
import com.ixtara.jarirapp.models.model.form.SelectFieldValue;
import com.ixtara.jarirapp.models.model.form.TextAreaField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Model class for &lt;field&gt; element
 * @see Field
 */
@Root
@Convert(value=InternalFieldConverter.class)
public class InternalField implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	
	private String id;
	
	private String key;
	
	private String label;
	
	private boolean isRequired;
	
	private String value;
	
	/**
	 * Stays 0 when no max_length attribute was read; only TEXTAREA conversion uses it.
	 */
	private int maxLength;
	
	private String format;
	
	/**
	 * Starts as UNKNOWN, so a field built without setFieldType converts to a plain Field.
	 */
	private Field.FIELD_TYPE fieldType = Field.FIELD_TYPE.UNKNOWN;

	private InternalValidators validators;
	
	private InternalFieldSet fieldSet;
	
	/**
	 * Only the list matching fieldType is read during conversion; the others stay empty.
	 */
	private List<InternalDateFieldValue> dateFieldValues =
			new ArrayList<InternalDateFieldValue>();
	
	private List<InternalSelectFieldValue> selectFieldValues =
			new ArrayList<InternalSelectFieldValue>();
	
	private List<String> radioFieldValues = new ArrayList<String>();
	
	private List<InternalField> multiLineFieldValues = new ArrayList<InternalField>();
	
	private List<InternalMultiSelectFieldValue> multiSelectFieldValues = new ArrayList<InternalMultiSelectFieldValue>();
	
	public InternalField() {}

	public void setFieldType(Field.FIELD_TYPE fieldType) {
		this.fieldType = fieldType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	public void setValidators(InternalValidators validators) {
		this.validators = validators;
	}
	
	public void setFieldSet(InternalFieldSet fieldSet) {
		this.fieldSet = fieldSet;
	}
	
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	/**
	 * A null list empties the current list instead of being stored, so conversion never meets a
	 * null list; a non-null list is kept as the same object, not copied.
	 */
	public void setDateFieldValues(List<InternalDateFieldValue> dateFieldValues) {
		if (dateFieldValues == null) {
			this.dateFieldValues.clear();
		} else {
			this.dateFieldValues = dateFieldValues;
		}
	}
	
	public void setSelectFieldValues(List<InternalSelectFieldValue> selectFieldValues) {
		if (selectFieldValues == null) {
			this.selectFieldValues.clear();
		} else {
			this.selectFieldValues = selectFieldValues;
		}
	}
	
	public void setRadioFieldValues(List<String> radioFieldValues) {
		if (radioFieldValues == null) {
			this.radioFieldValues.clear();
		} else {
			this.radioFieldValues = radioFieldValues;
		}
	}

	public void setMultiLineFieldValues(List<InternalField> multiLineFieldValues) {
		if (multiLineFieldValues == null) {
			this.multiLineFieldValues.clear();
		} else {
			this.multiLineFieldValues = multiLineFieldValues;
		}
	}

	public void setMultiSelectFieldValues(
			List<InternalMultiSelectFieldValue> multiSelectFieldValues) {
		if (multiSelectFieldValues == null) {
			this.multiSelectFieldValues.clear();
		} else {
			this.multiSelectFieldValues = multiSelectFieldValues;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object convertToPublicModel() {
		Field field;
		
		// The null check is needed because a switch on a null enum throws NullPointerException,
		// and setFieldType accepts null.
		if (fieldType != null) {
			switch (fieldType) {
				case TEXTAREA:
					field = new TextAreaField();
					((TextAreaField)field).setMaxTextLength(maxLength);
					break;
					
				case RADIO:
					field = new RadioField();
					((RadioField)field).setValues(radioFieldValues);
					break;
					
				case SELECT:
					// A YESNO field also arrives here as SELECT, since InternalFieldConverter maps
					// it before setting the type.
					field = new SelectField();
					List<SelectFieldValue> values =
						(List<SelectFieldValue>) Utils.convertModelsList(selectFieldValues);
					((SelectField)field).setValues(values);
					break;
					
				case DATE:
					field = new DateField();
					((DateField)field).setFormat(format);
					((DateField)field).setValues(Utils.convertModelsList(dateFieldValues));
					break;
					
				case MULTILINE:
					field = new MultiLineField();
					((MultiLineField)field).setValues(
							Utils.convertModelsList(multiLineFieldValues));
					break;
					
				case MULTISELECT:
					field = new MultiSelectField();
					((MultiSelectField)field).setValues(
							Utils.convertModelsList(multiSelectFieldValues));
					break;
					
				// UNKNOWN and any other type without a case get a base Field with no type-specific
				// data.
				default:
					field = new Field();
					break;
			}
		} else {
			field = new Field();
		}
		
		field.setId(id);
		field.setName(key);
		field.setLabel(label);
		field.setType(fieldType);
		field.setRequired(isRequired);
		// The same string seeds both the initial and the current value, so a freshly converted
		// field starts unchanged.
		field.setInitialValue(value);
		field.setValue(value);
		
		if (validators != null) {
			field.setValidators((List) validators.convertToPublicModel());
		}
		
		if (fieldSet != null) {
			field.setDependingFieldSet((FieldSet) fieldSet.convertToPublicModel());
		}
		
		// preProcessData runs only after every property, validator and depending fieldset is set,
		// so it sees the complete field.
		field.preProcessData();
		
		return field;
	}
}
