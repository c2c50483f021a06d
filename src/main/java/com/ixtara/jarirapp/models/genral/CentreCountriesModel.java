/*
 * Holds two lists that Gson fills from one JSON object: countries and cities. Callers read or
 * replace each list through plain accessors, and nothing in the class links a city to its country.
 */
package com.ixtara.jarirapp.models.genral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import java.util.ArrayList;

/**
 * Countries and cities that have showrooms (master/getCentreCountries).
 */
public class CentreCountriesModel implements Serializable {

    /**
     * Starts as an empty list, so a JSON object without this key still gives a non-null list. An
     * explicit JSON null would set it to null.
     */
    @SerializedName("countries")
    @Expose
    private ArrayList<Country> countries = new ArrayList<>();

    @SerializedName("cities")
    @Expose
    private ArrayList<City> cities = new ArrayList<>();

    public ArrayList<Country> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
    }

    public ArrayList<City> getCities() {
        return cities;
    }

    public void setCities(ArrayList<City> cities) {
        this.cities = cities;
    }
}
