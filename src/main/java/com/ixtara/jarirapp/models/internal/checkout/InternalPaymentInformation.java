/*
 * Holds the required label attribute of a payment information element, which
 * InternalPaymentMethods copies into PaymentMethods.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

public class InternalPaymentInformation implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Attribute(name = "label")
	private String label;

	public String getLabel()
	{
		return label;
	}
}
