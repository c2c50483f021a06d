/*
 * Parses one agreement entry and converts it into a public UserAgreement by copying its label,
 * content, code and id across.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.checkout.UserAgreement;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class InternalAgreement implements Serializable, ConvertibleModel
{
	private static final long serialVersionUID = 1L;

	@Element(name = "label")
	private String label;

	@Element(name = "content")
	private String content;

	@Element(name = "code")
	private String code;

	/**
	 * Read from agreement_id; all four elements are required, so an entry missing any of them
	 * fails the parse.
	 */
	@Element(name = "agreement_id")
	private String id;

	@Override
	public Object convertToPublicModel()
	{
		final UserAgreement agreement = new UserAgreement();
		agreement.setLabel(label);
		agreement.setContent(content);
		agreement.setCode(code);
		agreement.setId(id);
		return agreement;
	}
}
