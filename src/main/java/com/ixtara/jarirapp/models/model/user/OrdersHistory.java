/*
 * Holds a list of order history items together with a separately passed total count, which need
 * not match the list size.
 */
package com.ixtara.jarirapp.models.model.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrdersHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<OrderHistoryItem> orders = new ArrayList<OrderHistoryItem>();
	private int ordersTotalCount;

	public OrdersHistory(List<OrderHistoryItem> ordersList,
			int ordersTotalCount) {
		// Null or empty input leaves an empty list. Otherwise the items are copied, so the
		// caller's list stays independent of this object.
		if (ordersList != null && !ordersList.isEmpty()) {
			orders.addAll(ordersList);
		}
		this.ordersTotalCount = ordersTotalCount;
	}

	/**
	 * List of user orders
	 */
	public List<OrderHistoryItem> getOrders() {
		return orders;
	}

	public int getOrdersTotalCount() {
		return ordersTotalCount;
	}

}
