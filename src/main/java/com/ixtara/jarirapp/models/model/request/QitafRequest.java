/*
 * Asks for an OTP for the given mobile number, sending it together with fixed branch and terminal
 * ids.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class QitafRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String mobile;

    public QitafRequest(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        Assert.notNull(dataMap);

        dataMap.add("request_mobile_otp", mobile);
        // Both ids use the same literal and are not taken from the caller. The mobile number
        // itself is not checked and may be null.
        dataMap.add("branch_id", "10349998");
        dataMap.add("terminal_id","10349998");

    }

}
