/*
 * Wraps one JSON region object, keeping its district string, which toString returns.
 */
package com.ixtara.jarirapp.helpers.location;

import org.json.JSONObject;

public class Regions {

    public final String district;

    public Regions(JSONObject jsonObject) {
        district = jsonObject.optString("district");
    }

    @Override
    public String toString() {
        return district;
    }

}
