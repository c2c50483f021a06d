/*
 * Runs a bottom-sheet login form and routes the user after the server answers. setupDialog
 * inflates the layout, creates the view models, finds the views and then calls initListeners,
 * which wires the buttons. The login button validates the input, trims a mobile prefix and calls
 * the authentication view model. loginObserver then branches on the response type: it saves the
 * session and navigates, shows an error banner, or starts a phone, email or generic verification
 * sheet. Callers set the routing flags and product through the setters before the sheet is shown,
 * and the host activity must implement BottomSheetListener.
 */
package com.ixtara.jarirapp.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.AppConfigManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.newapi.user.UserFrom;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.WishlistViewModel;

import java.util.Objects;

/**
 * Every error path reuses one banner (mErrorLayout, with its title and message), shown and hidden
 * by the two animation helpers below.
 */
public class LoginBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Set in onAttach by casting the host context.
     */
    private BottomSheetListener mListener;
    private TajwalBold sign_up_button;
    ForgetPasswordBottomSheetDialog forgetPasswordBottomSheetDialog;
    private CheckoutInputField email;
    private CheckoutInputField password;
    private LinearLayout mErrorLayout;
    private TextView mErrorMessage, mErrorTitle;
    private String mEmail, mPassword;
    private ProgressDialog mProgress;
    private TajwalBold forgot_password_button;
    ImageView close_button;
    private ImageView remove_icon;
    private StateMaterialDesignButton loginButton;
    private LinearLayout login_sheet;
    AuthenticationViewModel authenticationViewModel;
    UserViewModel userViewModel;
    private LoginListener mLoginListener;
    VerificationBottomSheetDialog verificationBottomSheetDialog;
    private String customerId;
    private static final String TAG = "LoginBottomSheetDialog";
    private LinearLayout chooseAccountLayout;
    private TajwalBold chooseAccountText, activeAccountText;
    /**
     * Set to true once a phone OTP request succeeds and the phone OTP sheet is about to open.
     */
    private boolean isVerifyPhone = false;
    /**
     * Flipped by the account chooser, which also swaps the chooser labels and the email field
     * hint.
     */
    private boolean isBusinessAccount = false;
    /**
     * Set through setData; when true, a successful login goes back to MainActivity with
     * currentPosition.
     */
    boolean fromMain = false;
    boolean isFromPDP = false;
    /**
     * Starts at -1 unless setData supplies a value; passed on to MainActivity navigation and to
     * the verification and OTP sheets.
     */
    int currentPosition = -1;
    private ElasticProduct product;
    /**
     * Recomputed in setupDialog from the stored Arabic flag and sent with the registration-click
     * Firebase event.
     */
    private String languageCD = "English";

    /**
     * Checked first on a successful login; when true it overrides fromMain and isFromPDP.
     */
    private boolean isGoToCheckout;

    /**
     * Keeps "plp" unless the one-argument constructor supplies another value; passed to the
     * wishlist add request.
     */
    private String itemOrigin = "plp";

    public boolean isToWishList() {
        return isToWishList;
    }

    public void setToWishList(boolean toWishList) {
        isToWishList = toWishList;
    }

    /**
     * Used only together with fromMain, where it adds a wishlist snackbar after returning to
     * MainActivity.
     */
    private boolean isToWishList;
    private Product mProdcut;
    private WishlistViewModel wishlistViewModel;

    public Product getmProdcut() {
        return mProdcut;
    }

    public void setmProdcut(Product mProdcut) {
        this.mProdcut = mProdcut;
    }

    private Handler handler;

    /**
     * Read by loginObserver: a non-null product is added to the wishlist after login, unless the
     * sheet came from the product page.
     */
    public ElasticProduct getProduct() {
        return product;
    }

    public void setProduct(ElasticProduct product) {
        this.product = product;
    }


    public boolean isGoToCheckout() {
        return isGoToCheckout;
    }

    public void setGoToCheckout(boolean goToCheckout) {
        isGoToCheckout = goToCheckout;

    }

    public LoginBottomSheetDialog(String itemOrigin) {
        this.itemOrigin = itemOrigin;
    }

    /**
     * Fragments are recreated through their public no-argument constructor, so a sheet rebuilt
     * this way keeps itemOrigin at "plp" and gets no setter values back.
     */
    public LoginBottomSheetDialog() {
    }

    public void setData(boolean fromMain, int currentPosition) {
        this.fromMain = fromMain;
        this.currentPosition = currentPosition;
    }

    /**
     * With isFromPDP true, a successful login skips the automatic wishlist add and instead reopens
     * product details for this product.
     */
    public void setPDPdata(boolean isFromPDP, ElasticProduct product) {
        this.isFromPDP = isFromPDP;
        this.product = product;
    }

    public void setLoginListener(LoginListener LoginListener) {
        mLoginListener = LoginListener;
    }


    /**
     * Of these callbacks, this class calls onAddressesReady, after it caches a non-empty address
     * list from a successful login.
     */
    public interface LoginListener {
        void onAddressesReady();

        void onLoginSucceed();

        void onCartReady();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isAdded())
            return;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Login PopUp");

        View view = View.inflate(getContext(), R.layout.login_sheet, null);
        dialog.setContentView(view);

        try {
            // The inflated view gets a parent only after setContentView, and the parent's
            // CoordinatorLayout params hold the sheet behavior. A null parent or a failed cast is
            // caught and logged, and the sheet then lacks the hide-to-dismiss callback.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();

            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

            if (behavior != null && behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The wishlist model is scoped to the activity, so it is shared with the activity's other
        // users; the authentication and user models below are scoped to this fragment.
        wishlistViewModel = ViewModelProviders.of(getActivity()).get(WishlistViewModel.class);
        wishlistViewModel.setActivity(getActivity());

        mProgress = new ProgressDialog(getActivity(), 0);
        authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());

        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        boolean isArabic = SharedPreferencesManger.getInstance(getContext()).isArabic();
        languageCD = isArabic ? "Arabic" : "English";

        sign_up_button = view.findViewById(R.id.sign_up_button);
        email = view.findViewById(R.id.email);
        password = view.findViewById(R.id.password);
        mErrorLayout = (LinearLayout) view.findViewById(R.id.login_error_message);
        mErrorMessage = (TextView) view.findViewById(R.id.error_message);
        mErrorTitle = (TextView) view.findViewById(R.id.error_title);
        close_button = view.findViewById(R.id.close_button);
        forgot_password_button = view.findViewById(R.id.forgot_password_button);
        loginButton = view.findViewById(R.id.loginButton_loginBottomSheet);
        remove_icon = view.findViewById(R.id.remove_icon);
        login_sheet = view.findViewById(R.id.login_sheet);
        chooseAccountLayout = view.findViewById(R.id.choose_account_layout);
        chooseAccountText = view.findViewById(R.id.choose_account_text);
        activeAccountText = view.findViewById(R.id.active_account_text);

        handler = new Handler();

        initListeners(dialog);
    }

    /**
     * Takes the dialog so that each handler can dismiss it directly.
     */
    private void initListeners(Dialog dialog) {
        chooseAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The texts are set before the flag flips: a true flag means the user is leaving
                // business mode, so the active label becomes regular and the hint asks for email
                // or phone. A false flag gives the reverse.
                if (isBusinessAccount) {
                    activeAccountText.setText(getActivity().getResources().getString(R.string.login_regular_account));
                    chooseAccountText.setText(getActivity().getResources().getString(R.string.login_business_account));
                    email.setHintText(getActivity().getResources().getString(R.string.email_phone));
                } else {
                    activeAccountText.setText(getActivity().getResources().getString(R.string.login_business_account));
                    chooseAccountText.setText(getActivity().getResources().getString(R.string.login_regular_account));
                    email.setHintText(getActivity().getResources().getString(R.string.login_lblenteremail));
                }
                isBusinessAccount = !isBusinessAccount;
            }
        });

        sign_up_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdjustHelper.trackRegistrationButtonClick(LoginBottomSheetDialog.this.getContext());
                FirebaseEventHelper.FirebaseTrackingEventWithLang("click", "register", languageCD, FirebaseEventHelper.Registration_Click);

                // Shows the register sheet first and dismisses this one afterwards; the guard
                // skips the dismiss when the fragment is detached or the activity is finishing.
                new RegisterBottomSheetDialog().show(getActivity().getSupportFragmentManager(), "registerBottomSheetDialog");
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        forgot_password_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgetPasswordBottomSheetDialog = new ForgetPasswordBottomSheetDialog();
                forgetPasswordBottomSheetDialog.show(requireActivity().getSupportFragmentManager(), "forgetPasswordBottomSheetDialog");
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (!validation()) return;
                // Reads the raw field text again rather than mEmail, so whitespace and the prefix
                // are stripped a second time here.
                String commerce_account = email.getText().replaceAll("\\s", "");
                String passwordText = password.getText();

                String loginType = ValidationManager.getInstance().validEmail(getActivity(), commerce_account) ? "Email" : "Mobile";
                GtmHelper.trackingUserLogin(LoginBottomSheetDialog.this.getContext(), loginType);
                // Strip the Saudi country code or leading zero from mobile numbers
                if (AppConfigHelper.isNumeric(commerce_account) || commerce_account.startsWith("+966")) {
                    // Only the first matching prefix is removed: "+966501234567" and
                    // "966501234567" both become "501234567", and "0501234567" also becomes
                    // "501234567".
                    if (commerce_account.startsWith("+966"))
                        commerce_account = commerce_account.substring(4);
                    else if (commerce_account.startsWith("966"))
                        commerce_account = commerce_account.substring(3);
                    else if (commerce_account.startsWith("0"))
                        commerce_account = commerce_account.substring(1);
                }

                login(commerce_account, passwordText);

            }
        });

        remove_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideErrorMessage();
            }
        });
    }

    /**
     * Sends the product to the shared wishlist model and observes the result with the activity as
     * the lifecycle owner. Failures reuse the login banner.
     */
    private void addToWishList(ElasticProduct product) {
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                wishlistViewModel.addToWishList(product.getSku(), null, product, itemOrigin).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                    @Override
                    public void onChanged(ObjectBaseResponse baseResponse) {
                        // Only a failed status is shown; a successful add produces no message
                        // here.
                        if (!baseResponse.getStatus()) {
                            mErrorTitle.setText(R.string.login_error);
                            mErrorMessage.setText(baseResponse.getMessage());
                            showErrorMessage();
                        }
                    }
                });
            } else {
                // The offline branch sets only the title, so the banner shows whatever message
                // text it last held.
                mErrorTitle.setText(R.string.login_error);
                showErrorMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mErrorTitle.setText(R.string.login_error);
            mErrorMessage.setText(getResources().getString(R.string.error_try));
            showErrorMessage();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mListener = (LoginBottomSheetDialog.BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BottomSheetListener");
        }


    }

    public interface BottomSheetListener {
        void loginOnClicked(boolean isLogin);
    }

    /**
     * Hides the banner and puts the button in its loading state; loginObserver puts it back to
     * normal. Because this fragment is the observer's lifecycle owner, nothing is delivered once
     * its lifecycle has ended.
     */
    private void login(String commerce_account, String password) {
        try {
            hideErrorMessage();
            loginButton.setState(StateMaterialDesignButton.STATE_LOADING);
            authenticationViewModel.login(commerce_account, password, null).observe(this, loginObserver);
        } catch (Exception e) {
            loginButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            mErrorTitle.setText(R.string.login_error);
            mErrorMessage.setText(getResources().getString(R.string.error_try));
            showErrorMessage();
            e.printStackTrace();
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure: empty email, empty password, then
     * format. Each failure sets a field error and returns false. Example: "05 0123 4567" becomes
     * "0501234567", is numeric, is trimmed to "501234567" and then checked as a mobile number;
     * "abc" is not numeric and lacks "+966", so it fails as an incorrect email.
     */
    public boolean validation() {
        // Stays true; every failure returns early.
        boolean error = true;
        mEmail = email.getText().replaceAll("\\s", "");
        mPassword = password.getText();

        if (mEmail.isEmpty()) {
            email.setError(getString(R.string.field_required));
            return false;
        }

        if (mPassword.isEmpty()) {
            password.setError(getString(R.string.field_required));
            return false;
        }
        // Input that starts with "+966" is treated as a mobile number even though the "+" makes it
        // non-numeric; all other input is checked as an email.
        if (AppConfigHelper.isNumeric(mEmail) || mEmail.startsWith("+966")) {
            if (mEmail.startsWith("+966"))
                mEmail = mEmail.substring(4);
            else if (mEmail.startsWith("966"))
                mEmail = mEmail.substring(3);
            else if (mEmail.startsWith("0"))
                mEmail = mEmail.substring(1);

            if (!ValidationManager.getInstance().validMobile(getActivity(), mEmail)) {
                email.setError(getString(R.string.invalid_mobile_number));
                return false;
            }
        } else if (!ValidationManager.getInstance().validEmail(getActivity(), mEmail)) {
            email.setError(getString(R.string.incorrect_email));
            return false;
        }

        return error;
    }

    /**
     * Does nothing unless the banner is GONE, so a second error while it is showing updates the
     * text without replaying the slide. Otherwise the banner slides down from one banner-height
     * above over 300 ms, and fillAfter keeps it in its final place.
     */
    private void showErrorMessage() {
        if (mErrorLayout.getVisibility() != View.GONE)
            return;


        mErrorLayout.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                -mErrorLayout.getHeight(),
                0);
        animate.setDuration(300);
        animate.setFillAfter(true);
        mErrorLayout.startAnimation(animate);
    }

    /**
     * Called before each login attempt and from the remove icon. Visibility is set to GONE right
     * after the slide-up animation starts.
     */
    private void hideErrorMessage() {
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                -mErrorLayout.getHeight());
        animate.setFillAfter(true);
        animate.setDuration(300);
        mErrorLayout.startAnimation(animate);
        mErrorLayout.setVisibility(View.GONE);
    }


    /**
     * Handles each login response by its type string. The isAdded guard drops results that arrive
     * after the sheet has been detached. After the switch the button goes back to normal, except
     * on the checkout route, which dismisses and returns first.
     */
    private Observer<ObjectBaseResponse<UserResponse>> loginObserver = new Observer<ObjectBaseResponse<UserResponse>>() {
        @Override
        public void onChanged(ObjectBaseResponse<UserResponse> userResponse) {
            if (!isAdded())
                return;
            if (userResponse != null) {
                String message = userResponse.getType();

                switch (message) {
                    case "COMMERCE_CUSTOMER_TOKEN_GENERATED":
                        // The wishlist add runs before the session is saved below, and only when a
                        // product is set and the login did not come from the product page.
                        if (getProduct() != null && !isFromPDP)
                            addToWishList(getProduct());
                        // Saves the user, the logged-in flag, the access token and the cart id
                        // from the response.
                        SharedPreferencesManger.getInstance(getActivity()).setUser(userResponse.getResponse());
                        SharedPreferencesManger.getInstance(getActivity()).setIsLogin(true);
                        SharedPreferencesManger.getInstance(getActivity()).setToken(userResponse.getResponse().getAccess_token());
                        SharedPreferencesManger.getInstance(getActivity()).setCartId(userResponse.getResponse().getQuote_id());

                        // Addresses are cached, and the listener told, only when the list is
                        // non-empty.
                        if (!userResponse.getResponse().getAddresses().isEmpty()) {
                            CheckoutCacheManger.getInstance().setCachedAddresses(userResponse.getResponse().getAddresses());
                            if (mLoginListener != null) mLoginListener.onAddressesReady();
                        }

                        // The checkout route has priority: it opens checkout, dismisses this sheet
                        // and returns.
                        if (isGoToCheckout()) {
                            AppConfigHelper.goLoginActivity(getActivity(), NewCheckoutActivity.class, true, false, 11);
                            dismiss();
                            return;
                        }
                        // Both branches return to MainActivity at currentPosition; the wishlist
                        // branch also shows a snackbar anchored on login_sheet.
                        if (fromMain) {
                            if (!isToWishList) {
                                AppConfigHelper.goLoginActivity(getActivity(), MainActivity.class, true, false, currentPosition);
                            } else {
                                AppConfigHelper.goLoginActivity(getActivity(), MainActivity.class, true, false, currentPosition);
                                AppConfigHelper.showSnackBarWishList(getActivity(), login_sheet);
                            }

                        } else if (isFromPDP) {
                            // Rebuilds the product page for the same product. NEW_TASK with
                            // CLEAR_TOP, and finishing the current activity, replace the page that
                            // opened this sheet.
                            Intent newIntent = ProductDetailsPageActivity.getMainDetailsAndNotifyMeIntent(getActivity(), product, AppConfigManger.getColor(getActivity()), "PDP-banner", true);
                            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(newIntent);
                            getActivity().finish();
                        } else {
                            // Without a routing flag, success opens checkout; this branch does not
                            // dismiss the sheet itself.
                            AppConfigHelper.goLoginActivity(getActivity(), NewCheckoutActivity.class, true, false, 11);
                        }
                        break;
                    case "COMMERCE_CUSTOMER_AUTHENTICATION_FAILURE":
                        // Requests a phone OTP only when both the mobile number and the country
                        // code are present; otherwise it opens the generic verification sheet.
                        if (userResponse.getResponse().getMobile_number() != null && userResponse.getResponse().getCountryCode() != null) {
                            requestOtpPhone(userResponse.getResponse().getCountryCode(),
                                    userResponse.getResponse().getMobile_number());
                        } else {
                            processVerification();
                        }
                        break;
                    case "COMMERCE_CUSTOMER_INVALID_LOGIN":
                        mErrorTitle.setText(R.string.login_error);
                        mErrorMessage.setText(userResponse.getMessage());
                        showErrorMessage();
                        break;
                    // Uses an email OTP when the response carries a valid email, and the generic
                    // verification sheet in every other case, including a null response body.
                    case "COMMERCE_CUSTOMER_EMPTY_MOBILE_NUMBER":
                        if (userResponse.getResponse() != null) {
                            if (AppConfigHelper.isValid(userResponse.getResponse().getEmail()))
                                requestOtpEmail(userResponse.getResponse().getEmail());
                            else
                                processVerification();
                        } else {
                            processVerification();
                        }
                        break;

                    case "COMMERCE_CUSTOMER_UNVERIFIED_OTP":
                        // Tries phone first, then email, then the generic verification sheet.
                        if (userResponse.getResponse() != null) {
                            if (AppConfigHelper.isValid(userResponse.getResponse().getMobile_number()) && AppConfigHelper.isValid(userResponse.getResponse().getCountryCode())) {
                                requestOtpPhone(userResponse.getResponse().getCountryCode(), userResponse.getResponse().getMobile_number());
                            } else {
                                if (AppConfigHelper.isValid(userResponse.getResponse().getEmail())) {
                                    requestOtpEmail(userResponse.getResponse().getEmail());
                                } else
                                    processVerification();
                            }
                        } else {
                            processVerification();
                        }
                        break;
                    default:
                        mErrorTitle.setText(R.string.login_error);
                        mErrorMessage.setText(userResponse.getMessage());
                        showErrorMessage();
                }
            } else {
                mErrorTitle.setText(R.string.login_error);
                mErrorMessage.setText(getString(R.string.error_try));
                showErrorMessage();
            }
            // Runs for every branch that reaches it; the phone OTP callback resets the button
            // again when its own request returns.
            loginButton.setState(StateMaterialDesignButton.STATE_NORMAL);
        }
    };


    /**
     * Opens the generic verification sheet with the typed login text, the password and
     * currentPosition; this login sheet stays open underneath. Only space characters are removed
     * here, while login removes all whitespace.
     */
    private void processVerification() {
        loginButton.setState(StateMaterialDesignButton.STATE_NORMAL);
        loginButton.setEnabled(true);
        verificationBottomSheetDialog = new VerificationBottomSheetDialog(email.getText().replaceAll(" ", ""), password.getText(), currentPosition);
        verificationBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "verificationDialog");
    }

    /**
     * Turns a drag to hidden into a real dismiss, so the fragment does not stay attached with a
     * hidden sheet.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Asks for an SMS code for the login flow. On success it opens the phone OTP sheet over this
     * one.
     */
    private void requestOtpPhone(String countryCode, final String mobileNumber) {
        // Observed with the activity as lifecycle owner; "login" is passed as the purpose of the
        // request.
        authenticationViewModel.validateMobile(countryCode, mobileNumber, "login").observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {

            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {

                // Drops the result if this sheet has been detached in the meantime.
                if (!isAdded())
                    return;
                loginButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                // A null response is reported as a connection error on the dialog's decor view;
                // requireNonNull throws if the dialog is already gone.
                if (response == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(getDialog()).getWindow().getDecorView(), "error", getString(R.string.error_in_internet_connection));
                    return;
                }

                if (!response.getStatus()) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(getDialog()).getWindow().getDecorView(), "error", response.getMessage());
                    return;
                }

                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(getDialog()).getWindow().getDecorView(), "success", response.getMessage());
                isVerifyPhone = true;
                // The otp id from the response goes to the OTP sheet so that it can verify the
                // code the user enters.
                showVerificationPhoneOTP(response.getResponse().getOtp_id(), mobileNumber, countryCode);
                // This sheet stays attached under the OTP sheet so a change of number can still
                // fall back to the email code.
            }
        });
    }

    /**
     * Opens the phone OTP sheet with the login credentials and the OTP details, and turns on its
     * change-number view.
     */
    private void showVerificationPhoneOTP(String otpId, String mobileNumber, String countryCode) {
        // Captured here so that the change-number callback can reuse the login text later.
        String emailText = email.getText().replaceAll(" ", "");
        String passwordText = password.getText();
        OtpBottomSheetDialog bottomDialog = new OtpBottomSheetDialog(emailText, passwordText, currentPosition, mobileNumber, countryCode, otpId);
        bottomDialog.setListener(new OtpBottomSheetDialog.OnVerifyListener() {
            @Override
            public void onVerifySuccess(ObjectBaseResponse<VerificationCodeResponse> verificationResponse) {

            }

            @Override
            public void onChangeNumber() {
                // Falls back to an email OTP for the typed login text; requestOtpEmail returns
                // without a request unless that text is a valid email, so a mobile login gets no
                // email code.
                requestOtpEmail(emailText);
            }
        });
        bottomDialog.setShowChangeMobileView(true);

        bottomDialog.show(requireActivity().getSupportFragmentManager(), "OtpBottomSheetDialog");
    }

    /**
     * Returns without a request or any message when the email is blank or invalid, or when the
     * sheet has no activity.
     */
    private void requestOtpEmail(String userEmail) {
        if (!AppConfigHelper.isValid(userEmail) || getActivity() == null || !ValidationManager.getInstance().validEmail(getActivity(), userEmail)) {
            return;
        }
        authenticationViewModel.generateOtpEmail(userEmail).observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {

            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> objectBaseResponse) {
                // As with the phone request, a result that arrives after detachment is ignored.
                if (!isAdded())
                    return;
                // A null response is reported as a connection error, and a failed status shows the
                // server message; in both cases no OTP sheet opens.
                if (objectBaseResponse == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "", getString(R.string.error_in_internet_connection));
                    return;
                } else if (!objectBaseResponse.getStatus()) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "", objectBaseResponse.getMessage());
                    return;
                }


                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "success", objectBaseResponse.getMessage());
                // Passes the email and the new otp id to the email verification sheet.
                showVerificationEmailOTP(userEmail, objectBaseResponse.getResponse().getOtp_id());
            }
        });
    }

    /**
     * When the email code is verified, the callback ignores its arguments and continues with the
     * generic verification sheet through processVerification.
     */
    private void showVerificationEmailOTP(String email, String otpId) {
        EmailVerificationBottomSheetDialog emailVerificationBottomSheetDialog = new EmailVerificationBottomSheetDialog(email, otpId, new EmailVerificationBottomSheetDialog.BottomSheetListener() {
            @Override
            public void OnEmailVerified(String email, String otpId) {
                processVerification();
            }
        });

        if (!emailVerificationBottomSheetDialog.isVisible() && !emailVerificationBottomSheetDialog.isAdded()) {
            // Runs any queued fragment transactions before this show is added to the queue.
            getActivity().getSupportFragmentManager().executePendingTransactions();
            emailVerificationBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "emailVerificationBottomSheetDialog");
        }
    }

}
