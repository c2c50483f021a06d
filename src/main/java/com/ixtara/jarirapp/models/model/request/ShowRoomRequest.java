/*
 * Wraps a single payment method name and writes it into a multi-value map under the bracketed
 * payment[method] key.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class ShowRoomRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;
    private final String methodName;

    public ShowRoomRequest(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> map) {
        // A null map fails with IllegalArgumentException, but a null method name is not checked.
        Assert.notNull(map);
        map.add("payment[method]", methodName);
    }
}
