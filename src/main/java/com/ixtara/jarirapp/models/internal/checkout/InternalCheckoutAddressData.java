/*
 * Parses the address_massaction response into the user's saved addresses plus a nested form list,
 * and combines both into one CheckoutAddressData.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.checkout.CheckoutAddressData;
import com.ixtara.jarirapp.models.model.user.Address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "address_massaction")
public class InternalCheckoutAddressData implements Serializable, ConvertibleModel
{
	private static final long serialVersionUID = 1L;

	@Element(name = "form_list")
	private InternalCheckoutAddressFormList addressFormList;

	@ElementList(name = "address_list", entry = "item")
	private List<Address> userAddressList = new ArrayList<Address>();

	@Override
	public Object convertToPublicModel()
	{
		final CheckoutAddressData checkoutAddressData = new CheckoutAddressData();

		// The parsed entries are already public Address objects, so the list is handed over
		// without conversion.
		checkoutAddressData.setUserAddressList(userAddressList);

		if (addressFormList != null)
		{
			// The raw List cast is needed because convertToPublicModel returns Object, and the
			// form list returns the converted forms.
			checkoutAddressData.setAddressFormList((List) addressFormList.convertToPublicModel());
		}

		return checkoutAddressData;
	}
}
