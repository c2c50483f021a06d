/*
 * Wraps the "downloads" root, whose inline "item" children each parse as one downloadable product.
 * Conversion turns that list into public models through Utils.convertModelsList.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "downloads")
public class InternalDownloadableProducts implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	/**
	 * An empty downloads element leaves this as the initialised empty list rather than null.
	 */
	@ElementList(entry = "item", inline = true)
	private List<InternalDownloadableProductItem> downloadableProducts = new ArrayList<InternalDownloadableProductItem>();

	@Override
	public Object convertToPublicModel() {
		return Utils.convertModelsList(downloadableProducts);
	}

}
