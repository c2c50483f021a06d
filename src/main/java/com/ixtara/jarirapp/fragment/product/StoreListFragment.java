/*
 * Shows a list of store branches that the user narrows by country and city, and reports screen
 * visits, selections and store calls to the tracking helpers. When the view is built, countries
 * and cities are loaded from the activity-scoped MasterDataViewModel into the fragment's lists.
 * Picking a country in a dialog clears the city choice and refills the city list for that country.
 * Picking a city then asks GeneralViewModel for branches. Each result is filtered against the
 * selected city and country before it reaches the adapter. The selected city and country fields,
 * where null means "all", link the two dialogs to the filter.
 */
package com.ixtara.jarirapp.fragment.product;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.StoreListAdapter;
import com.ixtara.jarirapp.fragment.cart.DialogFragmentList;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.genral.CentreCountriesModel;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StoreListFragment
        extends Fragment
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = StoreListFragment.class.getSimpleName();
    /**
     * Both selection dialogs are shown under this same tag.
     */
    private static final String DROP_DIALOG = "drop_dialog";

    /**
     * Every city from the latest countries response. It is replaced, not merged, on each emission
     * and is the source that filterCitiesByCountry copies from.
     */
    private ArrayList<City> mAllCityList = new ArrayList<>();
    /**
     * Cities of the selected country. The same instance is cleared and refilled, then handed to
     * the city dialog. While it is empty, city taps do nothing.
     */
    private final ArrayList<City> filteredCityList = new ArrayList<>();
    private RecyclerView mBranchesRecycler;
    private StoreListAdapter mStoreListAdapter;

    private ArrayList<Country> mAllCountryList = new ArrayList<>();
    /**
     * The last non-empty branch list from the view model, or the list given through setBranches.
     * An empty response leaves it unchanged.
     */
    private ArrayList<ShowRooms> mBranches;
    /**
     * Kept so its observers can be removed before a new request, so only the latest request
     * updates the list.
     */
    private LiveData<ArrayList<ShowRooms>> mBranchesLiveData;

    /**
     * Null means "all"; a country pick sets it back to null.
     */
    private City mSelectedCity;
    private Country mSelectedCountry;

    private TextView mCity, mCountry;
    private GeneralViewModel generalViewModel;


    private MasterDataViewModel masterDataViewModel;

    private FirebaseAnalytics firebaseAnalytics;

    public StoreListFragment() {
    }

    /**
     * Returns this for chaining. It must be called before onCreateView for setupLocation to show
     * the list at start.
     */
    public StoreListFragment setBranches(ArrayList<ShowRooms> branches) {
        mBranches = branches;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sent on every view creation, so recreating the view reports the screen again.
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Stores Screen");

        View rootView = inflater.inflate(R.layout.store_list_fragment, container, false);
        initializeViews(rootView);
        setupRecyclerView();
        setupViewModels();
        setupLocation();

        // Set up click listeners
        mCity.setOnClickListener(v -> {
            if (!filteredCityList.isEmpty()) {
                // Sorts in place by the integer value of getJdeCode, so "10" comes after "9"
                // rather than before it as a string sort would put it.
                Collections.sort(filteredCityList, Comparator.comparingInt(city -> Integer.parseInt(city.getJdeCode())));
                showCitySelectionDialog();
            }
        });

        mCountry.setOnClickListener(v -> {
            // When countries have not arrived yet, a tap asks for them again and shows no dialog.
            if (!mAllCountryList.isEmpty()) {
                // Reorder countries to put Saudi Arabia first
                for (Country country : mAllCountryList) {
                    if (country.getCountryCode().equals("SA")) {
                        mAllCountryList.remove(country);
                        mAllCountryList.add(0, country);
                        // The break ends the loop right after changing the list, so the for-each
                        // iterator is not advanced over a modified list.
                        break;
                    }
                }
                showCountrySelectionDialog();
            } else {
                getCountries();
            }
        });

        InsiderHelper.sendEvent("stores_list_visited");
        return rootView;
    }

    private void initializeViews(View rootView) {
        mCity = rootView.findViewById(R.id.city_value);
        mCountry = rootView.findViewById(R.id.country_value);
        // The labels start with the "all" text to match the null selections.
        mCity.setText(getString(R.string.all_cities));
        mCountry.setText(getString(R.string.all_countries));
        mBranchesRecycler = rootView.findViewById(R.id.stores_recycler);
    }

    private void setupRecyclerView() {
        mStoreListAdapter = new StoreListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        mBranchesRecycler.setLayoutManager(layoutManager);
        mBranchesRecycler.setHasFixedSize(true);
        // Clears any entries the adapter was built with before it is attached.
        mStoreListAdapter.getList().clear();
        mBranchesRecycler.setAdapter(mStoreListAdapter);
        // Each call tap is forwarded with the phone number to trackStoreCall.
        mStoreListAdapter.setOnCallClickListener(this::trackStoreCall);
    }

    private void setupViewModels() {
        // Scoped to the activity, so these view models are shared with the activity and with any
        // other fragment that asks it for them.
        masterDataViewModel = new ViewModelProvider(getActivity()).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());

        generalViewModel = new ViewModelProvider(getActivity()).get(GeneralViewModel.class);
        generalViewModel.setActivity(getActivity());

        // Countries are requested as soon as the view models exist, before any tap.
        getCountries();
    }

    private void setupLocation() {
        // With no preset branches, the list stays empty until a city is picked.
        if (mBranches != null) {
            // Null city and country pass every branch through shouldAddBranch.
            filterNearestLocation(null, null);
        }
    }

    private void trackStoreCall(String phoneNumber) {
        // Sends the label text, not the selected objects, so before any pick the "all" strings are
        // reported.
        GtmHelper.trackingStoreCall(getActivity(), phoneNumber, mCountry.getText().toString(), mCity.getText().toString());
        AdjustHelper.trackStoreCall(phoneNumber, mCountry.getText().toString(), mCity.getText().toString());
    }

    private void getCountries() {
        // The observer is tied to this fragment's view lifecycle.
        masterDataViewModel.getCentreCountries().observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse<CentreCountriesModel>>() {
            @Override
            public void onChanged(ObjectBaseResponse<CentreCountriesModel> countriesResponse) {
                if (countriesResponse != null && countriesResponse.getResponse() != null) {
                    mAllCountryList = countriesResponse.getResponse().getCountries();
                    mAllCityList = countriesResponse.getResponse().getCities();
                } else {
                    // A null response or a null payload keeps the previous lists.
                    showErrorMessage(getString(R.string.error_fetching_countries));
                }
            }
        });
    }

    private void getCities(Country country) {
        // Recorded before filtering, so the attribute is sent even when the country has no cities.
        InsiderHelper.sendUserAttribute("store_country", country);

        filterCitiesByCountry(country);
    }

    private void filterCitiesByCountry(Country country) {
        filteredCityList.clear();
        for (City city : mAllCityList) {
            // Compared with equals on the city's country id, so a city whose id equals the
            // selected country's id is kept.
            if (city.getCountryId().equals(country.getCountryId())) {
                filteredCityList.add(city);
            }
        }
    }

    private void getBranches(int countryId, String cityId) {
        if (mBranchesLiveData != null) {
            mBranchesLiveData.removeObservers(getViewLifecycleOwner());
        }
        // The country id arrives already parsed to an int by the city dialog, and the city id is
        // passed as the string from the City.
        mBranchesLiveData = generalViewModel.getBranches(countryId, cityId);
        mBranchesLiveData.observe(getViewLifecycleOwner(), new Observer<ArrayList<ShowRooms>>() {
            @Override
            public void onChanged(ArrayList<ShowRooms> branches) {
                if (branches != null && !branches.isEmpty()) {
                    mBranches = branches;
                    prepossessAdapter(mBranches);
                    // Shows the full list first, then replaces it with the filtered one.
                    filterNearestLocation(mSelectedCity, mSelectedCountry);
                } else {
                    // An empty or null result clears the visible list but keeps mBranches, so a
                    // later filterNearestLocation call works on the older branches.
                    prepossessAdapter(new ArrayList<>());
                }
            }
        });
    }

    private void prepossessAdapter(List<ShowRooms> branches) {
        // Swaps the whole list and redraws every row; no diff is computed.
        mStoreListAdapter.setList(branches);
        mStoreListAdapter.notifyDataSetChanged();
    }

    /**
     * The saved location is never used for ordering; branches keep the order of mBranches. A null
     * mBranches is caught here, and the adapter keeps its previous list. A branch whose latitude or
     * longitude does not parse as a double is skipped.
     */
    public void filterNearestLocation(City city, Country country) {
        try {
            List<ShowRooms> sortedBranches = new ArrayList<>();
            for (ShowRooms showRoom : mBranches) {
                // Each branch has its own try, so one bad coordinate skips only that branch.
                try {
                    Location newLocation = createLocation(new LatLng(Double.parseDouble(showRoom.getLatitude()), Double.parseDouble(showRoom.getLongitude())));
                    if (newLocation != null && shouldAddBranch(city, country, showRoom)) {
                        sortedBranches.add(showRoom);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            prepossessAdapter(sortedBranches);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Location createLocation(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        // "branch" is only the provider name given to the Location.
        Location location = new Location("branch");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    /**
     * With both set, a branch passes if it matches the city or the country. For example, with city
     * 5 in country 1, a branch in city 7 of country 1 still passes. With only one set, that one
     * must match. With neither set, every branch passes.
     */
    private boolean shouldAddBranch(City city, Country country, ShowRooms showRoom) {
        return (city != null && country != null &&
                (showRoom.getCity_id().equals(city.getCityId()) || showRoom.getCountry_id().equals(country.getCountryId())))
                || (country != null && city == null && showRoom.getCountry_id().equals(country.getCountryId()))
                || (city != null && country == null && showRoom.getCity_id().equals(city.getCityId()))
                || (city == null && country == null);
    }

    private void showCitySelectionDialog() {
        new DialogFragmentList().setDialogList(filteredCityList)
                .setOnSelectListener((data, index) -> {
                    // The label and mSelectedCity are set before the branch request, so if parsing
                    // the country id throws, they stay updated but no branches are requested.
                    try {
                        City selectedCity = (City) data;
                        mSelectedCity = selectedCity;
                        mCity.setText(data.toString());
                        // mSelectedCountry is set here because the city list can only fill after a
                        // country pick.
                        getBranches(Integer.parseInt(mSelectedCountry.getCountryId()), mSelectedCity.getCityId());

                        InsiderHelper.sendUserAttribute("store_city", data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setTitle(getString(R.string.newaddbook_txtcity))
                .show(getActivity().getFragmentManager(), DROP_DIALOG);
    }

    private void showCountrySelectionDialog() {
        new DialogFragmentList().setDialogList(mAllCountryList)
                .setOnSelectListener((data, index) -> {
                    mSelectedCountry = (Country) data;
                    mCountry.setText(data.toString());
                    // Changing country drops the old city choice. No branch request is made until
                    // a city is picked.
                    mSelectedCity = null;
                    mCity.setText(getString(R.string.all_cities));
                    getCities(mSelectedCountry);
                })
                .setTitle(getString(R.string.newaddbook_txtcountry))
                .show(getActivity().getFragmentManager(), DROP_DIALOG);
    }

    private void showErrorMessage(String message) {
        ErrorMessagesManger.getInstance().sendSystemMessage((Activity) getContext(), "error", message);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Asks only when neither fine nor coarse location is granted; either one is enough to skip
        // the request.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permissions are not granted, we should request them
            requestLocationPermissions();
        }
    }

    private void requestLocationPermissions() {
        // Requested on the activity with code 1, so the activity receives the result callback, not
        // this fragment.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }

    @Override
    public void onConnectionSuspended(int i) {
        logDebug("onConnectionSuspended() called with: i = [" + i + "]");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        logDebug("onConnectionFailed() called with: connectionResult = [" + connectionResult + "]");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        getView();
    }

    private void logDebug(String msg) {
    }
}
