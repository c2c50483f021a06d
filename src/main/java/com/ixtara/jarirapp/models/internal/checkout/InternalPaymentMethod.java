/*
 * Parses one payment method entry and converts it into one of three public types:
 * FormPaymentMethod when a form element is present, IFramePaymentMethod when an iframe url is
 * given, and BasicPaymentMethod otherwise. The shared attributes are then set on whichever object
 * was chosen, with string and int flags turned into booleans.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.internal.form.InternalForm;
import com.ixtara.jarirapp.models.model.checkout.BasicPaymentMethod;
import com.ixtara.jarirapp.models.model.checkout.FormPaymentMethod;
import com.ixtara.jarirapp.models.model.checkout.IFramePaymentMethod;
import com.ixtara.jarirapp.models.model.form.Form;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;

public class InternalPaymentMethod implements Serializable, ConvertibleModel
{
	private static final long serialVersionUID = 1L;

	@Attribute(name = "code")
	private String code;

	/**
	 * Path puts this url attribute on a nested iframe element, not on the method element itself;
	 * it is null when that element or attribute is missing.
	 */
	@Attribute(name = "url", required = false)
	@Path("iframe")
	private String iFrameUrl;

	@Attribute(name = "id")
	private String id;

	@Attribute(name = "is_cover_a_quote", required = false)
	private String isCoverAQuote;

	@Attribute(name = "disabled", required = false)
	private int isDisabled;

	@Attribute(name = "is_pbridge", required = false)
	private int isPaymentBridge;

	@Attribute(name = "selected", required = false)
	private int isSelected;

	@Attribute(name = "label")
	private String label;

	@Attribute(name = "post_name")
	private String postName;

	@Element(name = "form", required = false)
	private InternalForm paymentMethodForm;

	@Element(name = "pb_iframe", required = false)
	private String paymentBridgeIFrame;

	@Override
	public Object convertToPublicModel()
	{
		// if we have a form for the
		// payment method, then it is a form method; otherwise, if an iframe url
		// is given, it is an iframe method, else a basic method
		final BasicPaymentMethod paymentMethod;

		if (paymentMethodForm != null)
		{
			final FormPaymentMethod formPaymentMethod = new FormPaymentMethod();
			formPaymentMethod.setPaymentMethodForm((Form) paymentMethodForm.convertToPublicModel());

			paymentMethod = formPaymentMethod;
		}
		else if (iFrameUrl != null && !iFrameUrl.trim().isEmpty())
		{
			// Reached only when there is no form; a url made only of spaces, such as "  ", trims
			// to empty and falls through to the basic method.
			final IFramePaymentMethod iFramePaymentMethod = new IFramePaymentMethod();
			iFramePaymentMethod.setIFrameUrl(iFrameUrl);

			paymentMethod = iFramePaymentMethod;
		}
		else
		{
			paymentMethod = new BasicPaymentMethod();
		}

		paymentMethod.setCode(code);
		// Any value other than "0" counts as covering a quote: a missing attribute (null) gives
		// true, "1" gives true, and "0" gives false.
		paymentMethod.setCoversAQuote(!"0".equals(isCoverAQuote));
		// Only the value 1 turns a flag on; a missing attribute leaves the int at 0, and a value
		// such as 2 also reads as false.
		paymentMethod.setDisabled(isDisabled == 1);
		paymentMethod.setId(id);
		paymentMethod.setKey(postName);
		paymentMethod.setLabel(label);
		paymentMethod.setSelected(isSelected == 1);
		return paymentMethod;
	}
}
