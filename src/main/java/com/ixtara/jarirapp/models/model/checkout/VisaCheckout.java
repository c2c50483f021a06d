/*
 * A serializable holder of a card's digits, the holder's first and last name, the expiry month and
 * year, and an image url. All are kept as strings and filled through setters.
 */
package com.ixtara.jarirapp.models.model.checkout;

import java.io.Serializable;

/**
 * Card chosen in the wallet checkout.
 */
public class VisaCheckout implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cardDigits;
    private String cardFirstName;
    private String cardLastName;
    /**
     * The expiry month and year are kept apart as strings, so any expiry check must combine and
     * parse them.
     */
    private String cardExpiryMonth;
    private String cardExpiryYear;
    private String cardImageUrl;

    public void setCardDigits(String cardDigits) {
        this.cardDigits = cardDigits;
    }

    public void setCardFirstName(String cardFirstName) {
        this.cardFirstName = cardFirstName;
    }

    public void setCardLastName(String cardLastName) {
        this.cardLastName = cardLastName;
    }

    public void setCardExpiryMonth(String cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    public void setCardExpiryYear(String cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }
}
