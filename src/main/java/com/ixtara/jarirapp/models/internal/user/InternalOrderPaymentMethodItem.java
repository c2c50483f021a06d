/*
 * A node of a payment-method tree, made of a label, a text value and child items. Its fields are
 * filled by InternalOrderPaymentMethodItemConverter through the setters rather than by
 * annotations. Conversion rebuilds the same tree as OrderDetailsPaymentMethodItem objects,
 * recursing through subItems.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.model.user.OrderDetailsPaymentMethodItem;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "item")
@Convert(InternalOrderPaymentMethodItemConverter.class)
public class InternalOrderPaymentMethodItem implements ConvertibleModel {
	private String label;
	private String value;
	private List<InternalOrderPaymentMethodItem> subItems = new ArrayList<InternalOrderPaymentMethodItem>();

	
	@Override
	public Object convertToPublicModel() {
		OrderDetailsPaymentMethodItem result = new OrderDetailsPaymentMethodItem();
		result.setLabel(label);
		result.setValue(value);
		// The recursion ends at leaves, whose subItems list is empty.
		result.setExtra(Utils.convertModelsList(subItems));
		return result;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setValue(String value) {
		this.value = value;
	}
	/**
	 * Passing null empties the current list instead of storing null, so subItems is never null.
	 */
	public void setSubItems(List<InternalOrderPaymentMethodItem> subItems) {
		if (subItems == null) {
			this.subItems.clear();
		} else {
			this.subItems = subItems;
		}
	}
}
