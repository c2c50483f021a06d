/*
 * Parses one order summary from optional child elements and a nested "images" list, then copies
 * the values onto an OrderHistoryItem. The images are converted as well.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.internal.shop.InternalImage;
import com.ixtara.jarirapp.models.model.user.OrderHistoryItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class InternalOrderHistoryItem implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Every scalar element is optional, so any missing one simply arrives as null on the public
	 * model.
	 */
	@Element(name = "entity_id", required = false)
	private String id;
	@Element(name = "number", required = false)
	private String number;
	@Element(name = "date", required = false)
	private String date;
	@Element(name = "ship_to", required = false)
	private String shipTo;
	@Element(name = "total", required = false)
	private String total;
	@Element(name = "status", required = false)
	private String status;
	@Element(name = "name", required = false)
	private String name;
	@Element(name = "state", required = false)
	private String state;
	
	/**
	 * Unlike the other lists here, this one is not inline: the image entries sit inside a wrapping
	 * "images" element.
	 */
	@ElementList(entry="image", name = "images", required = false)
	private List<InternalImage> images = new ArrayList<InternalImage>();

	
	
	@Override
	public Object convertToPublicModel() {
		OrderHistoryItem result = new OrderHistoryItem();
		result.setOrderId(id);
		result.setOrderNumber(number);
		result.setOrderDate(date);
		result.setShippingAddress(shipTo);
		result.setOrderTotal(total);
		result.setOrderStatus(status);
		result.setName(name);

		// Images go through Utils.convertModelsList, which turns the InternalImage list into its
		// public form. When the images element is absent, this receives the initialised empty
		// list.
		result.setImages(Utils.convertModelsList(images));
		result.setState(state);
		return result;
	}

}
