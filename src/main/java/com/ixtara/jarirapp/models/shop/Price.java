/*
 * Price entry with an id, label, display string and numeric value stored as text, plus nested
 * sub-prices. String constants name the ids used for totals and item prices. For label and
 * formatted value, the getters return an empty string instead of null. findPriceWithId picks an
 * entry from a list by exact id.
 */
package com.ixtara.jarirapp.models.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Price implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public static String PRODUCT_PRICE_REGULAR = "regular";
	public static String PRODUCT_PRICE_SPECIAL = "Special";
						  
						  
	public static String TOTALS_SUBTOTAL_ID = "subtotal";
	public static String TOTALS_SHIPPING_ID = "shipping";
	public static String TOTALS_GRAND_TOTAL_ID = "grand_total";
	
	/**
	 * Both constants hold the same string as TOTALS_GRAND_TOTAL_ID.
	 */
	public static String TOTALS_GRAND_TOTAL_SUB_ID = "grand_total";
	public static String TOTALS_GRAND_TOTAL_SUB_PRICE_ID = "grand_total";
	
	public static String PRICE_DISCOUNT_UNIT_PRICE = "discounted_unit_price";
	public static String PRICE_UNIT_SAVING = "unit_saving";
	public static String PRICE_UNIT_PRICE = "unit_price";
	public static String PRICE_SUB_TOTAL = "sub_total";
	public static String PRICE_ITEM_TOTAL = "item_total";
	
	@Expose
	@SerializedName("formatted_value")
	private String formattedValue;
	private String label;
	/**
	 * Starts empty, and setId turns null into empty, so ids set through setId stay non-null for
	 * the equals call in findPriceWithId.
	 */
	private String id = "";
	private String value;
	private List<Price> prices = new ArrayList<Price>();

	public Price() {
	}
	
	public Price(String id, String label, String formattedValue, String value) {
		this.id = id;
		this.label = label;
		this.formattedValue = formattedValue;
		this.value = value;
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		if(id == null)
			this.id = "";
		else
			this.id = id;
	}
	
	public String getLabel() {
		return label == null ? "" : label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String getFormattedValue() {
		return formattedValue == null ? "" : formattedValue;
	}
	
	public void setFormattedValue(String formattedValue) {
		this.formattedValue = formattedValue;
	}
	
	public Float getValue() {
		// Parses the text on every call: null or empty gives 0, "12.50" gives 12.5, and
		// non-numeric text throws NumberFormatException.
		return value != null && !value.isEmpty() ? Float.parseFloat(value) : 0;
	}
	
	public void setValue(Float value) {
		// Stores the Float's toString form; the argument must not be null.
		this.value = value.toString();
	}
	
	public List<Price> getSubPrices() {
		return prices;
	}
	
	public void setSubPrices(List<Price> subPrices) {
		if(subPrices == null)
			this.prices.clear();
		else
			this.prices = subPrices;
	}

	public static Price findPriceWithId(List<Price> priceList, String paramString) {
		// Returns the first non-null entry whose id equals paramString exactly, case-sensitive, or
		// null if none matches; the list itself must not be null.
		for (Price price : priceList)
			if (price != null && price.getId().equals(paramString))
				return price;
		return null;
	}
}
