/*
 * Callback contract for receiving a chosen Country, State, City or District object, and, through a
 * separate method, a selected int position.
 */
package com.ixtara.jarirapp.dialogs;

import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.State;

public interface OnAddressSpinnerDialogListener {
    void OnSelectCountry(Country country);

    void OnSelectState(State state);

    void OnSelectCity(City city);

    void OnSelectDistrict(District district);

    void SelectedPosition(int position);
}
