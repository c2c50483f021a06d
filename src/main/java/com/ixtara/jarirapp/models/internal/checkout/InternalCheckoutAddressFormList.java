/*
 * Parses a form_list element with action and id attributes and converts its forms into a public
 * list, which InternalCheckoutAddressData casts to List.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.internal.form.InternalForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

/**
 * Checkout address form list.
 */
public class InternalCheckoutAddressFormList implements Serializable, ConvertibleModel
{
	private static final long serialVersionUID = 1L;

	@Attribute(name = "action")
	private String action;

	@Attribute(name = "id")
	private String id;

	/**
	 * Inline, so the form entries sit directly under form_list with no wrapping element.
	 */
	@ElementList(entry = "form", inline = true)
	private List<InternalForm> forms = new ArrayList<InternalForm>();

	@Override
	public Object convertToPublicModel()
	{
		return Utils.convertModelsList(forms);
	}
}
