/*
 * Runs a bottom sheet that links a discount card to the shopping cart in three steps driven by the
 * send button: request a one-time code for the entered phone number, verify the 4-digit code, then
 * submit the card number with the verified phone and cart id. The fields otp_id, isPhoneVerified
 * and isCodeVerified record which step is current. A text watcher on the country code and phone
 * fields resets everything to step one if either changes after a code was sent. A Timer counts
 * down the resend window and posts each tick to a main-thread Handler. On success the listener is
 * told and the sheet closes.
 */
package com.ixtara.jarirapp.dialogs;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.CartDiscountCardDialogBinding;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.interfaces.CartInterface;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.Collections;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;

public class CartDiscountCardBottomSheet extends BottomSheetDialogFragment {

    CartDiscountCardDialogBinding dialogBinding;
    protected Handler handler;
    /**
     * Set from a successful code request and passed to the code check; it stays null until a code
     * is sent, and the text watcher treats non-null as "a code is pending" when deciding whether
     * an edit must reset the flow.
     */
    private String otp_id;
    private CartViewModel cartViewModel;
    AuthenticationViewModel authenticationViewModel;
    private Timer otpPhoneTimer;
    /**
     * Together with isCodeVerified this picks the send button's action: both false requests a
     * code, only this true verifies the code, and both true submits the discount card.
     */
    private boolean isPhoneVerified = false;
    private boolean isCodeVerified = false;
    /**
     * Filled only by the pin listener when exactly four characters are entered, and sent as the
     * code in verifyOtp.
     */
    private String pinCode = "";
    /**
     * Snapshots of the fields taken when a code is sent; verifyOtp and verifyDiscountCard use
     * these rather than the live fields, and the watcher compares the live text against them.
     */
    private String countryCode = "";
    private String phoneNumber = "";

    /**
     * Receives the updated cart after a card is added; it is null when the no-argument constructor
     * is used, in which case success only shows a message and dismisses.
     */
    private CartInterface mListener;

    /**
     * Leaves mListener null, so the sheet still works but no caller learns about an added
     * discount.
     */
    public CartDiscountCardBottomSheet(){

    }

    public CartDiscountCardBottomSheet(CartInterface mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Blocks back-press and outside-touch dismissal, so the close button and a successful card
        // submission are the paths in this code that call dismiss.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Puts focus on the pin entry each time the sheet resumes, including while the code
        // section is still hidden.
        dialogBinding.txtPinEntry.focus();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so no more ticks are posted to views of a destroyed sheet.
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Discount PopUp");
        // The binding must exist before init runs, since init wires listeners on its views and
        // onResume later uses it.
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.cart_discount_card_dialog, container, false);
        View view = dialogBinding.getRoot();
        init();
        return view;
    }

    private void init() {
        // Scoped to the activity, so the cart view model is shared with other screens of the same
        // activity rather than owned by this sheet.
        cartViewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);
        cartViewModel.setActivity(this.getActivity());
        // Scoped to this fragment, so the authentication view model lives only as long as the
        // sheet.
        authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());
        getCountryCodes();
        dialogBinding.sendButton.setText(R.string.login_btnsendotp);

        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Stays disabled until the text watcher enables it after the country code or phone number
        // is edited.
        dialogBinding.sendButton.setEnabled(false);

        dialogBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Normalises the typed number: trims it, drops spaces and every '+', then removes
                // a leading '0'. For example, "050 123 4567" becomes "501234567".
                String mobile = dialogBinding.phoneNumber.getText().trim()
                        .replace(" ", "")
                        .replaceAll("\\+", "")
                        .replaceFirst("^0", "");
                // Step one checks fields in order and stops at the first error: country code,
                // empty number, invalid number, then empty card number; only when all pass is a
                // code requested.
                if (!isPhoneVerified) {
                    if (dialogBinding.countryCode.getText().isEmpty()) {
                        dialogBinding.countryCode.setError(getString(R.string.field_required));
                    } else if (mobile.isEmpty()) {
                        dialogBinding.phoneNumber.setError(getString(R.string.field_required));
                    } else if (!ValidationManager.getInstance().validMobile(getContext(), mobile)) {
                        dialogBinding.phoneNumber.setError(getString(R.string.invalid_mobile_number));
                    } else if (dialogBinding.jarirDiscountCardEt.getText().isEmpty()) {
                        dialogBinding.jarirDiscountCardEt.setError(getString(R.string.field_required));
                    } else {
                        generateOtp();
                    }
                } else if (isPhoneVerified && !isCodeVerified) {
                    verifyOtp();
                } else if (isPhoneVerified && isCodeVerified) {
                    // Step three re-checks the card field because it may have been cleared after
                    // step one passed.
                    if (!StringUtils.isEmpty(dialogBinding.jarirDiscountCardEt.getText())) {
                        dialogBinding.jarirDiscountCardEt.setError(null);
                        verifyDiscountCard();
                    } else {
                        dialogBinding.jarirDiscountCardEt.setError(getString(R.string.lbldiscountcardno));
                    }

                }
            }
        });
        dialogBinding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a new code; generateOtp cancels the old countdown and starts a fresh one
                // on success.
                generateOtp();
            }
        });
        //pin code pop up action.
        dialogBinding.txtPinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                // Only a full four-character pin triggers verification and enables the button;
                // anything shorter keeps focus on the entry and disables it.
                if (str.length() == 4) {
                    pinCode = str.toString();
                    verifyOtp();
                    dialogBinding.sendButton.setEnabled(true);
                } else {
                    dialogBinding.txtPinEntry.focus();
                    dialogBinding.sendButton.setEnabled(false);
                }
            }
        });
        // The same watcher handles both fields, so editing either one runs the reset or enable
        // logic.
        dialogBinding.countryCode.addTextChangedListener(watcher);
        dialogBinding.phoneNumber.addTextChangedListener(watcher);
    }

    private void getCountryCodes() {
        MasterDataViewModel masterDataViewModel = new ViewModelProvider(this).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(this.getActivity());
        masterDataViewModel.getPhoneCodes().observe(getActivity(), new Observer<ArrayBaseResponse<CountryIsdCodeItem>>() {
            @Override
            public void onChanged(ArrayBaseResponse<CountryIsdCodeItem> response) {
                if (response != null) {
                    try {
                        // Sorts the returned list in place before caching it, so the cached list
                        // and the dropdown share the same order.
                        Collections.sort(response.getResponse());
                        CacheManger.getInstance().setCountryPhoneCodeItemList(response);
                        ArrayAdapter<CountryIsdCodeItem> arrayAdapter = new ArrayAdapter<CountryIsdCodeItem>(getActivity(), android.R.layout.simple_dropdown_item_1line, response.getResponse());
                        dialogBinding.countryCode.setAdapter(arrayAdapter);
                        dialogBinding.countryCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBinding.countryCode.showDropDown();
                            }
                        });
                        dialogBinding.countryCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                try {
                                    Object item = parent.getItemAtPosition(position);
                                    if (item == null)
                                        return;
                                    CountryIsdCodeItem temp = (CountryIsdCodeItem) item;
                                    // Shows the chosen code with a leading "+", e.g. an item with
                                    // isd code "20" fills the field with "+20".
                                    dialogBinding.countryCode.setText("+" + temp.getIsdCode());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void generateOtp() {
        // With no network nothing happens: no loading state and no message.
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            dialogBinding.sendButton.setState(StateMaterialDesignButton.STATE_LOADING);
            String mobile = dialogBinding.phoneNumber.getText().trim()
                    .replace(" ", "").replaceAll("\\+", "").replaceFirst("^0", "");
            // The country code is sent as shown in the field, including any "+", while the phone
            // number is normalised the same way as in the send button handler.
            authenticationViewModel.generateOtpPhoneRegister(dialogBinding.countryCode.getText(), mobile)
                    .observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponse) {
                            // The observer is bound to this sheet's view and stops with it.
                            // Returning early still avoids getString, getResources and getDialog
                            // calls on a detached fragment.
                            if (!isAdded()) return;
                            dialogBinding.sendButton.setState(StateMaterialDesignButton.STATE_NORMAL);

                            if (verificationCodeResponse != null) {
                                if (verificationCodeResponse.getStatus()) {
                                    isPhoneVerified = true;
                                    // Created inside a LiveData callback, which runs on the main
                                    // thread, so timer ticks posted to it update the views on that
                                    // thread.
                                    handler = new Handler();
                                    // A cancelled Timer cannot schedule new tasks, so any old
                                    // countdown is cancelled and a new Timer is created for each
                                    // successful send.
                                    cancelTimers();
                                    otpPhoneTimer = new Timer();
                                    otpPhoneTimer.scheduleAtFixedRate(new PhoneOtpTimerTask(dialogBinding, 60), 1000, 1000);
                                    otp_id = verificationCodeResponse.getResponse().getOtp_id();
                                    dialogBinding.secondViewLayout.setVisibility(View.VISIBLE);
                                    countryCode = dialogBinding.countryCode.getText();
                                    // This snapshot drops spaces and "+" but keeps a leading "0",
                                    // unlike the number sent with the request; e.g. "050 123 4567"
                                    // is stored as "0501234567".
                                    phoneNumber = dialogBinding.phoneNumber.getText().trim()
                                            .replace(" ", "").replaceAll("\\+", "");
                                    String phoneNumberFormatted = com.ixtara.jarirapp.helpers.assets.StringUtils.getFormattedMobileNumber(countryCode,
                                            phoneNumber, false);
                                    dialogBinding.descriptionTextOtp.setText(getString(R.string.verify_lblphone) + " " + phoneNumberFormatted);
                                    dialogBinding.sendButton.setText(getString(R.string.lblverify));
                                    dialogBinding.sendButton.setEnabled(false);
                                    dialogBinding.txtPinEntry.focus();
                                } else {
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),
                                            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(),
                                            "error",
                                            verificationCodeResponse.getMessage());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Cancelling is repeatable, so calling this with an already cancelled timer, or with none, has
     * no effect beyond the null check.
     */
    private void cancelTimers() {
        if (otpPhoneTimer != null) {
            otpPhoneTimer.purge();
            otpPhoneTimer.cancel();
        }
    }

    private void verifyOtp() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            dialogBinding.sendButton.setState(StateMaterialDesignButton.STATE_LOADING);
            // Uses the snapshots from the successful send, not the live fields, so the code is
            // checked against the number it was sent to.
            authenticationViewModel.verifyMobileCode(countryCode, phoneNumber, otp_id, pinCode)
                    .observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                            if (!isAdded()) return;
                            dialogBinding.sendButton.setState(StateMaterialDesignButton.STATE_NORMAL);

                            if (response != null) {
                                if (response.getStatus()) {
                                    // Moves the flow to step three: the code section is hidden and
                                    // the button now submits the card.
                                    isCodeVerified = true;
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(),
                                            "success",
                                            response.getMessage());
                                    dialogBinding.secondViewLayout.setVisibility(View.GONE);
                                    dialogBinding.sendButton.setText(getString(R.string.lbladdjarircard));
                                } else {
                                    // A rejected code clears the pin and marks it in error, so a
                                    // new four-character entry triggers another check.
                                    dialogBinding.txtPinEntry.setText(null);
                                    dialogBinding.txtPinEntry.setError(true);
                                    dialogBinding.txtPinEntry.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));
                                    dialogBinding.txtPinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));

                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(),
                                            "error",
                                            response.getMessage());

                                }
                            }
                        }
                    });
        }
    }

    /**
     * Dismisses the sheet when it is dragged fully hidden; slide progress is ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Counts down a fixed number of seconds; each Timer tick only posts a Runnable, so all view
     * changes happen on the Handler's thread.
     */
    class PhoneOtpTimerTask extends TimerTask {
        private CartDiscountCardDialogBinding dialogBinding;
        private int seconds;

        PhoneOtpTimerTask(CartDiscountCardDialogBinding dialogBinding, int seconds) {
            this.dialogBinding = dialogBinding;
            this.seconds = seconds;
        }

        @Override
        public void run() {

            handler.post(new Runnable() {
                 public void run() {
                     try {
                         // Starting at 60, the first tick shows 59 and the sixtieth shows 0; the
                         // next tick finds 0, stops the task and turns the label into the resend
                         // prompt.
                         if (seconds <= 0) {
                             // Resolves to this TimerTask's cancel, stopping only this countdown;
                             // the Timer itself is released in cancelTimers.
                             cancel();
                             dialogBinding.sendAgainLabel.setEnabled(true);
                             dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                             dialogBinding.otpTimerLabel.setText(R.string.lblnotrecieve);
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

    /**
     * Submits the discount card using the phone snapshots from the verified code step plus the
     * cart id and a store parameter from the shared Retrofit client.
     */
    private void verifyDiscountCard() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {

            dialogBinding.sendButton.setState(StateMaterialDesignButton.STATE_LOADING);
            JsonObject params = new JsonObject();
            // Removes every "+" from the stored code before sending, e.g. "+20" becomes "20"; this
            // also changes the field used by the watcher's comparison.
            if(countryCode.startsWith("+")){
                countryCode = countryCode.replace("+","");
            }
            params.addProperty("card_isd_code", countryCode);
            params.addProperty("card_mobile_number", phoneNumber);
            params.addProperty("cartId", SharedPreferencesManger.getInstance(getActivity()).getCartId());
            params.addProperty("discount_card_number", dialogBinding.jarirDiscountCardEt.getText());
            params.addProperty("s_id", RetrofitClient.getS_ID(RetrofitClient.getBaseStoreParamWeb()));
            cartViewModel.addShoppingCartDiscountCard(params)
                    .observe(getActivity(), new Observer<ObjectBaseResponse<CartResponse>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<CartResponse> response) {
                            if (!isAdded()) return;
                            dialogBinding.sendButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                            if (response != null) {
                                if (response.getStatus()) {
                                    // A successful status with no cart body returns with the
                                    // button back to normal, leaving the sheet open and the
                                    // listener not called.
                                    if(response.getResponse() == null)
                                    return;
                                    // The listener receives the cart response before the sheet
                                    // shows the success message and dismisses itself.
                                    if (mListener != null)
                                        mListener.onDiscountAdded(response);
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),
                                            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(),
                                            "success",
                                            response.getMessage());
                                    dismiss();
                                } else {
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),
                                            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(),
                                            "error",
                                            response.getMessage());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Reacts after every edit of the country code or phone number.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // If a code was sent and either field no longer matches its snapshot, the whole flow
            // resets: flags and snapshots cleared, countdown stopped, code section hidden and the
            // button back to requesting a code.
            if (otp_id != null && (!dialogBinding.countryCode.getText().equals(countryCode)
                    || !dialogBinding.phoneNumber.getText().equals(phoneNumber))) {
                otp_id = null;
                isPhoneVerified = false;
                isCodeVerified = false;
                dialogBinding.secondViewLayout.setVisibility(View.GONE);
                cancelTimers();
                dialogBinding.sendButton.setText(getResources().getString(R.string.login_btnsendotp));
                dialogBinding.txtPinEntry.setText("");
                countryCode = "";
                phoneNumber = "";
            } else if (dialogBinding.countryCode.getText().startsWith("966", 2)
                    || dialogBinding.countryCode.getText().startsWith("+966", 3)) {
                dialogBinding.sendButton.setEnabled(false);
                dialogBinding.phoneNumber.setError(getResources().getString(R.string.invalid_mobile_number));
            } else {
                // Any other edit tints the button with a fixed colour, enables it and clears the
                // phone error.
                dialogBinding.sendButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0052cc")));
                dialogBinding.sendButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                dialogBinding.sendButton.setEnabled(true);
                dialogBinding.phoneNumber.setError(null);
            }
        }
    };

}
