/*
 * Parses a shipping_methods response whose method children sit directly under the root, and
 * converts them into a list of public ShippingMethod objects through InternalShippingMethod.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "shipping_methods")
public class InternalShippingMethods implements Serializable, ConvertibleModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Inline, so no wrapping element comes between shipping_methods and each method.
	 */
	@ElementList(entry = "method", inline = true)
	private List<InternalShippingMethod> shippingMethods = new ArrayList<InternalShippingMethod>();

	@Override
	public Object convertToPublicModel()
	{
		return Utils.convertModelsList(shippingMethods);
	}
}
