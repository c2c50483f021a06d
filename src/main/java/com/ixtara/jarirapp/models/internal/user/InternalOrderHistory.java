/*
 * Parses an "orders" root that carries paging attributes and an optional inline list of orders.
 * Conversion wraps the converted orders together with the total count into OrdersHistory.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.model.user.OrderHistoryItem;
import com.ixtara.jarirapp.models.model.user.OrdersHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "orders")
public class InternalOrderHistory implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Both attributes are required ints, so a missing or non-numeric value makes parsing fail.
	 */
	@Attribute(name = "orders_count")
	private int ordersCount;
	@Attribute(name = "offset")
	private int offset;
	/**
	 * A page with no orders still parses and converts to an empty list.
	 */
	@ElementList(entry = "item", inline = true, required = false)
	private List<InternalOrderHistoryItem> orders = new ArrayList<InternalOrderHistoryItem>();

	@Override
	public Object convertToPublicModel() {
		// offset is read from the XML but not passed on; only the list and ordersCount reach
		// OrdersHistory.
		List<OrderHistoryItem> convertModelsList = Utils.convertModelsList(orders);
		return new OrdersHistory(convertModelsList, ordersCount);
	}
}
