package com.ixtara.jarirapp.fragment.checkout;
import android.view.View;

import androidx.lifecycle.Observer;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.Checkout.UserAddressCheckoutAdapter;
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
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;

/**
 * Checkout screen where the user picks delivery to an address or collection from a showroom. Each
 * choice is written to the shopping preference, and the ETA, cost and continue button are
 * refreshed from it.
 */
public class CheckoutFragment extends GtmTrackableFragment implements LoginBottomSheetDialog.LoginListener, CityDisplayHelper.OnSearchCityDisplayListener, MapCheckoutDialog.OnMapCheckoutListener {
    UserAddressCheckoutAdapter savedAddressesAdapter;
    MasterDataViewModel masterDataViewModel;
    private AddressResponse.AddressModel selectedAddress = null;
    private ShowRooms selectedPickupLocation;
    private MapCheckoutDialogLayoutBinding manualAddressBindingDialog;
    private String mDeliveryMethodEta = "";
    private ArrayList<CartResponse.LastAddedItems> cartProducts = new ArrayList<>();
    private ShoppingPreference shoppingPreference;
    private Country mSelectedCountry;
    private State mSelectedState;
    private City mSelectedCity;
    private District mSelectedDistrict;
    private ArrayList<City> mCities = new ArrayList<>();
    private FragmentCheckoutBinding binding;
    private CartResponse mCart;

    private void showInternationalError() {
        // Hidden first, so the tag stays hidden unless an unshippable item is found below.
        binding.internationTag.cardInternational.setVisibility(View.GONE);
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        if (mCart != null) {
            if (mCart.getItems() != null) {
                for (CartResponse.LastAddedItems item : mCart.getItems()) {
                    if (item.getProductInformation() != null) {
                        // Items are checked in cart order, and the method returns at the first
                        // item not marked for international shipping (flag other than 1) while the
                        // selected country is not the main one. Items after it are not examined.
                        if (item.getProductInformation().getInternational_shipping() != 1 && !ShoppingPreferenceHelper.isMainCountry(getContext(), mSelectedCountry)) {
                            // The international tag shows only while the saved-address list has a
                            // selected row. The manual dialog instead gets an error on its country
                            // field.
                            if (savedAddressesAdapter != null && savedAddressesAdapter.getSelectedAddress() != null) {
                                binding.internationTag.cardInternational.setVisibility(View.VISIBLE);
                            }
                            if (manualAddressBindingDialog != null) {
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.setError(getContext().getResources().getString(R.string.some_order_items_not_shippable));
                            }
                            return;
                        }
                    } else if (manualAddressBindingDialog != null) {
                        manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.setError(null);
                    }
                }
            } else {
                if (manualAddressBindingDialog != null)
                    manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.setError(null);
            }
        } else {
            if (manualAddressBindingDialog != null)
                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.setError(null);
        }
    }

    @Override
    public void onSearchCityDisplay(String value, Country selectedCountry, State selectedState, ArrayList<City> allCities) {
        mCities = allCities;
    }

    @Override
    public void onSelectCity(City city) {
        mSelectedCity = city;
    }

    /**
     * collectionData must be non-null on the path with no preference. A showroom failing
     * validation leaves the name blank.
     */
    private void showCollectionSelectedDetails(ShowRooms collectionData) {
        String cname = "";
        if (shoppingPreference != null) {
            if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                binding.lySelectedShippingDetails.currentShowRoomTitle.setText(getResources().getString(R.string.collect_from1));
                // With a valid city the name is shown as "showroom - city - country".
                if (ShoppingPreferenceHelper.checkValidShowroom(collectionData))
                    cname = collectionData.getName() + " - " + shoppingPreference.getCity().toString()
                            + " - " + ShoppingPreferenceHelper.getUsedCountry(getContext()).toString();
            } else if (ShoppingPreferenceHelper.checkValidShowroom(collectionData)) {
                cname = collectionData.getName();
            }
        } else {
            cname = collectionData.getName();
        }
        binding.lySelectedShippingDetails.currentShowRoomName.setText(cname);
    }

    /**
     * The delivery card is hidden first, so only the pickup card or the pickup map button is
     * visible.
     */
    private void showHideSelectedShowRoomDetails() {
        binding.lySelectedDeliveryShippingDetails.getRoot().setVisibility(View.GONE);
        if (shoppingPreference != null) {
            if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom())) {
                binding.lySelectedShippingDetails.getRoot().setVisibility(View.VISIBLE);
                binding.lySelectedShippingDetails.lyContainer.setVisibility(View.VISIBLE);
                binding.lySelectedShippingDetails.cardCurrentShowroom.setVisibility(View.VISIBLE);
                binding.lySelectedShippingDetails.currentShowRoomTitle.setText(getResources().getString(R.string.collect_from1));
                binding.lySelectedShippingDetails.pickupMapCheckout.setVisibility(View.GONE);
            } else {
                showPickupMapButton();
            }
        } else {
            showPickupMapButton();
        }
    }

    /**
     * The pickup card is hidden first. Continue is enabled only when the preference holds a saved
     * address.
     */
    private void showHideSelectedDeliveryDetails() {
        binding.lySelectedShippingDetails.getRoot().setVisibility(View.GONE);
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        if (shoppingPreference != null) {
            if (shoppingPreference.getSavedAddress() != null) {
                binding.lySelectedDeliveryShippingDetails.getRoot().setVisibility(View.VISIBLE);
                binding.lySelectedDeliveryShippingDetails.lyContainerDelivery.setVisibility(View.VISIBLE);
                binding.lySelectedDeliveryShippingDetails.cardDistrict.setVisibility(View.VISIBLE);
                binding.lySelectedDeliveryShippingDetails.currentDistrictTitle.setText(getResources().getString(R.string.deliver_to));
                enableOrDisableContinueButton(true);
            } else {
                hideSelectedDelivery();
                enableOrDisableContinueButton(false);
            }
        } else {
            hideSelectedDelivery();
            enableOrDisableContinueButton(false);
        }
    }

    /**
     * Shows the map button in place of a showroom card and keeps continue disabled until a
     * showroom is chosen.
     */
    private void showPickupMapButton() {
        binding.lySelectedShippingDetails.getRoot().setVisibility(View.VISIBLE);
        binding.lySelectedShippingDetails.lyContainer.setVisibility(View.VISIBLE);
        binding.lySelectedShippingDetails.pickupMapCheckout.setVisibility(View.VISIBLE);
        binding.lySelectedShippingDetails.cardCurrentShowroom.setVisibility(View.GONE);
        enableOrDisableContinueButton(false);
    }

    private void hideSelectedDelivery() {
        binding.lySelectedDeliveryShippingDetails.getRoot().setVisibility(View.GONE);
        binding.lySelectedDeliveryShippingDetails.lyContainerDelivery.setVisibility(View.GONE);
    }

    private void showDeliverySelectedDetails() {
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        // With a chosen address, its title is shown and continue is enabled. Otherwise a label is
        // built from the saved preference, and continue is enabled only if that label is
        // non-empty.
        if (selectedAddress != null) {
            if (AppConfigHelper.isValid(selectedAddress.getCountry_id())) {
                binding.lySelectedDeliveryShippingDetails.currentDistrictTitle.setText(getResources().getString(R.string.deliver_to));
                String deliveryAddressTitle = AddressHelper.getAddressTitleBuilder(selectedAddress);
                if (AppConfigHelper.isValid(deliveryAddressTitle))
                    binding.lySelectedDeliveryShippingDetails.currentDistrictName.setText(deliveryAddressTitle);
            }
            enableOrDisableContinueButton(true);
        } else {
            enableOrDisableContinueButton(false);
            String cname = "";
            if (shoppingPreference != null) {
                if (ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
                    // Built as "district - city - country", for example "D1 - C1 - K1".
                    cname = shoppingPreference.getDistrict().toString() + " - " + shoppingPreference.getCity().toString()
                            + " - " + ShoppingPreferenceHelper.getUsedCountry(getContext()).toString();
                } else if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                    // Without the manual dialog the label is "city - country". With it, the
                    // district typed in the dialog is used instead, and an empty field leaves the
                    // label empty.
                    if (manualAddressBindingDialog == null) {
                        cname = shoppingPreference.getCity().toString() + " - " + ShoppingPreferenceHelper.getUsedCountry(getContext()).toString();
                    } else {
                        if (AppConfigHelper.isValid(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText()))
                            cname = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText()
                                    + " - " + shoppingPreference.getCity().toString() + " - " +
                                    ShoppingPreferenceHelper.getUsedCountry(getContext()).toString();
                    }
                }
            } else {
                cname = "";
            }
            // An empty label leaves the previous text on screen and keeps continue disabled.
            if (AppConfigHelper.isValid(cname)) {
                enableOrDisableContinueButton(true);
                binding.lySelectedDeliveryShippingDetails.currentDistrictName.setText(cname);
            }

        }
    }

    @Override
    public void onChooseDelivery(AddressResponse.AddressModel address) {
        // The ETA mode label is "DELIVERY" here and "COLLECTION" in onChooseCollection.
        mDeliveryMethodEta = "DELIVERY";
        showDelivery();
        onUserSelectDelivery(address);
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
        mSelectedCity = shoppingPreference.getCity();
        mSelectedDistrict = shoppingPreference.getDistrict();
        // Switching to delivery clears any chosen showroom, both in memory and in the stored
        // preference.
        selectedPickupLocation = null;
        if (shoppingPreference != null) {
            shoppingPreference.setShowRoom(null);
        }
        // Clears the list's selected row, which also keeps the international tag hidden until a
        // row is picked again.
        if (savedAddressesAdapter != null) {
            savedAddressesAdapter.setSelectedAddress(null);
            savedAddressesAdapter.notifyDataSetChanged();
        }
        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(shoppingPreference);
        showDeliverySelectedDetails();
        showHideSelectedDeliveryDetails();
        getCartInfo(false);
        mDeliveryMethodEta = "DELIVERY";
        getEstimationTimeAvailability(cartProducts, mSelectedCountry, mSelectedCity);
    }

    @Override
    public void onAddressesReady() {
    }

    @Override
    public void onChooseCollection(ShowRooms collectionData) {
        mDeliveryMethodEta = "COLLECTION";
        showCollection();
        // The saved address is cleared before the preference is re-read, so the copy used below
        // already has no delivery address.
        ShoppingPreferenceHelper.saveAddress(getContext(), null);
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
        mSelectedCity = shoppingPreference.getCity();
        if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
            // The saved city's country wins when it differs from the country in use. Otherwise the
            // showroom's own country is looked up.
            if (!shoppingPreference.getCity().getCountryId().equals(mSelectedCountry.getCountryId())) {
                mSelectedCountry = searchCountryData(shoppingPreference.getCity().getCountryId());
            } else {
                mSelectedCountry = searchCountryData(collectionData.getCountry_id());
            }
        } else {
            mSelectedCountry = searchCountryData(collectionData.getCountry_id());
        }
        // Choosing the main country also drops any second country, so the two never coexist in the
        // saved preference.
        if (ShoppingPreferenceHelper.isMainCountry(getContext(), mSelectedCountry)) {
            // clear the second country when the main one is set
            shoppingPreference.setCountry(mSelectedCountry);
            shoppingPreference.setSecondCountry(null);
        } else {
            shoppingPreference.setCountry(mSelectedCountry);
        }
        // With a valid saved city the showroom is applied at once. Otherwise it is applied only
        // after the city list loads, so the cart refresh and ETA hiding below run before it.
        if (ShoppingPreferenceHelper.checkValidCity(mSelectedCity)) {
            setSelectedShowroom(collectionData);
        } else {
            getSelectedCityAPI(collectionData.getCity_id(), collectionData);
        }
        getCartInfo(false);
        binding.cardETA.setVisibility(View.GONE);
        setGuestFields();
    }

    @Override
    public void OnSelectCountryDialog(Country country) {
        mSelectedCountry = country;
        ShoppingPreferenceHelper.saveCountry(getContext(), country);
        onUserChangeCountry(mSelectedCountry);
    }


    @Override
    public void OnSelectStateDialog(State state) {
        mSelectedState = state;
        ShoppingPreferenceHelper.saveState(getContext(), state);
        onUserChangeLocation();
    }

    @Override
    public void OnSelectDistrictDialog(District district) {
        mSelectedDistrict = district;
        ShoppingPreferenceHelper.saveDistrict(getContext(), district);
        onUserChangeLocation();
    }

    @Override
    public void OnSelectCityDialog(City city) {
        mSelectedCity = city;
        ShoppingPreferenceHelper.saveCity(getContext(), city);
        onUserChangeLocation();
    }


    @Override
    public void onLoadDistrictDialog() {
        // Availability is estimated only for a non-empty cart. The cart refresh below always runs.
        if (cartProducts != null && !cartProducts.isEmpty()) {
            shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
            mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
            mSelectedCity = ShoppingPreferenceHelper.getUsedCity(getContext());
            ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
            // Availability uses the cached cart's items rather than cartProducts.
            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
        }
        getCartInfo(false);
    }

    @Override
    public void onConfirmSaveAddress(AddressResponse.AddressModel address, MapCheckoutDialogLayoutBinding bindingDialogIn, MapCheckoutDialog dialog) {
        onUserSelectDelivery(address);
        // Stored before showDeliverySelectedDetails, because that method and the international
        // check read the dialog's fields.
        manualAddressBindingDialog = bindingDialogIn;
        showDeliverySelectedDetails();
        binding.cardETA.setVisibility(View.GONE);
        enableOrDisableContinueButton(true);
        setGuestFields();
    }

    @Override
    public void onLoadManualAddress(Country country, City city) {
        mSelectedCountry = country;
        mSelectedCity = city;
        showAddressFormOnDelivery(true);
        getEstimateTimeCost(false);
        getCartInfo(false);
        ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
        getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
    }

    private void onUserChangeLocation() {
        getCartInfo(false);
        if (cartProducts != null && !cartProducts.isEmpty()) {
            ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
        }
        getEstimateTimeCost(false);
    }

    /**
     * Title and subtitle are set even when hiding, so the hidden card keeps the latest text.
     */
    private void showHideYellowTagDeliveryCollection(boolean show, String title, String sub_title) {
        if (show) {
            binding.lyMapAvailability.getRoot().setVisibility(View.VISIBLE);
            binding.lyMapAvailability.cardAvailability.setVisibility(View.VISIBLE);
        } else {
            binding.lyMapAvailability.getRoot().setVisibility(View.GONE);
            binding.lyMapAvailability.cardAvailability.setVisibility(View.GONE);
        }
        binding.lyMapAvailability.titleAvailability.setText(title);
        binding.lyMapAvailability.subtitleAvailability.setText(sub_title);
    }

    private void getSelectedCityAPI(String cityID, ShowRooms collectionData) {
        try {
            masterDataViewModel.getCitiesList(getCityAPIBodyRequest()).observe(getActivity(), new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(ArrayBaseResponse<City> cities) {
                    // The observer is bound to the activity's lifecycle, so it can fire after this
                    // fragment is detached. Without this guard, the binding and resources would be
                    // used with no host.
                    if (!isAdded())
                        return;
                    if (cities != null && cities.getResponse() != null) {
                        mCities = cities.getResponse();
                        if (AppConfigHelper.isValid(cityID))
                            mSelectedCity = searchCityData(cityID);
                    }
                    // The showroom is applied even when the city list came back empty or null. In
                    // that case mSelectedCity keeps whatever value it had before.
                    if (collectionData != null)
                        setSelectedShowroom(collectionData);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Requires shoppingPreference to be non-null. The preference is stored with no saved address
     * and then read back, so the labels below reflect what was persisted.
     */
    private void setSelectedShowroom(ShowRooms collectionData) {
        mSelectedDistrict = shoppingPreference.getDistrict();
        selectedPickupLocation = collectionData;
        // Collection and a saved delivery address are exclusive. onChooseDelivery likewise clears
        // the showroom.
        shoppingPreference.setSavedAddress(null);
        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(shoppingPreference);
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        showCollectionSelectedDetails(collectionData);
        enableOrDisableContinueButton(true);
        showHideSelectedShowRoomDetails();
        getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
        getEstimateTimeCost(false);
    }

    private void setGuestFields() {
        if (manualAddressBindingDialog != null) {
            if (AppConfigHelper.isValid(binding.guestInfoLayout.emailField.getText()))
                binding.guestInfoLayout.emailField.setText(binding.guestInfoLayout.emailField.getText());
            if (AppConfigHelper.isValid(binding.guestInfoLayout.firstnameField.getText()))
                binding.guestInfoLayout.firstnameField.setText(binding.guestInfoLayout.firstnameField.getText());
            if (AppConfigHelper.isValid(binding.guestInfoLayout.lastnameField.getText()))
                binding.guestInfoLayout.lastnameField.setText(binding.guestInfoLayout.lastnameField.getText());
        }
    }

    enum ShippingMethod {
        NONE,
        OPTION_DELIVERY,
        OPTION_PICK_UP
    }

    @Override
    public void onCityList(ArrayList<City> cityList) {
    }

    @Override
    public void onLoginSucceed() {
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {
    }
}
