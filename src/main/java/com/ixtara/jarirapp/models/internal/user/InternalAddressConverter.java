/*
 * Turns an XML address node into an Address by hand, without field annotations. read first copies
 * three attributes onto the new object, then pulls child elements one by one and hands each to
 * parseNode. parseNode maps each known tag to its setter. A tag it does not know is kept as a
 * name/value pair in the address's additional fields, so new server fields are not dropped.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.models.model.user.Address;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class InternalAddressConverter implements Converter<Address> {

	/**
	 * Serialising back to XML is not done here: write leaves the output node as it is.
	 */
	@Override
	public void write(OutputNode node, Address value) throws Exception {
	}

	@Override
	public Address read(InputNode node) throws Exception {
		// A fresh Address is built on every call, so even a null node yields an empty object
		// rather than null.
		Address address = new Address();
		if (node == null) {
			return address;
		}
		
		InputNode addressLabel = node.getAttribute("label");
		if (addressLabel != null) {
			address.setAddressLabel(addressLabel.getValue());
		}
		
		// Only the exact string "1" counts as true: "0", "true" or an empty value all give false.
		// When the attribute is missing, the flags keep whatever defaults Address gives them.
		InputNode defaultBilling = node.getAttribute("default_billing");
		if (defaultBilling != null) {
			// The same flag seeds both the stored default and the current selection, so a default
			// billing address starts out selected for billing.
			address.setDefaultBillingAddress("1".equals(defaultBilling.getValue()));
			address.setSelectedForBilling("1".equals(defaultBilling.getValue()));
		}
		
		InputNode defaultShipping = node.getAttribute("default_shipping");
		if (defaultShipping != null) {
			address.setDefaultShippingAddress("1".equals(defaultShipping.getValue()));
			address.setSelectedForShipping("1".equals(defaultShipping.getValue()));
		}
		
		
		// Each getNext call moves forward to the following child of this node and returns null
		// after the last one, which ends the loop.
		InputNode next = node.getNext();
		while (next != null) {
			parseNode(next, address);
			next = node.getNext();
		}
		
		return address;
	}

	/**
	 * Name matching is exact and case-sensitive, and a repeated tag overwrites the earlier value.
	 * For example, a child "mobile" with value "0500" ends up in setTelephone, not in a mobile
	 * field.
	 */
	private void parseNode(InputNode next, Address address) throws Exception {
		String nodeName = next.getName();
		if ("entity_id".equals(nodeName)) {
			address.setAddressId(next.getValue());
		} else if ("city".equals(nodeName)) {
			address.setCity(next.getValue());
		} else if ("district".equals(nodeName)) {
			address.setDistrict(next.getValue());
		} else if ("company".equals(nodeName)) {
			address.setCompany(next.getValue());
		} else if ("country".equals(nodeName)) {
			address.setCountry(next.getValue());
		} else if ("country_id".equals(nodeName)) {
			address.setCountryId(next.getValue());
		} else if ("fax".equals(nodeName)) {
			address.setFax(next.getValue());
		} else if ("firstname".equals(nodeName)) {
			address.setFirstName(next.getValue());
		} else if ("lastname".equals(nodeName)) {
			address.setLastName(next.getValue());
		} else if ("postcode".equals(nodeName)) {
			address.setPostCode(next.getValue());
		} else if ("prefix".equals(nodeName)) {
			address.setNamePrefix(next.getValue());
		} else if ("region".equals(nodeName)) {
			address.setRegion(next.getValue());
		} else if ("region_id".equals(nodeName)) {
			address.setRegionId(next.getValue());
		} else if ("street1".equals(nodeName)) {
			address.setStreetLine1(next.getValue());
		} else if ("street2".equals(nodeName)) {
			address.setStreetLine2(next.getValue());
		} else if ("mobile".equals(nodeName)) {
			address.setTelephone(next.getValue());
		} else if ("villa".equals(nodeName)) {
			address.setBuildingNumber(next.getValue());
		} else if ("national_address_id".equals(nodeName)) {
			address.setNationalAddressId(next.getValue());
		} else if ("aptnum".equals(nodeName)) {
			address.setUnitNumber(next.getValue());
		} else if ("additionalpostcode".equals(nodeName)) {
			address.setAdditionalPostCode(next.getValue());
		} else if ("custom_gps_coordinates".equals(nodeName)) {
			address.setCustomGpsCoordinates(next.getValue());
		} else {
			// anything else can be added to fields map
			address.addAdditionalField(nodeName, next.getValue());
		}
	}

}
