package com.ixtara.jarirapp.fragment.checkout;

import android.app.Activity;
import androidx.lifecycle.Observer;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBinding;
import com.ixtara.jarirapp.databinding.MapCheckoutDialogLayoutBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckoutFragment extends GtmTrackableFragment
        implements LoginBottomSheetDialog.LoginListener, CityDisplayHelper.OnSearchCityDisplayListener, MapCheckoutDialog.OnMapCheckoutListener {
    private FragmentCheckoutBinding binding;
    private Country mSelectedCountry;
    private City mSelectedCity;
    private ShoppingPreference shoppingPreference;

    private State mSelectedState;
    private District mSelectedDistrict;
    private AddressResponse.AddressModel selectedAddress = null;
    private ArrayList<CartResponse.LastAddedItems> cartProducts = new ArrayList<>();

    private ArrayList<City> cityListPickup = new ArrayList<>();
    private ArrayList<Country> mCountries = new ArrayList<>();
    private ArrayList<City> mCities = new ArrayList<>();
    private ArrayList<District> mDistrictsList = new ArrayList<>();
    private ArrayList<State> mStates = new ArrayList<>();
    MasterDataViewModel masterDataViewModel;
    private MapCheckoutDialogLayoutBinding manualAddressBindingDialog;
    String gpsCoordinates;
    AddressResponse.AddressModel mapAddress;

    /**
     * Does nothing for a null city. The locale equal to the device language, ignoring case,
     * supplies the notes. The loop does not stop at a match, so with duplicate locales the last
     * one is stored.
     */
    public static void saveShippingNotes(Activity activity, City city) {
        if (city == null) {
            return;
        }
        String deviceLang = SharedPreferencesManger.getInstance(activity).getLocal();
        for (int j = 0; j < city.getLocales().size(); j++) {
            if (city.getLocales().get(j).getLocale().equalsIgnoreCase(deviceLang)) {
                String shippingNotes = city.getLocales().get(j).getShipping_notes();
                CheckoutCacheManger.getInstance().setShippingNotes(shippingNotes);
            }
        }
    }

    private void getShippingCountry(boolean isFromCheck, String country_name, String country_code,
                                    String cityToCheck) {
        // Countries are loaded at most once. The load is skipped when offline, when the list is
        // already filled, or when the fragment is detached.
        if (!ResourceUtil.isNetworkAvailable(getActivity_2()) || !mCountries.isEmpty() || !isAdded()) {
            return;
        }
        // The observer is bound to the activity's lifecycle, so it can fire after this fragment is
        // detached; each callback checks isAdded first.
        masterDataViewModel.getShippingCountry().observe(getActivity_2(), new Observer<List<Country>>() {
            @Override
            public void onChanged(List<Country> countries) {
                if (!isAdded()) {
                    return;
                }
                // The view model's list is cast to ArrayList, so it must be one or this throws
                // ClassCastException.
                mCountries = (ArrayList<Country>) countries;
                if (mCountries != null && mCountries.size() > 0) {
                    CheckoutCacheManger.getInstance().setShippingCountries(mCountries);
                    // From a check, continue matching the requested country. Otherwise reload
                    // cities and states for the country already selected.
                    if (isFromCheck) {
                        checkCountry(country_name, country_code, cityToCheck);
                    } else {
                        if (mSelectedCountry!= null) {
                            getCitiesAPI(mSelectedCity != null, mSelectedCountry.getCountryId(), mSelectedCity != null ? mSelectedCity.toString(): "");
                            getStatesAPI(mSelectedCountry.getCountryId(), "");
                        }
                    }
                }
            }
        });
    }

    private void getStatesAPI(String countryID, String stateID) {
        try {
            if (!AppConfigHelper.isValid(countryID))
                return;
            masterDataViewModel.getStatesList(countryID).observe(getActivity_2(), new Observer<ArrayBaseResponse<State>>() {
                @Override
                public void onChanged(ArrayBaseResponse<State> response) {
                    if (!isAdded()) {
                        return;
                    }
                    // A null response keeps the previous state list.
                    if (response != null && response.getResponse() != null) {
                        mStates = response.getResponse();
                    }
                    // State ids are compared as text. The first match is saved and triggers the
                    // city request with the delivery estimate.
                    if (AppConfigHelper.isValid(stateID)) {
                        //check if the address Returned from API exist or not
                        for (State state : mStates) {
                            if (stateID.equals(String.valueOf(state.getState_id()))) {
                                mSelectedState = state;

                                ShoppingPreferenceHelper.saveState(getContext(), mSelectedState);
                                shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                                getCitiesAPIAndCallETA(mSelectedCountry.getCountryId(), selectedAddress.getCity_label());
                                break;
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests cities for the current country and state. With a selected address, the city's
     * districts are matched to the address; without one, cityName is matched directly. A null
     * response with items in the cart saves the current city and district and requests the
     * delivery estimate.
     */
    private void getCitiesAPIAndCallETA(String countryID, String cityName) {
        try {
            if (!AppConfigHelper.isValid(countryID))
                return;
            masterDataViewModel.getCitiesList(getCityAPIBodyRequest()).observe(getActivity_2(), new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(ArrayBaseResponse<City> response) {
                    if (!isAdded()) {
                        return;
                    }
                    if (response != null && response.getResponse() != null) {
                        mCities = response.getResponse();
                        // An empty result matches and saves nothing.
                        if (!mCities.isEmpty())
                        // call district api to check if the address on local location exist or not
                        {
                            if (selectedAddress != null) {
                                getDistrictsAPIAndCallETA(mSelectedCity.getCityId(), selectedAddress.getLocation_label());
                            } else {
                                checkCity(cityName, null,countryID);
                            }
                        }
                    } else if (cartProducts != null && !cartProducts.isEmpty()) {
                        ShoppingPreferenceHelper.saveCity(getContext(), mSelectedCity);
                        ShoppingPreferenceHelper.saveDistrict(getContext(), mSelectedDistrict);
                        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                        ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
                        getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getCitiesAPI(boolean isFromCheck, String countryID, String cityToCheck) {
        try {
            if (!AppConfigHelper.isValid(countryID)) {
                return;
            }
            // When the helper returns true it has taken over the city field for this country, so
            // no city request is made.
            if (CityDisplayHelper.showORHideCityDisplayTextField(getActivity_2(), mSelectedCountry, mSelectedState, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityDisplayField,
                    manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField, true, mCities, this))
                return;

            masterDataViewModel.getCitiesList(getCityAPIBodyRequest()).observe(getActivity_2(), new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(ArrayBaseResponse<City> response) {
                    if (!isAdded()) {
                        return;
                    }
                    if (response != null && response.getResponse() != null) {
                        mCities = response.getResponse();
                        // The pickup list is filled from the first city response only.
                        if (cityListPickup.isEmpty()) cityListPickup.addAll(mCities);
                        manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField.showDropDown(!mCities.isEmpty());
                    } else {
                        manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField.showDropDown(false);
                    }

                    // Cached even when the response was null, in which case the previous list is
                    // stored.
                    SharedPreferencesManger.getInstance(getActivity_2()).setSharedCities(mCities);

                    String cityName = cityToCheck;
                    // A valid city from the saved shopping preference takes priority over
                    // cityToCheck.
                    if (shoppingPreference != null && ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                        mSelectedCity = shoppingPreference.getCity();
                        cityName = shoppingPreference.getCity().toString();
                    }
                    if (isFromCheck) {
                        checkCity(cityName, null, countryID);
                    } else {
                        if (mSelectedCity != null)
                            getDistricts(false, mSelectedCity.getCityId(), "");
                    }
                    // With exactly one city, it is also stored as the shared city and its
                    // districts are loaded.
                    if (mCities != null && mCities.size() == 1) {
                        SharedPreferencesManger.getInstance(getActivity_2()).setSharedCity(mSelectedCity);
                        getDistricts(false, mSelectedCity.getCityId(), "");
                        saveShippingNotes(getActivity_2(), mSelectedCity);
                    } else {
                        saveShippingNotes(getActivity_2(), mSelectedCity);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isCallCityAPI() {
        // True unless the country picks cities through a state dropdown and no valid state is
        // chosen yet.
        return mSelectedCountry == null || !AppConfigHelper.isValid(mSelectedCountry.getCity_display()) ||
                !mSelectedCountry.getCity_display().equalsIgnoreCase("state-dropdown") || ShoppingPreferenceHelper.checkValidState(mSelectedState);
    }

    private HashMap<String, Object> getCityAPIBodyRequest() {
        // Requires mSelectedCountry and its city display value to be non-null. The state is sent
        // only for "state-dropdown" countries with a valid selected state; otherwise cities are
        // requested for the whole country.
        return MasterDataViewModel.getAllCitiesBodyRequest(mSelectedCountry,
                mSelectedCountry.getCity_display().equalsIgnoreCase("state-dropdown") && ShoppingPreferenceHelper.checkValidState(mSelectedState) ? mSelectedState : null, null);
    }

    private void getDistricts(boolean isFromCheck, String cityId, String districtName) {
        masterDataViewModel.getDistrictsList(cityId).observe(getActivity_2(), new Observer<ArrayBaseResponse<District>>() {
            @Override
            public void onChanged(ArrayBaseResponse<District> districtResponseResponse) {
                if (!isAdded()) {
                    return;
                }
                if (districtResponseResponse != null) {
                    try {

                        if (isFromCheck) checkDistrict(districtName, cityId);
                        // Cleared and refilled in place, so other holders of this list see the new
                        // districts.
                        mDistrictsList.clear();
                        mDistrictsList.addAll(districtResponseResponse.getResponse());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void getDistrictsAPIAndCallETA(String cityID, String districtName) {
        masterDataViewModel.getDistrictsList(cityID).observe(getActivity_2(), new Observer<ArrayBaseResponse<District>>() {
            @Override
            public void onChanged(ArrayBaseResponse<District> districtResponseResponse) {
                if (!isAdded()) {
                    return;
                }
                if (districtResponseResponse != null) {
                    try {
                        mDistrictsList.clear();
                        mDistrictsList.addAll(districtResponseResponse.getResponse());
                        // Reset before matching so a district of the previous city cannot survive
                        // when the new list has no match.
                        mSelectedDistrict = null;
                        checkDistrict(districtName, cityID);
                        if (cartProducts != null && !cartProducts.isEmpty()) {
                            ShoppingPreferenceHelper.saveCity(getContext(), mSelectedCity);
                            ShoppingPreferenceHelper.saveDistrict(getContext(), mSelectedDistrict);
                            shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                            ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
                            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
                        }
                        // Cart info is refreshed on every district response, whatever the cart
                        // contents.
                        getCartInfo(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void checkCountry(String country_name, String country_code, String CityName) {
        if (mCountries != null && mCountries.size() > 0) {
            for (Country country : mCountries) {
                // Matched by country code ignoring case; the first match wins. country_name is
                // used only when the countries must be fetched first.
                if (country.getCountryCode().equalsIgnoreCase(country_code)) {
                    mSelectedCountry = country;

                    getAddressFiled(mSelectedCountry.getCountryCode());
                    getCitiesAPI(true, mSelectedCountry.getCountryId(), CityName);
                    getStatesAPI(mSelectedCountry.getCountryId(), "");

                    break;
                }
            }
        } else {
            // No countries yet: fetch them and come back here through the isFromCheck path.
            getShippingCountry(true, country_name, country_code, CityName);
        }
    }

    private void checkCity(String cityToCheck, String nameToCheck, String CountryID) {
        if (mCities != null && mCities.size() > 0) {
            try {
                String deviceLang = SharedPreferencesManger.getInstance(getActivity_2()).getLocal();
                // Cleared first so a failed match leaves no city from an earlier search. The first
                // matching city wins and starts its district lookup.
                mSelectedCity = null;
                for (City city : mCities) {
                    if (city.getLocales().size() > 0) {
                        for (int j = 0; j < city.getLocales().size(); j++) {
                            if (city.getLocales().get(j).getLocale().equalsIgnoreCase(deviceLang)) {

                                // Only the locale matching the device language is compared. A city
                                // matches on an exact name ignoring case, or when the searched
                                // text contains the locale name, case-sensitive: "Old City Centre"
                                // contains "City".
                                if (city.getLocales().get(j).getName().equalsIgnoreCase(cityToCheck) || cityToCheck.contains(city.getLocales().get(j).getName())) {
                                    mSelectedCity = city;
                                    getDistricts(true, mSelectedCity.getCityId(), mapAddress != null ? mapAddress.getDistrict() : "");
                                    return;
                                } else {
                                    // map_name holds comma-separated aliases, each compared whole
                                    // and ignoring case. Parts are not trimmed, so "A, B" yields
                                    // "A" and " B".
                                    String[] cityAlias = city.getLocales().get(j).getMap_name().split(",");
                                    for (String name : cityAlias) {
                                        if (name.equalsIgnoreCase(cityToCheck)) {
                                            mSelectedCity = city;
                                            getDistricts(true, mSelectedCity.getCityId(), mapAddress != null ? mapAddress.getDistrict() : "");
                                            return;
                                        } else
                                            mSelectedCity = null;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No cities loaded yet: fetch them and match nameToCheck, not cityToCheck, once they
            // arrive.
            getCitiesAPI(true, CountryID, nameToCheck);
            getStatesAPI(CountryID, "");

        }
    }

    private void checkDistrict(String districtToCheck, String cityId) {
        if (districtToCheck == null)
            return;
        // An empty list fetches districts for the city and checks again once they arrive.
        if (mDistrictsList != null && mDistrictsList.size() > 0) {

            String deviceLang = SharedPreferencesManger.getInstance(getActivity_2()).getLocal();
            for (District district : mDistrictsList) {
                if (district.getLocales().size() > 0) {
                    for (int j = 0; j < district.getLocales().size(); j++) {
                        if (district.getLocales().get(j).getLocale().equalsIgnoreCase(deviceLang)) {
                            if (district.getLocales().get(j).getName().equalsIgnoreCase(districtToCheck)) {
                                mSelectedDistrict = district;
                                return;
                            } else {
                                // A blank district name can only match by exact name. Once a
                                // district is selected, the search stops instead of trying
                                // aliases.
                                if (!AppConfigHelper.isValid(districtToCheck)) {
                                    if (mSelectedDistrict != null) {
                                        return;
                                    }
                                } else {
                                    String[] districtAlias = district.getLocales().get(j).getMap_name().split(",");
                                    for (String name : districtAlias) {
                                        if (name.equalsIgnoreCase(districtToCheck)) {
                                            mSelectedDistrict = district;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        } else
            getDistricts(true, cityId, districtToCheck);


    }

    private void onUserChangeCountry(Country selectedCountry) {
        mSelectedCountry = selectedCountry;
        // The saved shopping preference and every selection below country are cleared first, so
        // later lookups cannot reuse the old country's state, city, district or GPS position.
        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);
        saveCountryCache();
        mSelectedState = null;
        mSelectedCity = null;
        mStates.clear();
        mCities.clear();
        mDistrictsList.clear();
        mSelectedDistrict = null;
        binding.someOneElseCountryCode.setText("+" + mSelectedCountry.getPhoneCode());
        gpsCoordinates = null;

        getAddressFiled(mSelectedCountry.getCountryCode());
        getCartInfo(false);
        // The estimate is requested only when a cart is cached, and then with no city selected
        // yet.
        if (CheckoutCacheManger.getInstance().getCachedCart() != null) {
            ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
        }
        getEstimateTimeCost(false);
    }

}
