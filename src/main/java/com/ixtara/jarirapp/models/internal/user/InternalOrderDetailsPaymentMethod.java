/*
 * Parses a payment method: its type and title attributes plus optional inline "item" children.
 * Each of those children is built by the custom item converter, so the extras can nest to any
 * depth.
 */
package com.ixtara.jarirapp.models.internal.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class InternalOrderDetailsPaymentMethod implements Serializable {
	private static final long serialVersionUID = 1L;
	@Attribute(name = "type")
	private String type;
	@Attribute(name = "title")
	private String title;
	/**
	 * required = false lets a payment method with no items parse, leaving this as the initialised
	 * empty list.
	 */
	@ElementList(entry = "item", inline = true, required = false)
	private List<InternalOrderPaymentMethodItem> extra = new ArrayList<InternalOrderPaymentMethodItem>();
	public String getType() {
		return type;
	}
	public String getTitle() {
		return title;
	}
	public List<InternalOrderPaymentMethodItem> getExtra() {
		return extra;
	}
	

}
