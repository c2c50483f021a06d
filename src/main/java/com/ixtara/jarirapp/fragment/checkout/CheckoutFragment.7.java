package com.ixtara.jarirapp.fragment.checkout;
import android.view.View;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBinding;
import com.ixtara.jarirapp.databinding.MapCheckoutDialogLayoutBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;

import java.util.ArrayList;

/**
 * Coordinates the checkout flow.
 */
public class CheckoutFragment extends GtmTrackableFragment implements LoginBottomSheetDialog.LoginListener, CityDisplayHelper.OnSearchCityDisplayListener, MapCheckoutDialog.OnMapCheckoutListener {

    /**
     * Only SHOWROOM marks collection; every other method value is treated as delivery in
     * placeOrder.
     */
    public static String SHOWROOM = "COLSDR";
    public static String DELIVERY = "DLVSDR";
    public static String ADDRESS_TYPE_HOME = "home";

    private FragmentCheckoutBinding binding;
    UserResponse user ;
    boolean  isForCollection=false;
    private String selectedShippingMethod;
    private ShoppingPreference shoppingPreference;

    private AddressResponse.AddressModel selectedAddress = null;
    /**
     * Stays -1 until a saved address with a positive id is used for the order.
     */
    private int addressID = -1;
    private City mSelectedCity;

    private Country mSelectedCountry;
    private State mSelectedState ;

    AddressResponse.AddressModel mapAddress ;
    private District mSelectedDistrict;
    private MapCheckoutDialogLayoutBinding manualAddressBindingDialog;

    /**
     * Only the pickup path replaces this bean. Delivery paths write into the same instance on
     * every attempt, so a field a path does not set keeps its value from an earlier attempt.
     */
    CreateOrderModel.AddressInformation.AddressBean selectedOrderAddress=new CreateOrderModel.AddressInformation.AddressBean();
    private ShowRooms selectedPickupLocation;

    private void placeOrder() {
        getUserProfile();

        // Each rejection reports the error and resets the continue button to state 0 before
        // returning.
        if (this.selectedShippingMethod == null || this.selectedShippingMethod.isEmpty()) {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity_2(), "error", getString(R.string.choose_shipping_methods));
            showErrorDialog(getString(R.string.choose_shipping_methods));
            binding.continueToPaymentButton.setState(0);
            return;
        } else if ((this.selectedShippingMethod.equals(DELIVERY) || !this.selectedShippingMethod.equals(SHOWROOM)) && !this.isForCollection) {
            AddressResponse.AddressModel addressModel = this.selectedAddress;

            if (addressModel != null) {
                if (addressModel.isSelected()) {
                    this.selectedOrderAddress.setCountry_id(this.selectedAddress.getCountry_id());
                    this.selectedOrderAddress.setCity(this.selectedAddress.getCity());
                    // Prefers the district picked on screen, sending its id. Without one, the
                    // saved address's location label is used.
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setLocation(this.mSelectedDistrict != null ? this.mSelectedDistrict.getDistrictId() : this.selectedAddress.getLocation_label());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setBuilding_no(this.selectedAddress.getCustom_attributes().getBuilding_no());
                    // The order address carries a single street line, taken from the saved
                    // address's first street.
                    ArrayList<String> street = new ArrayList<>();
                    street.add(this.selectedAddress.getStreet1());
                    this.selectedOrderAddress.setStreet(street);
                    this.selectedOrderAddress.setTelephone(this.selectedAddress.getTelephone());
                    this.selectedOrderAddress.setPostcode(this.selectedAddress.getPostcode());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setAdditional_postcode(this.selectedAddress.getAdditional_postcode());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setLandmark(this.selectedAddress.getCustom_attributes().getLandmark());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setUnit_no(this.selectedAddress.getCustom_attributes().getUnit_no());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setNational_address_id(this.selectedAddress.getCustom_attributes().getNational_address_id());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setUnit_name(this.selectedAddress.getCustom_attributes().getUnit_name());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setVat_number(this.selectedAddress.getCustom_attributes().getVat_no());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setAddress_class(ADDRESS_TYPE_HOME);
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setGps_coordinates(this.selectedAddress.getCustom_attributes().getGps_coordinates());
                    // A guest with a selected saved address falls through to the shared block at
                    // the end. That block fills in the name, phone and region.
                    if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                        // Only a positive id counts as an address-book entry. That order is
                        // created at once, with the name and phone taken from the user profile
                        // instead of the address.
                        if (this.selectedAddress.getId() > 0) {
                            this.addressID = this.selectedAddress.getId();
                            this.selectedOrderAddress.setSave_in_address_book(1);
                            this.selectedOrderAddress.setFirstname(this.user.getFirstName());
                            this.selectedOrderAddress.setLastname(this.user.getLastName());
                            this.selectedOrderAddress.getExtension_attributes().getJarir_address().setIsd_code(this.user.getCountryCode());
                            this.selectedOrderAddress.getExtension_attributes().getJarir_address().setMobile_number(this.user.getMobile_number());
                            createOrder();
                            return;
                        }
                        // A logged-in user's address without an id is saved first
                        addNewAddress();
                        return;
                    }
                } else if ((this.selectedShippingMethod.equals(DELIVERY) || !this.selectedShippingMethod.equals(SHOWROOM)) || this.manualAddressBindingDialog != null) {
                    AddressResponse.AddressModel addressModel2;
                    // Without a selected saved address, the manual address form is the only source
                    // for the order address.
                    if (this.manualAddressBindingDialog == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity_2(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
                        binding.continueToPaymentButton.setState(0);
                        return;
                    }
                    // Country precedence: the country picked on screen, then the map address's
                    // country id, then the text typed into the country field.
                    CreateOrderModel.AddressInformation.AddressBean addressBean = this.selectedOrderAddress;
                    Country country = this.mSelectedCountry;
                    String country_code = "";
                    if (country != null) {
                        country_code = country.getCountryCode();
                    } else if (this.mapAddress != null) {
                        addressModel2 = this.mapAddress;
                        country_code = addressModel2.getCountry_id();
                    } else {
                        country_code = this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.getText();
                    }
                    addressBean.setCountry_id(country_code);
                    addressBean = this.selectedOrderAddress;
                    City city = this.mSelectedCity;
                    // The city code and district code each come from the on-screen selection when
                    // there is one, and otherwise from the typed text.
                    addressBean.setCity(city != null ? city.getCityCode() : this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField.getText());
                    addressBean = this.selectedOrderAddress;
                    District district = this.mSelectedDistrict;
                    addressBean.getExtension_attributes().getJarir_address().setLocation(district != null ? district.getDistrictCode() : this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText());

                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setBuilding_no(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buildingNumberText.getText());
                    ArrayList<String> street2 = new ArrayList<>();
                    street2.add(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.streetText.getText());
                    this.selectedOrderAddress.setStreet(street2);
                    this.selectedOrderAddress.setPostcode(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.postcodeText.getText());
                    this.selectedOrderAddress.setTelephone(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.phoneNumber.getText());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setAdditional_postcode(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.additionalPostcodeText.getText());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setLandmark(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.landMarkText.getText());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setUnit_no(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.apartmentNoText.getText());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setUnit_name(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buildingNameText.getText());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setNational_address_id(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.nationalAddressIdText.getText());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setNational_id(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.nationalIdText.getText());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setVat_number(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.vatNoText.getText());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setAddress_class(ADDRESS_TYPE_HOME);
                    // selectedAddress is non-null in this branch. GPS is copied from it only when
                    // valid; otherwise the bean keeps whatever GPS value it already holds.
                    if (AppConfigHelper.isValid(this.selectedAddress.getCustom_attributes().getGps_coordinates())) {
                        this.selectedOrderAddress.getExtension_attributes().getJarir_address().setGps_coordinates(this.selectedAddress.getCustom_attributes().getGps_coordinates());
                    }
                    // A logged-in user's typed address is saved through addNewAddress rather than
                    // ordered directly. Guests continue to the shared block below.
                    if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                        addNewAddress();
                        return;
                    }
                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity_2(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
                    binding.continueToPaymentButton.setState(0);
                    return;
                }
            } else if ((this.selectedShippingMethod.equals(DELIVERY) || !this.selectedShippingMethod.equals(SHOWROOM)) || this.manualAddressBindingDialog != null) {
                AddressResponse.AddressModel addressModel3;
                if (this.manualAddressBindingDialog == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity_2(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
                    binding.continueToPaymentButton.setState(0);
                    return;
                }
                CreateOrderModel.AddressInformation.AddressBean addressBean2 = this.selectedOrderAddress;
                Country country2 = this.mSelectedCountry;
                String country_code2 = "";
                if (country2 != null) {
                    country_code2 = country2.getCountryCode();
                } else if (this.mapAddress != null) {
                    addressModel3 = this.mapAddress;
                    country_code2 = addressModel3.getCountry_id();
                } else {
                    country_code2 = this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.getText();
                }
                addressBean2.setCountry_id(country_code2);
                addressBean2 = this.selectedOrderAddress;
                City city2 = this.mSelectedCity;
                addressBean2.setCity(city2 != null ? city2.getCityCode() : this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField.getText());
                addressBean2 = this.selectedOrderAddress;
                District district2 = this.mSelectedDistrict;
                addressBean2.getExtension_attributes().getJarir_address().setLocation(district2 != null ? district2.getDistrictCode() : this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText());

                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setBuilding_no(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buildingNumberText.getText());
                ArrayList<String> street3 = new ArrayList<>();
                street3.add(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.streetText.getText());
                this.selectedOrderAddress.setStreet(street3);
                this.selectedOrderAddress.setTelephone(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.phoneNumber.getText());
                this.selectedOrderAddress.setPostcode(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.postcodeText.getText());
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setAdditional_postcode(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.additionalPostcodeText.getText());
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setLandmark(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.landMarkText.getText());
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setUnit_no(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.apartmentNoText.getText());
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setUnit_name(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buildingNameText.getText());
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setNational_address_id(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.nationalAddressIdText.getText());
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setNational_id(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.nationalIdText.getText());
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setVat_number(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.vatNoText.getText());
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setAddress_class(ADDRESS_TYPE_HOME);
                if (this.selectedAddress != null && AppConfigHelper.isValid(this.selectedAddress.getCustom_attributes().getGps_coordinates())) {
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setGps_coordinates(this.selectedAddress.getCustom_attributes().getGps_coordinates());
                }
                if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                    addNewAddress();
                    return;
                }
            } else {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity_2(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
                binding.continueToPaymentButton.setState(0);
                return;
            }
        } else if (!this.selectedShippingMethod.equals(SHOWROOM) || !this.isForCollection || this.binding.lySelectedShippingDetails.lyContainer.getVisibility() != View.VISIBLE) {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity_2(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
            binding.continueToPaymentButton.setState(0);
            return;
        } else {
            // Start from an empty bean so that no delivery fields from an earlier attempt leak
            // into a pickup order.
            this.selectedOrderAddress = new CreateOrderModel.AddressInformation.AddressBean();
            // A pickup order needs a chosen showroom.
            if (this.selectedPickupLocation == null || !this.isForCollection) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity_2(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
                binding.continueToPaymentButton.setState(0);
                return;
            }
            String country_code3 = "";
            String city_code = "";
            // Country and city codes come from the showroom only when both of its ids are valid. A
            // lookup that finds nothing leaves that code as an empty string.
            if (AppConfigHelper.isValid(this.selectedPickupLocation.getCountry_id()) && AppConfigHelper.isValid(this.selectedPickupLocation.getCity_id())) {
                if (searchCountryData(this.selectedPickupLocation.getCountry_id()) != null) {
                    country_code3 = searchCountryData(this.selectedPickupLocation.getCountry_id()).getCountryCode();
                }
                if (searchCityData(this.selectedPickupLocation.getCity_id()) != null) {
                    city_code = searchCityData(this.selectedPickupLocation.getCity_id()).getCityCode();
                }
            } else if (this.shoppingPreference != null) {
                this.shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                // The country always comes from the used country, but the city is taken only when
                // the saved preference's city passes checkValidCity.
                country_code3 = ShoppingPreferenceHelper.getUsedCountry(getContext()).getCountryCode();
                if (ShoppingPreferenceHelper.checkValidCity(this.shoppingPreference.getCity())) {
                    city_code = this.shoppingPreference.getCity().getCityCode();
                }
            }
            // Fall back to the city chosen on screen when the pickup city is unknown
            if (!AppConfigHelper.isValid(city_code)) {
                if (ShoppingPreferenceHelper.checkValidCity(this.mSelectedCity)) {
                    city_code = this.mSelectedCity.getCityCode();
                } else {
                    city_code = "";
                }
            }
            this.selectedOrderAddress.setCountry_id(country_code3);
            this.selectedOrderAddress.setCity(city_code);
            // The street lines and postcode are taken from the showroom record as they are.
            this.selectedOrderAddress.setStreet(this.selectedPickupLocation.getAddress());
            this.selectedOrderAddress.setPostcode(this.selectedPickupLocation.getPostal_code());
            // A pickup order has no delivery address, so it carries the "pickup" class and fixed
            // "0" values for location and building number.
            this.selectedOrderAddress.getExtension_attributes().getJarir_address().setAddress_class("pickup");
            this.selectedOrderAddress.getExtension_attributes().getJarir_address().setLocation("0");
            this.selectedOrderAddress.getExtension_attributes().getJarir_address().setBuilding_no("0");

        }


        // Every delivery path that sees a logged-in user has already returned through createOrder
        // or addNewAddress, so this logged-in branch serves only showroom pickup. Guests arrive
        // here from both delivery and pickup.
        if (SharedPreferencesManger.getInstance(getActivity_2()).isLogin()) {
            this.selectedOrderAddress.setSave_in_address_book(1);
            // This relies on user being non-null whenever the user is logged in.
            this.selectedOrderAddress.setFirstname(this.user.getFirstName());
            this.selectedOrderAddress.setLastname(user.getLastName());
            // When the manual form exists, its values are used only if valid, and the profile's
            // ISD code and mobile are never used as a fallback. With invalid typed values these
            // fields remain unset on the fresh pickup bean.
            MapCheckoutDialogLayoutBinding mapCheckoutDialogLayoutBinding = this.manualAddressBindingDialog;
            if (mapCheckoutDialogLayoutBinding != null) {
                if (AppConfigHelper.isValid(mapCheckoutDialogLayoutBinding.lyMapDelivery.manualAddressLayout.countryCode.getText())) {
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setIsd_code(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryCode.getText());
                }
                if (AppConfigHelper.isValid(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.phoneNumber.getText())) {
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setMobile_number(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.phoneNumber.getText());
                }
            } else {
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setIsd_code(this.user.getCountryCode());
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setMobile_number(this.user.getMobile_number());
            }
        } else {
            this.selectedOrderAddress.setFirstname(this.binding.guestInfoLayout.firstnameField.getText());
            this.selectedOrderAddress.setLastname(this.binding.guestInfoLayout.lastnameField.getText());
            // Phone details typed in the manual address form take priority over those in the guest
            // info form.
            if (this.manualAddressBindingDialog != null) {
                // Keeps only the digits of the ISD code, so "+44" becomes "44". The mobile number
                // is trimmed of surrounding whitespace.
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setIsd_code(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryCode.getText().replaceAll("\\D", ""));
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setMobile_number(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.phoneNumber.getText().trim());
            } else {
                // The guest form's values go through the same cleaning: digits only for the ISD
                // code, and trimming for the mobile number.
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setIsd_code(this.binding.guestInfoLayout.countryCode.getText().replaceAll("\\D", ""));
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setMobile_number(this.binding.guestInfoLayout.phoneNumber.getText().trim().trim());
            }
            // The region is never left null; without a selected state it is an empty string.
            if (this.mSelectedState != null) {
                selectedOrderAddress.setRegion(this.mSelectedState.getState_code());
            }else{
                selectedOrderAddress.setRegion("");
            }
            AddressResponse.AddressModel addressModel5 = this.selectedAddress;
            // The short address is copied only when the saved address has a valid one. Otherwise
            // any value already on the bean stays.
            if (addressModel5 != null && AppConfigHelper.isValid(addressModel5.getCustom_attributes().getShort_addr())) {
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setShort_addr(this.selectedAddress != null ? this.selectedAddress.getCustom_attributes().getShort_addr() : "");
            }
        }
        createOrder();
    }

}
