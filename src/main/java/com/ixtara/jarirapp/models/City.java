/*
 * Holds one city as Gson reads it from JSON keys such as city_id, city_code and locales, and gives
 * its display name through toString. toString reads the stored app locale from
 * SharedPreferencesManger and picks the matching entry from locales. If AppConfigHelper.isValid
 * rejects what it found, it returns defaultCityName instead. The three-argument constructor fills
 * only the id, code and default name. Because locales starts empty, such a city shows its default
 * name until setLocales supplies entries.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.genral.MLocales;

import java.io.Serializable;
import java.util.ArrayList;

public class City implements Serializable {

    @SerializedName("city_id")
    private String cityId;

    /**
     * Every field not passed here stays null, and isDefault stays false.
     */
    public City(String cityId, String cityCode, String defaultCityName) {
        this.cityId = cityId;
        this.cityCode = cityCode;
        this.defaultCityName = defaultCityName;

    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    @SerializedName("name_en")
    private String name_en;

    public String getName_ar() {
        return name_ar;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }

    @SerializedName("name_ar")
    private String name_ar;
    @SerializedName("city_code")
    private String cityCode;
    @SerializedName("default_city_name")
    private String defaultCityName;

    @SerializedName("country_id")
    private String countryId;
    @SerializedName("jde_code")
    private String jdeCode;
    @SerializedName("status")
    private String status;
    @SerializedName("is_default")
    private boolean isDefault;
    @SerializedName("state_id")
    private String stateId;
    @SerializedName("tsk")
    private String tsk;

    /**
     * Starts as an empty list, so toString can go straight to the fallback. A JSON null or
     * setLocales(null) makes it null, which toString also handles.
     */
    @SerializedName("locales")
    private ArrayList<MLocales> locales = new ArrayList<>();
    @SerializedName("label")
    private String label;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getJdeCode() {
        return jdeCode;
    }

    public void setJdeCode(String jdeCode) {
        this.jdeCode = jdeCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getTsk() {
        return tsk;
    }

    public void setTsk(String tsk) {
        this.tsk = tsk;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public void setDefaultCityName(String defaultCityName) {
        this.defaultCityName = defaultCityName;
    }

    public ArrayList<MLocales> getLocales() {
        return locales;
    }

    public void setLocales(ArrayList<MLocales> locales) {
        this.locales = locales;
    }

    /**
     * Needs App.getContext() to be ready, because it reads the stored locale on each call.
     * Example: with the locale en_US, an entry with the locale EN_US and the name Jeddah matches
     * ignoring case, so the result is Jeddah. With no match, name keeps its start value and goes
     * through the isValid check below.
     */
    public String toString() {
        String name = "";
        if (locales != null && locales.size() > 0) {
            String lang = SharedPreferencesManger.getInstance(App.getContext()).getLocal();
            // There is no break, so if several entries match the locale, the last one wins. Each
            // entry's getLocale() must be non-null because it is dereferenced.
            for (int i = 0; i < locales.size(); i++) {
                if (locales.get(i).getLocale().equalsIgnoreCase(lang)) {
                    name = locales.get(i).getName();
                }
            }
        }
        // Also replaces a name that matched but that isValid rejects. The result is null if
        // defaultCityName is null.
        if (!AppConfigHelper.isValid(name)) {
            name = getDefaultCityName();
        }
        return name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
