/*
 * Shows a bottom-sheet form where a checkout user enters or confirms a shipping address,
 * optionally prefilled from a geocoded address or a national-address lookup. Country, city,
 * district and state come from lists loaded through MasterDataViewModel and cached in
 * CheckoutCacheManger and SharedPreferencesManger. Each LiveData callback updates the shared list
 * and selection fields and can start the next level down: country, then cities, then districts.
 * The check* methods match prefilled names against those lists; when a list is missing they fetch
 * it first, and that request's callback re-enters the matcher. On confirm, AddressViewModel
 * validates the fields, the values are packed into an AddressBean stored in CheckoutCacheManger,
 * and the host NewCheckoutActivity, which the code casts to, moves the checkout on.
 */
package com.ixtara.jarirapp.dialogs;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.databinding.DialogManualAddressBinding;
import com.ixtara.jarirapp.fragment.checkout.CheckoutFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.genral.MLocales;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.verification.NationalAddressDistrict;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManualAddressBottomSheet extends BottomSheetDialogFragment {
    /**
     * District chosen by checkDistrict or the picker dialog; when null, processSaveChanges sends
     * the typed district text as the location instead of an id.
     */
    protected District mSelectedDistrict;
    private static final String TAG = "ManualAddressBottomSheet";
    /**
     * Address class toggled by the home and work buttons; processSaveChanges writes "home" when
     * true and "office" when false.
     */
    boolean isHome = true;
    /**
     * Option lists for the four pickers. mDistrictsList is only cleared and refilled in place, so
     * the instance handed to an open DialogSpinnerAddress sees later loads; the other lists are
     * replaced by assignment when a response arrives.
     */
    private ArrayList<Country> mCountries;
    private ArrayList<City> mCities;
    private ArrayList<District> mDistrictsList;
    private ArrayList<State> mStatesList;
    /**
     * Current selections; when the city, state or district is null, processSaveChanges falls back
     * to the raw text of the matching field.
     */
    private Country mSelectedCountry;
    private City mSelectedCity;
    private State mSelectedState;
    DialogManualAddressBinding bind;
    UserViewModel userViewModel;
    MasterDataViewModel masterDataViewModel;
    AddressViewModel addressViewModel;
    /**
     * Geocoded address from the first constructor; init and fillAddressGeoCoder read it whenever
     * isFromGeoCoder is true.
     */
    AddressResponse.AddressModel address;
    /**
     * National-address result; when non-null, init fills the form from it and enables confirm at
     * once, and onCreate and onStart leave the stored city and country text alone.
     */
    NationalAddressDistrict nationalAddress;
    /**
     * Display names derived by fillAddress from the comma-separated values of whichever address
     * was given.
     */
    String district;
    String city;
    String street;
    /**
     * The two constructor coordinate strings joined with " , ", e.g. "1.5" and "2.5" give "1.5 ,
     * 2.5". It is set to null when the user picks another country or city, after which
     * processSaveChanges omits it.
     */
    String gpsCoordinates;
    /**
     * Selects the geocoder flow: init matches the geocoded country, city and district against the
     * loaded lists, and getCitiesAPI skips choosing the default city.
     */
    boolean isFromGeoCoder = false;

    boolean isFromError = false;

    /**
     * Email from the profile response, passed to ConvertBusinessAccountBottomSheet; it keeps its
     * initial value until getUserProfile gets a successful reply.
     */
    String userEmail = "";


    /**
     * Prefills from a geocoded address; fillAddress derives district, city and street, and returns
     * early when the address has no region, leaving those three null. The address must be non-null
     * whenever isFromGeoCoder is true, because init reads it.
     */
    public ManualAddressBottomSheet(AddressResponse.AddressModel address, String gpsCoordinates, String gpxCoordinates, boolean isFromGeoCoder) {
        mCountries = new ArrayList<>();
        mCities = new ArrayList<>();
        mDistrictsList = new ArrayList<>();
        mStatesList = new ArrayList<>();

        this.address = address;
        this.isFromGeoCoder = isFromGeoCoder;
        this.gpsCoordinates = gpsCoordinates + " , " + gpxCoordinates;
        fillAddress(address);
    }

    /**
     * Prefills from a national-address result; fillAddress splits its city and district by app
     * language, and init later copies them into the form.
     */
    public ManualAddressBottomSheet(NationalAddressDistrict address, String gpsCoordinates, String gpxCoordinates, boolean isFromGeoCoder, HashMap<String, ArrayList<District>> shippingDistrict) {
        mCountries = new ArrayList<>();
        mCities = new ArrayList<>();
        mDistrictsList = new ArrayList<>();
        mStatesList = new ArrayList<>();

        this.nationalAddress = address;
        this.isFromGeoCoder = isFromGeoCoder;
        this.gpsCoordinates = gpsCoordinates + " , " + gpxCoordinates;
        fillAddress(address);
    }

    /**
     * No prefill: onCreate restores the stored city and init loads the lists for the current
     * country.
     */
    public ManualAddressBottomSheet() {
        mCountries = new ArrayList<>();
        mCities = new ArrayList<>();
        mDistrictsList = new ArrayList<>();
        mStatesList = new ArrayList<>();
    }


    /**
     * Behaviour of the sheet container, looked up in the layout listener to set the peek height.
     */
    private BottomSheetBehavior mBehavior;
    private FrameLayout bottomSheet;

    /**
     * Attaches the state callback to the BottomSheetBehavior on the content view's parent, so
     * dragging the sheet to hidden dismisses the fragment; the instanceof check skips containers
     * with another behaviour.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.dialog_manual_address, null);
        dialog.setContentView(contentView);
        // The parent is the sheet container created by BottomSheetDialog; its CoordinatorLayout
        // params carry the behaviour.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {

            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

    }

    /**
     * The layout listener is never removed, so the peek height and the callback are reapplied on
     * every layout pass.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            /***
             * sets the peek height of the sheet to 75% of the screen height
             */
            @Override
            public void onGlobalLayout() {
                try {
                    double height = 0.75;
                    // Example: a screen 2000 px tall gives (int)(2000 * 0.75) = 1500 px of peek
                    // height.
                    height = (int) (AppConfigHelper.screenDimensions(getActivity()).y * height);

                    // design_bottom_sheet is the container id used by BottomSheetDialog; a failed
                    // cast or lookup is caught and printed so layout carries on.
                    BottomSheetDialog d = (BottomSheetDialog) getDialog();
                    bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                    mBehavior = BottomSheetBehavior.from(bottomSheet);
                    mBehavior.setPeekHeight((int) height);
                    mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /***
     * bottom sheet state change listener
     * dismisses the dialog when the sheet is hidden
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_HIDDEN:
                    dismiss();
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Runs before onCreateView, so init sees the cached countries and cities and a non-null
     * mSelectedCountry.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCountries = CheckoutCacheManger.getInstance().getShippingCountries();
        mCities = SharedPreferencesManger.getInstance(getActivity()).getSharedCities();
        mSelectedCountry = SharedPreferencesManger.getInstance(getActivity()).getCurrentCountry();
        // With no stored country, a fixed default Country with English and Arabic locale names is
        // built, so checkText and onStart can dereference mSelectedCountry.
        if (mSelectedCountry == null) {

            ArrayList<MLocales> list = new ArrayList<>();
            list.add(new MLocales("en_US", "Saudi Arabia", "Saudi Arabia", "1"));
            list.add(new MLocales("ar_SA", "السعودية", "السعودية", "2"));

            mSelectedCountry = new Country("181", "SA", "966", "Saudi Arabia", list);

        }
        // The stored city is restored only for plain manual entry; the geocoder and
        // national-address flows take the city from their own data.
        if (nationalAddress == null && !isFromGeoCoder) {
            mSelectedCity = SharedPreferencesManger.getInstance(getActivity()).getSharedCity();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All three view models are scoped to this fragment. Their observers, however, use the
        // activity as lifecycle owner (the address fields' uses this sheet), so every callback
        // checks isAdded() before touching bind.
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Manual Address PopUp");

        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_manual_address, container, false);
        masterDataViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        addressViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AddressViewModel.class);
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());
        View rootView = bind.getRoot();

        // init must follow the view-model setup because it can start requests at once;
        // initListener then wires the buttons and pickers on the new binding.
        init();

        initListener();

        return rootView;
    }

    /**
     * This runs after init() and on every return to the started state. It re-requests the address
     * fields. When no geocoder or national address was given, it rewrites the country and city
     * text from the selected objects, and it shows "" when no city is selected.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isFromGeoCoder) {
            bind.title.setText(getActivity().getResources().getString(R.string.confirm_your_address));
            bind.gpsCoordinatesText.setVisibility(View.VISIBLE);

            bind.gpsCoordinatesText.setText(gpsCoordinates != null ? gpsCoordinates : "");

        }
        if (mSelectedCountry != null) {
            getAddressFiled(mSelectedCountry.getCountryCode());
        }
        if (!isFromGeoCoder && nationalAddress == null) {
            bind.countryField.setText(mSelectedCountry != null ? mSelectedCountry.toString() : "");
            bind.cityField.setText(mSelectedCity != null ? mSelectedCity.toString() : "");
        }
    }

    /**
     * Clears the text fields, then walks the country, city and district levels. At each level a
     * cached, non-empty list lets the geocoder data be matched directly, while an empty one starts
     * the request for that level, whose callback continues the chain. It then fills the form from
     * the national or geocoded address and loads the profile when the user is logged in.
     */
    private void init() {

        bind.districtText.setText("");
        bind.stateText.setText("");
        bind.cityField.setText("");

        bind.postcodeText.setText("");
        bind.additionalPostcodeText.setText("");
        bind.buildingNumberText.setText("");
        bind.buildingNameText.setText("");
        bind.apartmentNoText.setText("");

        // The four picker fields are not focusable by touch, so a tap reaches the click listeners
        // in initListener and opens the picker dialog instead of the keyboard.
        bind.countryField.findViewById(R.id.edit_text).setFocusableInTouchMode(false);
        bind.cityField.findViewById(R.id.edit_text).setFocusableInTouchMode(false);

        bind.districtText.findViewById(R.id.edit_text).setFocusableInTouchMode(false);
        bind.stateText.findViewById(R.id.edit_text).setFocusableInTouchMode(false);


        if (mCountries != null && !mCountries.isEmpty()) {
            if (isFromGeoCoder) {
                checkCountry(address.getCountry_label(), address.getCountry_id(), address.getCity());
            }

            if (mCities != null && !mCities.isEmpty()) {
                if (isFromGeoCoder) {
                    checkCity(address.getCity(), null, address.getCountry_id());
                }

                // mDistrictsList starts empty from the constructor and is filled only by
                // getDistricts callbacks, so on a fresh sheet this test fails and the else branch
                // requests districts.
                if (mDistrictsList != null && !mDistrictsList.isEmpty()) {
                    if (isFromGeoCoder) {
                        checkDistrict(address.getDistrict(), null);

                    }

                } else {
                    if (isFromGeoCoder) {
                        getDistricts(true, address.getCity(), address.getDistrict());
                    } else if (mSelectedCity != null) {
                        // Plain manual entry with a restored city: districts are loaded without
                        // matching, ready for the district picker.
                        getDistricts(false, mSelectedCity.getCityId(), null);
                    }
                }
            } else {

                if (isFromGeoCoder) {
                    getCitiesAPI(true, address.getCountry_id(), address.getCity());
                } else if (mSelectedCountry != null) {
                    // With no cached cities, the stored country's cities are loaded with no name
                    // to match, which lets getCitiesAPI choose a default city.
                    getCitiesAPI(false, mSelectedCountry.getCountryId(), null);
                }
            }


        } else {
            if (isFromGeoCoder) {
                // With no cached countries, the country list is fetched first; its callback either
                // matches the geocoded country or goes on to load cities.
                getShippingCountry(true, address.getCountry_label(), address.getCountry_id(), address.getCity());
            } else {
                getShippingCountry(false, null, null, null);
            }
        }


        // National-address path: fields come from the values fillAddress derived. The result of
        // checkText is not consulted here; the button is enabled regardless, and a confirm click
        // runs checkText again before saving.
        if (nationalAddress != null) {
            bind.buildingNumberText.setText(nationalAddress.getBuildingNumber());
            // The host must be NewCheckoutActivity on this path; the derived city name is passed
            // to it for delivery estimates.
            bind.cityField.setText(city);
            ((NewCheckoutActivity) getActivity()).bindDeliveryEstimates(city);


            bind.districtText.setText(district);
            bind.streetText.setText(this.street);

            String selectedAddress = nationalAddress.getBuildingNumber() + " " + street + "-"
                    + district + "\n" + city + " " + nationalAddress.getPostCode() + "-"
                    + nationalAddress.getAdditionalNumber();
            checkText();
            // Same colour as the business-account link span.
            bind.confirmButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0052cc")));
            bind.confirmButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
            bind.confirmButton.setEnabled(true);
            bind.confirmButton.requestFocus();

        } else {
            if (isFromGeoCoder) {
                fillAddressGeoCoder();
            }
        }

        // The profile is fetched only for a logged-in user; getUserProfile checks login again
        // itself.
        if (SharedPreferencesManger.getInstance(getActivity()).isLogin())
            getUserProfile();
    }

    /**
     * Copies each non-null part of the geocoded address into its field; fields with a null value
     * stay as init cleared them. Asynchronous match callbacks can later replace this text with the
     * formatted names of the matched objects.
     */
    private void fillAddressGeoCoder() {

        if (address.getCountry() != null) {
            bind.countryField.setText(address.getCountry());
        }

        if (address.getCity() != null) {
            bind.cityField.setText(address.getCity());
        }
        if (address.getDistrict() != null) {
            bind.districtText.setText(address.getDistrict());
        }
        if (address.getStreet1() != null) {
            bind.streetText.setText(address.getStreet1());
        }
        if (address.getPostcode() != null) {
            bind.postcodeText.setText(address.getPostcode());
        }
        // The building number lives in the custom attributes, which may be absent.
        if (address.getCustom_attributes() != null && address.getCustom_attributes().getBuilding_no() != null) {
            bind.buildingNumberText.setText(address.getCustom_attributes().getBuilding_no());
        }
    }

    /**
     * Observes the profile with the activity as lifecycle owner. On a successful response it keeps
     * the email and shows the business-account link only for a non-business account when the
     * website config enables business registration. When offline, or when any exception occurs,
     * the view is left unchanged.
     */
    private void getUserProfile() {
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                if (SharedPreferencesManger.getInstance(getContext()).isLogin())
                    userViewModel.getUserProfile().observe(getActivity(), new Observer<ObjectBaseResponse<UserResponse>>() {
                        @Override
                        public void onChanged(@Nullable ObjectBaseResponse<UserResponse> response) {
                            if (!isAdded()) {
                                return;
                            }
                            if (response != null && response.getStatus() && response.getResponse() != null) {
                                userEmail = response.getResponse().getEmail();

                                if (!response.getResponse().isIs_business_account() && SharedPreferencesManger.getInstance(getActivity()).getWebsiteConfig().isEnableBusinessRegistration()) {
                                    bind.buyingForCompanyText.setVisibility(View.VISIBLE);
                                } else {
                                    bind.buyingForCompanyText.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * isFromCheck decides where the chain goes next: true re-enters checkCountry with the geocoded
     * label, code and city, false loads cities for the current country. When offline it returns
     * without a request, so the chain stops.
     */
    private void getShippingCountry(boolean isFromCheck, String countryLabel, String checkCountryId, String cityName) {
        if (!ResourceUtil.isNetworkAvailable(getActivity())) {
            return;
        }
        masterDataViewModel.getShippingCountry().observe(getActivity(), new Observer<List<Country>>() {

            @Override
            public void onChanged(@Nullable List<Country> countries) {
                if (!isAdded()) {
                    return;
                }
                // The cast assumes the view model delivers an ArrayList. A null or empty result is
                // not cached and stops the chain.
                mCountries = (ArrayList<Country>) countries;
                if (mCountries != null && mCountries.size() > 0) {
                    CheckoutCacheManger.getInstance().setShippingCountries(mCountries);
                    if (isFromCheck) {
                        checkCountry(countryLabel, checkCountryId, cityName);
                    } else {
                        if (mSelectedCountry != null) {
                            // The first argument is true when a city is already selected, so
                            // getCitiesAPI matches that city's display name instead of choosing a
                            // default; with no city it passes "".
                            getCitiesAPI(mSelectedCity != null, mSelectedCountry.getCountryId(), mSelectedCity != null ? mSelectedCity.toString() : "");
                        }
                    }
                }
            }
        });

    }

    /**
     * Loads cities for a country id and settles mSelectedCity: with isFromAddressReceived false it
     * takes the first city flagged default (never in geocoder mode), otherwise it matches cityName
     * through checkCity. An invalid id returns before any request.
     */
    private void getCitiesAPI(boolean isFromAddressReceived, String checkCountryId, String cityName) {
        try {
            if (!AppConfigHelper.isValid(checkCountryId)) {
                return;
            }
            masterDataViewModel.getCitiesList(checkCountryId).observe(getActivity(), new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(@Nullable ArrayBaseResponse<City> response) {
                    if (!isAdded()) {
                        return;
                    }
                    // A null response keeps the previous list, which is still written back to
                    // shared preferences; OnSelectCity later reads the list from there.
                    if (response != null && response.getResponse() != null)
                        mCities = response.getResponse();
                    SharedPreferencesManger.getInstance(getActivity()).setSharedCities(mCities);

                    if (!isFromAddressReceived) {
                        for (City city : mCities) {
                            if (city.isDefault() && !isFromGeoCoder) {
                                mSelectedCity = city;
                                getDistricts(false, mSelectedCity.getCityId(), "");
                                break;
                            }
                        }
                    } else {
                        checkCity(cityName, null, checkCountryId);
                    }

                    // When the country has exactly one city, that city is selected and persisted
                    // without asking, and its districts and shipping notes load at once.
                    if (mCities != null && mCities.size() == 1) {
                        mSelectedCity = mCities.get(0);
                        SharedPreferencesManger.getInstance(getActivity()).setSharedCity(mSelectedCity);

                        getDistricts(false, mSelectedCity.getCityId(), "");
                        CheckoutFragment.saveShippingNotes(getActivity(), mSelectedCity);
                        CheckoutFragment.showShippingNotes(bind.lyShippingNotes.lyShippingNotes, bind.lyShippingNotes.shippingNotes);


                    } else {

                        // With several cities and none selected, the first city is chosen, except
                        // in geocoder mode, where an unmatched city stays empty.
                        if (mSelectedCity == null) {
                            if (!isFromGeoCoder && mCities != null && !mCities.isEmpty()) {
                                mSelectedCity = mCities.get(0);
                            }
                        }

                        CheckoutFragment.saveShippingNotes(getActivity(), mSelectedCity);

                        CheckoutFragment.showShippingNotes(bind.lyShippingNotes.lyShippingNotes, bind.lyShippingNotes.shippingNotes);
                        // A dropdown pick of a different city code, or the first pick, clears
                        // districts, street, coordinates and GPS text and loads the new city's
                        // districts; picking the same city again changes nothing.
                        bind.cityField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                try {
                                    City selectedCity = (City) parent.getItemAtPosition(position);

                                    if (selectedCity != null) {

                                        if (mSelectedCity == null || !mSelectedCity.getCityCode().equalsIgnoreCase(selectedCity.getCityCode())) {
                                            mDistrictsList.clear();
                                            gpsCoordinates = null;
                                            bind.gpsCoordinatesText.setText("");
                                            mSelectedDistrict = null;
                                            bind.districtText.setText("");
                                            bind.streetText.setText("");
                                            mSelectedCity = selectedCity;
                                            getDistricts(false, mSelectedCity.getCityId(), "");
                                            CheckoutCacheManger.getInstance().setCity(mSelectedCity);
                                            CheckoutFragment.saveShippingNotes(getActivity(), mSelectedCity);
                                            CheckoutFragment.showShippingNotes(bind.lyShippingNotes.lyShippingNotes, bind.lyShippingNotes.shippingNotes);
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    // The field always ends up showing the current selection, or "" when none,
                    // which replaces a geocoded city name that checkCity did not match.
                    bind.cityField.setText(mSelectedCity != null ? mSelectedCity.toString() : "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills mDistrictsList in place with the city's districts, then with isFromCheck matches
     * districtName. An empty result never reaches checkDistrict, which keeps checkDistrict and
     * getDistricts from requesting each other over and over.
     */
    private void getDistricts(boolean isFromCheck, String cityId, String districtName) {
        masterDataViewModel.getDistrictsList(cityId).observe(getActivity(), new Observer<ArrayBaseResponse<District>>() {
            @Override
            public void onChanged(@Nullable ArrayBaseResponse<District> response) {

                if (!isAdded()) {
                    return;
                }

                if (response != null) {
                    try {
                        // The list is cleared before addAll, so a null response list throws inside
                        // the try and leaves the list empty.
                        mDistrictsList.clear();
                        mDistrictsList.addAll(response.getResponse());
                        if (isFromCheck && !mDistrictsList.isEmpty()) {
                            checkDistrict(districtName, cityId);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Loads states for a country id, wires dropdown selection and shows the current state; only a
     * country switch in OnSelectCountry calls it.
     */
    private void getStatesAPI(String checkCountryId) {
        try {
            if (!AppConfigHelper.isValid(checkCountryId)) {
                return;
            }

            masterDataViewModel.getStatesList(checkCountryId).observe(getActivity(), new Observer<ArrayBaseResponse<State>>() {
                @Override
                public void onChanged(@Nullable ArrayBaseResponse<State> response) {
                    if (!isAdded()) {
                        return;
                    }
                    if (response != null && response.getResponse() != null) {
                        mStatesList = response.getResponse();
                    }

                    bind.stateText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            try {
                                State selectedstate = (State) parent.getItemAtPosition(position);

                                if (selectedstate != null) {
                                    // Choosing the state that is already selected is ignored.
                                    if (mSelectedState == null || mSelectedState.getState_id() != selectedstate.getState_id()) {
                                        bind.stateText.setText(selectedstate.toString());
                                        mSelectedState = selectedstate;
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    // After a country switch mSelectedState is null, so the field shows "".
                    bind.stateText.setText(mSelectedState != null ? mSelectedState.toString() : "");

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the controls for each view creation: close, two info dialogs, confirm, the
     * address-class toggle, the four pickers and the business-account link.
     */
    private void initListener() {
        bind.closeButton.setOnClickListener(view -> dismiss());

        // The info icon opens a dialog with its own layout; the close image inside it dismisses
        // it.
        bind.buildingNumberText.setInfoListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
            ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);

            View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.buliding_number_dialog, viewGroup, false);
            ImageView closeButton = dialogView.findViewById(R.id.close_button);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            closeButton.setOnClickListener((v1) -> {
                alertDialog.dismiss();
            });
        });

        bind.vatNoText.setInfoListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
            ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);

            View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.vat_no_dialog, viewGroup, false);
            ImageView closeButton = dialogView.findViewById(R.id.close_button);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            closeButton.setOnClickListener((v1) -> {
                alertDialog.dismiss();
            });
        });

        // Saving goes ahead only when checkText accepts the fields; otherwise the sheet stays
        // open.
        bind.confirmButton.setOnClickListener(v -> {
            if (checkText()) {
                processSaveChanges();
            }
        });

        // The home and work buttons act as a pair: each sets isHome, highlights itself and clears
        // the other's background.
        bind.addressTypeHomeButton.setOnClickListener(v -> {
            isHome = true;
            bind.addressTypeHomeButton.setBackgroundResource(R.drawable.blue_border_bg);
            bind.addressTypeHomeText.setTextColor(getResources().getColor(R.color.blue_text_marker));
            bind.addressTypeWorkText.setTextColor(getResources().getColor(R.color.text_gray_bold));
            bind.addressTypeWorkButton.setBackground(null);

        });

        bind.addressTypeWorkButton.setOnClickListener(v -> {
            isHome = false;
            bind.addressTypeWorkButton.setBackgroundResource(R.drawable.blue_border_bg);
            bind.addressTypeWorkText.setTextColor(getResources().getColor(R.color.blue_text_marker));
            bind.addressTypeHomeText.setTextColor(getResources().getColor(R.color.text_gray_bold));
            bind.addressTypeHomeButton.setBackground(null);

        });

        // The country field opens picker type 1, city 2, district 3 and state 4; both the
        // container and its inner edit text open the same dialog.
        bind.countryField.findViewById(R.id.rlContainer).setOnClickListener(v -> {
            showSpinnerDialog(1);
        });
        bind.countryField.findViewById(R.id.edit_text).setOnClickListener(v -> {
            showSpinnerDialog(1);
        });

        bind.cityField.findViewById(R.id.rlContainer).setOnClickListener(v -> {
            showSpinnerDialog(2);
        });
        bind.cityField.findViewById(R.id.edit_text).setOnClickListener(v -> {
            showSpinnerDialog(2);
        });

        // With no districts loaded, the district becomes a typed field: focus moves there and
        // touch focus is allowed, so processSaveChanges sends the typed text.
        bind.districtText.findViewById(R.id.rlContainer).setOnClickListener(v -> {
            if (mDistrictsList != null && mDistrictsList.size() > 0)
                showSpinnerDialog(3);
            else {
                bind.districtText.requestFocus();
                bind.districtText.findViewById(R.id.edit_text).setFocusableInTouchMode(true);
            }
        });
        bind.districtText.findViewById(R.id.edit_text).setOnClickListener(v -> {
            if (mDistrictsList != null && mDistrictsList.size() > 0) {
                showSpinnerDialog(3);
            } else {
                bind.districtText.requestFocus();
                bind.districtText.findViewById(R.id.edit_text).setFocusableInTouchMode(true);
            }
        });
        bind.stateText.findViewById(R.id.edit_text).setOnClickListener(v -> {
            showSpinnerDialog(4);
        });
        bind.stateText.findViewById(R.id.rlContainer).setOnClickListener(v -> {
            showSpinnerDialog(4);
        });

        // The link text from R.string.clickhere is appended after a space to the existing
        // buyingForCompanyText; LinkMovementMethod makes the span receive taps.
        SpannableString ss = new SpannableString(getString(R.string.clickhere));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Each tap builds a new conversion sheet with the profile email; on success the
                // profile is reloaded, which re-evaluates the link's visibility.
                ConvertBusinessAccountBottomSheet convertBusinessAccountBottomSheet = new ConvertBusinessAccountBottomSheet(userEmail, new ConvertBusinessAccountBottomSheet.ConvertBusinessInterface() {
                    @Override
                    public void onSuccess() {
                        getUserProfile();
                    }
                });
                if (!convertBusinessAccountBottomSheet.isVisible() && !convertBusinessAccountBottomSheet.isAdded()) {
                    // Pending fragment transactions are flushed before show so the manager's state
                    // is current.
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                    convertBusinessAccountBottomSheet.show(getActivity().getSupportFragmentManager(),
                            "convertBusinessAccountBottomSheet");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            }
        };
        // The span covers the whole appended string and is drawn in the link colour without an
        // underline.
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        bind.buyingForCompanyText.setMovementMethod(LinkMovementMethod.getInstance());
        bind.buyingForCompanyText.append(" ");
        bind.buyingForCompanyText.append(ss);
    }

    /**
     * Builds the order address: each picker value uses the selected object's code or id and falls
     * back to the field's raw text when nothing was selected. The address is stored in
     * CheckoutCacheManger, the host NewCheckoutActivity is asked to switch to fragment 6, and then
     * the sheet dismisses.
     */
    private void processSaveChanges() {
        CreateOrderModel.AddressInformation.AddressBean address = new CreateOrderModel.AddressInformation.AddressBean();


        // Country falls back to the geocoded address's country id, then to the field text.
        address.setCountry_id(mSelectedCountry != null ? mSelectedCountry.getCountryCode() : (this.address != null ? this.address.getCountry_id() : bind.countryField.getText()));
        address.setCity(mSelectedCity != null ? mSelectedCity.getCityCode() : bind.cityField.getText());
        address.setState_id(mSelectedState != null ? String.valueOf(mSelectedState.getState_id()) : bind.stateText.getText());

        // Location carries the district id when a district was picked, otherwise the typed
        // district name.
        address.getExtension_attributes().getJarir_address().setLocation(mSelectedDistrict != null ? mSelectedDistrict.getDistrictId() : bind.districtText.getText());

        address.getExtension_attributes().getJarir_address().setBuilding_no(bind.buildingNumberText.getText());
        // Street is sent as a one-element list holding the street field text.
        ArrayList<String> street = new ArrayList<String>();
        street.add(bind.streetText.getText());
        address.setStreet(street);
        address.setPostcode(bind.postcodeText.getText());
        address.getExtension_attributes().getJarir_address().setAdditional_postcode(bind.additionalPostcodeText.getText());
        address.getExtension_attributes().getJarir_address().setLandmark(bind.buildingNameText.getText());
        address.getExtension_attributes().getJarir_address().setUnit_no(bind.apartmentNoText.getText());
        address.getExtension_attributes().getJarir_address().setVat_number(bind.vatNoText.getText());
        address.getExtension_attributes().getJarir_address().setAddress_class(isHome ? "home" : "office");
        // Coordinates are attached only while gpsCoordinates is non-null, so not after a country
        // or city change and not with the no-argument constructor.
        if (gpsCoordinates != null)
            address.getExtension_attributes().getJarir_address().setGps_coordinates(gpsCoordinates);

        // Logged-in users get the address saved to their address book; for guests the bean's own
        // default is left.
        if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
            address.setSave_in_address_book(1);
        }
        CheckoutCacheManger.getInstance().setSelectedAddress(address);
        ((NewCheckoutActivity) getActivity()).switchFragment(6);
        this.dismiss();
    }

    /**
     * Delegates validation to AddressViewModel with the field config from getAddressFiled (null
     * until that reply arrives), all four lists and the selected country code; it dereferences
     * mSelectedCountry, which onCreate sets.
     */
    private boolean checkText() {
        return addressViewModel.checkAddressFields(addressFieldModel, mCountries, mCities, mDistrictsList, mStatesList, mSelectedCountry.getCountryCode(), bind.scrollView, bind.countryField, bind.cityField, bind.districtText,
                bind.stateText, null, bind.streetText, bind.postcodeText, bind.additionalPostcodeText, bind.buildingNumberText,
                bind.buildingNameText, bind.apartmentNoText, bind.landMarkText, bind.vatNoText, null, null, bind.nationalAddressIdText, null, null, null, null, getActivity());
    }

    /**
     * Selects the country whose code equals checkCountryId, ignoring case, then loads its address
     * fields and its cities with cityName for matching. With no country list it fetches one first,
     * and getShippingCountry calls back here.
     */
    private void checkCountry(String countryLabel, String checkCountryId, String cityName) {
        if (mCountries != null && mCountries.size() > 0) {
            for (Country country : mCountries) {
                if (country.getCountryCode().equalsIgnoreCase(checkCountryId)) {
                    mSelectedCountry = country;
                    getAddressFiled(country.getCountryCode());
                    bind.countryField.setText(country.toString());
                    getCitiesAPI(true, mSelectedCountry.getCountryId(), cityName);
                    break;
                }
            }

            // Because onCreate installs a default country, an unmatched code keeps the previous
            // selection and this raw-label branch does not run.
            if (mSelectedCountry == null) {
                bind.countryField.setText(countryLabel);
            }
        } else {
            getShippingCountry(true, countryLabel, checkCountryId, cityName);
        }
    }

    /**
     * Finds the city whose name in the app's language matches cityLabel; cityName is used only
     * when the list must be fetched first.
     */
    private void checkCity(String cityLabel, String cityName, String countryId) {
        if (mCities != null && mCities.size() > 0) {
            try {
                String languageSys = SharedPreferencesManger.getInstance(getActivity()).getLocal();

                // Clearing first means an unmatched label leaves no city selected.
                mSelectedCity = null;

                for (City city : mCities) {
                    // Only locales whose code equals the stored language are compared. A match on
                    // the locale name or on any comma-separated map_name entry wins; entries are
                    // not trimmed, so map_name "North, Nord" does not match "Nord", because the
                    // entry is " Nord".
                    if (city.getLocales().size() > 0) {
                        for (int i = 0; i < city.getLocales().size(); i++) {
                            if (city.getLocales().get(i).getLocale().equalsIgnoreCase(languageSys)) {
                                if (city.getLocales().get(i).getName().equalsIgnoreCase(cityLabel)) {
                                    mSelectedCity = city;
                                    bind.cityField.setText(city.toString());

                                    // On a match the districts are loaded and matched against the
                                    // geocoded district, or against "" when there is no geocoded
                                    // address.
                                    getDistricts(true, mSelectedCity.getCityId(), address != null ? address.getDistrict() : "");
                                    return;
                                }

                                String[] cityList = city.getLocales().get(i).getMap_name().split(",");
                                for (String cityL : cityList) {
                                    if (cityL.equalsIgnoreCase(cityLabel)) {
                                        mSelectedCity = city;
                                        bind.cityField.setText(city.toString());

                                        getDistricts(true, mSelectedCity.getCityId(), address != null ? address.getDistrict() : "");
                                        return;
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
            // With no city list, getCitiesAPI's callback calls checkCity again, using cityName as
            // the label.
            getCitiesAPI(true, countryId, cityName);
        }
    }

    /**
     * Selects the district whose app-language name or map_name entry matches districtLabel, in the
     * same way checkCity matches cities. With an empty list it requests districts, and
     * getDistricts calls back only when some arrive.
     */
    private void checkDistrict(String districtLabel, String cityId) {

        if (districtLabel == null) {
            return;
        }

        // Once attached, any later edit of the district text clears the GPS coordinate text; the
        // watcher is attached whether or not a district matched.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bind.gpsCoordinatesText.setText("");
            }
        };
        if (mDistrictsList != null && mDistrictsList.size() > 0) {
            String languageSys = SharedPreferencesManger.getInstance(getActivity()).getLocal();

            for (District district : mDistrictsList) {
                if (district.getLocales().size() > 0) {
                    for (int i = 0; i < district.getLocales().size(); i++) {
                        if (district.getLocales().get(i).getLocale().equalsIgnoreCase(languageSys)) {
                            if (district.getLocales().get(i).getName().equalsIgnoreCase(districtLabel)) {
                                mSelectedDistrict = district;
                                bind.districtText.setText(district.toString());
                                bind.districtText.addTextChangedListener(watcher);
                                return;
                            }

                            String[] districtList = district.getLocales().get(i).getMap_name().split(",");
                            for (String districtL : districtList) {
                                if (districtL.equalsIgnoreCase(districtLabel)) {
                                    mSelectedDistrict = district;
                                    bind.districtText.setText(district.toString());
                                    bind.districtText.addTextChangedListener(watcher);

                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // No district matched: the watcher is still attached, and mSelectedDistrict keeps its
            // previous value.
            bind.districtText.addTextChangedListener(watcher);
        } else {
            getDistricts(true, cityId, districtLabel);
        }
    }

    /**
     * Derives display names from values that hold both languages separated by a comma: Arabic
     * takes the part before the first comma, other languages the part after, e.g. "A,B" gives "A"
     * in Arabic and "B" otherwise. When the matching L2 field is non-null, the full value is kept.
     */
    public void fillAddress(NationalAddressDistrict address) {
        nationalAddress = address;

        district = nationalAddress.getDistrict();
        city = nationalAddress.getCity();
        street = nationalAddress.getStreet();

        // A value without a comma makes split(",")[1] throw; the exception is caught, and the
        // values not yet replaced keep the full text assigned above.
        try {
            if (App.sLanguage.equals("ar")) {
                if (nationalAddress.getDistrictL2() == null) {
                    district = nationalAddress.getDistrict().split(",")[0];
                } else {
                    district = nationalAddress.getDistrict();

                }

                if (nationalAddress.getCityL2() == null) {
                    city = nationalAddress.getCity().split(",")[0];
                } else {
                    city = nationalAddress.getCity();

                }

            } else {
                if (nationalAddress.getDistrictL2() == null) {
                    district = nationalAddress.getDistrict().split(",")[1];
                } else {
                    district = nationalAddress.getDistrict();
                }
                if (nationalAddress.getCityL2() == null) {
                    city = nationalAddress.getCity().split(",")[1];
                } else {
                    city = nationalAddress.getCity();
                }

            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Applies the same language split as the national overload, using the region text as the
     * district. Without a region nothing is set, leaving district, city and street null.
     */
    public void fillAddress(AddressResponse.AddressModel address) {
        if (address.getRegion() == null) {
            return;
        }
        district = address.getRegion().getRegion();
        city = address.getCity();
        street = address.getStreet1();

        try {
            if (App.sLanguage.equals("ar")) {
                if (address.getRegion() != null) {
                    district = address.getRegion().getRegion().split(",")[0];
                }
                if (address.getCity() != null) {
                    city = address.getCity().split(",")[0];
                }
            } else {
                if (address.getRegion() != null) {
                    district = address.getRegion().getRegion().split(",")[1];
                }
                if (address.getCity() != null) {
                    city = address.getCity().split(",")[1];
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Latest address-field configuration from getAddressFiled, passed to checkText; null until the
     * first reply.
     */
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;

    /**
     * Fetches the field configuration for a country code, keeps it, and hands it with this form's
     * views to AddressViewModel.setAddressFields. onStart, checkCountry and a country switch
     * request it; offline it does nothing.
     */
    private void getAddressFiled(String countryId) {
        if (!ResourceUtil.isNetworkAvailable(getActivity())) {
            return;
        }
        masterDataViewModel.getAddressFiled(countryId).observe(this, new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
            @Override
            public void onChanged(@Nullable ArrayBaseResponse<AddressFieldsModel> response) {
                addressFieldModel = response;
                addressViewModel.setAddressFields(response, bind.cityField, bind.districtText, bind.stateText, null, bind.streetText, bind.postcodeText, bind.additionalPostcodeText, bind.buildingNumberText, bind.buildingNameText, bind.apartmentNoText, bind.landMarkText, bind.vatNoText, null, null, bind.nationalAddressIdText, null, null, null, bind.addressClassLayout);
            }
        });
    }

    /**
     * Opens DialogSpinnerAddress for the given type with the current lists and selections; its
     * listener applies the choice back here. Every type is shown through the child fragment
     * manager under the same tag.
     */
    private void showSpinnerDialog(int dialogType) {
        try {

            DialogSpinnerAddress dialogSpinnerAddress = DialogSpinnerAddress.newInstance(new OnAddressSpinnerDialogListener() {
                @Override
                public void OnSelectDistrict(District district) {
                    // On a null district the edit text is enabled and focused with the soft
                    // keyboard shown, so a name can be typed; a picked district disables the edit
                    // text.
                    if (district != null) {
                        mSelectedDistrict = district;
                        bind.districtText.setText(mSelectedDistrict.toString());
                        bind.districtText.findViewById(R.id.edit_text).setEnabled(false);
                    } else {

                        bind.districtText.findViewById(R.id.edit_text).setEnabled(true);
                        bind.districtText.findViewById(R.id.edit_text).requestFocus();
                        AppConfigHelper.showSoftKeyboard(getActivity());
                    }

                }

                @Override
                public void OnSelectState(State state) {
                    if (state != null) {
                        mSelectedState = state;
                        bind.stateText.setText(mSelectedState.toString());
                    }
                }

                @Override
                public void SelectedPosition(int position) {
                }

                @Override
                public void OnSelectCity(City city) {
                    // The city list is reloaded from shared preferences, where getCitiesAPI stores
                    // each loaded list.
                    mCities = SharedPreferencesManger.getInstance(getActivity()).getSharedCities();
                    if (city != null) {
                        try {
                            // Districts and street are reset when a city is chosen for the first
                            // time or a different city replaces the selection.
                            if (mSelectedCity == null || !mSelectedCity.getCityCode().equalsIgnoreCase(city.getCityCode())) {
                                mDistrictsList.clear();
                                mSelectedDistrict = null;
                                bind.districtText.setText("");
                                bind.streetText.setText("");
                                mSelectedCity = city;
                                getDistricts(false, mSelectedCity.getCityId(), "");
                            }

                            // Text, cache and shipping notes are refreshed even when the same city
                            // is picked again.
                            bind.cityField.setText(city.toString());
                            CheckoutCacheManger.getInstance().setCity(city);
                            CheckoutFragment.saveShippingNotes(getActivity(), mSelectedCity);
                            CheckoutFragment.showShippingNotes(bind.lyShippingNotes.lyShippingNotes, bind.lyShippingNotes.shippingNotes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void OnSelectCountry(Country country) {
                    if (country == null) {
                        return;
                    }

                    try {
                        // Acts only on a change to a different country code; choosing the current
                        // country, or having none selected, leaves everything as it is. A change
                        // clears every dependent list, selection, field and the coordinates, then
                        // reloads fields, cities and states for the new country.
                        if (mSelectedCountry != null && !mSelectedCountry.getCountryCode().equalsIgnoreCase(country.getCountryCode())) {
                            mCities.clear();
                            mSelectedCity = null;
                            mSelectedState = null;
                            bind.cityField.setText("");
                            mDistrictsList.clear();
                            mSelectedDistrict = null;
                            bind.stateText.setText("");
                            mStatesList.clear();
                            bind.districtText.setText("");
                            bind.streetText.setText("");

                            mSelectedCountry = country;
                            bind.countryField.setText(mSelectedCountry.toString());
                            gpsCoordinates = null;
                            bind.gpsCoordinatesText.setText("");
                            getAddressFiled(mSelectedCountry.getCountryCode());
                            getCitiesAPI(false, country.getCountryId(), null);
                            getStatesAPI(country.getCountryId());
                            CheckoutCacheManger.getInstance().setCountry(mSelectedCountry);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, mCountries, mSelectedCountry, mCities, mSelectedCity, mDistrictsList, mSelectedDistrict, mStatesList, mSelectedState, dialogType);
            dialogSpinnerAddress.show(getChildFragmentManager(), "cityDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
