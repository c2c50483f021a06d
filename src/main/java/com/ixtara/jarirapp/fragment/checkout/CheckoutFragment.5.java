package com.ixtara.jarirapp.fragment.checkout;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.CartMainProductAdapter;
import com.ixtara.jarirapp.adapters.cart.ShowroomsCheckoutAdapter;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.fragment.cart.ShoppingCartFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.BindTotalLayout;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.CartResponse.LastAddedItems;
import com.ixtara.jarirapp.models.genral.EstimateTime;
import com.ixtara.jarirapp.models.genral.ShippingMethodCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckoutFragment extends GtmTrackableFragment implements LoginBottomSheetDialog.LoginListener,
        CityDisplayHelper.OnSearchCityDisplayListener, MapCheckoutDialog.OnMapCheckoutListener {
    /**
     * SHOWROOM holds the same code that getCollectionLocations matches on the shipping method
     * list. getCartInfo sends "COLLECTION" for SHOWROOM and "DELIVERY" for any other valid method.
     */
    public static String DELIVERY = "DLVSDR", SHOWROOM = "COLSDR";
    private LinearLayoutManager mManagerMainProduct;
    private AddressResponse.AddressModel selectedAddress = null;
    boolean isForCollection = false;
    private Country mSelectedCountry;
    private City mSelectedCity;
    private CartViewModel cartViewModel;
    private ArrayList<LastAddedItems> cartProducts = new ArrayList<>();
    AddressViewModel addressViewModel;
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;
    private FragmentCheckoutBinding binding;
    private CartMainProductAdapter mainProductAdapter;
    private BindTotalLayout bindTotalLayout;
    private CartResponse mCart;
    private EstimateTime mEstimateTime;
    private String selectedShippingMethod;
    private ShowRooms selectedPickupLocation;

    private ArrayList<ShowRooms> collectionLocations = new ArrayList<>(),
            filteredCollectionLocations = new ArrayList<>();
    private ShoppingPreference shoppingPreference;
    private ArrayList<City> cityListPickup = new ArrayList<>();
    public ShowroomsCheckoutAdapter showroomsCheckoutAdapter;
    LinearLayoutManager showroomLayoutManger;
    boolean isFromGeoCoder = false;
    /**
     * This starts as an empty string and is set to "COLLECTION" only when a showroom is picked. It
     * is never null, so the equals check in the ETA observer always has a value to compare.
     */
    private String mDeliveryMethodEta = "";

    enum ShippingMethod {
        NONE, OPTION_DELIVERY, OPTION_PICK_UP
    }

    @Override
    public void onCartReady() {
        // Products are bound before totals. Both do nothing while mCart is null.
        bindProducts();
        bindTotals();
    }

    private void bindProducts() {
        try {
            if (mCart != null) {
                // The list is cleared first so repeated cart updates do not duplicate rows.
                cartProducts.clear();
                cartProducts.addAll(mCart.getItems());
                mManagerMainProduct = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.productsRecycler.setLayoutManager(mManagerMainProduct);
                mainProductAdapter = new CartMainProductAdapter(getActivity(), cartProducts, false);
                binding.productsRecycler.setAdapter(mainProductAdapter);
                // Without this guard, every rebind would add another divider.
                if (binding.productsRecycler.getItemDecorationCount() == 0) {
                    if (mManagerMainProduct != null) {
                        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                                mManagerMainProduct.getOrientation());
                        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.transparent_view_1x16));
                        binding.productsRecycler.addItemDecoration(itemDecoration);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getEstimationTimeAvailability(ArrayList<LastAddedItems> cartItem, Country country
            , City cityDetail) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // No request is made without a country or with an empty cart. A missing city is sent
            // as "".
            if (country != null && cartItem.size() > 0) {
                StringBuilder skusArray = new StringBuilder();
                int[] quantities = new int[cartItem.size()];
                HashMap<String, LastAddedItems> cartHash = new HashMap<>();
                double totalWeight = 0.0;
                // SKUs are joined with commas in cart order, and quantities[i] matches the i-th
                // SKU. For example, items A (qty 2) and B (qty 1) give "A,B" and [2, 1]. Items
                // without product information add nothing to the weight.
                for (int i = 0; i < cartItem.size(); i++) {
                    if (i == 0) skusArray.append(cartItem.get(i).getSku());
                    else skusArray.append(",").append(cartItem.get(i).getSku());
                    quantities[i] = cartItem.get(i).getQty();
                    if (cartItem.get(i).getProductInformation() != null)
                        totalWeight += cartItem.get(i).getProductInformation().getWeight();
                    // The map is keyed by SKU, so a repeated SKU keeps only its last item.
                    cartHash.put(cartItem.get(i).getSku(), cartItem.get(i));
                }

                cartViewModel.getEstimationTimeAvailability(
                        skusArray.toString(),
                        quantities,
                        cityDetail != null ? cityDetail.getCityCode() : "",
                        country.getCountryCode(),
                        mDeliveryMethodEta, cartHash,
                        totalWeight)
                        .observe(getActivity(), new Observer<EstimateTime>() {
                            @Override
                            public void onChanged(EstimateTime estimateTime) {
                                mEstimateTime = estimateTime;

                                // The continue button is disabled only in collection mode. Both
                                // branches disable it whenever max_eta is valid and availability
                                // is OUTOFSTOCK, whatever max_collect_eta holds. Nothing in this
                                // observer enables it again.
                                if (mDeliveryMethodEta.equals("COLLECTION")) {
                                    if (AppConfigHelper.isValid(estimateTime.getMax_eta())
                                            && AppConfigHelper.isValid(estimateTime.getMax_collect_eta())
                                    && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                        enableOrDisableContinueButton(false);
                                    }else if (AppConfigHelper.isValid(estimateTime.getMax_eta())
                                            && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta())
                                            && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")){
                                        enableOrDisableContinueButton(false);
                                    }
                                }
                                // One estimate fills the ETA views of the map, delivery and
                                // selected-shipping sections.
                                ShoppingPreferenceHelper.showETA(getActivity(), estimateTime,
                                        binding.lyETADetails.ETAText1, binding.lyETADetails.ETAText2,
                                        binding.lyETADetails.ETAText3, binding.lyETADetails.ETAText4,
                                        binding.lyMapAvailability);

                                ShoppingPreferenceHelper.showETADelivery(getActivity(), estimateTime,
                                        binding.lySelectedDeliveryShippingDetails.lyETADetails.ETAText1,
                                        binding.lySelectedDeliveryShippingDetails.lyETADetails.ETAText2,
                                        binding.lySelectedDeliveryShippingDetails.lyETADetails.ETAText3,
                                        binding.lySelectedDeliveryShippingDetails.lyETADetails.ETAText4,
                                        binding.lyMapAvailability);

                                ShoppingPreferenceHelper.showETAMessage(getActivity(), estimateTime,
                                        binding.lySelectedShippingDetails.lyETADetails.ETAText1, binding.lyMapAvailability);
                            }
                        });
            }
        }
    }

    private void bindTotals() {
        if (mCart != null) {
            // The coupon card is always hidden on checkout, and the totals layout is rebuilt on
            // each call.
            binding.totalsLayout.couponCardLayout.setVisibility(View.GONE);
            binding.totalsLayout.getRoot().setVisibility(View.VISIBLE);
            bindTotalLayout = new BindTotalLayout(getActivity());
            bindTotalLayout.BindTotal(mCart, binding.totalsLayout, null);
        }
    }

    protected void showErrorDialog(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialog);
        alertDialogBuilder.setMessage(message)
                .setIcon(R.drawable.ic_warning_yellow)
                .setPositiveButton(R.string.ok, null);
        alertDialogBuilder.show();
    }

    private boolean checkOrderValidation() {
        boolean isValid = true;
        String errorReason = "";

        if (binding.someOneElseCheckBox.isChecked()) {
            // The international message appears only for delivery to someone else, and it does not
            // change the result.
            if (mCart != null && AppConfigHelper.isValid(selectedShippingMethod) && selectedShippingMethod.equalsIgnoreCase(DELIVERY)) {
                if (!ShoppingCartFragment.isInternationalShipping(mCart.getItems())) {
                    showInternationalError();
                }
            }
            // Every check runs without stopping early, so all empty fields show their errors
            // together.
            if (binding.someOneElseFirstName.getText().isEmpty()) {
                isValid = false;
                errorReason = getString(R.string.field_required);
                binding.someOneElseFirstName.setError(errorReason);
            } else binding.someOneElseFirstName.setError(null);
            if (binding.someOneElseLastName.getText().isEmpty()) {
                errorReason = getString(R.string.field_required);
                binding.someOneElseLastName.setError(errorReason);
                isValid = false;
            } else binding.someOneElseLastName.setError(null);
            if (binding.someOneElseCountryCode.getText().isEmpty()) {
                isValid = false;
                errorReason = getString(R.string.field_required);
                binding.someOneElseCountryCode.setError(errorReason);
            }
            if (binding.someOneElsePhoneNumber.getText().isEmpty()) {
                isValid = false;
                errorReason = getString(R.string.field_required);
                binding.someOneElsePhoneNumber.setError(errorReason);
            }

            // The ISD and mobile check runs even when those fields were already found empty.
            if (!addressViewModel.checkIsdCodeAndMobileFields(addressFieldModel, binding.someOneElseCountryCode,
                    binding.someOneElsePhoneNumber, getActivity()))
                isValid = false;

        }
        // An unchecked terms box returns at once. Guest fields are then not checked, but errors
        // already set on the recipient fields stay visible.
        if (!binding.acceptTermsCheckBox.isChecked()) {
            isValid = false;
            errorReason = getActivity().getResources().getString(R.string.please_accept_term_condations);
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", errorReason);

            return false;
        }
        // Guest contact fields are validated only for users who are not logged in.
        if (!SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            // The e-mail is flagged as incorrect when it matches this pattern
            Pattern pattern = Pattern.compile("^[\\w-\\.]@([\\w-]\\.)+[\\w-]{2,4}$");
            Matcher matcher = pattern.matcher(binding.guestInfoLayout.emailField.getText());
            if (matcher.matches()) {
                binding.guestInfoLayout.emailField.setError(getString(R.string.incorrect_email));
                binding.guestInfoLayout.emailField.requestFocus();
                return false;
            } else binding.guestInfoLayout.emailField.setError(null);

            if (binding.guestInfoLayout.emailField.getText().isEmpty()) {
                isValid = false;
                errorReason = getString(R.string.field_required);
                binding.guestInfoLayout.emailField.setError(errorReason);
                // Each empty field requests focus in turn, so the last empty one keeps it.
                binding.guestInfoLayout.emailField.requestFieldFocus();
            } else binding.guestInfoLayout.emailField.setError(null);

            if (binding.guestInfoLayout.firstnameField.getText().isEmpty()) {
                isValid = false;
                errorReason = getString(R.string.field_required);
                binding.guestInfoLayout.firstnameField.setError(errorReason);
                binding.guestInfoLayout.firstnameField.requestFieldFocus();
            } else binding.guestInfoLayout.firstnameField.setError(null);

            if (binding.guestInfoLayout.lastnameField.getText().isEmpty()) {
                isValid = false;
                errorReason = getString(R.string.field_required);
                binding.guestInfoLayout.lastnameField.setError(errorReason);
                binding.guestInfoLayout.lastnameField.requestFieldFocus();
            } else binding.guestInfoLayout.lastnameField.setError(null);

            if (binding.guestInfoLayout.countryCode.getText().isEmpty()) {
                isValid = false;
                errorReason = getString(R.string.field_required);
                binding.guestInfoLayout.countryCode.setError(errorReason);
                binding.guestInfoLayout.countryCode.requestFieldFocus();
            } else binding.guestInfoLayout.countryCode.setError(null);

            if (binding.guestInfoLayout.phoneNumber.getText().isEmpty()) {
                isValid = false;
                errorReason = getString(R.string.field_required);
                binding.guestInfoLayout.phoneNumber.setError(errorReason);
                binding.guestInfoLayout.phoneNumber.requestFieldFocus();
            } else binding.guestInfoLayout.phoneNumber.setError(null);
        }
        return isValid;
    }

    private void getCartInfo(boolean isCallInit) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {

            // This stays empty when no shipping method has been chosen yet.
            String DeliveryMethod = "";

            if (AppConfigHelper.isValid(selectedShippingMethod)) {
                if (selectedShippingMethod.equals(SHOWROOM)) {
                    DeliveryMethod = "COLLECTION";
                } else {
                    DeliveryMethod = "DELIVERY";
                }
            }

            // Here the fragment owns the observer, while the other requests here use the activity.
            cartViewModel.getCart(DeliveryMethod).observe(this, new Observer<ObjectBaseResponse<CartResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<CartResponse> objectBaseResponse) {
                    if (objectBaseResponse != null) {
                        if (objectBaseResponse.getResponse() != null) {
                            mCart = objectBaseResponse.getResponse();
                            // The cart is cached before anything reacts to it, because
                            // onUserSelectShowRoom reads the items back through
                            // CheckoutCacheManger rather than from mCart.
                            CheckoutCacheManger.getInstance().setCachedCart(mCart);
                            onCartReady();

                            showInternationalError();
                            // init runs only after mCart has been set from this response.
                            if (isCallInit) init();
                        }
                    }
                }
            });

        }
    }

    private void getCollectionLocations() {
        try {
            // The view model is scoped to this fragment.
            CheckoutViewModel mViewModel = new ViewModelProvider(CheckoutFragment.this).get(CheckoutViewModel.class);
            mViewModel.setActivity(getActivity());
            mViewModel.getShippingMethodsCost(mCart)
                    .observe(getActivity(), new Observer<ObjectBaseResponse<ShippingMethodCost>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<ShippingMethodCost> response) {
                            // The list is cleared on every response. A null, failed or empty
                            // result therefore leaves no showrooms, and disableCollectionSection
                            // then hides the pickup card.
                            collectionLocations.clear();
                            if (response != null && response.getResponse() != null) {
                                if (!response.getResponse().getResult().isEmpty()) {
                                    if (response.getResponse().getPickup() != null && response.getResponse().getPickup().getCitylist() != null) {
                                        // The pickup city list is replaced only when the response
                                        // carries one. Otherwise the previous list is kept, and it
                                        // decides whether cities are loaded from the API.
                                        cityListPickup.clear();
                                        cityListPickup.addAll(response.getResponse().getPickup().getCitylist());
                                    }
                                    for (ShippingMethodCost.ShippingMethod
                                            method : response.getResponse().getResult()) {
                                        if (method.getMethod_code().equalsIgnoreCase("COLSDR") && method.getShowrooms() != null
                                                && !method.getShowrooms().isEmpty()) {
                                            // Each showroom takes this method's shipping cost
                                            // before it is added to the list.
                                            ShippingMethodCost.ShippingMethod.setCost(method.getShowrooms(), method.getShipping_cost());

                                            collectionLocations.addAll(method.getShowrooms());
                                            // The adapter is rebuilt for every matching method,
                                            // using the list as accumulated so far.
                                            setCollectionAdapter(collectionLocations);
                                        }
                                    }
                                    // All three branches end here, so the pickup card visibility
                                    // is updated whatever the response was.
                                    checkAndLoadCityList();
                                } else {
                                    checkAndLoadCityList();
                                }
                            } else {
                                checkAndLoadCityList();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void checkAndLoadCityList() {
        // Cities and states are fetched only when no pickup city list arrived and a country is
        // known. The first argument is true only when a city is already selected.
        if (cityListPickup.isEmpty() && mSelectedCountry != null) {
            boolean isFirstInitial = mSelectedCity != null;
            getCitiesAPI(isFirstInitial, mSelectedCountry.getCountryId(), (mSelectedCity != null ?
                    mSelectedCity.toString() : ""));
            getStatesAPI(mSelectedCountry.getCountryId(), "");
        }
        disableCollectionSection();
    }

    private boolean disableCollectionSection() {
        // With no showrooms, the delivery button is clicked for the user, but only if the saved
        // preference holds a valid city.
        if (collectionLocations.isEmpty()) {
            if (shoppingPreference != null) {
                if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                    binding.deliveryButton.performClick();
                }
            }
            binding.pickupCard.setVisibility(View.GONE);
            showHideYellowTagDeliveryCollection(true, getResources().getString(R.string.not_available_for_collection),
                    getResources().getString(R.string.pickup_from_location));
            return true;
        } else {
            showHideYellowTagDeliveryCollection(false, "", "");
            binding.pickupCard.setVisibility(View.VISIBLE);
            return false;
        }
    }

    private void setCollectionAdapter(ArrayList<ShowRooms> showroomsLocations) {
        // The preference is reread so the selection below uses the latest saved showroom.
        shoppingPreference =
                ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        showroomLayoutManger = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        filteredCollectionLocations.clear();
        filteredCollectionLocations.addAll(showroomsLocations);
        showroomsCheckoutAdapter = new ShowroomsCheckoutAdapter(filteredCollectionLocations,
                getContext(), new ShowroomsCheckoutAdapter.CollectionListener() {
            @Override
            public void onSelectShowroom(ShowRooms showRoom) {
                onUserSelectShowRoom(showRoom);
            }
        });
        if (shoppingPreference != null) {
            // A negative index means the saved showroom is not in the current list, so nothing is
            // marked selected.
            int index = ShoppingPreferenceHelper.getPositionSelectedShowroom(filteredCollectionLocations,
                    shoppingPreference.getShowRoom());
            if (index >= 0) {
                filteredCollectionLocations.get(index).setSelected(true);
                selectedPickupLocation = filteredCollectionLocations.get(index);

                // The preference is saved and then read back so the field matches what is stored.
                ShoppingPreferenceHelper.saveShowRoom(getContext(), selectedPickupLocation);
                shoppingPreference =
                        ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
            }
        }
    }

    private void onUserSelectShowRoom(ShowRooms showRoomsModel) {
        selectedPickupLocation = showRoomsModel;
        // The ETA mode is set before the estimate request so the observer applies the collection
        // rules.
        mDeliveryMethodEta = "COLLECTION";
        if (cartProducts != null && !cartProducts.isEmpty()) {
            // The stored preference is cleared and rebuilt from the showroom: country first, then
            // city, then the showroom itself. The showroom is saved only if the preference read
            // back after saving the city is non-null.
            SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);
            // The country code is preferred when valid; otherwise the country id is used. The city
            // uses its code whenever it is non-null.
            mSelectedCountry = searchCountryData(
                    AppConfigHelper.isValid(selectedPickupLocation.getCountry_code()) ?
                            selectedPickupLocation.getCountry_code()
                            : selectedPickupLocation.getCountry_id());
            saveCountryCache();
            mSelectedCity = searchCityCollection(selectedPickupLocation.getCity_code() != null ?
                    selectedPickupLocation.getCity_code() : selectedPickupLocation.getCity_id());

            ShoppingPreferenceHelper.saveCity(getContext(), mSelectedCity);
            if ((shoppingPreference =
                    ShoppingPreferenceHelper.getSavedShoppingPreference(getContext())) != null) {
                ShoppingPreferenceHelper.saveShowRoom(getContext(), selectedPickupLocation);
            }
            ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(),
                    binding.shoppingPreferenceView.shoppingPreferenceTitle,
                    binding.shoppingPreferenceView.shoppingPreferenceText);
            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(),
                    mSelectedCountry, mSelectedCity);
        }
        // These run even when the cart is empty.
        getEstimateTimeCost(false);
        showCollection();
    }

    private void onUserSelectDelivery(AddressResponse.AddressModel addressModel) {
        this.selectedAddress = addressModel;
        isFromGeoCoder = false;
        // isForCollection takes priority: an address choice still records SHOWROOM.
        if (isForCollection) selectedShippingMethod = SHOWROOM;
        else selectedShippingMethod = DELIVERY;
        getEstimateTimeCost(true);
        // The address is unmarked before it is saved.
        selectedAddress.setSelected(false);
        ShoppingPreferenceHelper.saveAddress(getContext(), selectedAddress);
        // Only the in-memory preference drops its showroom here.
        if (shoppingPreference != null) {
            shoppingPreference.setShowRoom(null);
        }
    }
}
