/*
 * Shows a bottom sheet that lists one kind of place at a time (countries, cities, districts or
 * states) in a single RecyclerView with a search box, and hands the item chosen in the list back
 * to a caller-supplied listener. A newInstance factory stores the lists, the preselected items and
 * the starting mode. onCreateView then builds the list and calls the matching view method, which
 * swaps the title, back icon, back action and adapter. Every adapter is given this fragment as its
 * listener, so choices come back through the OnSelect methods, which forward them to mListener and
 * close the sheet. The search box filters whichever list selectedView names.
 */
package com.ixtara.jarirapp.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.CityAdapter;
import com.ixtara.jarirapp.databinding.DialogCityLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class DialogSpinnerAddress extends BottomSheetDialogFragment implements OnAddressSpinnerDialogListener {

    /**
     * Modes for selectedView. The search filter switches on the literal values 1 to 4, so these
     * numbers must stay in step with it. CITY_ONLY_View only chooses the starting screen, since
     * cityOnlyView then switches selectedView to CityView.
     */
    public static int CountryView = 1;
    public static int CityView = 2;
    public static int DistrictView = 3;
    public static int StateView = 4;
    public static int CITY_ONLY_View = 5;
    private LinearLayoutManager layoutManager;
    /**
     * These start as empty lists, so a null argument to newInstance leaves an empty list rather
     * than null for the adapters and the search loop.
     */
    private ArrayList<District> mDistricts = new ArrayList<>();
    private ArrayList<City> mCities = new ArrayList<>();
    private ArrayList<Country> mCountries = new ArrayList<>();
    private ArrayList<State> mStates = new ArrayList<>();
    private Country selectedCountry;
    private City selectedCity;
    private District selectedDistrict;
    private State selectedState;
    private OnAddressSpinnerDialogListener mListener;
    private CityAdapter countryAdapter, cityAdapter, districtAdapter, stateAdapter;
    /**
     * Current mode. It is set by newInstance, read in onCreateView to pick the first screen,
     * overwritten by each view method, and read on every keystroke by the search filter.
     */
    private int selectedView = CountryView;
    private boolean isFromCountry;
    /**
     * Assigned in onCreateView. Every view method and both load callbacks use it, so none of them
     * may run before the view is inflated.
     */
    DialogCityLayoutBinding bind;
    MasterDataViewModel masterDataViewModel;

    public DialogSpinnerAddress() {
    }

    /**
     * Builds the sheet without states: mStates stays empty and selectedState stays null, so
     * starting it in StateView shows an empty list. Non-null lists are assigned by reference, so
     * the dialog's fields point to the caller's own ArrayList objects.
     */
    public static DialogSpinnerAddress newInstance(OnAddressSpinnerDialogListener listener, ArrayList<Country> mCountries, Country selectedCountry,
                                                   ArrayList<City> mCities, City selectedCity, ArrayList<District> mDistricts, District selectedDistrict, int selectedView) {
        DialogSpinnerAddress dialogSpinnerAddress = new DialogSpinnerAddress();
        dialogSpinnerAddress.mListener = listener;
        if (mCountries != null)
            dialogSpinnerAddress.mCountries = mCountries;
        dialogSpinnerAddress.selectedCountry = selectedCountry;
        if (mCities != null)
            dialogSpinnerAddress.mCities = mCities;
        dialogSpinnerAddress.selectedCity = selectedCity;
        if (mDistricts != null)
            dialogSpinnerAddress.mDistricts = mDistricts;
        dialogSpinnerAddress.selectedDistrict = selectedDistrict;
        dialogSpinnerAddress.selectedView = selectedView;
        return dialogSpinnerAddress;
    }

    /**
     * Same as the other factory, but it also takes the state list and the selected state, which
     * StateView needs.
     */
    public static DialogSpinnerAddress newInstance(OnAddressSpinnerDialogListener listener, ArrayList<Country> mCountries, Country selectedCountry,
                                                   ArrayList<City> mCities, City selectedCity, ArrayList<District> mDistricts,
                                                   District selectedDistrict, ArrayList<State> mStates, State selectedState, int selectedView) {
        DialogSpinnerAddress dialogSpinnerAddress = new DialogSpinnerAddress();
        dialogSpinnerAddress.mListener = listener;
        if (mCountries != null)
            dialogSpinnerAddress.mCountries = mCountries;
        dialogSpinnerAddress.selectedCountry = selectedCountry;
        if (mCities != null)
            dialogSpinnerAddress.mCities = mCities;
        dialogSpinnerAddress.selectedCity = selectedCity;
        if (mDistricts != null)
            dialogSpinnerAddress.mDistricts = mDistricts;
        dialogSpinnerAddress.selectedDistrict = selectedDistrict;
        if (mStates != null)
            dialogSpinnerAddress.mStates = mStates;
        dialogSpinnerAddress.selectedState = selectedState;
        dialogSpinnerAddress.selectedView = selectedView;
        return dialogSpinnerAddress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "City PopUp");
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_city_layout, container, false);
        View view = bind.getRoot();


        // The ViewModel is scoped to this fragment and built through the application-level
        // factory. setActivity is given the host activity before any list is requested.
        masterDataViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());

        // Clears the background of a child with id search_plate only when the search view has one;
        // the null check keeps layouts without it from failing.
        View searchPlate = bind.searchView.findViewById(R.id.search_plate);
        if (searchPlate != null) {
            searchPlate.setBackgroundColor(Color.TRANSPARENT);
        }
        bind.searchView.requestFocus();
        bind.searchView.setFocusable(true);


        // One vertical layout manager and one decoration serve every mode. The view methods only
        // swap adapters on the same RecyclerView, so the decoration is added just once here.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_1x8));

        bind.citiesRecycler.setLayoutManager(layoutManager);
        bind.citiesRecycler.addItemDecoration(dividerItemDecoration);

        // Chooses the first screen from selectedView. A value outside 1 to 5 sets no adapter and
        // leaves the list empty.
        if (selectedView == CountryView) {
            countryView();
        } else if (selectedView == CityView) {
            cityView();
        } else if (selectedView == DistrictView) {
            districtView();
        } else if (selectedView == StateView) {
            stateView();
        } else if (selectedView == CITY_ONLY_View) {
            cityOnlyView();
        }

        // Tapping anywhere in the search row, not just the field, focuses the box and opens the
        // keyboard.
        bind.lySearch.setOnClickListener(v -> {
            bind.searchView.requestFocus();
            bind.searchView.setFocusable(true);
            AppConfigHelper.showSoftKeyboard(getActivity());
        });

        // Filter the list of the current view by the search text
        bind.searchView.addTextChangedListener(new TextWatcher() {
            // Runs on each edit. When AppConfigHelper.isValid accepts the text, it keeps only the
            // items whose toString contains that text, ignoring case; otherwise it gives the
            // adapter the full list back. For example, with cities whose toString values are
            // Riyadh and Jeddah, typing rIY leaves only Riyadh, and clearing the box restores
            // both. Any exception is printed, and the shown list is left as it was.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    switch (selectedView) {
                        case 1:
                            ArrayList<Country> filteredCountries = new ArrayList<>();

                            if (AppConfigHelper.isValid(s.toString())) {
                                for (Country country : mCountries) {
                                    if (StringUtils.containsIgnoreCase(country.toString(), s))
                                        filteredCountries.add(country);
                                }
                            } else {
                                // Assigns the stored list itself, not a filtered copy, so the
                                // adapter shows every country again.
                                filteredCountries = mCountries;
                            }

                            countryAdapter.setCountries(filteredCountries);
                            countryAdapter.notifyDataSetChanged();
                            break;
                        case 2:
                            ArrayList<City> filteredCities = new ArrayList<>();

                            if (AppConfigHelper.isValid(s.toString())) {
                                for (City city : mCities) {
                                    if (StringUtils.containsIgnoreCase(city.toString(), s))
                                        filteredCities.add(city);
                                }
                            } else {
                                filteredCities = mCities;
                            }

                            cityAdapter.setCities(filteredCities);
                            cityAdapter.notifyDataSetChanged();
                            break;
                        case 3:
                            ArrayList<District> filteredDistricts = new ArrayList<>();

                            if (AppConfigHelper.isValid(s.toString())) {
                                for (District district : mDistricts) {
                                    if (StringUtils.containsIgnoreCase(district.toString(), s))
                                        filteredDistricts.add(district);
                                }
                            } else {
                                filteredDistricts = mDistricts;
                            }

                            districtAdapter.setDistricts(filteredDistricts);
                            districtAdapter.notifyDataSetChanged();
                            break;
                        case 4:
                            ArrayList<State> filteredStates = new ArrayList<>();

                            if (AppConfigHelper.isValid(s.toString())) {
                                for (State state : mStates) {
                                    if (StringUtils.containsIgnoreCase(state.toString(), s))
                                        filteredStates.add(state);
                                }
                            } else {
                                filteredStates = mStates;
                            }

                            stateAdapter.setStates(filteredStates);
                            stateAdapter.notifyDataSetChanged();
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }

    /**
     * Country screen, whose close icon dismisses the sheet. The preselected country is always read
     * from ShoppingPreferenceHelper, replacing the one passed to newInstance. The adapter is built
     * only on first use and then reused, so returning here from the city screen keeps whatever
     * list the search last gave it.
     */
    private void countryView() {
        isFromCountry = true;
        selectedView = CountryView;
        bind.dialogTitle.setText(R.string.lblchoosecountry);
        bind.backArrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.close_black));
        bind.changeCountryTxt.setVisibility(View.GONE);
        selectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());

        if (countryAdapter == null)
            countryAdapter = new CityAdapter(mCountries, getActivity(), this, selectedCountry);
        bind.citiesRecycler.setAdapter(countryAdapter);

        bind.backArrowFrame.setOnClickListener(v -> dismiss());
    }

    /**
     * City screen reached from the country screen, whose back arrow returns to countries. A fresh
     * adapter over the full mCities is built each time, so any earlier filter is dropped.
     */
    private void cityView() {
        isFromCountry = false;
        selectedView = CityView;
        bind.dialogTitle.setText(R.string.lblchoosecity);
        bind.backArrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_back_blue));
        bind.changeCountryTxt.setText(getActivity().getString(R.string.lblchangecountry));
        bind.changeCountryTxt.setVisibility(View.VISIBLE);

        cityAdapter = new CityAdapter(mCities, getActivity(), this, selectedCity);
        bind.citiesRecycler.setAdapter(cityAdapter);

        bind.backArrowFrame.setOnClickListener(v -> countryView());
    }

    /**
     * Cities with no way back: the close icon dismisses the sheet and the change-country text is
     * hidden. selectedView becomes CityView rather than CITY_ONLY_View so that the search filter,
     * which has no case for 5, uses the city branch.
     */
    private void cityOnlyView() {
        isFromCountry = false;
        selectedView = CityView;
        bind.dialogTitle.setText(R.string.lblchoosecity);
        bind.backArrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.close_black));
        bind.changeCountryTxt.setVisibility(View.GONE);

        cityAdapter = new CityAdapter(mCities, getActivity(), this, selectedCity);
        bind.citiesRecycler.setAdapter(cityAdapter);

        bind.backArrowFrame.setOnClickListener(v -> dismiss());
    }

    /**
     * District screen, whose back arrow rebuilds the city screen. A new adapter is made from the
     * current mDistricts each time it opens.
     */
    private void districtView() {
        selectedView = DistrictView;
        bind.dialogTitle.setText(R.string.lblchoosedistrict);
        bind.backArrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_back_blue));
        bind.changeCountryTxt.setText(getActivity().getString(R.string.lblchangecity));
        bind.changeCountryTxt.setVisibility(View.VISIBLE);

        districtAdapter = new CityAdapter(mDistricts, getActivity(), this, selectedDistrict);
        bind.citiesRecycler.setAdapter(districtAdapter);

        bind.backArrowFrame.setOnClickListener(v -> cityView());
    }

    /**
     * State screen with only a close action. It lists mStates, which is empty when the sheet came
     * from the factory without states.
     */
    private void stateView() {
        isFromCountry = false;
        selectedView = StateView;
        bind.dialogTitle.setText(R.string.lblchoosestate);
        bind.backArrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.close_black));
        bind.changeCountryTxt.setVisibility(View.GONE);

        stateAdapter = new CityAdapter(mStates, getActivity(), this, selectedState);
        bind.citiesRecycler.setAdapter(stateAdapter);

        bind.backArrowFrame.setOnClickListener(v -> dismiss());
    }

    /**
     * Loads the cities of the given country only when the country is non-null and its id passes
     * isValid; otherwise nothing happens and no progress bar is shown. The try covers only
     * starting the request, not the callback below.
     */
    private void getCitiesAPI(Country selectedCountry) {
        try {
            if (selectedCountry != null && AppConfigHelper.isValid(selectedCountry.getCountryId())) {
                bind.progressBar.setVisibility(View.VISIBLE);

                // The observer follows the activity's lifecycle rather than the fragment's, so the
                // callback can fire after the sheet is gone. In that case the isAdded check
                // returns early, before bind or dismiss are touched.
                masterDataViewModel.getCitiesList(selectedCountry.getCountryId()).observe(getActivity(), new Observer<ArrayBaseResponse<City>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<City> response) {
                        if (isAdded() == false) {
                            return;
                        }
                        bind.progressBar.setVisibility(View.GONE);

                        mCities = response.getResponse();
                        SharedPreferencesManger.getInstance(getActivity()).setSharedCities(mCities);

                        selectedView = CityView;

                        // With exactly one city there is nothing to choose: the city is stored in
                        // preferences, reported to the listener, and the district step starts at
                        // once. A list of any other size opens the city screen.
                        if (mCountries != null && mCities != null && mCities.size() == 1) {
                            selectedCity = mCities.get(0);
                            SharedPreferencesManger.getInstance(getActivity()).setSharedCity(selectedCity);
                            mListener.OnSelectCity(selectedCity);
                            getDistrictAPI(selectedCity);
                        } else {
                            cityView();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the districts of the given city and skips the district screen when it can. With none,
     * it reports a null district and closes the sheet; with exactly one, it picks and reports that
     * district automatically; with more than one, it opens districtView. A null response or null
     * list only hides the progress bar and leaves the current screen as it is.
     */
    private void getDistrictAPI(City selectedCity) {

        masterDataViewModel.getDistrictsList(selectedCity.getCityId()).observe(getActivity(), new Observer<ArrayBaseResponse<District>>() {
            @Override
            public void onChanged(ArrayBaseResponse<District> response) {
                if (isAdded() == false) {
                    return;
                }
                bind.progressBar.setVisibility(View.GONE);

                if (response != null) {
                    try {
                        mDistricts = response.getResponse();

                        selectedView = DistrictView;

                        if (mDistricts != null) {
                            if (mDistricts.size() == 0) {
                                mListener.OnSelectDistrict(null);
                                dismiss();
                            } else if (mDistricts.size() == 1) {
                                selectedDistrict = mDistricts.get(0);
                                mListener.OnSelectDistrict(selectedDistrict);
                                dismiss();
                            } else {
                                districtView();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void OnSelectDistrict(District district) {
        try {
            mListener.OnSelectDistrict(district);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void OnSelectState(State state) {
        try {
            mListener.OnSelectState(state);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnSelectCity(City city) {
        mListener.OnSelectCity(city);
        dismiss();
    }

    @Override
    public void OnSelectCountry(Country country) {
        mListener.OnSelectCountry(country);
        dismiss();
    }

    @Override
    public void SelectedPosition(int adapterPosition) {
        bind.citiesRecycler.scrollToPosition(adapterPosition);
    }
}
