/*
 * Carries a username and password, both required to be non-null, and writes them as the "username"
 * and "password" form fields.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class LoginRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String username;
    private String password;

    public LoginRequest(String username, String password) {
        Assert.notNull(username);
        Assert.notNull(password);

        this.username = username;
        this.password = password;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        // A null map is rejected up front with IllegalArgumentException, before either credential
        // is added.
        Assert.notNull(dataMap);

        dataMap.add("username", username);
        dataMap.add("password", password);
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

}
