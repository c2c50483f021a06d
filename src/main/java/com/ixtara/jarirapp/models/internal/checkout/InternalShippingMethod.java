/*
 * Parses one shipping method, with its required label and an optional list of rates, and converts
 * it into a ShippingMethod whose rates come from converting the InternalShippingMethodRate list.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.model.checkout.ShippingMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class InternalShippingMethod implements Serializable, ConvertibleModel
{
	private static final long serialVersionUID = 1L;

	@Attribute(name = "label")
	private String label;

	/**
	 * Rates sit inside an optional rates wrapper element, one rate element each.
	 */
	@ElementList(name = "rates", entry = "rate", required = false)
	private List<InternalShippingMethodRate> rates = new ArrayList<InternalShippingMethodRate>();

	@Override
	public Object convertToPublicModel()
	{
		final ShippingMethod shippingMethod = new ShippingMethod();

		shippingMethod.setLabel(label);
		shippingMethod.setRates(Utils.convertModelsList(rates));

		return shippingMethod;
	}
}
