/*
 * Switches a checkout form between a free-text city search field and a city dropdown, according to
 * the country's city_display mode, and fetches matching cities through MasterDataViewModel. In the
 * search modes a TextWatcher is attached while the field has focus, and each edit of three or more
 * characters calls callFilterCities. Results arrive through a LiveData observer and go to
 * OnSearchCityDisplayListener. Dropdown mode loads the whole list through callCitiesWithDropDown
 * and hands it to onCityList. Requests bind their observers to the Activity passed in, so it must
 * be both a ViewModelStoreOwner and a LifecycleOwner.
 */
package com.ixtara.jarirapp.helpers;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;

public class CityDisplayHelper {

    /**
     * Known city_display values. Both search modes use the text field, and SEARCH_STATE also
     * limits the query to the default state. STATE_DROPDOWN limits the dropdown query to that
     * state.
     */
    public static final String SEARCH = "search";
    public static final String DROPDOWN = "dropdown";
    public static final String SEARCH_STATE = "state-search";
    public static final String STATE_DROPDOWN = "state-dropdown";
    /**
     * Minimum typed length before a search request is sent.
     */
    public static final int NUM_OF_SEARCH_CHARACTER = 3;

    /**
     * onSearchCityDisplay receives search matches with the typed key, and onCityList receives the
     * dropdown list. onSelectCity(null) reports that the current selection was cleared.
     */
    public interface OnSearchCityDisplayListener {
        void onSearchCityDisplay(String cityName, Country country, State defaultState, ArrayList<City> cities);

        void onCityList(ArrayList<City> citiesList);

        void onSelectCity(City city);
    }

    /*** Show Or hide City Display DropDown List with Text Field to search by city name
     ***/
    public static boolean showORHideCityDisplayTextField(Context context, Country country, final State defaultState, CheckoutInputField textLayout,
                                                         CheckoutInputField citySpinnerLayout, boolean callApi, ArrayList<City> cityDisplayList,
                                                         OnSearchCityDisplayListener mListener) {

        // Returns true only for the two search modes, which show the text field. Any other value,
        // a missing mode or a null country shows the dropdown and returns false. When callApi is
        // false, the field is shown but no search listener is attached.
        if (country != null) {
            if (AppConfigHelper.isValid(country.getCity_display())) {
                switch (country.getCity_display()) {
                    case SEARCH_STATE:
                    case SEARCH:
                        citySpinnerLayout.setVisibility(View.GONE);
                        textLayout.setVisibility(View.VISIBLE);

                        if (callApi)
                            enableSearch(context, country, ((country.getCity_display()).equals(SEARCH_STATE)) ? defaultState : null, textLayout, country.getCity_display(), mListener);

                        return true;

                    default:
                        textLayout.setVisibility(View.GONE);
                        citySpinnerLayout.setVisibility(View.VISIBLE);
                        return false;

                }
            } else {
                textLayout.setVisibility(View.GONE);
                citySpinnerLayout.setVisibility(View.VISIBLE);
                return false;
            }

        } else {
            textLayout.setVisibility(View.GONE);
            citySpinnerLayout.setVisibility(View.VISIBLE);
            return false;
        }


    }

    /**
     * The citySpinnerLayout argument is the field that receives the watcher;
     * showORHideCityDisplayTextField passes its textLayout here.
     */
    public static void enableSearch(Context context, final Country country, final State defaultState, CheckoutInputField citySpinnerLayout, String cityDisplayType, OnSearchCityDisplayListener mListener) {

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // Every change that leaves three or more valid characters starts a new request
                // with its own observer, so typing "abcd" sends one request for "abc" and another
                // for "abcd".
                if (AppConfigHelper.isValid(editable.toString())) {
                    if (editable.length() >= NUM_OF_SEARCH_CHARACTER) {
                        citySpinnerLayout.showLoader(true);
                        CityDisplayHelper.callFilterCities((Activity) context, editable.toString(), country, defaultState, cityDisplayType, citySpinnerLayout, mListener);
                    }

                }

            }
        };

        citySpinnerLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, the watcher is attached first, then the text is cleared, the
                // loader hidden, the listener told no city is selected, and the error cleared. The
                // cleared text is shorter than three characters, so it sends no request. Losing
                // focus detaches the watcher, so text set afterwards does not search.
                if (hasFocus) {
                    citySpinnerLayout.addTextChangedListener(textWatcher);
                    citySpinnerLayout.setText("");
                    citySpinnerLayout.showLoader(false);
                    mListener.onSelectCity(null);
                    citySpinnerLayout.setError(null);
                } else { //focus lost
                    citySpinnerLayout.removeTextChangedListener(textWatcher);
                }
            }
        });
    }

    /**
     * Clearing focus first lets the focus listener from enableSearch remove the watcher, so
     * writing the chosen city's name does not start another search.
     */
    public static void setTextDisplay(City city, CheckoutInputField maritalLayout) {
        maritalLayout.clearFocus();
        maritalLayout.setText(city.toString());

    }

    public static void callFilterCities(Activity mActivity, String key, Country country, State defaultState, String cityDisplayType, CheckoutInputField citySpinnerLayout,
                                        OnSearchCityDisplayListener mListener) {

        // The view model comes from the activity's store, so repeated calls share one instance.
        // Each call adds a new observer to the LiveData that getCitiesList returns.
        MasterDataViewModel masterDataViewModel = new ViewModelProvider(
                (ViewModelStoreOwner) mActivity,
                new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(MasterDataViewModel.class);

        masterDataViewModel.setActivity(mActivity);
        masterDataViewModel.getCitiesList(MasterDataViewModel.getAllCitiesBodyRequest(country, cityDisplayType.equalsIgnoreCase(SEARCH_STATE) ? defaultState : null, key)).observe((LifecycleOwner) mActivity, new Observer<ArrayBaseResponse<City>>() {
            // Counts the non-null responses seen by this observer only.
            int counter = 0;


            @Override
            public void onChanged(ArrayBaseResponse<City> cityArrayBaseResponse) {
                if (cityArrayBaseResponse != null) {
                    if (cityArrayBaseResponse.getResponse() != null) {
                        counter++;
                        // Only the first non-null response can reach the listener, and only if it
                        // has cities. An empty first response, or any later emission to the same
                        // observer, clears the field and shows the not-found error.
                        if (counter == 1 && !cityArrayBaseResponse.getResponse().isEmpty()) {
                            mListener.onSearchCityDisplay(key, country, defaultState, cityArrayBaseResponse.getResponse());
                            citySpinnerLayout.setError(null);
                        } else {
                            citySpinnerLayout.setText("");
                            citySpinnerLayout.setError(mActivity.getResources().getString(R.string.city_not_found));
                        }
                    } else {
                        citySpinnerLayout.setText("");
                        citySpinnerLayout.setError(mActivity.getResources().getString(R.string.city_not_found));
                    }
                } else {
                    citySpinnerLayout.setText("");
                    citySpinnerLayout.setError(mActivity.getResources().getString(R.string.city_not_found));
                }

                // The loader is hidden after every emission, whatever the outcome.
                citySpinnerLayout.showLoader(false);
            }
        });
    }


    /**
     * Requests the full city list with no search key and delivers the first non-empty response
     * through onCityList.
     */
    public static void callCitiesWithDropDown(Activity mActivity, final Country country, final State defaultState, CheckoutInputField citySpinnerLayout,
                                              OnSearchCityDisplayListener mListener) {
        MasterDataViewModel masterDataViewModel = new ViewModelProvider(
                (ViewModelStoreOwner) mActivity,
                new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(MasterDataViewModel.class);

        masterDataViewModel.setActivity(mActivity);
        // With a null country no request is made and the loader is left as it was. The default
        // state is sent only when the mode is STATE_DROPDOWN; DROPDOWN, any other value or a
        // missing mode send null.
        if(country != null)
            masterDataViewModel.getCitiesList(MasterDataViewModel.getAllCitiesBodyRequest(country, !(AppConfigHelper.isValid(country.getCity_display()) ? country.getCity_display() : "").equalsIgnoreCase(STATE_DROPDOWN) ? null : defaultState, null)).observe((LifecycleOwner) mActivity, new Observer<ArrayBaseResponse<City>>() {
                // Unlike callFilterCities, later non-null emissions to this observer change
                // nothing except hiding the loader.
                int counter = 0;


                @Override
                public void onChanged(ArrayBaseResponse<City> cityArrayBaseResponse) {
                    if (cityArrayBaseResponse != null) {
                        if (cityArrayBaseResponse.getResponse() != null) {
                            counter++;
                            // Only the first non-null, non-empty response reaches the listener.
                            // A null or empty response shows the not-found error. The loader is hidden in every case.
                            if (counter == 1) {
                                if (!cityArrayBaseResponse.getResponse().isEmpty()) {
                                    mListener.onCityList(cityArrayBaseResponse.getResponse());
                                } else {
                                    citySpinnerLayout.setError(mActivity.getResources().getString(R.string.city_not_found));
                                }
                            }
                        } else {
                            citySpinnerLayout.setError(mActivity.getResources().getString(R.string.city_not_found));
                        }
                    } else {
                        citySpinnerLayout.setError(mActivity.getResources().getString(R.string.city_not_found));
                    }

                    citySpinnerLayout.showLoader(false);
                }
            });
    }

}
