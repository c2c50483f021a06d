/*
 * Parses an element with a "label" attribute and any number of repeated "link" children, each read
 * as a plain string into the list.
 */
package com.ixtara.jarirapp.models.internal.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class InternalOrderDetailsItemLinks implements Serializable {

	private static final long serialVersionUID = 1L;
	@Attribute(name = "label")
	private String label;
	/**
	 * The link elements sit directly under this element, and their order in the XML is kept.
	 */
	@ElementList(entry = "link", inline = true)
	private List<String> linkList = new ArrayList<String>();

	public String getLabel() {
		return label;
	}

	public List<String> getLinkList() {
		return linkList;
	}

}
