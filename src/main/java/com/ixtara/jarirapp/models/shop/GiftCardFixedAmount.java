/*
 * Holds one preset gift card price with its display text and writes the raw price into a form map.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

/**
 * A fixed amount a gift card can be bought for.
 */
public class GiftCardFixedAmount implements Serializable {

    private static final long serialVersionUID = 1L;

    private String price;
    private String formattedPrice;
    private boolean selected;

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
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    /**
     * Posts the chosen fixed amount.
     */
    public void serializeToMap(MultiValueMap<String, String> map) {
        // Writes price, not formattedPrice, and does not read selected, so the caller decides
        // which amount to post; calling this on two amounts adds two values under
        // "giftcard_amount".
        map.add("giftcard_amount", price);
    }
}
