/*
 * Reads a price node into an InternalPrice by hand. It takes id, label, code and a formatted value
 * from attributes. It then either uses the node's own text as the value or, when item or price
 * children exist, reads each child recursively as a sub price. Prices may therefore nest to any
 * depth, and a node with children carries no value of its own.
 */
package com.ixtara.jarirapp.models.internal.shop;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Price converter to read in the data from XML.
 *
 * A price node can hold nested "item" or "price" nodes,
 * which are read as sub prices.
 *
 */
public class InternalPriceConverter implements Converter<InternalPrice> {

	@Override
	public InternalPrice read (InputNode node) throws Exception {
		// A null node gives an empty price instead of null, so both exits of read return an
		// object.
		if (node == null) {
			return new InternalPrice();
		}

		List<InternalPrice> prices = new ArrayList<InternalPrice>();

		InputNode idNode = node.getAttribute("id");
		String id = (idNode != null) ? idNode.getValue() : null;

		InputNode labelNode = node.getAttribute("label");
		String label = (labelNode != null) ? labelNode.getValue() : null;

		InputNode formattedValueNode = node.getAttribute("formatted_value");

		// formatted_value wins; formatted_price is read only when formatted_value is missing.
		if (formattedValueNode == null) {
			formattedValueNode = node.getAttribute("formatted_price");
		}

		String formattedValue = (formattedValueNode != null) ? formattedValueNode.getValue() : null;

		InputNode codeNode = node.getAttribute("code");
		String code = codeNode != null ? codeNode.getValue() : null;

		String value = null;

		InputNode priceSubNode = getPriceSubNode(node);

		// The text is read as the value only for a leaf; a node with sub prices keeps value null.
		if (priceSubNode == null) {
			value = node.getValue();

		} else {
			while (priceSubNode != null) {
				InternalPrice price = read(priceSubNode);

				if (price != null) {
					prices.add(price);
				}

				// Each getNext call moves to the next matching child, so every pass consumes one
				// sub node and the loop ends when neither kind remains.
				priceSubNode = getPriceSubNode(node);
			}
		}

		return new InternalPrice(id, label, formattedValue, code, value, prices);
	}

	private InputNode getPriceSubNode (InputNode node) throws Exception {
		// An item child is tried before a price child on every call.
		InputNode subNode = node.getNext("item");

		if (subNode == null) {
			subNode = node.getNext("price");
		}

		return subNode;
	}

	@Override
	public void write (OutputNode node, InternalPrice value) throws Exception {

	}

}
