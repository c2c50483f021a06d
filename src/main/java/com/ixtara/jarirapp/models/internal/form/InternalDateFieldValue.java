/*
 * Reads one item element of a date field's values from its attributes and turns it into a
 * DateFieldValue. Only name is optional; Simple fails the read if any other attribute is missing.
 */
package com.ixtara.jarirapp.models.internal.form;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.form.DateFieldValue;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Model class for &lt;item&gt; element of a date field's values
 * @see DateFieldValue
 */
@Root
public class InternalDateFieldValue implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	
	@Attribute(name="id")
	private String id;
	
	@Attribute(name="name", required=false)
	private String name;
	
	@Attribute(name="title")
	private String title;
	
	@Attribute(name="label")
	private String label;
	
	@Attribute(name="value")
	private String value;
	
	@Attribute(name="type")
	private String type;

	@Override
	public Object convertToPublicModel() {
		DateFieldValue value = new DateFieldValue();
		value.setId(id);
		// The key falls back to the id, so an item without a name attribute still gets a key.
		value.setKey(name != null ? name : id);
		value.setTitle(title);
		value.setLabel(label);
		try {
			// this.value is needed because the local DateFieldValue shadows the field; a
			// non-numeric value such as "abc" leaves the value unset instead of failing the
			// conversion.
			value.setValue(Integer.valueOf(this.value));
		} catch (NumberFormatException e) {
			// ignore
		}
		value.setType(DateFieldValue.DATE_VALUE_TYPE.fromString(type));
		return value;
	}
}
