/*
 * Sort choice with a code, a display name, a selection flag and a direction that defaults to
 * ascending. Gson fills item with nested SortOption entries from the "item" key, and toString
 * shows the name.
 */
package com.ixtara.jarirapp.models.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortOption implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("item")
	private List<SortOption> item = new ArrayList<SortOption>();
	private String code;
	private String name;
	private boolean isSelected;
	private SORT_DIRECTION sortDirection = SORT_DIRECTION.ASCENDING;

	public List<SortOption> getItem() {
		return item;
	}

	public void setItem(List<SortOption> item) {
		this.item = item;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public SORT_DIRECTION getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(SORT_DIRECTION sortDirection) {
		this.sortDirection = sortDirection;
	}

	@Override
	public String toString() {
		return name;
	}

	public static enum SORT_DIRECTION {
		ASCENDING, DESCENDING;

		/**
		 * Indexed by ordinal, so this array must keep the same order as the constants: ASCENDING
		 * gives "asc" and DESCENDING gives "desc".
		 */
		private static String[] stringValues = {
				"asc", "desc",
		};

		public String getStringValue() {
			return stringValues[ordinal()];
		}

		/**
		 * Matches the exact constant names after trimming, so " DESCENDING " gives DESCENDING.
		 * Null, blank or any other text returns null instead of throwing.
		 */
		public static SORT_DIRECTION fromString(String stringValue) {
			if(stringValue == null || stringValue.trim().isEmpty()) {
				return null;
			}
			try {
				return valueOf(stringValue.trim());
			} catch (IllegalArgumentException e) {
				return null;
			}
		}
	}
}
