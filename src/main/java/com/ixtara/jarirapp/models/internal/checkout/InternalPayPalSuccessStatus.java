/*
 * Parses a message response with a status and optional text into a PayPalStatus that carries the
 * message and the mapped status code.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.Message;
import com.ixtara.jarirapp.models.model.checkout.PayPalStatus;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "message")
public class InternalPayPalSuccessStatus implements Serializable, ConvertibleModel
{
	private static final long serialVersionUID = 1L;

	@Element(name = "status")
	private String status;

	@Element(name = "text", required = false)
	private String text;

	@Override
	public Object convertToPublicModel()
	{
		final PayPalStatus publicModel = new PayPalStatus();
		publicModel.setMessage(text);

		// Unlike the cancel status, no canceled flag is set here, so the model carries only the
		// message and the code.
		final Message.MAGENTO_STATUS_CODE statusCode = Message.MAGENTO_STATUS_CODE.fromString(status);
		publicModel.setStatusCode(statusCode);

		return publicModel;
	}
}
