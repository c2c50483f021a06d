/*
 * Lets the user link a discount card by entering the card number, phone, email and iqama field,
 * then sends them to the server through UserViewModel.verifyDiscountCard. onCreateView fills the
 * form from the stored user and loads the country dial codes. A single TextWatcher keeps the
 * confirm button enabled only while the form validates. On confirm, processSaveChanges compares
 * the phone and email with the verified baseline fields: a changed phone opens an SMS code dialog,
 * then a changed email opens an email code dialog. Each accepted code updates the baseline and
 * calls processSaveChanges again until it reaches submission, and the reply type picks the message
 * and the DiscountCardNavigator view shown next.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.EmailVerificationDialogBinding;
import com.ixtara.jarirapp.databinding.FragmentLinkCardBinding;
import com.ixtara.jarirapp.databinding.MobileVerificationDialogBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.helpers.cms.DiscountCardNavigator;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.sms.EmailOtpTimerTask;
import com.ixtara.jarirapp.helpers.sms.PhoneOtpTimerTask;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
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
import com.ixtara.jarirapp.viewmodel.ui.DiscountCardViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Timer;

/**
 * Handles its own clicks: onClick dispatches on view id for the confirm button, the back arrow and
 * the apply-now label, the three views registered with this listener.
 */
public class LinkCardFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by every callback, including network observers registered on
     * the activity; those observers check isAdded() before touching it.
     */
    private FragmentLinkCardBinding binding;
    private DiscountCardViewModel discountCardViewModel;
    /**
     * Baseline values the form is compared against in processSaveChanges. They start from the
     * stored user, and an accepted phone code replaces the phone pair with the number that code
     * was requested for.
     */
    private String verifiedMobile = "", verifiedCountryCode = "", verifiedEmail = "";
    /**
     * Number and dial code last sent an SMS code by requestOtpPhone. verifyOtpPhone sends these,
     * not the dialog text, with the code, and copies them into the verified pair when the code is
     * accepted.
     */
    private String requestedMobile = "", requestedCountryCode = "";
    /**
     * Mobile number from the stored user, with the dial code removed when present, as shown in the
     * phone field by bindUserData.
     */
    private String phone = "";
    /**
     * isEmailVerified stays true for the life of this fragment once a code is accepted, so the
     * email dialog is never shown again; the phone dialog opens whenever the number differs from
     * the verified baseline. isVerifyPhone and isVerifyEmail are
     * per-dialog flags meaning a code has been sent, which switches the dialog button from
     * requesting a code to verifying it.
     */
    private boolean isEmailVerified = false, isVerifyPhone = false, isVerifyEmail = false;
    private String sourceRef = "linkDiscountCardSource";
    private Handler handler = new Handler();
    private UserViewModel userViewModel;
    /**
     * Latest address-field response for the selected country, stored by the observer in
     * getIsdCodeAndMobileFiled; it stays null until such a response arrives.
     */
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;
    private MasterDataViewModel masterDataViewModel;
    private AddressViewModel addressViewModel;
    /**
     * Empty until the phone-codes response arrives, so the country lookup in the first
     * bindUserData call matches nothing; the observer then replaces it with the sorted server list
     * and calls bindUserData again.
     */
    ArrayList<CountryIsdCodeItem> mCountryCodesList = new ArrayList<>();
    /**
     * Countdown timers for the SMS and email code dialogs; requesting either code passes both to
     * cancelTimers before starting a new one, and onDestroy does the same.
     */
    private Timer otpPhoneTimer;
    private Timer otpMailTimer;
    /**
     * Id returned by the last successful code request, phone or email. Each verify call sends it,
     * so a newer request of either kind replaces it.
     */
    String otpId = "";
    private AuthenticationViewModel authenticationViewModel;
    /**
     * Reassigned on every verify tap, so the field holds only the latest observer.
     */
    private Observer<ObjectBaseResponse<VerificationCodeResponse>> verifyMobileCodeObserver;
    private Observer<ObjectBaseResponse<VerificationCodeResponse>> verifyEmailCodeObserver;
    /**
     * Language label sent with the analytics events, set from the stored language preference in
     * onCreateView.
     */
    private String languageCD = "English";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLinkCardBinding.inflate(inflater, container, false);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Link Discount Card Screen");
        // Each view model comes from ViewModelProvider(this), so it is scoped to this fragment,
        // and repeated gets of a class return the same instance, as bindCountryCodeAdapter relies
        // on.
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());
        masterDataViewModel = new ViewModelProvider(this).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        discountCardViewModel = new ViewModelProvider(this).get(DiscountCardViewModel.class);
        binding.countryCode.setDropDownwidthAndChangeFlag(1000, true);
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
        // bindUserData runs before bindListeners, so filling the fields here does not trigger the
        // watcher; the second bindUserData call from the phone-codes observer can, since the
        // listeners are attached by then.
        bindUserData();
        bindCountryCodeAdapter();
        bindListeners();
        bindApplyLabel();
        return binding.getRoot();
    }

    /**
     * All five form fields share the one watcher, so any edit re-validates the whole form.
     */
    private void bindListeners() {
        binding.cardNumberField.addTextChangedListener(watcher);
        binding.countryCode.addTextChangedListener(watcher);
        binding.phoneNumber.addTextChangedListener(watcher);
        binding.emailField.addTextChangedListener(watcher);
        binding.iqamaField.addTextChangedListener(watcher);
        binding.confirmButton.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    /**
     * Fills email, dial code and phone from the stored user and records the shown values as the
     * verified baseline. Any exception, such as a missing user, is printed and leaves the
     * remaining steps undone.
     */
    private void bindUserData() {
        try {
            UserResponse user = SharedPreferencesManger.getInstance(getContext()).getUser();
            binding.emailField.setText(user.getEmail());
            // A dial code that AppConfigHelper.isValid rejects falls back to +966, the same
            // default used when stripping the number below.
            binding.countryCode.setText(!AppConfigHelper.isValid(user.getCountryCode()) ? "+966" : user.getCountryCode());
            // Compares the stored dial code without its plus against each item's ISD code,
            // ignoring case, and loads address fields for the first matching country.
            for (CountryIsdCodeItem item : mCountryCodesList) {
                if (item.getIsdCode().equalsIgnoreCase(user.getCountryCode().replace("+", ""))) {
                    getIsdCodeAndMobileFiled(item.getCountryCode());
                    break;
                }
            }
            // Trace with dial code +966 and stored number +966501234567: the number starts with
            // +966, so that prefix is replaced away and the phone field gets cutLeadingZero of
            // 501234567. A number without the prefix is only passed through cutLeadingZero.
            if (StringUtils.cutLeadingZero(user.getMobile_number()).startsWith(AppConfigHelper.isValid(user.getCountryCode()) ? user.getCountryCode() : "+966"))
                phone = StringUtils.cutLeadingZero(user.getMobile_number().replace(AppConfigHelper.isValid(user.getCountryCode()) ? user.getCountryCode() : "+966", ""));
            else
                phone = StringUtils.cutLeadingZero(user.getMobile_number());

            binding.phoneNumber.setText(phone);
            // The baseline is read back from the views rather than from the user object, so
            // processSaveChanges compares values in the same form the fields hold.
            verifiedCountryCode = binding.countryCode.getText();
            verifiedEmail = binding.emailField.getText();
            verifiedMobile = binding.phoneNumber.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Observes the phone-codes LiveData with the view lifecycle owner, so updates stop once the
     * view is destroyed.
     */
    private void bindCountryCodeAdapter() {
        // Local variable that shadows the field; ViewModelProvider(this) returns the same instance
        // onCreateView stored there.
        MasterDataViewModel masterDataViewModel = new ViewModelProvider(this).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        masterDataViewModel.getPhoneCodes().observe(getViewLifecycleOwner(), new Observer<ArrayBaseResponse<CountryIsdCodeItem>>() {
            @Override
            public void onChanged(ArrayBaseResponse<CountryIsdCodeItem> response) {
                if (response != null) {
                    try {
                        // On each non-null response the list, adapter and listeners are rebuilt,
                        // and bindUserData re-runs so the country lookup can now find a match and
                        // the baseline is re-read.
                        mCountryCodesList = response.getResponse();
                        Collections.sort(mCountryCodesList);
                        CacheManger.getInstance().setCountryPhoneCodeItemList(response);
                        ArrayAdapter<CountryIsdCodeItem> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, mCountryCodesList);
                        binding.countryCode.setAdapter(arrayAdapter);
                        bindUserData();
                        // Tapping the field opens the dropdown directly.
                        binding.countryCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.countryCode.showDropDown();
                            }
                        });
                        binding.countryCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                try {
                                    CountryIsdCodeItem selectedCountryCode = (CountryIsdCodeItem) parent.getItemAtPosition(position);
                                    // A null item from getItemAtPosition leaves the current
                                    // selection untouched.
                                    if (selectedCountryCode == null) return;
                                    getIsdCodeAndMobileFiled(selectedCountryCode.getCountryCode());
                                    // Writes the ISD code with a leading plus, the same form as
                                    // the +966 default in bindUserData, then clears the phone
                                    // because it was entered for the previous country; both
                                    // changes fire the watcher, which re-validates the form.
                                    binding.countryCode.setText("+"+selectedCountryCode.getIsdCode());
                                    binding.phoneNumber.setText("");
                                } catch (Exception ex) {
                                    ex.printStackTrace();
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

    /**
     * Appends the apply-now text to the label as a span that only recolours it and removes the
     * underline. The span's onClick is empty, so the tap is handled by the label's own click
     * listener, which routes to onClick.
     */
    private void bindApplyLabel() {
        SpannableString spannableString = new SpannableString(getString(R.string.apply_now));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            }
        };
        // The span covers the whole string, from 0 to its length.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.applyNewLabel.append(" ");
        binding.applyNewLabel.append(spannableString);
        binding.applyNewLabel.setOnClickListener(this);
    }

    /**
     * Runs only with a network. Each call attaches a new observer to the returned LiveData with
     * the activity as owner, so responses can arrive after this fragment's view is gone.
     */
    private void getIsdCodeAndMobileFiled(String phoneCode) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            LiveData<ArrayBaseResponse<AddressFieldsModel>> addressFieldModelResponse = masterDataViewModel.getAddressFiled(phoneCode);
            addressFieldModelResponse.observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> response) {
                    addressFieldModel = response;
                }
            });
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passes false as the first argument, while the confirm click passes true; this path
            // also passes the raw phone text, while confirm passes getMobileNumber.
            boolean validData = discountCardViewModel.validateLinkDiscountCardFields(false,getActivity(), binding.cardNumberField.getText(), binding.cardNumberField, binding.countryCode.getText(), binding.countryCode, binding.phoneNumber.getText(), binding.phoneNumber, binding.emailField.getText(), binding.emailField, binding.iqamaField.getText(), binding.iqamaField);
            // Enabled state and button colour change together, one colour when the form is valid
            // and another when it is not.
            if (validData) {
                binding.confirmButton.setEnabled(true);
                binding.confirmButton.setCardBackgroundColor(Color.parseColor("#0052cc"));
            } else {
                binding.confirmButton.setEnabled(false);
                binding.confirmButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            }
        }
    };

    @Override
    public void onDestroy() {
        try {
            // Any exception from cancelling the countdowns is only printed, so destruction always
            // continues to super.onDestroy.
            discountCardViewModel.cancelTimers(otpPhoneTimer, otpMailTimer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                // Validation uses the normalised number from getMobileNumber, but
                // processSaveChanges re-reads and normalises the field itself, so this value is
                // not passed on.
                String phoneNumber = getMobileNumber();
                boolean validData = discountCardViewModel.validateLinkDiscountCardFields(true,getActivity(), binding.cardNumberField.getText(), binding.cardNumberField, binding.countryCode.getText(), binding.countryCode, phoneNumber, binding.phoneNumber, binding.emailField.getText(), binding.emailField, binding.iqamaField.getText(), binding.iqamaField);
                if (validData) {
                    processSaveChanges();
                }
                break;
            case R.id.apply_new_label:
                // Navigation goes through the host activity only when it implements
                // DiscountCardNavigator; otherwise the tap does nothing.
                if (getActivity() instanceof DiscountCardNavigator) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("click", "apply for new card", languageCD, FirebaseEventHelper.Jarir_Dc_Apply);
                    ((DiscountCardNavigator) getActivity()).showNewCardView(false, "");
                }
                break;
            case R.id.back:
                if (getActivity() instanceof DiscountCardNavigator) {
                    ((DiscountCardNavigator) getActivity()).showMainCardView(false);
                }
                break;
        }
    }

    /**
     * Decides the next linking step: verify a changed phone first, then an unverified changed
     * email, and only then submit. It is re-entered from the verify observers after each accepted
     * code, so each pass moves one step forward.
     */
    private void processSaveChanges() {
        // Strip the Saudi country prefix or a leading zero from the entered number
        String phoneNumber = binding.phoneNumber.getText().trim().replace(" ", "").replaceAll("\\+", "").replaceFirst("^0", "");
        // Non-numeric text is left as it is. Trace: +966 501234567 loses its space and plus to
        // become 966501234567, which is numeric and starts with 966, leaving 501234567; 0501234567
        // loses its leading zero to 501234567 and matches no prefix.
        if (!AppConfigHelper.isNumeric(phoneNumber) && !phoneNumber.startsWith("+966")) {
        } else {
            if (phoneNumber.startsWith("+966"))
                phoneNumber = phoneNumber.substring(4);
            else if (phoneNumber.startsWith("966"))
                phoneNumber = phoneNumber.substring(3);
            else if (phoneNumber.startsWith("0"))
                phoneNumber = phoneNumber.substring(1);
        }
        String newEmail = binding.emailField.getText();
        String countryCode = binding.countryCode.getText();
        String cardNumber = binding.cardNumberField.getText();

        // Dial codes are compared after cutLeadingPlus and numbers after cutLeadingZero, so
        // formatting those helpers remove does not count as a change. Email is compared exactly,
        // so a change only in letter case also counts.
        boolean phoneChanged = !StringUtils.cutLeadingPlus(countryCode).equals(StringUtils.cutLeadingPlus(verifiedCountryCode)) || !StringUtils.cutLeadingZero(phoneNumber).equals(StringUtils.cutLeadingZero(verifiedMobile));
        boolean emailChanged = !newEmail.equals(verifiedEmail);
        // The phone check comes first: with both changed, only the phone dialog opens now, and the
        // email check waits for the re-entry after the phone code is accepted.
        if (phoneChanged) {
            showMobileVerificationDialog();
            return;
        }
        // Once isEmailVerified is set, later email edits skip this dialog and go straight to
        // submission.
        if (emailChanged && !isEmailVerified) {
            showEmailVerificationDialog();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);

        // Submits the normalised phone with the raw dial-code text. The observer is tied to the
        // activity, so it checks isAdded() before touching the binding.
        userViewModel.verifyDiscountCard(cardNumber, countryCode, phoneNumber, newEmail, binding.iqamaField.getText()).observe(getActivity(), new Observer<ObjectBaseResponse>() {
            @Override
            public void onChanged(ObjectBaseResponse response) {
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);
                if (response != null && response.getStatus() != null) {
                    // Status true alone does not count as linked: only the LINK_SUCCESS type
                    // refreshes the user and returns to the main card view. ALREADY_LINKED shows
                    // an info message and any other type an error, and both stay on this screen.
                    if (response.getStatus()) {
                        FirebaseEventHelper.FirebaseTrackingEvent("click", "link jarir card submit", FirebaseEventHelper.Jarir_Dc_Link_Submit, "success", languageCD);
                        if (response.getType().equals("COMMERCE_DISCOUNT_CARD_ACCOUNT_LINK_SUCCESS")) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),"success", response.getMessage());
                            if (getActivity() instanceof DiscountCardNavigator) {
                                ((DiscountCardNavigator) getActivity()).loadUserInfo();
                                ((DiscountCardNavigator) getActivity()).showMainCardView(true);
                            }
                        } else if (response.getType().equals("COMMERCE_DISCOUNT_CARD_ALREADY_LINKED_TO_EXISTING")) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),"info", response.getMessage());
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),"error", response.getMessage());
                        }
                    } else {
                        FirebaseEventHelper.FirebaseTrackingEvent("click", "link jarir card submit", FirebaseEventHelper.Jarir_Dc_Link_Submit, "failure", languageCD);
                        // A card and customer details mismatch refreshes the user and switches to
                        // the new-card view, handing over the entered card number.
                        if (response.getType().equals("COMMERCE_DISCOUNT_CARD_AND_CUSTOMER_DETAILS_MISMATCH")) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),"error", response.getMessage());
                            if (getActivity() instanceof DiscountCardNavigator) {
                                ((DiscountCardNavigator) getActivity()).loadUserInfo();
                                ((DiscountCardNavigator) getActivity()).showNewCardView(true, cardNumber);
                            }
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),"error", response.getMessage());
                        }
                    }
                } else {
                    // A null response or null status counts as a failure and shows the generic
                    // retry message.
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),"error", getString(R.string.error_try));
                    FirebaseEventHelper.FirebaseTrackingEvent("click", "link jarir card submit", FirebaseEventHelper.Jarir_Dc_Link_Submit, "failure", languageCD);
                }
            }
        });
    }


    /**
     * Builds a fresh dialog on each call, starting in request mode because isVerifyPhone is reset.
     * The same button first requests a code and, after a successful request, verifies it.
     */
    private void showMobileVerificationDialog() {
        isVerifyPhone = false;
        final MobileVerificationDialogBinding dialogBinding = MobileVerificationDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = builder.show();
        dialogBinding.verificationCodeText.focus();
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.sendOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In verify mode the dialog number is normalised as in processSaveChanges, but the
                // verify call itself sends the requestedMobile and requestedCountryCode pair
                // recorded by requestOtpPhone.
                if (isVerifyPhone) {
                    String phoneNumber = dialogBinding.phoneNumber.getText().trim().replace(" ", "").replaceAll("\\+", "").replaceFirst("^0", "");
                    if (!AppConfigHelper.isNumeric(phoneNumber) && !phoneNumber.startsWith("+966")) {
                    } else {
                        if (phoneNumber.startsWith("+966"))
                            phoneNumber = phoneNumber.substring(4);
                        else if (phoneNumber.startsWith("966"))
                            phoneNumber = phoneNumber.substring(3);
                        else if (phoneNumber.startsWith("0"))
                            phoneNumber = phoneNumber.substring(1);
                    }
                    final String mobileNumber = StringUtils.getFormattedMobileNumber(dialogBinding.countryCode.getText(), phoneNumber, true);
                    verifyOtpPhone(dialogBinding, dialog, mobileNumber);
                } else {
                    requestOtpPhone(dialogBinding);
                }
            }
        });

        dialogBinding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestOtpPhone(dialogBinding);
            }
        });

        // The number cannot be edited here. The dialog copies the main form's dial code and phone,
        // so the code goes to the number being saved.
        dialogBinding.phoneNumber.setFocusable(false);
        dialogBinding.countryCode.setText(binding.countryCode.getText());
        dialogBinding.phoneNumber.setText(binding.phoneNumber.getText());
        dialogBinding.verificationCodeText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                // Before a code is requested the button stays enabled; afterwards it is enabled
                // only when the pin has exactly 4 characters.
                if (str.length() == 4 || !isVerifyPhone) {
                    dialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0052cc")));
                    dialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    dialogBinding.sendOtpButton.setEnabled(true);
                } else {
                    dialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#e5e9f2")));
                    dialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    dialogBinding.sendOtpButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Same request-then-verify pattern as the phone dialog, with isVerifyEmail as the mode flag;
     * the email is copied from the main form and cannot be edited.
     */
    protected void showEmailVerificationDialog() {
        isVerifyEmail = false;
        final EmailVerificationDialogBinding dialogBinding = EmailVerificationDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = builder.show();
        dialogBinding.verificationCodeEmailText.focus();
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.sendOtpEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isVerifyEmail) {
                    verifyOtpMail(dialogBinding, dialog);
                } else {
                    requestOtpMail(dialogBinding);
                }
            }
        });

        dialogBinding.sendEmailAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestOtpMail(dialogBinding);
            }
        });

        dialogBinding.otpEmail.setFocusable(false);
        dialogBinding.otpEmail.setText(binding.emailField.getText());
        // A TextWatcher updates the button on every character: enabled at exactly 4 characters, or
        // at any length before a code has been requested.
        dialogBinding.verificationCodeEmailText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 4 || !isVerifyEmail) {
                    dialogBinding.sendOtpEmailButton.setCardBackgroundColor(Color.parseColor("#0052cc"));
                    dialogBinding.sendOtpEmailButton.setEnabled(true);
                } else {
                    dialogBinding.sendOtpEmailButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                    dialogBinding.sendOtpEmailButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Sends the code with the requested pair and the shared otpId. A rejected code clears the pin
     * and flags an error; an accepted one adopts the requested number as the verified baseline,
     * marks the phone field correct, closes the dialog and resumes processSaveChanges.
     */
    private void verifyOtpPhone(MobileVerificationDialogBinding dialogBinding, AlertDialog dialog, String mobileNumber) {
        dialogBinding.progressBar.setVisibility(View.VISIBLE);
        String code = dialogBinding.verificationCodeText.getText().toString();
        // Created for each verify tap so that it updates the dialog the tap came from.
            verifyMobileCodeObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponse) {
                    if (!isAdded()) return;
                    dialogBinding.progressBar.setVisibility(View.GONE);
                    if (verificationCodeResponse == null) {
                        // A null response is reported as a connection problem, anchored to the
                        // dialog's decor view.
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error", getString(R.string.error_in_internet_connection));
                    } else if (!verificationCodeResponse.getStatus()) {
                        dialogBinding.verificationCodeText.setText(null);
                        dialogBinding.verificationCodeText.setError(true);
                        dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));
                        dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error", verificationCodeResponse.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "success", verificationCodeResponse.getMessage());
                        binding.phoneNumber.setCorrect(true);
                        // Trace: baseline 501111111, field changed to 502222222. The request
                        // stored 502222222, so after this assignment the re-entered
                        // processSaveChanges sees no phone change and moves on to the email check.
                        verifiedMobile = requestedMobile;
                        verifiedCountryCode = requestedCountryCode;
                        // Dismisses only while the fragment is attached and the activity is not
                        // finishing.
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                            dialog.dismiss();
                        // Re-enters the save flow with the new baseline. It continues to the
                        // email check or to submission.
                        processSaveChanges();
                    }
                }
            };
        authenticationViewModel.verifyMobileCode(requestedCountryCode, requestedMobile, otpId, code).observe(getActivity(), verifyMobileCodeObserver);
    }


    /**
     * Normalises the dialog number as in processSaveChanges, formats it with the dial code only
     * for the on-screen label, and records the requested pair before asking for an SMS code,
     * passing new_discount_card.
     */
    private void requestOtpPhone(MobileVerificationDialogBinding dialogBinding) {
        String phoneNumber = dialogBinding.phoneNumber.getText().trim().replace(" ", "").replaceAll("\\+", "").replaceFirst("^0", "");
        if (!AppConfigHelper.isNumeric(phoneNumber) && !phoneNumber.startsWith("+966")) {
        } else {
            if (phoneNumber.startsWith("+966"))
                phoneNumber = phoneNumber.substring(4);
            else if (phoneNumber.startsWith("966"))
                phoneNumber = phoneNumber.substring(3);
            else if (phoneNumber.startsWith("0"))
                phoneNumber = phoneNumber.substring(1);
        }
        final String mobileNumber = StringUtils.getFormattedMobileNumber(dialogBinding.countryCode.getText(), phoneNumber, true);
        dialogBinding.progressBar.setVisibility(View.VISIBLE);
        // The requested number is kept apart from the baseline, which changes only once its code
        // is accepted.
        requestedMobile = phoneNumber;
        // The dial code comes from the main form, whose text the dialog copied when it opened.
        requestedCountryCode = binding.countryCode.getText();
        authenticationViewModel.requestMobileVerificationCode(requestedCountryCode, requestedMobile, "new_discount_card").observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponse) {
                if (!isAdded()) return;
                dialogBinding.progressBar.setVisibility(View.GONE);
                if (verificationCodeResponse == null) {
                    // Failures here pass an empty message type, unlike the verify paths, which
                    // pass error.
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));
                } else if (!verificationCodeResponse.getStatus()) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", verificationCodeResponse.getMessage());
                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", verificationCodeResponse.getMessage());
                    // On success the otp id is kept for the verify call and the dialog switches to
                    // verify mode. The button is relabelled and recoloured until a 4-character pin
                    // is entered, the code entry and timer appear, and resend is disabled.
                    otpId = verificationCodeResponse.getResponse().getOtp_id();
                    isVerifyPhone = true;
                    dialogBinding.sendOtpButton.setText(R.string.lblverify);
                    dialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#e5e9f2")));
                    dialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    dialogBinding.otpTimerLayout.setVisibility(View.VISIBLE);
                    dialogBinding.verificationCodeText.setVisibility(View.VISIBLE);
                    dialogBinding.willSendLayout.setVisibility(View.GONE);
                    dialogBinding.enterMobileCodeLabel.setVisibility(View.VISIBLE);
                    dialogBinding.enterMobileCodeLabel.setText(getString(R.string.enter_code_sent) + "  " + mobileNumber);
                    dialogBinding.sendAgainLabel.setEnabled(false);
                    dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#c0ccda"));
                    // Passes both earlier timers to cancelTimers, then starts a 60-second
                    // countdown task that runs every 1000 ms after a first delay of 1000 ms.
                    discountCardViewModel.cancelTimers(otpPhoneTimer, otpMailTimer);
                    otpPhoneTimer = new Timer();
                    int timerSec = 60;
                    otpPhoneTimer.scheduleAtFixedRate(new PhoneOtpTimerTask(getActivity(), dialogBinding,timerSec), 1000, 1000);
                }
            }
        });
    }

    /**
     * Normalisation used only for confirm-time validation. Trace: +966 501234567 becomes
     * 966501234567 once spaces and the plus are removed, then 501234567 once the leading 966 is
     * cut. Unlike processSaveChanges, it cuts 966 without a numeric check.
     */
    private String getMobileNumber() {
        return binding.phoneNumber.getText().trim().replace(" ", "").replaceAll("\\+", "").replaceFirst("^0", "").replaceFirst("^966", "");
    }

    /**
     * Validates the dialog email before any request; an invalid one gets an error on the field and
     * the method returns without showing progress.
     */
    private void requestOtpMail(EmailVerificationDialogBinding dialogBinding) {
        String email = dialogBinding.otpEmail.getText();
        if (!ValidationManager.getInstance().validEmail(getContext(), email)) {
            dialogBinding.otpEmail.setError(getString(R.string.incorrect_email));
            return;
        }
        dialogBinding.progressBar.setVisibility(View.VISIBLE);
        authenticationViewModel.generateOtpEmail(email).observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponse) {
                if (!isAdded()) return;
                dialogBinding.progressBar.setVisibility(View.GONE);

                if (verificationCodeResponse == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));
                } else if (!verificationCodeResponse.getStatus()) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", verificationCodeResponse.getMessage());
                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", verificationCodeResponse.getMessage());
                    // Shares otpId with the phone flow. The email countdown starts from 15 seconds
                    // and, like the phone one, first passes both timers to cancelTimers.
                    otpId = verificationCodeResponse.getResponse().getOtp_id();
                    isVerifyEmail = true;
                    dialogBinding.sendOtpEmailButtonText.setText(R.string.lblverify);
                    dialogBinding.otpEmailTimerLayout.setVisibility(View.VISIBLE);
                    dialogBinding.verificationCodeEmailText.setVisibility(View.VISIBLE);
                    dialogBinding.sendEmailAgainLabel.setEnabled(false);
                    dialogBinding.sendEmailAgainLabel.setTextColor(Color.parseColor("#c0ccda"));
                    discountCardViewModel.cancelTimers(otpPhoneTimer, otpMailTimer);
                    otpMailTimer = new Timer();
                    int timerSec = 15;
                    otpMailTimer.scheduleAtFixedRate(new EmailOtpTimerTask(getActivity(), dialogBinding,timerSec), 1000, 1000);
                }
            }
        });
    }

    /**
     * Sends the dialog email, the shared otpId and the entered code. On acceptance it sets
     * isEmailVerified, closes the dialog and re-enters processSaveChanges, which now passes the
     * email check and submits if the phone still matches its baseline.
     */
    private void verifyOtpMail(EmailVerificationDialogBinding dialogBinding, AlertDialog dialog) {
        dialogBinding.progressBar.setVisibility(View.VISIBLE);
        String email = dialogBinding.otpEmail.getText();
        String code = dialogBinding.verificationCodeEmailText.getText().toString();
        // Created for each verify tap so that it updates the dialog the tap came from.
            verifyEmailCodeObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponse) {
                    if (!isAdded()) return;
                    dialogBinding.progressBar.setVisibility(View.GONE);
                    if (verificationCodeResponse == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error", getString(R.string.error_in_internet_connection));
                    } else if (!verificationCodeResponse.getStatus()) {
                        // A rejected code clears the entry and flags it as an error, keeping the
                        // dialog open for another try.
                        dialogBinding.verificationCodeEmailText.setText(null);
                        dialogBinding.verificationCodeEmailText.setError(true);
                        dialogBinding.verificationCodeEmailText.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));
                        dialogBinding.verificationCodeEmailText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error", verificationCodeResponse.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "success", verificationCodeResponse.getMessage());
                        binding.emailField.setCorrect(true);
                        isEmailVerified = true;
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                            dialog.dismiss();
                        processSaveChanges();
                    }
                }
            };
        authenticationViewModel.verifyEmailCode(email, otpId, code).observe(getActivity(), verifyEmailCodeObserver);
    }

}
