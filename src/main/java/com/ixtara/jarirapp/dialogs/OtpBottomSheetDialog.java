/*
 * Bottom-sheet dialog that collects a four-character one-time code, verifies it against a phone
 * code or, after repeated failures, an e-mail code, and then either logs the user in or reports
 * success to a listener. One constructor serves the login flow (e-mail, password, list position)
 * and another the registration flow (flags and a server message). init wires the buttons and the
 * PIN field and starts a 60-second resend countdown; a Timer drives the countdown and posts its
 * updates to a main-thread Handler. A full PIN or the verify button goes to
 * verifyOtpPhoneRegister, verifyOtpEmail or verifyOtpPhone, chosen by isFromRegister and
 * otpEmailId. The login-flow paths end in login, which stores the session and opens MainActivity;
 * the registration path calls OnVerifyListener.onVerifySuccess and dismisses.
 */
package com.ixtara.jarirapp.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.customview.CustomToastMessage;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.OtpDialogBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class OtpBottomSheetDialog extends BottomSheetDialogFragment {
    private static final String TAG = OtpBottomSheetDialog.class.getSimpleName();
    OtpDialogBinding dialogBinding;
    /**
     * otpId identifies the phone code being verified; it is sent with both phone verification and
     * login, and a successful resend replaces it.
     */
    String countryCode, mobile, otpId;
    /**
     * Holds the PIN only once four characters have been entered, so the verify button sends an
     * empty code if it is tapped before any full entry.
     */
    String pinCode = "";
    AuthenticationViewModel authenticationViewModel;
    UserViewModel userViewModel;
    /**
     * Null until an e-mail code is generated after repeated phone failures; once it is set, every
     * later non-registration verification goes to the e-mail path instead of the phone path.
     */
    String otpEmailId;
    private Timer otpPhoneTimer;
    /**
     * Used only on resend in the registration flow: when true, validateMobile is called instead of
     * requestMobileVerificationCode.
     */
    private boolean isExistPhone = false;
    RegisterBottomSheetDialog registerBottomSheetDialog;
    /**
     * Switches the title and label, the resend type ("registration" vs "login"), the verification
     * path and whether the guest-order hint can appear.
     */
    private boolean isFromRegister = false;
    /**
     * Read once in init, so it must be set before the view is created for the change-number link
     * to show.
     */
    private boolean isShowChangeMobileView = false;
    /**
     * Observers are created once and kept in fields, so repeated taps reuse the same instance
     * instead of building a new one per request.
     */
    Observer<ObjectBaseResponse<VerificationCodeResponse>> requestOtpPhoneObserver;
    Observer<ObjectBaseResponse<VerificationCodeResponse>> verifyOtpPhoneObserver;
    Observer<ObjectBaseResponse<UserResponse>> loginObserver;
    /**
     * Used by the login flow: login sends these credentials after verification, and the address
     * also drives the e-mail fallback; they stay empty in the registration constructor.
     */
    String email = "", password = "";
    /**
     * Optional server text that replaces the default code-sent label in the registration flow.
     */
    String message = "";
    /**
     * Passed to goLoginActivity after a successful login; it stays -1 unless the login constructor
     * set it.
     */
    int currentPosition = -1;

    /**
     * When the framework re-creates the fragment it uses this constructor, and then only the field
     * defaults apply.
     */
    public OtpBottomSheetDialog() {
    }

    /**
     * Login flow: the credentials are kept so that login can be called once the code is verified.
     */
    public OtpBottomSheetDialog(String email, String password, int currentPosition, String mobile, String countryCode, String otpId) {
        this.email = email;
        this.password = password;
        this.currentPosition = currentPosition;
        this.mobile = mobile;
        this.countryCode = countryCode;
        this.otpId = otpId;
    }

    /**
     * Registration flow: success is reported to the listener instead of by logging in.
     */
    public OtpBottomSheetDialog(boolean isFromRegister, boolean isExistPhone,
                                String countryCode, String mobile, String otpId, String message) {
        this.isFromRegister = isFromRegister;
        this.isExistPhone = isExistPhone;
        this.mobile = mobile;
        this.countryCode = countryCode;
        this.otpId = otpId;
        this.message = message;
    }

    /**
     * Notified by the registration path on success and by the change-number link; it may be null,
     * and each call site checks it.
     */
    private OnVerifyListener mListener;

    public interface OnVerifyListener {
        /**
         * Default no-op, so implementers that only care about verification need not override it.
         */
        default void onChangeNumber() {
        }

        /**
         * Called only from the registration path, just before the dialog dismisses itself.
         */
        void onVerifySuccess(ObjectBaseResponse<VerificationCodeResponse> response);

    }

    public OnVerifyListener getListener() {
        return mListener;
    }

    public void setListener(OnVerifyListener listener) {
        this.mListener = listener;
    }

    public void setShowChangeMobileView(boolean showChangeMobileView) {
        isShowChangeMobileView = showChangeMobileView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back button and outside taps cannot close the sheet; it closes through the close or
        // login buttons, a hidden bottom-sheet state or a successful verification.
        setCancelable(false);
    }

    @Override
    public void onResume() {
        // The PIN field gets focus again each time the dialog resumes.
        dialogBinding.verificationCodeText.focus();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown Timer so it no longer posts label updates after the fragment is
        // destroyed.
        cancelTimers();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Verify OTP PopUp");
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.otp_dialog, container, false);
        // Both view models are scoped to this fragment, so they live as long as this dialog and
        // not as long as the activity.
        authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());
        // Resets the resend counter for each new view; the guest-order hint depends on it.
        resendTimes = 0;
        View view = dialogBinding.getRoot();
        // The registration text is set before init, and a later successful resend can overwrite
        // the label.
        if (isFromRegister) {
            dialogBinding.title.setText(getActivity().getResources().getString(R.string.lblregister));
            dialogBinding.enterMobileCodeLabel.setVisibility(View.VISIBLE);
            // Example with no message: countryCode "+1" and mobile "5551234" give the enter-code
            // text followed by a space and "+15551234".
            if (AppConfigHelper.isValid(message)) {
                dialogBinding.enterMobileCodeLabel.setText(message);
            } else {
                dialogBinding.enterMobileCodeLabel.setText(getActivity().getResources().getString(R.string.enter_code_sent) + " " + countryCode + mobile);
            }
        }
        init();
        return view;
    }

    private void init() {
        // Resend stays disabled until the first countdown expires.
        dialogBinding.sendAgainLabel.setEnabled(false);
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        dialogBinding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens a fresh login sheet and then closes this one; executePendingTransactions
                // flushes queued fragment work before show is called.
                LoginBottomSheetDialog loginBottomSheetDialog = new LoginBottomSheetDialog();
                if (!loginBottomSheetDialog.isVisible() && !loginBottomSheetDialog.isAdded()) {
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                    loginBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "loginBottomSheetDialog");
                }
                dismiss();
            }
        });

        // Route choice: registration always uses verifyOtpPhoneRegister; otherwise a generated
        // e-mail code takes priority over the phone code.
        dialogBinding.verifyOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFromRegister) {
                    verifyOtpPhoneRegister();
                } else if (AppConfigHelper.isValid(otpEmailId)) {
                    verifyOtpEmail(email, pinCode, otpEmailId);
                } else {
                    verifyOtpPhone(countryCode, mobile, otpId, pinCode);
                }
            }
        });
        dialogBinding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend uses the current countryCode and mobile; a successful response restarts
                // the countdown and replaces otpId.
                requestOtpPhone(countryCode, mobile, dialogBinding);
            }
        });

        dialogBinding.verificationCodeText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                // A complete four-character PIN runs the same routing as the verify button without
                // a tap; shorter input refocuses and scrolls to the field and disables the verify
                // button.
                if (str.length() == 4) {
                    pinCode = str.toString();
                    if (isFromRegister) {
                        verifyOtpPhoneRegister();
                    } else if (AppConfigHelper.isValid(otpEmailId)) {
                        verifyOtpEmail(email, pinCode, otpEmailId);
                    } else {
                        verifyOtpPhone(countryCode, mobile, otpId, pinCode);
                    }
                    dialogBinding.verifyOtpButton.setEnabled(true);
                } else {
                    dialogBinding.verificationCodeText.focus();
                    dialogBinding.scroll.scrollToDescendant(dialogBinding.verificationCodeText);
                    dialogBinding.verifyOtpButton.setEnabled(false);
                }
            }
        });
        dialogBinding.verificationCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the normal PIN background after an error background has been applied.
                dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
            }
        });

        // The Handler is bound to the thread that creates the view, the main thread, so the
        // Timer's background ticks can post UI changes through it.
        handler = new Handler();
        // Any earlier Timer is cancelled first so that only one countdown updates the labels.
        cancelTimers();
        otpPhoneTimer = new Timer();
        // First tick after one second, then every second. Trace: seconds goes from 60 to 59 on
        // tick 1 and to 0 on tick 60; tick 61 stops the task and enables resend, about 61 seconds
        // after the start.
        otpPhoneTimer.scheduleAtFixedRate(new PhoneOtpTimerTask(dialogBinding, 60), 1000, 1000);

        // The change-number link is offered only when a phone code id exists and the caller has
        // asked for it.
        if (AppConfigHelper.isValid(otpId) && isShowChangeMobileView) {

            dialogBinding.noLongerUseNumberText.setVisibility(View.VISIBLE);
            dialogBinding.changeNumberText.setVisibility(View.VISIBLE);

            dialogBinding.changeNumberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.onChangeNumber();
                }
            });
        } else {
            dialogBinding.noLongerUseNumberText.setVisibility(View.GONE);
            dialogBinding.changeNumberText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    /**
     * Dismisses the dialog when the sheet reaches the hidden state, so a swiped-away sheet also
     * closes the fragment.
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
     * Assigned in init; PhoneOtpTimerTask posts through it, so no task may be scheduled before
     * init runs.
     */
    protected Handler handler;

    // Counts down the resend delay and re-enables "send again" when it reaches zero.
    class PhoneOtpTimerTask extends TimerTask {

        /**
         * Remaining seconds; it is changed only inside posted runnables, so reads and writes
         * happen on the main thread.
         */
        private int seconds;
        /**
         * Takes the binding from its creator; each call site passes a binding to the constructor.
         */
        private OtpDialogBinding dialogBinding;

        PhoneOtpTimerTask(OtpDialogBinding dialogBinding, int seconds) {
            this.dialogBinding = dialogBinding;
            this.seconds = seconds;
        }

        /**
         * Runs on the Timer's own thread; all work is posted to the handler because views may only
         * be changed on the main thread.
         */
        @Override
        public void run() {
            handler.post(new Runnable() {
                public void run() {
                    // Exceptions thrown by a view update are printed and swallowed, so a failed
                    // tick does not crash the main thread.
                    try {
                        if (seconds <= 0) {
                            // cancel() resolves to this TimerTask because Runnable has no such
                            // method, so only this task stops; the Timer itself ends in
                            // cancelTimers.
                            cancel();
                            dialogBinding.sendAgainLabel.setEnabled(true);
                            dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                            dialogBinding.otpTimerLabel.setText(R.string.lblnotrecieve);
                            // In the registration flow, once two or more resend responses have
                            // arrived, expiry also reveals the option to order as a guest.
                            if (resendTimes >= 2 && isFromRegister) {
                                dialogBinding.canPlaceOrderAsGuestText.setVisibility(View.VISIBLE);
                            }

                        } else {
                            seconds--;
                            dialogBinding.otpTimerLabel.setText(getString(R.string.timer_text, seconds));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void verifyOtpPhone(String countryCode, String mobile, String otpId, String pinCode) {
        // The loading state lasts until the observer or the catch block resets it, or until
        // doLogin takes over on success.
        dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);
        try {

            // Built once; later calls attach the same instance to the LiveData returned by
            // verifyMobileCode.
            if (verifyOtpPhoneObserver == null) {
                verifyOtpPhoneObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                        // Observed with this fragment's lifecycle; late responses after detach
                        // are dropped.
                        if (!isAdded())
                            return;
                        // A null response is treated as a connection failure.
                        if (response == null) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "error", getString(R.string.error_in_internet_connection));
                            dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                            return;
                        }
                        // A wrong code clears the PIN and flags it, and the failure counts toward
                        // the e-mail fallback in showVerificationEmail.
                        if (!response.getStatus()) {
                            dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                            dialogBinding.verificationCodeText.setText(null);
                            dialogBinding.verificationCodeText.setError(true);
                            dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));
                            dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
                            showVerificationEmail();
                        } else {
                            // On success the server message is shown, then login runs with the
                            // stored credentials and otpId.
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "success", response.getMessage());
                            doLogin();
                        }
                    }
                };
            }

            authenticationViewModel.verifyMobileCode(countryCode, mobile, otpId, pinCode).observe(this, verifyOtpPhoneObserver);
        } catch (Exception e) {
            e.printStackTrace();
            // After detach the button is left untouched, because the view may no longer be shown.
            if (!isAdded())
                return;
            dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
        }
    }

    private void requestOtpPhone(String countryCode, String mobile, OtpDialogBinding dialogBinding) {
        dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);
        // The request type tells the server which flow the code is for.
        String type = "login";
        if (isFromRegister)
            type = "registration";
        if (requestOtpPhoneObserver == null) {
            requestOtpPhoneObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                    if (!isAdded())
                        return;
                    dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    // Counted on every response, including null and failed ones, so the
                    // guest-order hint counts attempts rather than successful sends.
                    resendTimes++;
                    if (response == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "error", getString(R.string.error_in_internet_connection));
                        return;
                    }
                    if (!response.getStatus()) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "error", response.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "success", response.getMessage());
                        dialogBinding.verifyOtpButton.setVisibility(View.GONE);
                        dialogBinding.verifyOtpButton.setEnabled(false);
                        dialogBinding.verifyOtpButton.setVisibility(View.VISIBLE);

                        dialogBinding.otpTimerLayout.setVisibility(View.VISIBLE);
                        dialogBinding.verificationCodeText.setVisibility(View.VISIBLE);
                        dialogBinding.verificationCodeText.setEnabled(true);
                        dialogBinding.verificationCodeText.focus();
                        dialogBinding.enterMobileCodeLabel.setVisibility(View.VISIBLE);
                        // The label is built from the server message plus the full number,
                        // replacing any registration text set in onCreateView.
                        dialogBinding.enterMobileCodeLabel.setText(response.getMessage() + " " + countryCode + mobile);
                        dialogBinding.sendAgainLabel.setEnabled(false);
                        dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#c0ccda"));
                        // The old Timer is cancelled before a new 60-second one starts, and resend
                        // stays greyed out until that countdown ends.
                        cancelTimers();
                        otpPhoneTimer = new Timer();
                        otpPhoneTimer.scheduleAtFixedRate(new PhoneOtpTimerTask(dialogBinding, 60), 1000, 1000);
                        // The new id replaces the old one, so later verification and login send
                        // the id of the latest code.
                        otpId = response.getResponse().getOtp_id();

                    }
                }
            };
        }

        // In the registration flow an existing phone is re-sent through validateMobile; every
        // other case uses requestMobileVerificationCode.
        if (isFromRegister && isExistPhone) {
            authenticationViewModel.validateMobile(countryCode, mobile, type).observe(this, requestOtpPhoneObserver);
        } else {
            authenticationViewModel.requestMobileVerificationCode(countryCode, mobile, type).observe(this, requestOtpPhoneObserver);
        }
    }

    /**
     * purge removes cancelled tasks from the queue and cancel ends the Timer thread; a cancelled
     * Timer cannot schedule again, which is why callers create a new one afterwards.
     */
    private void cancelTimers() {
        if (otpPhoneTimer != null) {
            otpPhoneTimer.purge();
            otpPhoneTimer.cancel();
        }
    }

    /**
     * resendTimes counts resend responses; numOfEnteredOTP counts wrong codes and goes back to 0
     * at three.
     */
    int resendTimes = 0, numOfEnteredOTP = 0;

    private void verifyOtpPhoneRegister() {
        dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);
        StringUtils.getFormattedMobileNumber(countryCode, mobile.replaceAll(" ", ""), true);
        // The PIN is sent as typed unless isNumeric accepts it, in which case it first passes
        // through convertToEnglishNumbers.
        String otpCode = pinCode;

        if (AppConfigHelper.isNumeric(pinCode)) {
            otpCode = AppConfigHelper.convertToEnglishNumbers(pinCode);
        }

        // Spaces are stripped from the number before sending, and a new observer is built on each
        // call, unlike the cached ones on the other paths.
        authenticationViewModel.verifyMobileCode(countryCode, mobile.replaceAll(" ", ""), otpId, otpCode).observe(this, new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                if (!isAdded())
                    return;
                // Besides the attach check, the handler returns early when the dialog or its
                // window is gone.
                if (getDialog() == null || getDialog().getWindow() == null)
                    return;
                dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                // A null response only resets the button and shows no message.
                if (response == null)
                    return;
                // Failure is reported with a toast rather than a decor-view message, and it also
                // counts toward the e-mail fallback.
                if (!response.getStatus()) {
                    dialogBinding.verificationCodeText.setText(null);
                    dialogBinding.verificationCodeText.setError(true);
                    dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));
                    dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
                    CustomToastMessage.showCustomToast(getActivity(), response.getMessage(), "error");
                    showVerificationEmail();
                } else {
                    CustomToastMessage.showCustomToast(getActivity(), response.getMessage(), "success");
                    // The listener receives the response before the dialog closes.
                    if (mListener != null)
                        mListener.onVerifySuccess(response);
                    dismiss();
                }
            }
        });
    }

    private void doLogin() {
        // Loading lasts until one of login's error branches resets it or, on success, until the
        // app navigates away.
        dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);
        login(email, password);
    }

    private void login(String email, String password) {
        try {

            // Without a network no request is made and a generic retry error is shown.
            if (ResourceUtil.isNetworkAvailable(getActivity())) {

                if (loginObserver == null) {
                    loginObserver = new Observer<ObjectBaseResponse<UserResponse>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<UserResponse> response) {
                            if (!isAdded())
                                return;
                            if (response != null) {
                                int statues = -1;
                                // The server type string is first mapped to a number:
                                // TOKEN_GENERATED 0, UNVERIFIED_OTP 1, AUTHENTICATION_FAILURE 2,
                                // EMPTY_MOBILE_NUMBER 3, INVALID_LOGIN 4; any other string leaves
                                // -1.
                                switch (response.getType()) {
                                    case "COMMERCE_CUSTOMER_TOKEN_GENERATED":
                                        statues = 0;
                                        break;
                                    case "COMMERCE_CUSTOMER_UNVERIFIED_OTP":
                                        statues = 1;
                                        break;
                                    case "COMMERCE_CUSTOMER_AUTHENTICATION_FAILURE":
                                        statues = 2;
                                        break;
                                    case "COMMERCE_CUSTOMER_EMPTY_MOBILE_NUMBER":
                                        statues = 3;
                                        break;
                                    case "COMMERCE_CUSTOMER_INVALID_LOGIN":
                                        statues = 4;
                                        break;
                                }
                                switch (statues) {
                                    case 0:
                                        // Success stores the user, the login flag and the access
                                        // token, caches addresses only when the list is non-empty,
                                        // then opens MainActivity with currentPosition and closes
                                        // the dialog.
                                        SharedPreferencesManger.getInstance(getActivity()).setUser(response.getResponse());
                                        SharedPreferencesManger.getInstance(getActivity()).setIsLogin(true);
                                        SharedPreferencesManger.getInstance(getActivity()).setToken(response.getResponse().getAccess_token());
                                        if (!response.getResponse().getAddresses().isEmpty()) {
                                            CheckoutCacheManger.getInstance().setCachedAddresses(response.getResponse().getAddresses());
                                        }
                                        AppConfigHelper.goLoginActivity(getActivity(), MainActivity.class, true, false, currentPosition);
                                        dismiss();

                                        break;
                                    // Every non-success code, including an unknown type at -1,
                                    // shows the server message and returns the button to normal.
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case -1:
                                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "error", response.getMessage());
                                        dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                                        break;
                                }

                            } else {
                                // A null login response shows the generic retry error.
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "error", getResources().getString(R.string.error_try));
                                dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                            }

                        }
                    };
                }
                // Observed with this fragment's lifecycle.
                authenticationViewModel.login(email, password, otpId).observe(this, loginObserver);


            } else {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "error", getResources().getString(R.string.error_try));
                dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            }

        } catch (Exception e) {

            // Any exception while starting the request falls back to the same generic error as the
            // no-network branch.
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "error", getResources().getString(R.string.error_try));
            dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
        }

    }

    // After three failed phone codes, a code is sent by e-mail instead.
    private void showVerificationEmail() {
        // The e-mail hint is hidden on each failure and shown again only after an e-mail code has
        // been generated.
        dialogBinding.verifyEmailOTP.setVisibility(View.GONE);
        numOfEnteredOTP++;
        // Trace: failures 1 and 2 only increment; failure 3 resets the counter to 0 and requests
        // an e-mail code, so the next request comes at failure 6.
        if (numOfEnteredOTP == 3) {
            numOfEnteredOTP = 0;
            // The fallback needs a stored e-mail that passes both checks; the registration
            // constructor leaves email at its empty default.
            if (AppConfigHelper.isValid(email) && ValidationManager.getInstance().validEmail(getActivity(), email)) {
                dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);
                authenticationViewModel.generateOtpEmail(email).observe(this, new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                        if (!isAdded())
                            return;
                        dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                        if (response == null) {
                            CustomToastMessage.showCustomToast(getActivity(), getResources().getString(R.string.error_in_internet_connection), "error");
                            return;
                        }
                        if (!response.getStatus()) {
                            CustomToastMessage.showCustomToast(getActivity(), response.getMessage(), "error");
                        } else {
                            CustomToastMessage.showCustomToast(getActivity(), response.getMessage(), "success");
                            // Storing otpEmailId routes both the verify button and full PIN entry
                            // to verifyOtpEmail in non-registration dialogs from now on.
                            otpEmailId = response.getResponse().getOtp_id();
                            dialogBinding.verifyOtpButton.setText(R.string.lblverify);
                            dialogBinding.otpTimerLayout.setVisibility(View.VISIBLE);
                            dialogBinding.verificationCodeText.setVisibility(View.VISIBLE);
                            dialogBinding.verificationCodeText.focus();
                            dialogBinding.verifyEmailOTP.setVisibility(View.VISIBLE);
                            // The phone countdown stops here, so the resend link keeps whatever
                            // state it had while the e-mail code is in use.
                            cancelTimers();
                        }

                    }
                });
            }

        }

    }

    private void verifyOtpEmail(String email, String pinCode, String otpId) {
        dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);
        String otpCode = pinCode;

        if (AppConfigHelper.isNumeric(pinCode)) {
            otpCode = AppConfigHelper.convertToEnglishNumbers(pinCode);
        }
        // The address is checked again before the e-mail code is verified.
        if (AppConfigHelper.isValid(email) && ValidationManager.getInstance().validEmail(getActivity(), email)) {
            authenticationViewModel.verifyEmailCode(email, otpId, otpCode).observe(this, new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                    if (!isAdded())
                        return;
                    dialogBinding.verifyOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    if (response == null) {
                        CustomToastMessage.showCustomToast(getActivity(), getResources().getString(R.string.error_in_internet_connection), "error");
                        return;
                    }
                    if (!response.getStatus()) {
                        CustomToastMessage.showCustomToast(getActivity(), response.getMessage(), "error");
                    } else {
                        CustomToastMessage.showCustomToast(getActivity(), response.getMessage(), "success");
                        // On success the e-mail hint is hidden and login runs with the stored
                        // credentials and the otpId field, not this method's otpId parameter.
                        dialogBinding.verifyEmailOTP.setVisibility(View.GONE);
                        doLogin();
                    }

                }
            });
        }
    }

}
