/*
 * Holds one label/value pair read from XML elements, such as an entry of a product's
 * additional_attributes list, and copies both strings unchanged into a public ProductAttribute;
 * either is null when its element is missing.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.shop.ProductAttribute;

import java.io.Serializable;

import org.simpleframework.xml.Element;

/**
 * This class holds the Product Attribute data
 * read from XML.
 *
 */
public class InternalProductAttribute implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;

	@Element(name = "label", required = false)
	private String label;

	@Element(name = "value", required = false)
	private String value;

	@Override
	public Object convertToPublicModel() {
		ProductAttribute model = new ProductAttribute();
		model.setLabel(label);
		model.setValue(value);
		return model;
	}
}
