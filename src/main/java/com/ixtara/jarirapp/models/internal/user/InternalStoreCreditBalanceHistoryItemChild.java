/*
 * Holds one cell of a history row, whose only content is its required "value" attribute.
 */
package com.ixtara.jarirapp.models.internal.user;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

public class InternalStoreCreditBalanceHistoryItemChild implements Serializable {

	private static final long serialVersionUID = 1L;
	@Attribute(name = "value")
	private String value;

	public String getValue() {
		return value;
	}

}
