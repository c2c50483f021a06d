/*
 * Loads reference data from MainRepository and hands each result to the UI as LiveData. The data
 * covers countries, phone codes, centre countries, states, cities, districts, address field
 * layouts, industry and employee-count lists, and map and place lookups. Each request getter
 * subscribes to an RxJava Single, adds the subscription to the base view model's composite
 * disposable, and returns a LiveData that the success or error callback fills once. On failure
 * most getters emit null, and the shipping-country getter emits an empty list. The weakly held
 * activity feeds ApiErrorHandel, setErrorMessageObjectResponse and the country-code lookups. Two
 * static helpers build a city query body and order countries by display order.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.address.GoogleMapModel;
import com.ixtara.jarirapp.models.address.GooglePlacesModel;
import com.ixtara.jarirapp.models.genral.CentreCountriesModel;
import com.ixtara.jarirapp.models.genral.MLocales;
import com.ixtara.jarirapp.models.master.MasterModel;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableSingleObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

public class MasterDataViewModel extends BaseViewModel {

    /**
     * Starts as a reference to null rather than a null field, so getActivity() returns null
     * instead of throwing before setActivity has run.
     */
    WeakReference<Activity> activity = new WeakReference<>(null);
    /**
     * Shared by getCountries and getCountriesList; each call swaps in a fresh instance, so only
     * the LiveData returned by the latest call gets the result.
     */
    MutableLiveData<ArrayBaseResponse<Country>> countriesListMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<CentreCountriesModel>> centreCountriesListMutableLiveData = new MutableLiveData<>();
    /**
     * Unlike the other holders, this one is never replaced, so every LiveData handed out by
     * getPhoneCodes or getAllPhoneCodes is the same object and sees later results too.
     */
    MutableLiveData<ArrayBaseResponse<CountryIsdCodeItem>> countriesListCodesMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by both getCitiesList overloads.
     */
    MutableLiveData<ArrayBaseResponse<City>> citiesListMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<District>> districtsListMutableLiveData = new MutableLiveData<>();

    /**
     * Holds the unwrapped country list rather than the response wrapper, so observers never see
     * response metadata for shipping countries.
     */
    MutableLiveData<ArrayList<Country>> shippingCountryMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<AddressFieldsModel>> addressFieldsMutableLiveData = new MutableLiveData<>();
    /**
     * Separate from addressFieldsMutableLiveData so the general and mobile address layouts can be
     * requested and observed at the same time without overwriting each other.
     */
    MutableLiveData<ArrayBaseResponse<AddressFieldsModel>> addressFieldsMobileMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayList<MasterModel>> industryMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayList<MasterModel>> employeesNoMutableLiveData = new MutableLiveData<>();
    MutableLiveData<GoogleMapModel> googleMapMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<State>> statesListMutableLiveData = new MutableLiveData<>();
    MutableLiveData<GooglePlacesModel> googlePlacesMutableLiveData = new MutableLiveData<>();

    MainRepository mainRepository;

    public MasterDataViewModel() {
        // Each view model builds its own repository; every request below goes through this one
        // instance.
        mainRepository = new MainRepository();
    }

    public Activity getActivity() {
        return activity.get();
    }

    /**
     * Call this before getAddressFiled and before any method that passes activity to
     * ApiErrorHandel or setErrorMessageObjectResponse, because those read this field. It is held
     * weakly: this view model outlives a screen that turns, and must not keep the destroyed one.
     */
    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Requests all countries by sending a map body through getAllCountries, then sorts a non-empty
     * result by display order before publishing it.
     */
    public LiveData<ArrayBaseResponse<Country>> getCountries() {
        countriesListMutableLiveData = new MutableLiveData<>();
        HashMap<String, Object> body = new HashMap<>();
        body.put("type", "country");
        // An empty countryId is sent deliberately; together with type "country" it asks for the
        // full list rather than one country.
        body.put("countryId", "");

        Log.d("getCountries", "All Countries Body : " + body);

        // The callbacks read the field when they fire, not when they are created, so they write to
        // whichever LiveData the most recent call installed.
        getmCompositeDisposable().add(mainRepository.getAllCountries(body)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<Country>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<Country> countries) {
                        if (countries != null) {
                            // The sort runs only for a non-null response with a non-empty list; an
                            // empty list is published as it came.
                            if (!countries.getResponse().isEmpty())
                                countries.setResponse(sortCountriesWithDisplayOrder(countries.getResponse()));
                        }
                        // LiveData.setValue must run on the main thread, so the repository's
                        // Single has to deliver its result there.
                        countriesListMutableLiveData.setValue(countries);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Observers must treat null as failure; the message goes to the base
                        // class's setErrorMessage under this method's tag.
                        countriesListMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getCountries");
                    }
                }));

        return countriesListMutableLiveData;
    }

    public LiveData<ArrayBaseResponse<CountryIsdCodeItem>> getPhoneCodes() {
        // If CacheManger already holds the phone code list, it is published at once without a
        // network call; otherwise the request path in getAllPhoneCodes is taken.
        if (CacheManger.getInstance().getCountryPhoneCodeItemList() != null) {
            // The cached value is set synchronously, so an observer that attaches to the returned
            // LiveData gets it immediately.
            countriesListCodesMutableLiveData.setValue(CacheManger.getInstance().getCountryPhoneCodeItemList());
            return countriesListCodesMutableLiveData;
        } else {
            return getAllPhoneCodes();
        }

    }

    /**
     * Always hits the network and reuses the shared phone-code LiveData. The fetched list is only
     * published, not stored in CacheManger, so getPhoneCodes keeps calling the network until
     * something else fills the cache.
     */
    public LiveData<ArrayBaseResponse<CountryIsdCodeItem>> getAllPhoneCodes() {
        getmCompositeDisposable().add(mainRepository.getAllPhoneCodes()
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<CountryIsdCodeItem>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<CountryIsdCodeItem> countries) {
                        countriesListCodesMutableLiveData.setValue(countries);
                    }

                    @Override
                    public void onError(Throwable e) {
                        countriesListCodesMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getAllPhoneCodes");
                    }
                }));

        return countriesListCodesMutableLiveData;
    }

    /**
     * Fetches the centre countries as a single object response and logs the raw response through
     * setApiResponse on success.
     */
    public LiveData<ObjectBaseResponse<CentreCountriesModel>> getCentreCountries() {
        centreCountriesListMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getCentreCountries()
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<CentreCountriesModel>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<CentreCountriesModel> centreCountriesModelObjectBaseResponse) {
                        centreCountriesListMutableLiveData.setValue(centreCountriesModelObjectBaseResponse);
                        setApiResponse("getCentreCountries", centreCountriesModelObjectBaseResponse.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        centreCountriesListMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getCentreCountries");
                    }
                }));

        return centreCountriesListMutableLiveData;
    }


    /**
     * Same result type and LiveData as getCountries, but passes type, countryId and status as
     * separate arguments. Only active entries are asked for, through status "1". The result is
     * sorted by display order like getCountries.
     */
    public LiveData<ArrayBaseResponse<Country>> getCountriesList() {
        countriesListMutableLiveData = new MutableLiveData<>();
        String type = "country";
        String countryId = "";
        String status = "1";
        setApiBody("getCountriesList", "type=city&countryId=&status=1");
        getmCompositeDisposable().add(mainRepository.getCountriesList(type, countryId, status)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<Country>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<Country> country) {
                        if (country != null) {
                            if (!country.getResponse().isEmpty())
                                country.setResponse(sortCountriesWithDisplayOrder(country.getResponse()));
                        }
                        countriesListMutableLiveData.setValue(country);
                        setApiResponse("getCountriesList", country.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        countriesListMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getCountriesList");
                    }
                }));

        return countriesListMutableLiveData;
    }

    /**
     * Builds a city query for one country. The optional varargs are used only for their first
     * value, a state id; callers may pass none, or an explicit null array.
     */
    public LiveData<ArrayBaseResponse<City>> getCitiesList(String countryId, int... stateIds) {
        citiesListMutableLiveData = new MutableLiveData<>();
        String type = "city";
        HashMap<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("countryId", countryId);
        body.put("status", 1);

        // Three cases. For a null array or an empty array, no state filter is added. For an array
        // whose first value is above -1, stateId is added. For example, getCitiesList("5", 12)
        // sends type=city, countryId=5, status=1 and stateId=12, while getCitiesList("5", -1)
        // sends only the first three.
        if (stateIds != null) {
            if (stateIds.length > 0) {
                int stateId = stateIds[0];
                // Negative ids such as -1 act as "no state selected" and leave stateId out of the
                // body.
                if (stateId > -1) {
                    body.put("stateId", stateId);
                }
                // Only the log text is built here; the request body is the map above.
                setApiBody("getCitiesList", "type=city&countryId=" + countryId + "state_id" + stateId + "&status=1");
            } else {
                setApiBody("getCitiesList", "type=city&countryId=" + countryId + "&status=1" + "&");
            }
        } else {
            setApiBody("getCitiesList", "type=city&countryId=" + countryId + "&status=1" + "&");
        }


        getmCompositeDisposable().add(mainRepository.getCitiesList(body)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<City>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<City> cities) {
                        citiesListMutableLiveData.setValue(cities);
                        setApiResponse("getCitiesList", cities.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        citiesListMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getCitiesList");
                    }
                }));

        return citiesListMutableLiveData;
    }


    /**
     * Takes a caller-built body as is, for example one from getAllCitiesBodyRequest, and publishes
     * into the same city LiveData as the other overload.
     */
    public LiveData<ArrayBaseResponse<City>> getCitiesList(HashMap<String, Object> body) {
        citiesListMutableLiveData = new MutableLiveData<>();
        // A null body is logged as an empty string, but it is still passed on to the repository
        // unchanged.
        setApiBody("getCitiesList", body != null ? body.toString() : "");
        getmCompositeDisposable().add(mainRepository.getCitiesList(body)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<City>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<City> cities) {
                        citiesListMutableLiveData.setValue(cities);
                        setApiResponse("getCitiesList", cities.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        citiesListMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getCitiesList");
                    }
                }));

        return citiesListMutableLiveData;
    }

    /**
     * Requests the active districts of one city and publishes the response wrapper; on error it
     * emits null.
     */
    public LiveData<ArrayBaseResponse<District>> getDistrictsList(String cityId) {
        districtsListMutableLiveData = new MutableLiveData<>();
        String type = "district";
        String status = "1";
        setApiBody("getDistrictsList", "type=district&cityId=" + cityId + "&status=1");
        getmCompositeDisposable().add(mainRepository.getDistrictsList(type, cityId, status)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<District>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<District> cities) {
                        districtsListMutableLiveData.setValue(cities);
                        setApiResponse("getDistrictsList", cities.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        districtsListMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getDistrictsList");
                    }
                }));

        return districtsListMutableLiveData;
    }

    /**
     * Fetches the countries available for shipping, sorts them by display order, and publishes the
     * bare list.
     */
    public LiveData<ArrayList<Country>> getShippingCountry() {
        setApiBody("getShippingCountry", "type=country");
        shippingCountryMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getShippingCountry("country")
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<Country>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<Country> countries) {
                        if (countries != null) {
                            if (!countries.getResponse().isEmpty())
                                countries.setResponse(sortCountriesWithDisplayOrder(countries.getResponse()));
                            // The list is published before the response is checked, so observers
                            // get the data even when CheckType then reacts to the response.
                            shippingCountryMutableLiveData.setValue(countries.getResponse());
                            // Hands the whole response to ApiErrorHandel together with the current
                            // activity, which may be null if setActivity was not called or the
                            // screen is gone.
                            ApiErrorHandel.getInstance().CheckType(getActivity(), countries);
                        } else
                            shippingCountryMutableLiveData.setValue(new ArrayList<>());

                        setApiResponse("getShippingCountry", countries.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure an empty list is emitted, not null, so observers cannot tell
                        // a failed call from a country list that came back empty.
                        shippingCountryMutableLiveData.setValue(new ArrayList<>());
                        setErrorMessage(e.getMessage(), "getShippingCountry");
                        // The error is reported twice: once as a plain message, and once with the
                        // throwable and activity for the object-response handler.
                        setErrorMessageObjectResponse(e, "getShippingCountry", getActivity());
                    }
                }));

        return shippingCountryMutableLiveData;
    }

    /**
     * Resolves a country code through fallbacks before requesting the address field layout for it.
     */
    public LiveData<ArrayBaseResponse<AddressFieldsModel>> getAddressFiled(String country_code) {
        addressFieldsMutableLiveData = new MutableLiveData<>();

        // First fallback: a code the helper rejects is replaced by the country code saved in
        // SharedPreferencesManger.
        if (!AppConfigHelper.isValid(country_code))
            country_code = SharedPreferencesManger.getInstance(getActivity()).getCountryCode();
        // Second fallback: only if the saved code is also rejected and the used shopping country
        // passes checkValidCountry is that country's code taken. If neither applies, the
        // unresolved code is still sent.
        if (!AppConfigHelper.isValid(country_code) && ShoppingPreferenceHelper.checkValidCountry(ShoppingPreferenceHelper.getUsedCountry(getActivity())))
            country_code = ShoppingPreferenceHelper.getUsedCountry(getActivity()).getCountryCode();

        // The resolved code is logged, not the argument, so the log shows what was actually
        // requested.
        setApiBody("getAddressFiled", country_code);
        getmCompositeDisposable().add(mainRepository.getAddressFiled(country_code)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<AddressFieldsModel>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<AddressFieldsModel> addressFieldsModelArrayBaseResponse) {
                        setApiResponse("getAddressFiled", addressFieldsModelArrayBaseResponse.toString());
                        addressFieldsMutableLiveData.setValue(addressFieldsModelArrayBaseResponse);
                        // Published first and then checked by ApiErrorHandel, matching
                        // getShippingCountry.
                        ApiErrorHandel.getInstance().CheckType(getActivity(), addressFieldsModelArrayBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        addressFieldsMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getAddressFiled");
                        setErrorMessageObjectResponse(e, "getAddressFiled", getActivity());
                    }
                }));

        return addressFieldsMutableLiveData;
    }

    /**
     * Same repository call as getAddressFiled. It has no country-code fallback and no
     * ApiErrorHandel checks, and it reports errors only through setErrorMessage.
     */
    public LiveData<ArrayBaseResponse<AddressFieldsModel>> getAddressFiledMobile(String country_code) {
        addressFieldsMobileMutableLiveData = new MutableLiveData<>();
        setApiBody("getAddressFiledMobile", country_code);
        getmCompositeDisposable().add(mainRepository.getAddressFiled(country_code)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<AddressFieldsModel>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<AddressFieldsModel> addressFieldsModelArrayBaseResponse) {
                        setApiResponse("getAddressFiledMobile", addressFieldsModelArrayBaseResponse.toString());
                        addressFieldsMobileMutableLiveData.setValue(addressFieldsModelArrayBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        addressFieldsMobileMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getAddressFiledMobile");
                    }
                }));

        return addressFieldsMobileMutableLiveData;
    }


    /**
     * Unwraps the industry list from the response before publishing; observers receive the bare
     * list, or null on failure.
     */
    public LiveData<ArrayList<MasterModel>> getIndustryList() {
        industryMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getIndustryList()
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<MasterModel>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<MasterModel> model) {
                        setApiResponse("getIndustryList", model.toString());
                        // If the response carries no list, this publishes null, the same value the
                        // error path emits.
                        industryMutableLiveData.setValue(model.getResponse());
                        ApiErrorHandel.getInstance().CheckType(getActivity(), model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        industryMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getIndustryList");
                        setErrorMessageObjectResponse(e, "getIndustryList", getActivity());
                    }
                }));

        return industryMutableLiveData;
    }

    /**
     * Same pattern as getIndustryList but for employee-count options, with its own LiveData and
     * error tag.
     */
    public LiveData<ArrayList<MasterModel>> getEmployeesNo() {
        employeesNoMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getEmployeesNo()
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<MasterModel>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<MasterModel> model) {
                        setApiResponse("getEmployeesNo", model.toString());
                        employeesNoMutableLiveData.setValue(model.getResponse());
                        ApiErrorHandel.getInstance().CheckType(getActivity(), model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        employeesNoMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getEmployeesNo");
                        setErrorMessageObjectResponse(e, "getEmployeesNo", getActivity());
                    }
                }));

        return employeesNoMutableLiveData;
    }

    /**
     * Passes the coordinates through as strings unchanged and publishes the model from the
     * repository, or null on error.
     */
    public LiveData<GoogleMapModel> getGoogleMapDetails(String lat, String lng) {
        googleMapMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getGoogleMapDetails(lat, lng)
                .subscribeWith(new DisposableSingleObserver<GoogleMapModel>() {
                    @Override
                    public void onSuccess(GoogleMapModel model) {
                        setApiResponse("getGoogleMapDetails", model.toString());
                        googleMapMutableLiveData.setValue(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        googleMapMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getGoogleMapDetails");
                    }
                }));

        return googleMapMutableLiveData;
    }

    /**
     * Forwards the key and the typed input to the repository for place autocomplete. A fresh
     * LiveData per call means an older query's result is written to the newest LiveData if it
     * arrives late.
     */
    public LiveData<GooglePlacesModel> getAutocompleteGooglePlaces(String key, String input) {
        googlePlacesMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getAutocompleteGooglePlaces(key, input)
                .subscribeWith(new DisposableSingleObserver<GooglePlacesModel>() {
                    @Override
                    public void onSuccess(GooglePlacesModel model) {
                        setApiResponse("getAutocompleteGooglePlaces", model.toString());
                        googlePlacesMutableLiveData.setValue(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        googlePlacesMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getAutocompleteGooglePlaces");
                    }
                }));

        return googlePlacesMutableLiveData;
    }


    /**
     * Requests the active states of one country and publishes the response wrapper, or null on
     * error.
     */
    public LiveData<ArrayBaseResponse<State>> getStatesList(String countryId) {
        statesListMutableLiveData = new MutableLiveData<>();
        String type = "state";
        String status = "1";
        setApiBody("getStatesList", "type=city&countryId=" + countryId + "&status=1");
        getmCompositeDisposable().add(mainRepository.getStatesList(type, countryId, status)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<State>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<State> states) {
                        statesListMutableLiveData.setValue(states);
                        setApiResponse("getStatesList", states.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        statesListMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getStatesList");
                    }
                }));

        return statesListMutableLiveData;
    }

    /**
     * Builds the body for the HashMap overload of getCitiesList. The country must be non-null
     * because its id is read unconditionally; type city and status 1 are always present.
     */
    public static HashMap<String, Object> getAllCitiesBodyRequest(Country country, State selectedState, String search) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("type", "city");
        body.put("countryId", country.getCountryId());
        body.put("status", 1);

        // The search key is added only when AppConfigHelper accepts the text, so an empty search
        // leaves the filter out instead of sending it blank.
        if (AppConfigHelper.isValid(search))
            body.put("search", search);

        // stateId is added only when ShoppingPreferenceHelper.checkValidState accepts the state,
        // so a null or unselected state gives an unfiltered city list for the country.
        if (ShoppingPreferenceHelper.checkValidState(selectedState))
            body.put("stateId", selectedState.getState_id());

        return body;
    }

    /**
     * Sorts the given list in place, ascending by the display order of each country's first
     * locale, and returns the same list. ArrayList.sort is stable, so entries that compare equal
     * keep their incoming order.
     */
    public static ArrayList<Country> sortCountriesWithDisplayOrder(ArrayList<Country> countries) {
        countries.sort(new Comparator<Country>() {
            @Override
            public int compare(Country o1, Country o2) {
                // Any pair involving a null entry compares as equal, so null entries are never
                // moved relative to their neighbours by this comparator.
                if (o1 == null || o2 == null) {
                    return 0;
                }

                // Only the first locale is consulted; a country with no locales compares equal to
                // everything.
                if (o1.getLocales().isEmpty() || o2.getLocales().isEmpty()) {
                    return 0;
                }

                if (AppConfigHelper.isValid(((MLocales) o1.getLocales().get(0)).getDisplay_order()) && AppConfigHelper.isValid(((MLocales) o2.getLocales().get(0)).getDisplay_order())) {
                    // Orders are parsed as integers, so "2" sorts before "10": Integer.compare(2,
                    // 10) returns -1, whereas a text comparison would put "10" first.
                    return Integer.compare(Integer.parseInt(((MLocales) o1.getLocales().get(0)).getDisplay_order()), Integer.parseInt(((MLocales) o2.getLocales().get(0)).getDisplay_order()));
                }
                // Reached when either display order fails the validity check; that pair keeps its
                // relative position.
                return 0;
            }
        });
        return countries;
    }
}
