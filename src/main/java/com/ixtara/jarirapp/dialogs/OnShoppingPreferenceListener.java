/*
 * Callback contract with one method for each selectable value: ShoppingPreference, Country, State,
 * City, District and ShowRooms, plus a separate notification for the empty-district case.
 */
package com.ixtara.jarirapp.dialogs;

import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.genral.ShowRooms;

public interface OnShoppingPreferenceListener {

    void onSelectShoppingPreference(ShoppingPreference shoppingPreference);

    void OnSelectCountryShoppingPreference(Country country);

    void onSelectStateShoppingPreference(State state);

    void onSelectCityShoppingPreference(City city);

    void OnSelectDistrictShoppingPreference(District district);

    /**
     * Unlike the other methods, this one carries no value.
     */
    void onEmptyDistrictShoppingPreference();

    void OnSelectShowRoomShoppingPreference(ShowRooms showRoom);
}
