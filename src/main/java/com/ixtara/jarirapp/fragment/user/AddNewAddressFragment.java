/*
 * Shows and submits a shipping-address form, used to create an address, to edit a saved one, to
 * prefill one from a place picked on a map, or to change an order's shipping address. The setters
 * pick the mode before the view is built. onCreateView wires the inputs, and bindCountryAdapter
 * loads the countries; in edit or map mode it also preselects the country and calls setEditForm to
 * fill the inputs. Picking a country loads that country's field rules, phone rules, states and
 * cities, picking a state reloads the cities, and picking a city loads the districts; each pick
 * clears the levels below it. On confirm the form is checked by AddressViewModel and sent through
 * UserViewModel as a new or edited address, or through OrderViewModel as an order's shipping
 * change.
 */
package com.ixtara.jarirapp.fragment.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.OrderDetailActivity;
import com.ixtara.jarirapp.activities.user.AddressMapActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;
import com.ixtara.jarirapp.dialogs.ConvertBusinessAccountBottomSheet;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.fragment.checkout.ChooseAddressOnMapFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.genral.MLocales;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.newapi.user.AddressRequest;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.AddressIdModel;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.OrderViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener so one onClick handles the field taps, the two address-class
 * toggles, the map button and confirm. Implements CityDisplayHelper.OnSearchCityDisplayListener so
 * CityDisplayHelper can hand a city list back for the separate city display field. The selected
 * Country, State, City and District objects, the loaded lists and the two rule responses are
 * fields shared between the load callbacks and the save path.
 */
public class AddNewAddressFragment extends GtmTrackableFragment implements View.OnClickListener, CityDisplayHelper.OnSearchCityDisplayListener {
    /**
     * Extra keys that onActivityResult reads from a REQUEST_MAP result. EXTRA_COUNTRY, EXTRA_CITY,
     * EXTRA_DISTRICT and EXTRA_STREET fill the country, city, district and street inputs in that
     * order, so the sender must put each value under the string of the matching constant, whatever
     * that string reads.
     */
    public static final String EXTRA_CITY = "city";
    public static final String EXTRA_DISTRICT = "known name";
    public static final String EXTRA_COUNTRY = "country";
    public static final String EXTRA_STREET = "state";
    /**
     * Request code that onActivityResult matches. Results that carry any other request code pass
     * through its switch untouched.
     */
    public static final int REQUEST_MAP = 1;

    private CheckoutInputField countryCodeField;
    private CheckoutInputField phoneNumberField;
    private CheckoutInputField mFirstName;
    private CheckoutInputField mLastName;
    /**
     * The country, city, state and district inputs act as dropdowns. An adapter is attached after
     * each list loads, and the item clicks set the matching mSelected* field.
     */
    private CheckoutInputField mCountryValue;
    private CheckoutInputField mCityValue;
    /**
     * A second city input that CityDisplayHelper shows or hides for the chosen country and state.
     * Its item clicks go through onUserSelectCity, the same as the main city input. On confirm it
     * is passed to validation only while it is visible, and as null otherwise.
     */
    private CheckoutInputField mCityDisplayValue;
    private CheckoutInputField mDistrictValue;
    private CheckoutInputField mStateValue;

    private CheckoutInputField mStreetValue;
    private CheckoutInputField mPostcode;
    private CheckoutInputField mAdditionalPostcode;
    private CheckoutInputField mBuildingNo;
    private CheckoutInputField mBuildingName;
    private CheckoutInputField mApartment_no;
    private CheckoutInputField mLandmark;
    /**
     * Carries coordinates from a saved address. It is emptied whenever the country, state, city or
     * district changes, so saved coordinates are not sent with a different location.
     */
    private CheckoutInputField mGpsCoordinate;
    private CheckoutInputField mVatNo;
    private CheckoutInputField mNationalAddressId;
    private CheckoutInputField mNationalId;
    /**
     * Put into STATE_LOADING when a save starts. It is put back to STATE_NORMAL in the response
     * callbacks and on the no-network returns of both save methods.
     */
    private StateMaterialDesignButton addAddressButton;
    private FrameLayout addressTypeHomeButton;
    private FrameLayout addressTypeWorkButton;
    private TajwalBold addressTypeHomeText;
    private TajwalBold addressTypeWorkText;
    private TajwalRegular buyingForCompanyText;
    /**
     * Built with the default ViewModelProvider factory, unlike the three view models set up with
     * the activity. Its methods apply the loaded field rules to the inputs (setAddressFields,
     * setIsdCodeAndMobileAddressFields) and run the checks on confirm.
     */
    private AddressViewModel addressViewModel;
    private MaterialButton addAddressMapButton;
    private NestedScrollView mScrollView;
    private LinearLayout mAddressClassLinear;

    private MasterDataViewModel masterDataViewModel;
    private GeneralViewModel generalViewModel;

    protected HashMap<String, ArrayList<District>> districtsMap;
    protected ArrayAdapter<District> adapter;
    private UserViewModel userViewModel;
    /**
     * Read from SharedPreferencesManger in onCreateView. Its business-account flag and email drive
     * the company prompt. getAllowedPhonesCodes reads the saved user again for the phone code and
     * mobile number.
     */
    UserResponse user;
    /**
     * Set by setOrder. Only the address of its first package is read and written, both in the
     * prefill and in the save.
     */
    private OrderList.OrderItem order;

    /**
     * city_id is assigned only in onUserSelectCity. country_id is assigned by a country pick or by
     * the edit preselect in bindCountryAdapter. The city, state and district taps in onClick check
     * these for null before showing their prompts.
     */
    String city_id, country_id;
    /**
     * Current picks from the dropdowns or from the edit and map preselects; null means nothing is
     * picked. The save builders then fall back to the input's text, or to country_code for the
     * country. A pick at a higher level sets the lower picks back to null.
     */
    Country mSelectedCountry;
    City mSelectedCity;
    District mSelectedDistrict;
    State mSelectedState;
    ArrayList<District> allDistricts;
    /**
     * Country code that the save builders send when mSelectedCountry is null. It starts empty and
     * is set from the saved address in setEditForm or by a country pick.
     */
    String country_code = "";
    /**
     * Set by the two-argument setAddress. It makes the country, city and district loaders
     * preselect from mAddress the same way edit mode does, while leaving mEdit untouched.
     */
    private boolean isAddFromMap;
    /**
     * True while getDistricts writes the district text itself, so that gps_watcher keeps the
     * coordinates. setDistrictsAdapter and the error path in getDistricts set it back to false.
     */
    private boolean isDistrictAutoText;

    /**
     * Set by setAddress(address) and by setOrder. It picks the edit title in onCreateView and
     * makes processChanges call editAddress instead of addNewAddress.
     */
    private boolean mEdit = false;
    /**
     * Address class from the toggles. true sends "home" and false sends "office" from both form
     * builders and from the order save. It starts true, so a new address defaults to home.
     */
    private boolean isHome = true;

    private boolean isValidMobile = false;

    /**
     * Lists filled from the master-data calls. getCity, getDistricts and getState clear and refill
     * these same list objects. bindCountryAdapter replaces mCountryList and mCountryCodeList, and
     * onSearchCityDisplay replaces mCityList. Validation on confirm and isLoadedCity read
     * whichever list object is current.
     */
    private ArrayList<Country> mCountryList;
    private ArrayList<CountryIsdCodeItem> mCountryCodeList;
    private ArrayList<City> mCityList;
    private ArrayList<District> mDistrictList;
    private ArrayList<State> mStateList;

    /**
     * Field rules for the chosen country, stored by getAddressFiled, and phone rules, stored by
     * getIsdCodeAndMobileFiled. Each stays null until its call answers. Confirm skips the phone
     * check while addressPhoneValidationModel is null.
     */
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;
    ArrayBaseResponse<AddressFieldsModel> addressPhoneValidationModel;

    /**
     * The saved address being edited, or the place picked on the map. In edit mode its id is the
     * target of editUserAddress, and its values feed the prefill and the preselects.
     */
    private AddressResponse.AddressModel mAddress;

    /**
     * Every country from getCountries, kept so that later showAllowedIsdCodes calls reuse it
     * without a new request. It stays empty until a response with at least one country arrives.
     */
    private ArrayList<Country> allCountries;


    /**
     * Creates the lists up front, so the loaders can clear and fill them and validation can read
     * them before any response arrives. These fields belong to the fragment instance, so they keep
     * their values if onCreateView runs again for the same instance.
     */
    public AddNewAddressFragment() {
        allDistricts = new ArrayList<>();
        mCountryList = new ArrayList<>();
        mCountryCodeList = new ArrayList<>();
        mCityList = new ArrayList<>();
        mDistrictList = new ArrayList<>();
        mStateList = new ArrayList<>();
        allCountries = new ArrayList<>();
    }

    /**
     * Edit mode for a saved address. Call it before the view is built: onCreateView reads mEdit
     * for the title, and the country callback reads mAddress when the countries arrive.
     */
    public AddNewAddressFragment setAddress(AddressResponse.AddressModel address) {
        this.mAddress = address;
        this.mEdit = true;
        return this;
    }

    /**
     * Prefills from address without setting mEdit, so confirm creates a new address while the
     * loaders still preselect country, city and district from it. The map callback in onClick
     * calls this for a picked place.
     */
    public AddNewAddressFragment setAddress(AddressResponse.AddressModel address, boolean isAddFromMap) {
        this.mAddress = address;
        this.isAddFromMap = isAddFromMap;
        return this;
    }

    /**
     * Edit mode for an order's shipping address. editAddress takes this path only when mAddress is
     * null.
     */
    public AddNewAddressFragment setOrder(OrderList.OrderItem order) {
        this.order = order;
        this.mEdit = true;
        return this;
    }


    /**
     * Empties the GPS coordinates when the district text changes. It is attached only in
     * setEditForm, and only for a saved address with a location label. The district writes made by
     * getDistricts set isDistrictAutoText first, so they keep the coordinates.
     */
    TextWatcher gps_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!isDistrictAutoText)
                mGpsCoordinate.setText("");
        }
    };

    /**
     * Builds the view, sets the title for the mode and starts the loads. bindCountryAdapter is
     * called on every run. The loads that depend on the country run here only when
     * mSelectedCountry is still set from an earlier view of the same fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Tracking
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Add New Address Screen");

        // GeneralViewModel, MasterDataViewModel and UserViewModel are scoped to this fragment and
        // built with the application factory. Each receives the activity through setActivity
        // before any request is made.
        generalViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(GeneralViewModel.class);
        generalViewModel.setActivity(getActivity());


        masterDataViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());

        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);

        user = SharedPreferencesManger.getInstance(getActivity()).getUser();

        View view = inflater.inflate(R.layout.add_new_address_fragment, container, false);

        // Edit mode and order mode get the edit title. New-address and map modes get the
        // new-address title.
        if (mEdit) {
            if (getActivity() != null)
                getActivity().setTitle(getString(R.string.editaddbook_title));
        } else {
            if (getActivity() != null)
                getActivity().setTitle(getString(R.string.newaddbook_title));

            ArrayList<MLocales> powerData = new ArrayList<>();
            powerData.add(new MLocales("en_US","Saudi Arabia","Saudi Arabia","1"));
            powerData.add(new MLocales("ar_SA","السعودية","السعودية","2"));

        }

        // initViews has to run before the branches below, because they write into the inputs it
        // looks up.
        initViews(view);
        // On the first view of a new fragment mSelectedCountry is null, so only the ISD-code setup
        // runs, keyed to the user's saved code. When a rebuilt view finds a country, its field
        // rules, phone rules, cities and allowed ISD codes are loaded again for that country.
        if (mSelectedCountry != null) {
            getAddressFiled(mSelectedCountry.getCountryCode());
            getIsdCodeAndMobileFiled(mSelectedCountry.getCountryCode());
            getCity(mSelectedCountry.getCountryId());
            showAllowedIsdCodes(true);
        }else{
            showAllowedIsdCodes(false);
        }

        // On a rebuilt view, restores the chosen city's text and reloads its districts.
        if (mSelectedCity != null) {
            mCityValue.setText(mSelectedCity.toString());
            getDistricts(mSelectedCity.getCityId());
        }

        // The company prompt shows only when the user has no business account and the website
        // config enables business registration. In every other case it is hidden.
        if (!user.isIs_business_account()
                && SharedPreferencesManger.getInstance(getActivity())
                .getWebsiteConfig().isEnableBusinessRegistration()) {
            buyingForCompanyText.setVisibility(View.VISIBLE);
        } else {
            buyingForCompanyText.setVisibility(View.GONE);
        }

        // The clickhere string becomes one clickable span that covers all of its text and is
        // appended after the prompt. A tap opens ConvertBusinessAccountBottomSheet with the user's
        // email.
        SpannableString convertToBusinessTextClick = new SpannableString(getString(R.string.clickhere));
        convertToBusinessTextClick.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ConvertBusinessAccountBottomSheet convertBusinessAccountBottomSheet = new ConvertBusinessAccountBottomSheet(user.getEmail(), new ConvertBusinessAccountBottomSheet.ConvertBusinessInterface() {
                    @Override
                    public void onSuccess() {
                        // After a successful conversion, runs the same visibility check again on
                        // the stored user object.
                        if (!user.isIs_business_account()
                                && SharedPreferencesManger.getInstance(getActivity())
                                .getWebsiteConfig().isEnableBusinessRegistration()) {
                            buyingForCompanyText.setVisibility(View.VISIBLE);
                        } else {
                            buyingForCompanyText.setVisibility(View.GONE);
                        }
                    }
                });
                // executePendingTransactions flushes queued fragment transactions before the sheet
                // is shown.
                if (!convertBusinessAccountBottomSheet.isVisible() && !convertBusinessAccountBottomSheet.isAdded()) {
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                    convertBusinessAccountBottomSheet.show(getActivity().getSupportFragmentManager(), "convertBusinessAccountBottomSheet");
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in a fixed color and removes the default underline of a
                // ClickableSpan.
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            }
        }, 0, convertToBusinessTextClick.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpan. Without it the span is
        // drawn but does nothing.
        buyingForCompanyText.setMovementMethod(LinkMovementMethod.getInstance());
        // The space separates the prompt text from the link. Each run inflates a new view, so the
        // append starts from the layout's text and does not stack.
        buyingForCompanyText.append(" ");
        buyingForCompanyText.append(convertToBusinessTextClick);

        // Starts the country load. In edit or map mode its callback also preselects the country
        // and fills the form.
        bindCountryAdapter();

        initClickListeners(view);

        return view;
    }

    /**
     * Looks up every input in the inflated layout. The loaders, listeners and save builders all
     * expect these fields to be set, so this runs before any of them.
     */
    private void initViews(View view) {
        mScrollView = view.findViewById(R.id.scroll_view);
        countryCodeField = view.findViewById(R.id.country_code);
        phoneNumberField = view.findViewById(R.id.phone_number);

        mFirstName = view.findViewById(R.id.firstName_addAddressFragment);
        mLastName = view.findViewById(R.id.lastName_addAddressFragment);
        mCountryValue = view.findViewById(R.id.country_addAddressFragment);
        mCityValue = view.findViewById(R.id.city_addAddressFragment);
        mCityDisplayValue = view.findViewById(R.id.citydisplay_addAddressFragment);
        mDistrictValue = view.findViewById(R.id.district_addAddressFragment);
        mStateValue = view.findViewById(R.id.state_addAddressFragment);

        mStreetValue = view.findViewById(R.id.street_addAddressFragment);
        mPostcode = view.findViewById(R.id.postcode_addAddressFragment);
        mAdditionalPostcode = view.findViewById(R.id.additional_postcode_addAddressFragment);
        mBuildingNo = view.findViewById(R.id.building_number_addAddressFragment);
        mBuildingName = view.findViewById(R.id.building_name_addAddressFragment);
        mApartment_no = view.findViewById(R.id.apartment_no_addAddressFragment);
        mLandmark = view.findViewById(R.id.land_mark_addAddressFragment);
        mGpsCoordinate = view.findViewById(R.id.gps_coordinates_addAddressFragment);
        mVatNo = view.findViewById(R.id.vat_no_addAddressFragment);
        mNationalAddressId = view.findViewById(R.id.national_address_id);
        mNationalId = view.findViewById(R.id.national_id);
        addressTypeHomeButton = view.findViewById(R.id.addressTypeHomeButton_addAddressFragment);
        addressTypeWorkButton = view.findViewById(R.id.addressTypeWorkButton_addAddressFragment);
        addressTypeHomeText = view.findViewById(R.id.addressTypeHomeText_addAddressFragment);
        addressTypeWorkText = view.findViewById(R.id.addressTypeWorkText_addAddressFragment);
        buyingForCompanyText = view.findViewById(R.id.buying_for_company_text);
        mAddressClassLinear = view.findViewById(R.id.address_class_layout);
        addAddressButton = view.findViewById(R.id.confirm_button);
        addAddressMapButton = view.findViewById(R.id.add_address_map_button);
        // Theme 0 gives the dialog its default theme. bindCountryAdapter shows it while the
        // countries load and dismisses it when they arrive.
        mProgressDialog = new ProgressDialog(getActivity(), 0);
        mProgressDialog.setMessage(getString(R.string.loading));
    }

    private void initClickListeners(View view) {
        mCountryValue.setOnClickListener(this);
        mCityValue.setOnClickListener(this);
        mCityDisplayValue.setOnClickListener(this);
        mDistrictValue.setOnClickListener(this);
        mStateValue.setOnClickListener(this);
        addressTypeHomeButton.setOnClickListener(this);
        addressTypeWorkButton.setOnClickListener(this);
        addAddressButton.setOnClickListener(this);
        addAddressMapButton.setOnClickListener(this);

        // The info icon of the building-number input opens an AlertDialog with the
        // buliding_number_dialog layout, and its close button dismisses it. The VAT input below
        // does the same with vat_no_dialog.
        mBuildingNo.setInfoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                // The activity's content view is only the parent used to inflate the layout.
                // attachToRoot is false, so the dialog takes the view.
                ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.buliding_number_dialog, viewGroup, false);
                ImageView btnClose = dialogView.findViewById(R.id.close_button);
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        mVatNo.setInfoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.vat_no_dialog, viewGroup, false);
                ImageView btnClose = dialogView.findViewById(R.id.close_button);
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        countryCodeField.setOnClickListener(this);

        // Checks the phone number against the current phone rules after every edit and stores the
        // result in isValidMobile.
        phoneNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isValidMobile = addressViewModel.checkIsdCodeAndMobileFields(addressPhoneValidationModel, countryCodeField, phoneNumberField, getActivity());
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_address_map_button:
                // The map activity reports the picked place through this callback. It stores the
                // place as a map prefill and reloads the countries, and the country callback then
                // preselects from it and fills the form.
                startActivity(AddressMapActivity.getAddressMapActivity(getActivity(), new ChooseAddressOnMapFragment.OnMapAddressSelected() {
                    @Override
                    public void OnMapAddressSelected(AddressResponse.AddressModel address) {
                        setAddress(address, true);
                        bindCountryAdapter();
                    }
                }));
                break;
            // The two toggles exclude each other. Each one sets isHome, gives itself the blue
            // border and highlight color, greys the other's text and removes the other's
            // background.
            case R.id.addressTypeHomeButton_addAddressFragment:
                isHome = true;
                addressTypeHomeButton.setBackgroundResource(R.drawable.blue_border_bg);
                addressTypeHomeText.setTextColor(getResources().getColor(R.color.blue_text_marker));
                addressTypeWorkText.setTextColor(getResources().getColor(R.color.text_gray_bold));
                addressTypeWorkButton.setBackground(null);


                break;
            case R.id.addressTypeWorkButton_addAddressFragment:
                isHome = false;
                addressTypeWorkButton.setBackgroundResource(R.drawable.blue_border_bg);
                addressTypeWorkText.setTextColor(getResources().getColor(R.color.blue_text_marker));
                addressTypeHomeText.setTextColor(getResources().getColor(R.color.text_gray_bold));
                addressTypeHomeButton.setBackground(null);

                break;


            case R.id.city_addAddressFragment:
                // country_id is set by a pick from the country dropdown or by the edit preselect.
                // Tapping city or state before that shows only this prompt.
                if (country_id == null) {
                    new AlertDialog.Builder(getContext(), R.style.MyAlertDialog)
                            .setMessage(R.string.error_choose_country)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
                break;
            case R.id.state_addAddressFragment:
                if (country_id == null) {
                    new AlertDialog.Builder(getContext(), R.style.MyAlertDialog)
                            .setMessage(R.string.error_choose_country)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
                break;
            case R.id.confirm_button:

                // Checks first name, then last name, with AppConfigHelper.isValid before the
                // rule-based checks. The first one that fails gets focus and field_required, and
                // the handler returns.
                boolean firstEmailValid = AppConfigHelper.isValid(mFirstName.getText());
                if (!firstEmailValid) {
                    mFirstName.requestFocus();
                    mFirstName.setError(getResources().getString(R.string.field_required));
                    return;
                }
                boolean lastEmailValid = AppConfigHelper.isValid(mLastName.getText());
                if (!lastEmailValid) {
                    mLastName.requestFocus();
                    mLastName.setError(getResources().getString(R.string.field_required));
                    return;
                }

                // checkAddressFields checks the remaining inputs against the loaded field rules
                // and lists, and gets the chosen country's code. The null arguments fill slots for
                // inputs this form does not have. It returns false when any check fails, and the
                // save stops.
                boolean isAddressValid = this.addressViewModel.checkAddressFields(this.addressFieldModel,
                        this.mCountryList,
                        this.mCityList,
                        this.mDistrictList,
                        this.mStateList,
                        this.mSelectedCountry != null ? this.mSelectedCountry.getCountryCode() : "",
                        this.mScrollView,
                        this.mCountryValue,
                        this.mCityValue,
                        this.mDistrictValue,
                        this.mStateValue,
                        null,
                        this.mStreetValue,
                        this.mPostcode,
                        this.mAdditionalPostcode,
                        this.mBuildingNo,
                        this.mBuildingName,
                        this.mApartment_no,
                        this.mLandmark,
                        this.mVatNo,
                        this.countryCodeField,
                        this.phoneNumberField,
                        this.mNationalAddressId,
                        this.mNationalId,
                        null,
                        null,
                        this.mCityDisplayValue.getVisibility() == View.VISIBLE ? this.mCityDisplayValue : null,
                        getActivity());


                if (!isAddressValid) {
                    return;
                }
                // Until the phone rules load, the save goes ahead with only the checks above. Once
                // they are loaded, the number and code must pass them too.
                if (this.addressPhoneValidationModel != null) {
                    boolean isValidMobileAndIsdCode = this.addressViewModel.checkIsdCodeAndMobileFields(this.addressPhoneValidationModel, this.countryCodeField, this.phoneNumberField, getActivity());
                    if (isValidMobileAndIsdCode)
                        processChanges();
                } else {
                    processChanges();
                }

                break;
            case R.id.district_addAddressFragment:
                if (city_id == null) {
                    new AlertDialog.Builder(getContext(), R.style.MyAlertDialog)
                            .setMessage(R.string.error_choose_city)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
                break;
        }
    }

    /**
     * Only mEdit decides here. A map prefill, which sets isAddFromMap but not mEdit, is saved as a
     * new address.
     */
    private void processChanges() {
        if (mEdit)
            editAddress();
        else
            addNewAddress();
    }

    /**
     * Called only from the country callback in bindCountryAdapter, after mCountryCodeList has been
     * rebuilt, because the ISD lookup below reads that list. It relabels the button, then fills
     * the inputs from mAddress when mAddress has custom attributes. Otherwise it fills them from
     * the order's first package address. With neither it returns after the relabel.
     */
    private void setEditForm() {
        addAddressButton.setText(getResources().getString(R.string.save_changes));
        if (mAddress != null || order != null) {
            if (mAddress != null && mAddress.getCustom_attributes() != null) {
                if (AppConfigHelper.isValid(mAddress.getCustom_attributes().getIsd_code())) {
                    // The first entry in mCountryCodeList whose ISD code equals the saved code,
                    // ignoring case, decides which country's phone rules are loaded.
                    countryCodeField.setText(mAddress.getCustom_attributes().getIsd_code());
                    for (CountryIsdCodeItem item : mCountryCodeList) {
                        if (item.getIsdCode().equalsIgnoreCase(mAddress.getCustom_attributes().getIsd_code())) {
                            getIsdCodeAndMobileFiled(item.getCountryCode());
                            break;
                        }
                    }
                }
                // phone number
                if (AppConfigHelper.isValid(mAddress.getCustom_attributes().getMobile())) {
                    phoneNumberField.setText(mAddress.getCustom_attributes().getMobile());
                }
                // Validates the prefilled code and number once, using the values just written.
                isValidMobile = addressViewModel.validateMobileNumber(getActivity(), countryCodeField.getText(), phoneNumberField.getText(), phoneNumberField);

                if (AppConfigHelper.isValid(mAddress.getFirstname())) {
                    mFirstName.setText(mAddress.getFirstname());
                }
                if (AppConfigHelper.isValid(mAddress.getLastname())) {
                    mLastName.setText(mAddress.getLastname());
                }
                // Keeps the saved country code as the fallback country for the save builders.
                if (AppConfigHelper.isValid(mAddress.getCountry_id()))
                    country_code = mAddress.getCountry_id();

                if (AppConfigHelper.isValid(mAddress.getCountry_label())) {
                    mCountryValue.setText(mAddress.getCountry_label());
                }
                // Uses the saved city label when there is one, and the raw city value otherwise.
                if (AppConfigHelper.isValid(mAddress.getCity_label())) {
                    mCityValue.setText(mAddress.getCity_label());
                } else if (AppConfigHelper.isValid(mAddress.getCity()))
                    mCityValue.setText(mAddress.getCity());

                // The watcher is attached only after the label is written, so this write does not
                // clear the coordinates.
                if (AppConfigHelper.isValid(mAddress.getLocation_label())) {
                    mDistrictValue.setText(mAddress.getLocation_label());
                    mDistrictValue.addTextChangedListener(gps_watcher);
                }
                if (AppConfigHelper.isValid(mAddress.getStreet1())) {
                    mStreetValue.setText(mAddress.getStreet1());
                }
                if (AppConfigHelper.isValid(mAddress.getPostcode())) {
                    mPostcode.setText(mAddress.getPostcode());
                }
                if (AppConfigHelper.isValid(mAddress.getAdditional_postcode())) {
                    mAdditionalPostcode.setText(mAddress.getAdditional_postcode());
                }

                if (AppConfigHelper.isValid(mAddress.getCustom_attributes().getBuilding_no())) {
                    mBuildingNo.setText(mAddress.getCustom_attributes().getBuilding_no());
                }
                if (AppConfigHelper.isValid(mAddress.getCustom_attributes().getUnit_name())) {
                    mBuildingName.setText(mAddress.getCustom_attributes().getUnit_name());
                }

                if (AppConfigHelper.isValid(mAddress.getCustom_attributes().getUnit_no())) {
                    mApartment_no.setText(mAddress.getCustom_attributes().getUnit_no());
                }
                if (AppConfigHelper.isValid(mAddress.getCustom_attributes().getLandmark())) {
                    mLandmark.setText(mAddress.getCustom_attributes().getLandmark());
                }
                if (AppConfigHelper.isValid(mAddress.getCustom_attributes().getVat_no())) {
                    mVatNo.setText(mAddress.getCustom_attributes().getVat_no());
                }
                // The GPS input is made visible only when saved coordinates exist.
                if (AppConfigHelper.isValid(mAddress.getCustom_attributes().getGps_coordinates())) {
                    mGpsCoordinate.setText(mAddress.getCustom_attributes().getGps_coordinates());
                    mGpsCoordinate.setVisibility(View.VISIBLE);
                }

                // Any class whose text contains "home", in any case, or the Arabic home label
                // counts as home. Every other value, including an empty one, becomes office, and
                // that is what gets sent back on save. A place picked on the map has no class, so
                // the toggle keeps what the user chose.
                String address_class = mAddress.getCustom_attributes().getAddress_class();
                if (address_class == null)
                    address_class = isHome ? "home" : "";
                if (address_class.toLowerCase().contains("home") || address_class.contains("منزل")) {
                    isHome = true;
                } else {
                    isHome = false;
                }
            } else {
                if (order != null) {
                    // Order prefill. Phone, names, country, city and district are written as
                    // stored, even when empty. Building number and postcode are written only when
                    // valid.
                    if (order.getPackages().get(0).getAddress() != null) {
                        countryCodeField.setText(order.getPackages().get(0).getAddress().getIsd_code());

                        countryCodeField.setText(order.getPackages().get(0).getAddress().getIsd_code());
                        phoneNumberField.setText(order.getPackages().get(0).getAddress().getMobile_number());
                        phoneNumberField.setText(order.getPackages().get(0).getAddress().getMobile_number());
                        isValidMobile = addressViewModel.validateMobileNumber(getActivity(), countryCodeField.getText(), phoneNumberField.getText(), phoneNumberField);

                        if (AppConfigHelper.isValid(order.getPackages().get(0).getAddress().getFirstname()))
                            mFirstName.setText(order.getPackages().get(0).getAddress().getFirstname());
                        if (AppConfigHelper.isValid(order.getPackages().get(0).getAddress().getLastname()))
                            mLastName.setText(order.getPackages().get(0).getAddress().getLastname());

                        mCountryValue.setText(order.getPackages().get(0).getAddress().getCountry_label());
                        mCityValue.setText(order.getPackages().get(0).getAddress().getCity_label());
                        mDistrictValue.setText(order.getPackages().get(0).getAddress().getDistrict());
                        if (AppConfigHelper.isValid(order.getPackages().get(0).getAddress().getBuilding_no())) {
                            mBuildingNo.setText(order.getPackages().get(0).getAddress().getBuilding_no());
                        }
                        if (AppConfigHelper.isValid(order.getPackages().get(0).getAddress().getPostcode())) {
                            mPostcode.setText(order.getPackages().get(0).getAddress().getPostcode());
                        }
                        // The first street line goes to the street input. The other lines are
                        // joined with no separator and appended to the additional-postcode input.
                        // For example, ["Main St", "Unit", "4"] gives the street "Main St" and
                        // appends "Unit4".
                        if (order.getPackages().get(0).getAddress().getStreet() != null && order.getPackages().get(0).getAddress().getStreet().size() > 0) {
                            List<String> street = order.getPackages().get(0).getAddress().getStreet();
                            StringBuilder additional_postcode = new StringBuilder();
                            if (street.size() > 0) {
                                for (int x = 0; x < street.size(); x++) {
                                    mStreetValue.setText((street.get(0)));
                                    if (x > 0)
                                        additional_postcode.append(street.get(x));
                                }
                                mAdditionalPostcode.append(additional_postcode.toString());
                            }
                        }
                        // Same home test as for a saved address, applied to the order address's
                        // class.
                        String address_class = order.getPackages().get(0).getAddress().getAddress_class();
                        if (address_class.toLowerCase().contains("home") || address_class.contains("منزل")) {
                            isHome = true;

                        } else {
                            isHome = false;
                        }

                    } else {
                        // An order without a first-package address stops here, before the toggles
                        // are restyled.
                        return;
                    }
                } else {
                    return;
                }
            }
            // Restyles the toggles to match isHome, the same way the onClick toggle cases do.
            if (isHome) {
                addressTypeHomeButton.setBackgroundResource(R.drawable.blue_border_bg);
                addressTypeHomeText.setTextColor(getResources().getColor(R.color.blue_text_marker));
                addressTypeWorkText.setTextColor(getResources().getColor(R.color.text_gray_bold));
                addressTypeWorkButton.setBackground(null);
            } else {
                addressTypeWorkButton.setBackgroundResource(R.drawable.blue_border_bg);
                addressTypeWorkText.setTextColor(getResources().getColor(R.color.blue_text_marker));
                addressTypeHomeText.setTextColor(getResources().getColor(R.color.text_gray_bold));
                addressTypeHomeButton.setBackground(null);
            }
        } else {
            return;
        }
    }

    /**
     * Handles only REQUEST_MAP. A null data intent is reported as a cancelled pick. Otherwise the
     * picked city must be one of the loaded cities before any input is filled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_MAP:
                if (data == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.picking_from_map_was_canceled));
                    return;
                }
                String country = data.getStringExtra(EXTRA_COUNTRY);
                String city = data.getStringExtra(EXTRA_CITY);
                String district = data.getStringExtra(EXTRA_DISTRICT);
                String state = data.getStringExtra(EXTRA_STREET);
                // A missing city, or one that isLoadedCity cannot find, marks the city input with
                // an error, scrolls to it, shows the same message and leaves the inputs unchanged.
                if (city == null || mCityList == null || !isLoadedCity(city)) {
                    disableCity(getString(R.string.picking_from_map_validation));
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.picking_from_map_validation));
                    return;
                }
                // Only the input texts are set here. The selected country, city and district
                // objects stay as they were.
                mCountryValue.setText(country);
                mCityValue.setText(city);
                mDistrictValue.setText(district);
                mStreetValue.setText(state);
                break;
        }
    }

    /**
     * Puts the error on the city input and scrolls the form so that the input's y position comes
     * into view.
     */
    private void disableCity(String error) {
        mCityValue.setError(error);
        mScrollView.smoothScrollTo(mCityValue.getScrollX(), (int) mCityValue.getY());
    }

    /**
     * Compares case-insensitively with each city's display text and its default name. For example,
     * "riyadh" matches a city whose default name is "Riyadh". An empty list returns false.
     */
    private boolean isLoadedCity(String name) {
        for (City c : mCityList) {
            if (name.equalsIgnoreCase(c.toString()) || name.equalsIgnoreCase(c.getDefaultCityName()))
                return true;
        }
        return false;
    }

    /**
     * Creates a new address from the form. Without network the button goes back to normal and
     * nothing is sent or shown.
     */
    private void addNewAddress() {
        addAddressButton.setState(StateMaterialDesignButton.STATE_LOADING);
        if (!ResourceUtil.isNetworkAvailable(getActivity())) {
            addAddressButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            return;
        }

        AddressRequest.AddressModel addressModel = createAddressModel(new AddressRequest.AddressModel());
        // Observed with the activity as lifecycle owner, so the callback can arrive after this
        // fragment has been detached; isAdded guards against that.
        userViewModel.addNewUserAddress(addressModel).observe(
                getActivity(), new Observer<ObjectBaseResponse<AddressIdModel>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<AddressIdModel> addAddressResponse) {
                        if (!isAdded()) return;
                        addAddressButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                        // On success it opens the address book through
                        // getAddressBookFromEditIntent and closes the current activity.
                        if (addAddressResponse != null && addAddressResponse.getStatus()) {
                            startActivity(UserAccountActivity.getAddressBookFromEditIntent(getContext()));
                            getActivity().finish();
                        } else {
                            // Shows the server message. When there is no response or no message,
                            // it shows error_try.
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", (addAddressResponse != null && addAddressResponse.getMessage() != null) ? addAddressResponse.getMessage() : getString(R.string.error_try));
                        }

                    }
                });

    }

    /**
     * The loading dialog for the country request. It is created in initViews, so it exists before
     * bindCountryAdapter shows it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Saves an edit. Both branches check for network first and return the button to normal without
     * sending anything when there is none.
     */
    private void editAddress() {
        addAddressButton.setState(StateMaterialDesignButton.STATE_LOADING);
        // A saved address takes precedence over an order. The order branch copies the form into the
        // order's shipping address and sends the order to editOrderShipping.
        if (mAddress != null) {
            if (!ResourceUtil.isNetworkAvailable(getActivity())) {
                addAddressButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                return;
            }

            // Unlike createAddressModel, wrapperAddressModel also sets shipping_mobile.
            AddressRequest.AddressModel model = wrapperAddressModel();

            // Sends the update to the saved address's id. On success it opens the address book and
            // closes the activity. On failure it shows the server message, or an empty message
            // when there is none.
            userViewModel.editUserAddress(mAddress.getId(), model).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse response) {
                    if (!isAdded()) return;
                    addAddressButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    if (response != null && response.getStatus()) {
                        startActivity(UserAccountActivity
                                .getAddressBookFromEditIntent(getActivity()));
                        getActivity().finish();
                    } else
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", (response != null && response.getMessage() != null ? response.getMessage() : ""));
                }
            });
        } else if (order != null) {
            if (!ResourceUtil.isNetworkAvailable(getActivity())) {
                addAddressButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                return;
            }
            // OrderViewModel is created only for this branch, scoped to this fragment, and given
            // the activity before the request.
            OrderViewModel orderViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                    .get(OrderViewModel.class);
            orderViewModel.setActivity(getActivity());
            OrderList.Address shipping = order.getPackages().get(0).getAddress();
            shipping.setFirstname(mFirstName.getText());
            shipping.setLastname(mLastName.getText());
            shipping.setIsd_code(countryCodeField.getText());
            shipping.setMobile_number(phoneNumberField.getText());
            shipping.setTelephone(phoneNumberField.getText());
            shipping.setCity_label(mCityValue.getText());
            shipping.setDistrict(mDistrictValue.getText());
            // When no district was picked from the dropdown, the order keeps its previous
            // location.
            if (mSelectedDistrict != null)
                shipping.setLocation(mSelectedDistrict.getDistrictCode());
            // The street becomes a one-element list holding the street input's text.
            shipping.setStreet(Collections.singletonList(mStreetValue.getText()));
            shipping.setBuilding_no(mBuildingNo.getText());
            shipping.setPostcode(mPostcode.getText());
            shipping.setUnit_no(mApartment_no.getText());
            shipping.setLandmark(mLandmark.getText());
            shipping.setAddress_class(isHome ? "home" : "office");

            // This callback has no isAdded check. On success it shows the server message, opens
            // the order details for the same order and closes the activity. A null response shows
            // error_try.
            orderViewModel.editOrderShipping(order).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse response) {
                    addAddressButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    if (response != null) {
                        if (response.getStatus()) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", (response.getMessage() != null ? response.getMessage() : ""));
                            startActivity(OrderDetailActivity.getOrderDetailIntent(getActivity(), order));
                            getActivity().finish();
                        } else
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", (response.getMessage() != null ? response.getMessage() : ""));
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
                    }
                }
            });
        }
    }

    /**
     * Fills the request for a new address. Country sends the selected or saved country code. City
     * and district send the selected item's code, or the field's raw text when nothing was picked.
     * The new address is always marked as
     * default billing and shipping.
     */
    private AddressRequest.AddressModel createAddressModel(AddressRequest.AddressModel addressModel) {
        // Telephone and mobile_number both carry the phone input's text.
        addressModel.setFirstname(mFirstName.getText());
        addressModel.setLastname(mLastName.getText());
        addressModel.setIsd_code(countryCodeField.getText());
        addressModel.setMobile_number(phoneNumberField.getText());
        addressModel.setTelephone(phoneNumberField.getText());
        // Sends the code of the picked country, or country_code when no country is picked.
        addressModel.setCountry_id(mSelectedCountry != null ? mSelectedCountry.getCountryCode() : country_code);
        addressModel.setCity(mSelectedCity != null ? mSelectedCity.getCityCode() : mCityValue.getText());
        addressModel.setLocation(mSelectedDistrict != null ? mSelectedDistrict.getDistrictCode() : mDistrictValue.getText());
        // Region is sent only when a state is picked and its code passes isValid. Otherwise it is
        // left unset.
        if (mSelectedState != null && AppConfigHelper.isValid(this.mSelectedState.getState_code())) {
            addressModel.setRegion(this.mSelectedState.getState_code());
        }
        addressModel.setBuilding_no(mBuildingNo.getText());
        addressModel.setAddress_class(isHome ? "home" : "office");
        // Default billing and default shipping are always sent as true.
        addressModel.setDefault_billing(true);
        addressModel.setDefault_shipping(true);
        addressModel.setStreet1(mStreetValue.getText());
        addressModel.setPostcode(mPostcode.getText());
        addressModel.setAdditional_postcode(mAdditionalPostcode.getText());
        addressModel.setUnit_name(mBuildingName.getText());
        addressModel.setUnit_no(mApartment_no.getText());
        // Locale comes from the app's stored locale, not from the form.
        addressModel.setLocale(SharedPreferencesManger.getInstance(getActivity()).getLocal());
        addressModel.setLandmark(mLandmark.getText());
        addressModel.setVat_no(mVatNo.getText());
        addressModel.setGps_coordinates(mGpsCoordinate.getText());
        addressModel.setNational_address_id(mNationalAddressId.getText());
        addressModel.setNational_id(mNationalId.getText());
        return addressModel;
    }

    /**
     * Builds the edit request from the form by the same rules as createAddressModel, plus
     * shipping_mobile. A field added to one builder has to be added to the other to keep add and
     * edit in step.
     */
    private AddressRequest.AddressModel wrapperAddressModel() {
        AddressRequest.AddressModel addresses = new AddressRequest.AddressModel();
        addresses.setFirstname(mFirstName.getText());
        addresses.setLastname(mLastName.getText());
        addresses.setIsd_code(countryCodeField.getText());
        addresses.setMobile_number(phoneNumberField.getText());
        addresses.setTelephone(phoneNumberField.getText());
        addresses.setCountry_id(mSelectedCountry != null ? mSelectedCountry.getCountryCode() : country_code);
        addresses.setCity(mSelectedCity != null ? mSelectedCity.getCityCode() : mCityValue.getText());
        addresses.setLocation(mSelectedDistrict != null ? mSelectedDistrict.getDistrictCode() : mDistrictValue.getText());
        if (mSelectedState != null && AppConfigHelper.isValid(this.mSelectedState.getState_code())) {
            addresses.setRegion(this.mSelectedState.getState_code());
        }
        addresses.setBuilding_no(mBuildingNo.getText());
        addresses.setAddress_class(isHome ? "home" : "office");
        addresses.setDefault_billing(true);
        addresses.setDefault_shipping(true);
        addresses.setStreet1(mStreetValue.getText());
        addresses.setPostcode(mPostcode.getText());
        addresses.setAdditional_postcode(mAdditionalPostcode.getText());
        addresses.setUnit_name(mBuildingName.getText());
        addresses.setUnit_no(mApartment_no.getText());
        addresses.setLocale(SharedPreferencesManger.getInstance(getActivity()).getLocal());
        addresses.setLandmark(mLandmark.getText());
        addresses.setVat_no(mVatNo.getText());
        addresses.setGps_coordinates(mGpsCoordinate.getText());
        addresses.setNational_address_id(mNationalAddressId.getText());
        addresses.setNational_id(mNationalId.getText());
        addresses.setShipping_mobile(phoneNumberField.getText());
        return addresses;
    }

    /**
     * Static conversion of a stored address into a request model, needing only a Context for the
     * locale. It fills the model only when the address has custom attributes; otherwise the model
     * comes back with nothing set. Default billing and default shipping are set to true.
     */
    public static AddressRequest.AddressModel getAddressModelRequest(Context context, AddressResponse.AddressModel address) {
        AddressRequest.AddressModel addresses = new AddressRequest.AddressModel();
        if (address.getCustom_attributes() != null) {
            addresses.setFirstname(address.getFirstname());
            addresses.setLastname(address.getLastname());
            addresses.setIsd_code(address.getCustom_attributes().getIsd_code());
            addresses.setMobile_number(address.getCustom_attributes().getMobile());
            addresses.setTelephone(address.getTelephone());
            addresses.setCountry_id(address.getCountry_id());
            addresses.setCity(address.getCity());
            addresses.setLocation(address.getLocation());
            // Region is copied only when state_id is non-null and passes isValid.
            if (address.getState_id() != null && AppConfigHelper.isValid(address.getState_id())) {
                addresses.setRegion(address.getState_id());
            }
            addresses.setBuilding_no(address.getCustom_attributes().getBuilding_no());
            // The address class is copied as stored, without the home/office mapping that the form
            // builders apply.
            addresses.setAddress_class(address.getCustom_attributes().getAddress_class());
            addresses.setDefault_billing(true);
            addresses.setDefault_shipping(true);
            addresses.setStreet1(address.getStreet1());
            addresses.setPostcode(address.getPostcode());
            addresses.setAdditional_postcode(address.getAdditional_postcode());
            addresses.setUnit_name(address.getCustom_attributes().getUnit_name());
            addresses.setUnit_no(address.getCustom_attributes().getUnit_no());
            addresses.setLocale(SharedPreferencesManger.getInstance(context).getLocal());
            addresses.setLandmark(address.getCustom_attributes().getLandmark());
            addresses.setVat_no(address.getCustom_attributes().getVat_no());
            // Company and PO box are copied here, though the form builders do not set them.
            addresses.setCompany(address.getCustom_attributes().getCompany());
            addresses.setGps_coordinates(address.getCustom_attributes().getGps_coordinates());
            addresses.setPo_box_no(address.getCustom_attributes().getPo_box_no());
            addresses.setNational_address_id(address.getCustom_attributes().getNational_address_id());
            addresses.setNational_id(address.getCustom_attributes().getNational_id());
        }
        return addresses;
    }


    /**
     * Loads the shipping countries and wires the country dropdown. With no network it returns
     * before showing the dialog, and setEditForm, which is reached only from this callback, does
     * not run.
     */
    private void bindCountryAdapter() {
        if (!ResourceUtil.isNetworkAvailable(getActivity()))
            return;

        mProgressDialog.show();

        masterDataViewModel.getShippingCountry().observe(getActivity(), new Observer<ArrayList<Country>>() {
            @Override
            public void onChanged(ArrayList<Country> response) {
                // mCountryCodeList is rebuilt from every response before the isAdded check.
                // setEditForm reads it for the ISD lookup.
                mCountryCodeList = new ArrayList<>();
                if (response != null) {
                    for (Country country : response) {
                        mCountryCodeList.add(new CountryIsdCodeItem(country.getCountryCode(), country.getPhoneCode(), country.toString()));
                    }
                }

                // Stops when the fragment is no longer attached. The dialog then stays as it was.
                if (!isAdded()) return;
                mProgressDialog.dismiss();
                if (response != null) {
                    try {

                        // mCountryList and response are the same object, so the sort also orders
                        // the list that is handed to the cache.
                        mCountryList = response;
                        Collections.sort(mCountryList);
                        CacheManger.getInstance().setCountriesItemList(response);
                        if (mEdit || isAddFromMap) {
                            // && binds tighter than ||. A saved address alone is enough, while an
                            // order also needs an address on its first package.
                            if (mAddress != null || order != null && order.getPackages().get(0).getAddress() != null) {
                                for (Country

                                        cad : mCountryList) {
                                    // A saved address matches on country code, ignoring case, so a
                                    // country_id of "ab" matches code "AB". An order matches its
                                    // country label against the country's display text. The first
                                    // match sets the picks and starts the field-rule, city and
                                    // state loads.
                                    if (mAddress != null ? cad.getCountryCode().equalsIgnoreCase(mAddress.getCountry_id())
                                            : cad.toString().equalsIgnoreCase(order.getPackages().get(0).getAddress().getCountry_label())) {
                                        mSelectedCountry = cad;
                                        country_id = cad.getCountryId();
                                        getAddressFiled(mSelectedCountry.getCountryCode());
                                        getCity(mSelectedCountry.getCountryId());
                                        getState(country_id);
                                        break;
                                    }
                                }
                            }
                            // Runs even when no country matched, so the inputs are still filled
                            // from the address or order.
                            setEditForm();
                        }

                        // The adapter reads the sorted mCountryList.
                        ArrayAdapter<Country> countryAdapter = new ArrayAdapter<>(getActivity(),
                                android.R.layout.simple_dropdown_item_1line, mCountryList);
                        mCountryValue.setAdapter(countryAdapter);
                        mCountryValue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                // A country pick resets everything below it: the state, city and
                                // district picks, their texts, the city display text, the GPS
                                // coordinates and the three lists. It then reloads phone rules,
                                // field rules, cities, states and the allowed ISD codes for the
                                // new country.
                                Country country = (Country) adapterView.getItemAtPosition(position);
                                if (country == null) return;
                                mSelectedCountry = country;
                                country_id = country.getCountryId();
                                country_code = country.getCountryCode();
                                mSelectedCity = null;
                                mSelectedDistrict = null;
                                mSelectedState = null;
                                mDistrictValue.setText("");
                                mStateValue.setText("");

                                mCityValue.setText("");
                                mCityDisplayValue.setText("");
                                mGpsCoordinate.setText("");
                                mCityList.clear();
                                mDistrictList.clear();
                                mStateList.clear();
                                // Removing the city adapter keeps the old country's cities out of
                                // the dropdown until getCity attaches a new one.
                                mCityValue.setAdapter(null);
                                getIsdCodeAndMobileFiled(mSelectedCountry.getCountryCode());
                                getAddressFiled(country.getCountryCode());
                                getCity(country_id);
                                getState(country_id);
                                showAllowedIsdCodes(true);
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
     * Loads the phone rules for a country code, stores them for confirm and the phone watcher, and
     * applies them to the code and phone inputs. A null response is stored and applied as it is.
     */
    private void getIsdCodeAndMobileFiled(String countryCode) {

        if (!ResourceUtil.isNetworkAvailable(getActivity()))
            return;

        masterDataViewModel.getAddressFiledMobile(countryCode).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
            @Override
            public void onChanged(ArrayBaseResponse<AddressFieldsModel> apiResponse) {
                addressPhoneValidationModel = apiResponse;
                addressViewModel.setIsdCodeAndMobileAddressFields(addressPhoneValidationModel, countryCodeField, phoneNumberField);
            }
        });
    }


    /**
     * Loads cities for the chosen country, and for the chosen state when the country uses a state
     * dropdown. It stops early without network, when the city display helper takes over, when
     * isCallCityAPI says to wait for a state, or when no request body can be built.
     */
    private void getCity(String country_id) {
        if (!ResourceUtil.isNetworkAvailable(getActivity()))
            return;


        // With its fifth argument true, the helper decides whether the city display input is used.
        // When it returns true, this method stops without requesting cities.
        if (CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, mCityDisplayValue, mCityValue, true, mCityList, AddNewAddressFragment.this)) {
            return;
        }

        if (isCallCityAPI()) {

            if (getCityAPIBodyRequest() == null) {
                return;
            }

            masterDataViewModel.getCitiesList(getCityAPIBodyRequest()).observe(getActivity(), new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(ArrayBaseResponse<City> response) {
                    if (!isAdded()) return;

                    if (response != null) {
                        try {

                            // Replaces the contents of the same list object, so other holders of
                            // mCityList see the new cities.
                            mCityList.clear();
                            mCityList.addAll(response.getResponse());
                            // Edit or map mode selects the city whose code or default name equals
                            // the saved address's city, or whose name is the order's city label. A
                            // new address selects the first city flagged as default. Either choice
                            // loads that city's districts right away.
                            if ((mEdit || isAddFromMap) && (mAddress != null || order != null)) {
                                // Both branches write the city text directly, so mSelectedCity is
                                // set while city_id stays as it was.
                                String wanted = mAddress != null ? mAddress.getCity() : order.getPackages().get(0).getAddress().getCity_label();
                                for (City city : mCityList) {
                                    if (city.getCityCode().equalsIgnoreCase(wanted) || city.getDefaultCityName().equalsIgnoreCase(wanted) || city.toString().equalsIgnoreCase(wanted)) {
                                        mSelectedCity = city;
                                        mCityValue.setText(mSelectedCity.getDefaultCityName());
                                        getDistricts(mSelectedCity.getCityId());
                                        break;
                                    }
                                }
                            } else {
                                for (City city : mCityList) {
                                    if (city.isDefault()) {
                                        mSelectedCity = city;
                                        mCityValue.setText(mSelectedCity.toString());
                                        getDistricts(mSelectedCity.getCityId());
                                        break;
                                    }
                                }
                            }

                            // The adapter wraps mCityList itself, so its items are that list's
                            // contents. Item clicks go through onUserSelectCity.
                            mCityValue.setAdapter(new ArrayAdapter<>(requireActivity(),
                                    android.R.layout.simple_list_item_activated_1, mCityList));
                            mCityValue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                    City city = (City) adapterView.getItemAtPosition(position);
                                    onUserSelectCity(city);
                                }
                            });
                            // The dropdown is enabled only when at least one city loaded.
                            mCityValue.setDropDown(!mCityList.isEmpty());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * Returns false only when the country's city_display equals "state-dropdown", ignoring case,
     * and checkValidState rejects the chosen state. For example, such a country with no state
     * picked yields false, so no cities load until a state is picked.
     */
    private boolean isCallCityAPI() {
        return mSelectedCountry == null || !AppConfigHelper.isValid(mSelectedCountry.getCity_display())
                || !mSelectedCountry.getCity_display().equalsIgnoreCase("state-dropdown")
                || ShoppingPreferenceHelper.checkValidState(mSelectedState);

    }

    /**
     * Returns null when checkValidCountry rejects the chosen country. Otherwise the body carries
     * the country, and also the state only when the country uses "state-dropdown" and the state
     * passes checkValidState.
     */
    private HashMap<String, Object> getCityAPIBodyRequest() {
        if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)) {
            return MasterDataViewModel.getAllCitiesBodyRequest(
                    mSelectedCountry,
                    AppConfigHelper.isValid(mSelectedCountry.getCity_display())
                            && this.mSelectedCountry.getCity_display().equalsIgnoreCase("state-dropdown")
                            && ShoppingPreferenceHelper.checkValidState(mSelectedState) ? mSelectedState : null, null);

        }
        return null;
    }


    /**
     * Replaces the contents of mDistrictList with the loaded districts.
     */
    private void getDistricts(String city_id) {

        // Unlike the other loaders, this one does not check for network first.
        masterDataViewModel.getDistrictsList(city_id).observe(getActivity(), new Observer<ArrayBaseResponse<District>>() {
            @Override
            public void onChanged(ArrayBaseResponse<District> res) {
                if (!isAdded()) return;
                if (res != null) {
                    try {
                        // Raised before any district text is written, so gps_watcher keeps the
                        // coordinates for these automatic writes. Each path that succeeds ends in
                        // setDistrictsAdapter, which lowers it again.
                        isDistrictAutoText = true;
                        mDistrictList.clear();
                        mDistrictList.addAll(res.getResponse());
                        // Prefill from a saved address or map place. The first loop looks for a
                        // locale match. Only when it finds none does the fallback below run, and
                        // only if the district input already holds text.
                        if ((mEdit || isAddFromMap) && mAddress != null) {
                            String locale_lang = SharedPreferencesManger.getInstance(getActivity()).getLocal();
                            for (District district : mDistrictList) {
                                if (district.getLocales().size() > 0) {
                                    // Edit or map mode tries to match the saved district in two
                                    // steps. First it compares the district's name in the current
                                    // app locale. Then it compares each comma-separated alias in
                                    // map_name. For example, "Olaya,Al Olaya" gives two aliases.
                                    // The split does not trim, so "Olaya, Al Olaya" gives " Al
                                    // Olaya", with a leading space that will not match. The first
                                    // match sets the list and ends the callback.
                                    for (int i = 0; i < district.getLocales().size(); i++) {
                                        if (district.getLocales().get(i).getLocale().equalsIgnoreCase(locale_lang)) {
                                            if (district.getLocales().get(i).getName().equalsIgnoreCase(mAddress.getDistrict())) {
                                                mSelectedDistrict = district;
                                                mDistrictValue.setText(mSelectedDistrict.toString());
                                                setDistrictsAdapter(mDistrictList);
                                                return;
                                            } else {
                                                String map_name = district.getLocales().get(i).getMap_name();
                                                String[] maps = map_name.split(",");
                                                for (String m : maps) {
                                                    if (m.equalsIgnoreCase(mAddress.getDistrict())) {
                                                        mSelectedDistrict = district;
                                                        mDistrictValue.setText(mSelectedDistrict.toString());
                                                        setDistrictsAdapter(mDistrictList);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            // Fallback matching, first district in list order wins. The rules are:
                            // display text equals the location label, default name equals the
                            // saved district, or default name contains the saved district. For
                            // example, a saved district "Olaya" matches the default name "Al
                            // Olaya" by the contains rule.
                            if (AppConfigHelper.isValid(mDistrictValue.getText())) {
                                for (District district : mDistrictList) {
                                    if (district.toString().equalsIgnoreCase(mAddress.getLocation_label())
                                            || district.getDefaultDistrictName().equalsIgnoreCase(mAddress.getDistrict())
                                            || district.getDefaultDistrictName().contains(mAddress.getDistrict())) {
                                        mSelectedDistrict = district;
                                        if (AppConfigHelper.isValid(mSelectedDistrict.getDefaultDistrictName())) {
                                            mDistrictValue.setText(mSelectedDistrict.getDefaultDistrictName());
                                        }
                                        break;
                                    }
                                }

                            }

                        } else if (mEdit && order != null) {
                            // An order carries its district's code (location or district_code), or its name.
                            OrderList.Address a = order.getPackages().get(0).getAddress();
                            // A district matches when it has a code equal to the order's location
                            // or district_code, ignoring case, or when its display text equals the
                            // order's district name. The name rule applies even to a district
                            // without a code.
                            for (District district : mDistrictList) {
                                if (district.getDistrictCode() != null && (district.getDistrictCode().equalsIgnoreCase(a.getLocation())
                                        || district.getDistrictCode().equalsIgnoreCase(a.getDistrict_code())) || district.toString().equalsIgnoreCase(a.getDistrict())) {
                                    mSelectedDistrict = district;
                                    mDistrictValue.setText(district.toString());
                                    break;
                                }
                            }
                        }
                        // Attaches the dropdown in the new-address case and after the fallback and
                        // order matching.
                        setDistrictsAdapter(mDistrictList);
                    } catch (Exception e) {
                        // A failure lowers the flag so that later typing in the district input
                        // clears the coordinates again.
                        isDistrictAutoText = false;
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    /**
     * Loads the states of a country into mStateList and wires the state dropdown. Without network
     * it returns and leaves the previous states in place.
     */
    private void getState(String country_id) {

        if (!ResourceUtil.isNetworkAvailable(getActivity()))
            return;

        masterDataViewModel.getStatesList(country_id).observe(getActivity(), new Observer<ArrayBaseResponse<State>>() {
            @Override
            public void onChanged(ArrayBaseResponse<State> response) {
                if (!isAdded()) return;

                if (response != null) {
                    try {
                        mStateList.clear();
                        mStateList.addAll(response.getResponse());
                        mStateValue.setAdapter(new ArrayAdapter<>(requireActivity(),
                                android.R.layout.simple_list_item_activated_1, mStateList));
                        mStateValue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                State state = (State) adapterView.getItemAtPosition(position);
                                if (state == null)
                                    return;

                                // Re-picking the same state does nothing. A different state resets
                                // the city and district picks, their lists and texts, the city
                                // display text and the GPS coordinates, and then reloads cities
                                // for the new state.
                                if (mSelectedState == null || mSelectedState.getState_id() != state.getState_id()) {
                                    mSelectedState = state;
                                    mStateValue.setText(mSelectedState.toString());

                                    mSelectedCity = null;
                                    mSelectedDistrict = null;
                                    // clear arrays
                                    mCityList.clear();
                                    mDistrictList.clear();
                                    // clear fields
                                    mDistrictValue.setText("");
                                    mCityValue.setText("");
                                    mCityDisplayValue.setText("");
                                    mGpsCoordinate.setText("");
                                    // re-call cities
                                    getCity(country_id);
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


    @Override
    public void setIsAvailable(Boolean available) {

    }


    /**
     * Lowers isDistrictAutoText, so any later edit to the district text clears the coordinates
     * through gps_watcher if it is attached. It then wires the district dropdown to the given
     * list.
     */
    protected void setDistrictsAdapter(ArrayList<District> districts) {
        isDistrictAutoText = false;
        mDistrictValue.setAdapter(new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_dropdown_item_1line, districts));
        mDistrictValue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                District district = (District) adapterView.getItemAtPosition(position);
                if (district == null)
                    return;

                // Re-picking the same district code does nothing. A new district clears the
                // coordinates and shows its default name when that name is valid.
                if (mSelectedDistrict == null || !mSelectedDistrict.getDistrictCode().equalsIgnoreCase(district.getDistrictCode())) {
                    mSelectedDistrict = district;
                    mGpsCoordinate.setText("");
                    if (AppConfigHelper.isValid(mSelectedDistrict.getDefaultDistrictName())) {
                        mDistrictValue.setText(mSelectedDistrict.getDefaultDistrictName());
                    }
                }
            }
        });
    }


    /**
     * Loads the field rules for a country code and stores them for confirm. It then applies them
     * to the inputs, re-runs the city display decision and sets the city and district texts from
     * the rules, using an empty list when the response is null.
     */
    private void getAddressFiled(String countryCode) {

        if (!ResourceUtil.isNetworkAvailable(getActivity()))
            return;

        masterDataViewModel.getAddressFiled(countryCode).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
            @Override
            public void onChanged(ArrayBaseResponse<AddressFieldsModel> apiResponse) {
                addressFieldModel = apiResponse;

                // The null arguments fill slots for inputs this form does not have.
                // mAddressClassLinear is the home/work toggle row.
                addressViewModel.setAddressFields(addressFieldModel, mCityValue, mDistrictValue, mStateValue, null, mStreetValue, mPostcode
                        , mAdditionalPostcode, mBuildingNo, mBuildingName, mApartment_no, mLandmark, mVatNo, countryCodeField, phoneNumberField, mNationalAddressId, mNationalId, null, null, mAddressClassLinear);

                // With its fifth argument false, the helper re-decides the city display input's
                // visibility without stopping any load.
                CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, mCityDisplayValue, mCityValue, false, mCityList, AddNewAddressFragment.this);
                ShoppingPreferenceHelper.getAddressTextFields(getContext(), addressFieldModel != null ? addressFieldModel.getResponse() : new ArrayList<>(), mCityValue, mDistrictValue);
                // An edited address keeps the name of its chosen city over the field's prompt.
                if (mEdit && mSelectedCity != null) mCityValue.setText(mSelectedCity.getDefaultCityName());

            }
        });
    }

    //City Display
    private void onUserSelectCity(City city) {
        // A pick with the same city code as the current one changes nothing. A new city sets
        // city_id, clears the district, fills or empties the city display input, loads that city's
        // districts and clears the coordinates.
        if (city == null) return;

        if (mSelectedCity == null || !mSelectedCity.getCityCode().equalsIgnoreCase(city.getCityCode())) {
            mSelectedCity = city;
            city_id = city.getCityId();
            // clear district
            mDistrictValue.setText("");
            mSelectedDistrict = null;
            mDistrictList.clear();
            // show hide cityDisplay
            if (CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, mCityDisplayValue, mCityValue, false, mCityList, AddNewAddressFragment.this)) {
                CityDisplayHelper.setTextDisplay(city, mCityDisplayValue);
            } else
                mCityDisplayValue.setText("");
            getDistricts(city_id);
            // clear gps_coordinate
            mGpsCoordinate.setText("");
        }
    }

    @Override
    public void onCityList(ArrayList<City> cityArrayList) {

    }

    /**
     * Called by CityDisplayHelper with a city list. mCityList is replaced by that list object, so
     * isLoadedCity and validation read it afterwards. Picks in the city display dropdown go
     * through onUserSelectCity.
     */
    @Override
    public void onSearchCityDisplay(String selectCityDisplay, Country country, State state, ArrayList<City> cityArrayList) {
        mCityList = cityArrayList;
        mCityDisplayValue.setAdapter(new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_list_item_activated_1, mCityList));
        mCityDisplayValue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                City city = (City) adapterView.getItemAtPosition(position);
                onUserSelectCity(city);
            }
        });
    }

    /**
     * Sets only mSelectedCity. city_id, the district list and the input texts are left as they
     * are.
     */
    @Override
    public void onSelectCity(City city) {
        mSelectedCity = city;
    }

    /**
     * Focuses the code input. It then fills the allowed ISD codes from the cached allCountries, or
     * fetches all countries first when the cache is empty. The fetched path always passes false
     * for isCountryAllowedCode.
     */
    private void showAllowedIsdCodes(boolean isCountryAllowedCode) {
        countryCodeField.setFocus();
        if (!allCountries.isEmpty()) {
            getAllowedPhonesCodes(allCountries, mSelectedCountry, isCountryAllowedCode);
        } else {
            callAllCountriesAPI();
        }
    }

    /**
     * Builds the list of allowed ISD codes for a country and preselects one. With
     * isCountryAllowedCode true it looks for the country's own entry; otherwise it looks for the
     * entry that equals the user's saved code. A code is kept only when it matches the user's
     * saved code, and then the user's saved mobile fills the phone input. In every other case both
     * inputs are emptied.
     */
    private void getAllowedPhonesCodes(ArrayList<Country> allCountries, Country country, boolean isCountryAllowedCode) {
        UserResponse response = SharedPreferencesManger.getInstance(getContext()).getUser();
        boolean isHasCustomerCode = false;
        ArrayList<CountryIsdCodeItem> allowedPhonesCodesList = new ArrayList<>();
        if (ShoppingPreferenceHelper.checkValidCountry(country) && AppConfigHelper.isValid(country.getAllowed_isd_codes())) {
            // allowed_isd_codes is split on commas and each part has its spaces removed, so "AA,
            // BB" matches the countries coded AA and BB. The list follows the order of
            // allCountries, not the order of the string. An empty result returns before any
            // adapter or text change.
            String[] allowedCodes = country.getAllowed_isd_codes().split(",");
            if (allCountries != null && !allCountries.isEmpty()) {
                for (Country mCountry : allCountries) {
                    for (String allowedCodeStr : allowedCodes) {
                        if (mCountry.getCountryCode().equalsIgnoreCase(allowedCodeStr.replace(" ", ""))) {
                            allowedPhonesCodesList.add(new CountryIsdCodeItem(mCountry.getCountryCode(), mCountry.getPhoneCode(), mCountry.toString()));
                        }
                    }
                }
            }
        }
        // check list not empty
        if (allowedPhonesCodesList.isEmpty()) return;
        // set allowed ISD code
        ArrayAdapter<CountryIsdCodeItem> countryIsdAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, allowedPhonesCodesList);
        countryCodeField.setAdapter(countryIsdAdapter);
        countryCodeField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    CountryIsdCodeItem selectedCode = (CountryIsdCodeItem) adapterView.getItemAtPosition(i);
                    if (selectedCode == null) {
                        return;
                    } else
                        countryCodeField.setText(selectedCode.getIsdCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // auto select isd code
        for (int index = 0; index < allowedPhonesCodesList.size(); index++) {
            // In country mode the code text is set to the country's entry even when it differs
            // from the user's saved code, and the check below then empties it again.
            if (isCountryAllowedCode) {
                if (allowedPhonesCodesList.get(index).getCountryCode().equalsIgnoreCase(country.getCountryCode())) {
                    if (response != null && country.getPhoneCode().equalsIgnoreCase(response.getCountryCode())) {
                        isHasCustomerCode = true;
                    } else {
                        isHasCustomerCode = false;
                    }
                    countryCodeField.setText(allowedPhonesCodesList.get(index).getIsdCode());
                    break;
                }
            } else {
                if (response != null && allowedPhonesCodesList.get(index).getIsdCode().equalsIgnoreCase(response.getCountryCode())) {
                    countryCodeField.setText(allowedPhonesCodesList.get(index).getIsdCode());
                    isHasCustomerCode = true;
                    break;
                }
            }

        }

        // For example, if the user's saved code equals the chosen country's phone code, the code
        // stays and the saved mobile is filled in. If they differ, both the code and the phone
        // inputs end up empty.
        if (isHasCustomerCode) {
            if (response != null)
                phoneNumberField.setText(response.getMobile_number());
        } else {
            countryCodeField.setText("");
            phoneNumberField.setText("");
        }
    }

    /**
     * Fetches every country once and caches them in allCountries, then picks the allowed ISD codes
     * keyed to the user's saved code.
     */
    private void callAllCountriesAPI() {
        masterDataViewModel.getCountries().observe(getActivity(), new Observer<ArrayBaseResponse<Country>>() {
            @Override
            public void onChanged(ArrayBaseResponse<Country> response) {
                // A null or empty response leaves allCountries empty, so the next
                // showAllowedIsdCodes call requests the countries again.
                if (response != null && !response.getResponse().isEmpty()) {
                    allCountries = response.getResponse();
                    getAllowedPhonesCodes(allCountries, mSelectedCountry, false);
                }
            }
        });
    }

}
