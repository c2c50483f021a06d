/*
 * Runs a business-account sign-up form inside a bottom sheet that cannot be cancelled. It collects
 * company, address, contact and login details, and it checks the VAT and CR numbers against the
 * server. onCreateView builds the view models and starts several LiveData loads; their observers
 * fill the dropdowns, the chained country, city and district selections, and the server-driven
 * field rules in mFileds. On submit, isAllFieldsValid(true) marks every field and gates
 * processSaveChanges. That method runs an email OTP dialog, then a mobile OTP dialog, then
 * doRegister, which posts fillRegistrationForm's JSON and stores the returned user. The verified
 * flags, OTP ids and countdown timers are shared across these steps, and onDestroy cancels the
 * timers.
 */
package com.ixtara.jarirapp.dialogs;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.CreateBusinessAccountBottomSheetLayoutBinding;
import com.ixtara.jarirapp.databinding.EmailVerificationDialogBinding;
import com.ixtara.jarirapp.databinding.MobileVerificationDialogBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.master.MasterModel;
import com.ixtara.jarirapp.models.user.DynamicValidation;
import com.ixtara.jarirapp.models.user.DynamicValidationOuter;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.models.validation.ValidationStatus;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Submit, terms, login and close go through the single onClick switch below, registered in
 * bindListeners; every other view gets its own anonymous listener.
 */
public class CreateBusinessAccountBottomSheet extends BottomSheetDialogFragment
        implements
        View.OnClickListener
{

    /**
     * Data-binding root for the sheet layout. It is assigned at the top of onCreateView, before
     * any bind* helper runs, because every helper and observer reads views through it.
     */
    CreateBusinessAccountBottomSheetLayoutBinding bind;

    LoginBottomSheetDialog loginBottomSheetDialog;

    /**
     * Holds "+" followed by the ISD code picked in the country-code dropdown, for example an ISD
     * code of 44 gives "+44". The same text is written into the field.
     */
    private String countryCode;

    /**
     * Shared by the email, confirm-email, first-name and last-name fields. It can only enable the
     * submit button and never shows errors; the focus listeners show the errors.
     */
    private TextWatcher watcher;

    /**
     * Set only inside the validateVATCRNumber observer: true after the server reports the number
     * valid, false after it reports it invalid. Near the end of isAllFieldsValid they also decide
     * whether the CR and VAT field errors are cleared.
     */
    private boolean isValidCRNum, isValidVatNum;

    AuthenticationViewModel authenticationViewModel;

    /**
     * Server-driven rules from the first entry of the dynamicValidation response. They stay null
     * until that response arrives and are read by every checkValidation call and by the isRequired
     * checks in isAllFieldsValid.
     */
    private DynamicValidation.Fields mFileds;

    /**
     * Industry model picked from the dropdown; fillRegistrationForm sends its getId() as
     * industry_sector, and isAllFieldsValid treats null as an error.
     */
    private MasterModel mSelectedIndustry;

    /**
     * Employee-count model picked from the dropdown; sent as no_of_emp by its getId(), and
     * required non-null by the hasError check.
     */
    private MasterModel mSelectedEmployeesNo;

    /**
     * Seeded from SharedPreferencesManger in bindDropDownData and replaced by the spinner dialog;
     * picking a different country clears the city and district.
     */
    private Country mSelectedCountry;
    /**
     * Seeded from preferences, then possibly replaced by the default or first city in
     * getCitiesAPI, or by a dropdown or spinner pick.
     */
    private City mSelectedCity;
    /**
     * Null means no district was picked from the list. fillRegistrationForm then sends the
     * district field's typed text instead of an id.
     */
    protected District mSelectedDistrict;

    UserViewModel userViewModel;

    MasterDataViewModel masterDataViewModel;
    /**
     * Last address-field configuration fetched for the chosen phone country. It is passed to
     * checkIsdCodeAndMobileFields and stays null until a country code is picked while online.
     */
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;

    /**
     * The country, city and district lists below are handed to DialogSpinnerAddress each time it
     * opens.
     */
    private ArrayList<Country> mCountries = new ArrayList<>();
    /**
     * Reassigned by getCitiesAPI and by the city callback, so the object a dialog received earlier
     * may no longer be the current list.
     */
    private ArrayList<City> mCities = new ArrayList<>();
    /**
     * Only ever cleared and refilled in place, never reassigned, so the reference given to a
     * spinner dialog keeps reflecting the latest districts load.
     */
    private ArrayList<District> mDistrictsList = new ArrayList<>();
    AddressViewModel addressViewModel;

    private String email_otp_id = "";
    private String otp_id = "";
    /**
     * Drives the email resend countdown; a new Timer replaces it after each successful OTP
     * request, and cancelTimers stops it.
     */
    private Timer otpMailTimer;
    /**
     * The four observers below are built lazily on first use and then reused for later taps within
     * one dialog. Each one captures the dialog binding and AlertDialog it was created with, so
     * opening a dialog sets the matching pair back to null before building a new binding.
     */
    Observer<ObjectBaseResponse<VerificationCodeResponse>> requestOtpMailObserver;
    Observer<ObjectBaseResponse<VerificationCodeResponse>> verifyEmailCodeObserver;
    Observer<ObjectBaseResponse<VerificationCodeResponse>> verifyMobileCodeObserver;
    Observer<ObjectBaseResponse<VerificationCodeResponse>> requestOtpPhoneObserver;
    /**
     * Language label passed to the Firebase newsletter events; onCreateView overwrites this
     * default from the stored language setting.
     */
    private String languageCD = "English";

    /**
     * With cancel disabled, a back press or an outside tap does nothing; the sheet leaves only
     * through the close button, the login button, or goToHome after a successful registration.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
    }

    /**
     * Order matters here. The layout is inflated first because every helper below uses bind, and
     * the handler is created before any timer task can post to it. dynamicValidation starts the
     * mFileds load, then the helpers wire links, watchers, listeners and password hints, and
     * finally start the dropdown loads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reports the screen name for tracking each time the view is created.
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(),"Create Business Account PopUp");

        bind = DataBindingUtil.inflate(inflater, R.layout.create_business_account_bottom_sheet_layout, container, false);

        // MasterDataViewModel, AuthenticationViewModel and UserViewModel are scoped to this
        // fragment through AndroidViewModelFactory and given the activity. AddressViewModel below
        // uses the default factory.
        masterDataViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());

        authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());

        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        // Picks the language label from the stored setting; only the Arabic flag is checked, so
        // anything else counts as English.
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

        // Created on the main thread inside onCreateView, so it is bound to the main looper; the
        // timer tasks use it to move their UI updates off the Timer thread.
        handler = new Handler();
        dynamicValidation();
        bindClickableLinks();
        bindTextWatcher();
        bindListeners();
        bindPasswordHints();
        bindDropDownData();

        return bind.getRoot();
    }


    /**
     * Main-thread handler used only by the two OTP timer tasks.
     */
    private Handler handler;


    private String phoneNumber;
    /**
     * Drives the mobile resend countdown; replaced after each successful mobile OTP request and
     * stopped by cancelTimers.
     */
    private Timer otpPhoneTimer;
    /**
     * isVerifyPhone and isVerifyEmail say whether a code has been sent in the dialog now open,
     * which switches its main button from request to verify. Each dialog resets its own flag to
     * false when it opens.
     */
    private boolean isVerifyPhone = false;
    private boolean isVerifyEmail = false;
    /**
     * isPhoneVerified and isEmailVerified persist for the life of the fragment, so
     * processSaveChanges skips a channel that was already verified on an earlier submit.
     */
    private boolean isPhoneVerified = false;
    private boolean isEmailVerified = false;
    /**
     * OTP ids returned by the request calls. Each is passed to its verify call and sent as
     * email_otp_id or otp_id in the registration JSON, and stays an empty string if no request
     * succeeded.
     */
    private String mEmailOtpId = "";
    private String mMobileOtpId = "";

    /**
     * Stops both countdown timers so their tasks cease when the fragment is destroyed; the tasks
     * also check isAdded on each tick.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimers();
    }

    /**
     * Seeds countries, cities and the current selections from the caches first, so the spinner
     * dialog has data before any network reply arrives. getShippingCountry then refreshes the
     * countries and loads cities for the seeded country, and bindCountryCodeAdapter loads the
     * phone codes.
     */
    private void bindDropDownData() {
        getIndustryList();
        getEmployeesNo();
        mCountries = CheckoutCacheManger.getInstance().getShippingCountries();
        mCities = SharedPreferencesManger.getInstance(getActivity()).getSharedCities();
        mSelectedCountry = SharedPreferencesManger.getInstance(getActivity()).getCurrentCountry();
        mSelectedCity = SharedPreferencesManger.getInstance(getActivity()).getSharedCity();
        getShippingCountry();
        bindCountryCodeAdapter();
    }

    /**
     * When offline nothing is requested, no adapter is set, and mSelectedIndustry stays null, so
     * isAllFieldsValid keeps returning false. The observer is tied to the activity's lifecycle and
     * not to this fragment, so it can fire after the sheet is removed; the isAdded check stops it
     * from touching bind then.
     */
    private void getIndustryList() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getIndustryList().observe(getActivity(), new Observer<List<MasterModel>>() {
                @Override
                public void onChanged(List<MasterModel> industrySectorsModels) {
                    if (!isAdded()) {
                        return;
                    }
                    // The raw ArrayAdapter shows each MasterModel through toString, while the
                    // click listener below keeps the model itself.
                    ArrayAdapter adapter_spencer = new ArrayAdapter(getActivity(),
                            android.R.layout.simple_dropdown_item_1line, industrySectorsModels);
                    bind.industryField.setAdapter(adapter_spencer);
                    // A tap opens the whole list at once, so the user can choose without typing.
                    bind.industryField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bind.industryField.showDropDown();
                        }
                    });

                    bind.industryField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // A null item is ignored, so the previous selection stays; any
                            // exception is only printed.
                            try {
                                MasterModel bModel = (MasterModel) adapterView.getItemAtPosition(i);
                                if (bModel == null)
                                    return;
                                mSelectedIndustry = bModel;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });
        }
    }


    /**
     * Same pattern as getIndustryList for the employee-count list. When offline,
     * mSelectedEmployeesNo stays null and submit cannot pass validation.
     */
    private void getEmployeesNo() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getEmployeesNo().observe(getActivity(), new Observer<List<MasterModel>>() {
                @Override
                public void onChanged(List<MasterModel> employeeNoModels) {
                    if (!isAdded()) {
                        return;
                    }
                    ArrayAdapter adapter_spencer = new ArrayAdapter(getActivity(),
                            android.R.layout.simple_dropdown_item_1line, employeeNoModels);
                    bind.numberOfEmployeesField.setAdapter(adapter_spencer);
                    bind.numberOfEmployeesField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bind.numberOfEmployeesField.showDropDown();
                        }
                    });

                    bind.numberOfEmployeesField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            try {
                                MasterModel bModel = (MasterModel) adapterView.getItemAtPosition(i);
                                if (bModel == null)
                                    return;
                                // Stores the chosen model; fillRegistrationForm reads its id
                                // later.
                                mSelectedEmployeesNo = bModel;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });
        }
    }

    /**
     * Refreshes countries while online. The response replaces mCountries even when it is empty or
     * null, but caching and loading the cities for the current country happen only for a non-empty
     * list.
     */
    private void getShippingCountry() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {

            masterDataViewModel.getShippingCountry().observe(getActivity(), new Observer<List<Country>>() {
                @Override
                public void onChanged(List<Country> list) {
                    if (!isAdded()) {
                        return;
                    }
                    // Assumes the LiveData delivers an ArrayList; this assignment also replaces
                    // whatever the cache seeded earlier.
                    mCountries = (ArrayList<Country>) list;
                    if (mCountries != null && mCountries.size() > 0) {
                        CheckoutCacheManger.getInstance().setShippingCountries(mCountries);
                        if (mSelectedCountry != null)
                            getCitiesAPI(mSelectedCountry.getCountryId());
                    }
                }
            });

        }
    }

    /**
     * Loads cities for a country id and picks one. With three cities where the second has
     * isDefault, the second is selected and its districts load, and because the count is not one
     * the click listener is attached and the field shows the second city. When no city is default
     * and none is selected yet, the first city is chosen but no districts are loaded for it.
     */
    private void getCitiesAPI(String countryID) {
        try {
            // An id that fails AppConfigHelper.isValid stops here with no request.
            if (!AppConfigHelper.isValid(countryID))
                return;
            masterDataViewModel.getCitiesList(countryID).observe(getActivity(), new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(ArrayBaseResponse<City> cityArrayBaseResponse) {
                    if (!isAdded()) {
                        return;
                    }
                    if (cityArrayBaseResponse != null && cityArrayBaseResponse.getResponse() != null)
                        mCities = cityArrayBaseResponse.getResponse();
                    SharedPreferencesManger.getInstance(getActivity()).setSharedCities(mCities);
                    // A default city overrides any city seeded from preferences; the loop stops at
                    // the first default found.
                    for (City city : mCities) {
                        if (city.isDefault()) {
                            mSelectedCity = city;
                            getDistricts(mSelectedCity.getCityId());
                            break;
                        }
                    }
                    // With exactly one city, it is selected, stored and its districts loaded, even
                    // if a default city was already handled by the loop above.
                    if (mCities != null && mCities.size() == 1) {
                        mSelectedCity = mCities.get(0);
                        SharedPreferencesManger.getInstance(getActivity()).setSharedCity(mSelectedCity);
                        getDistricts(mSelectedCity.getCityId());
                    } else {
                        // Falls back to the first city only when nothing was chosen yet; no
                        // district load is started for this fallback.
                        if (mSelectedCity == null && mCities != null && !mCities.isEmpty())
                            mSelectedCity = mCities.get(0);
                        // Attached only when there is more than one city, so a single-city country
                        // has no dropdown handler.
                        bind.cityField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                try {
                                    City bModel = (City) adapterView.getItemAtPosition(i);
                                    if (bModel == null)
                                        return;

                                    // Cities are compared by code ignoring case, so picking the
                                    // already-selected city keeps its district state and starts no
                                    // reload.
                                    if (mSelectedCity == null || !mSelectedCity.getCityCode().equalsIgnoreCase(bModel.getCityCode())) {

                                        // The old district list, selection and text are cleared
                                        // before the new load so a stale district cannot be
                                        // submitted with the new city.
                                        mDistrictsList.clear();
                                        mSelectedDistrict = null;
                                        bind.districtField.setText("");
                                        mSelectedCity = bModel;
                                        getDistricts(mSelectedCity.getCityId());
                                        // Also writes the picked city into the checkout cache.
                                        CheckoutCacheManger.getInstance().setCity(mSelectedCity);

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });

                    }
                    // Shows the final selection, whichever branch above set it.
                    if (mSelectedCity != null)
                        bind.cityField.setText(mSelectedCity.toString());


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills mDistrictsList in place. A null response leaves the list as it was. A response whose
     * getResponse() throws inside addAll still leaves the list cleared, because clear runs first
     * and the exception is only printed.
     */
    private void getDistricts(String cityID) {
        masterDataViewModel.getDistrictsList(cityID).observe(getActivity(), new Observer<ArrayBaseResponse<District>>() {
            @Override
            public void onChanged(ArrayBaseResponse<District> arrayBaseResponse) {
                if (!isAdded()) {
                    return;
                }
                if (arrayBaseResponse != null) {
                    try {
                        mDistrictsList.clear();
                        mDistrictsList.addAll(arrayBaseResponse.getResponse());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Loads the phone country codes while online or offline, sorts them by CountryIsdCodeItem's
     * natural order, and caches the sorted response. The adapter is then bound to the country-code
     * field. Preselection runs only while CheckoutCacheManger's first-open flag is set, and that
     * flag is cleared right away, so later openings leave the field as the user left it.
     */
    private void bindCountryCodeAdapter() {
        masterDataViewModel.getPhoneCodes().observe(getActivity(), new Observer<ArrayBaseResponse<CountryIsdCodeItem>>() {
            @Override
            public void onChanged(ArrayBaseResponse<CountryIsdCodeItem> arrayBaseResponse) {
                if (arrayBaseResponse != null) {
                    try {
                        Collections.sort(arrayBaseResponse.getResponse());
                        CacheManger.getInstance().setCountryPhoneCodeItemList(arrayBaseResponse);
                        ArrayAdapter<CountryIsdCodeItem> countryIsdCodeAdapter = new ArrayAdapter<CountryIsdCodeItem>(getActivity(), android.R.layout.simple_dropdown_item_1line, arrayBaseResponse.getResponse());
                        bind.countryCode.setAdapter(countryIsdCodeAdapter);
                        if (CheckoutCacheManger.getInstance().isFirstOpenGustPage()) {
                            // Clearing the flag before the loop makes this preselection a one-time
                            // step, even if the stored country matches no entry.
                            CheckoutCacheManger.getInstance().setFirstOpenGustPage(false);
                            for (int i = 0; i < arrayBaseResponse.getResponse().size(); i++) {
                                // Matches the stored country's code against each item's country
                                // code ignoring case; the loop does not break, so if several
                                // entries match, the last one ends up in the field.
                                if (SharedPreferencesManger.getInstance(getActivity()).getCountry().getCode().equalsIgnoreCase(arrayBaseResponse.getResponse().get(i).getCountryCode())) {
                                    CountryIsdCodeItem arrayBaseResponse1 = arrayBaseResponse.getResponse().get(i);
                                    if (arrayBaseResponse1 == null)
                                        return;
                                    getIsdCodeAndMobileFiled(arrayBaseResponse1.getCountryCode());
                                    // For example, an item with ISD code 44 makes countryCode
                                    // "+44".
                                    countryCode = "+" + arrayBaseResponse1.getIsdCode();
                                    bind.countryCode.setText(countryCode);
                                    // The mobile number is cleared because a number typed for the
                                    // previous code would no longer fit.
                                    bind.mobileNumber.setText("");
                                }
                            }
                        }
                        bind.countryCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bind.countryCode.showDropDown();
                            }
                        });
                        // Picking a code also fetches that country's address-field rules, which
                        // isAllFieldsValid uses to check the ISD code and mobile fields.
                        bind.countryCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                try {
                                    CountryIsdCodeItem arrayBaseResponse = (CountryIsdCodeItem) adapterView.getItemAtPosition(i);
                                    if (arrayBaseResponse == null)
                                        return;
                                    getIsdCodeAndMobileFiled(arrayBaseResponse.getCountryCode());
                                    countryCode = "+" + arrayBaseResponse.getIsdCode();
                                    bind.countryCode.setText(countryCode);
                                    bind.mobileNumber.setText("");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * While online, replaces addressFieldModel with the rules for the given country code; offline,
     * the previous model, possibly null, stays in place.
     */
    private void getIsdCodeAndMobileFiled(String countryCode) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {

            masterDataViewModel.getAddressFiled(countryCode).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> addressFieldsModelArrayBaseResponse) {
                    addressFieldModel = addressFieldsModelArrayBaseResponse;
                }
            });

        }
    }

    /**
     * Text watchers here only ever enable submit; errors appear when a field loses focus or when
     * submit runs isAllFieldsValid. No line in this class calls setEnabled(false) on the submit
     * button.
     */
    private void bindTextWatcher() {

        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text does not disable the button again.
                if (AppConfigHelper.isValid(editable.toString())) {
                    enableSubmitButton();
                }
            }
        };
        bind.emailField.addTextChangedListener(watcher);
        bind.confirmEmailField.addTextChangedListener(watcher);
        bind.firstNameField.addTextChangedListener(watcher);
        bind.lastNameField.addTextChangedListener(watcher);
        // On focus loss, three checks run in order: empty shows the required message, a bad format
        // shows the incorrect-email message, and anything else clears the error.
        bind.emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {

                    String email = bind.emailField.getText();
                    enableSubmitButton();
                    if (!AppConfigHelper.isValid(email))
                        bind.emailField.setError(getString(R.string.lblemailrequired));
                    else if (
                            !ValidationManager.getInstance()
                                    .validEmail(getActivity(), email)
                    )
                        bind.emailField.setError(getString(R.string.incorrect_email));
                    else
                        bind.emailField.setError(null);
                }
            }
        });

        bind.confirmEmailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {

                    String confirmEmail = bind.confirmEmailField.getText();
                    String email = bind.emailField.getText();
                    enableSubmitButton();
                    if (!AppConfigHelper.isValid(confirmEmail))
                        bind.confirmEmailField.setError(getString(R.string.lblemailrequired));
                    else if (
                            !ValidationManager.getInstance()
                                    .validEmail(getActivity(), confirmEmail)
                    )
                        bind.confirmEmailField.setError(getString(R.string.incorrect_email));
                    else if (!confirmEmail.equals(email))
                        bind.confirmEmailField.setError(getString(R.string.emails_match));
                    else
                        bind.confirmEmailField.setError(null);
                }
            }
        });

        // First and last name only need a non-empty value; there is no format rule.
        bind.firstNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {

                    String firstName = bind.firstNameField.getText();
                    enableSubmitButton();
                    if (!AppConfigHelper.isValid(firstName))
                        bind.firstNameField.setError(getString(R.string.field_required));
                    else
                        bind.firstNameField.setError(null);
                }
            }
        });

        bind.lastNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {

                    String lastName = bind.lastNameField.getText();
                    enableSubmitButton();
                    if (!AppConfigHelper.isValid(lastName))
                        bind.lastNameField.setError(getString(R.string.field_required));
                    else
                        bind.lastNameField.setError(null);
                }
            }
        });

        // Reacts to every change. Empty text resets the hints to neutral, text failing the full
        // check shows the length message together with per-rule hints, and a passing password
        // clears the error and resets the hints.
        bind.passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable editable) {
                if (AppConfigHelper.isValid(editable.toString()))
                    enableSubmitButton();

                String password = editable.toString();
                if (!AppConfigHelper.isValid(password)) {

                    bindPasswordHints();
                } else if (!ValidationManager
                        .getInstance()
                        .validPasswordFullCheck(getContext(), password)
                ) {


                    // The field error is always the length message, whichever rule fails;
                    // validatePassword marks the individual failing rules in the hint list.
                    bind.passwordField.setError(getString(R.string.password_length));
                    validatePassword(password);
                } else {
                    bind.passwordField.setError(null);
                    enableSubmitButton();
                    bindPasswordHints();

                }
            }
        });

        // The confirm password is compared with the password only in isAllFieldsValid; this
        // watcher just enables submit.
        bind.confirmPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable editable) {
                if (AppConfigHelper.isValid(editable.toString()))
                    enableSubmitButton();
            }
        });


        // An empty CR field returns before the focus check, so no server request is made for it.
        // Each time a non-empty field loses focus, a new validation request is fired and the
        // server-driven rule check runs.
        bind.crNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!AppConfigHelper.isValid(bind.crNumber.getText()))
                    return;
                if (!hasFocus) {
                    enableSubmitButton();
                    validateVATCRNumber(false);
                    AuthenticationViewModel.checkValidation(mFileds, bind.crNumber, DynamicValidation.CR_NUMBER);
                }
            }
        });


        // Same as the CR field but with the VAT type; this listener does not call
        // enableSubmitButton.
        bind.vatNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!AppConfigHelper.isValid(bind.vatNumber.getText()))
                    return;
                if (!hasFocus) {
                    validateVATCRNumber(true);
                    AuthenticationViewModel.checkValidation(mFileds, bind.vatNumber, DynamicValidation.VAT_NUMBER);
                }
            }
        });


        // Company name, industry and employee count only run the server-driven rule check on focus
        // loss, and only when they hold text.
        bind.companyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!AppConfigHelper.isValid(bind.companyName.getText()))
                    return;
                if (!hasFocus) {
                    enableSubmitButton();
                    AuthenticationViewModel.checkValidation(mFileds, bind.companyName, DynamicValidation.COMPANY_NAME);
                }
            }
        });


        bind.industryField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!AppConfigHelper.isValid(bind.industryField.getText()))
                    return;
                if (!hasFocus) {
                    enableSubmitButton();
                    AuthenticationViewModel.checkValidation(mFileds, bind.industryField, DynamicValidation.INDUSTRY_SECTOR);
                }
            }
        });


        bind.numberOfEmployeesField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!AppConfigHelper.isValid(bind.numberOfEmployeesField.getText()))
                    return;
                if (!hasFocus) {
                    enableSubmitButton();
                    AuthenticationViewModel.checkValidation(mFileds, bind.numberOfEmployeesField, DynamicValidation.NUMBER_OF_EMPLOYEE);
                }
            }
        });
    }

    /**
     * Turns submit on and paints its active colour; every watcher and focus listener funnels here.
     */
    private void enableSubmitButton() {
        bind.submitButton.setEnabled(true);
        bind.submitButton.setBackgroundColor(Color.parseColor("#0052cc"));
    }


    /**
     * The four buttons share this fragment's onClick. The address fields open the spinner dialog
     * with 1 from the country field, 2 from the city field and 3 from the district field. The
     * container and the inner edit text each get a listener so a tap on either opens it.
     */
    private void bindListeners() {
        bind.submitButton.setOnClickListener(this);
        bind.termsText.setOnClickListener(this);
        bind.loginButton.setOnClickListener(this);
        bind.closeButton.setOnClickListener(this);


        bind.countryField.findViewById(R.id.rlContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpinnerDialog(1);
            }
        });
        bind.countryField.findViewById(R.id.edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpinnerDialog(1);
            }
        });


        bind.cityField.findViewById(R.id.rlContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpinnerDialog(2);
            }
        });
        bind.cityField.findViewById(R.id.edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpinnerDialog(2);
            }
        });


        // With no districts loaded, the field becomes typeable instead, and fillRegistrationForm
        // then sends that free text as the district.
        bind.districtField.findViewById(R.id.rlContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDistrictsList != null && mDistrictsList.size() > 0) {
                    showSpinnerDialog(3);
                } else {
                    bind.districtField.requestFocus();
                    bind.districtField.findViewById(R.id.edit_text).setFocusableInTouchMode(true);
                }
            }
        });
        bind.districtField.findViewById(R.id.edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDistrictsList != null && mDistrictsList.size() > 0) {
                    showSpinnerDialog(3);
                } else {
                    bind.districtField.requestFocus();
                    bind.districtField.findViewById(R.id.edit_text).setFocusableInTouchMode(true);
                }
            }
        });
    }

    /**
     * Passing false for all five flags shows every rule hint unmarked; validatePassword passes
     * true only for the rules that fail.
     */
    void bindPasswordHints() {
        bind.passwordField.setPasswordHintMessagesAndColor(
                bind.passwordField.getText(),
                getString(R.string.password_length),
                false,
                getString(R.string.password_upper_case),
                false,
                getString(R.string.password_lower_case),
                false,
                getString(R.string.password_special_char),
                false,
                getString(R.string.password_one_number),
                false
        );
    }

    /**
     * Appends a space and a clickable span covering the whole "click here" string to the
     * learn-more text. LinkMovementMethod is set so the TextView forwards taps to the span, and
     * updateDrawState gives the link its colour without an underline.
     */
    private void bindClickableLinks() {
        SpannableString learnMoreLink =
                new SpannableString(getString(R.string.clickhere));
        learnMoreLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.goLearnMoreSME(getContext());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            }
        }, 0, learnMoreLink.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        bind.learnMoreText.setMovementMethod(LinkMovementMethod.getInstance());
        bind.learnMoreText.append(" ");
        bind.learnMoreText.append(learnMoreLink);
    }

    /**
     * Marks every field and returns whether the form may be submitted; the only caller passes
     * true, which shows the required-field errors. With false, empty fields keep their current
     * errors and only filled ones get cleared. Each call also fires a new server request for a
     * non-empty VAT and CR number through validateVATCRNumber.
     */
    private boolean isAllFieldsValid(boolean isRequired) {

        String firstName = bind.firstNameField.getText();
        String lastName = bind.lastNameField.getText();
        String email = bind.emailField.getText();
        String confirmEmail = bind.confirmEmailField.getText();
        String password = bind.passwordField.getText();
        String confirmPassword = bind.confirmPasswordField.getText();


        boolean hasError = false;

        if (bind.companyName.getText().isEmpty()) {
            if (isRequired)
                bind.companyName.setError(getString(R.string.field_required));
        } else
            bind.companyName.setError(null);

        if (bind.industryField.getText().isEmpty()) {
            if (isRequired)
                bind.industryField.setError(getString(R.string.field_required));
        } else
            bind.industryField.setError(null);


        if (bind.numberOfEmployeesField.getText().isEmpty()) {
            if (isRequired)
                bind.numberOfEmployeesField.setError(getString(R.string.field_required));
        } else
            bind.numberOfEmployeesField.setError(null);

        if (bind.vatNumber.getText().isEmpty()) {
            if (isRequired)
                bind.vatNumber.setError(getString(R.string.field_required));
        } else {
            validateVATCRNumber(true);
        }

        if (bind.crNumber.getText().isEmpty()) {
            if (isRequired)
                bind.crNumber.setError(getString(R.string.field_required));
        } else {
            validateVATCRNumber(false);
        }

        // Country, city and district are checked through the stored selections, not the field
        // text.
        if (mSelectedCountry == null) {
            if (isRequired)
                bind.countryField.setError(getString(R.string.field_required));
        } else
            bind.countryField.setError(null);

        if (mSelectedCity == null) {
            if (isRequired)
                bind.cityField.setError(getString(R.string.field_required));
        } else
            bind.cityField.setError(null);

        if (mSelectedDistrict == null) {
            if (isRequired)
                bind.districtField.setError(getString(R.string.field_required));
        } else
            bind.districtField.setError(null);

        if (bind.companyStreet.getText().isEmpty()) {
            if (isRequired)
                bind.companyStreet.setError(getString(R.string.field_required));
        } else
            bind.companyStreet.setError(null);

        if (bind.companyZipCode.getText().isEmpty()) {
            if (isRequired)
                bind.companyZipCode.setError(getString(R.string.field_required));
        } else
            bind.companyZipCode.setError(null);

        if (bind.companyPostBoxNo.getText().isEmpty()) {
            if (isRequired)
                bind.companyPostBoxNo.setError(getString(R.string.field_required));
        } else
            bind.companyPostBoxNo.setError(null);


        // Checks the ISD code and mobile fields against the address rules for the chosen country;
        // this only marks the fields.
        addressViewModel.checkIsdCodeAndMobileFields(addressFieldModel, bind.countryCode, bind.mobileNumber, getActivity());


        if (firstName.isEmpty()) {
            if (isRequired)
                bind.firstNameField.setError(getString(R.string.field_required));
        } else
            bind.firstNameField.setError(null);

        if (lastName.isEmpty()) {
            if (isRequired)
                bind.lastNameField.setError(getString(R.string.field_required));
        } else
            bind.lastNameField.setError(null);
        // With isRequired false, a non-empty email is left untouched whether or not it is valid.
        if (email.isEmpty()) {
            if (isRequired)
                bind.emailField.setError(getString(R.string.lblemailrequired));
        } else if (
                isRequired &&
                        ValidationManager.getInstance()
                                .validEmail(getActivity(), email)
        )
            bind.emailField.setError(null);
        else if (isRequired)
            bind.emailField.setError(getString(R.string.incorrect_email));


        if (confirmEmail.isEmpty()) {
            if (isRequired)
                bind.confirmEmailField.setError(getString(R.string.lblemailrequired));
        } else if (isRequired && email.equals(confirmEmail))
            bind.confirmEmailField.setError(null);
        else if (isRequired)
            bind.confirmEmailField.setError(getString(R.string.emails_match));

        // A non-empty password that is not confirmed valid here reaches the else branch even when
        // isRequired is false, so the hints are still updated.
        if (password.isEmpty()) {
            if (isRequired)
                bindPasswordHints();
        } else if (isRequired && ValidationManager
                .getInstance()
                .validPasswordFullCheck(getContext(), password)
        ) {

            bind.passwordField.setError(null);
            bindPasswordHints();
        } else {
            validatePassword(password);
            if (isRequired) {
                bind.passwordField.setError(getString(R.string.password_length));
                validatePassword(password);
            }
        }

        if (confirmPassword.isEmpty()) {
            if (isRequired)
                bind.confirmPasswordField.setError(getString(R.string.password_required));
        } else if (isRequired && password.equals(confirmPassword))
            bind.confirmPasswordField.setError(null);
        else if (isRequired)
            bind.confirmPasswordField.setError(getString(R.string.match_passwords));


        // A password that passes the full check goes through validatePassword once more, which
        // clears its error and resets the hints to neutral.
        if (
                AppConfigHelper.isValid(bind.passwordField.getText()) &&
                        ValidationManager.getInstance().validPasswordFullCheck(getContext(), password)
        ) {
            validatePassword(bind.passwordField.getText());
        }
        // Applies the server-driven rules from mFileds to each company field.
        AuthenticationViewModel.checkValidation(mFileds, bind.crNumber, DynamicValidation.CR_NUMBER);
        AuthenticationViewModel.checkValidation(mFileds, bind.vatNumber, DynamicValidation.VAT_NUMBER);
        AuthenticationViewModel.checkValidation(mFileds, bind.industryField, DynamicValidation.INDUSTRY_SECTOR);
        AuthenticationViewModel.checkValidation(mFileds, bind.companyName, DynamicValidation.COMPANY_NAME);
        AuthenticationViewModel.checkValidation(mFileds, bind.numberOfEmployeesField, DynamicValidation.NUMBER_OF_EMPLOYEE);


        // A field that the rules mark as required gets the required message when empty, even if an
        // earlier step cleared it.
        if (!AppConfigHelper.isValid(bind.crNumber.getText()) && mFileds.getCr_number().isRequired()) {
            bind.crNumber.setError(getResources().getString(R.string.field_required));
        }

        if (!AppConfigHelper.isValid(bind.vatNumber.getText()) && mFileds.getVat_registration_number().isRequired()) {
            bind.vatNumber.setError(getResources().getString(R.string.field_required));
        }
        if (!AppConfigHelper.isValid(bind.companyName.getText()) && mFileds.getCompany_name().isRequired()) {
            bind.companyName.setError(getResources().getString(R.string.field_required));
        }
        if (!AppConfigHelper.isValid(bind.numberOfEmployeesField.getText()) && mFileds.getNumber_of_employees().isRequired()) {
            bind.numberOfEmployeesField.setError(getResources().getString(R.string.field_required));
        }
        if (!AppConfigHelper.isValid(bind.industryField.getText()) && mFileds.getIndustry_sector().isRequired()) {
            bind.industryField.setError(getResources().getString(R.string.field_required));
        }

        // Runs after the rule checks, so a number the server has already accepted ends without an
        // error even if a check above set one.
        if (isValidCRNum) {
            bind.crNumber.setError(null);
        }

        if (isValidVatNum)
            bind.vatNumber.setError(null);


        // For example, if every field is filled but confirm email differs from email only in
        // letter case, equals fails and hasError is true.
        hasError = firstName.isEmpty() || lastName.isEmpty()
                || !ValidationManager.getInstance().validEmail(getActivity(), email)
                || !email.equals(confirmEmail)
                || !ValidationManager.getInstance().validPasswordFullCheck(getContext(), password)
                || !password.equals(confirmPassword)
                || mSelectedIndustry == null || mSelectedEmployeesNo == null
                || mSelectedCountry == null || mSelectedCity == null;

        // The result needs isValidCRNum, isValidVatNum and no hasError. hasError covers names,
        // email, passwords and the selections read by fillRegistrationForm. Both flags start false
        // and change only when a validateVatCRNumber response arrives. The result therefore
        // reflects responses already received, not the requests fired earlier in this same call.
        return !isValidCRNum || !isValidVatNum ? false : !hasError;
    }

    /**
     * A valid password clears the error and resets the hints. Otherwise each flag is true exactly
     * when its ValidationManager rule fails, so a password failing only the number rule marks just
     * the last hint.
     */
    void validatePassword(String password) {
        if (
                ValidationManager.getInstance().validPasswordFullCheck(getContext(), password)
        ) {
            bind.passwordField.setError(null);
            bindPasswordHints();
        } else {
            bind.passwordField.setPasswordHintMessagesAndColor(
                    bind.passwordField.getText(),
                    getString(R.string.password_length),
                    !ValidationManager.getInstance().validPasswordlength(getContext(), password),
                    getString(R.string.password_upper_case),
                    !ValidationManager.getInstance().validPasswordOneUpperCase(getContext(), password),
                    getString(R.string.password_lower_case),
                    !ValidationManager.getInstance().validPasswordOneLowerCase(getContext(), password),
                    getString(R.string.password_special_char),
                    !ValidationManager.getInstance().validPasswordOneSpecialChar(getContext(), password),
                    getString(R.string.password_one_number),
                    !ValidationManager.getInstance().validPasswordOneNumber(getContext(), password)
            );
        }
    }


    /**
     * Sends the VAT or CR number with the type "VATAccountNumber" or "CRNumber". Every response
     * overwrites the company name: the name returned by the server when there is one, otherwise an
     * empty string, and a null response also empties it. Because of this, leaving the VAT or CR
     * field can replace a name the user typed, and the last response to arrive wins.
     */
    private void validateVATCRNumber(boolean isVatNumber) {
        String numberType = isVatNumber ? "VATAccountNumber" : "CRNumber";
        String number = isVatNumber ? bind.vatNumber.getText() : bind.crNumber.getText();
        authenticationViewModel.validateVatCRNumber(numberType, number)
                .observe(getActivity(), new Observer<ObjectBaseResponse<ValidationStatus>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<ValidationStatus> validationStatusObjectBaseResponse) {
                        if (validationStatusObjectBaseResponse != null) {
                            if (validationStatusObjectBaseResponse.getResponse() != null) {
                                // An invalid result shows the server's message on that field and
                                // sets its flag to false; a valid result clears the error and sets
                                // the flag to true.
                                if (!validationStatusObjectBaseResponse.getResponse().isValid()) {
                                    if (isVatNumber) {
                                        bind.vatNumber.setError(validationStatusObjectBaseResponse.getMessage());
                                        isValidVatNum = false;
                                    } else {
                                        bind.crNumber.setError(validationStatusObjectBaseResponse.getMessage());
                                        isValidCRNum = false;
                                    }
                                } else {
                                    if (isVatNumber) {
                                        bind.vatNumber.setError(null);
                                        isValidVatNum = true;
                                    } else {
                                        bind.crNumber.setError(null);
                                        isValidCRNum = true;
                                    }
                                }

                                if (AppConfigHelper.isValid(validationStatusObjectBaseResponse.getResponse().getCompanyName()))
                                    bind.companyName.setText(validationStatusObjectBaseResponse.getResponse().getCompanyName());
                                else
                                    bind.companyName.setText("");

                            } else {
                                bind.companyName.setText("");
                            }
                        } else {
                            bind.companyName.setText("");
                        }
                    }
                });
    }

    /**
     * Takes the field rules of the first entry only. A null response, or a response with an empty
     * field list, leaves mFileds as it was.
     */
    private void dynamicValidation() {
        authenticationViewModel.dynamicValidation().observe(getActivity(), new Observer<ObjectBaseResponse<DynamicValidationOuter>>() {
            @Override
            public void onChanged(ObjectBaseResponse<DynamicValidationOuter> dynamicValidationOuterObjectBaseResponse) {
                if (dynamicValidationOuterObjectBaseResponse != null && dynamicValidationOuterObjectBaseResponse.getResponse() != null)
                    if (!dynamicValidationOuterObjectBaseResponse.getResponse().getFields().isEmpty())
                        mFileds = dynamicValidationOuterObjectBaseResponse.getResponse().getFields().get(0).getFields();

            }
        });
    }

    /**
     * Any exception thrown while handling a click is printed and ignored.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {

                case R.id.login_button:
                    // The login sheet is shown on the activity's fragment manager rather than this
                    // sheet's child manager, because this sheet is dismissed right after. Pending
                    // transactions are flushed first.
                    loginBottomSheetDialog = new LoginBottomSheetDialog();
                    if (!(loginBottomSheetDialog.isVisible() || loginBottomSheetDialog.isAdded())) {
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                        loginBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "loginBottomSheetDialog");
                    }
                    dismiss();
                    break;
                case R.id.close_button:
                    dismiss();
                    break;
                // Opens the terms page in the web view activity.
                case R.id.terms_text:
                    startActivity(WebViewActivity.goToTermOfUse(getContext()));

                    break;
                // Submits only when isAllFieldsValid returns true. That result depends on VAT and
                // CR responses already received, so an early tap may need to be repeated once they
                // arrive.
                case R.id.submit_button:
                    if (isAllFieldsValid(true))
                        processSaveChanges();


                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the form and puts the button into its loading state until the reply. Unlike the other
     * loads, this observer is tied to the fragment's own lifecycle. On success it stores the user,
     * the login flag and the token, then opens home; on failure it shows the server message or a
     * generic error on this sheet's window.
     */
    private void doRegister() {


        // 1 = loading state, 0 = idle state
        bind.submitButton.setState(StateMaterialDesignButton.STATE_LOADING);
        authenticationViewModel.businessRegister(fillRegistrationForm()).observe(this, new Observer<ObjectBaseResponse<UserResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<UserResponse> objectBaseResponse) {
                if (!isAdded()) {
                    return;
                }
                // The button returns to its normal state before the response is inspected, so it
                // can be tapped again after an error.
                bind.submitButton.setState(StateMaterialDesignButton.STATE_NORMAL);

                if (objectBaseResponse != null) {


                    // When the response has a body, the newsletter choice is tracked in Firebase
                    // and sent to updateCMP before status is checked. It uses the email, mobile
                    // and user id from the response, and the observers ignore the result.
                    if (objectBaseResponse.getResponse() != null && bind.offersCheckBox.isChecked()) {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("newsletter confirmation", "success", languageCD, FirebaseEventHelper.Newsletter_Subscription_Subscribe);
                        authenticationViewModel.updateCMP(
                                objectBaseResponse.getResponse().getEmail(),
                                objectBaseResponse.getResponse().getMobileNumberWithCountryCode(true),
                                objectBaseResponse.getResponse().getUserId(),
                                true, true
                        ).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                            @Override
                            public void onChanged(ObjectBaseResponse objectBaseResponse) {
                            }
                        });
                    } else if (objectBaseResponse.getResponse() != null) {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("newsletter confirmation", "unsubscribe", languageCD, FirebaseEventHelper.Newsletter_Subscription_Unsubscribe);
                        authenticationViewModel.updateCMP(
                                objectBaseResponse.getResponse().getEmail(),
                                objectBaseResponse.getResponse().getMobileNumberWithCountryCode(true),
                                objectBaseResponse.getResponse().getUserId(),
                                false, false
                        ).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                            @Override
                            public void onChanged(ObjectBaseResponse objectBaseResponse) {
                            }
                        });


                    }

                    // Status decides success, whatever happened in the newsletter step above.
                    if (objectBaseResponse.getStatus()) {

                        // Success is announced on this sheet's window before the tracking calls
                        // and the redirect.
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "success", objectBaseResponse.getMessage());
                        GtmHelper.trackingUserRegistration(getActivity());
                        AdjustHelper.trackRegistrationValidationPassed();

                        // The user, login flag and token are saved before goToHome, so the screen
                        // it opens already sees the new session.
                        SharedPreferencesManger.getInstance(getActivity()).setUser(objectBaseResponse.getResponse());
                        SharedPreferencesManger.getInstance(getActivity()).setIsLogin(true);
                        SharedPreferencesManger.getInstance(getActivity()).setToken(objectBaseResponse.getResponse().getAccess_token());
                        goToHome();
                    } else {

                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "error", objectBaseResponse.getMessage());
                    }
                } else
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "error", getString(R.string.error_try));
            }
        });

    }

    /**
     * Builds the registration JSON from the fields and selections. It dereferences the industry,
     * employee-count, country and city selections directly and relies on isAllFieldsValid having
     * required all four to be non-null.
     */
    private JsonObject fillRegistrationForm() {

        String c = bind.countryCode.getText();
        // Strips the plus sign when the trimmed code starts with one: "+44" becomes "44". The
        // replace runs on the untrimmed text, so " +44" becomes " 44", and it removes every '+' in
        // the text. Text without a leading '+' is sent unchanged.
        String selectedCountryCode = (c != null && c.trim().startsWith("+")) ? c.replace("+", "") : c;
        Boolean isAllowed = false;
        if (bind.offersCheckBox.isChecked())
            isAllowed = true;

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("company", bind.companyName.getText());
        jsonObject.addProperty("industry_sector", mSelectedIndustry.getId());
        jsonObject.addProperty("no_of_emp", mSelectedEmployeesNo.getId());
        jsonObject.addProperty("vat_no", bind.vatNumber.getText());
        jsonObject.addProperty("cr_no", bind.crNumber.getText());
        jsonObject.addProperty("country_id", mSelectedCountry.getCountryCode());
        jsonObject.addProperty("city", mSelectedCity.getCityCode());
        // Sends the picked district's id, or the typed district text when nothing was picked from
        // the list.
        jsonObject.addProperty("district", mSelectedDistrict != null ? mSelectedDistrict.getDistrictId() : bind.districtField.getText());
        jsonObject.addProperty("street", bind.companyStreet.getText());
        jsonObject.addProperty("zip_code", bind.companyZipCode.getText());
        jsonObject.addProperty("po_box_no", bind.companyPostBoxNo.getText());
        jsonObject.addProperty("isd_code", selectedCountryCode);
        jsonObject.addProperty("mobile", bind.mobileNumber.getText());
        jsonObject.addProperty("firstname", bind.firstNameField.getText());
        jsonObject.addProperty("lastname", bind.lastNameField.getText());
        jsonObject.addProperty("email", bind.emailField.getText());
        jsonObject.addProperty("password", bind.passwordField.getText());
        // Both OTP ids stay empty strings unless an OTP request in this fragment returned one.
        jsonObject.addProperty("email_otp_id",mEmailOtpId);
        jsonObject.addProperty("otp_id",mMobileOtpId);


        // Subscription follows the offers checkbox at submit time.
        jsonObject.addProperty("subscribe", isAllowed);

        // cartId is added only when a stored cart id exists.
        if (SharedPreferencesManger.getInstance(getActivity()).getCartId() != null) {
            jsonObject.addProperty("cartId", SharedPreferencesManger.getInstance(getActivity()).getCartId());
        }

        return jsonObject;
    }

    /**
     * Opens MainActivity through AppConfigHelper, then dismisses this sheet; any failure is
     * printed and ignored, so the sheet may stay open.
     */
    private void goToHome() {
        try {

            AppConfigHelper.goLoginActivity(getActivity(), MainActivity.class, true, false, 0);
            dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Opens the address picker with the current lists, the current selections and the id that
     * tells it which field was tapped. The callbacks below write the choices back. The picker is
     * shown on the child fragment manager, so it belongs to this sheet.
     */
    private void showSpinnerDialog(int id) {
        try {

            DialogSpinnerAddress addAddressCart = DialogSpinnerAddress.newInstance(new OnAddressSpinnerDialogListener() {
                @Override
                public void OnSelectDistrict(District district) {
                    // A null district switches the field to free typing and opens the keyboard; a
                    // picked district locks the inner edit text so the shown value matches
                    // mSelectedDistrict.
                    if (district != null) {
                        mSelectedDistrict = district;
                        bind.districtField.setText(mSelectedDistrict.toString());
                        bind.districtField.findViewById(R.id.edit_text).setEnabled(false);
                    } else {
                        bind.districtField.findViewById(R.id.edit_text).setEnabled(true);
                        bind.districtField.findViewById(R.id.edit_text).requestFocus();
                        AppConfigHelper.showSoftKeyboard(getActivity());
                    }
                }

                @Override
                public void SelectedPosition(int position) {

                }

                @Override
                public void OnSelectState(State state) {
                }

                @Override
                public void OnSelectCity(City city) {
                    // Reloads the city list from preferences on every city callback, even when
                    // city is null.
                    mCities = SharedPreferencesManger.getInstance(getActivity()).getSharedCities();
                    if (city != null) {

                        try {


                            // Only a different city code, compared ignoring case, clears the
                            // district and loads the new districts; choosing the same city keeps
                            // the current district.
                            if (mSelectedCity == null || !mSelectedCity.getCityCode().equalsIgnoreCase(city.getCityCode())) {

                                mDistrictsList.clear();
                                mSelectedDistrict = null;
                                bind.districtField.setText("");
                                getDistricts(city.getCityId());


                            }
                            mSelectedCity = city;

                            bind.cityField.setText(city.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void OnSelectCountry(Country country) {
                    // A different country code clears the city list, the city, the districts and
                    // the district, then loads the cities for the new country; the same country
                    // only reassigns the object. Note that mCities.clear() empties the list object
                    // itself, not just this field.
                    if (country == null)
                        return;
                    try {
                        if (mSelectedCountry == null || !mSelectedCountry.getCountryCode().equalsIgnoreCase(country.getCountryCode())) {
                            mCities.clear();
                            mSelectedCity = null;
                            bind.cityField.setText("");
                            mDistrictsList.clear();
                            mSelectedDistrict = null;
                            bind.districtField.setText("");

                            bind.countryField.setText(country.toString());
                            getCitiesAPI(country.getCountryId());
                        }
                        mSelectedCountry = country;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, mCountries, mSelectedCountry, mCities, mSelectedCity, mDistrictsList, mSelectedDistrict, id);
            addAddressCart.show(getChildFragmentManager(), "cityDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Verifies email first, then mobile, then registers. With neither verified: the email dialog
     * opens with true, on success it opens the mobile dialog with false, and on that success
     * processSaveChanges runs again and reaches doRegister. With email already verified, only the
     * mobile dialog opens before registering.
     */
    private void processSaveChanges() {
        if (!isEmailVerified) {
            showEmailVerificationDialog(true);
        } else if (!isPhoneVerified) {

            showMobileVerificationDialog(false);

        } else {
            doRegister();
        }
    }

    //region OTPEmail
    protected void showEmailVerificationDialog(boolean isFromMobile) {
        // Builds a fresh email dialog each time. The request/verify flag and both email observers
        // are reset so the new dialog starts in request mode and the observers capture this
        // dialog's binding.
        isVerifyEmail = false;
        requestOtpMailObserver = null;
        verifyEmailCodeObserver = null;
        EmailVerificationDialogBinding emailVerificationDialogBinding = EmailVerificationDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(emailVerificationDialogBinding.getRoot());
        // show() both creates and displays the dialog; the listeners below capture this instance.
        AlertDialog dialog = builder.show();

        emailVerificationDialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The same button first requests a code and, once a code has been sent, verifies the
        // entered code.
        emailVerificationDialogBinding.sendOtpEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVerifyEmail) {
                    verifyOtpMail(emailVerificationDialogBinding, dialog, isFromMobile);
                } else {
                    requestOtpMail(emailVerificationDialogBinding);
                }
            }
        });

        emailVerificationDialogBinding.sendEmailAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOtpMail(emailVerificationDialogBinding);
            }
        });
        // The address is copied from the form and made non-focusable, so the code is sent to the
        // email that will be registered.
        emailVerificationDialogBinding.otpEmail.setFocusable(false);
        emailVerificationDialogBinding.otpEmail.setText(bind.emailField.getText());


        PinEntryEditText pinEntry = emailVerificationDialogBinding.verificationCodeEmailText;
        if (pinEntry != null) {
            pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    // Four entered characters enable the button and verify at once; any other
                    // length disables the button and greys it out.
                    if (str.length() == 4) {

                        emailVerificationDialogBinding.sendOtpEmailButton.setEnabled(true);
                        emailVerificationDialogBinding.sendOtpEmailButton.setCardBackgroundColor(Color.parseColor("#0052cc"));
                        emailVerificationDialogBinding.sendOtpEmailButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                        verifyOtpMail(emailVerificationDialogBinding, dialog, isFromMobile);
                    } else {
                        emailVerificationDialogBinding.sendOtpEmailButton.setEnabled(false);
                        emailVerificationDialogBinding.sendOtpEmailButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#e5e9f2")));
                        emailVerificationDialogBinding.sendOtpEmailButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);

                    }
                }
            });
        }
        // Tapping the PIN box, and opening the dialog, both apply the normal selector background,
        // which replaces an error background set after a failed check.
        pinEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
            }
        });
        pinEntry.setPinBackground(getResources()
                .getDrawable(R.drawable.pin_selector));
    }

    /**
     * Checks the email format before any request. On success it stores the OTP id, switches the
     * dialog into verify mode, shows the code entry and starts the resend countdown. A null
     * response or a false status only shows a message, and the dialog stays in request mode.
     */
    private void requestOtpMail(EmailVerificationDialogBinding emailVerificationDialogBinding) {

        String email = emailVerificationDialogBinding.otpEmail.getText();
        if (!ValidationManager.getInstance().validEmail(requireActivity(), email)) {
            emailVerificationDialogBinding.otpEmail.setError(getString(R.string.incorrect_email));
            return;
        }
        // The progress bar stays visible until the observer runs, whatever the result.
        emailVerificationDialogBinding.progressBar.setVisibility(View.VISIBLE);
        if(requestOtpMailObserver == null){
            requestOtpMailObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponseObjectBaseResponse) {
                    if (!isAdded()) {
                        return;
                    }
                    emailVerificationDialogBinding.progressBar.setVisibility(View.GONE);
                    if (verificationCodeResponseObjectBaseResponse == null) {

                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));
                    } else if (!verificationCodeResponseObjectBaseResponse.getStatus()) {

                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", verificationCodeResponseObjectBaseResponse.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", verificationCodeResponseObjectBaseResponse.getMessage());

                        mEmailOtpId = verificationCodeResponseObjectBaseResponse.getResponse().getOtp_id();
                        isVerifyEmail = true;

                        emailVerificationDialogBinding.sendOtpEmailButtonText.setText(R.string.lblverify);


                        emailVerificationDialogBinding.otpEmailTimerLayout.setVisibility(View.VISIBLE);
                        emailVerificationDialogBinding.verificationCodeEmailText.setVisibility(View.VISIBLE);
                        emailVerificationDialogBinding.verificationCodeEmailText.focus();
                        emailVerificationDialogBinding.sendEmailAgainLabel.setEnabled(false);
                        emailVerificationDialogBinding.sendEmailAgainLabel.setTextColor(Color.parseColor("#c0ccda"));
                        // Cancels both the email and the phone timers before starting a new one,
                        // so two countdowns never drive the labels at once.
                        cancelTimers();
                        otpMailTimer = new Timer();
                        // Starts at 60 with the first tick after 1000 ms and a tick every 1000 ms;
                        // see EmailOtpTimerTask for how the count ends.
                        otpMailTimer.scheduleAtFixedRate(new EmailOtpTimerTask(emailVerificationDialogBinding, 60), 1000, 1000);
                    }
                }
            };
        }
        authenticationViewModel.generateOtpEmail(
                email
        ).observe(getActivity(), requestOtpMailObserver);
    }

    /**
     * Sends the email, the stored OTP id and the entered code. A failed check clears the PIN and
     * marks it in error. On success the email field is marked correct, isEmailVerified is set, the
     * dialog closes, and either the mobile dialog opens (isFromMobile true) or processSaveChanges
     * runs again.
     */
    private void verifyOtpMail(EmailVerificationDialogBinding emailVerificationDialogBinding, AlertDialog dialog, boolean isFromMobile) {
        emailVerificationDialogBinding.progressBar.setVisibility(View.VISIBLE);
        String email = emailVerificationDialogBinding.otpEmail.getText();
        String code = emailVerificationDialogBinding.verificationCodeEmailText.getText().toString();
        if(verifyEmailCodeObserver == null){
            verifyEmailCodeObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponseObjectBaseResponse) {
                    if (!isAdded()) {
                        return;
                    }
                    emailVerificationDialogBinding.progressBar.setVisibility(View.GONE);
                    if (verificationCodeResponseObjectBaseResponse == null) {

                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error", getString(R.string.error_in_internet_connection));
                    } else if (!verificationCodeResponseObjectBaseResponse.getStatus()) {

                        emailVerificationDialogBinding.verificationCodeEmailText.setText(null);
                        emailVerificationDialogBinding.verificationCodeEmailText.setError(true);
                        emailVerificationDialogBinding.verificationCodeEmailText.setPinBackground(getResources()
                                .getDrawable(R.drawable.pdp_gray_bar_bg_error));
                        emailVerificationDialogBinding.verificationCodeEmailText.setPinBackground(getResources()
                                .getDrawable(R.drawable.pin_selector));
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "success", verificationCodeResponseObjectBaseResponse.getMessage());

                        bind.emailField.setCorrect(true);
                        isEmailVerified = true;
                        // Dismisses only while the fragment is attached and the activity is not
                        // finishing.
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                            dialog.dismiss();

                        if (isFromMobile) {
                            showMobileVerificationDialog(false);
                        } else {
                            processSaveChanges();
                        }
                    }
                }
            };
        }
        authenticationViewModel.verifyEmailCode(
                email,
                mEmailOtpId,
                code
        ).observe(getActivity(), verifyEmailCodeObserver);
    }
    //endregion

    //region OTPMobile
    private void showMobileVerificationDialog(boolean isFromEmail) {
        // Builds a fresh mobile dialog; like the email dialog, it resets its request/verify flag
        // and both phone observers so they bind to this dialog's views.
        isVerifyPhone = false;
        requestOtpPhoneObserver = null;
        verifyMobileCodeObserver = null;
        MobileVerificationDialogBinding mobileVerificationDialogBinding = MobileVerificationDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(mobileVerificationDialogBinding.getRoot());
        AlertDialog dialog = builder.show();

        mobileVerificationDialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Request first; once a code has been sent, the same button verifies it using the code and
        // number shown in the dialog.
        mobileVerificationDialogBinding.sendOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isVerifyPhone) {


                    verifyOtpPhone(mobileVerificationDialogBinding, dialog, mobileVerificationDialogBinding.countryCode.getText(), mobileVerificationDialogBinding.phoneNumber.getText(), isFromEmail);
                } else {
                    requestOtpPhone(mobileVerificationDialogBinding);
                }
            }
        });

        mobileVerificationDialogBinding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOtpPhone(mobileVerificationDialogBinding);

            }
        });
        // Both fields are read-only copies of the form's country code and mobile number, so the
        // code goes to the number that will be registered.
        mobileVerificationDialogBinding.phoneNumber.setFocusable(false);
        mobileVerificationDialogBinding.countryCode.setFocusable(false);

        mobileVerificationDialogBinding.countryCode.setText(bind.countryCode.getText());
        mobileVerificationDialogBinding.phoneNumber.setText(bind.mobileNumber.getText());


        PinEntryEditText pinEntry = mobileVerificationDialogBinding.verificationCodeText;
        if (pinEntry != null) {
            pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    // Same rule as the email PIN: four characters enable the button and verify at
                    // once, any other length disables it.
                    if (str.length() == 4) {

                        mobileVerificationDialogBinding.sendOtpButton.setEnabled(true);
                        mobileVerificationDialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0052cc")));
                        mobileVerificationDialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                        verifyOtpPhone(mobileVerificationDialogBinding, dialog, mobileVerificationDialogBinding.countryCode.getText(), mobileVerificationDialogBinding.phoneNumber.getText(), isFromEmail);
                    } else {
                        mobileVerificationDialogBinding.sendOtpButton.setEnabled(false);
                        mobileVerificationDialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#e5e9f2")));
                        mobileVerificationDialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    }
                }
            });
        }
        pinEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
            }
        });
        pinEntry.setPinBackground(getResources()
                .getDrawable(R.drawable.pin_selector));
    }

    /**
     * Sends the country code, phone, stored mobile OTP id and entered code. A failure clears the
     * PIN and shows the server message on the dialog. On success the mobile field is marked
     * correct, isPhoneVerified is set, the dialog closes, and either the email dialog opens
     * (isFromEmail true) or processSaveChanges runs again.
     */
    private void verifyOtpPhone(MobileVerificationDialogBinding mobileVerificationDialogBinding, AlertDialog dialog,String country_code,String phone,boolean isFromEmail) {
        if(mobileVerificationDialogBinding == null)
            return;
        mobileVerificationDialogBinding.progressBar.setVisibility(View.VISIBLE);
        String code = mobileVerificationDialogBinding.verificationCodeText.getText().toString();


        if(verifyMobileCodeObserver == null){
            verifyMobileCodeObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponseObjectBaseResponse) {
                    if (!isAdded()) {
                        return;
                    }
                    mobileVerificationDialogBinding.progressBar.setVisibility(View.GONE);
                    if (verificationCodeResponseObjectBaseResponse == null) {

                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error", getString(R.string.error_in_internet_connection));
                    } else if (!verificationCodeResponseObjectBaseResponse.getStatus()) {

                        mobileVerificationDialogBinding.verificationCodeText.setText(null);
                        mobileVerificationDialogBinding.verificationCodeText.setError(true);
                        mobileVerificationDialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));

                        mobileVerificationDialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
                        // Unlike the email verify path, a failed mobile check also shows the
                        // server's message.
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error", verificationCodeResponseObjectBaseResponse.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "success", verificationCodeResponseObjectBaseResponse.getMessage());

                        bind.mobileNumber.setCorrect(true);
                        isPhoneVerified = true;
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                            dialog.dismiss();

                        // From processSaveChanges this is reached with false, so a successful
                        // check goes straight back to processSaveChanges.
                        if (isFromEmail) {
                            showEmailVerificationDialog(false);
                        } else {
                            processSaveChanges();
                        }

                    }
                }
            };
        }
        authenticationViewModel.verifyMobileCode(
                country_code,
                phone,
                mMobileOtpId,
                code
        ).observe(getActivity(), verifyMobileCodeObserver);
    }

    /**
     * Requests a code for the dialog's country code and number with the purpose "update_profile".
     * On success it switches to verify mode, shows the code entry and appends the formatted number
     * to the instruction label. The OTP id is updated only when the response carries one,
     * otherwise the previous id is kept. The resend countdown then starts.
     */
    private void requestOtpPhone(MobileVerificationDialogBinding mobileVerificationDialogBinding) {
        // Computed before the request so the label can show the number once the code has been
        // sent.
        String formattedPhone = StringUtils.getFormattedMobileNumber(mobileVerificationDialogBinding.countryCode.getText(), mobileVerificationDialogBinding.phoneNumber.getText(), true);

        mobileVerificationDialogBinding.progressBar.setVisibility(View.VISIBLE);
        if(requestOtpPhoneObserver == null){
            requestOtpPhoneObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponseObjectBaseResponse) {
                    if (!isAdded()) {
                        return;
                    }
                    mobileVerificationDialogBinding.progressBar.setVisibility(View.GONE);
                    if (verificationCodeResponseObjectBaseResponse == null) {

                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));
                    } else if (!verificationCodeResponseObjectBaseResponse.getStatus()) {

                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", verificationCodeResponseObjectBaseResponse.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", verificationCodeResponseObjectBaseResponse.getMessage());

                        isVerifyPhone = true;
                        mobileVerificationDialogBinding.sendOtpButton.setText(R.string.lblverify);
                        mobileVerificationDialogBinding.otpTimerLayout.setVisibility(View.VISIBLE);
                        mobileVerificationDialogBinding.verificationCodeText.setVisibility(View.VISIBLE);
                        mobileVerificationDialogBinding.verificationCodeText.focus();
                        mobileVerificationDialogBinding.willSendLayout.setVisibility(View.GONE);

                        mobileVerificationDialogBinding.enterMobileCodeLabel.setVisibility(View.VISIBLE);
                        mobileVerificationDialogBinding.enterMobileCodeLabel.append(" " + formattedPhone);

                        if (verificationCodeResponseObjectBaseResponse.getResponse() != null)
                            if (verificationCodeResponseObjectBaseResponse.getResponse().getOtp_id() != null)
                                mMobileOtpId = verificationCodeResponseObjectBaseResponse.getResponse().getOtp_id();

                        mobileVerificationDialogBinding.sendAgainLabel.setEnabled(false);
                        mobileVerificationDialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#c0ccda"));
                        cancelTimers();
                        otpPhoneTimer = new Timer();
                        // Same 60-step, one-second countdown as the email timer.
                        otpPhoneTimer.scheduleAtFixedRate(new PhoneOtpTimerTask(mobileVerificationDialogBinding, 60), 1000, 1000);
                    }
                }
            };
        }
        authenticationViewModel.requestMobileVerificationCode(
                mobileVerificationDialogBinding.countryCode.getText(),mobileVerificationDialogBinding.phoneNumber.getText(),"update_profile"
        ).observe(getActivity(), requestOtpPhoneObserver);
    }
    //endregion

    private void cancelTimers() {
        // Each timer is cancelled only if it exists; a cancelled Timer cannot be reused, which is
        // why each request creates a new one.
        if (otpPhoneTimer != null) {
            otpPhoneTimer.purge();
            otpPhoneTimer.cancel();
        }
        if (otpMailTimer != null) {
            otpMailTimer.purge();
            otpMailTimer.cancel();
        }
    }

    /**
     * Counts the mobile resend delay down. run() executes on the Timer thread, so the label
     * updates and the decrement of seconds are posted to the main-thread handler. Starting at 60,
     * the first tick shows 59 and the sixtieth shows 0; the next tick sees 0, cancels this task
     * and re-enables resend, about 61 seconds after the request.
     */
    class PhoneOtpTimerTask extends TimerTask {
        private MobileVerificationDialogBinding dialogBinding;
        private int seconds;

        PhoneOtpTimerTask(MobileVerificationDialogBinding dialogBinding, int seconds) {
            this.dialogBinding = dialogBinding;
            this.seconds = seconds;
        }

        @Override
        public void run() {
            // Once the fragment is detached, ticks stop posting, though the Timer keeps running
            // until cancelTimers.
            if (!isAdded()) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (seconds <= 0) {
                        // TimerTask.cancel stops later runs of this task only; the Timer itself is
                        // left for cancelTimers.
                        cancel();
                        dialogBinding.sendAgainLabel.setEnabled(true);
                        dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                        dialogBinding.otpTimerLabel.setText(R.string.lblnotrecieve);
                    } else {
                        seconds--;
                        dialogBinding.otpTimerLabel.setText(getString(R.string.timer_text, seconds));
                    }
                }
            });
        }
    }

    /**
     * Same countdown as PhoneOtpTimerTask, but it also hides the resend label while counting and
     * shows it again when the count ends.
     */
    class EmailOtpTimerTask extends TimerTask {
        private EmailVerificationDialogBinding dialogBinding;
        private int seconds;

        EmailOtpTimerTask(EmailVerificationDialogBinding dialogBinding, int seconds) {
            this.dialogBinding = dialogBinding;
            this.seconds = seconds;
        }

        @Override
        public void run() {
            // The same detach guard as the phone task, for the email dialog.
            if (!isAdded()) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (seconds <= 0) {
                        cancel();
                        dialogBinding.sendEmailAgainLabel.setEnabled(true);
                        dialogBinding.sendEmailAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                        dialogBinding.sendEmailAgainLabel.setVisibility(View.VISIBLE);
                        dialogBinding.otpEmailTimerLabel.setText(R.string.lblnotrecieve);
                    } else {
                        seconds--;
                        // Hidden on every tick, so the resend label shows only after the countdown
                        // has finished.
                        dialogBinding.sendEmailAgainLabel.setVisibility(View.GONE);
                        dialogBinding.otpEmailTimerLabel.setText(getString(R.string.timer_text, seconds));
                    }
                }
            });
        }
    }


}
