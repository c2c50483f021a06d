/*
 * Runs the discount-card application form. It fills the personal and address fields from the
 * cached or fetched user profile and from the stored card application, and loads countries,
 * nationalities, ISD codes, cities and districts into dropdowns. Data arrives through LiveData
 * observers on several view models, so fields fill in whatever order the responses land. Shared
 * fields such as selectedCountry, birthDateValue and the verified phone and email snapshots carry
 * state between those callbacks and the save path. onStart adds, once per created view, the text
 * watchers and focus listeners that enable the confirm button. Saving goes through
 * processSaveChanges and isValidFields; a new application's answer is turned into messages and
 * host navigation by the Observer field, and the OTP dialogs re-run processSaveChanges after a
 * successful verification.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.EmailVerificationDialogNewBinding;
import com.ixtara.jarirapp.databinding.FragmentNewDiscountCardBinding;
import com.ixtara.jarirapp.databinding.MobileVerificationDialogNewBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.DateHelper;
import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.helpers.cms.DiscountCardNavigator;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.sms.EmailOtpTimerTask;
import com.ixtara.jarirapp.helpers.sms.PhoneOtpTimerTask;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.DiscountCardDetailsResponse;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.discount.DiscountCardErrorModel;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;
import com.ixtara.jarirapp.viewmodel.ui.DiscountCardViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * Extends NationalAddressFragment and reads and writes its inherited members: selectedGeneralCity,
 * selectedDistrict, districtsMap, unitNumber, latitude, longitude and the view references assigned
 * in setFields. The fragment is itself the click listener for the buttons and fields wired in
 * initListeners.
 */
public class NewDiscountCardFragment extends NationalAddressFragment implements View.OnClickListener {

    /**
     * Assigned anew in every onCreateView. All callbacks below reach the views through it, and
     * most observers check isAdded before touching it.
     */
    private FragmentNewDiscountCardBinding binding;
    private AuthenticationViewModel authenticationViewModel;
    private DiscountCardViewModel discountCardViewModel;
    private AddressViewModel addressViewModel;
    private CartViewModel cartViewModel;
    private UserViewModel userViewModel;
    /**
     * Set by the caller through setEdit before the view is built. When true, onCreateView keeps
     * the extra address fields and edit labels, loadCountries matches the card's stored country,
     * and getDistricts and loadCities match the text already shown. processSaveChanges then sends
     * no new application.
     */
    private boolean isEdit = false;
    /**
     * Becomes true only after verifyOtpPhone succeeds. processSaveChanges sets it back to false
     * when the ISD code or number no longer matches the verified snapshot.
     */
    private boolean isPhoneVerified = false;
    /**
     * Becomes true only after verifyOtpMail succeeds. It is reset to false when the email text
     * differs from verifiedEmail at save time.
     */
    private boolean isEmailVerified = false;
    /**
     * Each dialog sets its flag to false when it opens; a successful OTP request sets it to true.
     * isVerifyEmail follows the same rule for the email dialog.
     */
    private boolean isVerifyPhone = false;
    private boolean isVerifyEmail = false;
    /**
     * Snapshot of the shown code, number and email, taken at the end of bindUserData;
     * verifiedEmail is also updated after a successful email verification. processSaveChanges
     * compares the current field values with these to decide whether an earlier verification still
     * holds.
     */
    private String verifiedMobile = "";
    private String verifiedCountryCode = "";
    private String verifiedEmail = "";
    private String sourceRef = "newDiscountCardSource";
    private ArrayList<City> cities;
    private UserResponse userInfo;
    private GeneralViewModel generalViewModel;
    private MasterDataViewModel masterDataViewModel;
    private Country selectedCountry;
    private String country_id;
    private String city_id;
    private Country selectedNationality;

    // OTP parameters
    String otpId = "";
    /**
     * Four-character code last entered in either dialog. It is cleared whenever the entered pin is
     * not four characters, which also disables verify. otpId above holds the id from the latest
     * successful OTP request, phone or email alike, so a request on one channel replaces the
     * other's id.
     */
    private String pinCode = "";
    /**
     * Each successful OTP request replaces it with a fresh Timer, after both timers have gone
     * through cancelTimers. onDestroy passes both timers to cancelTimers again so that no
     * countdown outlives the fragment.
     */
    private Timer otpPhoneTimer = new Timer();
    private Timer otpMailTimer = new Timer();

    /**
     * 1 stands for home and 2 for work. processSaveChanges sends 1 as "HOME" and any other value
     * as "OFFICE". bindUserAddress and the two type buttons keep it in step with the highlighted
     * button.
     */
    private int selectedAddressType = 1;
    private ArrayList<Country> mCountryList = new ArrayList<>();
    /**
     * Once loadCities has an answer, this holds the same list object as cities.
     */
    private ArrayList<City> mCityList = new ArrayList<>();
    private ArrayList<District> mDistrictList = new ArrayList<>();
    /**
     * Birth date as it is submitted. The picker writes it as yyyy-MM-dd, while bindUserData copies
     * the server's date string unchanged, so an untouched date goes back in the server's own
     * format. Validation reads this value, not the field text.
     */
    private String birthDateValue;
    DiscountCardDetailsResponse discountCardDetailsResponse;
    /**
     * Language label attached to every tracking event. onCreateView sets it from the stored
     * language preference.
     */
    private String languageCD = "English";
    /**
     * Keeps the form-start tracking event to at most one per fragment instance.
     */
    private boolean isFormStart = false;
    private boolean isFormComplete = false;
    /**
     * Guards onStart so the initial data binding and the listeners happen once per created view.
     * onCreateView resets it, so a rebuilt view gets fresh listeners.
     */
    private boolean isViewBound = false;


    /**
     * Returns the fragment so calls can be chained. onCreateView reads the flag, so it only takes
     * effect if it is set before the view is built.
     */
    public NewDiscountCardFragment setEdit(boolean edit) {
        isEdit = edit;
        return this;
    }
    public NewDiscountCardFragment setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }
    private String cardNumber;

    /**
     * Builds the binding, creates the view models, starts the profile and card-details requests,
     * and sets the form up for new or edit mode. Data already at hand is bound at once; the rest
     * fills in as requests answer, and onStart adds the listeners afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewDiscountCardBinding.inflate(inflater, container, false);
        isViewBound = false;
        // Registers this screen's name with the tracking helper each time the view is created.
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "New Discount Card Screen");


        // These four view models come from an AndroidViewModelFactory scoped to this fragment.
        // Each receives the activity through setActivity before any request is made.
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());
        authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());
        generalViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(GeneralViewModel.class);
        generalViewModel.setActivity(getActivity());
        masterDataViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        // The remaining three use the default factory, also scoped to the fragment.
        discountCardViewModel = new ViewModelProvider(this).get(DiscountCardViewModel.class);
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);

        // Chooses the label for tracking events from the stored Arabic preference; anything else
        // counts as English.
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic()?"Arabic":"English";

        // A cached user fills name, email, ISD code and phone at once. Without one, the profile is
        // fetched, but only when online and logged in.
        userInfo = SharedPreferencesManger.getInstance(getActivity()).getUser();
        if (userInfo == null) {
            initUserInfo();
        } else
            bindUserDataFromProfile();


        // Started after the profile binding, so when its answer arrives it overwrites those fields
        // with the card application's values.
        initDiscountCardDetails();

        bindTerms();

        bindBirthDate();


        // Edit mode only changes the title and the button label. New applications hide the
        // optional address fields and the examples text.
        if (isEdit) {
            binding.titleText.setText(R.string.lbleditmyinfo);
            binding.applyButtonText.setText(R.string.lblsave);
        } else {
            binding.regionText.setVisibility(View.GONE);
            binding.additionalZipText.setVisibility(View.GONE);
            binding.buildingNameText.setVisibility(View.GONE);
            binding.apartmentNoText.setVisibility(View.GONE);
            binding.landMarkText.setVisibility(View.GONE);
            binding.vatNoText.setVisibility(View.GONE);
            binding.additionalInfoExamples.setVisibility(View.GONE);
            // Replaces the postcode field's layout parameters with MATCH_PARENT width and height
            // and a layout weight of 2.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,2);
            binding.postcodeText.setLayoutParams(param);
        }

        initListeners();

        // Phone, email and ISD code are not editable on this screen.
        binding.countryCode.setEnabled(false);
        binding.phoneNumber.setEnabled(false);
        binding.emailField.setEnabled(false);
        binding.countryCode.setFocusable(false);
        binding.phoneNumber.setFocusable(false);
        binding.emailField.setFocusable(false);


        return binding.getRoot();
    }

    /**
     * An exception while wiring stops at that point and is printed, leaving the later listeners
     * unset. The building-number and VAT fields get info listeners that open their help dialogs.
     */
    private void initListeners() {
        try {
            binding.confirmButton.setOnClickListener(this);
            binding.nationalAddressButton.setOnClickListener(this);
            binding.addressTypeHomeButton.setOnClickListener(this);
            binding.addressTypeWorkButton.setOnClickListener(this);
            binding.mapLocationLabel.setOnClickListener(this);
            binding.verifyAddressButton.setOnClickListener(this);
            binding.cityField.setOnClickListener(this);
            binding.districtText.setOnClickListener(this);
            binding.back.setOnClickListener(this);
            binding.buildingNumberText.setInfoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBuildingNumberDialog();
                }
            });
            binding.vatNoText.setInfoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showVatNumberDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bindUserData runs before bindWatchers, so the text it sets here does not trigger the
     * watcher. Text set later by network callbacks does, which re-evaluates the confirm button and
     * can fire the form-start event.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isViewBound) return;
        isViewBound = true;
        bindUserData();
        bindWatchers();
    }

    /**
     * Fetches the stored card application only when online, showing the progress bar meanwhile. On
     * a true status it keeps the response, fills the personal fields, then the address, then
     * requests cities for the application's address country. On a false status it only hides the
     * progress bar; offline, nothing is requested.
     */
    private void initDiscountCardDetails() {
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // Observed with the activity as lifecycle owner, so the callback can arrive after
                // the fragment is detached; the isAdded check drops such late answers.
                cartViewModel.getDiscountCardDetails().observe(getActivity(), new Observer<ObjectBaseResponse<DiscountCardDetailsResponse>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<DiscountCardDetailsResponse> response) {
                        if (!isAdded()) return;
                        binding.progressBar.setVisibility(View.GONE);
                        if (response.getStatus()) {
                            discountCardDetailsResponse = response.getResponse();
                            bindUserData();
                            bindUserAddress();
                            loadCities(discountCardDetailsResponse.getDiscointCardApplicationData().getAddress_country());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the profile only when online and logged in. A true status stores the user and
     * re-runs bindUserData, which also reapplies the card details if they arrived first.
     */
    private void initUserInfo() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            try {
                if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                    userViewModel.getUserProfile().observe(getActivity(), new Observer<ObjectBaseResponse<UserResponse>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<UserResponse> response) {
                            if (!isAdded()) return;
                            binding.progressBar.setVisibility(View.GONE);
                            if (response.getStatus()) {
                                userInfo = response.getResponse();
                                bindUserData();

                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Points the inherited view fields at this layout's views and starts loading the dropdown
     * data. The submit button stays disabled until the watcher or focus listener enables it.
     */
    @Override
    protected void setFields() {
        progressBar = binding.progressBar;
        districtField = binding.districtText;
        cityField = binding.cityField;
        buildingNumberField = binding.buildingNumberText;
        submitButton = binding.confirmButton;
        additionalPostCodeField = binding.additionalZipText;
        postCodeField = binding.postcodeText;
        verifyAddressButton = binding.verifyAddressButton;
        submitButton.setEnabled(false);
        scrollView = binding.scroll;
        bindAdapters();
    }

    /**
     * Both the field's container and its inner edit text open the picker, so a tap anywhere on the
     * field reaches it.
     */
    private void bindBirthDate() {
        binding.birthField.findViewById(R.id.rlContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBirthDateDialog();
            }
        });
        binding.birthField.findViewById(R.id.edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBirthDateDialog();
            }
        });
    }

    private void showBirthDateDialog() {

        // DatePicker months are zero-based, hence the +1. Example: picking 5 March 2001 gives day
        // 5 and month 2, so monthString becomes "03" and dayString ends as "05", producing
        // "2001-03-05" in both birthDateValue and the field.
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                String dayString = "";
                if (day < 10)
                    dayString += "0";
                dayString += day;
                String monthString = "";
                month = month + 1;
                if (month < 10)
                    monthString += "0";
                monthString += month;
                String yearString = "";
                if (day < 10)
                    dayString += "0";
                // For days under 10 the day string is rebuilt from scratch as "0" plus the day, so
                // it is always two digits whatever was appended above; for days of 10 or more it
                // stays the plain number.
                dayString = day < 10 ? "0" + day : dayString;

                yearString = "" + year;

                birthDateValue = yearString + "-" + monthString + "-" + dayString;
                binding.birthField.setText(birthDateValue);
            }
        };
        // The picker always opens on 1 January 2001 (month index 0), not on the stored birth date.
        DatePickerDialog dialog = new DatePickerDialog(getContext(), listener, 2001, 0, 1);
        dialog.show();
    }

    /**
     * Profile values go in first, and the method stops there if card details have not arrived.
     * Otherwise the card's values overwrite name, email, ISD code and phone and fill the remaining
     * personal fields. The final phone, code and email text becomes the verified snapshot.
     */
    private void bindUserData() {
        if (userInfo != null)
            bindUserDataFromProfile();

        if (discountCardDetailsResponse == null)
            return;

        // When the profile has saved addresses, cities are requested for the country of the last
        // address in the list.
        if (userInfo != null && userInfo.getAddresses() != null && !userInfo.getAddresses().isEmpty())
            loadCities(((AddressResponse.AddressModel) userInfo.getAddresses().get(userInfo.getAddresses().size()>0?userInfo.getAddresses().size()-1:0)).getCountry_id());


        binding.firstNameField.setText(discountCardDetailsResponse.getDiscointCardApplicationData().getFirstname());
        binding.lastNameField.setText(discountCardDetailsResponse.getDiscointCardApplicationData().getLastname());
        binding.nameField.setText(discountCardDetailsResponse.getDiscointCardApplicationData().getCard_fullname_en());
        binding.emailField.setText(discountCardDetailsResponse.getDiscountcard().getCard_email());
        // A missing or empty ISD code falls back to "+966", the same default
        // bindUserDataFromProfile uses.
        binding.countryCode.setText((discountCardDetailsResponse.getDiscountcard().getCard_isd_code() != null && !discountCardDetailsResponse.getDiscountcard().getCard_isd_code().isEmpty()) ? discountCardDetailsResponse.getDiscountcard().getCard_isd_code() : "+966");
        binding.phoneNumber.setText(discountCardDetailsResponse.getDiscountcard().getCard_mobile());
        // The shown date is reformatted through DateHelper, while birthDateValue keeps the raw
        // server string used for validation and submission.
        binding.birthField.setText(DateHelper.changeDateFormat("dd-MMM-yyyy HH:mm:ss","yyyy-dd-MMM" , discountCardDetailsResponse.getDiscointCardApplicationData().getDate_of_birth()));
        birthDateValue = discountCardDetailsResponse.getDiscointCardApplicationData().getDate_of_birth();
        binding.iqamaField.setText(discountCardDetailsResponse.getDiscountcard().getNational_id());
        // A gender of "1", ignoring case, shows the male label; every other value, null included,
        // shows female.
        binding.genderField.setText(getString(discountCardDetailsResponse.getDiscointCardApplicationData().getGender() != null && discountCardDetailsResponse.getDiscointCardApplicationData().getGender().equalsIgnoreCase("1") ? R.string.male : R.string.female));
        binding.nationalityField.setText(discountCardDetailsResponse.getDiscointCardApplicationData().getNationality());
        // A preferred language of "en", ignoring case, shows the first entry of the languages
        // array; every other value, null included, shows the second.
        binding.languageField.setText(discountCardDetailsResponse.getDiscointCardApplicationData().getPreferred_language() != null && discountCardDetailsResponse.getDiscointCardApplicationData().getPreferred_language().equalsIgnoreCase("en") ? getResources().getStringArray(R.array.languages)[0] : getResources().getStringArray(R.array.languages)[1]);

        // Taken after every setText above so that the snapshot matches what is on screen;
        // processSaveChanges compares against it.
        verifiedCountryCode = binding.countryCode.getText();
        verifiedEmail = binding.emailField.getText();
        verifiedMobile = binding.phoneNumber.getText();

    }

    /**
     * Requires userInfo to be non-null, which both callers check first. Only name, email, ISD code
     * and phone come from the profile.
     */
    private void bindUserDataFromProfile() {
        binding.firstNameField.setText(userInfo.getFirstName());
        binding.lastNameField.setText(userInfo.getLastName());
        binding.emailField.setText(userInfo.getEmail());
        binding.countryCode.setText((userInfo.getCountryCode() != null && !userInfo.getCountryCode().isEmpty()) ? userInfo.getCountryCode() : "+966");
        binding.phoneNumber.setText(userInfo.getMobile_number());
    }

    /**
     * Gender and language are not focusable and open their dropdowns on click, so their text
     * normally comes from the string arrays. isValidFields and isOneValidFields compare against
     * those same arrays.
     */
    private void bindAdapters() {
        loadCountries();
        loadNationality();
        bindCountryCodeAdapter();
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.genders));
        ArrayAdapter<String> languageAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.languages));
        binding.genderField.setAdapter(genderAdapter);
        binding.genderField.setFocusable(false);
        binding.genderField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.genderField.showDropDown();
            }
        });

        binding.languageField.setAdapter(languageAdapter);
        binding.languageField.setFocusable(false);
        binding.languageField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.languageField.showDropDown();
            }
        });
    }


    /**
     * Stores the whole response in the inherited districtsMap and the list in mDistrictList. In
     * edit mode it picks the district whose default name equals the field text, ignoring case;
     * with several matches the last one wins. An exception is printed and skips the adapter
     * update.
     */
    private void getDistricts(String cityId) {
        masterDataViewModel.getDistrictsList(cityId).observe(getActivity(), new Observer<ArrayBaseResponse<District>>() {
            @Override
            public void onChanged(ArrayBaseResponse<District> listArrayBaseResponse) {
                if (!isAdded()) return;
                if (listArrayBaseResponse != null) {
                    try {
                        districtsMap = listArrayBaseResponse;
                        mDistrictList = listArrayBaseResponse.getResponse();
                        if (isEdit) {
                            for (District district : mDistrictList) {
                                if (binding.districtText.getText().equalsIgnoreCase(district.getDefaultDistrictName())) {
                                    selectedDistrict = district;
                                }
                            }
                        }
                        setDistrictsAdapter(listArrayBaseResponse.getResponse());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Thirteen fields share one watcher and one focus listener, and both re-run isOneValidFields.
     * Last name, postcode, national id, country and VAT are not in the list, so editing only those
     * does not change the confirm button.
     */
    private void bindWatchers() {
        binding.countryCode.addTextChangedListener(watcher);
        binding.phoneNumber.addTextChangedListener(watcher);
        binding.emailField.addTextChangedListener(watcher);
        binding.firstNameField.addTextChangedListener(watcher);
        binding.nationalityField.addTextChangedListener(watcher);
        binding.nameField.addTextChangedListener(watcher);
        binding.genderField.addTextChangedListener(watcher);
        binding.languageField.addTextChangedListener(watcher);
        binding.birthField.addTextChangedListener(watcher);
        binding.cityField.addTextChangedListener(watcher);
        binding.districtText.addTextChangedListener(watcher);
        binding.buildingNumberText.addTextChangedListener(watcher);
        binding.streetText.addTextChangedListener(watcher);

        binding.countryCode.setOnFocusChangeListener(focusChangeListener);
        binding.phoneNumber.setOnFocusChangeListener(focusChangeListener);
        binding.emailField.setOnFocusChangeListener(focusChangeListener);
        binding.firstNameField.setOnFocusChangeListener(focusChangeListener);
        binding.nationalityField.setOnFocusChangeListener(focusChangeListener);
        binding.nameField.setOnFocusChangeListener(focusChangeListener);
        binding.genderField.setOnFocusChangeListener(focusChangeListener);
        binding.languageField.setOnFocusChangeListener(focusChangeListener);
        binding.birthField.setOnFocusChangeListener(focusChangeListener);
        binding.cityField.setOnFocusChangeListener(focusChangeListener);
        binding.districtText.setOnFocusChangeListener(focusChangeListener);
        binding.buildingNumberText.setOnFocusChangeListener(focusChangeListener);
        binding.streetText.setOnFocusChangeListener(focusChangeListener);
    }


    /**
     * Loads ISD codes and sorts the list in place by CountryIsdCodeItem's natural order. It then
     * caches the list in CacheManger and attaches it to the code field with a dropdown that opens
     * on click.
     */
    private void bindCountryCodeAdapter() {
        MasterDataViewModel viewModel = new ViewModelProvider(this).get(MasterDataViewModel.class);
        viewModel.setActivity(getActivity());
        viewModel.getPhoneCodes().observe(getActivity(), new Observer<ArrayBaseResponse<CountryIsdCodeItem>>() {
            @Override
            public void onChanged(ArrayBaseResponse<CountryIsdCodeItem> result) {
                if (result != null) {
                    try {
                        Collections.sort(result.getResponse());
                        CacheManger.getInstance().setCountryPhoneCodeItemList(result);
                        ArrayAdapter<CountryIsdCodeItem> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, result.getResponse());
                        binding.countryCode.setAdapter(adapter);
                        binding.countryCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                binding.countryCode.showDropDown();
                            }
                        });
                        // Picking a code loads the address-field rules for that country code and
                        // writes "+" plus the ISD code. It also clears the phone field, so a
                        // number must be entered again for the new code.
                        binding.countryCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                try {
                                    CountryIsdCodeItem item = (CountryIsdCodeItem) adapterView.getItemAtPosition(i);
                                    if (item == null) return;

                                    getIsdCodeAndMobileFiled(item.getCountryCode());
                                    binding.countryCode.setText("+" + item.getIsdCode());
                                    binding.phoneNumber.setText("");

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
     * Requests only when online. The returned rules are kept in addressFieldModel and handed to
     * AddressViewModel together with the code and phone fields.
     */
    private void getIsdCodeAndMobileFiled(String countryCode) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getAddressFiled(countryCode).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> result) {
                    addressFieldModel = result;
                    addressViewModel.setIsdCodeAndMobileAddressFields(result, binding.countryCode, binding.phoneNumber);
                }
            });
        }
    }

    /**
     * Latest address-field rules for a country, written by both getIsdCodeAndMobileFiled and
     * getAddressFiled; whichever answer arrives last is kept.
     */
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;

    /**
     * On any focus change of a watched field it runs the same check as the watcher. The confirm
     * button is enabled and recoloured when at least one field has content, and recoloured and
     * disabled otherwise.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (isOneValidFields()) {
                binding.confirmButton.setEnabled(true);
                binding.confirmButton.setCardBackgroundColor(Color.parseColor("#0052cc"));
            } else {
                binding.confirmButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                binding.confirmButton.setEnabled(false);
            }
        }
    };


    /**
     * Only afterTextChanged does work; the other two callbacks are left empty.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (isOneValidFields()) {
                binding.confirmButton.setEnabled(true);
                binding.confirmButton.setCardBackgroundColor(Color.parseColor("#0052cc"));
            } else {
                binding.confirmButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                binding.confirmButton.setEnabled(false);
            }

            // The form-start event fires on the first text change made while the phone field is
            // non-empty, whichever field changed; isFormStart then blocks it.
            if (!isFormStart && !binding.phoneNumber.getText().isEmpty())
            {
                FirebaseEventHelper.FirebaseTrackingEventWithLang("jarir discount card", "form start", languageCD, FirebaseEventHelper.Jarir_Dc_Apply_Form_Start);
                isFormStart = true;
            }
        }
    };

    /**
     * The first string becomes a single clickable span over its full length that opens the terms
     * URL with ACTION_VIEW. The second string is appended after it as plain text.
     */
    private void bindTerms() {
        SpannableString spannableString = new SpannableString(getString(R.string.lbltermsandconditions2));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.terms_and_conditions_url)));
                startActivity(intent);
            }

            // Keeps the default link drawing, then sets the link colour and removes the underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps in the TextView on to the ClickableSpan; without
        // it the span would not respond.
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termsText.append(spannableString);
        binding.termsText.append(getString(R.string.by_clicking_discount_2));
    }


    /**
     * Fills the country, city and district text from whichever objects are already selected, then
     * the other address fields from the application data. Any exception is printed and leaves the
     * fields not yet set unchanged; for example, a null address type leaves the type buttons as
     * they were.
     */
    private void bindUserAddress() {
        try {
            if (discountCardDetailsResponse == null)
                return;

            if (selectedCountry != null) {
                getAddressFiled(selectedCountry.getCountryCode());
                binding.countryField.setText(!selectedCountry.getDefaultCountryName().isEmpty() ? selectedCountry.getDefaultCountryName() : "");
            }

            if (selectedGeneralCity != null)
                binding.cityField.setText(!selectedGeneralCity.getDefaultCityName().isEmpty() ? selectedGeneralCity.getDefaultCityName() : "");

            if (selectedDistrict != null)
                binding.districtText.setText(!selectedDistrict.getDefaultDistrictName().isEmpty() ? selectedDistrict.getDefaultDistrictName() : "");

            binding.regionText.setText(discountCardDetailsResponse.getDiscointCardApplicationData().getRegion());
            binding.buildingNumberText.setText(discountCardDetailsResponse.getDiscointCardApplicationData().getAddress_building_number());
            binding.landMarkText.setText(discountCardDetailsResponse.getDiscointCardApplicationData().getLandmark());
            binding.postcodeText.setText(discountCardDetailsResponse.getDiscointCardApplicationData().getAddress_zip_code());
            binding.additionalZipText.setText(discountCardDetailsResponse.getDiscointCardApplicationData().getAddress_additional_zip_code());
            binding.streetText.setText(discountCardDetailsResponse.getDiscointCardApplicationData().getAddress_street());

            // A type containing "Home" or the Arabic word for home selects 1; every other value
            // selects 2. Example: "Office" gives 2 and highlights the work button.
            String type = discountCardDetailsResponse.getDiscointCardApplicationData().getAddress_type();
            if (type.contains("Home") || type.contains("منزل")) {
                selectedAddressType = 1;
                binding.addressTypeHomeButton.setBackgroundResource(R.drawable.blue_border_bg);
                binding.addressTypeWorkButton.setBackground(null);
            } else {
                selectedAddressType = 2;
                binding.addressTypeWorkButton.setBackgroundResource(R.drawable.blue_border_bg);
                binding.addressTypeHomeButton.setBackground(null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests shipping countries, and each country whose code matches the target becomes
     * selectedCountry and triggers getAddressFiled. In edit mode with card details loaded, the
     * target is the application's address country; otherwise it is the country stored in
     * preferences. This match does not set country_id.
     */
    private void loadCountries() {
        masterDataViewModel.getShippingCountry().observe(getActivity(), new Observer<ArrayList<Country>>() {
            @Override
            public void onChanged(ArrayList<Country> countryArrayList) {
                if (!isAdded()) return;
                if (countryArrayList != null) {
                    try {
                        ArrayAdapter<Country> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, countryArrayList);
                        mCountryList = countryArrayList;

                        for (Country country : mCountryList) {
                            if (discountCardDetailsResponse != null && isEdit) {
                                if (country.getCountryCode().equalsIgnoreCase(discountCardDetailsResponse.getDiscointCardApplicationData().getAddress_country())) {
                                    selectedCountry = country;
                                    getAddressFiled(selectedCountry.getCountryCode());
                                }
                            } else {
                                if (country.getCountryCode().equalsIgnoreCase(SharedPreferencesManger.getInstance(getActivity()).getCountry().getCode())) {
                                    selectedCountry = country;
                                    getAddressFiled(selectedCountry.getCountryCode());
                                }
                            }
                        }

                        CacheManger.getInstance().setCountriesItemList(countryArrayList);
                        binding.countryField.setAdapter(adapter);
                        // Picking a country stores its id in country_id, which the city field's
                        // click handlers require. It also clears the city and district text and
                        // reloads cities for that id.
                        binding.countryField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Country country = (Country) adapterView.getItemAtPosition(i);
                                selectedCountry = country;
                                country_id = selectedCountry.getCountryId();
                                getAddressFiled(selectedCountry.getCountryCode());
                                binding.cityField.setText("");
                                binding.districtText.setText("");
                                loadCities(country_id);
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
     * Same request as getIsdCodeAndMobileFiled, but it only stores the result without applying it
     * to the phone fields.
     */
    private void getAddressFiled(String countryCode) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getAddressFiled(countryCode).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> result2) {
                    addressFieldModel = result2;
                }
            });
        }
    }

    /**
     * selectedNationality is set only by a pick from this list. Text filled in by bindUserData
     * does not set it, and isValidFields fails while it is null, so the user must choose a
     * nationality here before saving.
     */
    private void loadNationality() {
        masterDataViewModel.getCountriesList().observe(getActivity(), new Observer<ArrayBaseResponse<Country>>() {
            @Override
            public void onChanged(ArrayBaseResponse<Country> countriesResponse) {
                if (!isAdded() || countriesResponse == null) return;
                ArrayList<Country> countryArrayList = countriesResponse.getResponse();
                ArrayAdapter<Country> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, countryArrayList);
                binding.nationalityField.setAdapter(adapter);
                binding.nationalityField.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.nationalityField.showDropDown();
                    }
                });
                binding.nationalityField.setOnItemClickListener((adapterView, view, i, l) -> selectedNationality = (Country) adapterView.getItemAtPosition(i));
            }
        });
    }

    /**
     * Unlike the other requests, this one observes with the fragment as lifecycle owner. In edit
     * mode, when both city and country text are present, the city whose toString matches the field
     * text is selected through onCityItemSelected and its districts are requested.
     */
    private void loadCities(String countryId) {
        masterDataViewModel.getCitiesList(countryId).observe(this, new Observer<ArrayBaseResponse<City>>() {
            @Override
            public void onChanged(ArrayBaseResponse<City> cityArrayBaseResponse) {
                if (!isAdded()) return;
                if (cityArrayBaseResponse != null) {
                    try {
                        cities = cityArrayBaseResponse.getResponse();
                        mCityList = cities;

                        if (isEdit && !binding.cityField.getText().isEmpty() && !binding.countryField.getText().isEmpty()) {
                            for (City city : mCityList) {
                                if (binding.cityField.getText().equalsIgnoreCase(city.toString())) {
                                    onCityItemSelected(city);
                                    getDistricts(city.getCityId());
                                }
                            }

                        }

                        ArrayAdapter<City> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, cities);

                        binding.cityField.setAdapter(adapter);
                        // This replaces the fragment's own click listener on the city field, so
                        // from here on the no-country alert in onClick no longer shows. The
                        // dropdown opens only after a country pick has set country_id.
                        binding.cityField.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (country_id != null)
                                    binding.cityField.showDropDown();
                            }
                        });

                        // Picking a city selects it, records city_id, clears the district text and
                        // loads that city's districts.
                        binding.cityField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                City city = (City) adapterView.getItemAtPosition(i);
                                onCityItemSelected(city);
                                city_id = city.getCityId();
                                binding.districtText.setText("");
                                getDistricts(city_id);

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
     * Stops both OTP countdowns before the fragment goes away. A failure is printed so that
     * super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            discountCardViewModel.cancelTimers(otpPhoneTimer, otpMailTimer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Dispatches clicks by view id; ids with no case here are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Only a host activity that implements DiscountCardNavigator gets the abandonment
                // event and is told to show the main card view.
                if (getActivity() instanceof DiscountCardNavigator) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("jarir discount card", "form abandonment", languageCD, FirebaseEventHelper.Jarir_Dc_Apply_Form_Abandonment);
                    ((DiscountCardNavigator) getActivity()).showMainCardView(false);
                }
                break;
            case R.id.country_field:
                binding.countryField.showDropDown();
                break;
            // The submit event is logged before validation, so it counts attempts that then fail.
            case R.id.confirm_button:
                FirebaseEventHelper.FirebaseTrackingEventWithLang("jarir discount card", "form submit", languageCD, FirebaseEventHelper.Jarir_Dc_Apply_Form_Submit);

                processSaveChanges();
                break;

            // The home and work buttons change state only when the type actually changes, moving
            // the highlight background to the chosen button.
            case R.id.address_type_home_button:
                if (selectedAddressType != 1) {
                    selectedAddressType = 1;
                    binding.addressTypeHomeButton.setBackgroundResource(R.drawable.blue_border_bg);
                    binding.addressTypeWorkButton.setBackground(null);
                }
                break;
            case R.id.address_type_work_button:
                if (selectedAddressType != 2) {
                    selectedAddressType = 2;
                    binding.addressTypeWorkButton.setBackgroundResource(R.drawable.blue_border_bg);
                    binding.addressTypeHomeButton.setBackground(null);
                }
                break;
            case R.id.map_location_label:
                showِAddressMapDialog(savedInstanceState);
                break;
            case R.id.verify_address_button:
                verifyNationalAddress(true);
                break;
            // Only warns when no country has been picked; it never opens the dropdown itself.
            case R.id.city_field:
                if (country_id == null) {
                    new AlertDialog.Builder(getContext(), R.style.MyAlertDialog)
                            .setMessage(R.string.error_choose_country)
                            .setPositiveButton(R.string.ok, null)
                            .show();

                }
                break;

            case R.id.district_text:
                if (city_id == null) {
                    new AlertDialog.Builder(getContext(), R.style.MyAlertDialog)
                            .setMessage(R.string.error_choose_city)
                            .setPositiveButton(R.string.ok, null)
                            .show();

                }
                break;

            case R.id.national_address_button:
                showNationalAddressPhoneDialog();
                break;
        }
    }


    /**
     * Checks the required fields in a fixed order, setting or clearing each one's error, and
     * returns true only when all pass. National id always passes. Nationality (slot 16) is judged
     * by the picked object and birth date by birthDateValue, not by the field text. Country,
     * district and city fail when nothing is selected or when the selected object's code or id is
     * empty.
     */
    private boolean isValidFields() {
        // Seventeen slots start false. The form is valid only if no slot is still false at the end.
        // A failing field gets an error and a scroll request to its position.
        List<Boolean> fieldsStatus = new ArrayList<>(Arrays.asList(new Boolean[17]));
        Collections.fill(fieldsStatus, Boolean.FALSE);
        // The gender text is trimmed once here. The gender check below passes only when it equals
        // the male or female label, ignoring case.
        String gender = "", genderMale = getString(R.string.male), genderFemale = getString(R.string.female);
        gender = binding.genderField.getText().trim();

        // country code validation
        if (!AppConfigHelper.isValid(binding.countryCode.getText())) {
            binding.countryCode.setError(getResources().getString(R.string.field_required));
            // Every failing check issues its own scroll request to its field, one after another in
            // check order.
            binding.scroll.smoothScrollTo(binding.countryCode.getScrollX(), (int) binding.countryCode.getY());
            fieldsStatus.set(0, false);
        } else {
            binding.countryCode.setError(null);
            fieldsStatus.set(0, true);
        }

        //phone number validation
        if (!AppConfigHelper.isValid(binding.phoneNumber.getText())) {
            binding.phoneNumber.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.phoneNumber.getScrollX(), (int) binding.phoneNumber.getY());
            fieldsStatus.set(1, false);
        } else {
            binding.phoneNumber.setError(null);
            fieldsStatus.set(1, true);
        }


        //email validation
        if (!AppConfigHelper.isValid(binding.emailField.getText())) {
            binding.emailField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.emailField.getScrollX(), (int) binding.emailField.getY());
            fieldsStatus.set(2, false);
        } else {
            binding.emailField.setError(null);
            fieldsStatus.set(2, true);
        }

        // first name validation
        if (!AppConfigHelper.isValid(binding.firstNameField.getText())) {
            binding.firstNameField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.firstNameField.getScrollX(), (int) binding.firstNameField.getY());
            fieldsStatus.set(3, false);
        } else {
            binding.firstNameField.setError(null);
            fieldsStatus.set(3, true);
        }

        // last name validation
        if (!AppConfigHelper.isValid(binding.lastNameField.getText())) {
            binding.lastNameField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.lastNameField.getScrollX(), (int) binding.lastNameField.getY());
            fieldsStatus.set(4, false);
        } else {
            binding.lastNameField.setError(null);
            fieldsStatus.set(4, true);
        }

        // full name validation
        if (!AppConfigHelper.isValid(binding.nameField.getText())) {
            binding.nameField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.nameField.getScrollX(), (int) binding.nameField.getY());
            fieldsStatus.set(5, false);
        } else {
            binding.nameField.setError(null);
            fieldsStatus.set(5, true);
        }

        // national id is not validated
        fieldsStatus.set(6, true);

        // language field validation
        if (!AppConfigHelper.isValid(binding.languageField.getText())) {
            binding.languageField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.languageField.getScrollX(), (int) binding.languageField.getY());
            fieldsStatus.set(7, false);
        } else if ((!AppConfigHelper.isValid(binding.languageField.getText()) || (!binding.languageField.getText().equalsIgnoreCase(getResources().getStringArray(R.array.languages)[0]) && !binding.languageField.getText().equalsIgnoreCase(getResources().getStringArray(R.array.languages)[1])))) {
            binding.languageField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.languageField.getScrollX(), (int) binding.languageField.getY());
            fieldsStatus.set(7, false);
        } else {
            binding.languageField.setError(null);
            fieldsStatus.set(7, true);
        }

        // nationality validation
        if (selectedNationality == null) {
            binding.nationalityField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.nationalityField.getScrollX(), (int) binding.nationalityField.getY());
            fieldsStatus.set(16, false);
        } else if (!AppConfigHelper.isValid(selectedNationality.toString())) {
            binding.nationalityField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.nationalityField.getScrollX(), (int) binding.nationalityField.getY());
            fieldsStatus.set(16, false);
        } else {
            binding.nationalityField.setError(null);
            fieldsStatus.set(16, true);
        }

        // birth field validation
        if (!AppConfigHelper.isValid(birthDateValue)) {
            binding.birthField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.birthField.getScrollX(), (int) binding.birthField.getY());
            fieldsStatus.set(8, false);
        } else {
            binding.birthField.setError(null);
            fieldsStatus.set(8, true);
        }

        // gender validation
        if (AppConfigHelper.isValid(gender) && (gender.equalsIgnoreCase(genderMale) || gender.equalsIgnoreCase(genderFemale))) {
            binding.genderField.setError(null);
            fieldsStatus.set(9, true);
        } else {
            binding.genderField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.genderField.getScrollX(), (int) binding.genderField.getY());
            fieldsStatus.set(9, false);
        }


        // country field validation
        if (selectedCountry == null) {
            binding.countryField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.countryField.getScrollX(), (int) binding.countryField.getY());
            fieldsStatus.set(10, false);
        } else if (!AppConfigHelper.isValid(selectedCountry.getCountryCode())) {
            binding.countryField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.countryField.getScrollX(), (int) binding.countryField.getY());
            fieldsStatus.set(10, false);
        } else {
            binding.countryField.setError(null);
            fieldsStatus.set(10, true);
        }

        // district field validation
        if (selectedDistrict == null) {
            binding.districtText.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.districtText.getScrollX(), (int) binding.districtText.getY());
            fieldsStatus.set(11, false);
        } else if (!AppConfigHelper.isValid(selectedDistrict.getDistrictId())) {
            binding.districtText.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.districtText.getScrollX(), (int) binding.districtText.getY());
            fieldsStatus.set(11, false);
        } else {
            binding.districtText.setError(null);
            fieldsStatus.set(11, true);
        }

        // city field validation
        if (selectedGeneralCity == null) {
            binding.cityField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.cityField.getScrollX(), (int) binding.cityField.getY());
            fieldsStatus.set(12, false);
        } else if (!AppConfigHelper.isValid(selectedGeneralCity.getCityId())) {
            binding.cityField.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.cityField.getScrollX(), (int) binding.cityField.getY());
            fieldsStatus.set(12, false);
        } else {
            binding.cityField.setError(null);
            fieldsStatus.set(12, true);
        }

        // Street field validation
        if (!AppConfigHelper.isValid(binding.streetText.getText())) {
            binding.streetText.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.streetText.getScrollX(), (int) binding.streetText.getY());
            fieldsStatus.set(13, false);
        } else {
            binding.streetText.setError(null);
            fieldsStatus.set(13, true);
        }

        // zip code field validation
        if (!AppConfigHelper.isValid(binding.postcodeText.getText())) {
            binding.postcodeText.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.postcodeText.getScrollX(), (int) binding.postcodeText.getY());
            fieldsStatus.set(14, false);
        } else {
            binding.postcodeText.setError(null);
            fieldsStatus.set(14, true);
        }

        // Number field validation
        if (!AppConfigHelper.isValid(binding.buildingNumberText.getText())) {
            binding.buildingNumberText.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.buildingNumberText.getScrollX(), (int) binding.buildingNumberText.getY());
            fieldsStatus.set(15, false);
        } else {
            binding.buildingNumberText.setError(null);
            fieldsStatus.set(15, true);
        }


        // Each of the 17 slots is written on every path, so the initial FALSE fill never decides
        // the result.
        return !fieldsStatus.contains(false);
    }

    /**
     * Drives the confirm button's enabled state. It returns true as soon as one field, checked in
     * the order below, has usable content. The ISD code is not checked.
     */
    private boolean isOneValidFields() {
        // phone
        if (AppConfigHelper.isValid(binding.phoneNumber.getText())) {
            return true;
        }

        // email field validation
        if (AppConfigHelper.isValid(binding.emailField.getText())) {
            return true;
        }

        // first name field validation
        if (AppConfigHelper.isValid(binding.firstNameField.getText())) {
            return true;
        }

        // last name field validation
        if (AppConfigHelper.isValid(binding.lastNameField.getText())) {
            return true;
        }

        // full Name field validation
        if (AppConfigHelper.isValid(binding.nameField.getText())) {
            return true;
        }

        // nationality validation
        if (AppConfigHelper.isValid(binding.nationalityField.getText())) {
            return true;
        }

        // gender validation
        if (AppConfigHelper.isValid(binding.genderField.getText()) && (binding.genderField.getText().equalsIgnoreCase(getResources().getString(R.string.male)) || binding.genderField.getText().equalsIgnoreCase(getResources().getString(R.string.female)))) {
            return true;
        }

        // birth field validation
        if (AppConfigHelper.isValid(birthDateValue)) {
            return true;
        }


        // language field validation
        if (AppConfigHelper.isValid(binding.languageField.getText()) && (binding.languageField.getText().equalsIgnoreCase(getResources().getStringArray(R.array.languages)[0]) || binding.languageField.getText().equalsIgnoreCase(getResources().getStringArray(R.array.languages)[1]))) {
            return true;
        }

        // country field validation
        if (selectedCountry != null) {
            // A selected country ends the check here with its code's validity, and a selected
            // district likewise ends it before the city check. Example: with every text field
            // empty, a selected country with an empty code gives false even if a city was picked.
            return AppConfigHelper.isValid(selectedCountry.getCountryCode());
        }

        // district field validation
        if (selectedDistrict != null) {
            return AppConfigHelper.isValid(selectedDistrict.getDistrictId());
        }

        // city field validation
        if (selectedGeneralCity != null) {
            return AppConfigHelper.isValid(selectedGeneralCity.getCityId());
        }

        // zip code field validation
        if (AppConfigHelper.isValid(binding.postcodeText.getText())) {
            return true;
        }

        // Street field validation
        if (AppConfigHelper.isValid(binding.streetText.getText())) {
            return true;
        }

        // Number field validation
        if (AppConfigHelper.isValid(binding.buildingNumberText.getText())) {
            return true;
        }

        return false;
    }


    /**
     * Flags a missing ISD code or phone and drops the verified flags when phone or email differ
     * from the snapshots. It then runs isValidFields and stops there on failure. Otherwise it
     * shows the progress indicators, gathers the values and, for a new application, sends them.
     */
    private void processSaveChanges() {
        String email = binding.emailField.getText();

        String isdCode = binding.countryCode.getText();

        String mobileNumber = binding.phoneNumber.getText();
        if (!AppConfigHelper.isValid(binding.countryCode.getText())) {
            binding.countryCode.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.countryCode.getScrollX(), (int) binding.countryCode.getY());
        } else {
            binding.countryCode.setError(null);
        }

        if (!AppConfigHelper.isValid(binding.phoneNumber.getText())) {
            binding.phoneNumber.setError(getResources().getString(R.string.field_required));
            binding.scroll.smoothScrollTo(binding.phoneNumber.getScrollX(), (int) binding.phoneNumber.getY());
        } else {
            binding.phoneNumber.setError(null);
        }

        // Both sides of each comparison pass through the same StringUtils helper, so the phone
        // flag drops only when the helpers' outputs differ.
        if (!StringUtils.cutLeadingPlus(isdCode).equals(StringUtils.cutLeadingPlus(verifiedCountryCode)) || !StringUtils.cutLeadingZero(mobileNumber).equals(StringUtils.cutLeadingZero(verifiedMobile)))
            isPhoneVerified = false;

        // The email comparison is exact, including case.
        if (!email.equals(verifiedEmail))
            isEmailVerified = false;

        if (!isValidFields())
            return;

        // The button label is swapped for a spinner; the Observer field restores it when the
        // answer arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressConfirm.setVisibility(View.VISIBLE);
        binding.applyButtonText.setVisibility(View.GONE);
        String firstName = binding.firstNameField.getText();
        String lastName = binding.lastNameField.getText();
        String fullName = binding.nameField.getText();
        String discount_card_number = SharedPreferencesManger.getInstance(getActivity()).getUser().getDiscount_card_number();
        StringUtils.getFormattedMobileNumber(binding.countryCode.getText(), binding.phoneNumber.getText(), false);
        // Gender is sent as "1" when the text equals the male label exactly and "2" otherwise.
        // Unlike the check in isValidFields, this comparison is case-sensitive.
        String gender = binding.genderField.getText().equals(getString(R.string.male)) ? "1" : "2";
        String addressType = "HOME";
        String buildingName = "";
        String apartmentNo = "";
        String postCode = "";
        String street = "";

        buildingName = binding.buildingNameText.getText();
        apartmentNo = binding.apartmentNoText.getText();
        postCode = binding.postcodeText.getText();
        street = binding.streetText.getText();

        addressType = selectedAddressType == 1 ? "HOME" : "OFFICE";

        // Each location value prefers the picked object. Nationality falls back to the field text,
        // country to the country field text, and city to whatever
        // DiscountCardViewModel.getCityByName returns for the city text and the loaded list.
        // Country is sent as its code and city as its city code.
        String nationalityName = selectedNationality == null ? binding.nationalityField.getText() : selectedNationality.toString();
        String countryName = selectedCountry == null ? binding.countryField.getText() : selectedCountry.getCountryCode();
        String cityName = selectedGeneralCity == null ? discountCardViewModel.getCityByName(cities,binding.cityField.getText()) : selectedGeneralCity.getCityCode();
        String nationalId = binding.iqamaField.getText().toString();
        // An empty or null inherited unitNumber is replaced with "0000" before sending.
        if (unitNumber == null || unitNumber.isEmpty())
            unitNumber = "0000";

        // Only new applications are submitted here. The mobile number goes through
        // getCorrectedMobileNumber, the ISD code is sent as shown, and fixed literals fill several
        // address slots. The Observer field handles the answer, and AdjustHelper tracks the
        // request right after it is made.
        if (!isEdit) {
            String mobileNum = getCorrectedMobileNumber();
            userViewModel.applyDiscountCard(firstName, lastName, fullName, nationalId, nationalityName, binding.languageField.getText(), gender, birthDateValue, binding.countryCode.getText(), mobileNum, countryName, cityName, binding.districtText.getText(), street, binding.buildingNumberText.getText(), apartmentNo, postCode, "9999999999", latitude, longitude, "region", addressType, "", buildingName, "landmark", binding.vatNoText.getText().toString(),binding.companyNameText.getText().toString(), discount_card_number).observe(getActivity(), Observer);
            AdjustHelper.trackJarirDC(getContext());
        }
    }

    /**
     * Removes all whitespace. Then, for a string AppConfigHelper.isNumeric accepts or one starting
     * with "+966", it strips only the first matching prefix among "+966", "966" and a single "0".
     * Example: "+966 50 123 4567" becomes "+966501234567" and then "501234567". For a numeric
     * "9660501234567" only "966" is removed, leaving "0501234567".
     */
    private String getCorrectedMobileNumber() {
        String phone = binding.phoneNumber.getText().trim().replaceAll("\\s","");
        if (AppConfigHelper.isNumeric(phone)||phone.startsWith("+966")){
            if (phone.startsWith("+966")){
                phone = phone.substring(4);
            } else if (phone.startsWith("966")){
                phone = phone.substring(3);
            }
            else if (phone.startsWith("0")){
                phone = phone.substring(1);
            }
        }
        return phone;
    }

    /**
     * Turns the application answer into a message and, for known types, host navigation, after
     * restoring the progress indicators. A null status shows the generic retry message, and create
     * or edit errors show the server message. The check-status type opens the invoices view.
     * Validation error, application success and edit success reload user info and return to the
     * main card view, passing true only for edit success.
     */
    private Observer<ObjectBaseResponse<DiscountCardErrorModel>> Observer = new Observer<ObjectBaseResponse<DiscountCardErrorModel>>() {
        @Override
        public void onChanged(ObjectBaseResponse<DiscountCardErrorModel> response) {
            if (!isAdded()) return;
            binding.progressBar.setVisibility(View.GONE);
            binding.applyButtonText.setVisibility(View.VISIBLE);
            binding.progressConfirm.setVisibility(View.GONE);
            if (response != null) {
                if (response == null || response.getStatus() == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                } else if (response.getType().equals("COMMERCE_DISCOUNT_CARD_CREATE_ERROR") || response.getType().equals("COMMERCE_DISCOUNT_CARD_EDIT_ERROR")) {

                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                } else {
                    if (response.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ADD_INV")) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                        if (getActivity() instanceof DiscountCardNavigator) {
                            ((DiscountCardNavigator) getActivity()).loadUserInfo();
                            ((DiscountCardNavigator) getActivity()).showInvoicesView(true);
                        }
                    } else if (response.getType().equals("COMMERCE_DISCOUNT_CARD_APP_VALIDATE_ERROR")) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                        if (getActivity() instanceof DiscountCardNavigator) {
                            ((DiscountCardNavigator) getActivity()).loadUserInfo();
                            ((DiscountCardNavigator) getActivity()).showMainCardView(false);
                        }
                    } else if (response.getType().equals("COMMERCE_DISCOUNT_CARD_APP_SUCCESS")) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                        if (getActivity() instanceof DiscountCardNavigator) {
                            ((DiscountCardNavigator) getActivity()).loadUserInfo();
                            ((DiscountCardNavigator) getActivity()).showMainCardView(false);
                        }
                    } else if (response.getType().equals("COMMERCE_DISCOUNT_CARD_EDIT_SUCCESS")) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                        if (getActivity() instanceof DiscountCardNavigator) {
                            ((DiscountCardNavigator) getActivity()).loadUserInfo();
                            ((DiscountCardNavigator) getActivity()).showMainCardView(true);
                        }
                    } else if (response.getType().equals("FAILURE")&& response.getResponse()!= null && !response.getResponse().getErrors().isEmpty()) {
                        // A FAILURE answer that carries errors shows the message of the first
                        // error in its list.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.progressConfirm.setVisibility(View.GONE);
                        binding.applyButtonText.setVisibility(View.VISIBLE);
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", ((DiscountCardErrorModel.ErrorsDTO) response.getResponse().getErrors().get(0)).getMessage());
                    } else if (response.getType().equals("FAILURE")&& response.getResponse()!= null && !response.getResponse().getErrors().isEmpty()) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.progressConfirm.setVisibility(View.GONE);
                        binding.applyButtonText.setVisibility(View.VISIBLE);
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                    }else {
                        // For any other type, the server message is shown only when it equals the
                        // type text, ignoring case; otherwise the generic retry message is shown.
                        if(response.getMessage().equalsIgnoreCase(response.getType())){
                            binding.progressBar.setVisibility(View.GONE);
                            binding.progressConfirm.setVisibility(View.GONE);
                            binding.applyButtonText.setVisibility(View.VISIBLE);
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                        }else{
                            binding.progressBar.setVisibility(View.GONE);
                            binding.progressConfirm.setVisibility(View.GONE);
                            binding.applyButtonText.setVisibility(View.VISIBLE);
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
                        }
                    }
                }
            }
        }
    };


    /**
     * Shows the formatted number and wires the close, cancel, send, verify and pin controls. A
     * four-character pin is verified at once without waiting for the verify button. Any other
     * length refocuses the pin field, disables verify and clears pinCode.
     */
    private void showMobileVerificationDialog() {
        isVerifyPhone = false;
        MobileVerificationDialogNewBinding dialogBinding = MobileVerificationDialogNewBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(dialogBinding.getRoot());
        String phoneNumber = "";
        phoneNumber = StringUtils.getFormattedMobileNumber(binding.countryCode.getText(), binding.phoneNumber.getText(), false);
        dialogBinding.mobileNumberText.setText(phoneNumber);
        // phoneNumber is assigned twice, so Java cannot capture it in the listeners below; they
        // use this final copy, fixed when the dialog opened.
        String finalPhoneNumber = phoneNumber;
        AlertDialog dialog = builder.show();
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestOtpPhone(dialogBinding, finalPhoneNumber);
            }
        });

        dialogBinding.verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyOtpPhone(dialogBinding, dialog, finalPhoneNumber, pinCode);
            }
        });


        dialogBinding.verificationCodeText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                if (str.length() == 4) {
                    pinCode = str.toString();
                    verifyOtpPhone(dialogBinding, dialog, finalPhoneNumber, pinCode);
                    dialogBinding.verifyButton.setEnabled(true);
                } else {
                    dialogBinding.verificationCodeText.focus();
                    dialogBinding.verifyButton.setEnabled(false);
                    pinCode = "";

                }
            }
        });


        // Tapping the pin field swaps in the pin_selector background.
        dialogBinding.verificationCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
            }
        });
    }

    /**
     * Same flow as the phone dialog, with an added send-again label that requests a new code for
     * the same address.
     */
    private void showEmailVerificationDialog() {
        isVerifyEmail = false;
        EmailVerificationDialogNewBinding dialogBinding = EmailVerificationDialogNewBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(dialogBinding.getRoot());
        String email = "";
        email = binding.emailField.getText();
        dialogBinding.emailText.setText(email);
        // Final copy for the listeners, for the same capture reason as in the phone dialog.
        String finalEmail = email;
        AlertDialog dialog = builder.show();
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestOtpMail(dialogBinding, finalEmail);
            }
        });

        dialogBinding.verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyOtpMail(dialogBinding, dialog, finalEmail, pinCode);
            }
        });


        dialogBinding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestOtpMail(dialogBinding, finalEmail);
            }
        });


        dialogBinding.verificationCodeText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                if (str.length() == 4) {
                    pinCode = str.toString();
                    verifyOtpMail(dialogBinding, dialog, finalEmail, pinCode);
                    dialogBinding.verifyButton.setEnabled(true);
                } else {
                    dialogBinding.verificationCodeText.focus();
                    dialogBinding.verifyButton.setEnabled(false);
                    pinCode = "";

                }
            }
        });


        dialogBinding.verificationCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
            }
        });
    }



    /**
     * Sends the ISD code as shown, the corrected number, the stored otpId and the pin. On success
     * it marks the phone field correct, sets isPhoneVerified, closes the dialog and re-runs
     * processSaveChanges, so saving continues without another tap.
     */
    private void verifyOtpPhone(MobileVerificationDialogNewBinding dialogBinding, AlertDialog dialog, String phoneNumber, String pinCode) {
        // 1 = progress state, 0 = normal state
        dialogBinding.verifyButton.setState(StateMaterialDesignButton.STATE_LOADING);
        String mobileNum = getCorrectedMobileNumber();
        authenticationViewModel.verifyMobileCode(binding.countryCode.getText(), mobileNum, otpId, pinCode).observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                if (!isAdded()) return;
                dialogBinding.verifyButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                if (response == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_in_internet_connection));
                } else {
                    if (!response.getStatus()) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                        binding.phoneNumber.setCorrect(true);
                        isPhoneVerified = true;
                        // The dialog is dismissed only while the fragment is attached and the
                        // activity is not finishing, so a window that is being torn down is not
                        // touched.
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                            dialog.dismiss();

                        processSaveChanges();
                    }
                }
            }
        });
    }

    /**
     * Requests a code for the phone number as typed, not the corrected form. On success it stores
     * otpId, switches the dialog to the code-entry layout, appends the number to the description,
     * disables and greys send-again, and restarts the phone countdown.
     */
    private void requestOtpPhone(MobileVerificationDialogNewBinding dialogBinding, String phoneNumber) {
        dialogBinding.sendButton.setState(StateMaterialDesignButton.STATE_LOADING);
        authenticationViewModel.requestMobileVerificationCode(binding.countryCode.getText(), binding.phoneNumber.getText(), "new_discount_card").observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                if (!isAdded()) return;
                dialogBinding.sendButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                if (response == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));
                } else {
                    if (!response.getStatus()) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", response.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                        isVerifyPhone = true;
                        otpId = response.getResponse().getOtp_id();
                        dialogBinding.firstViewLayout.setVisibility(View.GONE);
                        dialogBinding.secondViewLayout.setVisibility(View.VISIBLE);
                        dialogBinding.otpTimerLayout.setVisibility(View.VISIBLE);
                        dialogBinding.descriptionText.setVisibility(View.VISIBLE);
                        dialogBinding.descriptionText.append(" " + phoneNumber);
                        dialogBinding.sendAgainLabel.setEnabled(false);
                        dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#c0ccda"));
                        // Both timers go through cancelTimers before a new Timer is created,
                        // because a java.util.Timer that has been cancelled accepts no new tasks.
                        // The countdown task first runs after one second and then every second.
                        discountCardViewModel.cancelTimers(otpPhoneTimer, otpMailTimer);
                        otpPhoneTimer = new Timer();
                        otpPhoneTimer.scheduleAtFixedRate(new PhoneOtpTimerTask(getActivity(), dialogBinding, 60), 1000, 1000);
                        dialogBinding.verificationCodeText.focus();

                    }
                }
            }
        });
    }

    /**
     * Requests an email code. On success it stores otpId, which replaces any phone OTP id, shows
     * the code-entry layout and restarts the email countdown the same way the phone request does.
     */
    private void requestOtpMail(EmailVerificationDialogNewBinding dialogBinding, String email) {
        dialogBinding.sendButton.setState(StateMaterialDesignButton.STATE_LOADING);
        authenticationViewModel.generateOtpEmail(email).observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                if (!isAdded()) return;
                dialogBinding.sendButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                if (response == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));
                } else {
                    if (!response.getStatus()) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", response.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                        isVerifyEmail = true;
                        otpId = response.getResponse().getOtp_id();

                        dialogBinding.firstViewLayout.setVisibility(View.GONE);
                        dialogBinding.secondViewLayout.setVisibility(View.VISIBLE);
                        dialogBinding.descriptionText.setVisibility(View.VISIBLE);
                        // The address is appended only when the description does not already end
                        // with it, so repeated sends through send-again do not repeat it.
                        if (!dialogBinding.descriptionText.getText().toString().endsWith(" " + email))
                            dialogBinding.descriptionText.append(" " + email);
                        discountCardViewModel.cancelTimers(otpPhoneTimer, otpMailTimer);
                        otpMailTimer = new Timer();
                        otpMailTimer.scheduleAtFixedRate(new EmailOtpTimerTask(getActivity(), dialogBinding, 15), 1000, 1000);
                        dialogBinding.verificationCodeText.focus();

                    }
                }
            }
        });
    }

    /**
     * On success it writes the verified address back into the field, marks it correct, sets
     * isEmailVerified and verifiedEmail, updates the in-memory userInfo email and re-runs
     * processSaveChanges.
     */
    private void verifyOtpMail(EmailVerificationDialogNewBinding dialogBinding, AlertDialog dialog, String emailText, String pinCode) {
        dialogBinding.verifyButton.setState(StateMaterialDesignButton.STATE_LOADING);
        authenticationViewModel.verifyEmailCode(emailText, otpId, pinCode).observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                if (!isAdded()) return;
                dialogBinding.verifyButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                if (response == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_in_internet_connection));
                } else {
                    if (!response.getStatus()) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                        binding.emailField.setCorrect(true);
                        binding.emailField.setText(emailText);
                        isEmailVerified = true;
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                            dialog.dismiss();
                        // Updated before processSaveChanges so that its email comparison keeps
                        // isEmailVerified true.
                        verifiedEmail = emailText;
                        if (userInfo != null)
                            userInfo.setEmail(emailText);

                        processSaveChanges();
                    }
                }
            }
        });
    }
}
