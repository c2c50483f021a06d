/*
 * Carries a store credit balance, its history entries and the display labels for them as one
 * Serializable value with plain accessors. The numeric balance and its formatted text are stored
 * separately, and nothing here keeps them in step.
 */
package com.ixtara.jarirapp.models.model.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreCreditInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list, so getBalanceHistory returns an empty list, not null, until a
	 * non-null list is set.
	 */
	private List<StoreCreditBalanceHistoryItem> balanceHistory = new ArrayList<StoreCreditBalanceHistoryItem>();
	/**
	 * A float, so a balance like 0.1 is held only approximately. balanceFormattedValue is the text
	 * to show and is not derived from this value.
	 */
	private float balanceValue;
	private String balanceFormattedValue;
	private String balanceLabel;
	private String balanceHistoryLabel;
	private String balanceHistoryItemActionLabel;
	private String balanceHistoryItemBalanceChangeLabel;
	private String balanceHistoryItemBalanceLabel;
	private String balanceHistoryItemDateLabel;

	public List<StoreCreditBalanceHistoryItem> getBalanceHistory() {
		return balanceHistory;
	}

	/**
	 * A null argument empties the list currently held rather than storing null, while a non-null
	 * list is kept by reference, not copied. So after setBalanceHistory(a) and then
	 * setBalanceHistory(null), list a itself is cleared and its owner sees it empty.
	 */
	public void setBalanceHistory(
			List<StoreCreditBalanceHistoryItem> balanceHistory) {
		if (balanceHistory == null) {
			this.balanceHistory.clear();
		}
		else {
			this.balanceHistory = balanceHistory;
		}
	}

	public float getBalanceValue() {
		return balanceValue;
	}

	public void setBalanceValue(float balanceValue) {
		this.balanceValue = balanceValue;
	}

	public String getBalanceFormattedValue() {
		return balanceFormattedValue;
	}

	public void setBalanceFormattedValue(String balanceFormattedValue) {
		this.balanceFormattedValue = balanceFormattedValue;
	}

	public String getBalanceLabel() {
		return balanceLabel;
	}

	public void setBalanceLabel(String balanceLabel) {
		this.balanceLabel = balanceLabel;
	}

	public String getBalanceHistoryLabel() {
		return balanceHistoryLabel;
	}

	public void setBalanceHistoryLabel(String balanceHistoryLabel) {
		this.balanceHistoryLabel = balanceHistoryLabel;
	}

	public String getBalanceHistoryItemActionLabel() {
		return balanceHistoryItemActionLabel;
	}

	public void setBalanceHistoryItemActionLabel(
			String balanceHistoryItemActionLabel) {
		this.balanceHistoryItemActionLabel = balanceHistoryItemActionLabel;
	}

	public String getBalanceHistoryItemBalanceChangeLabel() {
		return balanceHistoryItemBalanceChangeLabel;
	}

	public void setBalanceHistoryItemBalanceChangeLabel(
			String balanceHistoryItemBalanceChangeLabel) {
		this.balanceHistoryItemBalanceChangeLabel = balanceHistoryItemBalanceChangeLabel;
	}

	public String getBalanceHistoryItemBalanceLabel() {
		return balanceHistoryItemBalanceLabel;
	}

	public void setBalanceHistoryItemBalanceLabel(
			String balanceHistoryItemBalanceLabel) {
		this.balanceHistoryItemBalanceLabel = balanceHistoryItemBalanceLabel;
	}

	public String getBalanceHistoryItemDateLabel() {
		return balanceHistoryItemDateLabel;
	}

	public void setBalanceHistoryItemDateLabel(
			String balanceHistoryItemDateLabel) {
		this.balanceHistoryItemDateLabel = balanceHistoryItemDateLabel;
	}

}
