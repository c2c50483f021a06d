/*
 * Parses one downloadable-product entry and flattens it into a DownloadableProductItem. The nested
 * link element is split into its label and URL on the public model.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.user.DownloadableProductItem;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class InternalDownloadableProductItem implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Every element here is required by default, so parsing fails if any of them is absent.
	 */
	@Element(name = "title")
	private String title;
	@Element(name = "status")
	private String status;
	/**
	 * The link's "label" attribute and its text body are read into a separate object and only
	 * unpacked during conversion.
	 */
	@Element(name = "link")
	private InternalHistoryDownloadableProductLink link;

	@Element(name = "downloads_limit")
	private String downloadsLimit;
	@Element(name = "date")
	private String date;
	@Element(name = "order_id")
	private String orderId;
	@Element(name = "real_order_id")
	private String realOrderID;

	@Override
	public Object convertToPublicModel() {
		DownloadableProductItem result = new DownloadableProductItem();
		result.setTitle(title);
		result.setStatus(status);
		result.setDownloadsLimit(downloadsLimit);
		result.setDate(date);
		result.setOrderId(orderId);
		result.setRealOrderID(realOrderID);
		// link is a required element, so after a successful parse it is set, and both of its parts
		// can be read directly.
		result.setLinkLabel(link.getLabel());
		result.setLinkUrl(link.getUrl());
		return result;
	}

}
