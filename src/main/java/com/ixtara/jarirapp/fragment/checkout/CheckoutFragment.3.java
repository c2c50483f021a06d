package com.ixtara.jarirapp.fragment.checkout;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.CompoundButton;
import androidx.core.content.ContextCompat;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.adapters.Checkout.UserAddressCheckoutAdapter;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;

import java.util.ArrayList;

/**
 * Checkout screen that switches between home delivery and showroom collection. It receives results
 * from the login sheet, the city search and the map dialog, and all three change the selection
 * state kept in the fields below.
 */
public class CheckoutFragment extends GtmTrackableFragment implements LoginBottomSheetDialog.LoginListener,
        CityDisplayHelper.OnSearchCityDisplayListener, MapCheckoutDialog.OnMapCheckoutListener {
boolean isPressContinuePaymentButton;
    /**
     * Shipping method codes held in selectedShippingMethod. DELIVERY is set by the delivery path
     * and SHOWROOM by the pickup button.
     */
    public static String DELIVERY = "DLVSDR";
    public static String SHOWROOM = "COLSDR";
    String languageCD = "English";
    private FragmentCheckoutBinding binding;
    UserResponse user, guest;
    private AddressResponse.AddressModel selectedAddress = null;
    private ShoppingPreference shoppingPreference;

    private Country mSelectedCountry;
    private State mSelectedState;
    private City mSelectedCity;
    private District mSelectedDistrict;
    private String selectedShippingMethod;
    private ShowRooms selectedPickupLocation;
    UserAddressCheckoutAdapter savedAddressesAdapter;
    private ShoppingPreference savedUserPreference;

    boolean isForCollection = false;
    private ArrayList<ShowRooms> collectionLocations = new ArrayList<>();
    private ArrayList<City> cityListPickup = new ArrayList<City>();
    AddressResponse.AddressModel mapAddress;
    private ArrayList<City> mCities = new ArrayList<City>();
    private ArrayList<District> mDistrictsList = new ArrayList<District>();

    private String mDeliveryMethodEta = "";
/**
 * Switches the screen to delivery and resets any collection state. City and district from the
 * saved shopping preference are copied into selectedAddress, which is created if it is still null.
 */
private void showDelivery() {
    isForCollection=false;
    // A continue press from an earlier mode must not count once the mode changes.
    isPressContinuePaymentButton=false;
    selectedShippingMethod = DELIVERY;
    mapAddress = null;
    binding.choosePreferenceCheckoutProceed.setVisibility(View.GONE);
    binding.acceptTermsCheckLayout.setVisibility(View.VISIBLE);
    binding.ivCollection.setImageResource(R.drawable.ic_location_checkout);
    binding.ivDelivery.setImageResource(R.drawable.ic_delivery_gray);
    binding.ivDelivery.setColorFilter(ContextCompat.getColor(getContext(), R.color.blue_text_marker), android.graphics.PorterDuff.Mode.SRC_IN);
    binding.deliveryTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_text_marker));
    binding.pickupTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dusk));
    showReceiverFields();
    binding.savedAddressesLayout.setVisibility(View.VISIBLE);
    binding.deliveryLayout.setVisibility(View.VISIBLE);
    binding.deliveryButton.setBackgroundResource(R.drawable.blue_border_bg);
    binding.addAddresseCardviewBtnContainer.setBackgroundResource(0);
    binding.pickupButton.setBackgroundResource(R.color.transparent);
    shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
    mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
    if (shoppingPreference!=null){
        if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
            mSelectedCity = shoppingPreference.getCity();
            // The address is created here and again in the district branch because the city may be
            // invalid while the district is valid, and either one alone must still be recorded.
            if (selectedAddress == null) {
                selectedAddress = new AddressResponse.AddressModel();
                selectedAddress.setCustom_attributes(new AddressResponse.CustomAttributes());
            }
            selectedAddress.setCity(mSelectedCity.getCityCode());
        }
        if (ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
            mSelectedDistrict = shoppingPreference.getDistrict();
            if (selectedAddress == null) {
                selectedAddress = new AddressResponse.AddressModel();
                selectedAddress.setCustom_attributes(new AddressResponse.CustomAttributes());
            }
            selectedAddress.setDistrict(mSelectedDistrict.getDistrictCode());
            // An address set elsewhere may lack custom attributes. The district code is also
            // stored as the location, so both fields must stay in step.
            if (selectedAddress.getCustom_attributes() != null) {
                selectedAddress.getCustom_attributes().setLocation(mSelectedDistrict.getDistrictCode());

            } else {
                selectedAddress.setCustom_attributes(new AddressResponse.CustomAttributes());
                selectedAddress.getCustom_attributes().setLocation(mSelectedDistrict.getDistrictCode());
            }
        }
        if (ShoppingPreferenceHelper.checkValidState(shoppingPreference.getState())) {
            mSelectedState = shoppingPreference.getState();
        }
    }
    binding.shippingSpeedLayout.setVisibility(View.GONE);
    binding.lyShippingSpeedCollection.setVisibility(View.GONE);
    binding.lySelectedShippingDetails.getRoot().setVisibility(View.GONE);
    // Switching to delivery drops the showroom from the preference and the pickup location, so an
    // earlier collection choice cannot carry into a delivery order.
    if (shoppingPreference != null) {
        shoppingPreference.setShowRoom(null);
    }
    selectedPickupLocation = null;

}
    private void bindListeners() {
        // The logout row is shown only to signed-in users.
        if(SharedPreferencesManger.getInstance(getContext()).isLogin()){
            binding.signedLayout.line.setVisibility(View.VISIBLE);
            binding.signedLayout.logoutButton.setVisibility(View.VISIBLE);
        }else{
            binding.signedLayout.line.setVisibility(View.GONE);
            binding.signedLayout.logoutButton.setVisibility(View.GONE);

        }
        binding.termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.goToTermOfUse(getContext());

            }
        });
        binding.signedLayout.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.progressBar.setVisibility(View.VISIBLE);
                InsiderHelper.sendEvent("user_logs_out");
                InsiderHelper.sendUserAttribute("is_user_logged_in", "false");
                AdjustHelper.trackLogout();
                FirebaseEventHelper.FirebaseTrackingEventWithLang("logout","click",languageCD,FirebaseEventHelper.Logout_Account);
                // Cached checkout data is cleared before logout so it is not reused after the
                // session ends.
                CheckoutCacheManger.getInstance().clearCache();
                logout();
            }
        });
        binding.continueToPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless validation passes. The pay-now flag is set only for
                // signed-in users, and the button state changes before the order request starts.
                if (checkOrderValidation()){
                    isPressContinuePaymentButton=true;
                    if (SharedPreferencesManger.getInstance(getActivity_2()).isLogin()) {
                        CheckoutCacheManger.getInstance().setFromPayNow(true);
                    }
                    binding.continueToPaymentButton.setState(1);
                    placeOrder();
                }
            }
        });

        binding.lySelectedShippingDetails.pickupMapCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The summary card, its change button and the delivery change button all open the
                // same map dialog with the current selection, so they behave the same.
                MapCheckoutDialog.showMapCheckoutDialog(getActivity_2(), collectionLocations, selectedPickupLocation,
                        selectedAddress, isForCollection,
                        user, guest, cityListPickup,
                        CheckoutFragment.this);
            }
        });
        binding.lySelectedShippingDetails.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapCheckoutDialog.showMapCheckoutDialog(getActivity_2(), collectionLocations, selectedPickupLocation,
                        selectedAddress, isForCollection,
                        user, guest, cityListPickup,
                        CheckoutFragment.this);
            }
        });
        binding.lySelectedDeliveryShippingDetails.btnChangeDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapCheckoutDialog.showMapCheckoutDialog(getActivity_2(), collectionLocations, selectedPickupLocation,
                        selectedAddress, isForCollection,
                        user, guest, cityListPickup,
                        CheckoutFragment.this);
            }
        });
        binding.someOneElseCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecking clears every receiver field so hidden values are not submitted. The
                // country code falls back to "+" plus the selected country's phone code, for
                // example 44 gives "+44", or to empty when no country is set.
                if (b) {
                    binding.someOneElseDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.someOneElseDetailsLayout.setVisibility(View.GONE);
                    binding.someOneElseFirstName.setText("");
                    binding.someOneElseLastName.setText("");
                    if (mSelectedCountry != null) {
                        binding.someOneElseCountryCode.setText("+" + mSelectedCountry.getPhoneCode());
                    } else {
                        binding.someOneElseCountryCode.setText("");
                    }
                    binding.someOneElsePhoneNumber.setText("");
                    binding.someOneElseIqama.setText("");
                }
            }
        });

        binding.pickupButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Continue stays disabled while the collection estimate and cart info are
                // requested for the pickup mode.
                enableOrDisableContinueButton(false);
                selectedShippingMethod = SHOWROOM;
                mDeliveryMethodEta = "COLLECTION";
                getEstimateTimeCost(false);
                showCollection();
                getCartInfo(false);

            }
        });
        binding.addAddresseCardviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPressContinuePaymentButton=false;
                // A new address starts from an empty showroom list and no pickup location. After
                // that, the current saved-address selection is cleared in both the model and the
                // adapter.
                MapCheckoutDialog.showMapCheckoutDialog(getActivity_2(), new ArrayList<>(), null,
                        selectedAddress, isForCollection,
                        user, guest, cityListPickup,
                        CheckoutFragment.this);
                binding.internationTag.cardInternational.setVisibility(View.GONE);
                if (selectedAddress != null) {
                    selectedAddress.setSelected(false);
                }
                if (savedAddressesAdapter != null) {
                    savedAddressesAdapter.setSelectedAddress(null);
                    savedAddressesAdapter.notifyDataSetChanged();
                }
                // The user's saved preference becomes the current one again and is written back to
                // shared preferences.
                if (savedUserPreference != null) {
                    shoppingPreference = savedUserPreference;
                    SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);
                    SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(shoppingPreference);
                }
                mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
                // Each of district, city and state is taken only when valid and is otherwise set
                // to null, so values from a previously chosen address cannot remain.
                if (shoppingPreference != null) {
                    if (ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
                        mSelectedDistrict = shoppingPreference.getDistrict();
                    } else {
                        mSelectedDistrict = null;

                    }
                    if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                        mSelectedCity = shoppingPreference.getCity();
                    } else {
                        mSelectedCity = null;

                    }
                    if (ShoppingPreferenceHelper.checkValidState(shoppingPreference.getState())) {
                        mSelectedState = shoppingPreference.getState();
                    } else {
                        mSelectedState = null;

                    }
                } else {
                    mSelectedDistrict = null;
                    mSelectedCity = null;
                    mSelectedState = null;
                }
                // City and district lists are emptied so they are loaded again for the new
                // address.
                mCities.clear();
                mDistrictsList.clear();
                binding.addAddresseCardviewBtnContainer.setBackgroundResource(R.drawable.blue_border_bg);
            }
        });
        binding.deliveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delivery estimate is requested before showDelivery resets the delivery
                // state.
                selectedShippingMethod = DELIVERY;
                mDeliveryMethodEta = "DELIVERY";
                getEstimateTimeCost(true);
                enableOrDisableContinueButton(false);
                showDelivery();
                // The address form opens right away only for guests. Signed-in users get their
                // default address instead.
                showAddressFormOnDelivery(!SharedPreferencesManger.getInstance(getContext()).isLogin());
                setDefaultAddress();
            }
        });
}

}
