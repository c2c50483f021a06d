/*
 * Represents one selectable option with a price, its formatted form and a quantity. It writes
 * itself into request parameters under its own code and checks that a required option has a
 * positive quantity.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

public class ProductOption extends Option implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private String price;
    private String formattedPrice;
    private boolean isQtyEditable;
    private int qty;

    @Override
    public void serializeToMap(MultiValueMap<String, String> paramsMap) {
        // Adds the option's code mapped to the quantity as text: qty 3 under code "opt" adds "opt"
        // to "3", and a quantity of 0 is still written.
        paramsMap.add(getCode(), String.valueOf(qty));
    }
    
    @Override
    public OptionValidationStatus validate() {
        // Only a required option with quantity 0 or below gets a status built around this option.
        // An optional one with qty 0, or a required one with qty 2, gets the no-argument status.
        if (isRequired() && getQty() <= 0) {
            return new OptionValidationStatus(this);
        } else {
            return new OptionValidationStatus();
        }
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
	
}
