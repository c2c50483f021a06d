/*
 * Lets a model write its fields as parameters into a Spring MultiValueMap.
 */
package com.ixtara.jarirapp.interfaces;

import org.springframework.util.MultiValueMap;

public interface SerializableModel {

    void serializeToMap(MultiValueMap<String, String> parameters);
}
