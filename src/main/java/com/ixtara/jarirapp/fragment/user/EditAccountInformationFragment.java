/*
 * Drives a profile-editing screen: it fills the name, email, country code, mobile and newsletter
 * fields from the stored user, watches every edit, and submits changes through the user view
 * model. The saved* snapshots taken at load are the baseline that isFieldsChanged compares
 * against. The shared text watcher uses that comparison, plus isAllFieldsValid, to lock either the
 * email or the phone pair and to enable the submit button. On submit, processSaveChanges
 * validates, then either opens a code dialog (request, then verify, with a 60-second resend
 * countdown run by a Timer posting to the main-thread Handler) or calls sendAccountEditForm. Each
 * verification callback sets isPhoneVerified or isEmailVerified, then either opens the other
 * dialog or re-enters processSaveChanges, so the same gate is passed again until no dialog is
 * needed.
 */
package com.ixtara.jarirapp.fragment.user;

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
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.EmailVerificationDialogBinding;
import com.ixtara.jarirapp.databinding.FragmentEditAccountInformation2Binding;
import com.ixtara.jarirapp.databinding.MobileVerificationDialogBinding;
import com.ixtara.jarirapp.databinding.PasswordDialogBinding;
import com.ixtara.jarirapp.dialogs.ConvertBusinessAccountBottomSheet;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.helpers.cms.DiscountCardNavigator;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.Country;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements View.OnClickListener so the submit and convert-business buttons share the single
 * onClick dispatcher below, which branches on view id.
 */
public class EditAccountInformationFragment extends GtmTrackableFragment implements View.OnClickListener{

    private static final String TAG = EditAccountInformationFragment.class.getSimpleName();
    /**
     * Inflated in onCreateView; watchers, observers and timer callbacks all read or write through
     * it, which is why the asynchronous callbacks check isAdded before touching it.
     */
    private FragmentEditAccountInformation2Binding binding;
    /**
     * Created with the no-argument constructor inside onCreateView, so it is bound to the main
     * looper and carries countdown updates from the Timer thread back to the UI thread.
     */
    private Handler handler;

    private AuthenticationViewModel authenticationViewModel;
    private MasterDataViewModel masterDataViewModel;
    UserViewModel userViewModel;
    /**
     * Per-country rules for the ISD code and mobile fields, filled asynchronously by
     * getIsdCodeAndMobileFiled. While it is null, the phone watcher skips its rule check and a
     * submit press never reaches processSaveChanges.
     */
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;
    private AddressViewModel addressViewModel;

    /**
     * Set when Authorize is pressed, so that loginObserver, a field not tied to any one dialog,
     * can hide this dialog's progress bar and dismiss it.
     */
    private AlertDialog passwordDialog;
    private PasswordDialogBinding passwordDialogBinding;

    /**
     * Mode switch for each dialog's send button: false means the next press requests a code, and
     * true (set after a code is sent) means it verifies the entered pin. Opening a dialog resets
     * its flag to false.
     */
    private boolean isVerifyPhone = false;
    private boolean isVerifyEmail = false;
    /**
     * isPhoneVerified and isEmailVerified are set by a successful pin check and cleared by later
     * edits. processSaveChanges opens no dialog for a channel whose flag is true.
     */
    private boolean isPhoneVerified = false;
    private boolean isEmailVerified = false;
    private boolean isPasswordVerified = false;
    private boolean isChangeMobileVisible = false;
    /**
     * cancelTimers stops both timers before either is recreated, and onDestroy stops them too, so
     * at most one countdown runs at a time.
     */
    private Timer otpPhoneTimer;
    private Timer otpMailTimer;
    /**
     * Holds the last result of isFieldsChanged as computed by processSaveChanges; its indexes
     * follow that method's layout.
     */
    private boolean[] fieldsChanged = new boolean[5];

    /**
     * Baseline snapshot written only by fillDataFromCache. Change detection and the email/phone
     * locking compare the live field text against these five values.
     */
    private String savedCountryCode;
    private String savedMobile;
    private String savedEmail;
    private String savedFirstName;
    private String savedLastName;

    /**
     * Written by both requestOtpPhone and requestOtpMail with the latest otp_id; verifyOtpMail
     * sends it along with the email pin.
     */
    String otpId = "";

    /**
     * mMobileOtp and mEmailOtp keep the last pin that passed verification.
     */
    private String mMobileOtp = "";
    private String mEmailOtp = "";
    /**
     * otp_id of the latest phone code request. verifyOtpPhone sends it, and sendAccountEditForm
     * sends it whenever its email-verified flag is false.
     */
    private String mOtpId = "";

    /**
     * Last reply of checkEmailExist, kept whether the address turned out free or taken.
     */
    ObjectBaseResponse checkEmailExistResponse;
    /**
     * otp_id from the latest email code request; sendAccountEditForm sends it in place of mOtpId
     * when its email-verified flag is true.
     */
    String mEmailOtpFromGenrateOtp;
    /**
     * Result of the phone watcher's format rules. processSaveChanges asks for phone verification
     * only when it is true.
     */
    boolean isValidMobile = false;
    /**
     * Language label sent with the newsletter tracking events. It defaults to English and is
     * recomputed from the stored Arabic setting in onCreateView.
     */
    private String languageCD = "English" ;
    /**
     * Backing list for the country-code dropdown. It is replaced and sorted by whichever
     * master-data feed reports last.
     */
    ArrayList<CountryIsdCodeItem> mCountryCodesList = new ArrayList<>();
    /**
     * When true, a successful save hands control to the host activity instead of reloading the
     * profile.
     */
    private boolean isEditDiscountCard;

    public boolean isEditDiscountCard() {
        return isEditDiscountCard;
    }

    /**
     * Returns this so the flag can be set while building the fragment. It is read only when a save
     * succeeds, so setting it at any point before then takes effect.
     */
    public EditAccountInformationFragment setEditDiscountCard(boolean editDiscountCard) {
        isEditDiscountCard = editDiscountCard;
        return this;
    }

    /**
     * Builds the screen in a fixed order. The view models come first, because the fill and adapter
     * steps use them. Then come the binding and the cached profile, and only after that the text
     * watchers, so the initial setText calls fire no watcher and clear no verification flag.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registers the screen name for tracking before any view work.
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(),"Edit Account Information Screen");
        // Initialize view models
        authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        // The AndroidViewModelFactory passes the Application to these view models. The
        // MasterDataViewModel created here is also the instance bindCountryCodeAdapter gets back,
        // since both requests use this fragment's store and the same class key.
        masterDataViewModel = new ViewModelProvider(this,new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        // Uses the default factory; it supplies checkIsdCodeAndMobileFields, which is run against
        // addressFieldModel.
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);

        authenticationViewModel.setActivity(getActivity());
        userViewModel = new ViewModelProvider(this,new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic()?"Arabic":"English" ;
        // Set title
        if (getActivity() != null) getActivity().setTitle(getString(R.string.lblaccountinfo));

        // Bind views
        binding = FragmentEditAccountInformation2Binding.inflate(inflater, container, false);

        // Both buttons route to onClick, which branches on the view id.
        binding.submitButton.setOnClickListener(this);
        binding.convertBusinessAccountButton.setOnClickListener(this);

        // Unticking hides and empties all three password fields. This makes sendAccountEditForm
        // send null passwords and makes isFieldsChanged's password slot report no change. Ticking
        // shows the fields with the neutral rule hints.
        binding.passwordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    binding.passwordLayout.setVisibility(View.GONE);
                    binding.currentPasswordField.setText("");
                    binding.newPasswordField.setText("");
                    binding.confirmPasswordField.setText("");

                }else{
                    binding.passwordLayout.setVisibility(View.VISIBLE);
                    bindPasswordHints();

                }
            }
        });



        handler = new Handler();
        fillDataFromCache();

        setTextWatchers();
        bindCountryCodeAdapter();
        // Loads the address-field rules for the shopping country up front, so addressFieldModel
        // can be ready before the user edits the phone or presses submit.
        getIsdCodeAndMobileFiled(ShoppingPreferenceHelper.getUsedCountry(getContext()).getCountryCode());

        return binding.getRoot();
    }

    /**
     * Wires the country-code dropdown from two master-data feeds. Each feed builds a sorted
     * CountryIsdCodeItem list, sets a new adapter and installs the same tap and selection
     * handlers, so whichever emits last decides what is listed. Observing with the view lifecycle
     * owner stops updates once the view is destroyed.
     */
    private void bindCountryCodeAdapter() {

        // Resolves to the MasterDataViewModel already held in this fragment's store, so
        // setActivity here reaches the same instance that was set up in onCreateView.
        MasterDataViewModel abandonedCartViewModel = new ViewModelProvider(this).get(MasterDataViewModel.class);
        abandonedCartViewModel.setActivity(getActivity());

        abandonedCartViewModel.getAllPhoneCodes().observe(getViewLifecycleOwner(), new Observer<ArrayBaseResponse<CountryIsdCodeItem>>() {
            @Override
            public void onChanged(@Nullable ArrayBaseResponse<CountryIsdCodeItem> response) {
                if (response != null) {
                    try {
                        // Phone-code feed: the server list becomes the dropdown source, is sorted
                        // by CountryIsdCodeItem's natural order, and is stored in CacheManger.
                        mCountryCodesList = response.getResponse();
                        Collections.sort(mCountryCodesList);
                        CacheManger.getInstance().setCountryPhoneCodeItemList(response);
                        ArrayAdapter<CountryIsdCodeItem> arrayAdapter = new ArrayAdapter<>(
                                getActivity(),
                                android.R.layout.simple_dropdown_item_1line, mCountryCodesList);

                        binding.countryCode.setAdapter(arrayAdapter);
                        // The field acts as a picker, so a tap opens the full dropdown.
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
                                    // Selecting a country reloads the address-field rules for it
                                    // and writes '+' followed by its ISD code into the field, e.g.
                                    // an item with ISD code 44 shows +44.
                                    CountryIsdCodeItem list = (CountryIsdCodeItem) parent.getItemAtPosition(position);
                                    if (null == list) return;
                                    getIsdCodeAndMobileFiled(list.getCountryCode());
                                    binding.countryCode.setText("+"+list.getIsdCode());

                                    // Clearing the number fires the phone watcher, which marks the
                                    // mobile as unverified and invalid, so digits typed for the
                                    // previous code are not carried over.
                                    binding.phoneNumber.setText("");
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

        // Shipping-country feed: each Country becomes a CountryIsdCodeItem built from its country
        // code, phone code and display text. The result then feeds the dropdown the same way as
        // the phone-code feed, but is not cached.
        abandonedCartViewModel.getShippingCountry().observe(getViewLifecycleOwner(), new Observer<ArrayList<Country>>() {
            @Override
            public void onChanged(ArrayList<Country> countries) {
                ArrayList<CountryIsdCodeItem> list = new ArrayList<>();
                for (Country item : countries) {
                    list.add(new CountryIsdCodeItem(item.getCountryCode(), item.getPhoneCode(), item.toString()));
                }

                mCountryCodesList = list;

                Collections.sort(mCountryCodesList);

                ArrayAdapter<CountryIsdCodeItem> arrayAdapter = new ArrayAdapter<>(
                        getActivity(),
                        android.R.layout.simple_dropdown_item_1line, mCountryCodesList);
                binding.countryCode.setAdapter(arrayAdapter);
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
                            CountryIsdCodeItem list = (CountryIsdCodeItem) parent.getItemAtPosition(position);
                            if (null == list) return;
                            getIsdCodeAndMobileFiled(list.getCountryCode());
                            binding.countryCode.setText("+"+list.getIsdCode());

                            binding.phoneNumber.setText("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


            }
        });

    }
    /**
     * Shared watcher for the country code, email, names and the three password fields. After every
     * edit it recomputes the change flags, decides which contact field may be edited, and re-runs
     * full validation to set the submit button.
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
            // Local array shadowing the field of the same name. Index 0 means anything changed and
            // index 2 means the email changed.
            boolean[] fieldsChanged = isFieldsChanged();
            // Email stays editable only while the country code and mobile both equal the saved
            // pair. Once either differs, the email loses focusability and turns grey, which keeps
            // email and phone edits apart.
            if(binding.countryCode.getText().equals(savedCountryCode)&&binding.phoneNumber.getText().equals(savedMobile)){

                binding.emailField.setFocusable(true);
                binding.emailField.setBackgroundColor(getResources().getColor(R.color.transparent));
            }else{
                binding.emailField.setFocusable(false);
                binding.emailField.setBackgroundColor(getResources().getColor(R.color.gray_text));
            }
            // The reverse lock: once the email differs from the saved one, a tap on the country
            // code no longer opens the dropdown, and both phone fields lose focusability.
            if(binding.emailField.getText().equals(savedEmail)){
                binding.countryCode.setFocusable(true);
                binding.countryCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.countryCode.showDropDown();
                    }
                });
                binding.phoneNumber.setFocusable(true);
            }else{
                binding.countryCode.setFocusable(false);
                binding.countryCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No action here
                    }
                });
                binding.phoneNumber.setFocusable(false);
            }

            // Submit needs a fully valid form and at least one change. Because this runs with
            // showErrors true, every keystroke also refreshes the field error messages.
            if (!isAllFieldsValid(true) || !fieldsChanged[0]) binding.submitButton.setEnabled(false);
            else binding.submitButton.setEnabled(true);
            // While the email differs from the saved value, any edit in a watched field clears
            // isEmailVerified, so a later save asks for an email code again.
            if(fieldsChanged[2])isEmailVerified = false;

        }
    };

    /**
     * Attaches the shared watcher to every field except the phone number. The phone number gets
     * its own watcher, which adds format rules and resets phone verification.
     */
    private void setTextWatchers() {

        binding.countryCode.addTextChangedListener(watcher);
        binding.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same email lock as in the shared watcher, repeated here because the phone field
                // uses this watcher instead of the shared one.
                if(binding.countryCode.getText().equals(savedCountryCode)&&binding.phoneNumber.getText().equals(savedMobile)){

                    binding.emailField.setFocusable(true);
                    binding.emailField.setBackgroundColor(getResources().getColor(R.color.transparent));
                }else{
                    binding.emailField.setFocusable(false);
                    binding.emailField.setBackgroundColor(getResources().getColor(R.color.gray_text));
                }
                // Any change to the digits cancels an earlier phone verification.
                isPhoneVerified = false;
                // Re-applies the per-country ISD and mobile rules once they have loaded.
                if(addressFieldModel!=null) {
                    addressViewModel.checkIsdCodeAndMobileFields(addressFieldModel,binding.countryCode,binding.phoneNumber,getActivity());
                }
                // An empty number is invalid. Returning here also ends the nested call triggered
                // by the setText("") branches below.
                if(s.toString().isEmpty()){
                    isValidMobile =false;
                    return;
                }
                // When the code text contains 966, a valid number is nine digits starting with 5,
                // e.g. 512345678. A first digit other than 5 clears the field and shows the mobile
                // hint as an error. More than nine digits clears it and shows the length error. A
                // shorter number starting with 5, e.g. 5123, is only marked invalid.
                if(binding.countryCode.getText().contains("966")){
                    if(s.length()==9 && s.toString().startsWith("5")){
                        isValidMobile =true;
                        binding.submitButton.setEnabled(true);

                    }else if(!s.toString().startsWith("5")){
                        binding.phoneNumber.setText("");
                        binding.phoneNumber.setError(getString(R.string.mobile_hint));
                        isValidMobile =false;
                        binding.submitButton.setEnabled(false);
                    }
                    else  if(s.length()>9){
                        binding.phoneNumber.setText("");
                        binding.phoneNumber.setError(getString(R.string.validate_phone_lentgh));

                        isValidMobile =false;
                        binding.submitButton.setEnabled(false);
                    }else{
                        isValidMobile =false;
                        binding.submitButton.setEnabled(false);

                    }
                }else if(!s.toString().isEmpty() && s.length()>4){
                    isValidMobile =true;
                    binding.submitButton.setEnabled(true);
                }
                // The validation indicator shows only while both the code and the number equal the
                // saved ones.
                if(binding.countryCode.getText().equals(savedCountryCode)&&s.toString().equals(savedMobile)){
                    binding.mobileCheckValidation.setVisibility(View.VISIBLE);
                }else{
                    binding.mobileCheckValidation.setVisibility(View.GONE);
                }
            }
        });
        binding.emailField.addTextChangedListener(watcher);
        binding.firstNameField.addTextChangedListener(watcher);
        binding.lastNameField.addTextChangedListener(watcher);

        // Password fields share the watcher, so typing a password updates the change flags, the
        // hints and the submit button.
        binding.currentPasswordField.addTextChangedListener(watcher);
        binding.newPasswordField.addTextChangedListener(watcher);
        binding.confirmPasswordField.addTextChangedListener(watcher);
    }

    /**
     * Fills the form from the user stored in SharedPreferencesManger and records the saved*
     * baseline. For each dropdown item whose ISD code equals the stored code, ignoring case, it
     * reloads that country's address-field rules.
     */
    private void fillDataFromCache() {
        // Requires a stored user; the setText calls below dereference it directly.
        UserResponse userInformation = SharedPreferencesManger.getInstance(getActivity()).getUser();
        binding.countryCode.setText(userInformation.getCountryCode());
        for (CountryIsdCodeItem item : mCountryCodesList) {
            if (item.getIsdCode().equalsIgnoreCase(userInformation.getCountryCode())) {
                getIsdCodeAndMobileFiled(item.getCountryCode());
            }
        }
        binding.phoneNumber.setText(userInformation.getMobile_number());
        binding.firstNameField.setText(userInformation.getFirstName());
        binding.lastNameField.setText(userInformation.getLastName());
        binding.emailField.setText(userInformation.getEmail());
        if (userInformation.isIs_subscribed()) binding.offersCheckBox.setChecked(true);
        else binding.offersCheckBox.setChecked(false);

        // The baseline is taken from the same object just displayed, so right after loading
        // isFieldsChanged reports no change in any slot.
        this.savedEmail = userInformation.getEmail();
        this.savedCountryCode = userInformation.getCountryCode();
        this.savedMobile = userInformation.getMobile_number();
        this.savedFirstName = userInformation.getFirstName();
        this.savedLastName = userInformation.getLastName();
    }

    /**
     * Checks the required fields and, when the password box is ticked, the three password fields.
     * showErrors decides whether error texts are set; valid fields have their errors cleared
     * either way. Last name has no rule here. Returns false at once when the fragment is detached.
     */
    private boolean isAllFieldsValid(boolean showErrors) {
        if (!isAdded()) return false;

        String countryCode = binding.countryCode.getText();
        String phoneNumber = binding.phoneNumber.getText();
        String email = binding.emailField.getText();
        String firstName = binding.firstNameField.getText();
        String currentPassword = binding.currentPasswordField.getText();
        String newPassword = binding.newPasswordField.getText();
        String confirmPassword = binding.confirmPasswordField.getText();

        boolean isAllValid = true;

        if (countryCode.isEmpty()) {
            isAllValid = false;
            if (showErrors) binding.countryCode.setError(getString(R.string.please_select_country_code));
        } else {
            binding.countryCode.setError(null);
        }

        if (phoneNumber.isEmpty()) {
            isAllValid = false;
            if (showErrors) binding.phoneNumber.setError(getString(R.string.mobile_required));
        } else {
            binding.phoneNumber.setError(null);
        }

        // The email must be non-empty and pass ValidationManager.validEmail, and each failure sets
        // its own message.
        if (email.isEmpty()) {
            isAllValid = false;
            if (showErrors) binding.emailField.setError(getString(R.string.lblemailrequired));
        } else {
            if (isAdded() && ValidationManager.getInstance().validEmail(requireActivity(), email)) {
                binding.emailField.setError(null);
            } else {
                isAllValid = false;
                if (showErrors) binding.emailField.setError(getString(R.string.incorrect_email));
            }
        }

        if (firstName.isEmpty()) {
            isAllValid = false;
            if (showErrors) binding.firstNameField.setError(getString(R.string.field_required));
        } else {
            binding.firstNameField.setError(null);
        }



        // Password rules apply only while the change-password box is ticked.
        if(binding.passwordCheckBox.isChecked()){
            if (currentPassword.isEmpty())
            {
                isAllValid = false;
                if (showErrors) binding.currentPasswordField.setError(getString(R.string.field_required));
            }
            else
            {
                binding.currentPasswordField.setError(null);
            }

            // With showErrors set and the full check passing, the error clears and the neutral
            // hints show. Otherwise validatePassword colours each failing rule, and with
            // showErrors the field also gets the length message and the form fails.
            if (newPassword.isEmpty()) {
                isAllValid = false;
                if (showErrors) {
                    bindPasswordHints();
                }
            }else if (showErrors && ValidationManager.getInstance().validPasswordFullCheck(getContext(), newPassword)) {
                binding.newPasswordField.setError(null);
                bindPasswordHints();
            } else {

                validatePassword(newPassword);
                if(showErrors) {
                    isAllValid = false;
                    binding.newPasswordField.setError(getString(R.string.password_length));
                    validatePassword(newPassword);
                }
            }

            // The confirmation must equal the new password exactly. With showErrors, a mismatch
            // returns at once, which skips nothing since this is the last check.
            if (!confirmPassword.equals(newPassword)) {
                isAllValid = false;
                if (showErrors) {
                    binding.confirmPasswordField.setError(getString(R.string.match_passwords));
                    return isAllValid;
                }
            }else{
                binding.confirmPasswordField.setError(null);
            }
        }


        return isAllValid;
    }

    /**
     * Shows all five rules (length, upper case, lower case, special character, digit) with every
     * flag false, so none is marked failing. This is the neutral state used before typing or after
     * a full pass.
     */
    void bindPasswordHints(){
        binding.newPasswordField.setPasswordHintMessagesAndColor(binding.newPasswordField.getText(), getString(R.string.password_length), false, getString(R.string.password_upper_case), false, getString(R.string.password_lower_case),
                false, getString(R.string.password_special_char), false, getString(R.string.password_one_number), false);
    }

    /**
     * On a full pass it shows the neutral hints. Otherwise each flag is true when the password
     * fails that rule, e.g. a password passing every check but the digit one gets only the digit
     * hint flagged.
     */
    void validatePassword(String password){

        if(ValidationManager.getInstance().validPasswordFullCheck(getContext(), password)) {
            binding.newPasswordField.setError(null);
            bindPasswordHints();

        }else{
            binding.newPasswordField.setPasswordHintMessagesAndColor(binding.newPasswordField.getText(), getString(R.string.password_length),
                    !(ValidationManager.getInstance().validPasswordlength(getContext(), password)), getString(R.string.password_upper_case),
                    !(ValidationManager.getInstance().validPasswordOneUpperCase(getContext(), password)), getString(R.string.password_lower_case),
                    !(ValidationManager.getInstance().validPasswordOneLowerCase(getContext(), password)), getString(R.string.password_special_char),
                    !(ValidationManager.getInstance().validPasswordOneSpecialChar(getContext(), password)), getString(R.string.password_one_number),
                    !(ValidationManager.getInstance().validPasswordOneNumber(getContext(), password)));

        }

    }

    /**
     * Returns six flags comparing the live text with the saved baseline: [0] any change, [1]
     * country code or mobile, [2] email, [3] first name, [4] last name, [5] any password field
     * non-empty. Example: editing only the last name gives true, false, false, false, true, false.
     */
    private boolean[] isFieldsChanged() {
        boolean isChanged[] = new boolean[]{false, false, false, false,false,false};

        String countryCode = binding.countryCode.getText();
        String phoneNumber = binding.phoneNumber.getText();
        String email = binding.emailField.getText();
        String firstName = binding.firstNameField.getText();
        String lastName = binding.lastNameField.getText();
        String currentPassword = binding.currentPasswordField.getText();
        String newPassword = binding.newPasswordField.getText();
        String confirmPassword = binding.confirmPasswordField.getText();

        // Code and number count as one unit, so a change to either sets slot 1.
        if(countryCode.equals(savedCountryCode)&&phoneNumber.equals(savedMobile)){
            isChanged[1] = false;
        }else{
            isChanged[0] = true;
            isChanged[1] = true;
        }
        if(email.equals(savedEmail)){
            isChanged[2] = false;
        }else{
            isChanged[0] = true;
            isChanged[2] = true;
        }
        if(firstName.equals(savedFirstName)){
            isChanged[3] = false;
        }else{
            isChanged[0] = true;
            isChanged[3] = true;
        }
        if(lastName.equals(savedLastName)){
            isChanged[4] = false;
        }else{
            isChanged[0] = true;
            isChanged[4] = true;
        }
        // The password slot counts any text at all, not a difference from a saved value.
        if(currentPassword.isEmpty() && newPassword.isEmpty() && confirmPassword.isEmpty()){
            isChanged[5] = false;
        }else{
            isChanged[0] = true;
            isChanged[5] = true;
        }

        return isChanged;
    }

    /**
     * Entry point for saving, also re-entered by the verification callbacks. It validates with
     * errors shown and recomputes the change flags, then routes. A changed, unverified phone pair
     * with a valid format opens a verification dialog, and so does a changed, unverified email.
     * Otherwise the form is sent, and the two boolean parameters are passed straight to
     * sendAccountEditForm.
     */
    private void processSaveChanges(boolean isPhoneOtpVerified , boolean isEmailOtpVerified) {
        if (!isAllFieldsValid(true)) return;

        fieldsChanged = isFieldsChanged();
        // The true argument tells that dialog's success handler to open the other dialog next
        // instead of saving.
        if(fieldsChanged[1]&&!isPhoneVerified&&isValidMobile){
            showEmailVerificationDialog(true);
        } else if(fieldsChanged[2]&&!isEmailVerified){
            showMobileVerificationDialog(true);
        }else{
            String phoneNumber = binding.phoneNumber.getText();
            if(fieldsChanged[1]) {
                phoneNumber = binding.phoneNumber.getText();
            }
            String email = null;
            if(fieldsChanged[2]) {
                email = binding.emailField.getText();
            }
            // Reached once no verification is pending; the two flags say which code, if any, was
            // just verified.
            sendAccountEditForm(isPhoneOtpVerified,isEmailOtpVerified);
        }
    }

    /**
     * Sends the pin, the country code, the number and mOtpId to verifyMobileCode. On success it
     * marks the form's phone field correct, sets isPhoneVerified, closes the dialog, and then
     * either opens the email dialog or re-enters processSaveChanges with the phone flag set. A
     * rejected pin clears the pin entry and shows the server message.
     */
    private void verifyOtpPhone(MobileVerificationDialogBinding dialogBinding, AlertDialog dialog, String countryCode, String phoneNumber, boolean showEmailDialog) {

        if (dialogBinding == null) return;

        dialogBinding.progressBar.setVisibility(View.VISIBLE);

        String pinCode = dialogBinding.verificationCodeText.getText().toString();

        // Rebuilt on every call and attached with the activity as owner. A reply can therefore
        // arrive after this fragment is detached, which is why the isAdded guard comes first.
        verifyMobileCodeObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(@Nullable ObjectBaseResponse<VerificationCodeResponse> response) {

                if (!isAdded()) return;

                dialogBinding.progressBar.setVisibility(View.GONE);

                // A null response is treated as a connection failure. Messages go to the dialog's
                // decor view so they appear above the dialog.
                if (response == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error", getString(R.string.error_in_internet_connection));
                } else if (!response.getStatus()) {
                    //Show Error UI
                    dialogBinding.verificationCodeText.setText(null);
                    dialogBinding.verificationCodeText.setError(true);

                    dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));
                    dialogBinding.verificationCodeText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));

                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error", response.getMessage());
                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "success", response.getMessage());
                    binding.phoneNumber.setCorrect(true);
                    // Setting this before re-entering processSaveChanges stops it from routing
                    // back to a phone dialog.
                    isPhoneVerified = true;
                    // Dismisses only while the fragment is attached and the activity is not
                    // finishing.
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing())  dialog.dismiss();
                    mMobileOtp = pinCode;

                    if(showEmailDialog) {
                        showEmailVerificationDialog(false);
                    }else{
                        processSaveChanges(true,false);
                    }
                }
            }
        };

        authenticationViewModel.verifyMobileCode(countryCode, phoneNumber, mOtpId , pinCode).observe(getActivity(), verifyMobileCodeObserver);
    }

    /**
     * Requests a mobile code for the dialog's number with the purpose "update_profile". On success
     * it stores the otp_id, flips the send button into verify mode, reveals the pin entry and
     * countdown, appends the formatted number to the prompt, disables resend and starts a
     * 60-second countdown.
     */
    private void requestOtpPhone(MobileVerificationDialogBinding dialogBinding) {

        // Formatted before the request so the prompt shows the number the code was sent to.
        String isdCodeAndPhone = StringUtils.getFormattedMobileNumber(dialogBinding.countryCode.getText(), dialogBinding.phoneNumber.getText(), true);
        dialogBinding.progressBar.setVisibility(View.VISIBLE);

        requestOtpPhoneObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(@Nullable ObjectBaseResponse<VerificationCodeResponse> response) {

                if (!isAdded()) return;

                dialogBinding.progressBar.setVisibility(View.GONE);

                if (response == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));
                } else if (!response.getStatus()) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", response.getMessage());
                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());

                    // The otp_id is copied into otpId whenever a body is present, and into mOtpId
                    // only when non-null, so mOtpId keeps its previous value if the reply has no
                    // id.
                    if (response.getResponse() != null) {
                        otpId = response.getResponse().getOtp_id();
                    }
                    isVerifyPhone = true;
                    dialogBinding.sendOtpButton.setText(R.string.lblverify);
                    dialogBinding.otpTimerLayout.setVisibility(View.VISIBLE);
                    dialogBinding.verificationCodeText.setVisibility(View.VISIBLE);
                    dialogBinding.verificationCodeText.focus();

                    dialogBinding.willSendLayout.setVisibility(View.GONE);
                    dialogBinding.enterMobileCodeLabel.setVisibility(View.VISIBLE);
                    dialogBinding.enterMobileCodeLabel.append(" " + isdCodeAndPhone);
                    if(response.getResponse()!=null&&response.getResponse().getOtp_id()!=null)
                        mOtpId = response.getResponse().getOtp_id();

                    // Resend stays disabled and grey until PhoneOtpTimerTask reaches zero.
                    dialogBinding.sendAgainLabel.setEnabled(false);
                    dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#c0ccda"));

                    //Start timer:
                    cancelTimers();
                    // cancelTimers, called just before this, stops any countdown from either
                    // dialog, so a resend restarts the count instead of running two side by side.
                    otpPhoneTimer = new Timer();
                    // The first delay and the period are both 1000 ms. Starting from 60, the label
                    // counts 59 down to 0 over the first 60 seconds, and resend unlocks on the
                    // 61st tick.
                    otpPhoneTimer.scheduleAtFixedRate(new PhoneOtpTimerTask(dialogBinding, 60), 1000, 1000);
                }
            }
        };

        // The country code and number are read from the dialog, which showMobileVerificationDialog
        // copied from the form and made read-only.
        authenticationViewModel.requestMobileVerificationCode(dialogBinding.countryCode.getText(), dialogBinding.phoneNumber.getText() , "update_profile").observe(getActivity(), requestOtpPhoneObserver);
    }

    /**
     * Rejects an invalid address locally, before any request. Otherwise it requests an email code;
     * on success it stores the otp_id in both otpId and mEmailOtpFromGenrateOtp, flips the button
     * into verify mode and starts the same 60-second countdown.
     */
    private void requestOtpMail(EmailVerificationDialogBinding dialogBinding) {

        String email = dialogBinding.otpEmail.getText();

        if(!ValidationManager.getInstance().validEmail(requireActivity(),email))
        {
            dialogBinding.otpEmail.setError(getString(R.string.incorrect_email));
            return;
        }

        dialogBinding.progressBar.setVisibility(View.VISIBLE);

        requestOtpMailObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(@Nullable ObjectBaseResponse<VerificationCodeResponse> response) {

                if (!isAdded()) return;

                dialogBinding.progressBar.setVisibility(View.GONE);

                if (response == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));
                } else if (!response.getStatus()) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", response.getMessage());
                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());

                    otpId = response.getResponse().getOtp_id();
                    mEmailOtpFromGenrateOtp =response.getResponse().getOtp_id();
                    // From here on, the email button verifies instead of requesting.
                    isVerifyEmail = true;

                    dialogBinding.sendOtpEmailButtonText.setText(R.string.lblverify);
                    dialogBinding.otpEmailTimerLayout.setVisibility(View.VISIBLE);
                    dialogBinding.verificationCodeEmailText.setVisibility(View.VISIBLE);
                    dialogBinding.verificationCodeEmailText.focus();

                    dialogBinding.sendEmailAgainLabel.setEnabled(false);
                    dialogBinding.sendEmailAgainLabel.setTextColor(Color.parseColor("#c0ccda"));

                    //Start timer:
                    cancelTimers();
                    // Same one-second countdown from 60 as in the phone dialog; EmailOtpTimerTask
                    // also hides the resend label while counting.
                    otpMailTimer = new Timer();
                    otpMailTimer.scheduleAtFixedRate(new EmailOtpTimerTask(dialogBinding, 60), 1000, 1000);
                }
            }
        };

        authenticationViewModel.generateOtpEmail(email).observe(getActivity(), requestOtpMailObserver);
    }

    /**
     * Sends the address, otpId and pin to verifyEmailCode. Success marks the form's email field
     * correct, sets isEmailVerified, closes the dialog, and then either opens the phone dialog or
     * re-enters processSaveChanges with the email flag set. Failure clears and flags the pin
     * entry.
     */
    private void verifyOtpMail(EmailVerificationDialogBinding dialogBinding, AlertDialog dialog, boolean showMobileDialog) {

        dialogBinding.progressBar.setVisibility(View.VISIBLE);

        String email = dialogBinding.otpEmail.getText();
        String pinCode = dialogBinding.verificationCodeEmailText.getText().toString();

        verifyEmailCodeObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(@Nullable ObjectBaseResponse<VerificationCodeResponse> response) {

                if (!isAdded()) return;

                dialogBinding.progressBar.setVisibility(View.GONE);

                if (response == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error", getString(R.string.error_in_internet_connection));
                } else if (!response.getStatus()) {
                    //Show Error UI
                    dialogBinding.verificationCodeEmailText.setText(null);
                    dialogBinding.verificationCodeEmailText.setError(true);

                    dialogBinding.verificationCodeEmailText.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));
                    dialogBinding.verificationCodeEmailText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));

                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "success", response.getMessage());
                    binding.emailField.setCorrect(true);
                    isEmailVerified = true;
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing())dialog.dismiss();

                    mEmailOtp = pinCode;

                    if(showMobileDialog) {
                        showMobileVerificationDialog(false);
                    }else{
                        processSaveChanges(false,true);
                    }
                }
            }
        };

        authenticationViewModel.verifyEmailCode(email, otpId, pinCode).observe(getActivity(), verifyEmailCodeObserver);
    }

    /**
     * Runs before saving a changed email. A false status means the address is taken: the reply is
     * kept and the email field shows the exists error. A true status clears the error and, if the
     * ISD and mobile rules are loaded and pass, continues into processSaveChanges.
     */
    private void checkEmailExist(String email){
        authenticationViewModel.checkEmailExist(email).observe(getActivity(), new Observer<ObjectBaseResponse>() {
            @Override
            public void onChanged(@Nullable ObjectBaseResponse checkEmailExistResponse) {
                if (!isAdded()) return;
                if (checkEmailExistResponse == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),  "error", getString(R.string.error_in_internet_connection));
                } else if (!checkEmailExistResponse.getStatus()) {
                    EditAccountInformationFragment.this.checkEmailExistResponse = checkEmailExistResponse;
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),  "error", checkEmailExistResponse.getMessage());
                  binding.emailField.setError(getString(R.string.lblemailisexist));

                } else {
                    EditAccountInformationFragment.this.checkEmailExistResponse = checkEmailExistResponse;
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", checkEmailExistResponse.getMessage());
                   binding.emailField.setError(null);
                    // Both flags are passed as false. processSaveChanges itself opens a dialog
                    // when a changed contact channel is still unverified.
                    if(addressFieldModel!=null &&  addressViewModel.checkIsdCodeAndMobileFields(addressFieldModel,binding.countryCode,binding.phoneNumber,getActivity()))
                        processSaveChanges(false,false);
                }
            }
        });


    }

    /**
     * Asks for the current password and checks it by logging in with the stored user's email;
     * loginObserver handles the reply. Authorize is enabled from five characters, e.g. "abcd"
     * keeps it disabled and "abcde" enables it.
     */
    private void showPasswordDialog() {
        PasswordDialogBinding dialogBinding = PasswordDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogBinding.getRoot());
        // builder.show() creates and displays the dialog at once; the close and authorize handlers
        // act on the instance it returns.
        AlertDialog dialog = builder.show();
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length()>4) {
                    dialogBinding.authorizeButton.setCardBackgroundColor(Color.parseColor("#0052cc"));
                    dialogBinding.authorizeButton.setEnabled(true);
                }else{
                    dialogBinding.authorizeButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                    dialogBinding.authorizeButton.setEnabled(false);
                }
            }
        });

        dialogBinding.authorizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = dialogBinding.passwordField.getText();
                String  email = SharedPreferencesManger.getInstance(getContext()).getUser().getEmail();
                dialogBinding.progressBar.setVisibility(View.VISIBLE);
                // loginObserver is a single shared field, so its reply reaches this dialog only
                // through the two fields assigned next.
                authenticationViewModel.login(email, password, null).observe(getActivity(), loginObserver);
                passwordDialogBinding = dialogBinding;
                passwordDialog = dialog;
            }
        });
    }

    /**
     * Builds a new dialog on every call. The send button requests a code first and verifies once
     * isVerifyPhone is true. A complete four-digit pin enables the button and verifies at once,
     * while shorter input disables the button.
     */
    private void showMobileVerificationDialog(boolean showEmailDialog) {

        // Reset so the new dialog starts in request mode even if an earlier one reached verify
        // mode.
        isVerifyPhone = false;
        MobileVerificationDialogBinding dialogBinding = MobileVerificationDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogBinding.getRoot());
        AlertDialog dialog = builder.show();
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.sendOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isVerifyPhone) {
                    verifyOtpPhone(dialogBinding, dialog, dialogBinding.countryCode.getText(),dialogBinding.phoneNumber.getText(),showEmailDialog);
                }else{
                    requestOtpPhone(dialogBinding);
                }
            }
        });
        dialogBinding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOtpPhone(dialogBinding);
            }
        });

        // The number is copied read-only from the form, so the code goes to the number being
        // saved.
        dialogBinding.phoneNumber.setFocusable(false);
        dialogBinding.countryCode.setFocusable(false);

        dialogBinding.countryCode.setText(binding.countryCode.getText());
        dialogBinding.phoneNumber.setText(binding.phoneNumber.getText());

        PinEntryEditText pinEntry = dialogBinding.verificationCodeText;
        if (pinEntry != null) {
            pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    // Four digits is the accepted code length, and completing them verifies
                    // without a button press.
                    if (str.length() == 4) {
                        dialogBinding.sendOtpButton.setEnabled(true);
                        dialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0052cc")));
                        dialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                        verifyOtpPhone(dialogBinding, dialog, dialogBinding.countryCode.getText(),dialogBinding.phoneNumber.getText(),showEmailDialog);
                    } else {
                        dialogBinding.sendOtpButton.setEnabled(false);
                        dialogBinding.sendOtpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#e5e9f2")));
                        dialogBinding.sendOtpButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    }
                }
            });
        }

        // Tapping the pin entry restores its normal background after an error.
        pinEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
            }
        });
        pinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));

    }

    /**
     * Email counterpart of the mobile dialog: it resets to request mode, copies the address
     * read-only from the form, and wires a send/verify button, a resend label and auto-verify on a
     * four-digit pin. The flag tells the success handler to open the mobile dialog next instead of
     * saving.
     */
    protected void showEmailVerificationDialog(boolean showMobileDialog) {
        isVerifyEmail = false;
        EmailVerificationDialogBinding dialogBinding = EmailVerificationDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogBinding.getRoot());
        AlertDialog dialog = builder.show();
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.sendOtpEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isVerifyEmail){
                    verifyOtpMail(dialogBinding, dialog, showMobileDialog);
                }else{
                    requestOtpMail(dialogBinding);
                }
            }
        });
        dialogBinding.sendEmailAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOtpMail(dialogBinding);
            }
        });

        // The address comes from the form's email field and cannot be edited here.
        dialogBinding.otpEmail.setFocusable(false);
        dialogBinding.otpEmail.setText(binding.emailField.getText());

        PinEntryEditText pinEntry = dialogBinding.verificationCodeEmailText;
        if (pinEntry != null) {
            pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    if (str.length() == 4) {
                        dialogBinding.sendOtpEmailButton.setEnabled(true);
                        dialogBinding.sendOtpEmailButton.setCardBackgroundColor(Color.parseColor("#0052cc"));
                        dialogBinding.sendOtpEmailButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                        verifyOtpMail(dialogBinding, dialog, showMobileDialog);
                    } else {
                        dialogBinding.sendOtpEmailButton.setEnabled(false);
                        dialogBinding.sendOtpEmailButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#e5e9f2")));
                        dialogBinding.sendOtpEmailButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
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
     * purge drops cancelled tasks from the queue, and cancel ends the timer's thread. A cancelled
     * Timer accepts no new tasks, which is why the callers create a new Timer right after calling
     * this.
     */
    private void cancelTimers() {

        if (otpPhoneTimer != null) {
            otpPhoneTimer.purge();
            otpPhoneTimer.cancel();
        }

        if (otpMailTimer != null) {
            otpMailTimer.purge();
            otpMailTimer.cancel();
        }
    }

    /**
     * On submit, a changed email is first checked for existence, and checkEmailExist continues the
     * save itself. An unchanged email goes straight to the ISD and mobile check and then to
     * processSaveChanges. Neither path proceeds while addressFieldModel is null.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit_button) {
            if(!binding.emailField.getText().equals(savedEmail)){
                checkEmailExist(binding.emailField.getText());
            }else{
                if(addressFieldModel!=null && addressViewModel.checkIsdCodeAndMobileFields(addressFieldModel, binding.countryCode, binding.phoneNumber, getActivity())){
                    processSaveChanges(false,false);
                }
            }
        } else if (id == R.id.convert_business_account_button) {
            // The bottom sheet receives the saved email. On success the profile is reloaded with
            // isEditResponse true, which only unticks the password box.
            ConvertBusinessAccountBottomSheet convertBusinessAccountBottomSheet = new ConvertBusinessAccountBottomSheet(savedEmail, new ConvertBusinessAccountBottomSheet.ConvertBusinessInterface() {
                @Override
                public void onSuccess() {
                    getUserProfile(true);
                }
            });
            if (!convertBusinessAccountBottomSheet.isVisible() && !convertBusinessAccountBottomSheet.isAdded()) {
                // Flushes pending fragment transactions before the sheet is shown.
                getActivity().getSupportFragmentManager().executePendingTransactions();
                convertBusinessAccountBottomSheet.show(getActivity().getSupportFragmentManager(), "convertBusinessAccountBottomSheet");
            }
        }
    }

    /**
     * Stops both countdowns so no TimerTask keeps posting to the handler after the fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimers();
    }

    /**
     * Observers kept as fields; each request method assigns its own just before observing.
     */
    Observer<ObjectBaseResponse<VerificationCodeResponse>> requestOtpMailObserver, requestOtpPhoneObserver, verifyEmailCodeObserver, verifyMobileCodeObserver;

    /**
     * Handles the password-dialog login by response type. A generated token stores the returned
     * user, the login flag, the token and any addresses, dismisses the password dialog and resumes
     * processSaveChanges. The three listed failure types open the mobile dialog and, by falling
     * through, also show the server message; any other type only shows the message.
     */
    private Observer<ObjectBaseResponse<UserResponse>> loginObserver = new Observer<ObjectBaseResponse<UserResponse>>() {
        @Override
        public void onChanged(@Nullable ObjectBaseResponse<UserResponse> response) {

            if (!isAdded()) return;

            if(passwordDialogBinding!=null) {
                passwordDialogBinding.progressBar.setVisibility(View.GONE);
            }

            if (response == null) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), passwordDialogBinding.getRoot(), "error", getResources().getString(R.string.error_try));
            }
            else {

                String type = response.getType();
                // A type that AppConfigHelper.isValid rejects gets no handling beyond hiding the
                // progress bar.
                if (AppConfigHelper.isValid(type)) {

                    switch (type) {
                        case "COMMERCE_CUSTOMER_TOKEN_GENERATED":
                            //On success:
                            SharedPreferencesManger.getInstance(getActivity()).setUser(response.getResponse());
                            SharedPreferencesManger.getInstance(getActivity()).setIsLogin(true);
                            SharedPreferencesManger.getInstance(getActivity()).setToken(response.getResponse().getAccess_token());
                            // Cached addresses are replaced only when the login returns at least
                            // one.
                            if (!response.getResponse().getAddresses().isEmpty())
                                CheckoutCacheManger.getInstance().setCachedAddresses(response.getResponse().getAddresses());

                            if(passwordDialog!=null && isAdded() && getActivity() != null && !getActivity().isFinishing())
                                passwordDialog.dismiss();

                            isPasswordVerified = true;
                            processSaveChanges(false,false);
                            break;

                        // These types also set isPasswordVerified before the mobile dialog opens.
                        case "COMMERCE_CUSTOMER_UNVERIFIED_OTP":// Going to verify mobile
                        case "COMMERCE_CUSTOMER_AUTHENTICATION_FAILURE":
                        case "COMMERCE_CUSTOMER_EMPTY_MOBILE_NUMBER":
                            isPasswordVerified = true;
                            showMobileVerificationDialog(false);
                            // falls through to also show the message
                        default:
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), passwordDialogBinding.getRoot(), "error", response.getMessage());
                            break;
                    }
                }
            }
        }
    };

    /**
     * Left empty, so this screen takes no action on the availability flag.
     */
    @Override
    public void setIsAvailable(Boolean mIsCountryAvailable) {

    }

    /**
     * Refreshes the form from a server profile without touching the saved* baseline. The
     * convert-to-business section is shown only for non-business users, and only when the website
     * config enables business registration.
     */
    private void fillUserInformation(UserResponse userInformation) {
        binding.countryCode.setText(userInformation.getCountryCode());
        for (CountryIsdCodeItem item : mCountryCodesList) {
            if (item.getIsdCode().equalsIgnoreCase(userInformation.getCountryCode())) {
                getIsdCodeAndMobileFiled(item.getCountryCode());
            }
        }
        binding.phoneNumber.setText(userInformation.getMobile_number());
        binding.firstNameField.setText(userInformation.getFirstName());
        binding.lastNameField.setText(userInformation.getLastName());
        binding.emailField.setText(userInformation.getEmail());
        binding.offersCheckBox.setChecked(userInformation.isIs_subscribed());
        if(!userInformation.isIs_business_account() && SharedPreferencesManger.getInstance(getActivity()).getWebsiteConfig().isEnableBusinessRegistration())
        binding.convertBusinessLayout.setVisibility(View.VISIBLE);
        else binding.convertBusinessLayout.setVisibility(View.GONE);
    }
    /**
     * Does nothing without a network connection. Otherwise it fetches the address-field rules for
     * the given country code, observed with the activity as owner.
     */
    private void getIsdCodeAndMobileFiled(String countryCode) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getAddressFiled(countryCode).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> addressFieldModel) {


                    // Every emission overwrites the field, so the most recent reply wins whichever
                    // country call produced it, and a null reply blocks the submit path again.
                    EditAccountInformationFragment.this.addressFieldModel =addressFieldModel;


                }
            });

        }
    }


    // ----------- API Communication -----------

    Observer<ObjectBaseResponse<UserResponse>> editUserInfoObserver;

    /**
     * Reads every field and sends the passwords only when the change-password box is ticked, null
     * otherwise. It sends mEmailOtpFromGenrateOtp as the otp id when isOtpEmailVerified is true,
     * else mOtpId. Example: after a phone-only verification it sends mOtpId with the flags true,
     * false. Without a network connection, nothing is sent and no progress shows.
     */
    public void sendAccountEditForm(boolean isOtpPhoneVerified , boolean isOtpEmailVerified) {

        String firstName = binding.firstNameField.getText();
        String lastName = binding.lastNameField.getText();
        String email =  binding.emailField.getText() ;
        String countryCode = binding.countryCode.getText();
        String phoneNumber = binding.phoneNumber.getText() ;
        // Null tells the server no password change is requested.
        String currentPassword= null;
        String newPassword = null;
        if(binding.passwordCheckBox.isChecked()) {
            currentPassword = binding.currentPasswordField.getText();
            newPassword = binding.newPasswordField.getText();
        }
        // Captured by the result observer for the newsletter tracking event.
        final boolean offerSubscribe = binding.offersCheckBox.isChecked();

        // Built on the first call and reused by later ones.
        if (editUserInfoObserver == null) {
            editUserInfoObserver = new Observer<ObjectBaseResponse<UserResponse>>() {
                @Override
                public void onChanged(@Nullable ObjectBaseResponse<UserResponse> response) {

                    if (!isAdded()) return;

                    binding.progressBar.setVisibility(View.GONE);

                    if (response != null) {

                        if (response.getStatus()) {

                            if (offerSubscribe) {
                                FirebaseEventHelper.FirebaseTrackingEventWithLang("newsletter confirmation", "success", languageCD, FirebaseEventHelper.Newsletter_Subscription_Subscribe);
                            } else {
                                FirebaseEventHelper.FirebaseTrackingEventWithLang("newsletter confirmation", "unsubscribe", languageCD, FirebaseEventHelper.Newsletter_Subscription_Unsubscribe);
                            }
                            InsiderHelper.sendUserAttribute("email", email);
                            InsiderHelper.sendUserAttribute("first_name", firstName);
                            InsiderHelper.sendUserAttribute("last_name", lastName);
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                               // When this flag is set, the host activity must implement
                               // DiscountCardNavigator, or the cast throws.
                               if(isEditDiscountCard()){
                                   ((DiscountCardNavigator)getActivity()).showMainCardView(true);
                               }else{
                                   // Otherwise the profile reload unticks the password box, which
                                   // hides and clears the password fields.
                                   getUserProfile(true);
                               }
                        }else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                        }
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                    }
                }
            };
        }
        // Exceptions from the network check or the request are only printed.
        try {

            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                binding.progressBar.setVisibility(View.VISIBLE);

                userViewModel.sendAccountEditForm(firstName,lastName,email, countryCode, phoneNumber,isOtpEmailVerified? mEmailOtpFromGenrateOtp:mOtpId, currentPassword, newPassword,offerSubscribe,isOtpPhoneVerified,isOtpEmailVerified).observe(getActivity(), editUserInfoObserver);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reloads the profile when online and logged in. With isEditResponse true, the reply only
     * unticks the password box, whose listener clears the password fields; with false, it refills
     * the form through fillUserInformation. Both callers in this class pass true.
     */
    private void getUserProfile(boolean isEditResponse) {
        try {

            if (ResourceUtil.isNetworkAvailable(getActivity()) && SharedPreferencesManger.getInstance(getContext()).isLogin()) {

                userViewModel.getUserProfile().observe(getActivity(), new Observer<ObjectBaseResponse<UserResponse>>() {
                    @Override
                    public void onChanged(@Nullable ObjectBaseResponse<UserResponse> response) {

                        if (!isAdded()) return;
                        binding.progressBar.setVisibility(View.GONE);

                        if (response != null) {
                            if (response.getStatus()) {
                                if(isEditResponse){
                                    binding.passwordCheckBox.setChecked(false);
                                }else {
                                    fillUserInformation(response.getResponse());
                                }

                            }
                        }
                    }
                });

            }

        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

    // ----------- Private Classes -----------

    class PhoneOtpTimerTask extends TimerTask {

        /**
         * The dialog whose countdown label and resend link this task updates.
         */
        private MobileVerificationDialogBinding dialogBinding;
        private int seconds;

        /**
         * Counts down from seconds, one step per scheduled run. A Timer thread calls run, and the
         * work is posted to handler, so seconds is read and changed only on the main thread.
         */
        PhoneOtpTimerTask(MobileVerificationDialogBinding dialogBinding, int seconds) {
            this.dialogBinding = dialogBinding;
            this.seconds = seconds;
        }

        @Override
        public void run() {

            // Skips the tick once the fragment is detached; the task keeps firing until its timer
            // is cancelled.
            if (!isAdded()) return;

            // Update the countdown on the main thread
            handler.post(new Runnable() {
                @Override
                public void run() {

                    if (seconds <= 0) {
                        // Resolves to the enclosing TimerTask's cancel, since Runnable has no such
                        // method, so the countdown stops itself at zero.
                        cancel();
                        dialogBinding.sendAgainLabel.setEnabled(true);
                        dialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                        dialogBinding.otpTimerLabel.setText(R.string.lblnotrecieve);
                    } else {
                        // Decrements before displaying: starting at 60, the first tick shows 59.
                        seconds--;
                        dialogBinding.otpTimerLabel.setText(getString(R.string.timer_text, seconds));
                    }
                }
            });
        }
    }

    /**
     * Email twin of PhoneOtpTimerTask. It also hides the resend label while counting and shows it
     * again at zero.
     */
    class EmailOtpTimerTask extends TimerTask {

        private EmailVerificationDialogBinding dialogBinding;
        private int seconds;

        EmailOtpTimerTask(EmailVerificationDialogBinding dialogBinding, int seconds) {
            this.dialogBinding = dialogBinding;
            this.seconds = seconds;
        }

        @Override
        public void run() {

            if (!isAdded()) return;

            // Update the countdown on the main thread
            handler.post(new Runnable() {
                @Override
                public void run() {

                    // At zero the task cancels itself, re-enables and reveals the resend label,
                    // and shows the not-received text.
                    if (seconds <= 0) {
                        cancel();
                        dialogBinding.sendEmailAgainLabel.setEnabled(true);
                        dialogBinding.sendEmailAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                        dialogBinding.sendEmailAgainLabel.setVisibility(View.VISIBLE);
                        dialogBinding.otpEmailTimerLabel.setText(R.string.lblnotrecieve);
                    } else {
                        seconds--;
                       dialogBinding.sendEmailAgainLabel.setVisibility(View.GONE);
                        dialogBinding.otpEmailTimerLabel.setText(getString(R.string.timer_text, seconds));
                    }
                }
            });
        }
    }
}
