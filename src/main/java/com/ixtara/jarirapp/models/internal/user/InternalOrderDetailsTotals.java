/*
 * Parses a totals block, made of an "id" attribute and inline "item" entries, and converts those
 * entries into a list of OrderDetailsTotalsItem through Utils.convertModelsList.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.model.user.OrderDetailsTotalsItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class InternalOrderDetailsTotals implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	@Attribute(name = "id")
	private String id;
	@ElementList(entry = "item", inline = true)
	private List<InternalOrderDetailsTotalsItem> totalsList = new ArrayList<InternalOrderDetailsTotalsItem>();
	
	@Override
	public Object convertToPublicModel() {
		// The list itself is the public model, with no wrapper, so callers receive a
		// List<OrderDetailsTotalsItem>.
		List<OrderDetailsTotalsItem> convertModelsList = Utils.convertModelsList(totalsList);
		return convertModelsList;
	}
}
