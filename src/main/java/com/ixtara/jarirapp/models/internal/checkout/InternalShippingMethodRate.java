/*
 * Parses one shipping rate, mostly from attributes plus an optional error_message child element,
 * and copies each value into a public ShippingMethodRate.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.checkout.ShippingMethodRate;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class InternalShippingMethodRate implements Serializable, ConvertibleModel
{
	private static final long serialVersionUID = 1L;

	@Attribute(name = "code")
	private String code;

	@Attribute(name = "label")
	private String label;

	@Element(name = "error_message", required = false)
	private String errorMessage;

	/**
	 * Price and formatted price stay strings and pass through unparsed; either can be null when
	 * its attribute is missing.
	 */
	@Attribute(name = "formatted_price", required = false)
	private String formattedPrice;

	@Attribute(name = "price", required = false)
	private String price;

	@Attribute(name = "selected", required = false)
	private int isSelected;

	@Override
	public Object convertToPublicModel()
	{
		final ShippingMethodRate shippingMethodRate = new ShippingMethodRate();

		shippingMethodRate.setLabel(label);
		shippingMethodRate.setCode(code);
		shippingMethodRate.setPrice(price);
		shippingMethodRate.setFormattedPrice(formattedPrice);
		shippingMethodRate.setErrorMessage(errorMessage);
		// Only selected="1" marks the rate as selected; a missing attribute leaves the int at 0,
		// which gives false.
		shippingMethodRate.setSelected(isSelected == 1);

		return shippingMethodRate;
	}
}
