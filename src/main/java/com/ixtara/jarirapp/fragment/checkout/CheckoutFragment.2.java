package com.ixtara.jarirapp.fragment.checkout;
import android.graphics.PorterDuff;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBinding;
import com.ixtara.jarirapp.databinding.MapCheckoutDialogLayoutBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AddressHelper;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;

/**
 * Checkout screen that switches between delivery and showroom collection based on the saved
 * shopping preference, and gates the continue-to-payment button on that choice.
 */
public class CheckoutFragment extends GtmTrackableFragment implements LoginBottomSheetDialog.LoginListener, CityDisplayHelper.OnSearchCityDisplayListener , MapCheckoutDialog.OnMapCheckoutListener {

    private FragmentCheckoutBinding binding;

    private ArrayList<CartResponse.LastAddedItems> cartProducts = new ArrayList<>();

    private ArrayList<City> mCities = new ArrayList<>();

    MasterDataViewModel masterDataViewModel;

    AddressViewModel addressViewModel;

    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;

    /**
     * Shipping method code set by showCollection(). showPreferenceState() compares against it
     * case-insensitively, so the stored casing does not matter there.
     */
    public static String SHOWROOM = "COLSDR";

    boolean isPressContinuePaymentButton;

    /**
     * Holds "DELIVERY" or "COLLECTION" once a mode is picked and stays empty until then. Guest
     * users only see the preference state when this is "DELIVERY".
     */
    private String mDeliveryMethodEta = "";

    AddressResponse.AddressModel mapAddress;

    boolean isForCollection = false;

    private String selectedShippingMethod;

    private AddressResponse.AddressModel selectedAddress = null;

    private Country mSelectedCountry;

    private State mSelectedState;

    private ShowRooms selectedPickupLocation;

    private ShoppingPreference shoppingPreference;


    private MapCheckoutDialogLayoutBinding manualAddressBindingDialog;



    /**
     * Starts with continue disabled; only later steps in this flow or
     * togglePreferenceStatesViews() can enable it.
     */
    private void initShoppingPreferences() {
        enableOrDisableContinueButton(false);

        StringBuilder addressStringBuilder = new StringBuilder();

        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());

        if (shoppingPreference != null) {
            // A saved address wins over the city, state and district fields. Those fields are
            // copied into a new address only when no saved address exists.
            if (shoppingPreference.getSavedAddress() != null) {
                selectedAddress = shoppingPreference.getSavedAddress();
            } else {
                selectedAddress = new AddressResponse.AddressModel();
                AddressResponse.CustomAttributes customAttributes = new AddressResponse.CustomAttributes();
                selectedAddress.setCustom_attributes(customAttributes);
                selectedAddress.setCountry_id(mSelectedCountry.getCountryCode());
                // State and district are only copied when the city is valid, so an address with a
                // state but no city never gets built here.
                if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                    if (ShoppingPreferenceHelper.checkValidState(shoppingPreference.getState()))
                        selectedAddress.setState_id(shoppingPreference.getState().getState_id() + "");
                    selectedAddress.setCity(shoppingPreference.getCity().getCityCode());
                    if (ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
                        selectedAddress.setDistrict(shoppingPreference.getDistrict().getDistrictCode());
                    }
                }
            }
            // The label is built as "city , state , country", with the state part left out when it
            // is invalid. Collection then appends "showroom , " after the country.
            if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                addressStringBuilder.append(shoppingPreference.getCity().toString());
                addressStringBuilder.append(" , ");
                if (ShoppingPreferenceHelper.checkValidState(shoppingPreference.getState())) {
                    addressStringBuilder.append(shoppingPreference.getState().toString());
                    addressStringBuilder.append(" , ");
                }
                addressStringBuilder.append(mSelectedCountry.toString());

                // District is checked before showroom, so a preference that holds both always
                // lands in delivery mode.
                if (ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
                    mDeliveryMethodEta = "DELIVERY";
                    showDelivery();
                    showAddressFormOnDelivery(false);
                } else if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom())) {
                    selectedPickupLocation = shoppingPreference.getShowRoom();
                    mDeliveryMethodEta = "COLLECTION";
                    isForCollection = true;
                    addressStringBuilder.append(selectedPickupLocation.getName());
                    addressStringBuilder.append(" , ");
                    mDeliveryMethodEta = "COLLECTION";
                    showCollection();
                } else {
                    isForCollection = false;
                    mDeliveryMethodEta = "DELIVERY";
                    showAddressFormOnDelivery(false);
                    showDelivery();
                    if (shoppingPreference != null) {
                        if (ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
                            if (AppConfigHelper.isValid(shoppingPreference.getDistrict().getDistrictId()))
                                getEstimateTimeCost(true);
                        } else {
                            enableOrDisableContinueButton(false);
                        }
                    }
                }
            } else {
                addressStringBuilder.append(mSelectedCountry.toString());
                enableOrDisableContinueButton(false);
            }
            getAddressFiled(mSelectedCountry.getCountryCode());
            binding.signedLayout.addressText.setText(addressStringBuilder.toString());
        } else {
            // With no preference, address fields load directly when a country is known. Otherwise
            // the country list is fetched first, using the stored country code.
            if (mSelectedCountry != null)
                getAddressFiled(mSelectedCountry.getCountryCode());
            else if (SharedPreferencesManger.getInstance(getContext()).getCountry() != null)
                callAllCountriesAPI(SharedPreferencesManger.getInstance(getContext()).getCountry().getCode());
        }
        // This re-reads shoppingPreference and mSelectedCountry from storage, replacing the values
        // used above. It then redraws the preference card and the button state.
        togglePreferenceStatesViews();
        // This runs on every path, including when there is no preference and when the country is
        // unknown.
        getEstimateTimeCost(false);


    }

    private ArrayList<Country> allCountries = new ArrayList<>();

    /**
     * Stores the full country list. The first country whose code matches case-insensitively is
     * persisted and selected, and address fields load for it. With no match, or an invalid code,
     * the selection is left unchanged.
     */
    private void callAllCountriesAPI(final String code) {
        // The observer is tied to the activity's lifecycle, not the fragment's.
        masterDataViewModel.getCountries().observe(getActivity_2(), new Observer<ArrayBaseResponse<Country>>() {
            @Override
            public void onChanged(ArrayBaseResponse<Country> apiResponse) {
                if (apiResponse != null && !apiResponse.getResponse().isEmpty()) {
                    allCountries = apiResponse.getResponse();
                    if (AppConfigHelper.isValid(code))
                        for (Country country : apiResponse.getResponse()) {
                            if (country.getCountryCode().equalsIgnoreCase(code)) {
                                SharedPreferencesManger.getInstance(getActivity_2()).setCurrentCountry(country);
                                mSelectedCountry = country;
                                getAddressFiled(mSelectedCountry.getCountryCode());
                                // Stops at the first match so the fields request fires only once
                                // per response.
                                return;
                            }
                        }
                }
            }
        });
    }

    /**
     * Refreshes the preference card and the pickup/delivery highlight from the stored preference.
     * Continue is enabled only through showPreferenceState().
     */
    private void togglePreferenceStatesViews() {
        ShoppingPreferenceHelper.getShoppingPreferenceText(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle,
                binding.shoppingPreferenceView.shoppingPreferenceText);

        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());

        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());

        if (shoppingPreference == null) {
            binding.pickupButton.setBackgroundResource(R.color.transparent);
            binding.deliveryButton.setBackgroundResource(R.color.transparent);
            showNoPreferenceState();
            showNoETASelectedPreferences();
        } else {
            if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom()) || ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {

                if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                    showPreferenceState();
                } else {
                    // A guest reaches the preference state only when the shown district label
                    // equals the title built from selectedAddress and the mode is delivery.
                    if (binding.lySelectedDeliveryShippingDetails.currentDistrictName.getText().equals(AddressHelper.getAddressTitleBuilder(selectedAddress)) && mDeliveryMethodEta.equals("DELIVERY"))
                        showPreferenceState();
                }

                // Without cart items, the ETA area is reset instead of queried, and a cached cart
                // is also required before asking for availability.
                if (cartProducts != null && !cartProducts.isEmpty()) {
                    if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom()) || ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
                        if (CheckoutCacheManger.getInstance().getCachedCart() != null)
                            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), ShoppingPreferenceHelper.getUsedCountry(getContext()), shoppingPreference.getCity());
                    }
                } else {
                    showNoETASelectedPreferences();
                }
            } else {
                binding.pickupButton.setBackgroundResource(R.color.transparent);
                binding.deliveryButton.setBackgroundResource(R.color.transparent);
                // if no delivery or collection
                showNoPreferenceState();
                // Even without a showroom or district, ETA is requested when a country and a
                // cached cart exist, passing whatever city the preference holds.
                if (mSelectedCountry != null && CheckoutCacheManger.getInstance().getCachedCart() != null)
                    getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), ShoppingPreferenceHelper.getUsedCountry(getContext()), shoppingPreference.getCity());
                if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                    // With a valid city but no mode yet, the highlight follows which details panel
                    // is visible: pickup when the shipping details are shown, delivery otherwise.
                    if (binding.lySelectedShippingDetails.getRoot().getVisibility() == View.VISIBLE) {
                        binding.pickupButton.setBackgroundResource(R.drawable.blue_border_bg);
                        binding.deliveryButton.setBackgroundResource(R.color.transparent);
                    } else {
                        binding.deliveryButton.setBackgroundResource(R.drawable.blue_border_bg);
                        binding.pickupButton.setBackgroundResource(R.color.transparent);
                    }
                    showNoPreferenceState();
                } else {
                    binding.pickupButton.setBackgroundResource(R.color.transparent);
                    binding.deliveryButton.setBackgroundResource(R.color.transparent);
                    showNoPreferenceState();
                    showNoETASelectedPreferences();
                }
            }
        }
    }

    /**
     * Passes null to showETA to clear the ETA texts, then redraws the preference card text.
     */
    private void showNoETASelectedPreferences() {
        ShoppingPreferenceHelper.showETA(getActivity_2(), null,
                binding.lyETADetails.ETAText1, binding.lyETADetails.ETAText2, binding.lyETADetails.ETAText3, binding.lyETADetails.ETAText4);
        ShoppingPreferenceHelper.getShoppingPreferenceText(getContext(),
                binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
    }

    /**
     * Hides shipping speed and the terms checkbox and disables continue. The user cannot proceed
     * until a preference is set.
     */
    private void showNoPreferenceState() {
        binding.shoppingPreferenceView.cardChoosePreference.setClickable(false);
        binding.shoppingPreferenceView.shoppingPreferenceArrow.setVisibility(View.GONE);
        binding.choosePreferenceCheckoutProceed.setVisibility(View.VISIBLE);
        binding.shippingSpeedLayout.setVisibility(View.GONE);
        binding.lyShippingSpeedCollection.setVisibility(View.GONE);
        binding.acceptTermsCheckLayout.setVisibility(View.GONE);
        enableOrDisableContinueButton(false);
    }

    /**
     * For logged-in users, shipping speed is hidden only when a valid method other than SHOWROOM
     * is selected; otherwise its visibility is left unchanged. Guests never see it.
     */
    private void showPreferenceState() {
        binding.shoppingPreferenceView.cardChoosePreference.setClickable(false);
        binding.shoppingPreferenceView.shoppingPreferenceArrow.setVisibility(View.GONE);
        binding.choosePreferenceCheckoutProceed.setVisibility(View.GONE);
        if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            if (AppConfigHelper.isValid(selectedShippingMethod)) {
                if (!selectedShippingMethod.equalsIgnoreCase(SHOWROOM)) {
                    binding.shippingSpeedLayout.setVisibility(View.GONE);
                }
            }
        } else {
            binding.shippingSpeedLayout.setVisibility(View.GONE);
        }
        binding.acceptTermsCheckLayout.setVisibility(View.VISIBLE);
        enableOrDisableContinueButton(true);
    }

    /**
     * The argument is not read. Terms are always shown, and for guests the saved-address layout is
     * shown with its title hidden.
     */
    void showAddressFormOnDelivery(boolean show) {
        binding.acceptTermsCheckLayout.setVisibility(View.VISIBLE);
        if (!SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            binding.savedAddressesLayout.setVisibility(View.VISIBLE);
            binding.chooseFromSavedAddressTitle.setVisibility(View.GONE);
        }
    }

    /**
     * When isPressContinuePaymentButton is true, state 1 replaces the 0 or 2 set just above.
     * Enabled and clickable still follow the argument.
     */
    private void enableOrDisableContinueButton(boolean enable) {
        binding.continueToPaymentButton.setEnabled(enable);
        binding.continueToPaymentButton.setClickable(enable);
        if (enable) {
            binding.continueToPaymentButton.setState(0);
        } else {
            binding.continueToPaymentButton.setState(2);
        }
        if (isPressContinuePaymentButton == true)
            binding.continueToPaymentButton.setState(1);
    }

    /**
     * Nothing is requested when the network is unavailable, so addressFieldModel keeps its
     * previous value.
     */
    private void getAddressFiled(String countryCode) {
        if (ResourceUtil.isNetworkAvailable(getActivity_2())) {
            masterDataViewModel.getAddressFiled(countryCode).observe(getActivity_2(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> addressFieldsModels) {
                    addressFieldModel = addressFieldsModels;

                    // The response is always cached. The form fields are only filled if the manual
                    // address dialog binding already exists.
                    if (manualAddressBindingDialog != null) {
                        addressViewModel.setAddressFields(addressFieldsModels,
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField,
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.stateField,
                                null, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.streetText, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.postcodeText,
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.additionalPostcodeText,
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buildingNumberText, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buildingNameText,
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.apartmentNoText, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.landMarkText,
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.vatNoText, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryCode,
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.phoneNumber, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.nationalAddressIdText,
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.nationalIdText, null, null, null);

                        CityDisplayHelper.showORHideCityDisplayTextField(getActivity_2(), mSelectedCountry, mSelectedState, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityDisplayField
                                , manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField, false, mCities, CheckoutFragment.this);
                        // Falls back to an empty list when the response is null.
                        ShoppingPreferenceHelper.getAddressTextFields(getContext(), addressFieldModel != null ? addressFieldModel.getResponse() : new ArrayList<>(),
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField,
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText);
                    }
                }
            });
        }
    }

    /**
     * Switches the screen to showroom collection and clears any map-picked address.
     */
    private void showCollection() {
        isForCollection = true;
        // This is reset before enableOrDisableContinueButton(true) below, so the button gets state
        // 0 rather than the state 1 override.
        isPressContinuePaymentButton = false;
        selectedShippingMethod = SHOWROOM;
        binding.internationTag.cardInternational.setVisibility(View.GONE);
        // clear selected address
        mapAddress = null;

        binding.ivCollection.setImageResource(R.drawable.map_tag_jarir);
        binding.ivDelivery.setImageResource(R.drawable.ic_delivery_gray);
        binding.ivDelivery.setColorFilter(ContextCompat.getColor(getContext(), R.color.dusk), PorterDuff.Mode.SRC_IN);
        binding.pickupTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_text_marker));
        binding.deliveryTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dusk));

        showReceiverFields();

        binding.choosePreferenceCheckoutProceed.setVisibility(View.GONE);
        binding.acceptTermsCheckLayout.setVisibility(View.VISIBLE);
        binding.deliveryLayout.setVisibility(View.GONE);

        binding.pickupButton.setBackgroundResource(R.drawable.blue_border_bg);
        binding.deliveryButton.setBackgroundResource(R.color.transparent);

        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        if (shoppingPreference != null) {
            // Clears the district on the loaded preference instance, so the checks below do not
            // treat it as delivery.
            shoppingPreference.setDistrict(null);
            if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                // The city lookup only runs when the preference has a valid city.
                getSelectedCityAPI("", null);
            }
            if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom()))
                selectedPickupLocation = shoppingPreference.getShowRoom();
        }

        // hide shipping speed
        binding.shippingSpeedLayout.setVisibility(View.GONE);
        showHideSelectedShowRoomDetails();
        if (shoppingPreference != null) {
            if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom())) {
                // Continue is enabled here only when the preference names a valid showroom.
                // Otherwise it stays as set earlier.
                showCollectionSelectedDetails(shoppingPreference.getShowRoom());
                enableOrDisableContinueButton(true);
            }
            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), ShoppingPreferenceHelper.getUsedCountry(getContext()), shoppingPreference.getCity());
        }


        binding.lySelectedDeliveryShippingDetails.getRoot().setVisibility(View.GONE);
        if (shoppingPreference != null)
            shoppingPreference.setDistrict(null);
        binding.lySelectedDeliveryShippingDetails.getRoot().setVisibility(View.GONE);
    }
}
