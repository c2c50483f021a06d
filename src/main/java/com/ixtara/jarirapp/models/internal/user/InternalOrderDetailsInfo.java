/*
 * Parses an order-details info element that carries only two required attributes, a label and the
 * order date.
 */
package com.ixtara.jarirapp.models.internal.user;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

public class InternalOrderDetailsInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	@Attribute(name = "label")
	private String label;
	/**
	 * The date is kept as the raw attribute string and is not parsed.
	 */
	@Attribute(name = "order_date")
	private String date;

	public String getLabel() {
		return label;
	}

	public String getDate() {
		return date;
	}
	

}
