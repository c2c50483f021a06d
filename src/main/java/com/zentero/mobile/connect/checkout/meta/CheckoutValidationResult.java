package com.zentero.mobile.connect.checkout.meta;

/**
 * Outcome of a check of a payment form field.
 */
public enum CheckoutValidationResult {
    VALID,
    NOT_VALID
}
