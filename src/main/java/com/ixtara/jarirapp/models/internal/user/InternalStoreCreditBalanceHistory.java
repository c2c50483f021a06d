/*
 * Parses the balance history block of the store credit reply. It reads four required
 * column-heading attributes and an overall label, plus inline "item" rows. InternalStoreCreditInfo
 * reads these getters to fill the public StoreCreditInfo.
 */
package com.ixtara.jarirapp.models.internal.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class InternalStoreCreditBalanceHistory implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * All five label attributes are required, so the whole history fails to parse if any one is
	 * missing.
	 */
	@Attribute(name = "label")
	private String label;
	@Attribute(name = "action_label")
	private String actionLabel;
	@Attribute(name = "balance_label")
	private String balanceLabel;
	@Attribute(name = "balance_change_label")
	private String balanceChangeLabel;
	@Attribute(name = "date_label")
	private String dateLabel;
	/**
	 * The rows sit directly under the history element, and at least an empty list is always
	 * present.
	 */
	@ElementList(entry = "item", inline = true)
	private List<InternalStoreCreditBalanceHistoryItem> balanceHistoryItems = new ArrayList<InternalStoreCreditBalanceHistoryItem>();

	public String getLabel() {
		return label;
	}

	public String getActionLabel() {
		return actionLabel;
	}

	public String getBalanceLabel() {
		return balanceLabel;
	}

	public String getBalanceChangeLabel() {
		return balanceChangeLabel;
	}

	public String getDateLabel() {
		return dateLabel;
	}

	public List<InternalStoreCreditBalanceHistoryItem> getBalanceHistoryItems() {
		return balanceHistoryItems;
	}

	

}
