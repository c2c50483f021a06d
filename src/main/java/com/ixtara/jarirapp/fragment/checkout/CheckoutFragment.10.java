package com.ixtara.jarirapp.fragment.checkout;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.Checkout.ShippingSpeedAdapter;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBinding;
import com.ixtara.jarirapp.databinding.MapCheckoutDialogLayoutBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.genral.EstimateTimeCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.user.AddressRequest;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.AddressIdModel;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;

public class CheckoutFragment extends GtmTrackableFragment implements LoginBottomSheetDialog.LoginListener, CityDisplayHelper.OnSearchCityDisplayListener, MapCheckoutDialog.OnMapCheckoutListener {
    private FragmentCheckoutBinding binding;
    private ShoppingPreference shoppingPreference;
    UserViewModel userViewModel;
    ShippingSpeedAdapter shippingSpeedAdapter;
    private String selectedShippingMethod;
    private String selectedShippingType;
    /**
     * -1 means no address id is known yet. It is replaced either by the selected saved address's
     * id or by the id returned after saving a new address.
     */
    private int addressID = -1;
   UserResponse user;
    private AddressResponse.AddressModel selectedAddress = null;
    /**
     * This is compared against the selected method code without regard to case.
     */
    public static String SHOWROOM = "COLSDR";
    private MapCheckoutDialogLayoutBinding manualAddressBindingDialog;
    private ArrayList<Country> mCountries = new ArrayList<>();
    private ArrayList<City> mCities = new ArrayList<>();
    private ArrayList<District> mDistrictsList = new ArrayList<>();
    private ArrayList<State> mStates = new ArrayList<>();
    private Country mSelectedCountry;
    private District mSelectedDistrict;
    private State mSelectedState;
    private ArrayList<City> cityListPickup = new ArrayList<>();
    /**
     * This is created up front so the setters in both order paths can write into it without a null
     * check.
     */
    CreateOrderModel.AddressInformation.AddressBean selectedOrderAddress = new CreateOrderModel.AddressInformation.AddressBean();
    private ShowRooms selectedPickupLocation;


    /**
     * This returns without a request when offline or logged out, and then user stays null. Updates
     * that arrive after the fragment is detached are ignored.
     */
    private void getUserProfile() {
        try {
            if (!ResourceUtil.isNetworkAvailable(getActivity()) || !SharedPreferencesManger.getInstance(getContext()).isLogin())
                return;

            userViewModel
                    .getUserProfile().observe(getActivity(), new Observer<ObjectBaseResponse<UserResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<UserResponse> userResponseObjectBaseResponse) {
                    if (!isAdded())
                        return;
                    user = userResponseObjectBaseResponse.getResponse();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter only reports the chosen method code back. Nothing else about the choice is
     * stored here.
     */
    private void setShippingAdapter(ArrayList<EstimateTimeCost> costs) {
        shippingSpeedAdapter = new ShippingSpeedAdapter(getActivity(), costs, new ShippingSpeedAdapter.ShippingMethodsInterface() {
            @Override
            public void setShippingMethod(String methodcode) {
                selectedShippingMethod = methodcode;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.shippingSpeedRecycler.setLayoutManager(linearLayoutManager);
        binding.shippingSpeedRecycler.setAdapter(shippingSpeedAdapter);
    }


    private void addNewAddress() {
        if (!ResourceUtil.isNetworkAvailable(getActivity()))
            return;
        // Every field starts empty, so any value a branch does not fill is sent to the server as
        // an empty string.
        String phoneNumber = "";
        String CountryCode = "";
        String cityCode = "";
        String countryCode = "";
        String District = "";
        String StreetName = "";
        String houseNumber = "";
        String additionalPostCode = "";
        String postcode = "";
        String nationalAddressId = "";
        String apartmentNumber = "";
        String buildingName = "";
        String landMark = "";
        String vatNumber = "";
        String nationalId = "";

        CountryCode = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryCode.getText();
        phoneNumber = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.phoneNumber.getText();
        boolean isLogin = SharedPreferencesManger.getInstance(getContext()).isLogin();
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        if (selectedAddress != null) {
            // A saved address the user has ticked skips the add-address request. Its own id is
            // used directly, and the order is built from the profile's name and phone.
            if (selectedAddress.isSelected()) {
                addressID = selectedAddress.getId();
                selectedOrderAddress.setSave_in_address_book(1);
                selectedOrderAddress.setFirstname(user.getFirstName());
                selectedOrderAddress.setLastname(user.getLastName());
                selectedOrderAddress.getExtension_attributes().getJarir_address().setIsd_code(user.getCountryCode());
                selectedOrderAddress.getExtension_attributes().getJarir_address().setMobile_number(user.getMobile_number());
                createOrder();
                return;
            }
            CountryCode = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryCode.getText();
            phoneNumber = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.phoneNumber.getText();
            // The district is chosen in this order: the code of the list entry whose display text
            // matches, then the code of the district picked earlier, then the typed text as is.
            District = AppConfigHelper.isValid(searchDistrict(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText())) ? searchDistrict(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText()) : mSelectedDistrict != null ? mSelectedDistrict.getDistrictCode() : manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText();
            // The helper decides which of the two city fields is in use. When it returns true, the
            // city name is read from the display field rather than the plain city field.
            boolean hideManualCity = CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityDisplayField, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField, false, mCities, this);
            cityCode = searchCity((hideManualCity ? manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityDisplayField : manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField).getText());
            int stateId = searchState(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.stateField.getText());
            // When the country text matches no loaded country, the previously selected country
            // must be set, because its code is read without a null check.
            countryCode = AppConfigHelper.isValid(searchCountry(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.getText())) ? searchCountry(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.getText()) : mSelectedCountry.getCountryCode();
            nationalAddressId = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.nationalAddressIdText.getText();
        } else if (isLogin) {
            CountryCode = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryCode.getText();
            phoneNumber = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.phoneNumber.getText();
            District = AppConfigHelper.isValid(searchDistrict(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText())) ? searchDistrict(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText()) : mSelectedDistrict != null ? mSelectedDistrict.getDistrictCode() : manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText();
            int stateId = AppConfigHelper.isValid(searchDistrict(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.stateField.getText())) ? searchState(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.stateField.getText()) : mSelectedState != null ? mSelectedState.getState_id() : 0;
            boolean hideManualCity = CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityDisplayField, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField, false, mCities, this);
            cityCode = searchCity((hideManualCity ? manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityDisplayField : manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField).getText());
            countryCode = AppConfigHelper.isValid(searchCountry(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.getText())) ? searchCountry(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.getText()) : mSelectedCountry.getCountryCode();
            nationalAddressId = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.nationalAddressIdText.getText();
            // The buying-for-company hint appears only for a personal account when business
            // registration is enabled in the website config.
            if (!user.isIs_business_account() && SharedPreferencesManger.getInstance(getActivity()).getWebsiteConfig().isEnableBusinessRegistration())
                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buyingForCompanyText.setVisibility(View.VISIBLE);
            else
                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buyingForCompanyText.setVisibility(View.GONE);
        } else {
            // A guest has no profile address, so only the city and country come from the saved
            // preference. The dialing code is taken from the country field text.
            if (shoppingPreference != null && ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                cityCode = shoppingPreference.getCity().getCityCode();
                Country country = ShoppingPreferenceHelper.getUsedCountry(getContext());
                countryCode = country.getCountryCode();
                CountryCode = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.getText();
            }
        }
        // Whenever the saved shopping preference has a valid city, its code replaces whatever city
        // code the branches above resolved, including the one for an edited saved address.
        if (shoppingPreference != null && ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity()))
            cityCode = shoppingPreference.getCity().getCityCode();
        /// GPS Coordinates //
        String gpsCoordinates = AppConfigHelper.isValid(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.gpsCoordinatesText.getText() )? manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.gpsCoordinatesText.getText() : selectedAddress.getCustom_attributes().getGps_coordinates();
        String firstName = user.getFirstName();
        String lastName = user.getLastName();
        // If no city code was resolved, the raw text of the city field is sent instead of a code.
        cityCode = !AppConfigHelper.isValid(cityCode) ? manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField.getText() : cityCode;
        String districtName = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText();
        houseNumber = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buildingNumberText.getText();
        StreetName = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.streetText.getText();
        additionalPostCode = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.additionalPostcodeText.getText();
        postcode = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.postcodeText.getText();
        apartmentNumber = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.apartmentNoText.getText();
        buildingName = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buildingNameText.getText();
        landMark = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.landMarkText.getText();
        vatNumber = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.vatNoText.getText();
        nationalId = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.nationalIdText.getText();
        String localSelected = SharedPreferencesManger.getInstance(getActivity()).getLocal();
        String customerId = user.getUserId();
        // The short map address comes only from a selected saved address. New addresses send an
        // empty string.
        String short_addr_map = selectedAddress != null ? selectedAddress.getCustom_attributes().getShort_addr() : "";
        // With no state selected, an empty state code is sent.
        String stateCode = mSelectedState != null ? mSelectedState.getState_code() : "";
        JsonObject addressInfo = UserViewModel.createAddressModel(firstName, lastName,
                CountryCode, phoneNumber, countryCode, cityCode, District, districtName, houseNumber, true,
                StreetName, postcode, additionalPostCode, buildingName, apartmentNumber,
                localSelected, landMark, vatNumber, null, gpsCoordinates,
                nationalAddressId, nationalId, customerId, short_addr_map, stateCode, null);


        userViewModel
                .addNewUserAddress(new AddressRequest.AddressModel(), addressInfo).observe(getActivity(), new Observer<ObjectBaseResponse<AddressIdModel>>() {
            @Override
            public void onChanged(ObjectBaseResponse<AddressIdModel> addressIdModelObjectBaseResponse) {
                // The button state is reset on every response, whether it succeeded or failed.
                binding.continueToPaymentButton.setState(0);
                if (!isAdded())
                    return;
                // Only a non-null response whose status is true counts as success. Any other
                // response shows the server message, or the generic retry text when there is none.
                if (addressIdModelObjectBaseResponse != null && addressIdModelObjectBaseResponse.getStatus()) {
                    addressID = addressIdModelObjectBaseResponse.getResponse().getAddress_id();
                    selectedOrderAddress.setSave_in_address_book(1);
                    selectedOrderAddress.setFirstname(user.getFirstName());
                    selectedOrderAddress.setLastname(user.getLastName());
                    selectedOrderAddress.getExtension_attributes().getJarir_address().setIsd_code(user.getCountryCode());
                    selectedOrderAddress.getExtension_attributes().getJarir_address().setMobile_number(user.getMobile_number());
                    createOrder();
                } else
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", (addressIdModelObjectBaseResponse == null || addressIdModelObjectBaseResponse.getMessage() == null) ? getString(R.string.error_try) : addressIdModelObjectBaseResponse.getMessage());


            }
        });
    }



    /**
     * Matches the pickup city list by code or id, ignoring case. Null entries are skipped, and an
     * invalid query returns null.
     */
    private City searchCityCollection(String city) {
        for (int i = 0; i < cityListPickup.size(); i++) {
            if (cityListPickup.get(i) != null && AppConfigHelper.isValid(city) && (city.equalsIgnoreCase(cityListPickup.get(i).getCityCode()) || city.equalsIgnoreCase(cityListPickup.get(i).getCityId())))
                return cityListPickup.get(i);
        }
        return null;
    }

    /**
     * Matches by code, id or display text, ignoring case. The query must be non-null, since
     * equalsIgnoreCase is called on it.
     */
    private City searchCityData(String city) {
        for (int i = 0; i < mCities.size(); i++) {
            if (city.equalsIgnoreCase(mCities.get(i).getCityCode()) || city.equalsIgnoreCase(mCities.get(i).getCityId()) || city.equalsIgnoreCase(mCities.get(i).toString()))
                return mCities.get(i);
        }
        return null;
    }

    private Country searchCountryData(String countryCodeOrId) {
        if (!mCountries.isEmpty() && AppConfigHelper.isValid(countryCodeOrId)) {
            for (int i = 0; i < mCountries.size(); i++) {
                if (countryCodeOrId.equalsIgnoreCase(mCountries.get(i).getCountryCode()) || countryCodeOrId.equalsIgnoreCase(mCountries.get(i).getCountryId()))
                    return mCountries.get(i);
            }
        }
        return null;
    }

    /**
     * Matches only the numeric state id written as text. For example, "12" finds state_id 12, but
     * "012" or a state code finds nothing.
     */
    private State searchStateData(String stateIdOrCode) {
        if (!mStates.isEmpty() && AppConfigHelper.isValid(stateIdOrCode)) {
            for (int i = 0; i < mStates.size(); i++) {
                if (stateIdOrCode.equals(String.valueOf(mStates.get(i).getState_id())))
                    return mStates.get(i);
            }
        }
        return null;
    }

    /**
     * These lookups compare against each entry's display text and return its code. They return an
     * empty string when nothing matches, and searchState returns 0.
     */
    private String searchCity(String city) {
        for (int i = 0; i < mCities.size(); i++) {
            if (city.equalsIgnoreCase(mCities.get(i).toString()))
                return mCities.get(i).getCityCode();
        }
        return "";
    }

    /**
     * An empty or missing country list returns an empty string before any comparison.
     */
    private String searchCountry(String country) {
        if (mCountries == null || mCountries.isEmpty())
            return "";

        for (int i = 0; i < mCountries.size(); i++) {
            if (country.equalsIgnoreCase(mCountries.get(i).toString()))
                return mCountries.get(i).getCountryCode();
        }
        return "";
    }

    private String searchDistrict(String district) {
        for (int i = 0; i < mDistrictsList.size(); i++) {
            if (district.equalsIgnoreCase(mDistrictsList.get(i).toString()))
                return mDistrictsList.get(i).getDistrictCode();
        }
        return "";
    }

    private int searchState(String stateCode) {
        for (int i = 0; i < mStates.size(); i++) {
            if (stateCode.equalsIgnoreCase(mStates.get(i).toString()))
                return mStates.get(i).getState_id();
        }
        return 0;
    }

    /**
     * The speed selector row is hidden in every branch. The showroom details are filled in only
     * when a valid showroom preference, a pickup location with a centre id, and the showroom
     * method all apply.
     */
    private void bindShippingSpeedCollectionShowrooms(ArrayList<EstimateTimeCost> costs) {
        if (shoppingPreference != null) {
            if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom()) && selectedPickupLocation != null && AppConfigHelper.isValid(selectedShippingMethod)) {
                if (AppConfigHelper.isValid(selectedPickupLocation.getCentre_id()) && selectedShippingMethod.equalsIgnoreCase(SHOWROOM)) {
                    binding.lyShippingSpeedCollection.setVisibility(View.GONE);
                    binding.shippingCollectionValue.setText(selectedPickupLocation.getName());
                    // The first cost is auto-selected for showroom pickup, and its type and method
                    // code are cached for the later checkout steps.
                    if(costs != null && !costs.isEmpty()) {
                        costs.get(0).setSelected(true);
                        selectedShippingType = costs.get(0).getType();
                        CheckoutCacheManger.getInstance().setShippingType(costs.get(0).getType());
                        CheckoutCacheManger.getInstance().setShippingMethod(costs.get(0).getCost().getMethod_code());
                        binding.shippingCollectionDateValue.setText(selectedPickupLocation.getEta_date());
                    }
                    else
                        binding.lyShippingSpeedCollection.setVisibility(View.GONE);
                } else
                    binding.lyShippingSpeedCollection.setVisibility(View.GONE);
            } else
                binding.lyShippingSpeedCollection.setVisibility(View.GONE);
        } else
            binding.lyShippingSpeedCollection.setVisibility(View.GONE);
    }

}
