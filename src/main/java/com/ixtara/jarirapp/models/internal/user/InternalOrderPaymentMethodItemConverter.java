/*
 * Builds a payment-method item tree from XML by recursing into nested "item" children. A leaf
 * keeps its text as the value, while an item with children gets only sub-items.
 */
package com.ixtara.jarirapp.models.internal.user;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class InternalOrderPaymentMethodItemConverter implements Converter<InternalOrderPaymentMethodItem>{

	@Override
	public void write(OutputNode node, InternalOrderPaymentMethodItem value) throws Exception {
	}

	@Override
	public InternalOrderPaymentMethodItem read(InputNode node) throws Exception {
		List<InternalOrderPaymentMethodItem> innerList = new ArrayList<>();
		InputNode labelAttr = node.getAttribute("label");
		String label = null;
		String value = null;
		if (labelAttr != null) {
			label = labelAttr.getValue();
		}
		// Whether a first "item" child exists decides the case. If there is none, the text is read
		// as the value. Otherwise the children are collected and the value is left null.
		InputNode nextItem = node.getNext("item");
		if (nextItem == null) {
			value = node.getValue();
		} else {
			while (nextItem != null) {
				// Recursion handles any depth. For example, <item label="Card"><item
				// label="Kind">Credit</item></item> gives an outer item with null value and one
				// sub-item with label "Kind" and value "Credit".
				InternalOrderPaymentMethodItem next = read(nextItem);
				if (next != null) {
					innerList.add(next);
				}
				nextItem = node.getNext("item");
			}
		}
		InternalOrderPaymentMethodItem resultItem = new InternalOrderPaymentMethodItem();
		resultItem.setLabel(label);
		resultItem.setValue(value);
		resultItem.setSubItems(innerList);
		return resultItem;
	}

}
