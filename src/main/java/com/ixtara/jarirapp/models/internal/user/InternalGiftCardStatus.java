/*
 * Reads a gift card account reply and keeps only the text of its required "info" element as the
 * status.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "gift_card_account")
public class InternalGiftCardStatus implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	@Element(name = "info")
	private String status;

	
	@Override
	public Object convertToPublicModel() {
		// The public model is just that raw string, with no wrapper object.
		return status;
	}

}
