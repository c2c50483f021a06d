package com.ixtara.jarirapp.models.model.cart;

import com.ixtara.jarirapp.models.shop.Price;

/**
 * A gift card applied to the cart: a price with the card code.
 */
public class AppliedGiftCard extends Price {

    private static final long serialVersionUID = 1L;

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
