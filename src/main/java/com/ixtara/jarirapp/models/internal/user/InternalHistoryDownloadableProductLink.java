/*
 * Parses a link element, taking the "label" attribute and the element's text as the URL.
 */
package com.ixtara.jarirapp.models.internal.user;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class InternalHistoryDownloadableProductLink implements Serializable {

	
	private static final long serialVersionUID = 1L;
	@Attribute(name = "label")
	private String label;
	/**
	 * The text body of the element, not a child element, becomes the URL.
	 */
	@Text
	private String url;

	public String getLabel() {
		return label;
	}

	public String getUrl() {
		return url;
	}
}
