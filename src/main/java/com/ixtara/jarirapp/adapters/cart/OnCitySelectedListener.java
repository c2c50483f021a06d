/*
 * Callback carrying three separate selection events: a country, a city given as a string, and a
 * City object.
 */
package com.ixtara.jarirapp.adapters.cart;

import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;

public interface OnCitySelectedListener {

    void OnCountrySelected(Country country);

    void OnCitySelected(String city);

    void OnCityEstimatedSelected(City city);
}
