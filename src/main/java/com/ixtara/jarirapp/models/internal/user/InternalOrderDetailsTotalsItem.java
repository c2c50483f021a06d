/*
 * Parses one totals line, with label and id attributes, an optional formatted value and tax
 * percent, and the raw amount as the element text. It copies each field into an
 * OrderDetailsTotalsItem.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.user.OrderDetailsTotalsItem;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class InternalOrderDetailsTotalsItem implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	@Attribute(name = "label")
	private String label;
	@Attribute(name = "id")
	private String id;
	/**
	 * Optional, so it stays null when the server sends no formatted value.
	 */
	@Attribute(name = "formatted_value", required = false)
	private String formatted_value;

	@Attribute(name = "percent", required = false)
	private String taxPercent;

	/**
	 * The element's text body holds the raw amount.
	 */
	@Text
	private String value;



	@Override
	public Object convertToPublicModel() {
		OrderDetailsTotalsItem resultItem = new OrderDetailsTotalsItem();
		resultItem.setId(id);
		resultItem.setLabel(label);
		resultItem.setValue(value);
		resultItem.setTaxPercent(taxPercent);
		resultItem.setFormatted_value(formatted_value);
		return resultItem;   
	}
}
