/*
 * Sends one discount coupon code under "coupon_code". The code must be non-null and is fixed once
 * the request is built.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class DiscountCouponActionRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String discountCouponCode;

    /**
     * Assert.notNull throws IllegalArgumentException on null, so a request never holds a missing
     * code; an empty string still passes.
     */
    public DiscountCouponActionRequest(String discountCouponCode) {
        Assert.notNull(discountCouponCode);

        this.discountCouponCode = discountCouponCode;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        dataMap.add("coupon_code", discountCouponCode);
    }

    public String getDiscountCouponCode() {
        return discountCouponCode;
    }

}
