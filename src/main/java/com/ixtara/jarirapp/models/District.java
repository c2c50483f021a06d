/*
 * Gson model of one district. It holds ids and a code as strings, a default name, the owning city
 * id, and a list of localized names in MLocales entries. Its text form is the default name alone.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import com.ixtara.jarirapp.models.genral.MLocales;
import java.util.ArrayList;

/**
 * A district of a city (master/master-data?type=DISTRICT), with its names per locale.
 */
public class District implements Serializable {

    @SerializedName("district_id")
    @Expose
    private String districtId;

    @SerializedName("district_code")
    @Expose
    private String districtCode;

    @SerializedName("default_district_name")
    @Expose
    private String defaultDistrictName;

    /**
     * Links the district to its city; the setter lets a caller assign it after parsing.
     */
    @SerializedName("city_id")
    @Expose
    private String cityId;

    /**
     * An empty list, not null, unless the JSON sets the key to null or setLocales passes null.
     */
    @SerializedName("locales")
    @Expose
    private ArrayList<MLocales> locales = new ArrayList<>();

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDefaultDistrictName() {
        return defaultDistrictName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public ArrayList<MLocales> getLocales() {
        return locales;
    }

    public void setLocales(ArrayList<MLocales> locales) {
        this.locales = locales;
    }

    /**
     * Views that render items through toString, such as an ArrayAdapter-backed spinner, show the
     * default name rather than a localized one, and null when that key is absent.
     */
    @Override
    public String toString() {
        return defaultDistrictName;
    }
}
