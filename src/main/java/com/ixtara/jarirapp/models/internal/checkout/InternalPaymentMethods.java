/*
 * Parses a payment_methods response into an optional information label and the methods under
 * method_list, and converts both into one PaymentMethods model. Each method is converted by
 * InternalPaymentMethod through Utils.convertModelsList.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.model.checkout.PaymentMethods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "payment_methods")
public class InternalPaymentMethods implements Serializable, ConvertibleModel
{
	private static final long serialVersionUID = 1L;

	@Element(name = "information", required = false)
	private InternalPaymentInformation information;

	@ElementList(name = "method_list", entry = "method")
	private List<InternalPaymentMethod> paymentMethods = new ArrayList<InternalPaymentMethod>();

	@Override
	public Object convertToPublicModel()
	{
		final PaymentMethods publicModel = new PaymentMethods();

		// Information is optional; without it, the payment information text on the public model is
		// left unset.
		if (information != null)
		{
			publicModel.setPaymentInformation(information.getLabel());
		}

		publicModel.setPaymentMethods(Utils.convertModelsList(paymentMethods));

		return publicModel;
	}
}
