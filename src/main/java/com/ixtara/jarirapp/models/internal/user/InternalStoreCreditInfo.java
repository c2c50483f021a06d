/*
 * Parses the "store_credits_info" root, made of a required balance and an optional history. It
 * merges both into one StoreCreditInfo, copying the balance fields first and then, only when a
 * history exists, its rows and column labels.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.model.user.StoreCreditInfo;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "store_credits_info")
public class InternalStoreCreditInfo implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Required, so the balance can be read without a null check during conversion.
	 */
	@Element(name = "balance")
	private InternalStoreCreditBalance balance;
	/**
	 * Optional: when it is absent, the history list and all history labels on the result stay at
	 * the defaults StoreCreditInfo gives them.
	 */
	@Element(name = "balance_history", required = false)
	private InternalStoreCreditBalanceHistory balanceHistory;

	@Override
	public Object convertToPublicModel() {
		StoreCreditInfo result = new StoreCreditInfo();
		result.setBalanceFormattedValue(balance.getFormattedValue());
		result.setBalanceLabel(balance.getLabel());
		result.setBalanceValue(balance.getValue());
		if (balanceHistory != null) {
			// Each history row is converted through its own convertToPublicModel, using
			// Utils.convertModelsList.
			result.setBalanceHistory(Utils.convertModelsList(balanceHistory.getBalanceHistoryItems()));
			result.setBalanceHistoryLabel(balanceHistory.getLabel());
			result.setBalanceHistoryItemActionLabel(balanceHistory.getActionLabel());
			result.setBalanceHistoryItemBalanceChangeLabel(balanceHistory.getBalanceChangeLabel());
			result.setBalanceHistoryItemBalanceLabel(balanceHistory.getBalanceLabel());
			result.setBalanceHistoryItemDateLabel(balanceHistory.getDateLabel());
		}
		return result;
	}

}
