/*
 * Gson wrapper that maps the "result" array to a list of CountryPhoneCodeItem. countries stays
 * null when the key is absent or when the constructor is given null.
 */
package com.ixtara.jarirapp.models.validation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountriesResponse {
    @SerializedName("result")
    private ArrayList<CountryPhoneCodeItem> countries;

    public CountriesResponse(ArrayList<CountryPhoneCodeItem> countries) {
        this.countries = countries;
    }

    public ArrayList<CountryPhoneCodeItem> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<CountryPhoneCodeItem> countries) {
        this.countries = countries;
    }
}
