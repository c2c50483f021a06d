/*
 * Parses one store credit history row, where each column is a child element whose text is carried
 * in a "value" attribute. Conversion copies those four values onto a
 * StoreCreditBalanceHistoryItem.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.user.StoreCreditBalanceHistoryItem;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class InternalStoreCreditBalanceHistoryItem implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	/**
	 * All four elements are required, so parsing guarantees them, and the conversion can read them
	 * without checks.
	 */
	@Element(name = "date")
	private InternalStoreCreditBalanceHistoryItemChild date;
	@Element(name = "action")
	private InternalStoreCreditBalanceHistoryItemChild action;
	@Element(name = "balance")
	private InternalStoreCreditBalanceHistoryItemChild balance;
	@Element(name = "balance_change")
	private InternalStoreCreditBalanceHistoryItemChild balanceChange;

	@Override
	public Object convertToPublicModel() {
		StoreCreditBalanceHistoryItem result = new StoreCreditBalanceHistoryItem();
		result.setAction(action.getValue());
		result.setBalance(balance.getValue());
		result.setBalanceChange(balanceChange.getValue());
		result.setDate(date.getValue());
		return result;
	}

}
