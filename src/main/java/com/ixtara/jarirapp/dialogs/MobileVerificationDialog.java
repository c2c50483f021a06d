/*
 * Verifies a mobile number with a one-time code in a dialog that back presses and outside taps
 * cannot close. The user picks an ISD code, enters a number and requests a code. They then enter
 * the 4-digit code, which the authentication view model checks before the stored user gets the new
 * number and the listener gets the code and OTP id. An order mode opens straight on code entry
 * with a given OTP id and hands the entered code to the listener without checking it here. The
 * isVerifyPhone flag decides whether the main button requests or verifies, and a 60-second
 * countdown gates resending.
 */
package com.ixtara.jarirapp.dialogs;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.MobileVerificationDialogBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.Collections;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class MobileVerificationDialog extends DialogFragment {

    private MobileVerificationDialogBinding dialogBinding;
    /**
     * Receives the outcome; may be null, so every call on it is null-checked.
     */
    private com.ixtara.jarirapp.dialogs.MobileVerificationDialog.MobileVerificationInterface listener;

    private AuthenticationViewModel authenticationViewModel;
    private MasterDataViewModel masterDataViewModel;
    private AddressViewModel addressViewModel;
    private UserViewModel userViewModel;
    /**
     * Drives the resend countdown; a cancelled Timer cannot schedule again, so each countdown
     * starts with a fresh instance.
     */
    private Timer otpPhoneTimer;
    /**
     * Created in initViews on the UI thread, so timer ticks posted here can touch views.
     */
    private Handler handler;

    /**
     * OTP id sent with the verify request and passed to the listener; set by the order factory or
     * by a successful code request whose id is non-null.
     */
    String mOtpId = "";
    String mEmailOtpFromGenrateOtp = "";
    String otpId = "";
    /**
     * The code that verified successfully, kept so updateUserProfile can pass it to the listener.
     */
    String otpNumber = "";
    String isdCode = "";
    /**
     * Starts as the supplied number, then follows the phone field's text through the watcher while
     * no code is being entered.
     */
    String mobileNumber = "";
    /**
     * True while the code entry is shown: the main button then verifies instead of requesting, and
     * editing the number or switching country resets it.
     */
    boolean isVerifyPhone = false;
    boolean isVerifyEmail = false;
    /**
     * Set by the two factories that supply a number, which prefill the fields and make
     * preselection match the supplied ISD code instead of the stored country.
     */
    boolean isHavePhone = false;
    boolean isVerifyPhoneFromOrder = false;
    /**
     * Field rules for the selected country, filled asynchronously by getIsdCodeAndMobileFiled and
     * passed to the send button's number check; null until the first result arrives.
     */
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;

    /**
     * Prefills the ISD code and number for the normal request-then-verify flow.
     */
    public static com.ixtara.jarirapp.dialogs.MobileVerificationDialog newInstance(String isdCode, String mobileNumber,
      com.ixtara.jarirapp.dialogs.MobileVerificationDialog.MobileVerificationInterface listener) {
        com.ixtara.jarirapp.dialogs.MobileVerificationDialog dialog = new com.ixtara.jarirapp.dialogs.MobileVerificationDialog();
        dialog.isdCode = isdCode;
        dialog.mobileNumber = mobileNumber;
        dialog.listener = listener;
        dialog.isHavePhone = true;
        return dialog;
    }

    /**
     * Order mode when isVerifyPhoneFromOrder is true: initViews skips the request step and uses
     * the given OTP id, so the countdown starts immediately.
     */
    public static com.ixtara.jarirapp.dialogs.MobileVerificationDialog newInstance(String mOtpId, String isdCode, String mobileNumber, boolean isVerifyPhoneFromOrder,
      com.ixtara.jarirapp.dialogs.MobileVerificationDialog.MobileVerificationInterface listener) {
        com.ixtara.jarirapp.dialogs.MobileVerificationDialog dialog = new com.ixtara.jarirapp.dialogs.MobileVerificationDialog();
        dialog.mOtpId = mOtpId;
        dialog.isdCode = isdCode;
        dialog.mobileNumber = mobileNumber;
        dialog.listener = listener;
        dialog.isHavePhone = true;
        dialog.isVerifyPhoneFromOrder = isVerifyPhoneFromOrder;
        return dialog;
    }

    /**
     * Starts with empty fields; preselection then uses the country stored in shared preferences
     * and clears the number.
     */
    public static com.ixtara.jarirapp.dialogs.MobileVerificationDialog newInstance(
      com.ixtara.jarirapp.dialogs.MobileVerificationDialog.MobileVerificationInterface listener) {
        com.ixtara.jarirapp.dialogs.MobileVerificationDialog dialog = new com.ixtara.jarirapp.dialogs.MobileVerificationDialog();
        dialog.listener = listener;
        return dialog;
    }

    /**
     * onDismiss is called only from the close button. onSuccessOPT is called after a successful
     * verify and profile update, or in order mode with the entered code.
     */
    public interface MobileVerificationInterface {
        void onDismiss();

        void onSuccess();

        /**
         * otpCode is the entered 4-digit code and otpId is mOtpId.
         */
        void onSuccessOPT(String otpCode, String otpId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns off back and outside-touch dismissal, so the dialog closes only through the close
        // button, a successful verify, or the order-mode hand-off.
        this.setCancelable(false);
        setStyle(STYLE_NORMAL, R.style.BaseDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Views are bound before initViews runs, which needs them for listeners and prefill.
        dialogBinding = MobileVerificationDialogBinding.inflate(LayoutInflater.from(getActivity()));

        View rootView = dialogBinding.getRoot();

        initViews();

        // Clears the window background so only the layout's own background shows around the
        // content.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return rootView;
    }

    /**
     * Wires view models, the country list, click and text listeners, prefill and the order-mode
     * start, all inside one try block. An exception at any step is printed and the steps after it
     * are not run.
     */
    private void initViews() {
        try {
            // Each view model is scoped to this fragment, so it is created anew per dialog and is
            // not shared with the hosting activity.
            authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
            authenticationViewModel.setActivity(getActivity());

            masterDataViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
            masterDataViewModel.setActivity(getActivity());

            // Get Address ViewModel
            addressViewModel = new ViewModelProvider(this,
              new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AddressViewModel.class);

            userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
            userViewModel.setActivity(getActivity());


            // Starts loading country codes; preselection happens inside its observer whenever the
            // list arrives.
            bindCountryCodeAdapter();

            handler = new Handler();

            dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDismiss();
                    }

                    // Stops the countdown before dismissing so no further ticks post to the
                    // handler.
                    cancelTimers();

                    dismiss();
                }
            });


            // Validates both fields, then applies the country's number rules. It then either
            // verifies the entered code, requests a new one, or, in order mode, hands the code to
            // the listener.
            dialogBinding.sendOtpButton.setOnClickListener(v -> {
                boolean cancel = false;

                // Both checks run before returning, so both fields can show their error at once.
                if (!AppConfigHelper.isValid(dialogBinding.countryCode.getText())) {
                    dialogBinding.countryCode.setError(getActivity().getString(R.string.field_required));
                    cancel = true;
                }

                if (!AppConfigHelper.isValid(dialogBinding.phoneNumber.getText())) {
                    dialogBinding.phoneNumber.setError(getActivity().getString(R.string.field_required));
                    cancel = true;
                }

                if (cancel) {
                    return;
                }

                // Uses whatever address field rules have arrived so far for the selected country.
                if (addressViewModel.checkIsdCodeAndMobileFields(addressFieldModel,
                  dialogBinding.countryCode,
                  dialogBinding.phoneNumber,
                  getActivity())) {
                    // In order mode the code is not verified from this dialog. The button passes
                    // the entered code to the listener and closes it.
                    if (!isVerifyPhoneFromOrder) {
                        // A code has been requested and the entry is showing, so the tap submits
                        // the entered code.
                        if (isVerifyPhone) {
                            verifyOtpPhone(dialogBinding,
                              dialogBinding.countryCode.getText(),
                              dialogBinding.phoneNumber.getText());
                        } else {
                            requestOtpPhone(dialogBinding);
                        }

                    } else {
                        if (listener != null) {
                            listener.onSuccessOPT(dialogBinding.verificationCodeText.getText().toString(), mOtpId);
                        }
                        dismiss();
                    }
                }
            });

            // Resend is disabled while the countdown runs and re-enabled by the timer task when it
            // reaches zero.
            dialogBinding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestOtpPhone(dialogBinding);
                }
            });


            dialogBinding.phoneNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // While a code is pending, any edit that makes the text differ from the number
                    // the code was sent for drops back to the request state. For example, sending
                    // to 500000000 and then typing a trailing 1 hides the entry. Otherwise the
                    // field value is recorded as the current number.
                    if (isVerifyPhone && !mobileNumber.equalsIgnoreCase(s.toString())) {
                        hideOtpView();
                    } else {
                        mobileNumber = s.toString();
                    }
                }
            });


            // The watcher is already attached, so this setText also records the number through
            // afterTextChanged while isVerifyPhone is still false.
            if (isHavePhone) {
                dialogBinding.countryCode.setText(isdCode);
                dialogBinding.phoneNumber.setText(mobileNumber);
            }

            // Order mode puts the view straight into the state a successful request would produce,
            // with the phone fields hidden. The flag is set last so the prefill above is not
            // treated as an edit.
            if (isVerifyPhoneFromOrder) {
                otpId = mOtpId;

                dialogBinding.sendOtpButton.setText(R.string.lblverify);
                dialogBinding.phoneNumberLayout.setVisibility(View.GONE);
                dialogBinding.otpTimerLayout.setVisibility(View.VISIBLE);
                dialogBinding.verificationCodeText.setVisibility(View.VISIBLE);
                dialogBinding.verificationCodeText.focus();

                dialogBinding.willSendLayout.setVisibility(View.GONE);
                dialogBinding.enterMobileCodeLabel.setVisibility(View.VISIBLE);
                dialogBinding.enterMobileCodeLabel.setText(getActivity().getString(R.string.enter_code_sent) + " " + mobileNumber);

                dialogBinding.sendAgainLabel.setEnabled(false);
                dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#c0ccda"));

                cancelTimers();

                otpPhoneTimer = new Timer();
                // First tick after one second, then one per second from 60 down.
                otpPhoneTimer.scheduleAtFixedRate(new PhoneOtpTimerTask(dialogBinding, 60), 1000, 1000);

                isVerifyPhone = true;
            }

            final PinEntryEditText pinEntry = dialogBinding.verificationCodeText;

            if (pinEntry != null) {
                // Fires when the pin view reports entered text. Exactly 4 characters enables the
                // button and submits or hands off at once, without a button tap. Any other length
                // disables it with a grey tint.
                pinEntry.setOnPinEnteredListener(str -> {
                    if (str.length() == 4) {
                        dialogBinding.sendOtpButton.setEnabled(true);
                        dialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(
                          Color.parseColor("#0052cc")
                        ));
                        dialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);

                        if (!isVerifyPhoneFromOrder) {
                            verifyOtpPhone(dialogBinding,
                              dialogBinding.countryCode.getText(),
                              dialogBinding.phoneNumber.getText());
                        } else {
                            if (listener != null) {
                                listener.onSuccessOPT(str.toString(), mOtpId);
                            }
                            dismiss();
                        }
                    } else {
                        dialogBinding.sendOtpButton.setEnabled(false);
                        dialogBinding.sendOtpButton.setBackgroundTintList(
                          ColorStateList.valueOf(
                            Color.parseColor("#e5e9f2"))
                        );
                        dialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    }
                });
            }

            // Re-applies the pin background on tap, which restores it after verifyOtpPhone swapped
            // in the error background.
            pinEntry.setOnClickListener(view -> pinEntry.setPinBackground(
              getResources().getDrawable(R.drawable.pin_selector)));
            pinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    Observer<ObjectBaseResponse<VerificationCodeResponse>> verifyMobileCodeObserver;

    /**
     * Sends the country code, number, mOtpId and the entered code to the view model and shows a
     * loading state until the result arrives. On success it continues with getUserProfile. On a
     * failed status it clears the pin and shows the server message. On a null result it reports a
     * connection error.
     */
    private void verifyOtpPhone(final MobileVerificationDialogBinding dialogBinding,
                                String countryCode,
                                String mobile_number) {
        if (dialogBinding == null) {
            return;
        }

        dialogBinding.sendOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);
        final String otpCode = dialogBinding.verificationCodeText.getText().toString();
        // The observer is created on the first call and reused for later calls.
        if (verifyMobileCodeObserver == null) {
            verifyMobileCodeObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponseBaseResonpse) {
                    // Results can arrive after the dialog is gone. Without this guard, getString
                    // and getDialog would fail on a detached fragment.
                    if (!isAdded()) {
                        return;
                    }

                    dialogBinding.sendOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    if (verificationCodeResponseBaseResonpse == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(
                          getActivity(),
                          Objects.requireNonNull(Objects.requireNonNull(MobileVerificationDialog.this.getDialog())
                            .getWindow()).getDecorView(),
                          "error", getString(R.string.error_in_internet_connection));
                    } else if (!verificationCodeResponseBaseResonpse.getStatus()) {
                        // Clears the wrong code so the user can type a new one, which also
                        // disables the button through the pin listener.
                        dialogBinding.verificationCodeText.setText(null);
                        dialogBinding.verificationCodeText.setError(true);

                        dialogBinding.verificationCodeText.setPinBackground(
                          getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));
                        dialogBinding.verificationCodeText.setPinBackground(
                          getResources().getDrawable(R.drawable.pin_selector));

                        ErrorMessagesManger.getInstance().sendSystemMessage(
                          getActivity(),
                          Objects.requireNonNull(Objects.requireNonNull(MobileVerificationDialog.this.getDialog())
                            .getWindow()).getDecorView(),
                          "error",
                          verificationCodeResponseBaseResonpse.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(
                          getActivity(),
                          Objects.requireNonNull(Objects.requireNonNull(MobileVerificationDialog.this.getDialog())
                            .getWindow()).getDecorView(),
                          "success",
                          verificationCodeResponseBaseResonpse.getMessage());

                        otpNumber = otpCode;

                        // The number change is only stored after a profile fetch; see
                        // getUserProfile.
                        getUserProfile();
                    }
                }
            };
        }

        authenticationViewModel.verifyMobileCode(countryCode, mobile_number, mOtpId,
          otpCode).observe(getActivity(), verifyMobileCodeObserver);
    }

    /**
     * Needs a network connection and a logged-in user; otherwise nothing happens and the dialog
     * stays open after the success message. Any emitted profile result, whatever its content,
     * moves on to updateUserProfile.
     */
    private void getUserProfile() {
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                    dialogBinding.sendOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);
                    userViewModel.getUserProfile().observe(getActivity(), new Observer<ObjectBaseResponse<UserResponse>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<UserResponse> profileResonpse) {
                            if (!isAdded()) {
                                return;
                            }

                            dialogBinding.sendOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                            updateUserProfile();
                        }
                    });
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Strips spaces from the shown number and ISD code and writes them into the user saved in
     * preferences. It then reports success with the verified code and mOtpId, stops the countdown
     * and closes. With no network, none of this runs and the dialog stays open.
     */
    private void updateUserProfile() {
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                dialogBinding.sendOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);

                UserResponse mUserResponse = SharedPreferencesManger.getInstance(getActivity()).getUser();
                // For example, "50 000 0000" is saved as "500000000".
                mUserResponse.setMobile_number(dialogBinding.phoneNumber.getText().replaceAll(" ", ""));
                mUserResponse.setCountryCode(dialogBinding.countryCode.getText().replaceAll(" ", ""));
                SharedPreferencesManger.getInstance(getContext()).setUser(mUserResponse);

                dialogBinding.sendOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                SharedPreferencesManger.getInstance(getContext()).setUser(mUserResponse);

                if (listener != null) {
                    listener.onSuccessOPT(otpNumber, mOtpId);
                }

                cancelTimers();

                com.ixtara.jarirapp.dialogs.MobileVerificationDialog.this.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    Observer<ObjectBaseResponse<VerificationCodeResponse>> requestOtpPhoneObserver;

    /**
     * Requests a code for the "update_profile" purpose; also used by the resend label. On success
     * it records the OTP id, switches the view to code entry and restarts the 60-second countdown.
     */
    private void requestOtpPhone(final MobileVerificationDialogBinding dialogBinding) {
        // Local copy that shadows the field. It holds the formatted number shown in the "code
        // sent" label, not the value sent in the request.
        final String mobileNumber = StringUtils.getFormattedMobileNumber(
          dialogBinding.countryCode.getText(),
          dialogBinding.phoneNumber.getText(), true);
        dialogBinding.sendOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);

        if (requestOtpPhoneObserver == null) {
            requestOtpPhoneObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponseBaseResonpse) {
                    if (!isAdded()) {
                        return;
                    }
                    dialogBinding.sendOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);

                    if (verificationCodeResponseBaseResonpse == null) {
                        // Generate Message.
                        ErrorMessagesManger.getInstance().sendSystemMessage(
                          getActivity(),
                          Objects.requireNonNull(Objects.requireNonNull(MobileVerificationDialog.this.getDialog())
                            .getWindow()).getDecorView(),
                          "",
                          getString(R.string.error_in_internet_connection));
                    } else if (!verificationCodeResponseBaseResonpse.getStatus()) {
                        // Generate Message.
                        ErrorMessagesManger.getInstance()
                          .sendSystemMessage(
                            getActivity(),
                            Objects.requireNonNull(Objects.requireNonNull(MobileVerificationDialog.this.getDialog())
                              .getWindow()).getDecorView(),
                            "",
                            verificationCodeResponseBaseResonpse.getMessage());
                    } else {
                        // Generate Message.
                        ErrorMessagesManger.getInstance()
                          .sendSystemMessage(
                            getActivity(),
                            Objects.requireNonNull(Objects.requireNonNull(MobileVerificationDialog.this.getDialog())
                              .getWindow()).getDecorView(),
                            "success",
                            verificationCodeResponseBaseResonpse.getMessage()
                          );

                        if (verificationCodeResponseBaseResonpse.getResponse() != null) {
                            otpId = verificationCodeResponseBaseResonpse.getResponse().getOtp_id();
                        }
                        dialogBinding.sendOtpButton.setText(R.string.lblverify);
                        dialogBinding.otpTimerLayout.setVisibility(View.VISIBLE);
                        dialogBinding.verificationCodeText.setVisibility(View.VISIBLE);
                        dialogBinding.verificationCodeText.focus();

                        dialogBinding.willSendLayout.setVisibility(View.GONE);
                        dialogBinding.enterMobileCodeLabel.setVisibility(View.VISIBLE);
                        dialogBinding.enterMobileCodeLabel.setText(getActivity().getString(R.string.enter_code_sent) + " " + mobileNumber);

                        // Only a non-null id replaces mOtpId, so a response without one keeps the
                        // previous id for verifying.
                        if (verificationCodeResponseBaseResonpse.getResponse() != null && verificationCodeResponseBaseResonpse.getResponse().getOtp_id() != null) {
                            mOtpId = verificationCodeResponseBaseResonpse.getResponse().getOtp_id();
                        }

                        dialogBinding.sendAgainLabel.setEnabled(false);
                        dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#c0ccda"));

                        // Cancels any countdown from an earlier send so a resend does not run two
                        // timers at once.
                        cancelTimers();

                        otpPhoneTimer = new Timer();
                        otpPhoneTimer.scheduleAtFixedRate(new PhoneOtpTimerTask(dialogBinding, 60), 1000, 1000);

                        isVerifyPhone = true;
                    }
                }
            };
        }

        authenticationViewModel.requestMobileVerificationCode(dialogBinding.countryCode.getText(),
          dialogBinding.phoneNumber.getText(), "update_profile").observe(getActivity(), requestOtpPhoneObserver);
    }

    /**
     * Counts down once per second on the UI thread. At zero it enables the resend label and stops
     * itself. Counting starts at the given value.
     */
    class PhoneOtpTimerTask extends TimerTask {
        private MobileVerificationDialogBinding dialogBinding;
        private int seconds;

        PhoneOtpTimerTask(MobileVerificationDialogBinding dialogBinding, int seconds) {
            this.dialogBinding = dialogBinding;
            this.seconds = seconds;
        }

        @Override
        public void run() {
            // Skips the tick once the fragment is detached, so no view or resource access happens
            // after dismissal.
            if (!isAdded()) {
                return;
            }

            handler.post(new Runnable() {
                public void run() {
                    // With 60 seconds the label reads 59 after the first tick and 0 after the
                    // 60th. The 61st tick takes this branch, and cancel here refers to the
                    // enclosing TimerTask.
                    if (seconds <= 0) {
                        cancel();

                        dialogBinding.sendAgainLabel.setEnabled(true);
                        dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                        dialogBinding.otpTimerLabel.setText(R.string.lblnotrecieve);
                    } else {
                        seconds--;
                        dialogBinding.otpTimerLabel.setText(
                          getResources().getString(R.string.timer_text, seconds)
                        );
                    }
                }
            });
        }
    }

    /**
     * Loads the ISD code list, sorts it by the items' natural order, caches it and feeds the
     * dropdown. It then preselects one code: the supplied one when a number was given, otherwise
     * the stored country's. Selecting a code also fetches that country's field rules used to check
     * the number.
     */
    private void bindCountryCodeAdapter() {
        masterDataViewModel.getPhoneCodes().observe(getActivity(), new Observer<ArrayBaseResponse<CountryIsdCodeItem>>() {
            @Override
            public void onChanged(ArrayBaseResponse<CountryIsdCodeItem> countryIsdCodeItemArrayBaseResponse) {
                if (countryIsdCodeItemArrayBaseResponse != null) {
                    try {
                        Collections.sort(countryIsdCodeItemArrayBaseResponse.getResponse());

                        CacheManger.getInstance().setCountryPhoneCodeItemList(countryIsdCodeItemArrayBaseResponse);

                        ArrayAdapter<CountryIsdCodeItem> countryCodeAdapter = new ArrayAdapter<>(
                          getActivity(),
                          android.R.layout.simple_dropdown_item_1line,
                          countryIsdCodeItemArrayBaseResponse.getResponse());
                        dialogBinding.countryCode.setAdapter(countryCodeAdapter);

                        dialogBinding.countryCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBinding.countryCode.showDropDown();
                            }
                        });

                        dialogBinding.countryCode.setOnItemClickListener((parent, v, position, id) -> {
                            try {
                                CountryIsdCodeItem isdCode = (CountryIsdCodeItem) parent.getItemAtPosition(position);
                                if (isdCode == null) {
                                    return;
                                }

                                String mIsdCode = isdCode.getIsdCode();
                                String mIsdCodeText = "+" + mIsdCode;

                                // A different country invalidates any pending code, so the view
                                // returns to the request state before the new code is stored.
                                if (!mIsdCodeText.equalsIgnoreCase(com.ixtara.jarirapp.dialogs.MobileVerificationDialog.this.isdCode)) {
                                    hideOtpView();
                                }

                                getIsdCodeAndMobileFiled(isdCode.getCountryCode());

                                com.ixtara.jarirapp.dialogs.MobileVerificationDialog.this.isdCode = mIsdCodeText;

                                dialogBinding.countryCode.setText(com.ixtara.jarirapp.dialogs.MobileVerificationDialog.this.isdCode);
                                // The old number is cleared because it belongs to the previous
                                // country.
                                dialogBinding.phoneNumber.setText("");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        });

                        // Stops at the first matching item, so with duplicates only the first in
                        // sorted order is preselected.
                        for (int i = 0; i < countryIsdCodeItemArrayBaseResponse.getResponse().size(); i++) {
                            CountryIsdCodeItem selectedCode = null;

                            if (isHavePhone) {
                                // The supplied isdCode is compared as given with the item's bare
                                // code, and the plus is added only after a match; for example
                                // "966" matches and the field then shows "+966".
                                if (isdCode.equalsIgnoreCase(countryIsdCodeItemArrayBaseResponse.getResponse().get(i).getIsdCode())) {
                                    selectedCode = countryIsdCodeItemArrayBaseResponse.getResponse().get(i);
                                }
                            } else {
                                if (SharedPreferencesManger.getInstance(getActivity()).getCountry().getCode().equalsIgnoreCase(
                                  countryIsdCodeItemArrayBaseResponse.getResponse().get(i).getCountryCode())) {
                                    selectedCode = countryIsdCodeItemArrayBaseResponse.getResponse().get(i);
                                }
                            }

                            if (selectedCode != null) {
                                getIsdCodeAndMobileFiled(selectedCode.getCountryCode());

                                isdCode = "+" + selectedCode.getIsdCode();

                                dialogBinding.countryCode.setText(isdCode);

                                // A supplied number is kept; only the empty-start variant clears
                                // it.
                                if (!isHavePhone) {
                                    dialogBinding.phoneNumber.setText("");
                                }

                                break;
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns to the request state: hides code entry and countdown, shows the send-verification
     * text and stops the timer. isVerifyPhone becomes false, so the next button tap requests a new
     * code.
     */
    private void hideOtpView() {
        isVerifyPhone = false;
        dialogBinding.sendOtpButton.setText(R.string.lblsendverification);
        dialogBinding.otpTimerLayout.setVisibility(View.GONE);
        dialogBinding.verificationCodeText.setVisibility(View.GONE);
        dialogBinding.willSendLayout.setVisibility(View.VISIBLE);
        dialogBinding.enterMobileCodeLabel.setVisibility(View.GONE);
        dialogBinding.enterMobileCodeLabel.setText(getActivity().getString(R.string.enter_code_sent));
        dialogBinding.sendAgainLabel.setEnabled(false);

        cancelTimers();
    }

    /**
     * Without a network connection nothing is requested and addressFieldModel keeps its previous
     * value, possibly null.
     */
    private void getIsdCodeAndMobileFiled(String code) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getAddressFiled(code).observe(
              getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                  @Override
                  public void onChanged(ArrayBaseResponse<AddressFieldsModel> countryAddressFieldsModel) {
                      addressFieldModel = countryAddressFieldsModel;
                  }
              });
        }
    }

    /**
     * Purges cancelled tasks and stops the timer thread; safe to call repeatedly, since cancelling
     * an already cancelled Timer has no effect.
     */
    private void cancelTimers() {
        if (otpPhoneTimer != null) {
            otpPhoneTimer.purge();
            otpPhoneTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Also stops the countdown when the fragment is destroyed without going through a dismiss
        // path.
        cancelTimers();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Covers every dismissal path so the timer thread never outlives the dialog.
        cancelTimers();
    }
}
