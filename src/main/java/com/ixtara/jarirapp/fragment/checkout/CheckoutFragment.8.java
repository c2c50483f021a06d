package com.ixtara.jarirapp.fragment.checkout;

import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBinding;
import com.ixtara.jarirapp.databinding.MapCheckoutDialogLayoutBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.EstimateTimeCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;

import java.util.ArrayList;

/**
 * Checkout screen that gathers the address, guest details, receiver and shipping method, then
 * creates the order. It also receives login, city search and map address callbacks.
 */
public class CheckoutFragment extends GtmTrackableFragment implements LoginBottomSheetDialog.LoginListener, CityDisplayHelper.OnSearchCityDisplayListener, MapCheckoutDialog.OnMapCheckoutListener 
{

    private FragmentCheckoutBinding binding;

    private CartResponse mCart;

    private AddressResponse.AddressModel selectedAddress = null;


    boolean isForCollection = false;
    private String selectedShippingMethod;

    /**
     * -1 means no saved address is chosen.
     */
    private int addressID = -1;

    private ShowRooms selectedPickupLocation;


    private String otpNumber;
    private String optID;

    AuthenticationViewModel authenticationViewModel;
    CheckoutViewModel checkoutViewModel;
    UserResponse user;
    private City mSelectedCity;
    private District mSelectedDistrict;
    private State mSelectedState;
    private Country mSelectedCountry;
    /**
     * Starts as an empty bean, so the shipping and billing addresses set from it are never null.
     */
    CreateOrderModel.AddressInformation.AddressBean selectedOrderAddress = new CreateOrderModel.AddressInformation.AddressBean();
    UserResponse guest;
    private ShoppingPreference shoppingPreference;
    private ArrayList<EstimateTimeCost> listEstimateTimeCost = new ArrayList<>();
    /**
     * Shipping method codes, compared with equals against selectedShippingMethod.
     */
    public static String DELIVERY = "DLVSDR";
    public static String INTERNATIONAL = "INTSDR";
    public static String SHOWROOM = "COLSDR";
    private MapCheckoutDialogLayoutBinding manualAddressBindingDialog;
    /**
     * Builds and submits the order. It also updates marketing consent and the stored shopping
     * preference as side effects, and both order paths report to createOrderObserver.
     */
    private void createOrder() {
        CreateOrderModel model = new CreateOrderModel();

        String cartId = SharedPreferencesManger.getInstance(getContext()).getCartId();
        model.setCartId(cartId);

        getUserProfile();

        binding.continueToPaymentButton.setState(1);
        if (binding.acceptTermsCheckBox.isChecked()) {
            // user must be non-null here. Both consent flags follow the single terms checkbox, and
            // the local flags change only when the server reports success.
            authenticationViewModel.updateCMP(user.getEmail(), user.getMobileNumberWithCountryCode(true), user.getUserId(), true, true).observe(getActivity_2(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse objectBaseResponse) {
                    if (objectBaseResponse.getStatus()) {
                        SharedPreferencesManger.getInstance(getActivity_2()).setA3p_status(true);
                        SharedPreferencesManger.getInstance(getActivity_2()).setPmc_status(true);
                    }
                }
            });
        } else {
            authenticationViewModel.updateCMP(user.getEmail(), user.getMobileNumberWithCountryCode(true), user.getUserId(), false, false).observe(getActivity_2(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse objectBaseResponse) {
                    if (objectBaseResponse.getStatus()) {
                        SharedPreferencesManger.getInstance(getActivity_2()).setA3p_status(false);
                        SharedPreferencesManger.getInstance(getActivity_2()).setPmc_status(false);

                    }
                }
            });
        }

        // A saved address id of 0 or more sends a JSON order keyed by that id. Otherwise a full
        // CreateOrderModel is built from the form and the order bean.
        if(addressID >= 0){

            // A fresh preference replaces the stored one, with the showroom cleared, because this
            // path delivers to an address.
            shoppingPreference = new ShoppingPreference();
            saveCountryCache();



            if(ShoppingPreferenceHelper.checkValidCity(mSelectedCity)){
                shoppingPreference.setCity(mSelectedCity);
                shoppingPreference.setDistrict(mSelectedDistrict);
            }
            if(ShoppingPreferenceHelper.checkValidState(mSelectedState)){
                shoppingPreference.setState(mSelectedState);
            }
            shoppingPreference.setShowRoom(null);


            SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(shoppingPreference);

            // The country comes from the selected country, or else from the used country. A
            // non-main country gives INTERNATIONAL. The main country gives DELIVERY, which
            // setShippingMethod may then replace with SHOWROOM or the first estimate's method
            // code. If neither country is valid, selectedShippingMethod keeps its earlier value.
            if(ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)){
              if(!ShoppingPreferenceHelper.isMainCountry(getContext(),mSelectedCountry)){
                  selectedShippingMethod = INTERNATIONAL;
              }else{
                  selectedShippingMethod = DELIVERY;
                  setShippingMethod();
              }
            }else{
                if(ShoppingPreferenceHelper.checkValidCountry(ShoppingPreferenceHelper.getUsedCountry(getContext()))){
                    if(!ShoppingPreferenceHelper.isMainCountry(getContext(),ShoppingPreferenceHelper.getUsedCountry(getContext()))){
                        selectedShippingMethod = INTERNATIONAL;
                    }else{
                        selectedShippingMethod = DELIVERY;
                        setShippingMethod();
                    }
                }
            }
            // selectedAddress must be non-null whenever addressID is 0 or more.
            selectedAddress.setId(addressID);
            ShoppingPreferenceHelper.saveAddress(getContext(),selectedAddress);

            // The cart's quote id is preferred when valid; otherwise the stored cart id is sent.
            JsonObject data = CheckoutViewModel.getDeliveryOrderLoggedInModel(mCart != null  && AppConfigHelper.isValid(mCart.getQuote_id()) ? mCart.getQuote_id() : cartId, selectedShippingMethod,addressID, optID, otpNumber);

            binding.continueToPaymentButton.setState(1);
            checkoutViewModel.createOrder(data, selectedShippingMethod).observe(getActivity_2(), createOrderObserver);
        }
        else{
            if (SharedPreferencesManger.getInstance(getActivity_2()).isLogin()) {

                // A non-zero customer address id marks a saved address, and its extension
                // attributes are dropped from the request.
                if (selectedOrderAddress.getCustomer_address_id() != 0) {
                    selectedOrderAddress.setExtension_attributes(null);
                }

            } else if (manualAddressBindingDialog != null) {

                guest = new UserResponse();
                guest.setFirstName(binding.guestInfoLayout.firstnameField.getText());
                guest.setLastName(binding.guestInfoLayout.lastnameField.getText());
                // Only digits of the country code are kept, e.g. "+44" becomes "44".
                guest.setCountryCode(binding.guestInfoLayout.countryCode.getText().replaceAll("\\D", ""));
                guest.setMobile_number(binding.guestInfoLayout.phoneNumber.getText().trim());
                guest.setEmail(binding.guestInfoLayout.emailField.getText());

                String optID = CheckoutCacheManger.getInstance().getGustCheckoutInformation().getOtpId();

                // The email check runs second, so when both mobile and email are verified its
                // field states win: email marked correct and locked, phone editable.
                if (CheckoutCacheManger.getInstance().getCreateGustUserModel().isMobile_verified()) {
                    binding.guestInfoLayout.emailField.setCorrect(false);
                    binding.guestInfoLayout.emailField.setEnable(true);
                    binding.guestInfoLayout.phoneNumber.setEnable(true);
                    binding.guestInfoLayout.phoneNumber.setCorrect(false);
                }

                // A verified email caches both the trimmed mobile and the email with the OTP id.
                // Otherwise only the mobile is cached against it.
                if (CheckoutCacheManger.getInstance().getCreateGustUserModel().isEmail_verified()) {
                    binding.guestInfoLayout.emailField.setCorrect(true);
                    binding.guestInfoLayout.emailField.setEnable(false);
                    binding.guestInfoLayout.phoneNumber.setEnable(true);
                    binding.guestInfoLayout.phoneNumber.setCorrect(false);

                    CheckoutCacheManger.getInstance().getCreateGustUserModel().setMobile_number(binding.guestInfoLayout.phoneNumber.getText().trim());
                    CheckoutCacheManger.getInstance().setGustEmail(binding.guestInfoLayout.emailField.getText(), optID);
                }else {
                    CheckoutCacheManger.getInstance().setGustMobile(binding.guestInfoLayout.phoneNumber.getText(), optID);
                }

                CheckoutCacheManger.getInstance().setGustCountryCodeMobile(binding.guestInfoLayout.countryCode.getText().replaceAll("\\D", ""));



                CheckoutCacheManger.getInstance().setGustData(binding.guestInfoLayout.emailField.getText().trim(),
                        binding.guestInfoLayout.firstnameField.getText(),
                        binding.guestInfoLayout.lastnameField.getText(),
                        binding.guestInfoLayout.countryCode.getText().replaceAll("\\D", ""),
                        mSelectedCity != null ? mSelectedCity.toString() : manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField.getText(),
                        binding.guestInfoLayout.acceptJarirOffersCheckBox.isChecked());


                if (binding.guestInfoLayout.acceptJarirOffersCheckBox.isChecked()) {
                    // Guest consent goes with an empty user id, and the result is ignored, so the
                    // local consent flags stay unchanged. The phone joins the country code text as
                    // typed with the trimmed number.
                    authenticationViewModel.updateCMP(binding.guestInfoLayout.emailField.getText().trim(), binding.guestInfoLayout.countryCode.getText().toString() + binding.guestInfoLayout.phoneNumber.getText().toString().trim(), "", true, true).observe(getActivity_2(), new Observer<ObjectBaseResponse>() {
                        @Override
                        public void onChanged(ObjectBaseResponse objectBaseResponse) {
                        }
                    });
                } else {
                    authenticationViewModel.updateCMP(binding.guestInfoLayout.emailField.getText().trim(), binding.guestInfoLayout.countryCode.getText().toString() + binding.guestInfoLayout.phoneNumber.getText().toString().trim(), "", false, false).observe(getActivity_2(), new Observer<ObjectBaseResponse>() {
                        @Override
                        public void onChanged(ObjectBaseResponse objectBaseResponse) {
                        }
                    });
                }


                CheckoutCacheManger.getInstance().setGust(true);
                model.setGuest_data(CheckoutCacheManger.getInstance().getCreateGustUserModel());

            }
            else {

                guest = new UserResponse();
                guest.setFirstName(binding.guestInfoLayout.firstnameField.getText());
                guest.setLastName(binding.guestInfoLayout.lastnameField.getText());
                guest.setCountryCode(binding.guestInfoLayout.countryCode.getText().replaceAll("\\D", ""));
                guest.setMobile_number(binding.guestInfoLayout.phoneNumber.getText());
                guest.setEmail(binding.guestInfoLayout.emailField.getText());

                String optID = CheckoutCacheManger.getInstance().getGustCheckoutInformation().getOtpId();

                CheckoutCacheManger.getInstance().setGustMobile(binding.guestInfoLayout.phoneNumber.getText(),optID);
                CheckoutCacheManger.getInstance().setGustCountryCodeMobile(binding.guestInfoLayout.countryCode.getText().replaceAll("\\D", ""));



                if (binding.guestInfoLayout.acceptJarirOffersCheckBox.isChecked()) {
                    authenticationViewModel.updateCMP(binding.guestInfoLayout.emailField.getText().trim(), binding.guestInfoLayout.countryCode.getText().toString() + binding.guestInfoLayout.phoneNumber.getText().toString().trim(), "", true, true).observe(getActivity_2(), new Observer<ObjectBaseResponse>() {
                        @Override
                        public void onChanged(ObjectBaseResponse objectBaseResponse) {
                        }
                    });
                } else {
                    authenticationViewModel.updateCMP(binding.guestInfoLayout.emailField.getText().trim(), binding.guestInfoLayout.countryCode.getText().toString() + binding.guestInfoLayout.phoneNumber.getText().toString().trim(), "", false, false).observe(getActivity_2(), new Observer<ObjectBaseResponse>() {
                        @Override
                        public void onChanged(ObjectBaseResponse objectBaseResponse) {
                        }
                    });
                }

                // The city falls back to the stored preference's city, and to an empty string when
                // neither is valid.
                String city = "";
                if(ShoppingPreferenceHelper.checkValidCity(mSelectedCity)){
                    city = mSelectedCity.toString();
                }
                else{
                    if(shoppingPreference != null && ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())){
                        city = shoppingPreference.getCity().toString();
                    }
                }


                CheckoutCacheManger.getInstance().setGustData(binding.guestInfoLayout.emailField.getText(),
                        binding.guestInfoLayout.firstnameField.getText(),
                        binding.guestInfoLayout.lastnameField.getText(),
                        binding.guestInfoLayout.countryCode.getText().replaceAll("\\D", ""),
                        city,
                        binding.guestInfoLayout.acceptJarirOffersCheckBox.isChecked());


                CheckoutCacheManger.getInstance().setGust(true);
                model.setGuest_data(CheckoutCacheManger.getInstance().getCreateGustUserModel());
            }


            // Without a saved address id, only the used country decides between INTERNATIONAL and
            // the domestic methods.
            if(!ShoppingPreferenceHelper.isMainCountry(getContext(),ShoppingPreferenceHelper.getUsedCountry(getContext()))){
                selectedShippingMethod = INTERNATIONAL;
            }else{
              setShippingMethod();
            }


            model.getAddressInformation().setShipping_address(selectedOrderAddress);
            model.getAddressInformation().setBilling_address(selectedOrderAddress);
            // Missing OTP values are sent as empty strings rather than null.
            model.getAddressInformation().setOtp_id(optID == null ? "" : optID);
            model.getAddressInformation().setOtp_number(otpNumber == null ? "" : otpNumber);
            model.getAddressInformation().setShipping_method(selectedShippingMethod);
            // "MYS" is the default receiver type. Ticking the someone-else box replaces it with
            // "OTH" and adds that receiver's name, mobile and national id.
            model.getAddressInformation().setReceiver_type("MYS");
            if (binding.someOneElseCheckBox.isChecked()) {
                model.getAddressInformation().setReceiver_firstname(binding.someOneElseFirstName.getText());
                model.getAddressInformation().setReceiver_lastname(binding.someOneElseLastName.getText());
                model.getAddressInformation().setReceiver_mobile_code(binding.someOneElseCountryCode.getText());
                model.getAddressInformation().setReceiver_mobile_number(binding.someOneElsePhoneNumber.getText());
                model.getAddressInformation().setReceiver_national_id(binding.someOneElseIqama.getText());
                model.getAddressInformation().setReceiver_type("OTH");
            }


            // Showroom pickup skips address validation. The showroom code is sent only when a
            // pickup location is set.
            if (selectedShippingMethod != null && selectedShippingMethod.equals(SHOWROOM)) {
                model.setSkip_address_validation(true);
                if (selectedPickupLocation != null) {
                    model.getAddressInformation().setShowroom_code(selectedPickupLocation.getCentre_code());
                }

            }

            // Save the shopping preference from the selected city, district or showroom
            if (selectedShippingMethod != null && selectedShippingMethod.equals(SHOWROOM)) {
                // An existing preference is updated only through the helper's city and showroom
                // savers. Otherwise a new preference is built and stored.
                if(shoppingPreference != null){
                    if(ShoppingPreferenceHelper.checkValidCity(mSelectedCity)){
                        ShoppingPreferenceHelper.saveCity(getContext(),mSelectedCity);
                        ShoppingPreferenceHelper.saveShowRoom(getContext(),selectedPickupLocation);
                    }

                }else{
                    shoppingPreference = new ShoppingPreference();
                    saveCountryCache();
                    if(ShoppingPreferenceHelper.checkValidState(mSelectedState)){
                        shoppingPreference.setState(mSelectedState);
                    }

                    if(ShoppingPreferenceHelper.checkValidCity(mSelectedCity)){

                        shoppingPreference.setCity(mSelectedCity);
                        // The district is cleared because a showroom pickup has no delivery
                        // district.
                        shoppingPreference.setDistrict(null);
                        shoppingPreference.setShowRoom(selectedPickupLocation);
                    }

                    SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(shoppingPreference);
                }

            } else {

                if(shoppingPreference != null){
                    if(ShoppingPreferenceHelper.checkValidCity(mSelectedCity)){
                        ShoppingPreferenceHelper.saveCity(getContext(),mSelectedCity);

                        ShoppingPreferenceHelper.saveDistrict(getContext(),mSelectedDistrict);
                    }

                }else{
                    shoppingPreference = new ShoppingPreference();
                    saveCountryCache();
                    if(ShoppingPreferenceHelper.checkValidState(mSelectedState)){
                        shoppingPreference.setState(mSelectedState);
                    }
                    if(ShoppingPreferenceHelper.checkValidCity(mSelectedCity)){
                        shoppingPreference.setCity(mSelectedCity);
                        shoppingPreference.setDistrict(mSelectedDistrict);
                        shoppingPreference.setShowRoom(null);
                    }
                    SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(shoppingPreference);
                }


            }
            binding.continueToPaymentButton.setState(1);


            if (model.getAddressInformation().getBilling_address() != null && ShoppingPreferenceHelper.checkValidShowroom(selectedPickupLocation) && isForCollection) {

                if (!AppConfigHelper.isValid(model.getAddressInformation().getBilling_address().getCity())) {
                    mSelectedCity = shoppingPreference.getCity();
                    if(!ShoppingPreferenceHelper.checkValidCity(mSelectedCity)){
                        // Falls back to looking the city up from the showroom, preferring its city
                        // code and using its city id only when the code is null.
                        mSelectedCity  = searchCityCollection(selectedPickupLocation.getCity_code() != null ? selectedPickupLocation.getCity_code() : selectedPickupLocation.getCity_id());
                    }

                    model.getAddressInformation().getBilling_address().setCity(mSelectedCity.getCityCode());
                    model.getAddressInformation().getShipping_address().setCity(mSelectedCity.getCityCode());
                }
                if (!AppConfigHelper.isValid(model.getAddressInformation().getBilling_address().getCountry_id())) {
                    mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
                    if(!ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)){
                        mSelectedCountry =  searchCountryData(AppConfigHelper.isValid(selectedPickupLocation.getCountry_code()) ? selectedPickupLocation.getCountry_code() : selectedPickupLocation.getCountry_id());
                    }
                    model.getAddressInformation().getBilling_address().setCity(mSelectedCity.getCountryId());
                    model.getAddressInformation().getShipping_address().setCity(mSelectedCity.getCountryId());
                }
            }


            checkoutViewModel.createOrder(model).observe(getActivity_2(), createOrderObserver);
        }
    }

    /**
     * Collection always wins. Otherwise the first estimate's method code is used when present and
     * valid, and in every other case the current method is left unchanged.
     */
    private void setShippingMethod(){
        if (isForCollection) {
            selectedShippingMethod = SHOWROOM;
        } else if (!listEstimateTimeCost.isEmpty() && listEstimateTimeCost.get(0).getCost() != null && AppConfigHelper.isValid(listEstimateTimeCost.get(0).getCost().getMethod_code())) {
            selectedShippingMethod = listEstimateTimeCost.get(0).getCost().getMethod_code();
        }

    }


    /**
     * Without a network, the logout request is never made.
     */
    private void logout () {
        if (ResourceUtil.isNetworkAvailable(getActivity_2()))
            authenticationViewModel.logout();
    }



    /**
     * Shows the cached shipping notes in the given text view. The view is hidden whenever the
     * notes are not valid.
     */
    public static void showShippingNotes (View view, TextView shippingNotesTextView){
        if (AppConfigHelper.isValid(CheckoutCacheManger.getInstance().getShippingNotes())) {
            String upsell = CheckoutCacheManger.getInstance().getShippingNotes();
            if (AppConfigHelper.isValid(upsell)) {
                view.setVisibility(View.VISIBLE);
                shippingNotesTextView.setText(upsell);
            } else
                view.setVisibility(View.GONE);
        } else
            view.setVisibility(View.GONE);
    }
}
