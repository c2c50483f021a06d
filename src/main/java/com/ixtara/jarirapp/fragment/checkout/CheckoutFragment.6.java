package com.ixtara.jarirapp.fragment.checkout;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.EstimateTimeCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;

import java.util.ArrayList;

/**
 * Checkout screen that loads delivery and pickup ETAs and costs for the chosen location and caches
 * the chosen shipping options.
 */
public class CheckoutFragment extends GtmTrackableFragment implements LoginBottomSheetDialog.LoginListener, CityDisplayHelper.OnSearchCityDisplayListener, MapCheckoutDialog.OnMapCheckoutListener {

    /**
     * Method codes compared case-insensitively against selectedShippingMethod.
     */
    public static String DELIVERY = "DLVSDR";
    public static String SHOWROOM = "COLSDR";
    public static String STANDARD_DELIVERY_SHIPPING = "STD";

    private FragmentCheckoutBinding binding;
    CheckoutViewModel checkoutViewModel;
    boolean isLoading = true;
    private ShoppingPreference shoppingPreference;
    private ArrayList<EstimateTimeCost> listEstimateTimeCost = new ArrayList<>();
    private CartResponse mCart;
    private String mDeliveryMethodEta = "";
    private String selectedShippingMethod;
    private ShowRooms selectedPickupLocation;
    private District mSelectedDistrict;
    private Country mSelectedCountry;

    /**
     * The main country is saved as primary and the second slot is cleared. Any other country goes
     * to the second slot, while the primary stays the user's current country.
     */
    private void saveCountryCache() {
        if (ShoppingPreferenceHelper.isMainCountry(getContext(), mSelectedCountry)) {
            ShoppingPreferenceHelper.saveCountry(getContext(), mSelectedCountry);
            ShoppingPreferenceHelper.saveSecondCountry(getContext(), null);
        } else {
            ShoppingPreferenceHelper.saveCountry(getContext(), SharedPreferencesManger
                    .getInstance(getActivity())
                    .getCurrentCountry());
            ShoppingPreferenceHelper.saveSecondCountry(getContext(), mSelectedCountry);
        }

    }

    private void getEstimateTimeCost(boolean isChooseDelivery) {
        // With no cart items no request is made and the progress bar stays as it was.
        if (mCart.getItems() == null)
            return;

        binding.progressBar.setVisibility(View.VISIBLE);
        // A code that cannot be resolved is sent as an empty string.
        String categoryCode = "";
        String centreCode = "";
        if (AppConfigHelper.isValid(selectedShippingMethod)) {
            // Only a pure showroom pickup uses the centre code; every other method uses the district code
            if (!selectedShippingMethod.equalsIgnoreCase(DELIVERY) && selectedShippingMethod.equalsIgnoreCase(SHOWROOM)) {
                if (selectedPickupLocation != null) {
                    centreCode = selectedPickupLocation.getCentre_code();
                }
            } else {
                if (mSelectedDistrict != null) {
                    categoryCode = mSelectedDistrict.getDistrictCode();
                }
            }
        }

        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());

        String cityCode = "";
        if (shoppingPreference != null && ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity()))
            cityCode = shoppingPreference.getCity().getCityCode();

        String countryCode = "";
        if (ShoppingPreferenceHelper.checkValidCountry(ShoppingPreferenceHelper.getUsedCountry(getContext()))) {
            countryCode = ShoppingPreferenceHelper.getUsedCountry(getContext()).getCountryCode();
        }
        checkoutViewModel.getEtaAndCost(countryCode,
                        cityCode,
                        categoryCode,
                        centreCode, mCart)
                .observe(getActivity(), new Observer<ArrayBaseResponse<EstimateTimeCost>>() {
                    @Override
                    public void onChanged(@Nullable ArrayBaseResponse<EstimateTimeCost> response) {
                        // The observer is tied to the activity's lifecycle, not the fragment's, so
                        // it can fire after this fragment is detached, when the binding and
                        // context must not be used.
                        if (!isAdded()) {
                            return;
                        }

                        binding.progressBar.setVisibility(View.GONE);
                        if (response != null) {

                            switch (response.getType()) {
                                case "SUCCESS": {
                                    // A success with a null or empty list leaves isLoading true
                                    // and the shipping list unchanged.
                                    if (response.getResponse() != null && !response.getResponse().isEmpty()) {
                                        isLoading = false;
                                        listEstimateTimeCost = response.getResponse();
                                        CheckoutCacheManger.getInstance().setTimeCostArrayList(listEstimateTimeCost);
                                        bindShippingSpeedCollectionShowrooms(listEstimateTimeCost);

                                        setShippingAdapter(listEstimateTimeCost);
                                        if (isChooseDelivery) {
                                            // This marker is the literal "DELIVERY", not the
                                            // DELIVERY method code.
                                            mDeliveryMethodEta = "DELIVERY";
                                            showDelivery();
                                            // The address form opens only for guests.
                                            showAddressFormOnDelivery(!SharedPreferencesManger.getInstance(getContext()).isLogin());
                                        }
                                    }
                                    break;
                                }
                                // Empty block with no break falls through, so both SKU errors
                                // close the collection section and reopen the cart with the
                                // server's message.
                                case "CENT_SKU_NOT_AVAILABLE": {
                                }
                                case "CAT_SKU_NOT_AVAILABLE": {
                                    binding.lyShippingSpeedCollection.setVisibility(View.GONE);
                                    startActivity(MainActivity.getShowCartWithErrorIntent(getActivity(), response.getMessage()));
                                    break;
                                }
                                // Any other response type: for home delivery, drop the speed
                                // options and fall back to standard shipping in the checkout
                                // cache.
                                default: {
                                    if (AppConfigHelper.isValid(selectedShippingMethod) && selectedShippingMethod.equalsIgnoreCase(DELIVERY)) {
                                        binding.shippingSpeedLayout.setVisibility(View.GONE);
                                        listEstimateTimeCost.clear();
                                        CheckoutCacheManger.getInstance().setShippingType(STANDARD_DELIVERY_SHIPPING);
                                        CheckoutCacheManger.getInstance().setShippingMethod(DELIVERY);
                                        setShippingAdapter(listEstimateTimeCost);
                                    }

                                    binding.lyShippingSpeedCollection.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

}
