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

public class CheckoutFragment extends GtmTrackableFragment implements LoginBottomSheetDialog.LoginListener, CityDisplayHelper.OnSearchCityDisplayListener, MapCheckoutDialog.OnMapCheckoutListener {

    /**
     * Shipping method codes. SHOWROOM is the one assigned to selectedShippingMethod when a pickup
     * location is set.
     */
    public static String STANDARD_DELIVERY_SHIPPING = "STD";
    public static String SHOWROOM = "COLSDR";
    public static String DELIVERY = "DLVSDR";
    public static String INTERNATIONAL = "INTSDR";

    String languageCD = "English";
    private static final String TAG = "CheckoutFragment";
    private FragmentCheckoutBinding binding;
    private CartViewModel cartViewModel;
    CheckoutViewModel checkoutViewModel;
    UserResponse user, guest;
    String gpsCoordinates;
    AddressViewModel addressViewModel;
    UserViewModel userViewModel;

    public static String ADDRESS_TYPE_HOME = "home";
    public static String ADDRESS_TYPE_OFFICE = "office";
    MasterDataViewModel masterDataViewModel;
    boolean isPressContinuePaymentButton;
    AuthenticationViewModel authenticationViewModel;
    private BindTotalLayout bindTotalLayout;

    /**
     * Null arguments leave the current selection as it was. A non-null address always gets custom
     * attributes, so later reads of them never see null.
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
            // Setting a pickup location also forces the shipping method to the showroom code.
            selectedShippingMethod = SHOWROOM;
        }
    }

    private ShoppingPreference shoppingPreference;
    private ShoppingPreference savedUserPreference;


    private CartResponse mCart;

    private String selectedShippingMethod;
    private String selectedShippingType;
    private AddressResponse.AddressModel selectedAddress = null;
    private ShowRooms selectedPickupLocation;
    /**
     * -1 stands for no address id and is restored after every order response.
     */
    private int addressID = -1;

    private LinearLayoutManager mManagerMainProduct;
    private CartMainProductAdapter mainProductAdapter;

    boolean hasDefault = false, isLoading = true;
    boolean isForCollection = false, isHasDivider = false;

    private ArrayList<CartResponse.LastAddedItems> cartProducts = new ArrayList<>();
    private EstimateTime mEstimateTime;
    private ArrayList<EstimateTimeCost> listEstimateTimeCost = new ArrayList<>();
    private ArrayList<ShowRooms> collectionLocations = new ArrayList<>();
    private ArrayList<ShowRooms> filteredCollectionLocations = new ArrayList<>();
    private ArrayList<City> cityListPickup = new ArrayList<>();
    private ArrayList<Country> mCountries = new ArrayList<>();
    private ArrayList<City> mCities = new ArrayList<>();
    private ArrayList<District> mDistrictsList = new ArrayList<>();
    private ArrayList<State> mStates = new ArrayList<>();
    private Country mSelectedCountry;
    private City mSelectedCity;
    private District mSelectedDistrict;
    private State mSelectedState;
    boolean isFromGeoCoder = false;
    List<AddressResponse.AddressModel> addressesSavedList;
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;
    private ArrayList<Country> allCountries = new ArrayList<>();

    // Shipping Adapter
    ShippingSpeedAdapter shippingSpeedAdapter;

    // Saved User Address Adapter
    UserAddressCheckoutAdapter savedAddressesAdapter;

    // Showroom Adapter and layout manger
    LinearLayoutManager showroomLayoutManger;
    public ShowroomsCheckoutAdapter showroomsCheckoutAdapter;
    private String mDeliveryMethodEta = "";

    private MapCheckoutDialogLayoutBinding manualAddressBindingDialog;

    AddressResponse.AddressModel mapAddress;

    private String otpNumber; // OTP verification code
    private String optID; // Verification ID

    /**
     * Created up front so it is never null before an address is copied into it.
     */
    CreateOrderModel.AddressInformation.AddressBean selectedOrderAddress = new CreateOrderModel.AddressInformation.AddressBean();

    // Handles the create-order result and routes to OTP verification, payment, cart or confirmation
    private Observer<ObjectBaseResponse<OrderModelResponse>> createOrderObserver = response -> {
        // A detached fragment can't safely use getActivity() or the fragment manager below, so
        // this path only re-enables the button and stops. It skips the reset of
        // isPressContinuePaymentButton done at the end.
        if (!isAdded()) {
            binding.continueToPaymentButton.setState(0);
            return;
        }
        if (response != null) {
            // Any non-null response clears the address id back to -1 before branching, whether the
            // order went through or not.
            addressID = -1;
            switch (response.getType()) {
                case "COMMERCE_BASE_PAYMENT_PLACE_ORDER_OTP_GENERATED":
                    // The verification dialog opens only when the response carries a valid otp id.
                    // Otherwise nothing is shown and the flow falls through to the button reset.
                    if (response.getResponse() != null && AppConfigHelper.isValid(response.getResponse().getOtp_id())) {
                        optID = response.getResponse().getOtp_id();
                        UserResponse savedUser = SharedPreferencesManger.getInstance(getActivity()).getUser();
                        String mobileNumber = savedUser.getMobile_number();
                        String countryCode = savedUser.getCountryCode();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        // Any earlier dialog with the same tag is removed in the same transaction
                        // that shows the new one, so only one verification popup exists at a time.
                        Fragment previous = getFragmentManager().findFragmentByTag("MobileVerificationPopup");
                        if (previous != null) {
                            transaction.remove(previous);
                        }
                        MobileVerificationDialog.newInstance(optID, countryCode, mobileNumber, true, new MobileVerificationDialog.MobileVerificationInterface() {
                            @Override
                            public void onSuccessOPT(String otpNumber, String s) {
                                // The code and a freshly read user are stored before placeOrder
                                // runs again with them.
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
                case "COMMERCE_SALES_ORDER_MOBILE_DETAILS_MISSING": {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    Fragment previous = getFragmentManager().findFragmentByTag("MobileVerificationPopup");
                    if (previous != null) {
                        transaction.remove(previous);
                    }
                    // This dialog is opened without a verification id. Both the code and the id
                    // arrive through the callback and are kept before placeOrder is called.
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
                case "COMMERCE_SET_PAYMENT_REDIRECT":
                case "COMMERCE_SET_PAYMENT_REDIRECT_SHIPPING":
                case "COMMERCE_SET_PAYMENT_REDIRECT_V4":
                    // Redirect responses open a different checkout screen depending on whether a
                    // user is logged in.
                    if (!SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                        startActivity(NewCheckoutActivity.getSwitchIntent(getContext(), 0));
                        break;
                    }
                    startActivity(NewCheckoutActivity.getSwitchIntent(getContext(), 11));
                    break;
                case "COMMERCE_BASE_PAYMENT_PLACE_ORDER_SUCCESS":
                    if (getActivity() instanceof NewCheckoutActivity) {
                        CheckoutCacheManger.getInstance().setCachedOrderModel(response.getResponse());
                    }
                    // An order split into more than one consignment goes to its own screen. A
                    // single consignment goes straight to payment with the order id.
                    if (response.getResponse().getTotals() != null
                            && response.getResponse().getTotals().getExtension_attributes() != null
                            && response.getResponse().getTotals().getExtension_attributes().getConsignments() != null
                            && response.getResponse().getTotals().getExtension_attributes().getConsignments().size() > 1) {
                        ((NewCheckoutActivity) getActivity()).switchFragment(12);
                        break;
                    }
                    ((NewCheckoutActivity) getActivity()).setPaymentIntentWithOrderId(response.getResponse().getOrder_id(), false, true);
                    break;
                case "COMMERCE_SET_PAYMENT_FAILURE_V4":
                case "COMMERCE_SET_PAYMENT_REDIRECT_CART":
                case "COMMERCE_SET_PAYMENT_FAILURE":
                    startActivity(MainActivity.getShowCartWithErrorIntent(getActivity(), response.getMessage()));
                    break;
                // The returned order is cached, and a valid customer token replaces the stored
                // one. The host activity is finished so checkout is not left behind the
                // confirmation screen.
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
                // Unrecognised response types are shown to the user as an error with the server
                // message.
                default:
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                    break;
            }
        } else {
            getActivity().onBackPressed();
        }
        // Every path except the detached early return ends here, so the payment button and the
        // press flag are reset whatever the response type was.
        binding.continueToPaymentButton.setState(0);
        isPressContinuePaymentButton = false;
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, container, false);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Checkout One Page Screen");

        // All view models are scoped to this fragment and get the host activity. The master data
        // and address models are built through an application factory.
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());

        checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(getActivity());

        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());

        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        ViewModelProvider.AndroidViewModelFactory masterFactory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        masterDataViewModel = new ViewModelProvider(this, masterFactory).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());

        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        addressViewModel = new ViewModelProvider(this, factory).get(AddressViewModel.class);

        getShippingCountry(false, "", "", "");


        return binding.getRoot();
    }

    /**
     * Title and progress are set, the loading flag is raised, and init runs on every resume,
     * before super.onResume(). The cast requires the host to be NewCheckoutActivity.
     */
    @Override
    public void onResume() {
        ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(10, 1);
        isLoading = true;
        init();
        super.onResume();
    }

    private void init() {
        // The cart and shipping type are re-read from the cache each time, so changes made on
        // other checkout screens are picked up.
        mCart = CheckoutCacheManger.getInstance().getCachedCart();
        bindTotalLayout = new BindTotalLayout(getActivity());
        selectedShippingType = CheckoutCacheManger.getInstance().getShippingType();

        // The geocoder flag is one-shot: the first resume after it was set only clears it and
        // skips rebinding and reloading.
        if (isFromGeoCoder) {
            isFromGeoCoder = false;
            return;
        }

        // Everything after this needs a non-empty cached cart. A missing or empty cart triggers a
        // fetch and stops init here.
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
        // savedUserPreference is captured only on the first init, while shoppingPreference is
        // reloaded on every call.
        if (savedUserPreference == null) {
            savedUserPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getActivity());
        }
        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
        bindListeners();

        // Showroom locations already loaded are reused instead of being requested again on each
        // resume.
        if (!collectionLocations.isEmpty()) {
            setCollectionAdapter(collectionLocations);
        } else {
            getCollectionLocations();
        }

        bindTotals();
        bindProducts();
        initShoppingPreferences();
    }

}
