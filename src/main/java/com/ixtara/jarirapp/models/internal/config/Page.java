/*
 * Holds the id and label read from a page element; Simple's required=true makes a read fail when
 * either child is missing, and convertToPublicModel copies both into a new ContentPage.
 */
package com.ixtara.jarirapp.models.internal.config;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.config.ContentPage;

import java.io.Serializable;

import org.simpleframework.xml.Element;

/**
 * Model class for &lt;page&gt; element
 * @see com.ixtara.jarirapp.models.model.config.ContentPage
 */
public class Page implements ConvertibleModel, Serializable {
	private static final long serialVersionUID = 1L;

	@Element(name="id", required=true)
	private String id;
	
	@Element(name="label", required=true)
	private String label;

	@Override
	public ContentPage convertToPublicModel() {
		ContentPage page = new ContentPage();
		page.setId(id);
		page.setLabel(label);
		return page;
	}
}
