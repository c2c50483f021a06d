/*
 * Parses a message response holding a status and a token, both required, and converts it to the
 * bare token string rather than a model object, so callers cast the Object result to String.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "message")
public class InternalPayPalToken implements Serializable, ConvertibleModel
{
	private static final long serialVersionUID = 1L;

	@Element(name = "status")
	private String status;

	@Element(name = "token")
	private String token;

	@Override
	public Object convertToPublicModel()
	{
		return token;
	}
}
