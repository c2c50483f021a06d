/*
 * Holds the allowed range and the entered value of a gift card amount the customer types in, and
 * writes that value into a form map.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

/**
 * The free amount range of a gift card.
 */
public class GiftCardOpenAmount implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These are stored through setters only; nothing in this class reads the bounds or their
     * formatted texts.
     */
    private float minAmount;
    private float maxAmount;
    private String formattedMinAmount;
    private String formattedMaxAmount;
    /**
     * A float, so the entered amount goes through binary floating point before it is posted.
     */
    private float amount;
    private boolean enabled;
    private boolean selected;

    public void setMinAmount(float minAmount) {
        this.minAmount = minAmount;
    }

    public void setMaxAmount(float maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setFormattedMinAmount(String formattedMinAmount) {
        this.formattedMinAmount = formattedMinAmount;
    }

    public void setFormattedMaxAmount(String formattedMaxAmount) {
        this.formattedMaxAmount = formattedMaxAmount;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    /**
     * Posts the free amount entered by the customer.
     */
    public void serializeToMap(MultiValueMap<String, String> map) {
        // Sends "custom" under the same key that fixed amounts use, which marks that the amount is
        // in the separate custom field.
        map.add("giftcard_amount", "custom");
        // String.valueOf on a float always keeps a decimal point, so 150 posts "150.0" and 99.5
        // posts "99.5"; the amount is posted as stored, with no comparison against the min and
        // max, and selected and enabled are not read.
        map.add("custom_giftcard_amount", String.valueOf(amount));
    }
}
