/*
 * Sends a discount card number under "discountcard_number". It requires a non-null number at
 * construction and a non-null map at serialization.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class DiscountNumberRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String discountCardNumber;

    public DiscountNumberRequest(String discountCardNumber) {
        Assert.notNull(discountCardNumber);

        this.discountCardNumber = discountCardNumber;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        // The target map is checked first, so a null map fails with IllegalArgumentException
        // rather than a NullPointerException on add.
        Assert.notNull(dataMap);

        dataMap.add("discountcard_number", discountCardNumber);
    }

    public String getDiscountCardNumber() {
        return discountCardNumber;
    }
}
