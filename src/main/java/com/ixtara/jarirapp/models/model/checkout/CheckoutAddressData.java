package com.ixtara.jarirapp.models.model.checkout;

import com.ixtara.jarirapp.models.model.form.Form;
import com.ixtara.jarirapp.models.model.user.Address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The addresses selected for the order checkout.
 *
 */
public class CheckoutAddressData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	// A list of the logged user's addresses
	private List<Address> userAddressList = new ArrayList<>();

	// The customer can input his own address (if he doesn't want to use one of the user's addresses)
	private List<Form> addressFormList = new ArrayList<>();
	// Is the billing data of the customer used for shipping, too
	private boolean isBillingDataUsedForShipping;

	/**
	 * All of the saved addresses of the user.
	 * @return The addresses of the user that are saved in his account
	 */
	public List<Address> getUserAddressList() {
		return userAddressList;
	}

	public void setUserAddressList(List<Address> userAddressList) {
		this.userAddressList = userAddressList;
	}

	/**
	 * A list containing all the forms for manual entry of his data
	 * @see ADDRESS_TYPE
	 * @return The forms
	 */
	public List<Form> getAddressFormList() {
		return addressFormList;
	}

	public void setAddressFormList(List<Form> addressFormList) {
		this.addressFormList = addressFormList;
	}

	public boolean isBillingDataUsedForShipping() {
		return isBillingDataUsedForShipping;
	}

	public void setBillingDataUsedForShipping(boolean billingDataUsedForShipping) {
		isBillingDataUsedForShipping = billingDataUsedForShipping;
	}

	/**
	 * Get the form with the specified type.
	 * @param type The type. {@see ADDRESS_TYPE}
	 * @return The form
	 */
	public Form getAddressFormOfType(ADDRESS_TYPE type) {
		// The first form whose trimmed id matches the type, ignoring case, wins. Asking for
		// UNKNOWN returns the first form with a blank or unrecognised id. Returns null when none
		// matches.
		for (Form form : addressFormList) {
			if (ADDRESS_TYPE.fromString(form.getId()) == type) {
				return form;
			}
		}
		return null;
	}

	/**
	 * Get the selected address of the user for one of the checkout steps (if any).
	 * @param addressType The type of the address
	 * @return The address or null if none is selected
	 */
	public Address getSelectedUserAddress(ADDRESS_TYPE addressType) {
		// Null entries are skipped and the first flagged address wins. For UNKNOWN this always
		// returns null, because neither branch can match.
		for (Address address : userAddressList) {
			if (
				address != null &&
				(
					(address.isSelectedForBilling() && addressType == ADDRESS_TYPE.BILLING) ||
					(address.isSelectedForShipping() && addressType == ADDRESS_TYPE.SHIPPING)
				)
			) {
				return address;
			}
		}
		return null;
	}

	/**
	 * Set the selected user address.
	 * @param address The address to select
	 * @param addressType The address type
	 */
	public void setUserAddressSelected(Address address, ADDRESS_TYPE addressType) {
		// Every address first loses the flag for this type only, so at most one in the list stays
		// selected for it. The other type's flag is left alone. A null address just clears the
		// selection, and UNKNOWN changes nothing. An address not in the list is flagged, but
		// getSelectedUserAddress will not find it.
		for (Address a : userAddressList) {
			if (a == null) {
				continue;
			}
			if (addressType == ADDRESS_TYPE.BILLING) {
				a.setSelectedForBilling(false);
			} else if (addressType == ADDRESS_TYPE.SHIPPING) {
				a.setSelectedForShipping(false);
			}
		}
		// Set the new selected address
		if (address != null) {
			if (addressType == ADDRESS_TYPE.BILLING) {
				address.setSelectedForBilling(true);
			} else if (addressType == ADDRESS_TYPE.SHIPPING) {
				address.setSelectedForShipping(true);
			}
		}
	}

	/**
	 * Address types defined by the API or by defaults
	 */
	public enum ADDRESS_TYPE {
		BILLING, SHIPPING, UNKNOWN;

		/**
		 * Parse an {@link ADDRESS_TYPE} from a string
		 * @param string The string
		 * @return The {@link ADDRESS_TYPE}, {@link ADDRESS_TYPE#UNKNOWN} if parsing failed.
		 */
		public static ADDRESS_TYPE fromString(String string) {
			// Null or blank maps to UNKNOWN without trying valueOf.
			if (string == null || string.trim().isEmpty()) {
				return UNKNOWN;
			}
			try {
				// Input is trimmed and upper-cased first, so " shipping " parses as SHIPPING.
				return ADDRESS_TYPE.valueOf(string.trim().toUpperCase());
			} catch (IllegalArgumentException e) {
				return UNKNOWN;
			}
		}
	}
}
