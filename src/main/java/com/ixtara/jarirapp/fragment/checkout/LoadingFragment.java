/*
 * Builds an order request from cached checkout data, submits it through CheckoutViewModel as soon
 * as the view is created, and routes the user by the response's type string. Logged-in users get
 * an order model built with the current OTP id and OTP number, and guests get the cached guest
 * user data attached. When the server asks for an OTP, a verification dialog is shown and a
 * successful entry resubmits the order, so optID and otpNumber carry state from one submission to
 * the next. Successful placement leads to order confirmation, the shipments screen or payment, and
 * other outcomes show a message and go back or open the cart.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.databinding.FragmentLoadingBinding;
import com.ixtara.jarirapp.dialogs.MobileVerificationDialog;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.verification.NationalAddressDistrict;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;

public class LoadingFragment extends Fragment {
    FragmentLoadingBinding binding;
    CheckoutViewModel checkoutViewModel;
    CreateOrderModel createOrderModel;
    public NationalAddressDistrict gustSelectedAddress;
    public AddressResponse.AddressModel selectedAddress;
    public ShowRooms selectedCollectionLocation;
    Handler handler;
    /**
     * OTP id taken from an OTP_GENERATED response; it stays null until the first such response and
     * is then passed into the logged-in order model on the next submission.
     */
    private String optID;
    /**
     * Code the user typed in the verification dialog, set just before placeOrder runs again.
     */
    private String otpNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Checkout Loading Screen");
        binding = FragmentLoadingBinding.inflate(inflater, container, false);
        // Each call of onCreateView runs init, and init submits the order, so every new view of
        // this fragment sends a new order request.
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // After the base resume, the host is cast to NewCheckoutActivity to update its header, so
        // this fragment must be hosted by that activity or the cast throws ClassCastException.
        super.onResume();
        ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(7, 6);
    }

    private void init() {
        // Using the fragment as the ViewModel owner scopes this CheckoutViewModel to this fragment
        // rather than sharing it with other checkout screens.
        checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(getActivity());
        placeOrder();
    }

    /**
     * Runs once from init and again after each successful OTP or mobile entry, rebuilding the
     * request from the caches each time.
     */
    private void placeOrder() {
        UserResponse user = SharedPreferencesManger.getInstance(getActivity()).getUser();
        // On the first call optID and otpNumber are both null; after the OTP dialog succeeds both
        // hold values and go into the logged-in request.
        if (user != null && user.isLoggedIn()) {
            createOrderModel = CheckoutCacheManger.getInstance().getCreateOrderModel(optID, otpNumber);
        } else {
            // Guests are not built with OTP values; their guest user model is attached to the
            // request instead.
            createOrderModel = CheckoutCacheManger.getInstance().getCreateOrderModel();
            createOrderModel.setGuest_data(CheckoutCacheManger.getInstance().getCreateGustUserModel());
        }

        // Applies to both the logged-in and the guest request: the receiver fields are overwritten
        // from preferences and the receiver type becomes "OTH".
        if (SharedPreferencesManger.getInstance(getActivity()).isSomeoneElse()) {
            createOrderModel.getAddressInformation().setReceiver_firstname(SharedPreferencesManger.getInstance(getActivity()).getSomeone_FirstName());
            createOrderModel.getAddressInformation().setReceiver_lastname(SharedPreferencesManger.getInstance(getActivity()).getSomeone_LastName());
            createOrderModel.getAddressInformation().setReceiver_mobile_code(SharedPreferencesManger.getInstance(getActivity()).getSomeoneElseCountryCode());
            createOrderModel.getAddressInformation().setReceiver_mobile_number(SharedPreferencesManger.getInstance(getActivity()).getSomeonePhone());
            createOrderModel.getAddressInformation().setReceiver_national_id(SharedPreferencesManger.getInstance(getActivity()).getSomeoneID());
            createOrderModel.getAddressInformation().setReceiver_type("OTH");
        }
        // The fragment is the lifecycle owner, so the observer is removed when this fragment is
        // destroyed.
        checkoutViewModel.createOrder(createOrderModel).observe(this, observer);
    }

    /**
     * A single observer instance handles every submission, whether the first one or a retry after
     * OTP or mobile entry.
     */
    private final Observer<ObjectBaseResponse<OrderModelResponse>> observer = new Observer<ObjectBaseResponse<OrderModelResponse>>() {
        @Override
        public void onChanged(ObjectBaseResponse<OrderModelResponse> response) {
            // A response can arrive after the fragment is detached, when getActivity and
            // getResources would not be usable, so it is dropped.
            if (!isAdded()) {
                return;
            }
            // A null response counts as a generic failure: a retry message is shown and the user
            // goes back one step.
            if (response == null) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
                getActivity().onBackPressed();
                return;
            }
            switch (response.getType()) {
                case "COMMERCE_BASE_PAYMENT_UPDATE_ORDER_SUCCESS":
                    // If the body is missing, the case just breaks and the user stays on this
                    // loading screen.
                    if (response.getResponse() != null) {

                        // For guests, the new order number and customer id are written into the
                        // cached guest checkout information.
                        if (!SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
                            CheckoutCacheManger.getInstance().getGustCheckoutInformation().setOrderNumber(response.getResponse().getOrder_id());
                            CheckoutCacheManger.getInstance().getGustCheckoutInformation().setUserId(String.valueOf(response.getResponse().getCustomer_id()));
                        }

                        // The stored token is replaced only when the server returned a customer
                        // token that AppConfigHelper.isValid accepts.
                        if (AppConfigHelper.isValid(response.getResponse().getCustomer_token())) {
                            SharedPreferencesManger.getInstance(getActivity()).setToken(response.getResponse().getCustomer_token());
                        }
                        startActivity(NewCheckoutActivity.getOrderConfirmationIntent(getActivity(), response.getResponse().getOrder_id(), response.getResponse().getReal_order_id(), response.getResponse()));

                        // Finishing the checkout activity after opening confirmation keeps Back
                        // from returning into the finished checkout.
                        getActivity().finish();
                    }

                    break;

                case "COMMERCE_BASE_PAYMENT_PLACE_ORDER_SUCCESS":
                    // Without an order id nothing can continue, so the user goes back first and
                    // the error message is sent afterwards.
                    String order_id = response.getResponse() != null ? response.getResponse().getOrder_id() : null;
                    if (order_id == null) {
                        getActivity().onBackPressed();
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                        return;
                    }

                    if (!SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
                        CheckoutCacheManger.getInstance().getGustCheckoutInformation().setOrderNumber(order_id);
                        CheckoutCacheManger.getInstance().getGustCheckoutInformation().setUserId(String.valueOf(response.getResponse().getCustomer_id()));
                    }

                    // Caching and the next-step choice happen only when the host is
                    // NewCheckoutActivity; with any other host this case does nothing further.
                    if (getActivity() instanceof NewCheckoutActivity) {
                        CheckoutCacheManger.getInstance().setOrderId(order_id);
                        // ShipmentsFragment reads this cached model on resume and goes back if it
                        // is null, so it must be stored before switching to that screen.
                        CheckoutCacheManger.getInstance().setCachedOrderModel(response.getResponse());

                        // more than one consignment: show the shipments split before payment
                        if (response.getResponse().getTotals() != null && response.getResponse().getTotals().getExtension_attributes() != null && response.getResponse().getTotals().getExtension_attributes().getConsignments() != null && response.getResponse().getTotals().getExtension_attributes().getConsignments().size() > 1) {
                            ((NewCheckoutActivity) getActivity()).switchFragment(12);
                        } else {
                            ((NewCheckoutActivity) getActivity()).setPaymentIntentWithOrderId(response.getResponse().getOrder_id(), false, false);
                        }
                    }

                    break;

                // All three redirect types share one route: the switch intent gets 0 for guests
                // and 11 for logged-in users.
                case "COMMERCE_SET_PAYMENT_REDIRECT":
                case "COMMERCE_SET_PAYMENT_REDIRECT_V4":
                case "COMMERCE_SET_PAYMENT_REDIRECT_SHIPPING":
                    if (!SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                        startActivity(NewCheckoutActivity.getSwitchIntent(getContext(), 0));
                    } else {
                        startActivity(NewCheckoutActivity.getSwitchIntent(getContext(), 11));
                    }

                    break;

                // These failure types send the user to the cart, where the server message is shown
                // as the error.
                case "COMMERCE_SET_PAYMENT_FAILURE":
                case "COMMERCE_SET_PAYMENT_FAILURE_V4":
                case "COMMERCE_SET_PAYMENT_REDIRECT_CART":
                    startActivity(MainActivity.getShowCartWithErrorIntent(getActivity(), response.getMessage()));
                    break;
                case "COMMERCE_BASE_PAYMENT_PLACE_ORDER_OTP_GENERATED":
                    // Acts only when the response carries an OTP id that isValid accepts;
                    // otherwise nothing is shown and the screen stays as it is.
                    if (response.getResponse() != null && AppConfigHelper.isValid(response.getResponse().getOtp_id())) {
                        optID = response.getResponse().getOtp_id();

                        // Phone number and country code come from the stored user, so a logged-in
                        // user must be present in preferences for this case to work.
                        UserResponse userResponse = SharedPreferencesManger.getInstance(getActivity()).getUser();
                        String phone = userResponse.getMobile_number();
                        String code = userResponse.getCountryCode();
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

                        // Any earlier dialog with the same tag is removed in the same transaction,
                        // so repeated OTP responses leave only one dialog open.
                        Fragment fragmentById = getFragmentManager().findFragmentByTag("MobileVerificationPopup");
                        if (fragmentById != null) {
                            fragmentTransaction.remove(fragmentById);
                        }

                        MobileVerificationDialog
                                .newInstance(optID, code, phone, true, new MobileVerificationDialog.MobileVerificationInterface() {
                                    @Override
                                    public void onDismiss() {
                                    }

                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onSuccessOPT(String otpNumber, String ref) {
                                        // The entered code is stored first so that the rebuilt
                                        // logged-in request carries both optID and this otpNumber.
                                        LoadingFragment.this.otpNumber = otpNumber;
                                        placeOrder();
                                    }
                                }).show(fragmentTransaction, "MobileVerificationPopup");
                    }
                    break;

                // The mobile-details dialog is created without an OTP id; dismissing it takes the
                // user back, and a successful entry resubmits without storing an OTP number.
                case "COMMERCE_SALES_ORDER_MOBILE_DETAILS_MISSING":
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

                    Fragment fragmentById = getFragmentManager().findFragmentByTag("MobileVerificationPopup");
                    if (fragmentById != null) {
                        fragmentTransaction.remove(fragmentById);
                    }
                    MobileVerificationDialog
                            .newInstance(new MobileVerificationDialog.MobileVerificationInterface() {
                                @Override
                                public void onDismiss() {
                                    getActivity().onBackPressed();
                                }

                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onSuccessOPT(String otpNumber, String ref) {
                                    placeOrder();
                                }
                            }).show(fragmentTransaction, "MobileVerificationPopup");
                    break;

                // Any unrecognised type shows the server's message and takes the user back one
                // step.
                default:
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                    getActivity().onBackPressed();
            }

        }
    };
}
