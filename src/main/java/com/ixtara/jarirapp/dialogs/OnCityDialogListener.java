/*
 * Callback contract for receiving a chosen Country and a chosen City.
 */
package com.ixtara.jarirapp.dialogs;

import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;

public interface OnCityDialogListener {
    void OnSelectCountry(Country country);

    void OnSelectCity(City city);
}
