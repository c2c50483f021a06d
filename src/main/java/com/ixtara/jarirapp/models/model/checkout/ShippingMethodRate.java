/*
 * A serializable rate of a shipping method: code, label, raw and formatted price, an error message
 * and a selected flag, each set and read through accessors.
 */
package com.ixtara.jarirapp.models.model.checkout;

import java.io.Serializable;

/**
 * A rate of a shipping method of the legacy checkout.
 */
public class ShippingMethodRate implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String label;
    /**
     * The raw price and its formatted text are stored side by side and never derived from each
     * other here, so a caller that changes one must also update the other.
     */
    private String price;
    private String formattedPrice;
    private String errorMessage;
    /**
     * Starts false, and selecting one rate does not clear the others from within this class.
     */
    private boolean selected;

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

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
