/*
 * Carries an encrypt key and encrypted data and adds them to a multi-value map as encrypt_key and
 * encrypt_data.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

public class VisaCheckoutRequest implements Serializable, SerializableModel {

    private String encryptKey;
    private String encryptData;

    public VisaCheckoutRequest(String encryptKey, String encryptData) {
        this.encryptKey = encryptKey;
        this.encryptData = encryptData;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getEncryptData() {
        return encryptData;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> map) {
        // Neither the map nor the values are checked, so a null map throws NullPointerException
        // here.
        map.add("encrypt_key", encryptKey);
        map.add("encrypt_data", encryptData);
    }

}
