/*
 * Runs a bottom-sheet picker that shows a country list or a city list in one RecyclerView, with a
 * search box that filters the list on screen. The newInstance factories put in the lists, the
 * previous picks and the view to open. onCreateView chooses a starting view from those inputs, and
 * the picks come back through OnCitySelectedListener. A country pick can load its cities through
 * MasterDataViewModel and write them to SharedPreferencesManger. A city pick is passed to
 * OnCityDialogListener, and the sheet then closes.
 */
package com.ixtara.jarirapp.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.CityAdapter;
import com.ixtara.jarirapp.adapters.cart.OnCitySelectedListener;
import com.ixtara.jarirapp.databinding.DialogCityLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DialogCity extends BottomSheetDialogFragment implements OnCitySelectedListener {

    private ArrayList<District> mDistrict = new ArrayList<>();
    private ArrayList<City> mCities = new ArrayList<>();
    private ArrayList<Country> mCountries = new ArrayList<>();
    /**
     * When non-empty, filterCity narrows mCities to cities that have at least one showroom; it is
     * filled only by the varargs factory.
     */
    private List<ShowRooms> mShowRooms = new ArrayList<>();
    //Previous Selected
    private Country selectedCountry;
    /**
     * Overwritten from shared preferences each time the city or district view is shown, so the
     * value passed to newInstance only matters until then.
     */
    private City selectedCity;
    private District selectedDistrict;
    // Refs
    private CityAdapter cityAdapter, countryAdapter, districtAdapter;
    DialogCityLayoutBinding bind;
    private OnCityDialogListener mListener;
    private boolean isFromCountry;
    /**
     * Ids for the three screens; selectedView holds one of them and defaults to the country
     * screen.
     */
    int CountryView = 1, CityView = 2, DistrictView = 3;
    int selectedView = 1;


    /**
     * Does not copy the list: the fragment keeps the caller's list object, so later clear() or
     * filtering by reference reaches it.
     */
    public static DialogCity newInstance(OnCityDialogListener mListener, ArrayList<City> mCities, City selectedCity) {
        DialogCity fragment = new DialogCity();
        fragment.mListener = mListener;
        fragment.mCities = mCities;
        fragment.selectedCity = selectedCity;
        return fragment;
    }

    public static DialogCity newInstance(OnCityDialogListener mListener, ArrayList<Country> mCountries, Country selectedCountry) {
        DialogCity fragment = new DialogCity();
        fragment.mListener = mListener;
        fragment.mCountries = mCountries;
        fragment.selectedCountry = selectedCountry;
        return fragment;
    }

    /**
     * Null lists keep the empty defaults, and of the showroom varargs only the first list is used.
     */
    public static DialogCity newInstance(OnCityDialogListener mListener, ArrayList<Country> mCountries, Country selectedCountry, ArrayList<City> mCities, City selectedCity , List<ShowRooms>... showRooms) {
        DialogCity fragment = new DialogCity();
        fragment.mListener = mListener;
        if (mCountries != null) {
            fragment.mCountries = mCountries;
        }
        fragment.selectedCountry = selectedCountry;
        if (mCities != null) {
            fragment.mCities = mCities;
        }
        fragment.selectedCity = selectedCity;

        if (showRooms != null && showRooms.length > 0) {
            fragment.mShowRooms = showRooms[0];
        }

        return fragment;
    }

    /**
     * Like the other factories, but also sets the district data and which screen onCreateView
     * should open through selectedView.
     */
    public static DialogCity newInstance(OnCityDialogListener mListener, ArrayList<Country> mCountries, Country selectedCountry,
                                         ArrayList<City> mCities, City selectedCity, ArrayList<District> mDistrict, District selectedDistrict, int selectedView) {
        DialogCity fragment = new DialogCity();
        fragment.mListener = mListener;
        if (mCountries != null) {
            fragment.mCountries = mCountries;
        }
        fragment.selectedCountry = selectedCountry;
        if (mCities != null) {
            fragment.mCities = mCities;
        }
        fragment.selectedCity = selectedCity;
        if (mDistrict != null) {
            fragment.mDistrict = mDistrict;
        }
        fragment.selectedDistrict = selectedDistrict;
        fragment.selectedView = selectedView;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "City PopUp");
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_city_layout, container, false);

        View root = bind.getRoot();


        //Remove bottom border
        View searchPlate =
                bind.searchView.findViewById(androidx.appcompat.R.id.search_plate);
        if (searchPlate != null) {
            searchPlate.setBackgroundColor(Color.TRANSPARENT);
        }

        bind.searchView.requestFocus();
        bind.searchView.setFocusable(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_1x8));
        // Filtering runs before the branch below, so the emptiness checks see only cities that
        // have showrooms, unless no city matched, in which case the full list stays.
        filterCity();
        // Countries but no cities: with a known country its cities are fetched, and the sheet
        // switches once the response arrives; without one the country list is shown.
        if (mCountries.isEmpty() == false && mCities.isEmpty() == true) {

            if (selectedCountry == null) {
                countryView();
            } else {
                getCitiesAPI(selectedCountry);
            }

        } else if (mCities.isEmpty() == false) {
            // Cities are already known, so no fetch is needed; without a selected country the user
            // must still pick one first.
            if (selectedCountry == null) {
                countryView();
            } else {
                cityView();
            }
        } else {
            // Neither list has data, so only the error message is shown for the list state.
            bind.errorMessage.setVisibility(View.VISIBLE);
        }

        // Show the requested view
        if (selectedView == CountryView) {
            // countryView and cityView also set selectedView, so this re-applies the screen chosen
            // above; in the error case, or while cities are still loading, the value passed in or
            // the default of 1 applies.
            countryView();
        } else if (selectedView == CityView) {
            cityView();
        } else if (selectedView == DistrictView) {
            districtView();
        }
        // Set after the adapter, which RecyclerView allows; the divider uses a transparent
        // drawable, so it acts as spacing between rows.
        bind.citiesRecycler.setLayoutManager(layoutManager);
        bind.citiesRecycler.addItemDecoration(dividerItemDecoration);


        bind.lySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind.searchView.requestFocus();
                bind.searchView.setFocusable(true);
                AppConfigHelper.showSoftKeyboard(getActivity());

            }
        });
        // listening to search query text change
        bind.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                try {
                    // The flag is set by the view methods, so the query filters whichever list is
                    // on screen.
                    if (isFromCountry) {
                        ArrayList<Country> newSearchCountries = new ArrayList<>();
                        // Each keystroke filters the full master list again rather than the last
                        // result, so deleting characters widens the match; for example, "sa" keeps
                        // every item whose toString contains "sa", "SA" or "Sa".
                        if (AppConfigHelper.isValid(query.toString())) {
                            for (Country country : mCountries) {
                                if (StringUtils.containsIgnoreCase(country.toString(), query)) {
                                    newSearchCountries.add(country);
                                }
                            }

                        } else {
                            // An empty or invalid query puts the whole list back.
                            newSearchCountries = mCountries;
                        }
                        countryAdapter.setCountries(newSearchCountries);
                        countryAdapter.notifyDataSetChanged();
                    } else {
                        ArrayList<City> newSearchCities = new ArrayList<>();
                        if (AppConfigHelper.isValid(query.toString())) {
                            for (City city : mCities) {
                                if (StringUtils.containsIgnoreCase(city.toString(), query)) {
                                    newSearchCities.add(city);
                                }
                            }
                        } else {
                            newSearchCities = mCities;
                        }
                        cityAdapter.setCities(newSearchCities);
                        cityAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Any failure here is only logged, and the list keeps its previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        bind.searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppConfigHelper.hideKeyboard(getActivity());
                }
                // Returning false lets the default IME handling carry on after the keyboard is
                // hidden.
                return false;
            }
        });



        return root;
    }

    /**
     * Keeps each city whose id matches some showroom's city_id, ignoring case, in mCities order
     * and without duplicates; with cities 1,2,3 and showrooms for 2,2,3 the result is [2,3], while
     * showrooms only for 9 leave all three cities.
     */
    private void filterCity() {
        ArrayList<City> filteredCity = new ArrayList<>();

        if (!mShowRooms.isEmpty()) {
            for (City city : mCities) {
                for (ShowRooms showRooms: mShowRooms) {
                    if (showRooms.getCity_id().equalsIgnoreCase(city.getCityId()) &&
                            !filteredCity.contains(city)){
                        filteredCity.add(city);
                    }
                }
            }

            // An empty result is thrown away, so the filter never empties the list.
            if (!filteredCity.isEmpty()) {
                mCities = filteredCity;
            }
        }

    }


    private void countryView() {
        selectedView = CountryView;
        isFromCountry = true;
        bind.dialogTitle.setText(R.string.lblchoosecountry);
        bind.backArrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.close_black));
        bind.changeCountryTxt.setVisibility(View.GONE);
        // The stored current country replaces the one passed in, so it decides what the adapter
        // marks.
        selectedCountry = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry();
        // The country adapter is built once and reused, so returning from the city screen keeps
        // the same adapter object.
        if (countryAdapter == null)
            countryAdapter = new CityAdapter(mCountries, getActivity(), this, selectedCountry);
        bind.citiesRecycler.setAdapter(countryAdapter);

        // On the country screen the back arrow closes the sheet.
        bind.backArrowFrame.setOnClickListener(v -> dismiss());
    }

    private void cityView() {
        isFromCountry = false;
        selectedView = CityView;


        bind.dialogTitle.setText(R.string.lblchoosecity);
        bind.backArrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_back_blue));
        bind.changeCountryTxt.setVisibility(View.VISIBLE);
        selectedCity = SharedPreferencesManger.getInstance(getContext()).getSharedCity();
        // A new adapter is built on each call so it reflects the current, possibly refetched and
        // filtered, mCities.
        cityAdapter = new CityAdapter(mCities, getActivity(), this, selectedCity);
        bind.citiesRecycler.setAdapter(cityAdapter);
        // Back goes to the country list; countryView already sets a close handler, and the extra
        // line sets the same one.
        bind.backArrowFrame.setOnClickListener(v -> {
            countryView();
            bind.backArrowFrame.setOnClickListener(v1 -> dismiss());
        });
    }

    /**
     * Sets the district title and back icon, but the list is filled with a city adapter over
     * mCities and the stored city.
     */
    private void districtView() {
        selectedView = DistrictView;
        isFromCountry = false;
        bind.dialogTitle.setText(R.string.lblchoosedistrict);
        bind.backArrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_back_blue));
        bind.changeCountryTxt.setVisibility(View.VISIBLE);
        selectedCity = SharedPreferencesManger.getInstance(getContext()).getSharedCity();
        // mDistrict is not read here; the rows come from mCities.
        cityAdapter = new CityAdapter(mCities, getActivity(), this, selectedCity);
        bind.citiesRecycler.setAdapter(cityAdapter);
        bind.backArrowFrame.setOnClickListener(v -> {
            countryView();
            bind.backArrowFrame.setOnClickListener(v1 -> dismiss());
        });
    }


    @Override
    public void OnCitySelected(String cityName) {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnCityEstimatedSelected(City city) {
        try {
            // The listener is told first so the pick reaches the caller before the sheet closes;
            // any exception is only logged.
            mListener.OnSelectCity(city);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnCountrySelected(Country country) {
        // The caller is told about every country tap, even when the same country is picked again.
        mListener.OnSelectCountry(country);
        // Cities are reset and fetched again when there was no country before, the country code
        // differs (ignoring case), or the same country has no cities yet; only an unchanged
        // country with cities already loaded goes straight to the city list.
        if (selectedCountry == null) {
            SharedPreferencesManger.getInstance(getActivity()).setSharedCities(new ArrayList<>());
            SharedPreferencesManger.getInstance(getActivity()).setSharedCity(null);
            selectedCountry = country;
            // mCities can be the same object the caller passed in, so clear() empties it there
            // too.
            mCities.clear();
            getCitiesAPI(country);
        } else if (country.getCountryCode().equalsIgnoreCase(selectedCountry.getCountryCode()) == false) {
            SharedPreferencesManger.getInstance(getActivity()).setSharedCities(new ArrayList<>());
            SharedPreferencesManger.getInstance(getActivity()).setSharedCity(null);
            selectedCountry = country;
            mCities.clear();
            getCitiesAPI(country);
        } else if (mCities.isEmpty() == true) {
            SharedPreferencesManger.getInstance(getActivity()).setSharedCities(new ArrayList<>());
            SharedPreferencesManger.getInstance(getActivity()).setSharedCity(null);
            selectedCountry = country;
            mCities.clear();
            getCitiesAPI(country);
        } else {
            cityView();
        }
    }


    private void getCitiesAPI(Country country) {
        try {
            // A null country or an invalid id does nothing: no spinner and no fetch.
            if (country != null && AppConfigHelper.isValid(country.getCountryId())) {

                bind.progressBar.setVisibility(View.VISIBLE);
                // The ViewModel is scoped to this fragment, so a second call in the same dialog
                // gets the same instance.
                MasterDataViewModel viewModel = new ViewModelProvider(this,
                        new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                        .get(MasterDataViewModel.class);
                viewModel.setActivity(getActivity());
                // The fragment is the lifecycle owner, so the observer is removed when this
                // dialog is destroyed. The isAdded guard stops view access on a detached fragment.
                viewModel.getCitiesList(country.getCountryId()).observe(this, citiesBaseResponse -> {

                    if (!isAdded()) return;

                    bind.progressBar.setVisibility(View.GONE);
                    // The response replaces the list reference, so the cleared list from
                    // OnCountrySelected is not reused.
                    mCities = citiesBaseResponse.getResponse();
                    // The unfiltered list is stored, and the showroom filter below applies only on
                    // screen.
                    SharedPreferencesManger.getInstance(getActivity()).setSharedCities(mCities);

                    // The single-city check runs after filtering; for example, five cities with
                    // one showroom city reduce to one, which is picked at once and closes the
                    // sheet.
                    filterCity();
                    // A single city is picked automatically
                    if (mCountries != null && mCities != null && mCities.size() == 1) {
                        selectedCity = mCities.get(0);
                        SharedPreferencesManger.getInstance(getActivity()).setSharedCity(selectedCity);
                        mListener.OnSelectCity(selectedCity);
                        dismiss();
                    } else {
                        cityView();
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
