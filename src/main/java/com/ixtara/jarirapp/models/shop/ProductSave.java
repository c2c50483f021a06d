/*
 * Maps an XML element with the Simple XML library. The optional formatted_value attribute and the
 * element's optional text body each land in one string field and stay null when absent.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class ProductSave implements Serializable{
	
	@Attribute (name="formatted_value", required = false)
	String formatted_value;
	
	@Text(required = false)
	String text;

	public String getFormatted_value() {
		return formatted_value;
	}

	public void setFormatted_value(String formatted_value) {
		this.formatted_value = formatted_value;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}
