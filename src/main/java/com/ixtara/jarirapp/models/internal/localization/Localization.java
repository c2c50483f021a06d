/*
 * Stores localized strings as a flat key-to-text map. LocalizationConverter fills the map while
 * reading XML, and the map itself is then exposed as the public model.
 */
package com.ixtara.jarirapp.models.internal.localization;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "localization")
@Convert(LocalizationConverter.class)
public class Localization implements Serializable, ConvertibleModel {

    private static final long serialVersionUID = 1L;

    private Map<String, String> localizationMap;

    public Localization() {
        this.localizationMap = new HashMap<>();
    }

    @Override
    public Object convertToPublicModel() {
        // The internal map is returned directly, so any change the caller makes to it also shows
        // in this object.
        return localizationMap;
    }

    public void addString(String key, String value) {
        // A repeated key overwrites the earlier text, so the last occurrence wins.
        localizationMap.put(key, value);
    }
}
