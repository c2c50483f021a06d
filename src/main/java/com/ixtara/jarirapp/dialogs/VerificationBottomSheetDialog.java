/*
 * Shows a bottom sheet that cannot be cancelled by back press or outside taps, where the user
 * picks a country dialing code and enters a mobile number to request a one-time code for login or
 * registration. When the view is built, shipping countries from the master-data view model fill a
 * sorted code dropdown. Address-field rules for the stored or chosen country are fetched into
 * addressFieldModel, which the send button's validation reads. Tapping send validates the number,
 * applies the 966-specific length handling and asks the authentication view model for a code, and
 * one shared observer handles every response. A generated code opens the OTP sheet and closes this
 * one, while an already-registered number shows a message with links to log in or to continue
 * anyway.
 */
package com.ixtara.jarirapp.dialogs;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.NewMobileVerificationDialogBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Timer;

public class VerificationBottomSheetDialog extends BottomSheetDialogFragment {
    private static final String TAG = "VerificationBottomSheetDialog";
    /**
     * Set in onCreateView before init runs; every listener and onResume reach the views through
     * it.
     */
    NewMobileVerificationDialogBinding dialogBinding;
    private AuthenticationViewModel authenticationViewModel;
    private AddressViewModel addressViewModel;
    private MasterDataViewModel masterDataViewModel;
    /**
     * Becomes true only when the user taps the "continue" link for an existing number, and is then
     * handed to the OTP sheet in the registration branch.
     */
    boolean isExistPhone = false;
    String pinCode = "";
    private boolean isVerifyPhone = false;
    private boolean isFromRegister = false;
    /**
     * email, password and currentPosition come only from the constructors and are forwarded
     * unchanged to the OTP sheet in the login branch.
     */
    String email="";
    String password="";
    int currentPosition=-1;
    /**
     * Latest address-field response for the selected country. It stays null until a fetch answers,
     * and no fetch runs without a network, but the send validation receives it either way.
     */
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;
    protected Handler handler;
    private Timer otpPhoneTimer;
    /**
     * Replaced in onResume and on each dropdown pick. The OTP requests read the code from the
     * view's text, not from this value.
     */
    private String countryCode = "+966";
    /**
     * Mirror of the phone field kept by the text watcher so that onResume can write the typed
     * number back.
     */
    String mobile ="";
    /**
     * Replaced as a whole on each shipping-country emission, not merged.
     */
    ArrayList<CountryIsdCodeItem> mCountryCodesList = new ArrayList<>();
    /**
     * With this constructor isFromRegister stays false, so a generated code opens the OTP sheet in
     * login form with empty email and password.
     */
    public VerificationBottomSheetDialog() {
    }
    public VerificationBottomSheetDialog(String email, String password, int currentPosition){
        this.email=email;
        this.password=password;
        this.currentPosition=currentPosition;
    }
    /**
     * Registration entry: the title changes and a generated code opens the OTP sheet in its
     * registration form.
     */
    public VerificationBottomSheetDialog(boolean isFromRegister, int currentPosition){
        this.isFromRegister=isFromRegister;
        this.currentPosition=currentPosition;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet recreated by the system has lost what its caller gave it, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the close button and the flows that call dismiss can close the sheet after this.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the code is refreshed from the shopping country, e.g. phone code 971
        // gives "+971", and the last typed number is restored. On the first resume mobile is still
        // "", so the field starts empty.
        if (ShoppingPreferenceHelper.getUsedCountry(getActivity()) != null) {
            countryCode = "+" + ShoppingPreferenceHelper.getUsedCountry(getActivity()).getPhoneCode();
            dialogBinding.countryCode.setText(countryCode);
        }
        dialogBinding.phoneNumber.setText(mobile);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Verification PopUp");
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.new_mobile_verification_dialog, container, false);
        // Both view models are scoped to this fragment and built with the application factory; the
        // authentication one also gets the activity.
        authenticationViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());
        masterDataViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        View view = dialogBinding.getRoot();
        // Without the registration flag the layout's own title text is kept.
        if (isFromRegister) {
            dialogBinding.title.setText(getActivity().getResources().getString(R.string.lblregister));
        }
        init();
        return view;
    }

    private void init() {
        // Stays disabled until the text watcher's validity check accepts the typed number.
        dialogBinding.sendOtpButton.setEnabled(false);
        MasterDataViewModel masterDataViewModel = new ViewModelProvider(this).get(MasterDataViewModel.class);
        // Starts fetching field rules for the stored country so validation has data before the
        // user picks anything.
        ResultCountry resultCountry=SharedPreferencesManger.getInstance(getActivity()).getCountry();
        if (resultCountry!=null){
            getIsdCodeAndMobileFiled(resultCountry.getCode());
        }

        // Observed with the activity as lifecycle owner, so the callback follows the activity's
        // lifecycle rather than this sheet's.
        masterDataViewModel.getShippingCountry().observe(getActivity(), new Observer<ArrayList<Country>>() {
            @Override
            public void onChanged(ArrayList<Country> data) {
                ArrayList<CountryIsdCodeItem> countryIsdCodeItems = new ArrayList<>();
                // Each shipping country becomes one item holding its country code, phone code and
                // display text, ordered by CountryIsdCodeItem's natural ordering.
                for (Country country : data) {
                    countryIsdCodeItems.add(new CountryIsdCodeItem(country.getCountryCode(), country.getPhoneCode(), country.toString()));
                }
                mCountryCodesList = countryIsdCodeItems;
                Collections.sort(mCountryCodesList);
                ArrayAdapter<CountryIsdCodeItem> adapter =
                        new ArrayAdapter<CountryIsdCodeItem>(getActivity(), android.R.layout.simple_dropdown_item_1line, mCountryCodesList);
                dialogBinding.countryCode.setAdapter(adapter);
                if (ShoppingPreferenceHelper.getUsedCountry(getActivity()) != null) {
                    countryCode = "+" + ShoppingPreferenceHelper.getUsedCountry(getActivity()).getPhoneCode();
                    dialogBinding.countryCode.setText(countryCode);
                }
                // A tap opens the whole list at once instead of waiting for typed filter text.
                dialogBinding.countryCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBinding.countryCode.showDropDown();
                    }
                });
                dialogBinding.countryCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A pick refetches field rules for that country and writes "+" before its
                        // ISD code, e.g. "971" becomes "+971". Any exception is only printed and
                        // the previous code stays.
                        try {
                            CountryIsdCodeItem selected =
                                    (CountryIsdCodeItem) parent.getItemAtPosition(position);
                            if (selected == null) return;
                            getIsdCodeAndMobileFiled(selected.getCountryCode());
                            dialogBinding.countryCode.setText("+" + selected.getIsdCode());
                            countryCode = "+" + selected.getIsdCode();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // The business-account section follows the website config flag and is removed from layout
        // when the flag is off.
        if (SharedPreferencesManger.getInstance(getActivity()).getWebsiteConfig().isEnableBusinessRegistration()) {
            dialogBinding.businessLayout.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.businessLayout.setVisibility(View.GONE);
        }
        dialogBinding.closeButton.setOnClickListener(v -> dismiss());
        dialogBinding.createBusinessAccountButton.setOnClickListener(v -> {
            LoginBottomSheetDialog bottomSheetFragment = new LoginBottomSheetDialog();
            if (!bottomSheetFragment.isVisible() && !bottomSheetFragment.isAdded()) {
                getActivity().getSupportFragmentManager().executePendingTransactions();
                bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "loginBottomSheetDialog");
            }
                dismiss();
        });

        dialogBinding.sendOtpButton.setOnClickListener(view -> {
            // Nothing happens on the click unless the view model accepts the code and number
            // against the current field rules.
            if (addressViewModel.checkIsdCodeAndMobileFields(addressFieldModel, dialogBinding.countryCode, dialogBinding.phoneNumber, getActivity())) {
                String phone = dialogBinding.phoneNumber.getText();
                if (addressFieldModel!=null && AppConfigHelper.isValid(phone.toString())) {
                    addressViewModel.checkIsdCodeAndMobileFields(addressFieldModel, dialogBinding.countryCode, dialogBinding.phoneNumber, getActivity());
                }
                // case of Saudi Arabia country only
                if (dialogBinding.countryCode.getText().contains("966")) {
                    // Exactly nine digits with no leading zero is the accepted 966 form, e.g.
                    // "551234567".
                    if (phone.length() == 9 && !phone.startsWith("0")) {
                        dialogBinding.sendOtpButton.setEnabled(true);
                    } else if (phone.length() > 9) {
                        // For an ISD code containing 966, a number longer than nine digits loses
                        // a leading zero and is cut to its first nine before the request below,
                        // which rereads the field. For example, "0551234567" is sent as
                        // "551234567".
                        String truncatedPhone = phone.replaceFirst("^0", "").substring(0, 9);
                        dialogBinding.phoneNumber.setText(truncatedPhone);
                    } else {
                        // A 966 number shorter than nine digits, or nine digits starting with
                        // zero, leaves the button disabled and shows willSendLayout.
                        dialogBinding.sendOtpButton.setVisibility(View.VISIBLE);
                        dialogBinding.sendOtpButton.setEnabled(false);
                        dialogBinding.willSendLayout.setVisibility(View.VISIBLE);
                        if (!AppConfigHelper.isValid(phone)) {
                            dialogBinding.phoneNumber.setError(null);
                        }
                    }
                } else {
                    // Any other code tints the button blue, enables it and clears the phone error.
                    dialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0052cc")));
                    dialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    dialogBinding.sendOtpButton.setEnabled(true);
                    dialogBinding.phoneNumber.setError(null);
                }
                // Each branch above falls through to here, so a request is made with whatever the
                // fields now hold. The "via" argument is "registration" or "login" depending on
                // the flag.
                if (isFromRegister) {
                    requestOtpPhone(dialogBinding.countryCode.getText(), dialogBinding.phoneNumber.getText(), "registration", dialogBinding);
                } else {
                    requestOtpPhone(dialogBinding.countryCode.getText(), dialogBinding.phoneNumber.getText(), "login", dialogBinding);
                }
            }
        });
        dialogBinding.createBusinessAccountButton.setOnClickListener(v -> {
            // The business sheet opens on top, and this sheet stays open underneath.
            CreateBusinessAccountBottomSheet createBusinessAccountBottomSheet = new CreateBusinessAccountBottomSheet();
            if (!createBusinessAccountBottomSheet.isVisible() && !createBusinessAccountBottomSheet.isAdded()) {
                // Pending transactions run first so the fragment manager's state is current before
                // show is called.
                getActivity().getSupportFragmentManager().executePendingTransactions();
                createBusinessAccountBottomSheet.show(getActivity().getSupportFragmentManager(), "createBusinessAccountBottomSheet");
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
            public void afterTextChanged(Editable editable) {
                // The button tracks AppConfigHelper.isValid on every edit, so clearing or breaking
                // the number disables it again.
                mobile = editable.toString();
                if (AppConfigHelper.isValid(editable.toString())) {
                    dialogBinding.sendOtpButton.setEnabled(true);
                } else {
                    dialogBinding.sendOtpButton.setEnabled(false);
                }
            }
        });
    }
    /**
     * The button shows loading until requestOtpObserve resets it. Observing with this fragment
     * means the observer is dropped when the sheet's lifecycle ends.
     */
    private void requestOtpPhone(String isdCode, String mobile, String via, NewMobileVerificationDialogBinding binding) {
        // 1 = busy state
        binding.sendOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);
        authenticationViewModel.requestMobileVerificationCode(isdCode, mobile, via).observe(this, requestOtpObserve);
    }
    // ===============Request Code Observe=======================//
    Observer<ObjectBaseResponse<VerificationCodeResponse>> requestOtpObserve = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
        @Override
        public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
            // A response that arrives after the sheet is detached is ignored, because getString
            // and the activity are no longer available then.
            if (!isAdded()) return;
            // 0 = normal state
            dialogBinding.sendOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            if (response != null) {
                switch (response.getType()) {
                    // A generated code shows a success banner (only if the window still exists),
                    // opens the OTP sheet and closes this one.
                    case "COMMERCE_OTP_ADAPTOR_OTP_GENERATED": {
                        if (getDialog() != null && getDialog().getWindow() != null) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "success", response.getMessage());
                        }
                        isVerifyPhone = true;
                        OtpBottomSheetDialog otpValidationDialog;

                        // The registration form gets the existing-number flag, code, number, OTP
                        // id and message. The login form gets email, password and position and
                        // passes the number before the code.
                        if (isFromRegister) {
                            dialogBinding.mobileAvailabilityText.setVisibility(View.GONE);
                            otpValidationDialog = new OtpBottomSheetDialog(true, isExistPhone, dialogBinding.countryCode.getText(), dialogBinding.phoneNumber.getText(), response.getResponse().getOtp_id(), response.getMessage());
                        } else {
                            otpValidationDialog = new OtpBottomSheetDialog(email, password, currentPosition, dialogBinding.phoneNumber.getText(), dialogBinding.countryCode.getText(), response.getResponse().getOtp_id());
                        }
                        // Shown on the activity's fragment manager so the OTP sheet outlives this
                        // one's dismiss on the next line.
                        otpValidationDialog.show(requireActivity().getSupportFragmentManager(), "OtpBottomSheetDialog");
                        dismiss();
                        break;
                    }
                        case "COMMERCE_CUSTOMER_MOBILE_NUMBER_ALREADY_EXIST": {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),
                                Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "warning", response.getMessage());
                        // Shows the inline text with "login" and "continue" links built below.
                        dialogBinding.mobileAvailabilityText.setVisibility(View.VISIBLE);
                        buildAvailabilityString();
                        break;
                    }
                }
                // This runs after the switch for every response type, so a failed status adds an
                // error banner on top of any message the switch showed.
                if (!response.getStatus() && getDialog() != null && getDialog().getWindow() != null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "error", response.getMessage());
                }
            } else {
                // A null response gets the generic retry message.
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(), "error", getString(R.string.error_try));
            }
        }
    };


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

    private void cancelTimers(){
        if (otpPhoneTimer != null) {
            otpPhoneTimer.purge();
            otpPhoneTimer.cancel();
        }
    }
    /**
     * Builds message, then "login?", then "or", then "continue", then the create-account text, and
     * makes only the "login?" and "continue" pieces blue and tappable. For example, with lengths
     * 30, 6, 4 and 8, the login span covers 30 to 36 and the continue span covers 40 to 48.
     */
    private void buildAvailabilityString(){
        String phoneNumberMsg = getString(R.string.entered_mobile_number_exist);
        String or = getString(R.string.or_small);
        String createAccount = getString(R.string.to_create_new_account);
        SpannableStringBuilder builder = new SpannableStringBuilder(phoneNumberMsg);
        String done = getString(R.string.login_question_mark);
        builder.append(done);
        // loginEnd marks where the login text ends, and both span ranges are computed from it.
        int loginEnd = builder.length();
        ClickableSpan descriptionSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The login link opens the login sheet and closes this one.
                LoginBottomSheetDialog bottomSheetFragment = new LoginBottomSheetDialog();
                if (!bottomSheetFragment.isVisible() && !bottomSheetFragment.isAdded()) {
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                    bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "loginBottomSheetDialog");
                }
                dismiss();
            }
        };
        builder.setSpan(descriptionSpan, phoneNumberMsg.length(), loginEnd, 0);
        builder.setSpan(new ForegroundColorSpan(Color.BLUE), phoneNumberMsg.length(), loginEnd, 0);
        builder.append(or);

        String continueSmall = getString(R.string.continue_small);
        builder.append(continueSmall);
        // Set a clickable span
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The continue link flags the number as already existing and requests a
                // registration code for it anyway.
                isExistPhone = true;
                generateOtpPhoneRegister();
            }
        };
        // The continue span ends at builder.length() taken before the create-account text is
        // appended, so that text stays plain.
        builder.setSpan(clickableSpan, loginEnd + or.length(), builder.length(), 0);
        builder.setSpan(new ForegroundColorSpan(Color.BLUE), loginEnd + or.length(), builder.length(), 0);
        builder.append(createAccount);
        dialogBinding.mobileAvailabilityText.setText(builder);
        // ClickableSpan taps are only delivered when the TextView uses LinkMovementMethod.
        dialogBinding.mobileAvailabilityText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the loading state and routes the answer through requestOtpObserve. Without a network
     * the button just returns to normal, with no request and no message.
     */
    private void generateOtpPhoneRegister() {
        dialogBinding.sendOtpButton.setState(StateMaterialDesignButton.STATE_LOADING);
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            authenticationViewModel.generateOtpPhoneRegister(dialogBinding.countryCode.getText(), dialogBinding.phoneNumber.getText()).observe(this, requestOtpObserve);
        } else {
            dialogBinding.sendOtpButton.setState(StateMaterialDesignButton.STATE_NORMAL);
        }
    }

    /**
     * Without a network nothing is fetched and addressFieldModel keeps its old value. With one,
     * each answer overwrites the field, so the latest fetch wins.
     */
    private void getIsdCodeAndMobileFiled(String country) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getAddressFiled(country).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> addressFieldModel) {
                    VerificationBottomSheetDialog.this.addressFieldModel = addressFieldModel;
                }
            });
        }
    }
}
