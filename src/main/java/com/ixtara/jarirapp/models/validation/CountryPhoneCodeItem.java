/*
 * Country entry from a phone-code list. Gson fills it from snake_case keys with ids, country code,
 * status, phone code, default name and per-locale MLocales names. toString renders the dial
 * prefix, so a phoneCode of "44" is shown as "+44" wherever an item is printed or listed.
 * compareTo treats every pair as equal.
 */
package com.ixtara.jarirapp.models.validation;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.models.genral.MLocales;

import java.util.ArrayList;

public class CountryPhoneCodeItem implements Comparable<CountryPhoneCodeItem> {

    @SerializedName("country_id")
    private String countryId;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("status")
    private String status;
    @SerializedName("phone_code")
    private String phoneCode;
    @SerializedName("default_country_name")
    private String defaultCountryName;
    @SerializedName("locales")
    private ArrayList<MLocales> locales;
    @SerializedName("tsk")
    private String tsk;

    /**
     * Starts locales as an empty list, so getLocales returns non-null unless the JSON or the
     * setter replaces the list with null.
     */
    public CountryPhoneCodeItem() {
        locales = new ArrayList<>();
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getDefaultCountryName() {
        return defaultCountryName;
    }

    public void setDefaultCountryName(String defaultCountryName) {
        this.defaultCountryName = defaultCountryName;
    }

    public ArrayList<MLocales> getLocales() {
        return locales;
    }

    public void setLocales(ArrayList<MLocales> locales) {
        this.locales = locales;
    }

    public String getTsk() {
        return tsk;
    }

    public void setTsk(String tsk) {
        this.tsk = tsk;
    }

    @Override
    public String toString() {
        // String concatenation turns a null phoneCode into "+null".
        return "+" + phoneCode;
    }

    @Override
    public int compareTo(CountryPhoneCodeItem o) {
        // Every comparison returns 0. A stable sort such as Collections.sort therefore keeps a
        // list of these in its original order.
        return 0;
    }
}
