/*
 * Holds one select option as InternalSelectFieldValueConverter reads it and converts it to a
 * SelectFieldValue or, when address flags are present, an AddressSelectFieldValue. An option can
 * carry a depending InternalField that is converted along with it.
 */
package com.ixtara.jarirapp.models.internal.form;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.form.AddressSelectFieldValue;
import com.ixtara.jarirapp.models.model.form.Field;
import com.ixtara.jarirapp.models.model.form.SelectFieldValue;

import java.io.Serializable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root
@Convert(value=InternalSelectFieldValueConverter.class)
public class InternalSelectFieldValue implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	
	private String relation;
	
	private String isRegionRequired;
	
	private String isPostcodeOptional;
	
	private String label;
	
	private String value;
	
	private InternalField field;
	
	public InternalSelectFieldValue() {}

	public InternalSelectFieldValue(String relation, String isRegionRequired,
			String isPostcodeOptional, String label, String value, InternalField field) {
		this.relation = relation;
		this.label = label;
		this.value = value;
		this.field = field;
		this.isRegionRequired = isRegionRequired;
		this.isPostcodeOptional = isPostcodeOptional;
	}

	@Override
	public Object convertToPublicModel() {
		SelectFieldValue selectFieldValue;
		
		// A flag counts as present when it is non-blank: region_required="1" with no
		// postcode_optional gives an AddressSelectFieldValue with regionRequired true and
		// postcodeOptional false, while region_required="0" still picks the address type with both
		// false.
		if ((isPostcodeOptional == null || isPostcodeOptional.trim().isEmpty()) &&
					(isRegionRequired == null || isRegionRequired.trim().isEmpty())) {
			selectFieldValue = new SelectFieldValue();
		} else {
			selectFieldValue = new AddressSelectFieldValue();
			((AddressSelectFieldValue)selectFieldValue).setRegionRequired(
					isRegionRequired != null &&
					isRegionRequired.trim().equals("1"));
			((AddressSelectFieldValue)selectFieldValue).setPostcodeOptional(
					isPostcodeOptional != null &&
					isPostcodeOptional.trim().equals("1"));
		}
		
		// The depending field is converted recursively, so it gets its own subclass and its own
		// preProcessData call.
		if (field != null) {
			selectFieldValue.setField((Field)field.convertToPublicModel());
		}
		selectFieldValue.setLabel(label);
		selectFieldValue.setRelation(relation);
		selectFieldValue.setValue(value);
		
		return selectFieldValue;
	}
}
