/*
 * Runs the one-time-code step of guest checkout: the user enters a four-digit code sent to a phone
 * number, or to an e-mail when one came in the arguments, and the fragment checks it through
 * AuthenticationViewModel. onCreateView reads the arguments and builds the screen. onStart arms
 * SMS User Consent and a receiver whose consent prompt returns in onActivityResult to fill the pin
 * view. onResume starts a 60-second resend countdown on a Timer whose ticks reach the views
 * through handler. A correct code caches the guest's details in CheckoutCacheManger, clears the
 * host's back stack and moves NewCheckoutActivity to its next step, while a wrong code clears the
 * pin and re-arms SMS consent.
 */
package com.ixtara.jarirapp.fragment.checkout;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.customview.CustomToastMessage;
import com.ixtara.jarirapp.databinding.FragmentVertifiyCheckoutBinding;
import com.ixtara.jarirapp.dialogs.EmailVerificationBottomSheetDialog;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.MobileMask;
import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.sms.SmsBroadcastReceiver;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.model.checkout.GustCheckoutInformation;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerifyCheckoutFragment extends Fragment {
    AuthenticationViewModel authenticationViewModel;
    FragmentVertifiyCheckoutBinding binding;
    String finalMobileNumber;
    SmsBroadcastReceiver smsBroadcastReceiver;
    /**
     * Request code for the consent prompt launched from the receiver; onActivityResult reads the
     * SMS only when this code comes back.
     */
    private static final int REQ_USER_CONSENT = 200;
    /**
     * Request code matched in onRequestPermissionsResult to recognise the SMS permission answer.
     */
    private static final int MY_PERMISSIONS_REQUEST_SMS = 100;
    /**
     * Created in onResume on the main thread and used by OtbTimerTask to move each tick off the
     * Timer thread; while it is still null, onHiddenChanged does not restart the countdown.
     */
    protected Handler handler;
    OtbTimerTask task;
    /**
     * A cancelled Timer cannot schedule again, so each restart of the countdown replaces this with
     * a new instance.
     */
    protected Timer timer;
    String countryCode = "";
    String phone = "";
    /**
     * Id sent with every verify call; it starts from the arguments and is replaced by the id
     * returned from a resend.
     */
    String mOtpId = "";
    /**
     * Last full entry, stored as the OTP text on the cached guest info after success.
     */
    String pinCode = "";
    /**
     * Whenever this holds a valid value, the screen shows it and verifies and resends by e-mail
     * instead of by phone.
     */
    String gust_email = "";
    /**
     * Counts resend responses, failed ones included; once it reaches 2, the next countdown end
     * swaps the timer for the e-mail verification card.
     */
    int resendTimes = 0;
    /**
     * Passed with the analytics event logged in setGustData.
     */
    private String languageCD = "English";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Checkout Verify Gust Mobile Screen");
        binding = FragmentVertifiyCheckoutBinding.inflate(inflater, container, false);

        // Scoped to this fragment, so each instance of the screen gets its own ViewModel.
        authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

        Bundle bundle = getArguments();
        // Reset on each view creation, so the e-mail fallback again needs two resends after the
        // view is rebuilt.
        resendTimes = 0;
        // These values must be set before init, which displays them, and before the listeners,
        // which read them when clicked.
        if (bundle != null) {
            countryCode = bundle.getString("countryCode");
            phone = bundle.getString("phone");
            mOtpId = bundle.getString("otp_id");
            gust_email = bundle.getString("gust_email");
        }
        GustCheckoutInformation gustCheckoutInformation = CheckoutCacheManger.getInstance().getGustCheckoutInformation();
        // A valid cached message replaces text1 and hides text2; with no cached guest info, text2
        // keeps the visibility set by the layout.
        if (gustCheckoutInformation != null) {
            if (AppConfigHelper.isValid(gustCheckoutInformation.getMessage())) {
                binding.text1.setText(gustCheckoutInformation.getMessage());
                binding.text2.setVisibility(View.GONE);
            } else {
                binding.text2.setVisibility(View.VISIBLE);
            }
        }
        // Order matters: init shows the values just read, and the permission request comes last,
        // its answer later starting SMS consent.
        init();
        init_click_listener();
        checkAndRequestPermissions();
        return binding.getRoot();
    }

    private void init() {
        // countryCode and phone are joined with no separator, then overwritten by the e-mail when
        // one is set, so the e-mail is what the user sees.
        binding.phoneNumber.setText(countryCode + phone);
        if (AppConfigHelper.isValid(gust_email)) {
            binding.phoneNumber.setText(gust_email);
        }

        // The mask runs on whichever text was set last, the e-mail included.
        MobileMask.applyMask(binding.phoneNumber);

    }

    private void startSmsUserConsent() {
        // A null sender lets SMS User Consent consider messages from any sender; success and
        // failure are both ignored, so a failed start only means no code is filled in
        // automatically.
        SmsRetrieverClient client = SmsRetriever.getClient(getActivity());
        client.startSmsUserConsent(null).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the consent prompt is handled here; a declined prompt or missing data leaves the
        // pin view untouched.
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == RESULT_OK) && (data != null)) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }

    private void getOtpFromMessage(String message) {
        // Takes the first run of four digits in the message, e.g. "Code 4821 expires" gives 4821;
        // a message without four consecutive digits changes nothing.
        Pattern otpPattern = Pattern.compile("(|^)\\d{4}");
        Matcher matcher = otpPattern.matcher(message);
        if (matcher.find()) {
            binding.txtPinEntry.setText(matcher.group(0));
        }
    }


    private void registerBroadcastReceiver() {
        // Only one receiver exists at a time: onStart may run repeatedly, and onStop unregisters
        // and nulls it so the next onStart builds a fresh one.
        if (smsBroadcastReceiver == null){
            smsBroadcastReceiver = new SmsBroadcastReceiver();
            smsBroadcastReceiver.smsBroadcastReceiverListener = new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
                @Override
                public void onSuccess(Intent intent) {
                    // The intent received here is the consent prompt; its result returns through
                    // onActivityResult under REQ_USER_CONSENT.
                    startActivityForResult(intent, REQ_USER_CONSENT);
                }

                @Override
                public void onFailure() {

                }
            };
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // Registration happens only on API 26 and above, and requires SmsRetriever's send
            // permission from the broadcaster; onStop catches the unregister error that a skipped
            // registration leads to.
            if (getActivity()!=null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    getActivity().registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            }
        }
    }

    /**
     * Check and request SMS permissions if not granted.
     */
    private void checkAndRequestPermissions() {
        // The request is made when either permission is missing and asks for both together.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            // Request permissions
            requestPermissions(
                    new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS},
                    MY_PERMISSIONS_REQUEST_SMS
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_SMS) {
            // Check if permissions are granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startSmsUserConsent(); // Permission granted, start SMS user consent
            } else {
                // Handle permission denial
                Log.d("VerifyCheckoutFragment", "onRequestPermissionsResult: SMS permissions are required to proceed.");
            }
        }
    }
    /**
     * The spinner replaces the button text until the observer restores it. finalMobileNumber is
     * kept on the fragment, while the request itself takes the countryCode field and the phone as
     * passed.
     */
    private void verifyOtpPhone(String countryCode, String phone, String code) {

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.sendOtpButton.setText("");
        finalMobileNumber = StringUtils.getFormattedMobileNumber(countryCode, phone.replaceAll(" ", ""), false);
        if (AppConfigHelper.isNumeric(code)) {
            code = AppConfigHelper.convertToEnglishNumbers(code);

        }

        // Each call returns a new LiveData observed with the fragment as owner, so the result
        // reaches verifyMobileCode only while the fragment is at least started.
        authenticationViewModel
                .verifyMobileCode(this.countryCode, phone, mOtpId, code)
                .observe(VerifyCheckoutFragment.this, verifyMobileCode);
    }
    /**
     * Same flow as the phone route but with no number formatting or digit conversion; the result
     * lands in verifyEmailCode.
     */
    private void verifyOtpEmail(String email, String code) {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.sendOtpButton.setText("");
        authenticationViewModel
                .verifyEmailCode(email, mOtpId, code)
                .observe(VerifyCheckoutFragment.this, verifyEmailCode);
    }

    /**
     * Handles the phone check result; the isAdded guard comes first because every branch touches
     * the activity or its resources.
     */
    Observer<ObjectBaseResponse<VerificationCodeResponse>> verifyMobileCode = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
        @Override
        public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
            if (!isAdded())
                return;
            binding.progressBar.setVisibility(View.GONE);
            binding.sendOtpButton.setText(getActivity().getResources().getString(R.string.lblverify));
            // A null response counts as a failure.
            if (response != null && response.getStatus()) {
                //Clear timer
                cancelTimers();

                // Success path: the countdown is stopped, the country code, phone and otp id are
                // cached, the server message is shown, and the id and entered code go onto the
                // cached guest info, which must exist by now. The back stack is cleared before
                // setGustData switches steps.
                CheckoutCacheManger.getInstance().setGustCountryCodeMobile(countryCode);
                CheckoutCacheManger.getInstance().setGustMobile(phone, mOtpId);
                CustomToastMessage.showCustomToast(getActivity(), response.getMessage(), "success");
                CheckoutCacheManger.getInstance().getGustCheckoutInformation().setOtpId(mOtpId);
                CheckoutCacheManger.getInstance().getGustCheckoutInformation().setOtpText(pinCode);
                ((NewCheckoutActivity) getActivity()).clearFragmentBackStack();
                setGustData();

            } else {
                // Failure path: the pin is cleared and flagged, and SMS consent is started again
                // so a fresh code can fill it in.
                binding.txtPinEntry.setText(null);
                binding.txtPinEntry.setError(true);
                binding.txtPinEntry.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));
                binding.txtPinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
                startSmsUserConsent();
            }

        }
    };


    /**
     * Mirrors verifyMobileCode for the e-mail route, but caches the e-mail with the otp id instead
     * of the phone and shows no toast.
     */
    Observer<ObjectBaseResponse<VerificationCodeResponse>> verifyEmailCode = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
        @Override
        public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
            if (!isAdded())
                return;
            binding.progressBar.setVisibility(View.GONE);
            binding.sendOtpButton.setText(getActivity().getResources().getString(R.string.lblverify));
            if (response != null && response.getStatus()) {
                //Clear timer
                cancelTimers();

                CheckoutCacheManger.getInstance().setGustCountryCodeMobile(countryCode);
                CheckoutCacheManger.getInstance().setGustEmail(gust_email, mOtpId);
                CheckoutCacheManger.getInstance().getGustCheckoutInformation().setOtpId(mOtpId);
                CheckoutCacheManger.getInstance().getGustCheckoutInformation().setOtpText(pinCode);
                ((NewCheckoutActivity) getActivity()).clearFragmentBackStack();
                setGustData();

            } else {
                binding.txtPinEntry.setText(null);
                binding.txtPinEntry.setError(true);
                binding.txtPinEntry.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));
                binding.txtPinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
                startSmsUserConsent();
            }

        }
    };

    /**
     * Does nothing before onResume first creates a timer; cancel discards scheduled ticks, after
     * which this Timer cannot be reused.
     */
    private void cancelTimers() {
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }
    }
    @Override
    public void onStop() {
        // Stops the countdown and unregisters the receiver, so no consent prompt is launched while
        // the fragment is stopped.
        cancelTimers();
        if (smsBroadcastReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered; it is caught and the field is still cleared.
            try {
                if (getActivity() != null)
                    getActivity().unregisterReceiver(smsBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            smsBroadcastReceiver = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        super.onDestroy();
    }
    @Override
    public void onStart() {
        super.onStart();
        startSmsUserConsent();
        registerBroadcastReceiver();
    }
    /**
     * Each resume updates the host's title and progress, focuses the pin, and replaces any
     * countdown with a fresh 60-second one whose first tick comes one second later.
     */
    @Override
    public void onResume() {
        ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(1, 2);
        binding.txtPinEntry.focus();
        cancelTimers();
        // Handler is created on the main thread here, so the ticks it posts update views on that
        // thread.
        handler = new Handler();
        timer = new Timer();
        task = new OtbTimerTask(binding.otpTimerLabel, binding.sendAgainLabel, 60);
        timer.scheduleAtFixedRate(task, 1000, 1000);
        super.onResume();
    }

    @Override
    public void onPause() {
        cancelTimers();
        super.onPause();
    }

    /**
     * Hiding stops the countdown; showing again starts a full 60 seconds, but only once onResume
     * has created handler.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        cancelTimers();
        if (!hidden && handler != null) {
            timer = new Timer();
            task = new OtbTimerTask(binding.otpTimerLabel, binding.sendAgainLabel, 60);
            timer.scheduleAtFixedRate(task, 1000, 1000);
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Counts down on the Timer thread and posts each tick to handler. From 60, ticks show 59 down
     * to 0 over 60 seconds; the 61st tick finds 0, cancels the task and enables resend, about 61
     * seconds after the start.
     */
    class OtbTimerTask extends TimerTask {
        private TextView label;
        private TextView button;
        private int seconds;

        OtbTimerTask(TextView label, TextView button, int seconds) {
            this.label = label;
            this.button = button;
            this.seconds = seconds;
        }

        public void run() {
            handler.post(new Runnable() {
                public void run() {
                    // Expired: the task cancels itself, re-enables the resend label and shows the
                    // did-not-get-code text; from the second resend onward, the timer layout is
                    // replaced by the e-mail verification card.
                    if (seconds <= 0) {
                        cancel();

                        button.setEnabled(true);
                        button.setTextColor(Color.parseColor("#0052cc"));
                        label.setText(R.string.did_not_get_code);
                        if (resendTimes >= 2) {
                            binding.verifyByEmailCard.setVisibility(View.VISIBLE);
                            binding.otpTimerLayout.setVisibility(View.GONE);
                        }
                        return;
                    }

                    seconds--;
                    // The remaining seconds are formatted into timer_text.
                    label.setText(getString(R.string.timer_text, seconds));
                }
            });
        }
    }

    /**
     * Requests a new code; mobileNumber is the phone field passed by the resend listener, and the
     * spinner replaces the button text until the response arrives.
     */
    private void requestOtpPhone(String mobileNumber) {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.sendOtpButton.setText("");
        // A guest verifying by e-mail is sent the new code by e-mail. Observed with the view
        // lifecycle as owner. The isAdded() guard still comes first.
        (AppConfigHelper.isValid(gust_email) ? authenticationViewModel.generateOtpEmail(gust_email)
                : authenticationViewModel.requestMobileVerificationCode(countryCode, mobileNumber, "new_checkout")).observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> rsp) {
                if (!isAdded())
                    return;
                // Counted before the response is checked, so failed resends also move toward the
                // e-mail fallback.
                resendTimes++;
                // The new code goes with the id of this response, so later checks send that id.
                if (rsp != null && rsp.getResponse() != null && AppConfigHelper.isValid(rsp.getResponse().getOtp_id()))
                    mOtpId = rsp.getResponse().getOtp_id();
                // The resend label is disabled and recoloured, then a new 60-second countdown
                // replaces the old timer and will enable the label again when it ends.
                binding.progressBar.setVisibility(View.GONE);
                binding.sendOtpButton.setText(getActivity().getResources().getString(R.string.lblverify));
                binding.sendAgainLabel.setEnabled(false);
                binding.sendAgainLabel.setTextColor(Color.parseColor("#c0ccda"));
                timer.cancel();
                timer = new Timer();
                task = new OtbTimerTask(binding.otpTimerLabel, binding.sendAgainLabel, 60);
                timer.scheduleAtFixedRate(task, 1000, 1000);
            }
        });
    }

    /**
     * Wires the verify button, the resend label, the e-mail fallback button and the pin view.
     */
    private void init_click_listener() {
        binding.sendOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a four-character entry is verified; anything shorter is ignored without
                // feedback.
                pinCode = binding.txtPinEntry.getText().toString();

                if (pinCode.length() == 4) {

                    // The e-mail route is taken whenever gust_email is valid.
                    if (AppConfigHelper.isValid(gust_email))
                        verifyOtpEmail(gust_email, pinCode);
                    else
                        verifyOtpPhone(countryCode, phone, pinCode);

                }


            }
        });
        binding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOtpPhone(phone);
            }
        });
        binding.warningTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // E-mail fallback: the sheet verifies an e-mail itself and reports it with its own
                // code, which is cached with the e-mail, while the guest info keeps this screen's
                // otp id and last entered pin.
                EmailVerificationBottomSheetDialog emailVerificationBottomSheetDialog = new EmailVerificationBottomSheetDialog("", new EmailVerificationBottomSheetDialog.BottomSheetListener() {
                    @Override
                    public void OnEmailVerified(String email, String otpCode) {
                        cancelTimers();
                        CheckoutCacheManger.getInstance().setGustCountryCodeMobile(countryCode);
                        CheckoutCacheManger.getInstance().setGustEmail(email, otpCode);
                        CheckoutCacheManger.getInstance().getGustCheckoutInformation().setOtpId(mOtpId);
                        CheckoutCacheManger.getInstance().getGustCheckoutInformation().setOtpText(pinCode);
                        ((NewCheckoutActivity) getActivity()).clearFragmentBackStack();
                        setGustData();
                    }
                });
                if (!emailVerificationBottomSheetDialog.isVisible() && !emailVerificationBottomSheetDialog.isAdded()) {
                    // Pending fragment transactions are flushed before the sheet is shown.
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                    emailVerificationBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "emailVerificationBottomSheetDialog");
                }

            }
        });
        PinEntryEditText pinEntry = binding.txtPinEntry;
        if (pinEntry != null) {
            pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {


                    // Reaching four characters enables the button and verifies at once without a
                    // tap; a shorter entry disables the button and resets its tint.
                    if (str.length() == 4) {
                        pinCode = str.toString();
                        binding.sendOtpButton.setEnabled(true);
                        binding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0052cc")));
                        binding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                        if (AppConfigHelper.isValid(gust_email))
                            verifyOtpEmail(gust_email, str.toString());
                        else
                            verifyOtpPhone(countryCode, phone, str.toString());

                    } else {
                        binding.sendOtpButton.setEnabled(false);
                        binding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#e5e9f2")));
                        binding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    }
                }
            });
        }
        binding.txtPinEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the pin view restores the normal pin background after an error.
                pinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));

            }
        });
    }

    private void setGustData() {
        // set gust data in the CheckoutCacheManger to be ready if user process with Checkout as a Guest
        CheckoutCacheManger.getInstance().setGustData(gust_email, "", "", countryCode, "", false);
        // Logs an analytics event with the current language; its names and labels are fixed
        // strings.
        FirebaseEventHelper.FirebaseTrackingEventWithLang("newsletter confirmation", "unsubscribe",languageCD, FirebaseEventHelper.Newsletter_Subscription_Unsubscribe);
        // Guest mode is set before the switch, so the next step already sees it.
        CheckoutCacheManger.getInstance().setGust(true);

        // A virtual cart goes to step 8 and any other cart to step 11.
        if (AddToCartManger.getInstance().getCart().isIs_virtual())
            ((NewCheckoutActivity) requireActivity()).switchFragment(8);
        else
            ((NewCheckoutActivity) requireActivity()).switchFragment(11);
    }
}
