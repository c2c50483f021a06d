/*
 * Sends one gift card code under "giftcard_code". The constructor rejects a null code, and nothing
 * can change it afterwards.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class GiftCardActionRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String giftCardCode;

    public GiftCardActionRequest(String giftCardCode) {
        Assert.notNull(giftCardCode);

        this.giftCardCode = giftCardCode;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        // The map itself is not checked here, so a null map fails on the add call.
        dataMap.add("giftcard_code", giftCardCode);
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }
}
