/*
 * Runs a one-page checkout: it shows the cached cart, lets the shopper choose showroom pickup or
 * home delivery, collects address details, and submits the order. onResume calls init, which
 * fetches the cart first when it is missing or empty and re-enters init from that reply, then
 * binds user, products, totals and showrooms and restores the saved shopping preference.
 * Asynchronous lookups chain country, state, city and district replies into the mSelected fields
 * that later estimate and order calls read. The continue button validates, placeOrder builds
 * selectedOrderAddress, addNewAddress may save it first, and createOrder sends the request whose
 * reply createOrderObserver routes.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.adapters.Checkout.ShippingSpeedAdapter;
import com.ixtara.jarirapp.adapters.Checkout.UserAddressCheckoutAdapter;
import com.ixtara.jarirapp.adapters.cart.CartMainProductAdapter;
import com.ixtara.jarirapp.adapters.cart.ShowroomsCheckoutAdapter;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBinding;
import com.ixtara.jarirapp.databinding.MapCheckoutDialogLayoutBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.dialogs.MobileVerificationDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.BindTotalLayout;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.EstimateTime;
import com.ixtara.jarirapp.models.genral.EstimateTimeCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;
import java.util.ArrayList;
import java.util.List;
import android.graphics.PorterDuff;
import androidx.core.content.ContextCompat;
import com.ixtara.jarirapp.helpers.AddressHelper;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import android.widget.CompoundButton;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.ixtara.jarirapp.helpers.MobileMask;
import com.ixtara.jarirapp.models.model.user.ConsentStatus;
import java.util.Collections;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtara.jarirapp.fragment.cart.ShoppingCartFragment;
import com.ixtara.jarirapp.models.elastic.CartResponse.LastAddedItems;
import com.ixtara.jarirapp.models.genral.ShippingMethodCost;
import java.util.HashMap;
import androidx.annotation.Nullable;
import android.widget.TextView;
import com.google.gson.JsonObject;
import android.app.Activity;
import com.ixtara.jarirapp.models.newapi.user.AddressRequest;
import com.ixtara.jarirapp.models.user.AddressIdModel;

public class CheckoutFragment extends GtmTrackableFragment implements LoginBottomSheetDialog.LoginListener, CityDisplayHelper.OnSearchCityDisplayListener, MapCheckoutDialog.OnMapCheckoutListener {

    /**
     * STANDARD_DELIVERY_SHIPPING is only used as a cached shipping type, written when the estimate
     * call fails for delivery. The other three are the method codes held in selectedShippingMethod
     * and sent with the order.
     */
    public static String STANDARD_DELIVERY_SHIPPING = "STD";
    public static String SHOWROOM = "COLSDR";
    public static String DELIVERY = "DLVSDR";
    public static String INTERNATIONAL = "INTSDR";

    /**
     * Language label passed with the logout analytics event. init sets it to "Arabic" or "English"
     * from the stored language flag on every resume.
     */
    String languageCD = "English";
    private static final String TAG = "CheckoutFragment";
    private FragmentCheckoutBinding binding;
    private CartViewModel cartViewModel;
    CheckoutViewModel checkoutViewModel;
    /**
     * user is the logged-in profile, reloaded from preferences and replaced by each profile reply.
     * guest is rebuilt from cached guest fields or from the guest form. Both are passed to the map
     * dialog.
     */
    UserResponse user, guest;
    /**
     * Only cleared when the country changes. addNewAddress declares its own local variable with
     * this name and does not read this field.
     */
    String gpsCoordinates;
    AddressViewModel addressViewModel;
    UserViewModel userViewModel;

    /**
     * Address class values for the order address. Every delivery path writes ADDRESS_TYPE_HOME,
     * and the pickup path writes "pickup" instead.
     */
    public static String ADDRESS_TYPE_HOME = "home";
    public static String ADDRESS_TYPE_OFFICE = "office";
    MasterDataViewModel masterDataViewModel;
    /**
     * Set when a validated continue press starts an order. Cleared when an order reply arrives or
     * when the user switches between pickup and delivery. While it is true,
     * enableOrDisableContinueButton leaves the button in its loading state.
     */
    boolean isPressContinuePaymentButton;
    AuthenticationViewModel authenticationViewModel;
    /**
     * Recreated in init and again in bindTotals before each draw of the totals block.
     */
    private BindTotalLayout bindTotalLayout;

    /**
     * Lets the host preset the delivery address and the pickup showroom. A null argument leaves
     * the matching field unchanged. A non-null address without custom attributes gets an empty
     * set, because later order-building steps read those attributes directly. A non-null showroom
     * also forces SHOWROOM as the shipping method.
     */
    public void setAddress(AddressResponse.AddressModel mSelectedAddress, ShowRooms selectedPickupLocation) {
        if (mSelectedAddress != null) {
            selectedAddress = mSelectedAddress;
            if (selectedAddress.getCustom_attributes() == null) {
                selectedAddress.setCustom_attributes(new AddressResponse.CustomAttributes());
            }
        }
        if (selectedPickupLocation != null) {
            this.selectedPickupLocation = selectedPickupLocation;
            selectedShippingMethod = SHOWROOM;
        }
    }

    /**
     * shoppingPreference is a working copy that is reread from storage after most writes.
     * savedUserPreference is captured on the first init that reaches the binding step, and the
     * add-address card restores it.
     */
    private ShoppingPreference shoppingPreference;
    private ShoppingPreference savedUserPreference;


    /**
     * The cart being checked out. It is read from the cache in init and replaced by every cart
     * reply. getEstimateTimeCost and bindTotals read it, so it has to be loaded before estimates
     * are requested.
     */
    private CartResponse mCart;

    /**
     * One of the method constants, or a method code chosen in the shipping-speed list or an
     * estimate row. getCartInfo maps it to COLLECTION or DELIVERY. placeOrder and createOrder
     * decide on it.
     */
    private String selectedShippingMethod;
    /**
     * Read from the cache in init. bindShippingSpeedCollectionShowrooms replaces it with the first
     * estimate row's type.
     */
    private String selectedShippingType;
    private AddressResponse.AddressModel selectedAddress = null;
    private ShowRooms selectedPickupLocation;
    /**
     * -1 means no saved-address id is known. placeOrder or the addNewAddress reply sets a real id,
     * which makes createOrder send the short address-id request. createOrderObserver resets it to
     * -1 on every reply.
     */
    private int addressID = -1;

    private LinearLayoutManager mManagerMainProduct;
    private CartMainProductAdapter mainProductAdapter;

    /**
     * isLoading is set on every resume and cleared only when an estimate call returns rows.
     */
    boolean hasDefault = false, isLoading = true;
    /**
     * isForCollection is true while the pickup view is active, and placeOrder needs it to pick the
     * showroom path. isHasDivider makes sure the saved-address list gets its spacing only once.
     */
    boolean isForCollection = false, isHasDivider = false;

    /**
     * Copy of the cart items behind the product list. Several location handlers skip the
     * availability refresh when it is empty.
     */
    private ArrayList<CartResponse.LastAddedItems> cartProducts = new ArrayList<>();
    /**
     * Last availability reply. It is stored here but only drawn by the observer that received it.
     */
    private EstimateTime mEstimateTime;
    /**
     * Rows from the last non-empty SUCCESS estimate reply. It is cleared when a delivery estimate
     * fails. setShippingMethod chooses the method from its first row or from a row that matches
     * the earlier choice.
     */
    private ArrayList<EstimateTimeCost> listEstimateTimeCost = new ArrayList<>();
    /**
     * Showrooms taken from the COLSDR methods of the shipping-cost reply, each stamped with that
     * method's cost. When empty, the pickup option is hidden.
     */
    private ArrayList<ShowRooms> collectionLocations = new ArrayList<>();
    /**
     * Separate list handed to the showroom adapter, so the adapter's list and collectionLocations
     * can differ.
     */
    private ArrayList<ShowRooms> filteredCollectionLocations = new ArrayList<>();
    /**
     * Cities offered for pickup. They come from the shipping-cost reply, or from the full city
     * list when that reply had none. searchCityCollection searches here.
     */
    private ArrayList<City> cityListPickup = new ArrayList<>();
    /**
     * Shipping countries. getShippingCountry returns early once this list is non-empty, so it is
     * loaded at most once per fragment instance. searchCountryData and searchCountry depend on it.
     */
    private ArrayList<Country> mCountries = new ArrayList<>();
    private ArrayList<City> mCities = new ArrayList<>();
    private ArrayList<District> mDistrictsList = new ArrayList<>();
    private ArrayList<State> mStates = new ArrayList<>();
    private Country mSelectedCountry;
    private City mSelectedCity;
    private District mSelectedDistrict;
    private State mSelectedState;
    /**
     * When true, the next init clears it and skips all rebinding, keeping the current screen
     * state. onUserSelectDelivery also clears it.
     */
    boolean isFromGeoCoder = false;
    List<AddressResponse.AddressModel> addressesSavedList;
    /**
     * Latest address-field rules for the used country. checkOrderValidation uses them for the
     * receiver's phone, and they are applied to the address form when it exists.
     */
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;
    /**
     * Full country list from callAllCountriesAPI, kept apart from the shipping countries in
     * mCountries.
     */
    private ArrayList<Country> allCountries = new ArrayList<>();

    // Shipping Adapter
    ShippingSpeedAdapter shippingSpeedAdapter;

    // Saved User Address Adapter
    UserAddressCheckoutAdapter savedAddressesAdapter;

    // Showroom Adapter and layout manger
    LinearLayoutManager showroomLayoutManger;
    public ShowroomsCheckoutAdapter showroomsCheckoutAdapter;
    private String mDeliveryMethodEta = "";

    /**
     * Binding of the map dialog's address form. It is set when the dialog confirms an address.
     * When non-null, placeOrder, createOrder and addNewAddress take the address and contact fields
     * from the form. addNewAddress reads it without a check, so it must be set before that call.
     */
    private MapCheckoutDialogLayoutBinding manualAddressBindingDialog;

    /**
     * Cleared whenever the mode changes or a saved address is applied. When set, it supplies a
     * fallback country and the district that checkCity matches.
     */
    AddressResponse.AddressModel mapAddress;

    /**
     * Both values are filled by the verification dialog and go into the next order request. The
     * full order model sends empty strings when they are null.
     */
    private String otpNumber; // OTP verification code
    private String optID; // Verification ID

    /**
     * Reused across attempts. Delivery paths overwrite its fields in place, and the pickup path
     * replaces it with a fresh bean so delivery leftovers are dropped.
     */
    CreateOrderModel.AddressInformation.AddressBean selectedOrderAddress = new CreateOrderModel.AddressInformation.AddressBean();

    // Handles the create-order result and routes to OTP verification, payment, cart or confirmation
    private Observer<ObjectBaseResponse<OrderModelResponse>> createOrderObserver = response -> {
        // A reply that arrives after the fragment is detached only resets the button. The branches
        // below need the activity and the fragment manager.
        if (!isAdded()) {
            binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            return;
        }
        if (response != null) {
            // Any reply clears the saved-address id. A retry then has to obtain it again through
            // placeOrder or addNewAddress.
            addressID = -1;
            switch (response.getType()) {
                // The server wants OTP confirmation. The dialog is opened for the stored user's
                // phone with the returned OTP id. When the user confirms, the code is kept and
                // placeOrder runs again, so the retry carries both the OTP id and the number.
                case "COMMERCE_BASE_PAYMENT_PLACE_ORDER_OTP_GENERATED":
                    if (response.getResponse() != null && AppConfigHelper.isValid(response.getResponse().getOtp_id())) {
                        optID = response.getResponse().getOtp_id();
                        UserResponse savedUser = SharedPreferencesManger.getInstance(getActivity()).getUser();
                        String mobileNumber = savedUser.getMobile_number();
                        String countryCode = savedUser.getCountryCode();
                        // Any earlier popup with the same tag is removed in the same transaction
                        // that shows the new one, so at most one verification dialog is open.
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        Fragment previous = getFragmentManager().findFragmentByTag("MobileVerificationPopup");
                        if (previous != null) {
                            transaction.remove(previous);
                        }
                        MobileVerificationDialog.newInstance(optID, countryCode, mobileNumber, true, new MobileVerificationDialog.MobileVerificationInterface() {
                            @Override
                            public void onSuccessOPT(String otpNumber, String s) {
                                CheckoutFragment.this.otpNumber = otpNumber;
                                user = SharedPreferencesManger.getInstance(getContext()).getUser();
                                placeOrder();
                            }

                            @Override
                            public void onDismiss() {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        }).show(transaction, "MobileVerificationPopup");
                    }
                    break;
                // The phone details are missing. This dialog variant collects the number itself
                // and returns both the code and its verification id, which are stored before the
                // order is retried.
                case "COMMERCE_SALES_ORDER_MOBILE_DETAILS_MISSING": {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    Fragment previous = getFragmentManager().findFragmentByTag("MobileVerificationPopup");
                    if (previous != null) {
                        transaction.remove(previous);
                    }
                    MobileVerificationDialog.newInstance(new MobileVerificationDialog.MobileVerificationInterface() {
                        @Override
                        public void onSuccessOPT(String otpNumber, String optID) {
                            CheckoutFragment.this.otpNumber = otpNumber;
                            CheckoutFragment.this.optID = optID;
                            user = SharedPreferencesManger.getInstance(getContext()).getUser();
                            placeOrder();
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onSuccess() {
                        }
                    }).show(transaction, "MobileVerificationPopup");
                    break;
                }
                // Redirect replies differ only by login state. Guests and logged-in users open
                // NewCheckoutActivity through the switch intent with different values.
                case "COMMERCE_SET_PAYMENT_REDIRECT":
                case "COMMERCE_SET_PAYMENT_REDIRECT_SHIPPING":
                case "COMMERCE_SET_PAYMENT_REDIRECT_V4":
                    if (!SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                        startActivity(NewCheckoutActivity.getSwitchIntent(getContext(), 0));
                        break;
                    }
                    startActivity(NewCheckoutActivity.getSwitchIntent(getContext(), 11));
                    break;
                // Order placed. An empty body shows a generic retry error. Otherwise the order is
                // cached when the host is NewCheckoutActivity. More than one consignment in the
                // totals switches the host to screen 12; otherwise the host starts payment for the
                // order id. The casts assume that host.
                case "COMMERCE_BASE_PAYMENT_PLACE_ORDER_SUCCESS":
                    if (response.getResponse() == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                        break;
                    }
                    if (getActivity() instanceof NewCheckoutActivity) {
                        CheckoutCacheManger.getInstance().setCachedOrderModel(response.getResponse());
                    }
                    if (response.getResponse().getTotals() != null
                            && response.getResponse().getTotals().getExtension_attributes() != null
                            && response.getResponse().getTotals().getExtension_attributes().getConsignments() != null
                            && response.getResponse().getTotals().getExtension_attributes().getConsignments().size() > 1) {
                        ((NewCheckoutActivity) getActivity()).switchFragment(12);
                        break;
                    }
                    ((NewCheckoutActivity) getActivity()).setPaymentIntentWithOrderId(response.getResponse().getOrder_id(), false, true);
                    break;
                // Failure replies, and a redirect to the cart, reopen the main screen on the cart
                // with the server's message.
                case "COMMERCE_SET_PAYMENT_FAILURE_V4":
                case "COMMERCE_SET_PAYMENT_REDIRECT_CART":
                case "COMMERCE_SET_PAYMENT_FAILURE":
                    startActivity(MainActivity.getShowCartWithErrorIntent(getActivity(), response.getMessage()));
                    break;
                // Order updated. The order is cached, a returned customer token replaces the
                // stored one, the confirmation screen opens with both order ids and the full
                // response, and the checkout activity is finished.
                case "COMMERCE_BASE_PAYMENT_UPDATE_ORDER_SUCCESS":
                    if (response.getResponse() != null) {
                        CheckoutCacheManger.getInstance().setCachedOrderModel(response.getResponse());
                        if (AppConfigHelper.isValid(response.getResponse().getCustomer_token())) {
                            SharedPreferencesManger.getInstance(getActivity()).setToken(response.getResponse().getCustomer_token());
                        }
                        startActivity(NewCheckoutActivity.getOrderConfirmationIntent(getActivity(),
                                response.getResponse().getOrder_id(), response.getResponse().getReal_order_id(),
                                response.getResponse()));
                        getActivity().finish();
                    }
                    break;
                // Unknown reply types are shown as errors using the server message.
                default:
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                    break;
            }
        } else {
            // A null reply leaves checkout through the activity's back handling.
            getActivity().onBackPressed();
        }
        // Runs after every non-null or null reply that reached the switch. It takes the button out
        // of loading and allows another press.
        binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
        isPressContinuePaymentButton = false;
    };

    /**
     * Creates the view models scoped to this fragment and gives each the activity, then starts
     * loading the shipping countries. The rest of the screen is bound later, in onResume through
     * init.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, container, false);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Checkout One Page Screen");

        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());

        checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(getActivity());

        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());

        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        // MasterDataViewModel and AddressViewModel are built with the application factory. The
        // others use the default factory.
        ViewModelProvider.AndroidViewModelFactory masterFactory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        masterDataViewModel = new ViewModelProvider(this, masterFactory).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());

        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        addressViewModel = new ViewModelProvider(this, factory).get(AddressViewModel.class);

        // Loads the shipping countries once. In non-check mode, cities and states are then
        // requested only if a country is already selected when the reply arrives.
        getShippingCountry(false, "", "", "");


        return binding.getRoot();
    }

    /**
     * Updates the host's title and progress for this step, then rebuilds the screen on every
     * resume so that cart, user and preference state are current.
     */
    @Override
    public void onResume() {
        ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(10, 1);
        isLoading = true;
        init();
        super.onResume();
    }

    /**
     * Reads the cached cart and shipping type, then binds the screen. A missing cart, or one with
     * no items, is fetched and init returns. The fetch reply calls init again, so the binding
     * below only runs with a cart that has items. Showrooms are reused once loaded; otherwise they
     * are requested.
     */
    private void init() {
        mCart = CheckoutCacheManger.getInstance().getCachedCart();
        bindTotalLayout = new BindTotalLayout(getActivity());
        selectedShippingType = CheckoutCacheManger.getInstance().getShippingType();

        // The geocoder flag skips the whole rebuild for one resume and is consumed here.
        if (isFromGeoCoder) {
            isFromGeoCoder = false;
            return;
        }

        if (mCart == null) {
            getCartInfo(true);
            return;
        } else {
            if (mCart.getItems().isEmpty()) {
                getCartInfo(true);
                return;
            }
        }
        bindSavedUserInfo();

        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getActivity());
        // Captured only on the first pass that gets this far, and kept afterwards as the
        // preference the add-address card restores.
        if (savedUserPreference == null) {
            savedUserPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getActivity());
        }
        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
        bindListeners();

        // Showrooms from an earlier load are bound again without a request. An empty list triggers
        // the shipping-cost call, which also decides whether pickup is offered.
        if (!collectionLocations.isEmpty()) {
            setCollectionAdapter(collectionLocations);
        } else {
            getCollectionLocations();
        }

        bindTotals();
        bindProducts();
        initShoppingPreferences();
    }



    /**
     * Restores the saved preference into the screen. With a preference, selectedAddress comes from
     * its saved address or is built from its country, state, city and district. Its district,
     * showroom or neither then selects delivery, pickup or plain delivery, and a summary goes to
     * the signed-in address text. Without a preference, only the address fields are loaded, and
     * the country list is fetched first when no used country exists.
     */
    private void initShoppingPreferences() {
        // Starts disabled. The branches below, or later replies, enable it once a usable
        // destination is known.
        enableOrDisableContinueButton(false);

        StringBuilder addressStringBuilder = new StringBuilder();

        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());

        if (shoppingPreference != null) {
            if (shoppingPreference.getSavedAddress() != null) {
                selectedAddress = shoppingPreference.getSavedAddress();
            } else {
                // Synthesised address. State id, city code and district code are copied only when
                // the preference city is valid, and state and district only when they are also
                // valid. The used country must be non-null here.
                selectedAddress = new AddressResponse.AddressModel();
                AddressResponse.CustomAttributes customAttributes = new AddressResponse.CustomAttributes();
                selectedAddress.setCustom_attributes(customAttributes);
                selectedAddress.setCountry_id(mSelectedCountry.getCountryCode());
                if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                    if (ShoppingPreferenceHelper.checkValidState(shoppingPreference.getState()))
                        selectedAddress.setState_id(shoppingPreference.getState().getState_id() + "");
                    selectedAddress.setCity(shoppingPreference.getCity().getCityCode());
                    if (ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
                        selectedAddress.setDistrict(shoppingPreference.getDistrict().getDistrictCode());
                    }
                }
            }
            // Example: a valid city C, a valid state S and used country K give "C , S , K". With
            // an invalid city, only the country name is written and continuing stays disabled.
            if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                addressStringBuilder.append(shoppingPreference.getCity().toString());
                addressStringBuilder.append(" , ");
                if (ShoppingPreferenceHelper.checkValidState(shoppingPreference.getState())) {
                    addressStringBuilder.append(shoppingPreference.getState().toString());
                    addressStringBuilder.append(" , ");
                }
                addressStringBuilder.append(mSelectedCountry.toString());

                // A valid district selects delivery. Otherwise a valid showroom selects pickup and
                // becomes the pickup location. With neither, delivery is shown; the nested
                // district check repeats the one that already failed, so this path ends with
                // continuing disabled.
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
            // Address-field rules are loaded for the used country in every preference case.
            getAddressFiled(mSelectedCountry.getCountryCode());
            binding.signedLayout.addressText.setText(addressStringBuilder.toString());
        } else {
            if (mSelectedCountry != null)
                getAddressFiled(mSelectedCountry.getCountryCode());
            else if (SharedPreferencesManger.getInstance(getContext()).getCountry() != null)
                callAllCountriesAPI(SharedPreferencesManger.getInstance(getContext()).getCountry().getCode());
        }
        // Refreshes the preference card and ETA rows, then requests estimates without re-applying
        // the delivery view.
        togglePreferenceStatesViews();
        getEstimateTimeCost(false);


    }

    /**
     * Fetches all countries. When code is valid, it selects the first country whose code matches
     * ignoring case, stores it as the current country and loads its address fields. An empty reply
     * or no match leaves mSelectedCountry unchanged. The observer is tied to the activity's
     * lifecycle.
     */
    private void callAllCountriesAPI(final String code) {
        masterDataViewModel.getCountries().observe(getActivity(), new Observer<ArrayBaseResponse<Country>>() {
            @Override
            public void onChanged(ArrayBaseResponse<Country> apiResponse) {
                if (apiResponse != null && !apiResponse.getResponse().isEmpty()) {
                    allCountries = apiResponse.getResponse();
                    if (AppConfigHelper.isValid(code))
                        for (Country country : apiResponse.getResponse()) {
                            if (country.getCountryCode().equalsIgnoreCase(code)) {
                                SharedPreferencesManger.getInstance(getActivity()).setCurrentCountry(country);
                                mSelectedCountry = country;
                                getAddressFiled(mSelectedCountry.getCountryCode());
                                return;
                            }
                        }
                }
            }
        });
    }

    /**
     * Sets the preference card text, then chooses between the preference state, which enables
     * continuing, and the no-preference state, which disables it. A showroom or district in the
     * preference enables continuing for logged-in users. Guests also need the delivery card to
     * show selectedAddress's title in delivery mode. A preference with only a city highlights the
     * tab whose details are visible but stays in the no-preference state.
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
                    // For guests the preference state is shown only when the delivery card already
                    // displays this address's title and the ETA mode is DELIVERY.
                    if (binding.lySelectedDeliveryShippingDetails.currentDistrictName.getText().equals(AddressHelper.getAddressTitleBuilder(selectedAddress)) && mDeliveryMethodEta.equals("DELIVERY"))
                        showPreferenceState();
                }

                // With products in the list, availability is refreshed for the used country and
                // the preference city. With none, the ETA rows are redrawn without an estimate.
                if (cartProducts != null && !cartProducts.isEmpty()) {
                    if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom()) || ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
                        if (CheckoutCacheManger.getInstance().getCachedCart() != null)
                            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), ShoppingPreferenceHelper.getUsedCountry(getContext()), shoppingPreference.getCity());
                    }
                } else {
                    showNoETASelectedPreferences();
                }
            } else {
                // No showroom or district. Availability is still requested for the used country,
                // and the tab border follows which details card is visible.
                binding.pickupButton.setBackgroundResource(R.color.transparent);
                binding.deliveryButton.setBackgroundResource(R.color.transparent);
                // if no delivery or collection
                showNoPreferenceState();
                if (mSelectedCountry != null && CheckoutCacheManger.getInstance().getCachedCart() != null)
                    getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), ShoppingPreferenceHelper.getUsedCountry(getContext()), shoppingPreference.getCity());
                if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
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
     * Redraws the four ETA rows without an estimate and rebuilds the preference card text.
     */
    private void showNoETASelectedPreferences() {
        ShoppingPreferenceHelper.showETA(getActivity(), null,
                binding.lyETADetails.ETAText1, binding.lyETADetails.ETAText2, binding.lyETADetails.ETAText3, binding.lyETADetails.ETAText4);
        ShoppingPreferenceHelper.getShoppingPreferenceText(getContext(),
                binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
    }

    /**
     * Hides the shipping speeds and the terms check, shows the prompt to choose a preference, and
     * disables continuing. The preference card is made non-clickable in both states.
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
     * Hides the prompt, shows the terms check and enables continuing. Shipping speeds are hidden
     * for guests, and for logged-in users whose valid method is not SHOWROOM; otherwise their
     * visibility is left as it was.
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
     * Always shows the terms check. For guests it also shows the saved-address area with its
     * heading hidden.
     */
    void showAddressFormOnDelivery(boolean show) {
        binding.acceptTermsCheckLayout.setVisibility(View.VISIBLE);
        if (!SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            binding.savedAddressesLayout.setVisibility(View.VISIBLE);
            binding.chooseFromSavedAddressTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Loading takes precedence. After a continue press, the button stays in the loading state for
     * both enable and disable calls until isPressContinuePaymentButton is cleared.
     */
    private void enableOrDisableContinueButton(boolean enable) {
        binding.continueToPaymentButton.setEnabled(enable);
        binding.continueToPaymentButton.setClickable(enable);
        if (enable) {
            binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
        } else {
            binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_DISABLED);
        }
        if (isPressContinuePaymentButton == true)
            binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_LOADING);
    }

    /**
     * Loads the address-field rules for a country when online and keeps the latest reply for
     * validation. When the address form exists, the rules are applied to its fields and the city
     * input is switched between the display field and the drop-down. Offline calls do nothing.
     */
    private void getAddressFiled(String countryCode) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getAddressFiled(countryCode).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> addressFieldsModels) {
                    addressFieldModel = addressFieldsModels;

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

                        CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityDisplayField
                                , manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField, false, mCities, CheckoutFragment.this);
                        ShoppingPreferenceHelper.getAddressTextFields(getContext(), addressFieldModel != null ? addressFieldModel.getResponse() : new ArrayList<>(),
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField,
                                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText);
                    }
                }
            });
        }
    }

    /**
     * Switches to showroom pickup. It sets SHOWROOM, clears the map address, recolours the tabs,
     * hides delivery and shipping speeds, and drops the district from the working preference. A
     * valid preference city triggers a city reload. A valid preference showroom becomes the pickup
     * location, its card is filled and continuing is enabled. With a preference, availability is
     * refreshed from the cached cart, which must exist.
     */
    private void showCollection() {
        isForCollection = true;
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
            shoppingPreference.setDistrict(null);
            if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                getSelectedCityAPI("", null);
            }
            if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom()))
                selectedPickupLocation = shoppingPreference.getShowRoom();
        }

        // hide shipping speed
        binding.shippingSpeedLayout.setVisibility(View.GONE);
        // Chooses between the selected-showroom card and the pick-on-map button, based on the
        // preference showroom.
        showHideSelectedShowRoomDetails();
        if (shoppingPreference != null) {
            if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom())) {
                showCollectionSelectedDetails(shoppingPreference.getShowRoom());
                enableOrDisableContinueButton(true);
            }
            // Uses whatever ETA mode mDeliveryMethodEta already holds. Callers set COLLECTION
            // before calling this method.
            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), ShoppingPreferenceHelper.getUsedCountry(getContext()), shoppingPreference.getCity());
        }


        binding.lySelectedDeliveryShippingDetails.getRoot().setVisibility(View.GONE);
        if (shoppingPreference != null)
            shoppingPreference.setDistrict(null);
        binding.lySelectedDeliveryShippingDetails.getRoot().setVisibility(View.GONE);
    }
/**
 * Switches to home delivery. It sets DELIVERY, clears the map address and the pickup location,
 * recolours the tabs, shows the saved-address and delivery sections, and hides the pickup details
 * and shipping speeds. The preference's valid city and district are copied into the selected
 * fields and into selectedAddress, which is created empty when missing. The district code also
 * becomes the address's location attribute.
 */
private void showDelivery() {
    isForCollection=false;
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
    if (shoppingPreference != null) {
        shoppingPreference.setShowRoom(null);
    }
    selectedPickupLocation = null;

}
    /**
     * Wires the screen's controls. The login state first decides whether logout is offered. The
     * change buttons and the pickup-map button all open the map dialog with the current showrooms,
     * pickup, address, mode and users. Its choices return through the OnMapCheckoutListener
     * callbacks further down.
     */
    private void bindListeners() {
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
                startActivity(WebViewActivity.goToTermOfUse(getContext()));

            }
        });
        // Logout sends the analytics events, clears the checkout cache, then asks the
        // authentication view model to log out when online.
        binding.signedLayout.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.progressBar.setVisibility(View.VISIBLE);
                InsiderHelper.sendEvent("user_logs_out");
                InsiderHelper.sendUserAttribute("is_user_logged_in", "false");
                AdjustHelper.trackLogout();
                FirebaseEventHelper.FirebaseTrackingEventWithLang("logout","click",languageCD,FirebaseEventHelper.Logout_Account);
                CheckoutCacheManger.getInstance().clearCache();
                logout();
            }
        });
        // Only a form that passes validation starts an order. Logged-in users are flagged as
        // coming from pay-now in the cache. The loading state then holds through later enable or
        // disable calls until a reply arrives.
        binding.continueToPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkOrderValidation()){
                    isPressContinuePaymentButton=true;
                    if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
                        CheckoutCacheManger.getInstance().setFromPayNow(true);
                    }
                    binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_LOADING);
                    placeOrder();
                }
            }
        });

        binding.lySelectedShippingDetails.pickupMapCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapCheckoutDialog.showMapCheckoutDialog(getActivity(), collectionLocations, selectedPickupLocation,
                        selectedAddress, isForCollection,
                        user, guest, cityListPickup,
                        CheckoutFragment.this);
            }
        });
        binding.lySelectedShippingDetails.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapCheckoutDialog.showMapCheckoutDialog(getActivity(), collectionLocations, selectedPickupLocation,
                        selectedAddress, isForCollection,
                        user, guest, cityListPickup,
                        CheckoutFragment.this);
            }
        });
        binding.lySelectedDeliveryShippingDetails.btnChangeDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapCheckoutDialog.showMapCheckoutDialog(getActivity(), collectionLocations, selectedPickupLocation,
                        selectedAddress, isForCollection,
                        user, guest, cityListPickup,
                        CheckoutFragment.this);
            }
        });
        // Unchecking clears the receiver's names, phone and national id, and resets the dialling
        // code to the selected country's, or to empty when there is none. createOrder only sends
        // these fields when the box is checked.
        binding.someOneElseCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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

        // Pickup tab. It disables continuing, sets the method and ETA mode to pickup, requests
        // estimates, shows the pickup view and refetches the cart for COLLECTION, because
        // getCartInfo maps SHOWROOM to that value.
        binding.pickupButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                enableOrDisableContinueButton(false);
                selectedShippingMethod = SHOWROOM;
                mDeliveryMethodEta = "COLLECTION";
                getEstimateTimeCost(false);
                showCollection();
                getCartInfo(false);

            }
        });
        // Add-address card. It opens the map dialog with no showrooms and no pickup, deselects any
        // saved address, restores the preference captured on the first init, and reloads country,
        // district, city and state from it, using null for any that are invalid. The city and
        // district lists are emptied and the card gets a highlighted border.
        binding.addAddresseCardviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPressContinuePaymentButton=false;
                MapCheckoutDialog.showMapCheckoutDialog(getActivity(), new ArrayList<>(), null,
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
                if (savedUserPreference != null) {
                    shoppingPreference = savedUserPreference;
                    // The stored preference is cleared and then set to the captured one.
                    SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);
                    SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(shoppingPreference);
                }
                mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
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
                mCities.clear();
                mDistrictsList.clear();
                binding.addAddresseCardviewBtnContainer.setBackgroundResource(R.drawable.blue_border_bg);
            }
        });
        // Delivery tab. The estimate request runs with isChooseDelivery true, so a successful
        // reply re-applies the delivery view. The default saved address is then selected.
        binding.deliveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedShippingMethod = DELIVERY;
                mDeliveryMethodEta = "DELIVERY";
                getEstimateTimeCost(true);
                enableOrDisableContinueButton(false);
                showDelivery();
                showAddressFormOnDelivery(!SharedPreferencesManger.getInstance(getContext()).isLogin());
                setDefaultAddress();
            }
        });
}


    /**
     * Fills the user section. For logged-in users it shows the stored details, checks marketing
     * consent and caches the stored addresses. It then fetches the profile again and, on success,
     * refreshes the details, stores the user and addresses, and rebuilds the saved-address list.
     * For guests it builds guest from the cache, checks consent for the cached email and phone,
     * and fills and locks the guest form.
     */
    private void bindSavedUserInfo() {
        user = SharedPreferencesManger.getInstance(getActivity()).getUser();
        if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
            //if user login get saved address
            binding.signedLayout.mainLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                binding.signedLayout.emailText.setText(user.getEmail());
                binding.signedLayout.phoneText.setText(user.getMobile_number());
                binding.signedLayout.userNameText.setText(user.getFullName());
                MobileMask.applyMask(binding.signedLayout.phoneText);
                // Consent reply handling. A failed status shows the offers opt-in. A successful
                // one stores both consent flags and shows the opt-in only when personalised
                // marketing is not accepted. A null reply changes nothing.
                authenticationViewModel.getConsentStatus(user.getEmail(), user.getMobileNumberWithCountryCode(true), user.getUserId()).observe(getActivity(), new Observer<ObjectBaseResponse<ConsentStatus>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<ConsentStatus> consentStatusObjectBaseResponse) {
                        if (consentStatusObjectBaseResponse == null) return;
                        if (!consentStatusObjectBaseResponse.getStatus())
                            binding.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                        else if (consentStatusObjectBaseResponse.getResponse().getAttributes() != null) {
                            if (consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin()) {
                                binding.acceptJarirOffersLayout.setVisibility(View.GONE);
                                SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                                SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());
                            } else {
                                binding.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                                SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                                SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());
                            }
                        }
                    }
                });
                CheckoutCacheManger.getInstance().setCachedAddresses(user.getAddresses());
            }
            binding.guestInfoLayout.lyGuestInfo.setVisibility(View.GONE);
            userViewModel.getUserProfile().observe(getActivity(), new Observer<ObjectBaseResponse<UserResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<UserResponse> userResponseObjectBaseResponse) {
                    if (userResponseObjectBaseResponse != null && userResponseObjectBaseResponse.getStatus() && userResponseObjectBaseResponse.getResponse() != null) {
                        user = userResponseObjectBaseResponse.getResponse();
                        binding.signedLayout.emailText.setText(user.getEmail());
                        binding.signedLayout.phoneText.setText(user.getMobile_number());
                        binding.signedLayout.userNameText.setText(user.getFullName());
                        MobileMask.applyMask(binding.signedLayout.phoneText);
                        // The same consent handling as above, run again for the refreshed profile.
                        authenticationViewModel.getConsentStatus(user.getEmail(), user.getMobileNumberWithCountryCode(true), user.getUserId()).observe(getActivity(), new Observer<ObjectBaseResponse<ConsentStatus>>() {
                            @Override
                            public void onChanged(ObjectBaseResponse<ConsentStatus> consentStatusObjectBaseResponse) {
                                if (consentStatusObjectBaseResponse == null) return;
                                if (!consentStatusObjectBaseResponse.getStatus())
                                    binding.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                                else if (consentStatusObjectBaseResponse.getResponse().getAttributes() != null) {
                                    if (consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin()) {
                                        binding.acceptJarirOffersLayout.setVisibility(View.GONE);
                                        SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                                        SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());

                                    } else {
                                        binding.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                                        SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                                        SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());
                                    }
                                }
                            }
                        });
                        SharedPreferencesManger.getInstance(getActivity()).setUser(userResponseObjectBaseResponse.getResponse());
                        CheckoutCacheManger.getInstance().setCachedAddresses(userResponseObjectBaseResponse.getResponse().getAddresses());
                        bindAddressList();
                    }

                }

            });
            // Applies the stored consent flag at once, before any consent reply arrives. A user
            // who has not opted in sees the guest form's offers checkbox.
            if (!SharedPreferencesManger.getInstance(getActivity()).getPmc_status()){
                if (SharedPreferencesManger.getInstance(getActivity()).isLogin())
                    binding.guestInfoLayout.acceptJarirOffersCheckBox.setVisibility(View.VISIBLE);
                else
                    binding.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
            }else {
                binding.guestInfoLayout.acceptJarirOffersCheckBox.setVisibility(View.GONE);
                binding.acceptJarirOffersLayout.setVisibility(View.GONE);
            }

        } else {
            binding.signedLayout.mainLayout.setVisibility(View.GONE);
            guest = new UserResponse();
            guest.setFirstName(CheckoutCacheManger.getInstance().getGust_first_name());
            guest.setLastName(CheckoutCacheManger.getInstance().getGust_last_name());
            guest.setCountryCode(CheckoutCacheManger.getInstance().getGustCountryCodeMobile());
            guest.setMobile_number(CheckoutCacheManger.getInstance().getGustMobile());
            guest.setEmail(CheckoutCacheManger.getInstance().getGust_email());
            authenticationViewModel.getConsentStatus(CheckoutCacheManger.getInstance().getGust_email(), CheckoutCacheManger.getInstance().getGustCountryCodeMobile() + CheckoutCacheManger.getInstance().getGustMobile(), "").observe(getActivity(), new Observer<ObjectBaseResponse<ConsentStatus>>() {
                @Override
                public void onChanged(ObjectBaseResponse<ConsentStatus> consentStatusObjectBaseResponse) {
                    if (consentStatusObjectBaseResponse == null) return;
                    if (!consentStatusObjectBaseResponse.getStatus())
                        binding.guestInfoLayout.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                    else if (consentStatusObjectBaseResponse.getResponse().getAttributes() != null) {
                        if (consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin()) {
                            binding.guestInfoLayout.acceptJarirOffersLayout.setVisibility(View.GONE);
                            SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                            SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());
                        } else {
                            binding.guestInfoLayout.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                            SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                            SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());
                        }
                    }
                }
            });

            binding.guestInfoLayout.lyGuestInfo.setVisibility(View.VISIBLE);
            // The dialling code and phone are overwritten from the cache when it holds values, and
            // a missing phone is marked not correct. Email and names are only filled when the
            // field is empty, so typed text survives a resume.
            if (AppConfigHelper.isValid(CheckoutCacheManger.getInstance().getGustCountryCodeMobile())) {
                binding.guestInfoLayout.countryCode.setText("+" + CheckoutCacheManger.getInstance().getGustCountryCodeMobile());
            }
            if (AppConfigHelper.isValid(CheckoutCacheManger.getInstance().getGustMobile()))
                binding.guestInfoLayout.phoneNumber.setText(CheckoutCacheManger.getInstance().getGustMobile());
            else {
                binding.guestInfoLayout.phoneNumber.setCorrect(false);
            }
            if (!AppConfigHelper.isValid(binding.guestInfoLayout.emailField.getText()))
                binding.guestInfoLayout.emailField.setText(CheckoutCacheManger.getInstance().getGust_email());
            if (!AppConfigHelper.isValid(binding.guestInfoLayout.firstnameField.getText()))
                binding.guestInfoLayout.firstnameField.setText(CheckoutCacheManger.getInstance().getGust_first_name());
            if (!AppConfigHelper.isValid(binding.guestInfoLayout.lastnameField.getText()))
                binding.guestInfoLayout.lastnameField.setText(CheckoutCacheManger.getInstance().getGust_last_name());
            // A verified mobile is locked and marked correct while the email stays editable. A
            // verified email is locked and marked correct while the phone stays editable. When
            // both are verified, the email block runs last, so the phone ends up editable. The
            // tick side follows the Arabic flag.
            if (CheckoutCacheManger.getInstance().getCreateGustUserModel().isMobile_verified()) {
                binding.guestInfoLayout.emailField.setCorrect(false);
                binding.guestInfoLayout.emailField.setEnable(true);
                binding.guestInfoLayout.phoneNumber.setEnable(false);
                binding.guestInfoLayout.phoneNumber.setCorrect(true);
                if (!SharedPreferencesManger.getInstance(getContext()).isArabic()) {
                    binding.guestInfoLayout.phoneNumber.setCorrectDirection(true, false);
                } else {
                    binding.guestInfoLayout.phoneNumber.setCorrectDirection(true, true);
                }
            }
            if (CheckoutCacheManger.getInstance().getCreateGustUserModel().isEmail_verified()) {
                binding.guestInfoLayout.emailField.setCorrect(true);
                if (!SharedPreferencesManger.getInstance(getContext()).isArabic()) {
                    binding.guestInfoLayout.emailField.setCorrectDirection(true, false);
                } else {
                    binding.guestInfoLayout.emailField.setCorrectDirection(true, true);
                }
                if (!SharedPreferencesManger.getInstance(getActivity()).getPmc_status())
                    binding.guestInfoLayout.acceptJarirOffersCheckBox.setVisibility(View.VISIBLE);
                else binding.guestInfoLayout.acceptJarirOffersCheckBox.setVisibility(View.GONE);


                binding.guestInfoLayout.emailField.setEnable(false);
                binding.guestInfoLayout.phoneNumber.setEnable(true);
                binding.guestInfoLayout.phoneNumber.setCorrect(false);
            }
        }
    }

    /**
     * Shows the someone-else section while keeping the checkbox state. It clears the receiver
     * phone and national id and resets the dialling code. For guests, a cached email refills email
     * and names from the cache; otherwise the fields are set again from their own text.
     */
    private void showReceiverFields() {
        binding.someOneElseLayout.setVisibility(View.VISIBLE);
        if (binding.someOneElseCheckBox.isChecked()) {
            binding.someOneElseDetailsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.someOneElseDetailsLayout.setVisibility(View.GONE);
        }

        binding.someOneElsePhoneNumber.setText("");
        binding.someOneElseIqama.setText("");
        if (mSelectedCountry != null) {
            binding.someOneElseCountryCode.setText("+" + mSelectedCountry.getPhoneCode());
        } else {
            binding.someOneElseCountryCode.setText("");
        }
        if (!SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            if (AppConfigHelper.isValid(CheckoutCacheManger.getInstance().getGust_email())) {
                binding.guestInfoLayout.emailField.setText(CheckoutCacheManger.getInstance().getGust_email());
                binding.guestInfoLayout.firstnameField.setText(CheckoutCacheManger.getInstance().getGust_first_name());
                binding.guestInfoLayout.lastnameField.setText(CheckoutCacheManger.getInstance().getGust_last_name());

            } else if (AppConfigHelper.isValid(binding.guestInfoLayout.emailField.getText())) {
                binding.guestInfoLayout.emailField.setText(binding.guestInfoLayout.emailField.getText());
                binding.guestInfoLayout.firstnameField.setText(binding.guestInfoLayout.firstnameField.getText());
                binding.guestInfoLayout.lastnameField.setText(binding.guestInfoLayout.lastnameField.getText());
            }
        }
    }

    /**
     * Builds the horizontal saved-address list for logged-in users from the cached addresses.
     * Picking one clears the stored preference, applies the address through bindSavedAddress,
     * marks it selected, shows the ETA card and enables continuing. After binding, the default
     * address is applied and the list scrolls to the preference's saved address. The section is
     * hidden when there is no preference or its city is invalid.
     */
    private void bindAddressList() {
        if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
            addressesSavedList = CheckoutCacheManger.getInstance().getCachedAddresses();
            if (addressesSavedList != null && addressesSavedList.size() > 0) {
                binding.savedAddressesLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                DividerItemDecoration divider = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
                divider.setDrawable(getResources().getDrawable(R.drawable.transparent_view_8x1));
                // Reversed in place, so the list shows the addresses in the opposite order to the
                // one received.
                Collections.reverse(addressesSavedList);
                savedAddressesAdapter = new UserAddressCheckoutAdapter(getContext(), addressesSavedList, new UserAddressCheckoutAdapter.onSelectAddressListener() {
                    @Override
                    public void onSelectedAddress(AddressResponse.AddressModel addressModel) {
                        selectedAddress = addressModel;
                        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);

                        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                        bindSavedAddress(addressModel);

                        selectedAddress.setSelected(true);
                        savedAddressesAdapter.setSelectedAddress(addressModel);
                        savedAddressesAdapter.notifyDataSetChanged();
                        binding.cardETA.setVisibility(View.VISIBLE);
                        enableOrDisableContinueButton(true);
                    }
                });
                binding.savedAddressesRecycler.setLayoutManager(layoutManager);
                // Every addItemDecoration call adds another spacing decoration to the
                // RecyclerView, so the flag limits it to one.
                if (!isHasDivider) {
                    isHasDivider = true;
                    binding.savedAddressesRecycler.addItemDecoration(divider);
                }
                binding.savedAddressesRecycler.setAdapter(savedAddressesAdapter);
                setDefaultAddress();
                if (shoppingPreference != null && shoppingPreference.getSavedAddress() != null) {
                    for (int i = 0; i < addressesSavedList.size(); i++) {
                        if (shoppingPreference.getSavedAddress().getId() == addressesSavedList.get(i).getId()) {
                            binding.savedAddressesRecycler.scrollToPosition(i);
                            break;
                        }
                    }
                }
            }else if (!isForCollection&& SharedPreferencesManger.getInstance(getContext()).isLogin()){
                //for user login and have not address
                enableOrDisableContinueButton(false);

            }
            shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
            if (shoppingPreference == null) {
                binding.savedAddressesLayout.setVisibility(View.GONE);
            } else {
                if (!ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                    binding.savedAddressesLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Applies a chosen saved address. It becomes the saved delivery choice, the map-delivery card
     * is hidden, and its country is resolved from the loaded shipping countries. With a known
     * country, the country slots are saved and either the states, for an address with a state id,
     * or the cities are loaded. Those replies go on to resolve city and district and refresh the
     * ETA.
     */
    private void bindSavedAddress(AddressResponse.AddressModel addressModel) {
        onUserSelectDelivery(addressModel);
        mapAddress=null;
        binding.lySelectedDeliveryShippingDetails.getRoot().setVisibility(View.GONE);
        binding.addAddresseCardviewBtnContainer.setBackgroundResource(0);
        // Null when the shipping countries are not loaded or do not contain the address's country.
        // In that case no further lookup is requested.
        mSelectedCountry = searchCountryData(selectedAddress.getCountry_id());
        if (mSelectedCountry != null) {
            saveCountryCache();
            if (AppConfigHelper.isValid(selectedAddress.getState_id())) {
                getStatesAPI(mSelectedCountry.getCountryId(), selectedAddress.getState_id());
            } else {
                getCitiesAPIAndCallETA(mSelectedCountry.getCountryId(), selectedAddress.getCity_label());
            }
        }
    }


    /**
     * Runs only in delivery mode once the list adapter exists. If the map-delivery card is hidden,
     * the default saved address is applied, marked selected and enables continuing. If a map
     * address is showing, the list selection is cleared and continuing stays disabled. The ETA
     * card is shown in both cases.
     */
    private void setDefaultAddress() {
        if (!isForCollection) {
            if (savedAddressesAdapter != null) {
                if (binding.lySelectedDeliveryShippingDetails.getRoot().getVisibility() != View.VISIBLE) {
                    savedAddressesAdapter.setSelectedAddress(getDefaultAddress());
                } else {
                    savedAddressesAdapter.setSelectedAddress(null);
                    enableOrDisableContinueButton(false);

                }
                if (savedAddressesAdapter.getSelectedAddress() != null) {
                    enableOrDisableContinueButton(true);
                    selectedAddress = savedAddressesAdapter.getSelectedAddress();
                    bindSavedAddress(savedAddressesAdapter.getSelectedAddress());
                    selectedAddress.setSelected(true);
                    savedAddressesAdapter.setSelectedAddress(savedAddressesAdapter.getSelectedAddress());
                } else
                    enableOrDisableContinueButton(false);

                savedAddressesAdapter.notifyDataSetChanged();

                binding.cardETA.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Returns the first address flagged as default shipping and scrolls to it, or else the first
     * address. The list must be non-empty; the adapter that guards the caller is only created from
     * a non-empty list.
     */
    private AddressResponse.AddressModel getDefaultAddress() {
        for (int i = 0; i < addressesSavedList.size(); i++) {
            if (addressesSavedList.get(i).isDefault_shipping()) {
                binding.savedAddressesRecycler.scrollToPosition(i);
                return addressesSavedList.get(i);
            }
        }
        return addressesSavedList.get(0);
    }

    enum ShippingMethod {
        NONE, OPTION_DELIVERY, OPTION_PICK_UP
    }

    /**
     * Rebinds products and totals from mCart after each cart reply.
     */
    @Override
    public void onCartReady() {
        bindProducts();
        bindTotals();
    }

    /**
     * Copies the cart items into cartProducts and rebuilds the product list with a new adapter on
     * each call. The spacing decoration is added only when the list has none. Exceptions are
     * printed and swallowed.
     */
    private void bindProducts() {
        try {
            if (mCart != null) {
                cartProducts.clear();
                cartProducts.addAll(mCart.getItems());
                mManagerMainProduct = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.productsRecycler.setLayoutManager(mManagerMainProduct);
                mainProductAdapter = new CartMainProductAdapter(getActivity(), cartProducts, false);
                binding.productsRecycler.setAdapter(mainProductAdapter);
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

    /**
     * Requests stock and delivery estimates when online, a country is known and the cart has
     * items. It joins the SKUs, collects quantities in the same order, sums product weights and
     * maps each SKU to its item. The reply is drawn into the three ETA areas. In COLLECTION mode
     * an out-of-stock reply can disable continuing.
     */
    private void getEstimationTimeAvailability(ArrayList<LastAddedItems> cartItem, Country country
            , City cityDetail) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            if (country != null && cartItem.size() > 0) {
                StringBuilder skusArray = new StringBuilder();
                int[] quantities = new int[cartItem.size()];
                HashMap<String, LastAddedItems> cartHash = new HashMap<>();
                double totalWeight = 0.0;
                // Example: item A with quantity 2 and weight 0.5, and item B with quantity 1 and
                // no product info, give "A,B", quantities [2, 1] and a total weight of 0.5. A
                // repeated SKU keeps the later item in the map.
                for (int i = 0; i < cartItem.size(); i++) {
                    if (i == 0) skusArray.append(cartItem.get(i).getSku());
                    else skusArray.append(",").append(cartItem.get(i).getSku());
                    quantities[i] = cartItem.get(i).getQty();
                    if (cartItem.get(i).getProductInformation() != null)
                        totalWeight += cartItem.get(i).getProductInformation().getWeight();
                    cartHash.put(cartItem.get(i).getSku(), cartItem.get(i));
                }

                // An empty city code is sent when no city is given. The current ETA mode decides
                // whether pickup or delivery availability is asked for.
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

                                // Both branches need OUTOFSTOCK and a valid delivery ETA, and they
                                // differ only in whether a collection ETA exists. Together they
                                // disable continuing for any out-of-stock pickup that has a
                                // delivery ETA.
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

    /**
     * Draws the totals for mCart with the coupon card hidden. Nothing is drawn before a cart
     * exists.
     */
    private void bindTotals() {
        if (mCart != null) {
            binding.totalsLayout.couponCardLayout.setVisibility(View.GONE);
            binding.totalsLayout.getRoot().setVisibility(View.VISIBLE);
            bindTotalLayout = new BindTotalLayout(getActivity());
            bindTotalLayout.BindTotal(mCart, binding.totalsLayout, null);
        }
    }

    /**
     * Plain alert with a warning icon. Its OK button has no listener and only dismisses it.
     */
    protected void showErrorDialog(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialog);
        alertDialogBuilder.setMessage(message)
                .setIcon(R.drawable.ic_warning_yellow)
                .setPositiveButton(R.string.ok, null);
        alertDialogBuilder.show();
    }

    /**
     * Checks the form before an order and marks every failing field instead of stopping at the
     * first. Receiver fields are required when someone-else is checked. The terms must be
     * accepted. Guests need a well-formed email plus names, dialling code and phone. It returns
     * false at once for unaccepted terms or a malformed email, and otherwise returns the combined
     * result.
     */
    private boolean checkOrderValidation() {
        boolean isValid = true;
        String errorReason = "";

        if (binding.someOneElseCheckBox.isChecked()) {
            // For delivery to someone else, the international notice is refreshed when
            // isInternationalShipping reports false. It does not affect the result.
            if (mCart != null && AppConfigHelper.isValid(selectedShippingMethod) && selectedShippingMethod.equalsIgnoreCase(DELIVERY)) {
                if (!ShoppingCartFragment.isInternationalShipping(mCart.getItems())) {
                    showInternationalError();
                }
            }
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

            // The address-field rules decide whether the receiver's dialling code and number are
            // acceptable for the country.
            if (!addressViewModel.checkIsdCodeAndMobileFields(addressFieldModel, binding.someOneElseCountryCode,
                    binding.someOneElsePhoneNumber, getActivity()))
                isValid = false;

        }
        // Unaccepted terms ends validation with a system message. Field errors set above stay
        // visible.
        if (!binding.acceptTermsCheckBox.isChecked()) {
            isValid = false;
            errorReason = getActivity().getResources().getString(R.string.please_accept_term_condations);
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", errorReason);

            return false;
        }
        if (!SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            // A typed e-mail is flagged as incorrect when it fails the guest screen's e-mail check
            if (!binding.guestInfoLayout.emailField.getText().isEmpty() && !ValidationManager.getInstance().validEmail(getActivity(), binding.guestInfoLayout.emailField.getText())) {
                binding.guestInfoLayout.emailField.setError(getString(R.string.incorrect_email));
                binding.guestInfoLayout.emailField.requestFocus();
                return false;
            } else binding.guestInfoLayout.emailField.setError(null);

            // Each empty guest field gets the required error and asks for focus. A filled field
            // has its error cleared.
            if (binding.guestInfoLayout.emailField.getText().isEmpty()) {
                isValid = false;
                errorReason = getString(R.string.field_required);
                binding.guestInfoLayout.emailField.setError(errorReason);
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

    /**
     * Fetches the cart for the current mode when online. SHOWROOM maps to COLLECTION, any other
     * valid method to DELIVERY, and no method to an empty string. A reply with a body replaces
     * mCart and the cache, rebinds products and totals, refreshes the international notice and,
     * when isCallInit is true, runs init again. The observer is owned by this fragment.
     */
    private void getCartInfo(boolean isCallInit) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {

            String DeliveryMethod = "";

            if (AppConfigHelper.isValid(selectedShippingMethod)) {
                if (selectedShippingMethod.equals(SHOWROOM)) {
                    DeliveryMethod = "COLLECTION";
                } else {
                    DeliveryMethod = "DELIVERY";
                }
            }

            cartViewModel.getCart(DeliveryMethod).observe(this, new Observer<ObjectBaseResponse<CartResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<CartResponse> objectBaseResponse) {
                    if (objectBaseResponse != null) {
                        if (objectBaseResponse.getResponse() != null) {
                            mCart = objectBaseResponse.getResponse();
                            CheckoutCacheManger.getInstance().setCachedCart(mCart);
                            onCartReady();

                            showInternationalError();
                            if (isCallInit) init();
                        }
                    }
                }
            });

        }
    }

    /**
     * Loads shipping-method costs for the cart. Each COLSDR method with showrooms contributes its
     * showrooms, each stamped with that method's cost. The pickup city list is replaced when the
     * reply carries one. In every outcome checkAndLoadCityList runs, which loads locations when
     * needed and hides pickup when no showroom was found. Exceptions are printed and swallowed.
     */
    private void getCollectionLocations() {
        try {
            CheckoutViewModel mViewModel = new ViewModelProvider(CheckoutFragment.this).get(CheckoutViewModel.class);
            mViewModel.setActivity(getActivity());
            mViewModel.getShippingMethodsCost(mCart)
                    .observe(getActivity(), new Observer<ObjectBaseResponse<ShippingMethodCost>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<ShippingMethodCost> response) {
                            // Cleared before the reply is checked, so a failed or empty reply
                            // leaves no showrooms and pickup ends up hidden.
                            collectionLocations.clear();
                            if (response != null && response.getResponse() != null) {
                                if (!response.getResponse().getResult().isEmpty()) {
                                    if (response.getResponse().getPickup() != null && response.getResponse().getPickup().getCitylist() != null) {
                                        cityListPickup.clear();
                                        cityListPickup.addAll(response.getResponse().getPickup().getCitylist());
                                    }
                                    for (ShippingMethodCost.ShippingMethod
                                            method : response.getResponse().getResult()) {
                                        if (method.getMethod_code().equalsIgnoreCase("COLSDR") && method.getShowrooms() != null
                                                && !method.getShowrooms().isEmpty()) {
                                            ShippingMethodCost.ShippingMethod.setCost(method.getShowrooms(), method.getShipping_cost());

                                            collectionLocations.addAll(method.getShowrooms());
                                            // The adapter is rebuilt for each matching method from
                                            // the showrooms collected so far.
                                            setCollectionAdapter(collectionLocations);
                                        }
                                    }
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

    /**
     * Cities and states are loaded only when the cost reply gave no pickup cities. An already
     * selected city puts the city load in check mode so that the city is matched by its name.
     */
    private void checkAndLoadCityList() {
        if (cityListPickup.isEmpty() && mSelectedCountry != null) {
            boolean isFirstInitial = mSelectedCity != null;
            getCitiesAPI(isFirstInitial, mSelectedCountry.getCountryId(), (mSelectedCity != null ?
                    mSelectedCity.toString() : ""));
            getStatesAPI(mSelectedCountry.getCountryId(), "");
        }
        disableCollectionSection();
    }

    /**
     * With no showrooms, the pickup card is hidden and a not-available tag is shown. When the
     * preference city is valid, the delivery tab is clicked so the screen moves to delivery.
     * Returns whether pickup was disabled.
     */
    private boolean disableCollectionSection() {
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

    /**
     * Builds the showroom adapter over a fresh copy of the list. When the preference's showroom is
     * found in it, that showroom is marked selected, becomes the pickup location and is saved
     * again, and the preference is reread.
     */
    private void setCollectionAdapter(ArrayList<ShowRooms> showroomsLocations) {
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
            int index = ShoppingPreferenceHelper.getPositionSelectedShowroom(filteredCollectionLocations,
                    shoppingPreference.getShowRoom());
            if (index >= 0) {
                filteredCollectionLocations.get(index).setSelected(true);
                selectedPickupLocation = filteredCollectionLocations.get(index);

                ShoppingPreferenceHelper.saveShowRoom(getContext(), selectedPickupLocation);
                shoppingPreference =
                        ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
            }
        }
    }

    /**
     * Applies a showroom picked from the list. With products in the cart, it clears the stored
     * preference and resolves the country (by code, else by id) and the city (by code, else by id)
     * from the loaded lists. It then saves them and the showroom and refreshes the card and
     * availability. In all cases it then requests estimates and shows the pickup view.
     */
    private void onUserSelectShowRoom(ShowRooms showRoomsModel) {
        selectedPickupLocation = showRoomsModel;
        mDeliveryMethodEta = "COLLECTION";
        if (cartProducts != null && !cartProducts.isEmpty()) {
            SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);
            mSelectedCountry = searchCountryData(
                    AppConfigHelper.isValid(selectedPickupLocation.getCountry_code()) ?
                            selectedPickupLocation.getCountry_code()
                            : selectedPickupLocation.getCountry_id());
            saveCountryCache();
            mSelectedCity = searchCityCollection(selectedPickupLocation.getCity_code() != null ?
                    selectedPickupLocation.getCity_code() : selectedPickupLocation.getCity_id());

            ShoppingPreferenceHelper.saveCity(getContext(), mSelectedCity);
            // The showroom is saved only when saving the city produced a stored preference.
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
        getEstimateTimeCost(false);
        showCollection();
    }

    /**
     * Makes the address the current choice. The method follows isForCollection, and estimates are
     * requested with the delivery view re-applied. The address's selected flag is cleared before
     * it is saved as the preference address.
     */
    private void onUserSelectDelivery(AddressResponse.AddressModel addressModel) {
        this.selectedAddress = addressModel;
        isFromGeoCoder = false;
        if (isForCollection) selectedShippingMethod = SHOWROOM;
        else selectedShippingMethod = DELIVERY;
        getEstimateTimeCost(true);
        selectedAddress.setSelected(false);
        ShoppingPreferenceHelper.saveAddress(getContext(), selectedAddress);
        if (shoppingPreference != null) {
            shoppingPreference.setShowRoom(null);
        }
    }

    /**
     * Keeps two country slots. A main country is saved as the country with no second country. Any
     * other country is saved as the second country, while the first slot takes the current country
     * from preferences.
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

    /**
     * Asks for ETA and cost rows for the cart. SHOWROOM sends the pickup centre code; other
     * methods send the selected district code. The city comes from the valid preference city, else
     * from selectedAddress. The country comes from the valid used country. A SUCCESS reply with
     * rows is cached, drawn and, when isChooseDelivery is true, re-applies delivery.
     * SKU-not-available replies return to the cart, and other failures fall back to standard
     * delivery.
     */
    private void getEstimateTimeCost(boolean isChooseDelivery) {
        // mCart must already be set. A cart without an item list skips the request and leaves the
        // progress bar as it was.
        if (mCart.getItems() == null)
            return;

        binding.progressBar.setVisibility(View.VISIBLE);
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

        // Example: preference city C gives "C" even when selectedAddress holds city D. Without a
        // valid preference city, "D" is sent, and with neither, an empty string.
        String cityCode = "";
        if (shoppingPreference != null && ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity()))
            cityCode = shoppingPreference.getCity().getCityCode();
        else if (selectedAddress != null && AppConfigHelper.isValid(selectedAddress.getCity()))
            cityCode = selectedAddress.getCity();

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
                        // Replies that arrive after detachment are ignored.
                        if (!isAdded()) {
                            return;
                        }

                        binding.progressBar.setVisibility(View.GONE);
                        if (response != null) {

                            switch (response.getType()) {
                                case "SUCCESS": {
                                    // An empty SUCCESS list changes nothing, so earlier rows stay
                                    // in listEstimateTimeCost.
                                    if (response.getResponse() != null && !response.getResponse().isEmpty()) {
                                        isLoading = false;
                                        listEstimateTimeCost = response.getResponse();
                                        CheckoutCacheManger.getInstance().setTimeCostArrayList(listEstimateTimeCost);
                                        bindShippingSpeedCollectionShowrooms(listEstimateTimeCost);

                                        setShippingAdapter(listEstimateTimeCost);
                                        if (isChooseDelivery) {
                                            mDeliveryMethodEta = "DELIVERY";
                                            showDelivery();
                                            showAddressFormOnDelivery(!SharedPreferencesManger.getInstance(getContext()).isLogin());
                                        }
                                    }
                                    break;
                                }
                                // This case has no break, so it shares the CAT_SKU_NOT_AVAILABLE
                                // handling.
                                case "CENT_SKU_NOT_AVAILABLE": {
                                }
                                case "CAT_SKU_NOT_AVAILABLE": {
                                    binding.lyShippingSpeedCollection.setVisibility(View.GONE);
                                    startActivity(MainActivity.getShowCartWithErrorIntent(getActivity(), response.getMessage()));
                                    break;
                                }
                                // For delivery, any other reply empties the estimate rows, caches
                                // the STD type with DELIVERY and shows an empty speed list. For
                                // every method, the collection speed row is hidden.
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

    /**
     * Builds selectedOrderAddress for the chosen method, then orders. Any method except SHOWROOM
     * outside pickup mode needs a delivery address: a selected saved address is copied field by
     * field, otherwise the address form is read. SHOWROOM in pickup mode with the showroom card
     * visible uses the showroom's address. Logged-in users with an unsaved address go through
     * addNewAddress. Contact details are added last.
     */
    private void placeOrder() {
        // Starts a profile refresh. Its reply replaces user later, so the code below still uses
        // the user held now.
        getUserProfile();

        if (this.selectedShippingMethod == null || this.selectedShippingMethod.isEmpty()) {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.choose_shipping_methods));
            showErrorDialog(getString(R.string.choose_shipping_methods));
            binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            return;
        } else if ((this.selectedShippingMethod.equals(DELIVERY) || !this.selectedShippingMethod.equals(SHOWROOM)) && !this.isForCollection) {
            AddressResponse.AddressModel addressModel = this.selectedAddress;

            if (addressModel != null) {
                // The saved-address list handlers mark the address selected after applying it,
                // while onUserSelectDelivery clears the flag for addresses that come from the map
                // dialog.
                if (addressModel.isSelected()) {
                    this.selectedOrderAddress.setCountry_id(this.selectedAddress.getCountry_id());
                    this.selectedOrderAddress.setCity(this.selectedAddress.getCity());
                    // The location is the selected district's id, else the address's location
                    // label.
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setLocation(this.mSelectedDistrict != null ? this.mSelectedDistrict.getDistrictId() : this.selectedAddress.getLocation_label());
                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setBuilding_no(this.selectedAddress.getCustom_attributes().getBuilding_no());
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
                    if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                        // An address with an id above zero is already saved, so addressID is set
                        // and createOrder sends the short id request. Guests skip this block and
                        // continue to the contact step below.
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
                    if (this.manualAddressBindingDialog == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
                        binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                        return;
                    }
                    CreateOrderModel.AddressInformation.AddressBean addressBean = this.selectedOrderAddress;
                    Country country = this.mSelectedCountry;
                    // The country falls back from the selected country to the map address's
                    // country, and then to the form's country text.
                    String country_code = "";
                    if (country != null) {
                        country_code = country.getCountryCode();
                    } else if (this.mapAddress != null) {
                        country_code = this.mapAddress.getCountry_id();
                    } else {
                        country_code = this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.getText();
                    }
                    addressBean.setCountry_id(country_code);
                    City city = this.mSelectedCity;
                    // City and district use the codes of the selected entries when present,
                    // otherwise the form's raw text.
                    addressBean.setCity(city != null ? city.getCityCode() : this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField.getText());
                    District district = this.mSelectedDistrict;
                    addressBean.getExtension_attributes().getJarir_address().setLocation(district != null ? district.getDistrictCode() : this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText());

                    this.selectedOrderAddress.getExtension_attributes().getJarir_address().setBuilding_no(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buildingNumberText.getText());
                    ArrayList<String> street = new ArrayList<>();
                    street.add(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.streetText.getText());
                    this.selectedOrderAddress.setStreet(street);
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
                    // Coordinates are copied only when selectedAddress has them. This path reads
                    // its custom attributes directly.
                    if (AppConfigHelper.isValid(this.selectedAddress.getCustom_attributes().getGps_coordinates())) {
                        this.selectedOrderAddress.getExtension_attributes().getJarir_address().setGps_coordinates(this.selectedAddress.getCustom_attributes().getGps_coordinates());
                    }
                    // Logged-in users save the form address first, and addNewAddress calls
                    // createOrder itself once the save succeeds.
                    if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                        addNewAddress();
                        return;
                    }
                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
                    binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    return;
                }
            } else if ((this.selectedShippingMethod.equals(DELIVERY) || !this.selectedShippingMethod.equals(SHOWROOM)) || this.manualAddressBindingDialog != null) {
                if (this.manualAddressBindingDialog == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
                    binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    return;
                }
                CreateOrderModel.AddressInformation.AddressBean addressBean = this.selectedOrderAddress;
                Country country = this.mSelectedCountry;
                String country_code = "";
                if (country != null) {
                    country_code = country.getCountryCode();
                } else if (this.mapAddress != null) {
                    country_code = this.mapAddress.getCountry_id();
                } else {
                    country_code = this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.getText();
                }
                addressBean.setCountry_id(country_code);
                City city = this.mSelectedCity;
                addressBean.setCity(city != null ? city.getCityCode() : this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField.getText());
                District district = this.mSelectedDistrict;
                addressBean.getExtension_attributes().getJarir_address().setLocation(district != null ? district.getDistrictCode() : this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText());

                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setBuilding_no(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buildingNumberText.getText());
                ArrayList<String> street = new ArrayList<>();
                street.add(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.streetText.getText());
                this.selectedOrderAddress.setStreet(street);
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
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
                binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                return;
            }
        } else if (!this.selectedShippingMethod.equals(SHOWROOM) || !this.isForCollection || this.binding.lySelectedShippingDetails.lyContainer.getVisibility() != View.VISIBLE) {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
            binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            return;
        } else {
            // A fresh bean, so delivery fields from an earlier attempt are not sent with a pickup
            // order.
            this.selectedOrderAddress = new CreateOrderModel.AddressInformation.AddressBean();
            if (this.selectedPickupLocation == null || !this.isForCollection) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getContext().getResources().getString(R.string.provide_shipping_address));
                binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                return;
            }
            String country_code = "";
            String city_code = "";
            // With both showroom ids valid, country and city come from the loaded lists.
            // Otherwise, when a preference exists, they come from the used country and the valid
            // preference city.
            if (AppConfigHelper.isValid(this.selectedPickupLocation.getCountry_id()) && AppConfigHelper.isValid(this.selectedPickupLocation.getCity_id())) {
                if (searchCountryData(this.selectedPickupLocation.getCountry_id()) != null) {
                    country_code = searchCountryData(this.selectedPickupLocation.getCountry_id()).getCountryCode();
                }
                if (searchCityData(this.selectedPickupLocation.getCity_id()) != null) {
                    city_code = searchCityData(this.selectedPickupLocation.getCity_id()).getCityCode();
                }
            } else if (this.shoppingPreference != null) {
                this.shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                country_code = ShoppingPreferenceHelper.getUsedCountry(getContext()).getCountryCode();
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
            this.selectedOrderAddress.setCountry_id(country_code);
            this.selectedOrderAddress.setCity(city_code);
            // Example: a showroom with postal code 12345 gives its address lines as the street,
            // postcode 12345, class "pickup", and "0" for both location and building number.
            this.selectedOrderAddress.setStreet(this.selectedPickupLocation.getAddress());
            this.selectedOrderAddress.setPostcode(this.selectedPickupLocation.getPostal_code());
            this.selectedOrderAddress.getExtension_attributes().getJarir_address().setAddress_class("pickup");
            this.selectedOrderAddress.getExtension_attributes().getJarir_address().setLocation("0");
            this.selectedOrderAddress.getExtension_attributes().getJarir_address().setBuilding_no("0");

        }


        // Logged-in users get their names and the save-to-address-book flag. The dialling code and
        // phone come from the form when it exists, and only non-empty values are copied; otherwise
        // they come from the profile. Guests get names from the guest form, the selected state's
        // code as region (empty without one) and, when available, selectedAddress's short address.
        if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
            this.selectedOrderAddress.setSave_in_address_book(1);
            this.selectedOrderAddress.setFirstname(this.user.getFirstName());
            this.selectedOrderAddress.setLastname(user.getLastName());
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
            if (this.manualAddressBindingDialog != null) {
                // replaceAll with "\\D" keeps digits only, so "+44" becomes "44". The phone is
                // trimmed.
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setIsd_code(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryCode.getText().replaceAll("\\D", ""));
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setMobile_number(this.manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.phoneNumber.getText().trim());
            } else {
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setIsd_code(this.binding.guestInfoLayout.countryCode.getText().replaceAll("\\D", ""));
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setMobile_number(this.binding.guestInfoLayout.phoneNumber.getText().trim().trim());
            }
            if (this.mSelectedState != null) {
                selectedOrderAddress.setRegion(this.mSelectedState.getState_code());
            }else{
                selectedOrderAddress.setRegion("");
            }
            AddressResponse.AddressModel addressModel = this.selectedAddress;
            if (addressModel != null && AppConfigHelper.isValid(addressModel.getCustom_attributes().getShort_addr())) {
                this.selectedOrderAddress.getExtension_attributes().getJarir_address().setShort_addr(this.selectedAddress != null ? this.selectedAddress.getCustom_attributes().getShort_addr() : "");
            }
        }
        createOrder();
    }
    /**
     * Sends the order in one of two shapes. With a saved address id, it rebuilds the preference
     * from the selected location, resolves the method and sends the short logged-in request.
     * Otherwise it fills guest data where needed, resolves the method, copies the address into
     * shipping and billing, adds receiver and showroom details, saves the preference and sends the
     * full model. Both shapes report through createOrderObserver.
     */
    private void createOrder() {
        CreateOrderModel model = new CreateOrderModel();

        String cartId = SharedPreferencesManger.getInstance(getContext()).getCartId();
        model.setCartId(cartId);

        getUserProfile();

        binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_LOADING);
        // The marketing consent update follows the terms checkbox and is sent for the current
        // user. A successful reply stores both consent flags.
        if (binding.acceptTermsCheckBox.isChecked()) {
            authenticationViewModel.updateCMP(user.getEmail(), user.getMobileNumberWithCountryCode(true), user.getUserId(), true, true).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse objectBaseResponse) {
                    if (objectBaseResponse.getStatus()) {
                        SharedPreferencesManger.getInstance(getActivity()).setA3p_status(true);
                        SharedPreferencesManger.getInstance(getActivity()).setPmc_status(true);
                    }
                }
            });
        } else {
            authenticationViewModel.updateCMP(user.getEmail(), user.getMobileNumberWithCountryCode(true), user.getUserId(), false, false).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse objectBaseResponse) {
                    if (objectBaseResponse.getStatus()) {
                        SharedPreferencesManger.getInstance(getActivity()).setA3p_status(false);
                        SharedPreferencesManger.getInstance(getActivity()).setPmc_status(false);

                    }
                }
            });
        }

        // A non-negative id means placeOrder or addNewAddress supplied a saved address.
        if(addressID >= 0){

            // A new preference replaces the stored one. It takes city and district when the city
            // is valid, the state when valid, and never a showroom.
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
            // setShippingMethod may then replace with SHOWROOM, the chosen estimate's method or the
            // first estimate's. If neither country is valid, selectedShippingMethod keeps its earlier value.
            if(ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)){
              if(!ShoppingPreferenceHelper.isMainCountry(getContext(),mSelectedCountry)){
                  selectedShippingMethod = INTERNATIONAL;
              }else{
                  setShippingMethod(DELIVERY);
              }
            }else{
                if(ShoppingPreferenceHelper.checkValidCountry(ShoppingPreferenceHelper.getUsedCountry(getContext()))){
                    if(!ShoppingPreferenceHelper.isMainCountry(getContext(),ShoppingPreferenceHelper.getUsedCountry(getContext()))){
                        selectedShippingMethod = INTERNATIONAL;
                    }else{
                        setShippingMethod(DELIVERY);
                    }
                }
            }
            // The id is written back to selectedAddress before it is saved as the preference
            // address, so selectedAddress must be non-null here.
            selectedAddress.setId(addressID);
            ShoppingPreferenceHelper.saveAddress(getContext(),selectedAddress);

            // A valid quote id on the cart is used, otherwise the stored cart id. The resolved
            // method, the address id and any OTP values go with it.
            JsonObject data = CheckoutViewModel.getDeliveryOrderLoggedInModel(mCart != null  && AppConfigHelper.isValid(mCart.getQuote_id()) ? mCart.getQuote_id() : cartId, selectedShippingMethod,addressID, optID, otpNumber);

            binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_LOADING);
            checkoutViewModel.createOrder(data, selectedShippingMethod).observe(getActivity(), createOrderObserver);
        }
        else{
            // For a logged-in user whose order address carries a customer address id, the
            // extension attributes are removed from it.
            if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {

                if (selectedOrderAddress.getCustomer_address_id() != 0) {
                    selectedOrderAddress.setExtension_attributes(null);
                }

            } else if (manualAddressBindingDialog != null) {

                // Guest with the address form. guest is rebuilt from the form. The verified flag
                // decides whether the phone or the email is cached with the OTP id. The cached
                // guest data takes the selected city's name, else the form's city text.
                guest = new UserResponse();
                guest.setFirstName(binding.guestInfoLayout.firstnameField.getText());
                guest.setLastName(binding.guestInfoLayout.lastnameField.getText());
                guest.setCountryCode(binding.guestInfoLayout.countryCode.getText().replaceAll("\\D", ""));
                guest.setMobile_number(binding.guestInfoLayout.phoneNumber.getText().trim());
                guest.setEmail(binding.guestInfoLayout.emailField.getText());

                String optID = CheckoutCacheManger.getInstance().getGustCheckoutInformation().getOtpId();

                // Both fields are reset to editable here, and a verified email then locks the
                // email field again.
                if (CheckoutCacheManger.getInstance().getCreateGustUserModel().isMobile_verified()) {
                    binding.guestInfoLayout.emailField.setCorrect(false);
                    binding.guestInfoLayout.emailField.setEnable(true);
                    binding.guestInfoLayout.phoneNumber.setEnable(true);
                    binding.guestInfoLayout.phoneNumber.setCorrect(false);
                }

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
                    // Guest consent updates send no user id, and their replies are ignored.
                    authenticationViewModel.updateCMP(binding.guestInfoLayout.emailField.getText().trim(), binding.guestInfoLayout.countryCode.getText().toString() + binding.guestInfoLayout.phoneNumber.getText().toString().trim(), "", true, true).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                        @Override
                        public void onChanged(ObjectBaseResponse objectBaseResponse) {
                        }
                    });
                } else {
                    authenticationViewModel.updateCMP(binding.guestInfoLayout.emailField.getText().trim(), binding.guestInfoLayout.countryCode.getText().toString() + binding.guestInfoLayout.phoneNumber.getText().toString().trim(), "", false, false).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                        @Override
                        public void onChanged(ObjectBaseResponse objectBaseResponse) {
                        }
                    });
                }


                // Marks the checkout as a guest checkout and attaches the cached guest model to
                // the order.
                CheckoutCacheManger.getInstance().setGust(true);
                model.setGuest_data(CheckoutCacheManger.getInstance().getCreateGustUserModel());

            }
            else {

                // Guest without the address form. The phone is always cached as the guest mobile
                // with the OTP id.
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
                    authenticationViewModel.updateCMP(binding.guestInfoLayout.emailField.getText().trim(), binding.guestInfoLayout.countryCode.getText().toString() + binding.guestInfoLayout.phoneNumber.getText().toString().trim(), "", true, true).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                        @Override
                        public void onChanged(ObjectBaseResponse objectBaseResponse) {
                        }
                    });
                } else {
                    authenticationViewModel.updateCMP(binding.guestInfoLayout.emailField.getText().trim(), binding.guestInfoLayout.countryCode.getText().toString() + binding.guestInfoLayout.phoneNumber.getText().toString().trim(), "", false, false).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                        @Override
                        public void onChanged(ObjectBaseResponse objectBaseResponse) {
                        }
                    });
                }

                // Example: a valid selected city wins; otherwise the valid preference city's name
                // is used, and with neither, the guest city is cached as empty.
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


            // Here only the used country decides. A non-main country gives INTERNATIONAL;
            // otherwise setShippingMethod keeps or replaces the current method.
            if(!ShoppingPreferenceHelper.isMainCountry(getContext(),ShoppingPreferenceHelper.getUsedCountry(getContext()))){
                selectedShippingMethod = INTERNATIONAL;
            }else{
              setShippingMethod(selectedShippingMethod);
            }


            // Shipping and billing hold the same bean, so a later change through either one
            // applies to both.
            model.getAddressInformation().setShipping_address(selectedOrderAddress);
            model.getAddressInformation().setBilling_address(selectedOrderAddress);
            model.getAddressInformation().setOtp_id(optID == null ? "" : optID);
            model.getAddressInformation().setOtp_number(otpNumber == null ? "" : otpNumber);
            model.getAddressInformation().setShipping_method(selectedShippingMethod);
            // MYS is the default receiver type. With the someone-else box checked, the receiver
            // fields are added and the type becomes OTH.
            model.getAddressInformation().setReceiver_type("MYS");
            if (binding.someOneElseCheckBox.isChecked()) {
                model.getAddressInformation().setReceiver_firstname(binding.someOneElseFirstName.getText());
                model.getAddressInformation().setReceiver_lastname(binding.someOneElseLastName.getText());
                model.getAddressInformation().setReceiver_mobile_code(binding.someOneElseCountryCode.getText());
                model.getAddressInformation().setReceiver_mobile_number(binding.someOneElsePhoneNumber.getText());
                model.getAddressInformation().setReceiver_national_id(binding.someOneElseIqama.getText());
                model.getAddressInformation().setReceiver_type("OTH");
            }


            // Pickup orders set skip_address_validation and carry the showroom's centre code when
            // a pickup is set.
            if (selectedShippingMethod != null && selectedShippingMethod.equals(SHOWROOM)) {
                model.setSkip_address_validation(true);
                if (selectedPickupLocation != null) {
                    model.getAddressInformation().setShowroom_code(selectedPickupLocation.getCentre_code());
                }

            }

            // Save the shopping preference from the selected city, district or showroom
            if (selectedShippingMethod != null && selectedShippingMethod.equals(SHOWROOM)) {
                // An existing preference is updated through the helper only when the selected city
                // is valid. Without one, a new preference is built from state, city and showroom
                // and stored.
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
            binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_LOADING);


            // For pickup with a valid showroom, a missing city is filled from the preference city,
            // else from the showroom's city in the pickup list. Setting it on billing also sets it
            // on shipping, because they share one bean.
            if (model.getAddressInformation().getBilling_address() != null && ShoppingPreferenceHelper.checkValidShowroom(selectedPickupLocation) && isForCollection) {

                if (!AppConfigHelper.isValid(model.getAddressInformation().getBilling_address().getCity())) {
                    // shoppingPreference is non-null here, because both branches above create one
                    // when it is missing.
                    mSelectedCity = shoppingPreference.getCity();
                    if(!ShoppingPreferenceHelper.checkValidCity(mSelectedCity)){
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


            // The full model goes through the one-argument createOrder, and its reply goes to the
            // same observer as the short request.
            checkoutViewModel.createOrder(model).observe(getActivity(), createOrderObserver);
        }
    }

    /**
     * Collection always wins. Otherwise the method the user chose stays when it is one of the
     * estimates' methods, else the first estimate's method code is used when present and valid,
     * and in every other case the method becomes orElse.
     */
    private void setShippingMethod(String orElse){
        // The earlier choice is saved before being overwritten, so it can be restored. Example:
        // chosen "A", estimate rows "B" then "A" gives "A". Chosen "C" with the same rows gives
        // "B". An empty list gives orElse.
        String chosen = selectedShippingMethod;
        selectedShippingMethod = orElse;
        if (isForCollection) {
            selectedShippingMethod = SHOWROOM;
        } else if (!listEstimateTimeCost.isEmpty() && listEstimateTimeCost.get(0).getCost() != null && AppConfigHelper.isValid(listEstimateTimeCost.get(0).getCost().getMethod_code())) {
            selectedShippingMethod = listEstimateTimeCost.get(0).getCost().getMethod_code();
            for (EstimateTimeCost cost : listEstimateTimeCost) {
                if (cost.getCost() != null && cost.getCost().getMethod_code() != null && cost.getCost().getMethod_code().equals(chosen)) selectedShippingMethod = chosen;
            }
        }

    }


    /**
     * Logs out only when online. Offline presses still send the events and clear the cache in the
     * click handler.
     */
    private void logout () {
        if (ResourceUtil.isNetworkAvailable(getActivity()))
            authenticationViewModel.logout();
    }



    /**
     * Shows the cached shipping notes and reveals the container, or hides the container when no
     * valid notes are cached. It is static and reads only the cache.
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

    /**
     * Stores the notes of the city's locale that matches the app language, ignoring case. With
     * several matches the last one wins; with none, the cached notes stay as they were. A null
     * city does nothing.
     */
    public static void saveShippingNotes(Activity activity, City city) {
        if (city == null) {
            return;
        }
        String deviceLang = SharedPreferencesManger.getInstance(activity).getLocal();
        for (int j = 0; j < city.getLocales().size(); j++) {
            if (city.getLocales().get(j).getLocale().equalsIgnoreCase(deviceLang)) {
                String shippingNotes = city.getLocales().get(j).getShipping_notes();
                CheckoutCacheManger.getInstance().setShippingNotes(shippingNotes);
            }
        }
    }

    /**
     * Loads the shipping countries once. Calls that are offline, find the list already loaded, or
     * come while detached return at once. The reply is cached and then, in check mode, matched
     * against country_code; otherwise cities and states are loaded for an already selected
     * country.
     */
    private void getShippingCountry(boolean isFromCheck, String country_name, String country_code,
                                    String cityToCheck) {
        if (!ResourceUtil.isNetworkAvailable(getActivity()) || !mCountries.isEmpty() || !isAdded()) {
            return;
        }
        masterDataViewModel.getShippingCountry().observe(getActivity(), new Observer<List<Country>>() {
            @Override
            public void onChanged(List<Country> countries) {
                if (!isAdded()) {
                    return;
                }
                // The reply is cast to ArrayList, so the view model must deliver that list type.
                mCountries = (ArrayList<Country>) countries;
                if (mCountries != null && mCountries.size() > 0) {
                    CheckoutCacheManger.getInstance().setShippingCountries(mCountries);
                    if (isFromCheck) {
                        checkCountry(country_name, country_code, cityToCheck);
                    } else {
                        if (mSelectedCountry!= null) {
                            getCitiesAPI(mSelectedCity != null, mSelectedCountry.getCountryId(), mSelectedCity != null ? mSelectedCity.toString(): "");
                            getStatesAPI(mSelectedCountry.getCountryId(), "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads a country's states into mStates, and a null reply keeps the earlier list. For a valid
     * stateID, the state whose numeric id matches is selected and saved, and the city list is
     * loaded to continue resolving selectedAddress. Exceptions are printed and swallowed.
     */
    private void getStatesAPI(String countryID, String stateID) {
        try {
            if (!AppConfigHelper.isValid(countryID))
                return;
            masterDataViewModel.getStatesList(countryID).observe(getActivity(), new Observer<ArrayBaseResponse<State>>() {
                @Override
                public void onChanged(ArrayBaseResponse<State> response) {
                    if (!isAdded()) {
                        return;
                    }
                    if (response != null && response.getResponse() != null) {
                        mStates = response.getResponse();
                    }
                    if (AppConfigHelper.isValid(stateID)) {
                        //check if the address Returned from API exist or not
                        for (State state : mStates) {
                            if (stateID.equals(String.valueOf(state.getState_id()))) {
                                mSelectedState = state;

                                ShoppingPreferenceHelper.saveState(getContext(), mSelectedState);
                                shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                                getCitiesAPIAndCallETA(mSelectedCountry.getCountryId(), selectedAddress.getCity_label());
                                break;
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads cities for mSelectedCountry; countryID is only checked for validity. With cities and a
     * selectedAddress, its city is found and its districts are loaded to finish the chain. Without
     * selectedAddress, cityName is matched. A failed reply with products in the cart saves the
     * current city and district and refreshes availability.
     */
    private void getCitiesAPIAndCallETA(String countryID, String cityName) {
        try {
            if (!AppConfigHelper.isValid(countryID))
                return;
            masterDataViewModel.getCitiesList(getCityAPIBodyRequest()).observe(getActivity(), new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(ArrayBaseResponse<City> response) {
                    if (!isAdded()) {
                        return;
                    }
                    if (response != null && response.getResponse() != null) {
                        mCities = response.getResponse();
                        if (!mCities.isEmpty())
                        // call district api to check if the address on local location exist or not
                        {
                            if (selectedAddress != null) {
                                // The address's city (by its code) is the one whose districts are matched.
                                mSelectedCity = searchCityData(String.valueOf(selectedAddress.getCity()));
                                if (mSelectedCity != null) getDistrictsAPIAndCallETA(mSelectedCity.getCityId(), selectedAddress.getLocation_label());
                            } else {
                                checkCity(cityName, null,countryID);
                            }
                        }
                    } else if (cartProducts != null && !cartProducts.isEmpty()) {
                        ShoppingPreferenceHelper.saveCity(getContext(), mSelectedCity);
                        ShoppingPreferenceHelper.saveDistrict(getContext(), mSelectedDistrict);
                        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                        ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
                        getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the city list for the selected country and caches it. It fills the pickup list when
     * that is empty and toggles the form's drop-down. A valid preference city overrides both the
     * selection and the name to match. In check mode the name is matched; otherwise the selected
     * city's districts are loaded. Shipping notes are saved for the selected city.
     */
    private void getCitiesAPI(boolean isFromCheck, String countryID, String cityToCheck) {
        try {
            if (!AppConfigHelper.isValid(countryID)) {
                return;
            }
            // When the address form has been opened and the helper returns true, it has taken over
            // the form's city field for this country, so no city request is made.
            if (manualAddressBindingDialog != null && CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityDisplayField,
                    manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField, true, mCities, this))
                return;

            masterDataViewModel.getCitiesList(getCityAPIBodyRequest()).observe(getActivity(), new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(ArrayBaseResponse<City> response) {
                    if (!isAdded()) {
                        return;
                    }
                    if (response != null && response.getResponse() != null) {
                        mCities = response.getResponse();
                        if (cityListPickup.isEmpty()) cityListPickup.addAll(mCities);
                        if (manualAddressBindingDialog != null) manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField.showDropDown(!mCities.isEmpty());
                    } else if (manualAddressBindingDialog != null) {
                        manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField.showDropDown(false);
                    }

                    SharedPreferencesManger.getInstance(getActivity()).setSharedCities(mCities);

                    // Example: cityToCheck "X" with preference city "Y" matches "Y", because a
                    // valid preference city replaces the name.
                    String cityName = cityToCheck;
                    if (shoppingPreference != null && ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                        mSelectedCity = shoppingPreference.getCity();
                        cityName = shoppingPreference.getCity().toString();
                    }
                    if (isFromCheck) {
                        checkCity(cityName, null, countryID);
                    } else {
                        if (mSelectedCity != null)
                            getDistricts(false, mSelectedCity.getCityId(), "");
                    }
                    // With exactly one city, the selected city is stored as the shared city and
                    // its districts are requested.
                    if (mCities != null && mCities.size() == 1) {
                        SharedPreferencesManger.getInstance(getActivity()).setSharedCity(mSelectedCity);
                        getDistricts(false, mSelectedCity.getCityId(), "");
                        saveShippingNotes(getActivity(), mSelectedCity);
                    } else {
                        saveShippingNotes(getActivity(), mSelectedCity);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False only when a country is selected, its city display is "state-dropdown" ignoring case,
     * and no valid state is chosen. A missing country or display value gives true.
     */
    private boolean isCallCityAPI() {
        return mSelectedCountry == null || !AppConfigHelper.isValid(mSelectedCountry.getCity_display()) ||
                !mSelectedCountry.getCity_display().equalsIgnoreCase("state-dropdown") || ShoppingPreferenceHelper.checkValidState(mSelectedState);
    }

    /**
     * Example: display "State-Dropdown" with a valid state sends that state. The same country
     * without a state, or a country with another display value, sends null.
     */
    private HashMap<String, Object> getCityAPIBodyRequest() {
        // Requires mSelectedCountry to be non-null; a missing city display counts as not
        // "state-dropdown". The state is sent only for "state-dropdown" countries with a valid
        // selected state; otherwise cities are requested for the whole country.
        return MasterDataViewModel.getAllCitiesBodyRequest(mSelectedCountry,
                "state-dropdown".equalsIgnoreCase(mSelectedCountry.getCity_display()) && ShoppingPreferenceHelper.checkValidState(mSelectedState) ? mSelectedState : null, null);
    }

    /**
     * Loads a city's districts. In check mode, checkDistrict runs before the list is replaced, so
     * it sees the districts loaded earlier. When none were loaded yet, it requests them again, and
     * that second reply finds the list filled by this one. Exceptions are printed and swallowed.
     */
    private void getDistricts(boolean isFromCheck, String cityId, String districtName) {
        masterDataViewModel.getDistrictsList(cityId).observe(getActivity(), new Observer<ArrayBaseResponse<District>>() {
            @Override
            public void onChanged(ArrayBaseResponse<District> districtResponseResponse) {
                if (!isAdded()) {
                    return;
                }
                if (districtResponseResponse != null) {
                    try {

                        if (isFromCheck) checkDistrict(districtName, cityId);
                        mDistrictsList.clear();
                        mDistrictsList.addAll(districtResponseResponse.getResponse());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Replaces the district list, clears the selected district and matches districtName against
     * the new list. With products in the cart it saves city and district and refreshes the
     * preference text and availability. The cart is refetched in every case.
     */
    private void getDistrictsAPIAndCallETA(String cityID, String districtName) {
        masterDataViewModel.getDistrictsList(cityID).observe(getActivity(), new Observer<ArrayBaseResponse<District>>() {
            @Override
            public void onChanged(ArrayBaseResponse<District> districtResponseResponse) {
                if (!isAdded()) {
                    return;
                }
                if (districtResponseResponse != null) {
                    try {
                        mDistrictsList.clear();
                        mDistrictsList.addAll(districtResponseResponse.getResponse());
                        mSelectedDistrict = null;
                        checkDistrict(districtName, cityID);
                        if (cartProducts != null && !cartProducts.isEmpty()) {
                            ShoppingPreferenceHelper.saveCity(getContext(), mSelectedCity);
                            ShoppingPreferenceHelper.saveDistrict(getContext(), mSelectedDistrict);
                            shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                            ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
                            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
                        }
                        getCartInfo(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Selects the loaded country whose code matches ignoring case, then loads its address fields,
     * its cities in check mode for CityName, and its states. With no countries loaded, it loads
     * them in check mode, and that reply calls back here.
     */
    private void checkCountry(String country_name, String country_code, String CityName) {
        if (mCountries != null && mCountries.size() > 0) {
            for (Country country : mCountries) {
                if (country.getCountryCode().equalsIgnoreCase(country_code)) {
                    mSelectedCountry = country;

                    getAddressFiled(mSelectedCountry.getCountryCode());
                    getCitiesAPI(true, mSelectedCountry.getCountryId(), CityName);
                    getStatesAPI(mSelectedCountry.getCountryId(), "");

                    break;
                }
            }
        } else {
            getShippingCountry(true, country_name, country_code, CityName);
        }
    }

    /**
     * Matches cityToCheck against each city's name in the app language, then against its
     * comma-separated map aliases. The first match is selected and its districts are checked
     * against the map address's district. No match leaves mSelectedCity null. With no cities
     * loaded, cities and states are requested using nameToCheck. Exceptions are printed and
     * swallowed.
     */
    private void checkCity(String cityToCheck, String nameToCheck, String CountryID) {
        if (mCities != null && mCities.size() > 0) {
            try {
                String deviceLang = SharedPreferencesManger.getInstance(getActivity()).getLocal();
                mSelectedCity = null;
                for (City city : mCities) {
                    if (city.getLocales().size() > 0) {
                        for (int j = 0; j < city.getLocales().size(); j++) {
                            if (city.getLocales().get(j).getLocale().equalsIgnoreCase(deviceLang)) {

                                // Example: "North Town Centre" matches a city named "North Town"
                                // through the case-sensitive contains check. "NTown" matches a
                                // city whose map name is "NTown,N Town".
                                if (city.getLocales().get(j).getName().equalsIgnoreCase(cityToCheck) || cityToCheck.contains(city.getLocales().get(j).getName())) {
                                    mSelectedCity = city;
                                    getDistricts(true, mSelectedCity.getCityId(), mapAddress != null ? mapAddress.getDistrict() : "");
                                    return;
                                } else {
                                    String[] cityAlias = city.getLocales().get(j).getMap_name().split(",");
                                    for (String name : cityAlias) {
                                        if (name.equalsIgnoreCase(cityToCheck)) {
                                            mSelectedCity = city;
                                            getDistricts(true, mSelectedCity.getCityId(), mapAddress != null ? mapAddress.getDistrict() : "");
                                            return;
                                        } else
                                            mSelectedCity = null;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getCitiesAPI(true, CountryID, nameToCheck);
            getStatesAPI(CountryID, "");

        }
    }

    /**
     * Matches by name in the app language ignoring case, then by comma-separated map alias, and
     * sets mSelectedDistrict on the first match. A null name returns at once. With no districts
     * loaded, they are requested in check mode.
     */
    private void checkDistrict(String districtToCheck, String cityId) {
        if (districtToCheck == null)
            return;
        if (mDistrictsList != null && mDistrictsList.size() > 0) {

            String deviceLang = SharedPreferencesManger.getInstance(getActivity()).getLocal();
            for (District district : mDistrictsList) {
                if (district.getLocales().size() > 0) {
                    for (int j = 0; j < district.getLocales().size(); j++) {
                        if (district.getLocales().get(j).getLocale().equalsIgnoreCase(deviceLang)) {
                            if (district.getLocales().get(j).getName().equalsIgnoreCase(districtToCheck)) {
                                mSelectedDistrict = district;
                                return;
                            } else {
                                // For an empty name the search stops at the first non-matching
                                // localised entry when a district is already selected. Otherwise
                                // it keeps looking without selecting anything.
                                if (!AppConfigHelper.isValid(districtToCheck)) {
                                    if (mSelectedDistrict != null) {
                                        return;
                                    }
                                } else {
                                    String[] districtAlias = district.getLocales().get(j).getMap_name().split(",");
                                    for (String name : districtAlias) {
                                        if (name.equalsIgnoreCase(districtToCheck)) {
                                            mSelectedDistrict = district;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        } else
            getDistricts(true, cityId, districtToCheck);


    }

    /**
     * Switches the country. It clears the stored preference, saves the country slots, and empties
     * the selected state, city and district and their lists. It resets the receiver dialling code
     * and the coordinates, then reloads the address fields, cart, preference text, availability
     * and estimates.
     */
    private void onUserChangeCountry(Country selectedCountry) {
        mSelectedCountry = selectedCountry;
        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);
        saveCountryCache();
        mSelectedState = null;
        mSelectedCity = null;
        mStates.clear();
        mCities.clear();
        mDistrictsList.clear();
        mSelectedDistrict = null;
        binding.someOneElseCountryCode.setText("+" + mSelectedCountry.getPhoneCode());
        gpsCoordinates = null;

        getAddressFiled(mSelectedCountry.getCountryCode());
        getCartInfo(false);
        if (CheckoutCacheManger.getInstance().getCachedCart() != null) {
            ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
        }
        getEstimateTimeCost(false);
    }


    /**
     * For logged-in users who are online, the profile reply replaces user asynchronously, after
     * the caller has moved on. Exceptions are printed and swallowed.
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
     * Shows the estimate rows as a horizontal speed list. Picking a row sets
     * selectedShippingMethod to its code, and setShippingMethod later keeps that code when an
     * estimate row offers it.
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


    /**
     * Saves a new address to the logged-in user's book, then creates the order with the returned
     * id. A selected saved address skips the save. Otherwise the form supplies the fields, and
     * district, city and country are turned into codes when the typed names match the loaded
     * lists. A valid preference city always overrides the city code. Offline calls do nothing.
     */
    private void addNewAddress() {
        if (!ResourceUtil.isNetworkAvailable(getActivity()))
            return;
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
        // A selected saved address already has an id, so the order is created directly and no save
        // request is sent.
        if (selectedAddress != null) {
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
            // The district code is the loaded district whose name matches the form text, else the
            // selected district's code, else the typed text. Example: "District X" matching a
            // loaded district sends that district's code.
            District = AppConfigHelper.isValid(searchDistrict(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText())) ? searchDistrict(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText()) : mSelectedDistrict != null ? mSelectedDistrict.getDistrictCode() : manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.districtText.getText();
            // The helper's result chooses which field holds the user's city, the display field or
            // the drop-down. searchCity turns that text into a code, or an empty string when
            // nothing matches.
            boolean hideManualCity = CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityDisplayField, manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField, false, mCities, this);
            cityCode = searchCity((hideManualCity ? manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityDisplayField : manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.cityField).getText());
            int stateId = searchState(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.stateField.getText());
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
            // Logged-in users without a business account see the buying-for-company text when the
            // website config enables business registration.
            if (!user.isIs_business_account() && SharedPreferencesManger.getInstance(getActivity()).getWebsiteConfig().isEnableBusinessRegistration())
                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buyingForCompanyText.setVisibility(View.VISIBLE);
            else
                manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.buyingForCompanyText.setVisibility(View.GONE);
        } else {
            // Without selectedAddress and without login, only the preference city, the used
            // country and the form's country text are taken.
            if (shoppingPreference != null && ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                cityCode = shoppingPreference.getCity().getCityCode();
                Country country = ShoppingPreferenceHelper.getUsedCountry(getContext());
                countryCode = country.getCountryCode();
                CountryCode = manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.countryField.getText();
            }
        }
        // The preference city wins over any code resolved from the form.
        if (shoppingPreference != null && ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity()))
            cityCode = shoppingPreference.getCity().getCityCode();
        /// GPS Coordinates //
        String gpsCoordinates = AppConfigHelper.isValid(manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.gpsCoordinatesText.getText() )? manualAddressBindingDialog.lyMapDelivery.manualAddressLayout.gpsCoordinatesText.getText() : selectedAddress.getCustom_attributes().getGps_coordinates();
        // Names and customer id come from the user profile. An empty city code falls back to the
        // form's city text.
        String firstName = user.getFirstName();
        String lastName = user.getLastName();
        // Example: with no preference city, an unmatched typed city "Town Z" resolves to an empty
        // code, so "Town Z" is sent as typed.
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
        String short_addr_map = selectedAddress != null ? selectedAddress.getCustom_attributes().getShort_addr() : "";
        String stateCode = mSelectedState != null ? mSelectedState.getState_code() : "";
        // The request carries the form text and the resolved codes. Coordinates come from the form
        // when filled, else from selectedAddress. The short address and the state code come from
        // selectedAddress and the selected state when present.
        JsonObject addressInfo = UserViewModel.createAddressModel(firstName, lastName,
                CountryCode, phoneNumber, countryCode, cityCode, District, districtName, houseNumber, true,
                StreetName, postcode, additionalPostCode, buildingName, apartmentNumber,
                localSelected, landMark, vatNumber, null, gpsCoordinates,
                nationalAddressId, nationalId, customerId, short_addr_map, stateCode, null);


        userViewModel
                .addNewUserAddress(new AddressRequest.AddressModel(), addressInfo).observe(getActivity(), new Observer<ObjectBaseResponse<AddressIdModel>>() {
            @Override
            public void onChanged(ObjectBaseResponse<AddressIdModel> addressIdModelObjectBaseResponse) {
                // The button is reset before the detachment check. Success stores the new id and
                // the contact details and calls createOrder, which then sends the id request.
                // Failure shows the server message or a generic retry text.
                binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                if (!isAdded())
                    return;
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
     * Finds a pickup city by code or id, ignoring case. Returns null for an invalid key or when
     * nothing matches.
     */
    private City searchCityCollection(String city) {
        for (int i = 0; i < cityListPickup.size(); i++) {
            if (cityListPickup.get(i) != null && AppConfigHelper.isValid(city) && (city.equalsIgnoreCase(cityListPickup.get(i).getCityCode()) || city.equalsIgnoreCase(cityListPickup.get(i).getCityId())))
                return cityListPickup.get(i);
        }
        return null;
    }

    /**
     * Finds a loaded city by code, id or display name, ignoring case. The key must be non-null.
     */
    private City searchCityData(String city) {
        for (int i = 0; i < mCities.size(); i++) {
            if (city.equalsIgnoreCase(mCities.get(i).getCityCode()) || city.equalsIgnoreCase(mCities.get(i).getCityId()) || city.equalsIgnoreCase(mCities.get(i).toString()))
                return mCities.get(i);
        }
        return null;
    }

    /**
     * Finds a shipping country by code or id, ignoring case. Returns null when the list is empty,
     * the key is invalid, or nothing matches.
     */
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
     * Matches the key against each state's numeric id as text, exactly.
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
     * Turns a city display name into its code, or an empty string when nothing matches.
     */
    private String searchCity(String city) {
        for (int i = 0; i < mCities.size(); i++) {
            if (city.equalsIgnoreCase(mCities.get(i).toString()))
                return mCities.get(i).getCityCode();
        }
        return "";
    }

    /**
     * Turns a country display name into its code, or an empty string when nothing matches or no
     * countries are loaded.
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

    /**
     * Turns a district display name into its code, or an empty string when nothing matches.
     */
    private String searchDistrict(String district) {
        for (int i = 0; i < mDistrictsList.size(); i++) {
            if (district.equalsIgnoreCase(mDistrictsList.get(i).toString()))
                return mDistrictsList.get(i).getDistrictCode();
        }
        return "";
    }

    /**
     * Turns a state display name into its numeric id, or 0 when nothing matches.
     */
    private int searchState(String stateCode) {
        for (int i = 0; i < mStates.size(); i++) {
            if (stateCode.equalsIgnoreCase(mStates.get(i).toString()))
                return mStates.get(i).getState_id();
        }
        return 0;
    }

    /**
     * For a showroom pickup (valid preference showroom, a pickup with a centre id, and method
     * SHOWROOM), it fills the collection name. When estimates exist, it selects the first row,
     * caches that row's type and method code, and fills the showroom's ETA date. The collection
     * speed row is hidden in every case.
     */
    private void bindShippingSpeedCollectionShowrooms(ArrayList<EstimateTimeCost> costs) {
        if (shoppingPreference != null) {
            if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom()) && selectedPickupLocation != null && AppConfigHelper.isValid(selectedShippingMethod)) {
                if (AppConfigHelper.isValid(selectedPickupLocation.getCentre_id()) && selectedShippingMethod.equalsIgnoreCase(SHOWROOM)) {
                    binding.lyShippingSpeedCollection.setVisibility(View.GONE);
                    binding.shippingCollectionValue.setText(selectedPickupLocation.getName());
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

    /**
     * Hides the international tag, then scans the cart items. The first item not marked 1 for
     * international shipping, while the selected country is not the main one, shows the tag (when
     * a saved address is selected), flags the form's country field, and stops the scan. An item
     * without product info clears the form error.
     */
    private void showInternationalError() {
        binding.internationTag.cardInternational.setVisibility(View.GONE);
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        if (mCart != null) {
            if (mCart.getItems() != null) {
                for (CartResponse.LastAddedItems item : mCart.getItems()) {
                    if (item.getProductInformation() != null) {
                        if (item.getProductInformation().getInternational_shipping() != 1 && !ShoppingPreferenceHelper.isMainCountry(getContext(), mSelectedCountry)) {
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

    /**
     * Keeps the full city list from the city-display helper, so later name searches use it.
     */
    @Override
    public void onSearchCityDisplay(String value, Country selectedCountry, State selectedState, ArrayList<City> allCities) {
        mCities = allCities;
    }

    /**
     * A city picked in the helper's search becomes the selected city.
     */
    @Override
    public void onSelectCity(City city) {
        mSelectedCity = city;
    }

    /**
     * Builds the showroom card text. Example: showroom S with preference city C in used country K
     * gives "S - C - K". Without a valid city only S is used. An invalid showroom with a valid
     * city leaves the text empty.
     */
    private void showCollectionSelectedDetails(ShowRooms collectionData) {
        String cname = "";
        if (shoppingPreference != null) {
            if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                binding.lySelectedShippingDetails.currentShowRoomTitle.setText(getResources().getString(R.string.collect_from1));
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
     * Hides the delivery card. It then shows either the selected-showroom card, when the
     * preference showroom is valid, or the pick-on-map button, which disables continuing.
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
     * Shows the deliver-to card and enables continuing when the stored preference has a saved
     * address. Otherwise it hides the card and disables continuing.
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
     * Shows the pick-on-map button in place of the showroom card, and continuing stays disabled
     * until a showroom is chosen.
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

    /**
     * With selectedAddress, titles the card from it when it has a country and enables continuing.
     * Without one, it builds "district - city - country" from the preference; or "city - country"
     * when only the city is valid and no form exists; or the form's district text joined to city
     * and country. Continuing is enabled only when some text was built.
     */
    private void showDeliverySelectedDetails() {
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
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
                    cname = shoppingPreference.getDistrict().toString() + " - " + shoppingPreference.getCity().toString()
                            + " - " + ShoppingPreferenceHelper.getUsedCountry(getContext()).toString();
                } else if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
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
            if (AppConfigHelper.isValid(cname)) {
                enableOrDisableContinueButton(true);
                binding.lySelectedDeliveryShippingDetails.currentDistrictName.setText(cname);
            }

        }
    }

    /**
     * Delivery chosen in the map dialog. It switches to delivery and saves the address. Country,
     * city and district are reloaded from the updated preference, which must exist. The pickup and
     * list selection are cleared, the preference is stored, and the cards, cart and availability
     * are refreshed.
     */
    @Override
    public void onChooseDelivery(AddressResponse.AddressModel address) {
        mDeliveryMethodEta = "DELIVERY";
        showDelivery();
        onUserSelectDelivery(address);
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
        mSelectedCity = shoppingPreference.getCity();
        mSelectedDistrict = shoppingPreference.getDistrict();
        selectedPickupLocation = null;
        if (shoppingPreference != null) {
            shoppingPreference.setShowRoom(null);
        }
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

    /**
     * Pickup chosen in the map dialog. It switches to pickup and removes the saved address from
     * the preference. The country comes from the preference city's country id when that differs
     * from the used country; otherwise it comes from the showroom's country id.
     */
    @Override
    public void onChooseCollection(ShowRooms collectionData) {
        mDeliveryMethodEta = "COLLECTION";
        showCollection();
        ShoppingPreferenceHelper.saveAddress(getContext(), null);
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
        mSelectedCity = shoppingPreference.getCity();
        if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
            if (!shoppingPreference.getCity().getCountryId().equals(mSelectedCountry.getCountryId())) {
                mSelectedCountry = searchCountryData(shoppingPreference.getCity().getCountryId());
            } else {
                mSelectedCountry = searchCountryData(collectionData.getCountry_id());
            }
        } else {
            mSelectedCountry = searchCountryData(collectionData.getCountry_id());
        }
        // A main country clears the second-country slot. Any other country is set as the country
        // and leaves the second slot as it was.
        if (ShoppingPreferenceHelper.isMainCountry(getContext(), mSelectedCountry)) {
            // clear the second country when the main one is set
            shoppingPreference.setCountry(mSelectedCountry);
            shoppingPreference.setSecondCountry(null);
        } else {
            shoppingPreference.setCountry(mSelectedCountry);
        }
        // With a valid city the showroom is applied at once. Otherwise the cities are loaded first
        // and the showroom is applied in that reply.
        if (ShoppingPreferenceHelper.checkValidCity(mSelectedCity)) {
            setSelectedShowroom(collectionData);
        } else {
            getSelectedCityAPI(collectionData.getCity_id(), collectionData);
        }
        getCartInfo(false);
        binding.cardETA.setVisibility(View.GONE);
        setGuestFields();
    }

    /**
     * A country chosen in the dialog is saved, and onUserChangeCountry resets everything below it.
     */
    @Override
    public void OnSelectCountryDialog(Country country) {
        mSelectedCountry = country;
        ShoppingPreferenceHelper.saveCountry(getContext(), country);
        onUserChangeCountry(mSelectedCountry);
    }


    /**
     * State, district and city choices are saved to the preference, then cart, preference text,
     * availability and estimates are refreshed.
     */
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


    /**
     * The district dialog has loaded. With products in the cart, availability is refreshed for the
     * used country and city, and the cart is refetched in every case.
     */
    @Override
    public void onLoadDistrictDialog() {
        if (cartProducts != null && !cartProducts.isEmpty()) {
            shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
            mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
            mSelectedCity = ShoppingPreferenceHelper.getUsedCity(getContext());
            ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
        }
        getCartInfo(false);
    }

    /**
     * The map dialog confirmed an address. It becomes the delivery choice, and the dialog's
     * binding is kept so later order steps read the form fields from it.
     */
    @Override
    public void onConfirmSaveAddress(AddressResponse.AddressModel address, MapCheckoutDialogLayoutBinding bindingDialogIn, MapCheckoutDialog dialog) {
        onUserSelectDelivery(address);
        manualAddressBindingDialog = bindingDialogIn;
        showDeliverySelectedDetails();
        binding.cardETA.setVisibility(View.GONE);
        enableOrDisableContinueButton(true);
        setGuestFields();
    }

    /**
     * The map dialog opened the manual form for a country and city. These become the selection,
     * and estimates, cart, preference text and availability are refreshed.
     */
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

    /**
     * The cart is refetched first. Availability is refreshed only when products are listed, and
     * estimates are always requested.
     */
    private void onUserChangeLocation() {
        getCartInfo(false);
        if (cartProducts != null && !cartProducts.isEmpty()) {
            ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
            getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
        }
        getEstimateTimeCost(false);
    }

    /**
     * The texts are set even when the tag is hidden, and callers pass empty strings in that case.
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

    /**
     * Reloads cities for the selected country. A valid cityID selects its city by code, id or
     * name. A given showroom is then applied even if the reply failed. Exceptions are printed and
     * swallowed.
     */
    private void getSelectedCityAPI(String cityID, ShowRooms collectionData) {
        try {
            masterDataViewModel.getCitiesList(getCityAPIBodyRequest()).observe(getActivity(), new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(ArrayBaseResponse<City> cities) {
                    if (!isAdded())
                        return;
                    if (cities != null && cities.getResponse() != null) {
                        mCities = cities.getResponse();
                        if (AppConfigHelper.isValid(cityID))
                            mSelectedCity = searchCityData(cityID);
                    }
                    if (collectionData != null)
                        setSelectedShowroom(collectionData);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Applies a showroom. It takes the district from the preference, removes the saved address,
     * stores and rereads the preference, fills the showroom card and text, enables continuing, and
     * refreshes availability and estimates. shoppingPreference and the cached cart must both be
     * set.
     */
    private void setSelectedShowroom(ShowRooms collectionData) {
        mSelectedDistrict = shoppingPreference.getDistrict();
        selectedPickupLocation = collectionData;
        shoppingPreference.setSavedAddress(null);
        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(shoppingPreference);
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        showCollectionSelectedDetails(collectionData);
        ShoppingPreferenceHelper.getShoppingPreferenceTextValue(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText);
        enableOrDisableContinueButton(true);
        showHideSelectedShowRoomDetails();
        getEstimationTimeAvailability(CheckoutCacheManger.getInstance().getCachedCart().getItems(), mSelectedCountry, mSelectedCity);
        getEstimateTimeCost(false);
    }

    /**
     * When the address form exists, non-empty guest fields are set again from their own text.
     * Empty fields are left empty.
     */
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

    /**
     * The remaining listener callbacks have empty bodies, so these events change nothing on this
     * screen.
     */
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
