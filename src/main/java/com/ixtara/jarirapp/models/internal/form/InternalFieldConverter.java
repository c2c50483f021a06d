/*
 * Builds an InternalField by hand from a field element, because which attributes and children it
 * has depends on its type. read takes the attributes first, then asks for children in a fixed
 * order: fieldset_optional, the type's values or value children, then validators. Nested parts are
 * read with a new Persister using AnnotationStrategy, so their own @Convert converters apply.
 * Failures reading max_length, the fieldset, a values list or the validators print a stack trace
 * and leave that property at its default instead of aborting the field.
 */
package com.ixtara.jarirapp.models.internal.form;

import com.ixtara.jarirapp.models.model.form.Field;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class InternalFieldConverter implements Converter<InternalField> {
	
	public InternalFieldConverter() {}

	@Override
	public void write(OutputNode node, InternalField value) throws Exception {}

	@Override
	public InternalField read(InputNode node) throws Exception {
		Serializer serializer = new Persister(new AnnotationStrategy());
		InternalField field = new InternalField();
		
		// A null node yields an empty field whose type stays UNKNOWN.
		if (node == null) {
			return field;
		}
		
		InputNode typeAttr = node.getAttribute("type");
		String id = null;
		Field.FIELD_TYPE fieldType = null;

		if (typeAttr != null) {
			fieldType = Field.FIELD_TYPE.fromString(typeAttr.getValue());
		}
		// A missing type attribute, or one fromString cannot map, ends as UNKNOWN rather than
		// null, so conversion takes the plain Field path.
		if (fieldType == null) {
			fieldType = Field.FIELD_TYPE.UNKNOWN;
		}
		// Yes/no fields are handled as select fields.
		if (fieldType == Field.FIELD_TYPE.YESNO) {
			fieldType = Field.FIELD_TYPE.SELECT;
		}
		field.setFieldType(fieldType);
		
		InputNode idAttr = node.getAttribute("id");
		if (idAttr != null) {
			id = idAttr.getValue();
			field.setId(id);
		}
		
		InputNode nameAttr = node.getAttribute("name");
		if (nameAttr != null) {
			String name = nameAttr.getValue();
			field.setKey(name);
			// The id falls back to name when it is missing or blank: id="  " with name="email"
			// gives id and key both "email".
			if (id == null || id.trim().isEmpty()) {
				field.setId(name);
			}
		}
		
		InputNode labelAttr = node.getAttribute("label");
		if (labelAttr != null) {
			field.setLabel(labelAttr.getValue());
		}
		
		InputNode requiredAttr = node.getAttribute("required");
		if (requiredAttr != null) {
			String requiredValue = requiredAttr.getValue();
			// Only "true" or "1" mark the field required; "yes" or "TRUE" give false, and an
			// absent attribute leaves the default false.
			field.setRequired("true".equals(requiredValue) || "1".equals(requiredValue));
		}
		
		InputNode valueAttr = node.getAttribute("value");
		if (valueAttr != null) {
			field.setValue(valueAttr.getValue());
		}
		
		InputNode maxLengthAttr = node.getAttribute("max_length");
		if (maxLengthAttr != null) {
			try {
				// A non-numeric max_length is printed and skipped, leaving maxLength at 0.
				field.setMaxLength(Integer.valueOf(maxLengthAttr.getValue()));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		
		InputNode formatAttr = node.getAttribute("format");
		if (formatAttr != null) {
			field.setFormat(formatAttr.getValue());
		}
		
		// A fieldset_optional child becomes the depending fieldset that conversion attaches
		// through setDependingFieldSet.
		InputNode dependingFieldSetNode = node.getNext("fieldset_optional");
		if (dependingFieldSetNode != null) {
			try {
				field.setFieldSet(
						serializer.read(InternalFieldSet.class, dependingFieldSetNode));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// This switches on the adjusted type, so a YESNO field reads its values child as select
		// values.
		switch (fieldType) {
			case DATE:
				InputNode dateValuesNode = node.getNext("values");
				if (dateValuesNode != null) {
					try {
						field.setDateFieldValues(serializer
								.read(InternalDateFieldValues.class,
								dateValuesNode).getValues());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
				
			case SELECT:
				InputNode selectValuesNode = node.getNext("values");
				if (selectValuesNode != null) {
					try {
						field.setSelectFieldValues(serializer
								.read(InternalSelectFieldValues.class,
								selectValuesNode).getValues());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
				
			case RADIO:
				List<String> radioFieldValues = new ArrayList<String>();
				// Each consecutive value child adds its text in order; the loop stops at the first
				// lookup that returns null.
				InputNode nextNode = node.getNext("value");
				while (nextNode != null) {
					radioFieldValues.add(nextNode.getValue());
					nextNode = node.getNext("value");
				}
				field.setRadioFieldValues(radioFieldValues);
				break;
				
			case MULTILINE:
				InputNode multilineValuesNode = node.getNext("values");
				if (multilineValuesNode != null) {
					try {
						field.setMultiLineFieldValues(serializer
								.read(InternalMultiLineFieldValues.class,
								multilineValuesNode).getValues());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
				
			case MULTISELECT:
				InputNode multiSelectValuesNode = node.getNext("values");
				if (multiSelectValuesNode != null) {
					try {
						field.setMultiSelectFieldValues(serializer
								.read(InternalMultiSelectFieldValues.class,
								multiSelectValuesNode).getValues());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
				
			default:
				break;
		}
		
		InputNode validatorsNode = node.getNext("validators");
		if (validatorsNode != null) {
			try {
				field.setValidators(serializer.read(InternalValidators.class, validatorsNode));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return field;
	}
}
