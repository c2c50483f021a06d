/*
 * Runs a registration form in a bottom sheet that collects names, email, password and a phone
 * number, and requires a one-time-code verification before it will register the user, store the
 * session and open the home screen. On creation it sets up its view models, text and focus
 * listeners and password hints, then loads the shipping countries; the selected country's
 * verification method decides whether an SMS button or a separate email-verification field with
 * its own button is shown. Verification goes through the authentication view model: SMS sends a
 * code and opens an OTP sheet, while email first checks the address, then sends a code and opens
 * an email verification sheet. Each path ends by storing a verification id in otp_id.
 * isAllFieldsValid needs that id and the per-country phone rules before submit can register.
 * Picking another country or ISD code, or editing a verified email address, clears otp_id, so the
 * user has to verify again.
 */
package com.ixtara.jarirapp.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.RegisterBottomSheetLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own click listener, so one onClick dispatches by view id for submit, terms, business
 * account, close and both verification buttons.
 */
public class RegisterBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Null until onCreateView inflates the layout, so every helper that touches views must run
     * after that point.
     */
    RegisterBottomSheetLayoutBinding bind;
    AuthenticationViewModel authenticationViewModel;
    MasterDataViewModel masterDataViewModel;
    AddressViewModel addressViewModel;
    CheckoutViewModel checkoutViewModel;
    UserViewModel userViewModel;
    /**
     * Per-country rules for the ISD code and mobile fields, assigned asynchronously by
     * getIsdCodeAndMobileFiled. It is null until the first response arrives and is passed as is to
     * checkIsdCodeAndMobileFields.
     */
    private ArrayBaseResponse<AddressFieldsModel> addressPhoneValidationModel;
    /**
     * Id of the finished verification; empty means not verified. It is set by the OTP sheet
     * callbacks and by requestOtpID, cleared by a country or ISD pick and by edits to a checked
     * verify email, blocks isAllFieldsValid while blank, and is sent with the register call.
     */
    private String otp_id = "";

    /**
     * One-shot flags, so the form-start and form-complete analytics events fire at most once per
     * sheet instance.
     */
    private boolean isFormStart = false;
    private boolean isFormComplete = false;

    /**
     * Language label attached to every analytics event; onCreateView overwrites the default from
     * the stored language preference.
     */
    private String languageCD = "English";
    /**
     * One watcher shared by the email, confirm email, first name and last name fields; it must
     * exist before bindTextWatcher attaches it.
     */
    private TextWatcher watcher;
    /**
     * Empty until the shipping-country fetch returns; showAllowedIsdCodes checks for emptiness to
     * decide between building the ISD list and fetching first.
     */
    private List<Country> mCountries = new ArrayList<>();
    /**
     * Drives which verification view is shown and which ISD codes are offered; seeded from the
     * stored preference and replaced when the user picks from the country dropdown.
     */
    private Country mSelectedCountry;
    /**
     * Holds the login sheet opened from the "number already exists" prompt.
     */
    LoginBottomSheetDialog loginBottomSheetDialog;

    public RegisterBottomSheetDialog() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cancel disabled, back presses and outside taps don't close the sheet; only the
        // close button or a flow that calls dismiss does.
        setCancelable(false);
    }

    /**
     * Focus listeners validate a field when it loses focus. The password watchers revalidate on
     * every edit and may enable submit, but a false result leaves the submit button as it was.
     */
    private void bindTextWatcher() {
        bind.emailField.addTextChangedListener(watcher);
        bind.confirmEmailField.addTextChangedListener(watcher);
        bind.firstNameField.addTextChangedListener(watcher);
        bind.lastNameField.addTextChangedListener(watcher);

        bind.emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // In email-verification mode the verify field is visible and the main email pair
                // is hidden, so these checks only run in SMS mode.
                if (!hasFocus && bind.lyRegisterVerification.emailVerifyField.getVisibility() == View.GONE) {
                    String email = bind.emailField.getText().toString();
                    if (AppConfigHelper.isValid(email)) {
                        if (ValidationManager.getInstance().validEmail(getActivity(), email)) {
                            bind.emailField.setError(null);
                        } else {
                            bind.emailField.setError(getString(R.string.incorrect_email));
                        }
                    } else {
                        bind.emailField.setError(getString(R.string.lblemailrequired));
                    }
                }
            }
        });

        bind.confirmEmailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && bind.lyRegisterVerification.emailVerifyField.getVisibility() == View.GONE) {
                    String confirmEmail = bind.confirmEmailField.getText();
                    String email = bind.emailField.getText();
                    if (AppConfigHelper.isValid(confirmEmail)) {
                        if (ValidationManager.getInstance().validEmail(getActivity(), confirmEmail)) {
                            if (confirmEmail.equals(email)) {
                                bind.confirmEmailField.setError(null);
                            } else {
                                bind.confirmEmailField.setError(getString(R.string.emails_match));
                            }
                        } else {
                            bind.confirmEmailField.setError(getString(R.string.incorrect_email));
                        }
                    } else {
                        bind.confirmEmailField.setError(getString(R.string.lblemailrequired));
                    }
                }
            }
        });

        bind.firstNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Names are only checked for being non-blank through AppConfigHelper.isValid.
                if (!hasFocus) {
                    String firstName = bind.firstNameField.getText();
                    if (AppConfigHelper.isValid(firstName)) {
                        bind.firstNameField.setError(null);
                    } else {
                        bind.firstNameField.setError(getString(R.string.field_required));
                    }
                }
            }
        });

        bind.lastNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String lastName = bind.lastNameField.getText();
                    if (AppConfigHelper.isValid(lastName)) {
                        bind.lastNameField.setError(null);
                    } else {
                        bind.lastNameField.setError(getString(R.string.field_required));
                    }
                }
            }
        });

        bind.passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Three outcomes: blank resets the hints to their neutral state, failing the full
                // check shows the length error plus per-rule hints, and passing clears the error.
                String enterPass = s.toString();
                if (!AppConfigHelper.isValid(enterPass)) {
                    bindPasswordHints();
                } else if (!ValidationManager.getInstance().validPasswordFullCheck(getContext(), enterPass)) {
                    bind.passwordField.setError(getString(R.string.password_length));
                    validatePassword(enterPass);
                } else {
                    bind.passwordField.setError(null);
                    bindPasswordHints();
                }

                // Silent check with no errors shown; it can only turn the submit button on, never
                // off.
                boolean isValid = isAllFieldsValid(false);
                if (isValid) {
                    toggleVisibleRegisterBtn(true);
                }
            }
        });

        bind.confirmPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The form-complete event fires once, the first time the confirm password holds
                // text.
                if (AppConfigHelper.isValid(s.toString())) {
                    if (!isFormComplete && !bind.confirmPasswordField.getText().isEmpty()) {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("registration", "form complete", languageCD, FirebaseEventHelper.Registration_Form_Complete);
                        isFormComplete = true;
                    }
                }

                boolean isValid = isAllFieldsValid(false);
                if (isValid) {
                    toggleVisibleRegisterBtn(true);
                }
            }
        });

        // No visibility guard here, since this field is only in use when email verification is
        // shown.
        bind.lyRegisterVerification.emailVerifyField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String email = bind.lyRegisterVerification.emailVerifyField.getText().toString();
                    if (AppConfigHelper.isValid(email)) {
                        if (ValidationManager.getInstance().validEmail(getActivity(), email)) {
                            bind.lyRegisterVerification.emailVerifyField.setError(null);
                        } else {
                            bind.lyRegisterVerification.emailVerifyField.setError(getString(R.string.incorrect_email));
                        }
                    } else {
                        bind.lyRegisterVerification.emailVerifyField.setError(getString(R.string.lblemailrequired));
                    }
                }
            }
        });
    }

    /**
     * Submit starts disabled and verification enabled, because no otp_id exists yet.
     */
    private void bindListeners() {
        bind.submitButton.setOnClickListener(this);
        bind.termsText.setOnClickListener(this);
        bind.registerBusinessButton.setOnClickListener(this);
        bind.closeButton.setOnClickListener(this);
        bind.lyRegisterVerification.verificationEmailButton.setOnClickListener(this);
        bind.lyRegisterVerification.verificationSmsButton.setOnClickListener(this);

        // These two toggles run after the click listeners are attached, so the sheet opens with
        // verification available and registration locked.
        toggleVisibleRegisterBtn(false);
        toggleVisibleVerificationBtn(true);
    }

    /**
     * Checks every field without stopping at the first failure, so with isNeedError true all
     * errors appear at once. With false, no new errors are set, but errors on filled fields are
     * still cleared, and the phone-rule check below always runs.
     */
    private boolean isAllFieldsValid(boolean isNeedError) {
        boolean isValid = true;

        String firstName = bind.firstNameField.getText();
        String lastName = bind.lastNameField.getText();
        String email = bind.emailField.getText();
        String confirmEmail = bind.confirmEmailField.getText();
        String pass = bind.passwordField.getText();
        String confirmPass = bind.confirmPasswordField.getText();
        String countryCode = bind.lyRegisterVerification.countryCode.getText();
        String phoneNumber = bind.lyRegisterVerification.phoneNumber.getText();

        if (countryCode.isEmpty()) {
            if (isNeedError)
                bind.lyRegisterVerification.countryCode.setError(getString(R.string.field_required));
            isValid = false;
        } else {
            bind.lyRegisterVerification.countryCode.setError(null);
        }

        if (phoneNumber.isEmpty()) {
            if (isNeedError)
                bind.lyRegisterVerification.phoneNumber.setError(getString(R.string.field_required));
            isValid = false;
        } else {
            bind.lyRegisterVerification.phoneNumber.setError(null);
        }

        // Delegates ISD code and mobile-number validation to the address view model using the
        // rules loaded for the selected country.
        if (!addressViewModel.checkIsdCodeAndMobileFields(addressPhoneValidationModel, bind.lyRegisterVerification.countryCode, bind.lyRegisterVerification.phoneNumber, getActivity())) {
            isValid = false;
        }

        // Verification gate. With errors wanted, both the phone and verify-email fields get the
        // message; focus goes to the email field first and then the phone, so the phone field ends
        // up focused.
        if (!AppConfigHelper.isValid(otp_id)) {
            if (isNeedError) {
                bind.lyRegisterVerification.phoneNumber.setError(getString(R.string.dont_skip_verification));
                bind.lyRegisterVerification.emailVerifyField.setError(getString(R.string.dont_skip_verification));
                bind.lyRegisterVerification.emailVerifyField.requestFocus();
                bind.lyRegisterVerification.phoneNumber.requestFocus();
            }
            isValid = false;
        } else {
            bind.lyRegisterVerification.phoneNumber.setError(null);
            bind.lyRegisterVerification.emailVerifyField.setError(null);
        }

        if (firstName.isEmpty()) {
            if (isNeedError)
                bind.firstNameField.setError(getString(R.string.field_required));
            isValid = false;
        } else {
            bind.firstNameField.setError(null);
        }

        if (lastName.isEmpty()) {
            if (isNeedError)
                bind.lastNameField.setError(getString(R.string.field_required));
            isValid = false;
        } else {
            bind.lastNameField.setError(null);
        }

        // The main email pair is only checked when the verify field is hidden, because in email
        // mode the address comes from the verified field instead. In silent mode only emptiness
        // counts here; format and match are checked only with errors wanted.
        if (bind.lyRegisterVerification.emailVerifyField.getVisibility() == View.GONE) {
            if (email.isEmpty()) {
                if (isNeedError)
                    bind.emailField.setError(getString(R.string.lblemailrequired));
                isValid = false;
            } else if (isNeedError && ValidationManager.getInstance().validEmail(getActivity(), email)) {
                bind.emailField.setError(null);
            } else if (isNeedError) {
                bind.emailField.setError(getString(R.string.incorrect_email));
                isValid = false;
            }
            if (confirmEmail.isEmpty()) {
                if (isNeedError)
                    bind.confirmEmailField.setError(getString(R.string.lblemailrequired));
                isValid = false;
            } else if (isNeedError && email.equals(confirmEmail)) {
                bind.confirmEmailField.setError(null);
            } else if (isNeedError) {
                bind.confirmEmailField.setError(getString(R.string.emails_match));
                isValid = false;
            }
        }

        // Blank always fails. In silent mode a non-empty password only refreshes the hints and
        // does not change the result; the full strength check decides validity only when
        // isNeedError is true.
        if (pass.isEmpty()) {
            if (isNeedError) {
                bindPasswordHints();
            }
            isValid = false;
        } else if (isNeedError && ValidationManager.getInstance().validPasswordFullCheck(getContext(), pass)) {
            bind.passwordField.setError(null);
            bindPasswordHints();
        } else {
            validatePassword(pass);
            if (isNeedError) {
                bind.passwordField.setError(getString(R.string.password_length));
                validatePassword(pass);
                isValid = false;
            }
        }

        // Blank always fails; a mismatch with the password counts only when errors are wanted.
        if (confirmPass.isEmpty()) {
            if (isNeedError)
                bind.confirmPasswordField.setError(getString(R.string.password_required));
            isValid = false;
        } else if (isNeedError && pass.equals(confirmPass)) {
            bind.confirmPasswordField.setError(null);
        } else if (isNeedError) {
            bind.confirmPasswordField.setError(getString(R.string.match_passwords));
            isValid = false;
        }

        // When the password passes the full check, the hints are refreshed one last time so they
        // reflect the final state.
        if (AppConfigHelper.isValid(bind.passwordField.getText()) && ValidationManager.getInstance().validPasswordFullCheck(getContext(), pass))
            validatePassword(bind.passwordField.getText());

        return isValid;
    }

    /**
     * On a failing password, each of the five hints is flagged when its own rule fails. For
     * example, a password in lower-case letters only flags the upper-case, special-character and
     * number hints but not the lower-case one.
     */
    void validatePassword(String enterPass) {
        if (ValidationManager.getInstance().validPasswordFullCheck(getContext(), enterPass)) {
            bind.passwordField.setError(null);
            bindPasswordHints();
        } else {
            bind.passwordField.setPasswordHintMessagesAndColor(bind.passwordField.getText(),
                    getString(R.string.password_length), !ValidationManager.getInstance().validPasswordlength(getContext(), enterPass),
                    getString(R.string.password_upper_case), !ValidationManager.getInstance().validPasswordOneUpperCase(getContext(), enterPass),
                    getString(R.string.password_lower_case), !ValidationManager.getInstance().validPasswordOneLowerCase(getContext(), enterPass),
                    getString(R.string.password_special_char), !ValidationManager.getInstance().validPasswordOneSpecialChar(getContext(), enterPass),
                    getString(R.string.password_one_number), !ValidationManager.getInstance().validPasswordOneNumber(getContext(), enterPass));
        }
    }

    /**
     * Shows all five hints with every flag false; used when the field is empty or fully valid.
     */
    void bindPasswordHints() {
        bind.passwordField.setPasswordHintMessagesAndColor(bind.passwordField.getText(),
                getString(R.string.password_length), false,
                getString(R.string.password_upper_case), false,
                getString(R.string.password_lower_case), false,
                getString(R.string.password_special_char), false,
                getString(R.string.password_one_number), false);
    }

    /**
     * Any exception in a branch, such as a null activity, is caught and only printed, so a tap can
     * silently do nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.terms_text:
                    startActivity(WebViewActivity.goToTermOfUse(getContext()));
                    break;
                case R.id.close_button:
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("registration", "form abandonment", languageCD, FirebaseEventHelper.Registration_Form_Abandonment);
                    dismiss();
                    break;
                case R.id.submit_button:
                    // Runs the full check with errors shown; registration happens only when
                    // everything passes, the verification id included.
                    if (isAllFieldsValid(true))
                        doRegister();
                    break;
                case R.id.register_business_button:
                    // A fresh instance is never added or visible, so it is shown after flushing
                    // pending fragment transactions, and then this sheet dismisses itself.
                    CreateBusinessAccountBottomSheet createBusinessAccountBottomSheet = new CreateBusinessAccountBottomSheet();
                    if (!createBusinessAccountBottomSheet.isVisible() && !createBusinessAccountBottomSheet.isAdded()) {
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                        createBusinessAccountBottomSheet.show(getActivity().getSupportFragmentManager(), "createBusinessAccountBottomSheet");
                    }
                    dismiss();
                    break;
                case R.id.verification_email_button:
                // Both verification buttons share one handler, which picks SMS or email by the
                // selected country.
                case R.id.verification_sms_button:
                    applyVerification();
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows loading and snapshots the form. The email is taken from the main field in SMS mode and
     * from the verified field in email mode. The confirm-password text is sent as the password,
     * which the error-mode check has already matched against the password field. The result is
     * observed on this fragment's lifecycle.
     */
    private void doRegister() {
        bind.submitButton.setState(StateMaterialDesignButton.STATE_LOADING);
        fillRegistrationForm();
        final boolean isSubscribe = bind.offersCheckBox.isChecked();
        String email = bind.lyRegisterVerification.emailVerifyField.getVisibility() == View.GONE ? bind.emailField.getText() : bind.lyRegisterVerification.emailVerifyField.getText();
        authenticationViewModel.register(email, bind.firstNameField.getText(), bind.lastNameField.getText(),
                bind.lyRegisterVerification.countryCode.getText(), bind.lyRegisterVerification.phoneNumber.getText(), bind.confirmPasswordField.getText(),
                otp_id, isSubscribe).observe(this, registerObserver);
    }

    /**
     * Handles the register response: it resets the button, updates newsletter consent, records
     * analytics, stores the session and opens home on success, or shows the server or a generic
     * message on the dialog's window.
     */
    private Observer<ObjectBaseResponse<UserResponse>> registerObserver = new Observer<ObjectBaseResponse<UserResponse>>() {
        @Override
        public void onChanged(ObjectBaseResponse<UserResponse> response) {
            // The response can arrive after the sheet is gone; touching bind or resources after
            // that would fail, so the callback returns early.
            if (!isAdded())
                return;
            bind.submitButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            if (response != null) {
                if (response.getStatus()) {
                    // success register
                    boolean isSubscribe = bind.offersCheckBox.isChecked();
                    // The offers checkbox is read again here, and its value is passed as both
                    // consent flags; the consent call's result is observed but ignored.
                    if (isSubscribe) {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("newsletter confirmation", "success", languageCD, FirebaseEventHelper.Newsletter_Subscription_Subscribe);
                        // to subscribe
                        authenticationViewModel.updateCMP(response.getResponse().getEmail(),
                                response.getResponse().getMobileNumberWithCountryCode(true),
                                response.getResponse().getUserId(),
                                true,
                                true).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                            @Override
                            public void onChanged(ObjectBaseResponse objectBaseResponse) {
                            }
                        });
                    } else {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("newsletter confirmation", "unsubscribe", languageCD, FirebaseEventHelper.Newsletter_Subscription_Unsubscribe);
                        // to unsubscribe
                        authenticationViewModel.updateCMP(response.getResponse().getEmail(),
                                response.getResponse().getMobileNumberWithCountryCode(true),
                                response.getResponse().getUserId(),
                                false,
                                false).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                            @Override
                            public void onChanged(ObjectBaseResponse objectBaseResponse) {
                            }
                        });
                    }
                    GtmHelper.trackingUserRegistration(getActivity());
                    AdjustHelper.trackRegistrationValidationPassed();
                    // User, login flag and token are written before goToHome, so the next screen
                    // sees a logged-in session.
                    SharedPreferencesManger.getInstance(getActivity()).setUser(response.getResponse());
                    SharedPreferencesManger.getInstance(getActivity()).setIsLogin(true);
                    SharedPreferencesManger.getInstance(getActivity()).setToken(response.getResponse().getAccess_token());
                    goToHome();
                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "error", response.getMessage());
                }
            } else {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "error", getString(R.string.error_try));
            }
        }
    };

    /**
     * Snapshot of form values written by fillRegistrationForm just before the register call.
     */
    private String mMobileNumber;
    private String mEmail;
    private String mFirstName;
    private String mLastName;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Register PopUp");
        bind = (RegisterBottomSheetLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.register_bottom_sheet_layout, container, false);
        View view = bind.getRoot();

        // Each view model is scoped to this fragment with an application factory, so every sheet
        // instance gets its own. Most receive the host activity through setActivity; the address
        // view model does not.
        authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());

        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        masterDataViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());

        addressViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AddressViewModel.class);

        checkoutViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(getActivity());

        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

        // Fires the form-start event once, on the first edit of any of the four watched fields
        // made while the first name holds text.
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isFormStart) {
                    if (!bind.firstNameField.getText().isEmpty()) {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("registration", "form start", languageCD, FirebaseEventHelper.Registration_Form_Start);
                        isFormStart = true;
                    }
                }
            }
        };

        bindTextWatcher();
        bindListeners();
        bindPasswordHints();
        getShippingCountry();
        return view;
    }

    /**
     * Builds the formatted mobile number from the ISD code and number through StringUtils with its
     * flag set to false, and copies the email and names.
     */
    private void fillRegistrationForm() {
        String code = bind.lyRegisterVerification.countryCode.getText();
        String number = bind.lyRegisterVerification.phoneNumber.getText();
        mMobileNumber = StringUtils.getFormattedMobileNumber(code, number, false);
        mEmail = bind.emailField.getText();
        mFirstName = bind.firstNameField.getText();
        mLastName = bind.lastNameField.getText();
    }

    /**
     * Opens the main activity through AppConfigHelper, then dismisses; any exception is only
     * printed.
     */
    private void goToHome() {
        try {
            AppConfigHelper.goLoginActivity(getActivity(), MainActivity.class, true, false, 0);
            dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Seeds the country from stored preferences and shows its verification view right away. With a
     * network, it fetches the country list; each emission rebuilds the dropdown, restores the
     * stored country and loads its phone rules and ISD codes. Without a network nothing is fetched
     * and the dropdown stays empty.
     */
    private void getShippingCountry() {

        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());

        showEmailOrPhoneVerificationView();

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // Observed on the activity's lifecycle, which can outlive this sheet, hence the
            // isAdded guard.
            masterDataViewModel.getShippingCountry().observe(getActivity(), new Observer<List<Country>>() {
                @Override
                public void onChanged(List<Country> countries) {
                    if (!isAdded())
                        return;
                    mCountries = countries;
                    ArrayAdapter<Country> adapter = new ArrayAdapter<Country>
                            (getActivity(),
                                    android.R.layout.simple_dropdown_item_1line,
                                    mCountries);
                    bind.lyRegisterVerification.countryField.setAdapter(adapter);

                    // Only a valid stored country is restored: text, phone rules, ISD list and
                    // verification view.
                    if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)) {
                        bind.lyRegisterVerification.countryField.setText(mSelectedCountry.toString());

                        getIsdCodeAndMobileFiled(mSelectedCountry.getCountryCode());

                        bind.lyRegisterVerification.countryCode.setFocus();
                        getAllowedPhonesCodes();

                        showEmailOrPhoneVerificationView();
                    }

                    // Picking a country discards the old phone data and verification id. If email
                    // mode was showing, submit is locked again. Then the new country's rules, ISD
                    // list and verification view are loaded.
                    bind.lyRegisterVerification.countryField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            Country selectedCountry = (Country) adapterView.getItemAtPosition(position);
                            if (selectedCountry != null) {
                                mSelectedCountry = selectedCountry;
                                bind.lyRegisterVerification.countryCode.setText("");
                                bind.lyRegisterVerification.phoneNumber.setText("");
                                otp_id = "";
                                // This checks the mode of the previous country, because
                                // showEmailOrPhoneVerificationView runs only later in this
                                // handler.
                                if (bind.lyRegisterVerification.emailVerifyField.getVisibility() == View.VISIBLE) {
                                    toggleVisibleRegisterBtn(false);
                                    toggleVisibleVerificationBtn(true);
                                }

                                bind.lyRegisterVerification.lyAvailability.setVisibility(View.GONE);

                                getIsdCodeAndMobileFiled(mSelectedCountry.getCountryCode());

                                showAllowedIsdCodes();

                                showEmailOrPhoneVerificationView();
                            }
                        }
                    });
                }
            });
        }
    }

    private void showAllowedIsdCodes() {
        bind.lyRegisterVerification.countryCode.setFocus();
        // The ISD list is built from the loaded countries. If they are not loaded yet, they are
        // fetched, and the fetch callback builds the list once a valid country is set.
        if (!mCountries.isEmpty()) {
            getAllowedPhonesCodes();
        } else {
            getShippingCountry();
        }
    }

    /**
     * Splits the selected country's comma-separated allowed codes and matches each against the
     * loaded countries' codes, ignoring case and spaces. For "AA, BB" the parts are "AA" and "
     * BB", and the second becomes "BB" once spaces are removed. Items follow the order of
     * mCountries, not the order of the allowed list. Nothing is built without a valid country or
     * loaded countries.
     */
    private void getAllowedPhonesCodes() {
        List<CountryIsdCodeItem> allowedIsdCodeItems = new ArrayList<>();

        if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)) {
            if (AppConfigHelper.isValid(mSelectedCountry.getAllowed_isd_codes())) {
                String[] codes = mSelectedCountry.getAllowed_isd_codes().split(",");

                if (!mCountries.isEmpty()) {
                    for (Country mCountry : mCountries) {
                        for (String cca3 : codes) {
                            if (mCountry.getCountryCode().equalsIgnoreCase(cca3.replace(" ", ""))) {
                                allowedIsdCodeItems.add(new CountryIsdCodeItem(mCountry.getCountryCode(), mCountry.getPhoneCode(), mCountry.toString()));
                            }
                        }
                    }
                }

            }
        }

        if (!allowedIsdCodeItems.isEmpty()) {
            // The default is the selected country's own phone code; the loop below replaces it
            // with the matching item's code when that country is in the list.
            String selectedIsdCode = ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry) ? mSelectedCountry.getPhoneCode() : allowedIsdCodeItems.get(0).getIsdCode();

            ArrayAdapter<CountryIsdCodeItem> adapter = new ArrayAdapter<CountryIsdCodeItem>
                    (getActivity(),
                            android.R.layout.simple_dropdown_item_1line,
                            allowedIsdCodeItems);
            bind.lyRegisterVerification.countryCode.setAdapter(adapter);
            if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)) {
                for (int i = 0; i < allowedIsdCodeItems.size(); i++) {
                    if (allowedIsdCodeItems.get(i).getCountryCode().equalsIgnoreCase(mSelectedCountry.getCountryCode())) {
                        selectedIsdCode = allowedIsdCodeItems.get(i).getIsdCode();
                        break;
                    }
                }
            }

            bind.lyRegisterVerification.countryCode.setText(selectedIsdCode);

            // Picking an ISD code hides the availability prompt, clears the phone and its verified
            // mark, and clears otp_id, so the new number must be verified again.
            bind.lyRegisterVerification.countryCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    try {
                        CountryIsdCodeItem item = (CountryIsdCodeItem) adapterView.getItemAtPosition(position);
                        if (item != null) {
                            bind.lyRegisterVerification.lyAvailability.setVisibility(View.GONE);
                            bind.lyRegisterVerification.countryCode.setText(item.getIsdCode());
                            bind.lyRegisterVerification.phoneNumber.setText("");
                            bind.lyRegisterVerification.phoneNumber.setCorrect(false);
                            otp_id = "";
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


        }
    }

    /**
     * Only assigns the rules field, so no isAdded guard is needed. Without a network the previous
     * rules stay in place.
     */
    private void getIsdCodeAndMobileFiled(String countryCode) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getAddressFiledMobile(countryCode).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> addressPhoneValidationModels) {
                    addressPhoneValidationModel = addressPhoneValidationModels;
                }
            });
        }
    }

    /**
     * Saves the country locally and then on the server. It shows the server message only when the
     * response has a body, and goes home in every case once a response arrives.
     */
    private void saveShippingPreferences() {
        try {
            ShoppingPreferenceHelper.saveCountry(getContext(), mSelectedCountry);

            checkoutViewModel.saveShippingPreferences().observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse objectBaseResponse) {
                    if (objectBaseResponse != null && objectBaseResponse.getResponse() != null) {
                        if (objectBaseResponse.getStatus()) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", objectBaseResponse.getMessage());
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", objectBaseResponse.getMessage());
                        }
                    }
                    goToHome();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Everything is hidden first, so an invalid country shows no verification control. SMS_OTP
     * shows the SMS button and the main email pair. EMAIL_OTP shows the verify field and its
     * button, clears them and the prompt, and hides the main email pair. A blank method acts like
     * SMS and also clears the phone. Any other method leaves all three hidden.
     */
    private void showEmailOrPhoneVerificationView() {
        bind.lyRegisterVerification.emailVerifyField.setVisibility(View.GONE);
        bind.lyRegisterVerification.verificationEmailButton.setVisibility(View.GONE);
        bind.lyRegisterVerification.verificationSmsButton.setVisibility(View.GONE);

        if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)) {
            if (AppConfigHelper.isValid(mSelectedCountry.getVerification_method())) {
                if (mSelectedCountry.getVerification_method().equalsIgnoreCase(Country.SMS_OTP)) {
                    bind.lyRegisterVerification.emailVerifyField.setVisibility(View.GONE);
                    bind.lyRegisterVerification.verificationEmailButton.setVisibility(View.GONE);
                    bind.lyRegisterVerification.verificationSmsButton.setVisibility(View.VISIBLE);
                    bind.emailField.setVisibility(View.VISIBLE);
                    bind.confirmEmailField.setVisibility(View.VISIBLE);

                } else if (mSelectedCountry.getVerification_method().equalsIgnoreCase(Country.EMAIL_OTP))
                {
                    bind.lyRegisterVerification.emailVerifyField.setVisibility(View.VISIBLE);
                    bind.lyRegisterVerification.verificationEmailButton.setVisibility(View.VISIBLE);
                    bind.lyRegisterVerification.verificationSmsButton.setVisibility(View.GONE);
                    bind.lyRegisterVerification.emailVerifyField.setText("");
                    bind.lyRegisterVerification.mobileAvailabilityText.setText("");
                    bind.lyRegisterVerification.lyAvailability.setVisibility(View.GONE);
                    bind.lyRegisterVerification.emailVerifyField.setCorrect(false);
                    bind.emailField.setVisibility(View.GONE);
                    bind.confirmEmailField.setVisibility(View.GONE);

                }
            } else {
                bind.lyRegisterVerification.emailVerifyField.setVisibility(View.GONE);
                bind.lyRegisterVerification.verificationEmailButton.setVisibility(View.GONE);
                bind.lyRegisterVerification.verificationSmsButton.setVisibility(View.VISIBLE);
                bind.lyRegisterVerification.phoneNumber.setText("");
                bind.lyRegisterVerification.phoneNumber.setCorrect(false);
                bind.emailField.setVisibility(View.VISIBLE);
                bind.confirmEmailField.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Submit is locked and verification enabled before routing, so submit stays off until the new
     * verification succeeds. A blank method falls back to SMS; an invalid country does nothing
     * further.
     */
    private void applyVerification() {
        toggleVisibleRegisterBtn(false);
        toggleVisibleVerificationBtn(true);
        if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)) {
            if (AppConfigHelper.isValid(mSelectedCountry.getVerification_method())) {
                if (mSelectedCountry.getVerification_method().equalsIgnoreCase(Country.SMS_OTP)) {
                    validateVerificationSMS();
                } else if (mSelectedCountry.getVerification_method().equalsIgnoreCase(Country.EMAIL_OTP)) {
                    checkEmailExist();
                }
            } else {
                validateVerificationSMS();
            }
        }
    }

    /**
     * Validates the verify email locally before any server call. The watcher added here makes any
     * later edit lock submit, drop the verified mark and clear otp_id. A server status of true
     * leads straight to sending the email code; anything else shows an error on the dialog.
     */
    private void checkEmailExist() {
        if (!AppConfigHelper.isValid(bind.lyRegisterVerification.emailVerifyField.getText())) {
            bind.lyRegisterVerification.emailVerifyField.setError(getString(R.string.lblemailrequired));
        } else if (!ValidationManager.getInstance().validEmail(getActivity(), bind.lyRegisterVerification.emailVerifyField.getText())) {
            bind.lyRegisterVerification.emailVerifyField.setError(getString(R.string.incorrect_email));
        } else {
            bind.lyRegisterVerification.emailVerifyField.setError(null);
            bind.lyRegisterVerification.emailVerifyField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    toggleVisibleRegisterBtn(false);
                    toggleVisibleVerificationBtn(true);
                    bind.lyRegisterVerification.emailVerifyField.setCorrect(false);
                    otp_id = "";
                }
            });
            authenticationViewModel.checkEmailExist(bind.lyRegisterVerification.emailVerifyField.getText()).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse response) {
                    if (!isAdded())
                        return;
                    if (response != null) {
                        if (response.getStatus()) {
                            sendOTPEmail();
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "error", response.getMessage());
                        }
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "error", getString(R.string.error_try));
                    }
                }
            });
        }

    }

    /**
     * The code is sent only when the phone rules check passes. In SMS mode, an edit to the phone
     * afterwards locks submit, re-enables verification and clears the verified mark, but leaves
     * otp_id as it was.
     */
    private void validateVerificationSMS() {
        boolean isValidISDCode = addressViewModel.checkIsdCodeAndMobileFields(addressPhoneValidationModel,
                bind.lyRegisterVerification.countryCode, bind.lyRegisterVerification.phoneNumber, getActivity());
        if (isValidISDCode) {
            sendOTPPhone();
        }

        bind.lyRegisterVerification.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (bind.lyRegisterVerification.emailVerifyField.getVisibility() != View.VISIBLE) {
                    toggleVisibleRegisterBtn(false);
                    toggleVisibleVerificationBtn(true);
                    bind.lyRegisterVerification.phoneNumber.setCorrect(false);
                }
            }
        });
    }

    /**
     * Removes all whitespace, then strips one leading prefix when the number is numeric or starts
     * with "+966".
     */
    private String getCorrectedMobileNumber() {
        String number = bind.lyRegisterVerification.phoneNumber.getText().trim().replaceAll("\\s", "");
        // For example, "0501234567" becomes "501234567", and "+966 50 123" becomes "+96650123",
        // then "50123". A non-numeric value without that prefix is returned with only its
        // whitespace removed.
        if (AppConfigHelper.isNumeric(number) || number.startsWith("+966")) {
            if (number.startsWith("+966")) {
                number = number.substring(4);
            } else if (number.startsWith("966")) {
                number = number.substring(3);
            } else if (number.startsWith("0")) {
                number = number.substring(1);
            }
        }
        return number;
    }

    /**
     * Sends the SMS code with purpose "registration" and branches on the response type. A
     * generated code opens the OTP sheet, and an existing number shows the availability prompt.
     * Separately, any false status shows the server message. The loading state is always reset at
     * the end.
     */
    private void sendOTPPhone() {
        bind.lyRegisterVerification.verificationSmsButton.setState(StateMaterialDesignButton.STATE_LOADING);
        String number = getCorrectedMobileNumber();
        authenticationViewModel.validateMobile(bind.lyRegisterVerification.countryCode.getText(), number, "registration")
                .observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                        if (!isAdded())
                            return;

                        if (response != null) {
                            switch (response.getType()) {
                                case "COMMERCE_OTP_ADAPTOR_OTP_GENERATED":
                                    if (getDialog() != null && getDialog().getWindow() != null)
                                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "success", response.getMessage());
                                    showVerificationSMSOTP(response.getResponse().getOtp_id(), response.getMessage());
                                    // Submit is enabled as soon as the code is sent, but the
                                    // otp_id gate in isAllFieldsValid still blocks registration
                                    // until the OTP sheet reports success.
                                    toggleVisibleRegisterBtn(true);
                                    toggleVisibleVerificationBtn(false);
                                    break;
                                case "COMMERCE_CUSTOMER_MOBILE_NUMBER_ALREADY_EXIST":
                                    buildAvailabilityString();
                                    break;
                            }

                            if (!response.getStatus()) {
                                if (getDialog() != null && getDialog().getWindow() != null)
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "error", response.getMessage());
                            }
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "error", getString(R.string.error_try));
                        }
                        bind.lyRegisterVerification.verificationSmsButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    }
                });
    }

    /**
     * Revalidates the address before asking for an email code. A null response shows the
     * connection message, a false status shows the server text, and success opens the verification
     * sheet and swaps the button states.
     */
    private void sendOTPEmail() {
        bind.lyRegisterVerification.verificationEmailButton.setState(StateMaterialDesignButton.STATE_LOADING);
        if (AppConfigHelper.isValid(bind.lyRegisterVerification.emailVerifyField.getText()) && ValidationManager.getInstance().validEmail(getActivity(), bind.lyRegisterVerification.emailVerifyField.getText())) {
            authenticationViewModel.generateOtpEmail(bind.lyRegisterVerification.emailVerifyField.getText()).observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                    if (!isAdded())
                        return;

                    if (response == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "", getString(R.string.error_in_internet_connection));
                    } else {
                        if (!response.getStatus()) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "", response.getMessage());
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "success", response.getMessage());
                            showVerificationEmailOTP(response.getResponse().getOtp_id());
                            toggleVisibleRegisterBtn(true);
                            toggleVisibleVerificationBtn(false);
                        }
                    }

                    bind.lyRegisterVerification.verificationEmailButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                }
            });
        }
    }

    /**
     * Opens the OTP sheet with the ISD code, the corrected number and the id. The listener is
     * attached after show; on success it stores the id passed into this method, not one from the
     * callback's response.
     */
    private void showVerificationSMSOTP(String otp_id, String message) {
        String number = getCorrectedMobileNumber();
        OtpBottomSheetDialog otpBottomSheetDialog = new OtpBottomSheetDialog(true, true, bind.lyRegisterVerification.countryCode.getText(), number, otp_id, message);
        otpBottomSheetDialog.show(requireActivity().getSupportFragmentManager(), "OtpBottomSheetDialog");
        otpBottomSheetDialog.setListener(new OtpBottomSheetDialog.OnVerifyListener() {
            @Override
            public void onVerifySuccess(ObjectBaseResponse<VerificationCodeResponse> response) {
                RegisterBottomSheetDialog.this.otp_id = otp_id;
                RegisterBottomSheetDialog.this.bind.lyRegisterVerification.phoneNumber.setCorrect(true);

                toggleVisibleRegisterBtn(true);
                toggleVisibleVerificationBtn(false);
            }
        });
    }

    /**
     * The sheet's callback delivers the id to store and marks the verify email field as correct.
     * The sheet is shown only after pending fragment transactions are flushed.
     */
    private void showVerificationEmailOTP(String otp_id) {
        EmailVerificationBottomSheetDialog emailVerificationBottomSheetDialog = new EmailVerificationBottomSheetDialog(bind.lyRegisterVerification.emailVerifyField.getText(), otp_id, new EmailVerificationBottomSheetDialog.BottomSheetListener() {
            @Override
            public void OnEmailVerified(String email, String otp_id) {
                RegisterBottomSheetDialog.this.otp_id = otp_id;
                RegisterBottomSheetDialog.this.bind.lyRegisterVerification.emailVerifyField.setCorrect(true);
                toggleVisibleRegisterBtn(true);
                toggleVisibleVerificationBtn(false);
            }
        });
        if (!emailVerificationBottomSheetDialog.isVisible() && !emailVerificationBottomSheetDialog.isAdded()) {
            getActivity().getSupportFragmentManager().executePendingTransactions();
            emailVerificationBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "emailVerificationBottomSheetDialog");
        }
    }

    /**
     * The background color is set by hand alongside the enabled state, so both must change
     * together to keep the look in line with the state.
     */
    private void toggleVisibleRegisterBtn(boolean enable) {
        if (enable) {
            bind.submitButton.setEnabled(true);
            bind.submitButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.button_red_stroke));
        } else {
            bind.submitButton.setEnabled(false);
            bind.submitButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.very_light_gray));
        }
    }

    /**
     * Both verification buttons are toggled together, whichever of them is visible.
     */
    private void toggleVisibleVerificationBtn(boolean enable) {
        if (enable) {
            bind.lyRegisterVerification.verificationEmailButton.setEnabled(true);
            bind.lyRegisterVerification.verificationSmsButton.setEnabled(true);

            bind.lyRegisterVerification.verificationEmailButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_text_marker));
            bind.lyRegisterVerification.verificationSmsButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_text_marker));
        } else {
            bind.lyRegisterVerification.verificationEmailButton.setEnabled(false);
            bind.lyRegisterVerification.verificationSmsButton.setEnabled(false);

            bind.lyRegisterVerification.verificationEmailButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.very_light_gray));
            bind.lyRegisterVerification.verificationSmsButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.very_light_gray));
        }
    }

    /**
     * Shows the "number already exists" prompt in place of the SMS button, built from five strings
     * appended in order. Continue-to-login opens the login sheet and dismisses this one;
     * continue-to-register requests a code for the same number.
     */
    private void buildAvailabilityString() {
        bind.lyRegisterVerification.lyAvailability.setVisibility(View.VISIBLE);
        bind.lyRegisterVerification.verificationSmsButton.setVisibility(View.GONE);

        String phoneNumberMsg = getString(R.string.entered_mobile_number_exist);
        String loginQuestion = getContext().getString(R.string.login_question_mark);
        String or = getString(R.string.or_small);
        String continueSmall = getContext().getString(R.string.continue_small);
        String createAccount = getString(R.string.to_create_new_account);

        SpannableStringBuilder builder = new SpannableStringBuilder(phoneNumberMsg);
        builder.append(loginQuestion);
        builder.append(or);
        builder.append(continueSmall);
        builder.append(createAccount);

        bind.lyRegisterVerification.mobileAvailabilityText.setText(builder);
        bind.lyRegisterVerification.mobileAvailabilityText.setMovementMethod(LinkMovementMethod.getInstance());

        bind.lyRegisterVerification.continueLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // go to login page
                bind.lyRegisterVerification.mobileAvailabilityText.setText("");
                bind.lyRegisterVerification.lyAvailability.setVisibility(View.GONE);
                loginBottomSheetDialog = new LoginBottomSheetDialog();
                if (!loginBottomSheetDialog.isVisible() && !loginBottomSheetDialog.isAdded()) {
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                    loginBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "loginBottomSheetDialog");
                }
                dismiss();
            }
        });

        bind.lyRegisterVerification.continueRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // continue with register
                bind.lyRegisterVerification.mobileAvailabilityText.setText("");
                bind.lyRegisterVerification.lyAvailability.setVisibility(View.GONE);
                bind.lyRegisterVerification.continueRegister.setState(StateMaterialDesignButton.STATE_LOADING);

                requestOtpID();
            }
        });
    }

    /**
     * Same mobile validation call, but with purpose "register". Unlike sendOTPPhone, it stores
     * otp_id as soon as the code is sent, before the OTP sheet reports success, so the
     * verification gate already passes on this path.
     */
    private void requestOtpID() {
        String number = getCorrectedMobileNumber();
        authenticationViewModel.validateMobile(bind.lyRegisterVerification.countryCode.getText(), number, "register")
                .observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
                        if (!isAdded())
                            return;

                        // The continue button's loading state is reset before the null check, so
                        // it recovers on every response.
                        bind.lyRegisterVerification.continueRegister.setState(StateMaterialDesignButton.STATE_NORMAL);
                        if (response == null) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "error", getString(R.string.error_in_internet_connection));
                        } else {
                            if (!response.getStatus()) {
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "error", response.getMessage());
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "success", response.getMessage());
                                otp_id = response.getResponse().getOtp_id();
                                showVerificationSMSOTP(response.getResponse().getOtp_id(), response.getMessage());
                                toggleVisibleRegisterBtn(true);
                                toggleVisibleVerificationBtn(false);
                            }
                        }
                    }
                });
    }
}
