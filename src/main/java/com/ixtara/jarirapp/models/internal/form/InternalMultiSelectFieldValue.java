/*
 * Reads one multiselect option, with a required label attribute, an optional selected flag and the
 * element text as its value, and converts it to a MultiSelectFieldValue.
 */
package com.ixtara.jarirapp.models.internal.form;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.form.MultiSelectFieldValue;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root
public class InternalMultiSelectFieldValue implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	
	@Attribute(name="label")
	private String label;
	
	@Attribute(name="selected", required=false)
	private String selected;
	
	@Text
	private String value;

	@Override
	public Object convertToPublicModel() {
		MultiSelectFieldValue multiSelectFieldValue = new MultiSelectFieldValue();
		multiSelectFieldValue.setLabel(label);
		// Only the exact string "1" selects the option; "true" or a missing attribute leave it
		// unselected.
		multiSelectFieldValue.setSelected("1".equals(selected));
		multiSelectFieldValue.setValue(value);
		return multiSelectFieldValue;
	}
}
