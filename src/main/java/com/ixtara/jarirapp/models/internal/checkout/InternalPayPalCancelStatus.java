/*
 * Parses a message response with a status and optional text, and converts it into a PayPalStatus
 * whose canceled flag follows from the status.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.Message;
import com.ixtara.jarirapp.models.model.checkout.PayPalStatus;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "message")
public class InternalPayPalCancelStatus implements Serializable, ConvertibleModel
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

		final Message.MAGENTO_STATUS_CODE statusCode = Message.MAGENTO_STATUS_CODE.fromString(status);
		publicModel.setStatusCode(statusCode);
		// The cancel counts as done only when the status string maps to SUCCESS; any other code
		// leaves canceled false.
		publicModel.setCanceled(statusCode == Message.MAGENTO_STATUS_CODE.SUCCESS);

		return publicModel;
	}
}
