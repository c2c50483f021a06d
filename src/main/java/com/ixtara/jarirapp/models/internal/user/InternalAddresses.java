/*
 * Holds the parsed list of addresses from an "address" root, where each repeated "item" child
 * becomes one Address. Conversion hands back the list itself rather than a wrapper object.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.user.Address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "address")
public class InternalAddresses implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Inline means the "item" elements sit directly under the root with no extra wrapping list
	 * element.
	 */
	@ElementList(entry = "item", inline = true)
	private List<Address> addressList = new ArrayList<Address>();

	@Override
	public Object convertToPublicModel() {
		return addressList;
	}
}
