/*
 * Reads one select option element by hand, since its label and value may come from attributes,
 * child elements or the element text, and builds an InternalSelectFieldValue from them.
 */
package com.ixtara.jarirapp.models.internal.form;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class InternalSelectFieldValueConverter
		implements Converter<InternalSelectFieldValue> {

	public InternalSelectFieldValueConverter() {}

	@Override
	public void write(OutputNode node, InternalSelectFieldValue value) throws Exception {}

	@Override
	public InternalSelectFieldValue read(InputNode node) throws Exception {
		if (node == null) {
			return new InternalSelectFieldValue();
		}
		
		InputNode relationNode = node.getAttribute("relation");
		String relation = relationNode != null ? relationNode.getValue() : null;
		
		InputNode isRegionRequiredNode = node.getAttribute("region_required");
		String isRegionRequired =
			isRegionRequiredNode != null ? isRegionRequiredNode.getValue() : null;
			
		InputNode isPostcodeOptionalNode = node.getAttribute("postcode_optional");
		String isPostcodeOptional =
			isPostcodeOptionalNode != null ? isPostcodeOptionalNode.getValue() : null;
		
		InputNode labelNode = node.getAttribute("label");
		String label = null;
		String nodeValue = null;
		// A label attribute means the option is read from attributes only; otherwise label and
		// value are read as child elements, as in an item with a label child A and a value child
		// B.
		if (labelNode != null) {
			label = labelNode.getValue();
		} else {
			Persister persister = new Persister(new AnnotationStrategy());
			
			labelNode = node.getNext("label");
			if (labelNode != null) {
				try {
					label = persister.read(String.class, labelNode);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			InputNode valueNode = node.getNext("value");
			if (valueNode != null) {
				try {
					nodeValue = persister.read(String.class, valueNode);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		InternalField dependingField = null;
		String value = nodeValue;
		// Without a value child, the value attribute is used and a nested field child is read as
		// the depending field; with neither, the element text becomes the value, as in an item
		// labelled Yes whose text is 1.
		if (value == null) {
			InputNode valueNode = node.getAttribute("value");
			if (valueNode != null) {
				value = valueNode.getValue();
				
				InputNode fieldNode = node.getNext("field");
				if (fieldNode != null) {
					try {
						dependingField = new Persister(
								new AnnotationStrategy()).read(InternalField.class, fieldNode);
					} catch (Exception e) {
						e.printStackTrace();
						// Unlike the other reads, a failure parsing the nested field is rethrown,
						// so the whole option fails instead of quietly losing its field.
						throw e;
					}
				}
			} else {
				value = node.getValue();
			}
		}
		
		return new InternalSelectFieldValue(relation, isRegionRequired, isPostcodeOptional,
				label, value, dependingField);
	}
}
