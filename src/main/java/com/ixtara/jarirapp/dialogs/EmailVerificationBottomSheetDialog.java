/*
 * Runs an email verification bottom sheet in two stages: the user first asks for a code for the
 * typed address, then enters a four-digit code that the server checks. init wires the buttons and
 * the email watcher, and showVerifyEmailFromRegister jumps straight to the code stage when an
 * address and a code id were passed in. The flag isOtpRequested selects the stage, finalEmail
 * holds the address the code was sent to, and mMailOtpId holds the code id sent with the check. A
 * Timer drives EmailOtpTimerTask while a code is pending, and a successful check reports to the
 * BottomSheetListener and closes the sheet.
 */
package com.ixtara.jarirapp.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.EmailVerificationBottomsheetBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.sms.EmailOtpTimerTask;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;

import java.util.Timer;

public class EmailVerificationBottomSheetDialog extends BottomSheetDialogFragment {

    private static final String TAG = "EmailVerificationBottomSheetDialog";
    EmailVerificationBottomsheetBinding dialogBinding;
    BottomSheetListener mListener;
    /**
     * pinCode holds the last complete four-digit entry; otpId and mMailOtpId both receive the id
     * from a code request, but only mMailOtpId is sent on verification and passed to the listener.
     */
    String pinCode = "", otpId = "", mMailOtpId = "";
    /**
     * email follows the text field on every edit, while finalEmail is fixed when a code is
     * requested, so the watcher can tell whether the user changed the address afterwards.
     */
    String email = "", finalEmail = "";
    /**
     * False means submit requests a code; true means submit verifies the entered pin.
     */
    boolean isOtpRequested = false;
    int currentPosition = -1;
    /**
     * A new Timer is created each time because a cancelled java.util.Timer cannot schedule more
     * tasks.
     */
    private Timer otpMailTimer;
    private AuthenticationViewModel authenticationViewModel;
    protected Handler handler;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
    };

    /**
     * Fragments are recreated through the no-argument constructor, in which case email and
     * mMailOtpId stay empty and mListener stays null.
     */
    public EmailVerificationBottomSheetDialog() {

    }

    public EmailVerificationBottomSheetDialog(String email, BottomSheetListener listener) {
        this.email = email;
        this.mListener = listener;
    }

    /**
     * Used when a code was already sent elsewhere; if AppConfigHelper.isValid accepts both
     * emailOtp and email, onCreateView opens directly in the code stage.
     */
    public EmailVerificationBottomSheetDialog(String email, String emailOtp, BottomSheetListener listener) {
        this.email = email;
        this.mListener = listener;
        this.mMailOtpId = emailOtp;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back presses and taps outside the sheet do not close it, so it closes through the close
        // button or after a successful verification.
        this.setCancelable(false);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {

        // Stops the countdown timer, which holds the activity and the binding, before the fragment
        // is destroyed.
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Verification PopUp");

        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.email_verification_bottomsheet, container, false);

        // The view model is scoped to this fragment and is given the activity before any request
        // is made.
        authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());

        View root = dialogBinding.getRoot();
        // init runs first so submit starts disabled and the email watcher is in place before the
        // register path fills the field and enables submit.
        init();
        showVerifyEmailFromRegister();

        return root;
    }

    private void init() {


        dialogBinding.submitButton.setEnabled(false);

        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        dialogBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Stage one checks the address with ValidationManager before asking for a code;
                // stage two needs exactly four characters in pinCode, so a press with a partial
                // pin does nothing.
                if (!isOtpRequested) {
                    if (!ValidationManager.getInstance().validEmail(getContext(), email)) {
                        dialogBinding.email.setError(getString(R.string.incorrect_email));
                        return;
                    }
                    requestEmailOtp();

                } else {

                    if (pinCode.length() != 4)
                        return;
                    verifyOtpEmail(finalEmail, pinCode);
                }


            }
        });

        dialogBinding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                email = editable.toString();

                // Any edit that makes the text differ from finalEmail after a code was sent, even
                // one removed character, returns to stage one: the pin field is cleared and
                // hidden, the button goes back to the send-code label, and the early return leaves
                // the enabled state as it was.
                if (!editable.toString().equals(finalEmail) && isOtpRequested) {

                    dialogBinding.verificationCodeEmailText.setVisibility(View.GONE);
                    dialogBinding.verificationCodeEmailText.setText("");
                    dialogBinding.submitButton.setText(R.string.send_code_to_email);
                    dialogBinding.otpTimerLayout.setVisibility(View.GONE);

                    isOtpRequested = false;
                    return;
                }

                // Otherwise submit is enabled exactly when AppConfigHelper.isValid accepts the
                // text.
                if (AppConfigHelper.isValid(editable.toString())) {

                    dialogBinding.submitButton.setEnabled(true);
                } else {
                    dialogBinding.submitButton.setEnabled(false);
                }
            }

        });


        // Resending uses the current email, so the request overwrites finalEmail and restarts the
        // countdown on success.
        dialogBinding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestEmailOtp();
            }
        });


    }

    private void showVerifyEmailFromRegister() {
        // For a code sent before the sheet opened, the sheet starts in stage two without a network
        // request.
        if (AppConfigHelper.isValid(mMailOtpId) && AppConfigHelper.isValid(email)) {

            finalEmail = email;
            // setText fires the email watcher while isOtpRequested is still false, so the
            // watcher's reset branch cannot run here.
            dialogBinding.email.setText(email);
            dialogBinding.submitButton.setEnabled(true);
            dialogBinding.submitButton.setText(R.string.lblverify);
            dialogBinding.otpTimerLayout.setVisibility(View.VISIBLE);
            dialogBinding.verificationCodeEmailText.setVisibility(View.VISIBLE);
            dialogBinding.verificationCodeEmailText.focus();
            isOtpRequested = true;

            cancelTimers();
            otpMailTimer = new Timer();
            // The task receives the activity, the binding and 60, and runs once per second after a
            // one-second delay.
            otpMailTimer.scheduleAtFixedRate(new EmailOtpTimerTask(getActivity(), dialogBinding, 60), 1000, 1000);


            // On this path a complete four-digit entry verifies at once, without pressing submit.
            dialogBinding.verificationCodeEmailText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    if (str.length() == 4) {
                        pinCode = str.toString();
                        verifyOtpEmail(finalEmail, pinCode);
                    }
                }
            });


        }

    }

    private void requestEmailOtp() {

        // The button shows loading until the observer fires; finalEmail is captured now so
        // verification uses the address the code was sent to, and any earlier pin is discarded.
        dialogBinding.submitButton.setState(StateMaterialDesignButton.STATE_LOADING);
        finalEmail = email;
        pinCode = "";
        // Each call attaches a new observer tied to this fragment's lifecycle.
        authenticationViewModel.generateOtpEmail(email).observe(this, new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> result) {
                // The response can arrive after the sheet is removed, when getString would throw
                // and the binding is no longer shown.
                if (!isAdded())
                    return;

                dialogBinding.submitButton.setState(StateMaterialDesignButton.STATE_NORMAL);

                // A null result is reported as a connection error; a false status shows the
                // server's message.
                if (result == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));

                } else {
                    if (!result.getStatus()) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", result.getMessage());


                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", result.getMessage());


                        // On success the new code id is stored, the UI switches to stage two and
                        // the countdown restarts.
                        otpId = result.getResponse().getOtp_id();
                        mMailOtpId = result.getResponse().getOtp_id();
                        dialogBinding.submitButton.setText(R.string.lblverify);
                        dialogBinding.otpTimerLayout.setVisibility(View.VISIBLE);
                        dialogBinding.verificationCodeEmailText.setVisibility(View.VISIBLE);
                        dialogBinding.verificationCodeEmailText.focus();
                        isOtpRequested = true;

                        cancelTimers();
                        otpMailTimer = new Timer();
                        otpMailTimer.scheduleAtFixedRate(new EmailOtpTimerTask(getActivity(), dialogBinding, 60), 1000, 1000);

                    }
                }

            }
        });

        // Replaces the listener set by showVerifyEmailFromRegister: here a complete pin is only
        // stored, so the user must press submit to verify.
        dialogBinding.verificationCodeEmailText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                if (str.length() == 4) {
                    pinCode = str.toString();
                }
            }
        });
    }


    /**
     * The phone parameter carries the address being verified; the code id is read from mMailOtpId
     * rather than passed in.
     */
    private void verifyOtpEmail(String phone, String pinCode) {

        dialogBinding.submitButton.setState(StateMaterialDesignButton.STATE_LOADING);

        authenticationViewModel.verifyEmailCode(phone, mMailOtpId, pinCode).observe(this, new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> result) {
                if (!isAdded())
                    return;

                dialogBinding.submitButton.setState(StateMaterialDesignButton.STATE_NORMAL);

                if (result == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));

                } else {
                    if (!result.getStatus()) {

                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", result.getMessage());


                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", result.getMessage());

                        // The listener receives the address that was verified and the code id used
                        // for verification.
                        if (mListener != null)
                            mListener.OnEmailVerified(phone, mMailOtpId);
                        // The sheet closes only after a successful response; a null result or a
                        // false status keeps it open for another try.
                        dismiss();


                    }
                }
            }
        });

    }

    /**
     * Does nothing when no timer exists yet; purge drops cancelled tasks and cancel stops the
     * timer thread.
     */
    private void cancelTimers() {
        if (otpMailTimer != null) {
            otpMailTimer.purge();
            otpMailTimer.cancel();
        }
    }


    public interface BottomSheetListener {
        void OnEmailVerified(String email, String otp);
    }
}
