/*
 * One choosable value of a product option with label, price, quantity and related values. When
 * selected, it writes itself into a request map under its option's code.
 */
package com.ixtara.jarirapp.models.shop;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.MultiValueMap;

public class OptionValue implements Serializable, SerializableModel {
	private static final long serialVersionUID = 1L;
	private boolean isQtyEditable;
	private boolean isSelected;
	private String code;
	private String label;
	private String price;
	private String formattedPrice;
	private int qty;
	private String relatesTo;
	private List<OptionValue> relatedOptionValues = new ArrayList<OptionValue>();
	private String optionCode;

	public OptionValue() {}

	@Override
	public void serializeToMap(MultiValueMap<String, String> map) {
		// Unselected values add nothing. A selected one adds optionCode with its code and, if the
		// quantity is editable, a second entry under a key with the first '[' replaced by '_qty[';
		// e.g. "bundle_option[5]" with qty 2 adds "bundle_option_qty[5]" with "2". With no '[' in
		// optionCode, the quantity goes under the same key as the code.
		if (isSelected) {
			map.add(optionCode, code);
			if (isQtyEditable) {
				// replaceFirst takes a regular expression, so the bracket must be escaped.
				map.add(optionCode.replaceFirst("\\[", "_qty["), String.valueOf(qty));
			}
		}
	}

	public String getCode() {
		return code;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public String getLabel() {
		return label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String getPrice() {
		return price;
	}
	
	public void setPrice(String price) {
		this.price = price;
	}
	
	public String getFormattedPrice() {
		return formattedPrice;
	}
	
	public void setFormattedPrice(String formattedPrice) {
		this.formattedPrice = formattedPrice;
	}
	
	public boolean isSelected() {
		return isSelected;
	}
	
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * True when the quantity can be edited or a positive quantity is already set; a fixed quantity
	 * of 0 gives false.
	 */
	public boolean isQtyPresent() {
		return isQtyEditable || qty > 0;
	}
	
	public boolean isQtyEditable() {
		return isQtyEditable;
	}
	
	public void setQtyEditable(boolean isQtyEditable) {
		this.isQtyEditable = isQtyEditable;
	}
	
	public int getQty() {
		return qty;
	}
	
	public void setQty(int qty) {
		this.qty = qty;
	}
	
	public String getRelation() {
		return relatesTo;
	}
	
	public void setRelation(String relatesTo) {
		this.relatesTo = relatesTo;
	}
	
	public List<OptionValue> getRelatedOptionValues() {
		return relatedOptionValues;
	}
	
	public void setRelatedOptionValues(List<OptionValue> relatedOptionValues) {
		// Null clears the current list in place; a non-null list is kept by reference.
		if (relatedOptionValues == null) {
			this.relatedOptionValues.clear();
		}
		else {
			this.relatedOptionValues = relatedOptionValues;
		}
	}

	public String getOptionCode() {
		return optionCode;
	}

	public void setOptionCode(String code) {
		this.optionCode = code;
	}

}
