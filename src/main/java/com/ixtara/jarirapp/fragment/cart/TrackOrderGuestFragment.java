/*
 * Lets a guest look up an order by order number and phone number after proving the phone with a
 * one-time code. Tapping send validates the form and opens a dialog that immediately requests a
 * code. A successful request switches the dialog into verify mode, stores the returned otp ids and
 * starts a one-second countdown Timer before a resend is allowed. A correct four-digit code closes
 * the dialog and fetches the guest order, opening its first order's details once. Boolean fields
 * such as isVerifyPhone and isGotoOrderDetails carry state between these asynchronous LiveData
 * callbacks, and onStop cancels the countdown.
 */
package com.ixtara.jarirapp.fragment.cart;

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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.OrderDetailActivity;
import com.ixtara.jarirapp.customview.CustomToastMessage;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.FragmentTrackOrderGuestBinding;
import com.ixtara.jarirapp.databinding.MobileVerificationDialogBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.OrderViewModel;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class TrackOrderGuestFragment extends Fragment {

    /**
     * Main form binding; validation, dialog setup and the order lookup all read the country code,
     * phone and order number from it.
     */
    FragmentTrackOrderGuestBinding binding;
    private AuthenticationViewModel authenticationViewModel;
    private OrderViewModel orderModel;

    /**
     * Set by the phone text watcher to true for any non-empty text, so validation checks nothing
     * about the number's format beyond emptiness.
     */
    boolean isValidMobile = false;
    private Timer otpPhoneTimer;
    private Handler handler;
    /**
     * False until a code request succeeds; it decides whether the dialog's button requests a code
     * or verifies one.
     */
    boolean isVerifyPhone = false;
    boolean isPhoneVerified = false;
    /**
     * Id from the latest successful code request, overwritten even when the response id is null;
     * it is what the order lookup receives.
     */
    String otpId = "";
    /**
     * Same id, but only overwritten with a non-null value, so a null id keeps the previous one;
     * verification sends this one.
     */
    String mOtpId = "";
    /**
     * One-shot flag armed before each verification and cleared when the detail screen starts, so
     * further emissions from the order LiveData don't open it again.
     */
    boolean isGotoOrderDetails;

    /**
     * Each observer removes itself from its LiveData on the first result, so one request is
     * handled exactly once.
     */
    Observer<ObjectBaseResponse<VerificationCodeResponse>> requestOtpPhoneObserver;
    Observer<ObjectBaseResponse<VerificationCodeResponse>> verifyMobileCodeObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTrackOrderGuestBinding.inflate(inflater, container, false);

        // Both view models are scoped to this fragment through the application factory and are
        // handed the host activity before any request is made.
        authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());

        orderModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrderViewModel.class);
        orderModel.setActivity(getActivity());

        // Created on the main thread here; countdown ticks run on the Timer's own thread and post
        // their label updates through this handler.
        handler = new Handler();

        // enable the send button only while a phone number is entered
        setTextWatchers();

        binding.sendOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllFieldsValid()) {

                    showMobileVerificationDialog();

                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Checks all three fields without stopping at the first failure, so every bad field shows its
     * error at once; a detached fragment returns false first because getString needs it attached.
     */
    private boolean isAllFieldsValid() {
        if (!isAdded()) return false;
        boolean isAllValid = true;
        String mMobileCountryCode = binding.countryCode.getText();
        String mMobileNumber = binding.phoneNumber.getText();
        String orderNumber = binding.orderNumber.getText();

        if (mMobileCountryCode.isEmpty()) {
            binding.countryCode.setError(getString(R.string.please_select_country_code));
            isAllValid = false;
        } else {
            binding.countryCode.setError(null);
        }

        if (mMobileNumber.isEmpty()) {
            binding.phoneNumber.setError(getString(R.string.mobile_required));
            isAllValid = false;
        } else {
            // Reached only with non-empty text, and the watcher has then set isValidMobile to
            // true, so this branch normally clears the error.
            if (!isValidMobile) {
                binding.phoneNumber.setError(getString(R.string.invalid_mobile_number));
                isAllValid = false;
            } else {
                binding.phoneNumber.setError(null);
            }
        }

        if (orderNumber.isEmpty()) {
            binding.orderNumber.setError(getString(R.string.lblordernumberrequired));
            isAllValid = false;
        }

        return isAllValid;
    }

    private void setTextWatchers() {
        binding.phoneNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    isValidMobile = false;

                    binding.sendOtpButton.setEnabled(false);


                } else {
                    isValidMobile = true;
                    binding.sendOtpButton.setEnabled(true);

                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    private String getCorrectedMobileNumber(String mobileNumber) {
        // All whitespace is removed before the prefix checks, so "+966 50 123" is tested as
        // "+96650123".
        mobileNumber = mobileNumber.trim().replaceAll("\\s", "");
        // strip the Saudi country prefix or leading zero
        if (AppConfigHelper.isNumeric(mobileNumber) || mobileNumber.startsWith("+966")) {
            if (mobileNumber.startsWith("+966")) {
                // Only one prefix is stripped: "+966501234567" and "966501234567" both give
                // "501234567", and "0501234567" gives "501234567".
                mobileNumber = mobileNumber.substring(4);
            } else if (mobileNumber.startsWith("966"))
                mobileNumber = mobileNumber.substring(3);
            else if (mobileNumber.startsWith("0")) {
                mobileNumber = mobileNumber.substring(1);
            }
        }
        return mobileNumber;
    }

    private void showMobileVerificationDialog() {
        // Reset here, so the branch below always takes the request path and opening the dialog
        // sends a code straight away.
        isVerifyPhone = false;
        final MobileVerificationDialogBinding dialogBinding = MobileVerificationDialogBinding.inflate(LayoutInflater.from(getActivity()));
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);

        builder.setView(dialogBinding.getRoot());
        // show() builds and displays the dialog; the returned instance is what the listeners
        // dismiss and what error messages anchor to.
        final AlertDialog dialog = builder.show();
        // The number can't be edited in the dialog; it is copied from the main form, and its row
        // is hidden and the field made unfocusable.
        dialogBinding.phoneNumberLayout.setVisibility(View.GONE);

        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.sendOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One button with two roles: before a code is sent it requests one, afterwards it
                // verifies the typed code.
                if (isVerifyPhone) {
                    String correctedMobileNumber = getCorrectedMobileNumber(dialogBinding.phoneNumber.getText());
                    verifyOtpPhone(dialogBinding, dialog, dialogBinding.countryCode.getText(), correctedMobileNumber);
                } else {
                    requestOtpPhone(dialogBinding);
                }
            }
        });

        // requestOtpPhone disables this label and the countdown re-enables it when it reaches
        // zero.
        dialogBinding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOtpPhone(dialogBinding);
            }
        });

        dialogBinding.phoneNumber.setFocusable(false);
        String correctedMobileNumber = getCorrectedMobileNumber(binding.phoneNumber.getText());
        dialogBinding.countryCode.setText(binding.countryCode.getText());
        dialogBinding.phoneNumber.setText(correctedMobileNumber);
        if (isVerifyPhone)
            verifyOtpPhone(dialogBinding, dialog, dialogBinding.countryCode.getText(), correctedMobileNumber);
        else requestOtpPhone(dialogBinding);


        final PinEntryEditText pinEntry = dialogBinding.verificationCodeText;
        if (pinEntry != null) {
            pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    // Entering four digits verifies automatically without a button tap; any other
                    // length disables the button and greys it out again.
                    if (str.length() == 4) {
                        dialogBinding.sendOtpButton.setEnabled(true);
                        dialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0052cc")));
                        dialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                        // verify the entered code
                        String correctedMobileNumber = getCorrectedMobileNumber(dialogBinding.phoneNumber.getText());
                        verifyOtpPhone(dialogBinding, dialog, dialogBinding.countryCode.getText(), correctedMobileNumber);
                    } else {
                        dialogBinding.sendOtpButton.setEnabled(false);
                        dialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#e5e9f2")));
                        dialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);

                    }
                }
            });
        }
        pinEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
            }
        });

        pinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));


    }

    /**
     * Sends the country code, number, mOtpId and the typed code for checking, then on success
     * closes the dialog and starts the order lookup.
     */
    private void verifyOtpPhone(MobileVerificationDialogBinding dialogBinding, AlertDialog dialog, String countryCode, final String mobileNumber) {
        if (dialogBinding == null) return;

        dialogBinding.progressBar.setVisibility(View.VISIBLE);
        final String verificationCode = dialogBinding.verificationCodeText.getText().toString();
        // Armed before the request so the order lookup that follows a successful check is allowed
        // to open the detail screen.
        isGotoOrderDetails = true;


        final LiveData<ObjectBaseResponse<VerificationCodeResponse>> verifyMobileCodeData = authenticationViewModel.verifyMobileCode(countryCode, mobileNumber, mOtpId, verificationCode);
        verifyMobileCodeObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> baseResponse) {
                // Removed before anything else so later emissions are ignored, then it bails out
                // if the fragment has detached before touching views.
                verifyMobileCodeData.removeObserver(this);
                if (!isAdded()) return;

                dialogBinding.progressBar.setVisibility(View.GONE);
                if (baseResponse == null) {
                    // A null response is treated as a connection failure and shown over the
                    // dialog's window rather than the fragment.
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error",
                            getString(R.string.error_in_internet_connection));
                } else if (!baseResponse.getStatus()) { /// error message
                    // A rejected code clears the pin boxes and marks them in error so the user
                    // types a fresh code.
                    dialogBinding.verificationCodeText.setText(null);
                    dialogBinding.verificationCodeText.setError(true);

                    //validation error
                    dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));
                    dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
                    CustomToastMessage.showCustomToast(getContext(), baseResponse.getMessage(), "error");
                } else { //success verification
                    CustomToastMessage.showCustomToast(getContext(), baseResponse.getMessage(), "success");
                    binding.phoneNumber.setCorrect(true);
                    isPhoneVerified = true;

                    // Dismissing is skipped once the activity is finishing or the fragment
                    // detached; the order lookup below runs either way.
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        dialog.dismiss();
                    }

                    // The lookup gets otpId, not mOtpId, together with the same code that was just
                    // verified.
                    getOrderGuestData(otpId, verificationCode);

                }
            }
        };
        verifyMobileCodeData.observe(getActivity(), verifyMobileCodeObserver);

    }


    /**
     * Asks the server to send a code to the dialog's number and, on success, turns the dialog into
     * code-entry mode.
     */
    private void requestOtpPhone(MobileVerificationDialogBinding dialogBinding) {
        String correctedMobileNumber = getCorrectedMobileNumber(dialogBinding.phoneNumber.getText());
        // This formatted number is only shown in the label telling the user where the code went.
        final String mobileNumber = StringUtils.getFormattedMobileNumber(dialogBinding.countryCode.getText(), correctedMobileNumber, true);

        dialogBinding.progressBar.setVisibility(View.VISIBLE);

        // The number sent is the normalized one and the purpose string is passed as it stands.
        final LiveData<ObjectBaseResponse<VerificationCodeResponse>> requestOtpPhoneData = authenticationViewModel.requestMobileVerificationCode(dialogBinding.countryCode.getText(), correctedMobileNumber, "update_profile");
        requestOtpPhoneObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> baseResponse) {
                requestOtpPhoneData.removeObserver(this);
                if (!isAdded()) return;

                dialogBinding.progressBar.setVisibility(View.GONE);

                if (baseResponse == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "",
                            getString(R.string.error_in_internet_connection));
                } else if (!baseResponse.getStatus()) { /// error message
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", baseResponse.getMessage());
                } else { //success verification
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", baseResponse.getMessage());
                    if (baseResponse.getResponse() != null) {
                        otpId = baseResponse.getResponse().getOtp_id();
                    }
                    // From here on, both the dialog button and a complete pin go to verification.
                    isVerifyPhone = true;
                    dialogBinding.sendOtpButton.setText(R.string.lblverify);

                    // The button is greyed until the pin listener recolors it when four digits are
                    // entered.
                    dialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#e5e9f2")));
                    dialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);

                    dialogBinding.otpTimerLayout.setVisibility(View.VISIBLE);
                    dialogBinding.verificationCodeText.setVisibility(View.VISIBLE);

                    dialogBinding.verificationCodeText.focus();


                    dialogBinding.willSendLayout.setVisibility(View.GONE);
                    dialogBinding.enterMobileCodeLabel.setVisibility(View.VISIBLE);
                    dialogBinding.enterMobileCodeLabel.setText(baseResponse.getMessage() + " " + mobileNumber);

                    if (baseResponse.getResponse() != null && baseResponse.getResponse().getOtp_id() != null) {
                        mOtpId = baseResponse.getResponse().getOtp_id();
                    }

                    // Resend stays disabled until the countdown task finishes.
                    dialogBinding.sendAgainLabel.setEnabled(false);
                    dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#c0ccda"));

                    // A cancelled Timer cannot schedule again, so any earlier countdown is stopped
                    // and a new Timer made; without this a resend would leave two tasks ticking
                    // the same label.
                    cancelTimers();

                    otpPhoneTimer = new Timer();
                    // Starting at 60 with a 1 s delay and 1 s period, ticks show 59 down to 0, and
                    // the next tick, about 61 s after the request, re-enables resend.
                    otpPhoneTimer.scheduleAtFixedRate(new PhoneOtpTimerTask(dialogBinding, 60), 1000L, 1000L);
                }

            }
        };

        requestOtpPhoneData.observe(getActivity(), requestOtpPhoneObserver);

    }


    /**
     * purge drops cancelled tasks and cancel stops the Timer's thread; the field still points at
     * the dead Timer until the next request replaces it.
     */
    private void cancelTimers() {
        if (otpPhoneTimer != null) {
            otpPhoneTimer.purge();
            otpPhoneTimer.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the countdown when the fragment stops; nothing restarts it, so the label stays
        // where it stopped until another code request.
        cancelTimers();

    }


    /**
     * Runs only when the helper accepts both the otp id and the code, and shows the send button's
     * loading state until a result arrives.
     */
    private void getOrderGuestData(String otpID, String otpCode) {
        if (AppConfigHelper.isValid(otpID) && AppConfigHelper.isValid(otpCode)) {
            binding.sendOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);
            String mobileCountryCode = binding.countryCode.getText();
            // The plus is removed for the lookup, so "+12" is sent as "12".
            if (mobileCountryCode != null && mobileCountryCode.trim().startsWith("+"))
                mobileCountryCode = binding.countryCode.getText().replace("+", "");

            String correctedMobileNumber = getCorrectedMobileNumber(binding.phoneNumber.getText());
            // This observer stays attached to the activity's lifecycle, so isGotoOrderDetails is
            // what keeps repeated results from starting the detail screen twice.
            orderModel.getGuestOrderItem(binding.orderNumber.getText(), otpID, otpCode, mobileCountryCode, correctedMobileNumber).observe(getActivity(), new Observer<OrderList>() {
                @Override
                public void onChanged(OrderList orderList) {
                    if (!isAdded()) return;
                    binding.sendOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    if (orderList != null) {
                        if (!orderList.getOrders().isEmpty()) {
                            if (isGotoOrderDetails) {
                                isGotoOrderDetails = false;
                                // Only the first order in the list is opened, together with the
                                // otp id used for the lookup.
                                startActivity(OrderDetailActivity.getOrderDetailFromGuestIntent(getActivity(), orderList.getOrders().get(0), otpID));
                            }
                        } else
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.you_don_t_have_any_orders_at_this_time));
                    } else
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.you_don_t_have_any_orders_at_this_time));
                }
            });
        }
    }

    /**
     * Counts down the resend delay one second per tick; seconds is changed only inside the posted
     * Runnable, so it is read and written on the main thread.
     */
    class PhoneOtpTimerTask extends TimerTask {
        private int seconds;
        private MobileVerificationDialogBinding dialogBinding;

        PhoneOtpTimerTask(MobileVerificationDialogBinding dialogBinding, int seconds) {
            this.dialogBinding = dialogBinding;
            this.seconds = seconds;
        }

        @Override
        public void run() {
            // Ticks after the fragment detaches are skipped so no views or resources are touched.
            if (!isAdded()) return;

            handler.post(new Runnable() {
                public void run() {
                    if (seconds <= 0) {
                        // Resolves to this TimerTask's cancel, because Runnable has none; it stops
                        // this task only and leaves the Timer itself alive.
                        cancel();
                        dialogBinding.sendAgainLabel.setEnabled(true);
                        dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                        dialogBinding.otpTimerLabel.setText(R.string.lblnotrecieve);
                    } else {
                        seconds--;
                        dialogBinding.otpTimerLabel.setText(getString(R.string.timer_text, seconds));
                    }
                }
            });
        }
    }


}
