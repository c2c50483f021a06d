/*
 * Sends an email address for password recovery under the "email" key. The email must be non-null
 * when the request is built, and the target map must be non-null when it is serialized.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class PasswordRecoveryRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String email;

    public PasswordRecoveryRequest(String email) {
        Assert.notNull(email);

        this.email = email;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        Assert.notNull(dataMap);

        dataMap.add("email", email);
    }

    public String getEmail() {
        return email;
    }
}
