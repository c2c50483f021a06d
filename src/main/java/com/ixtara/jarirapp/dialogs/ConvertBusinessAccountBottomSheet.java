/*
 * Runs a bottom sheet that collects company details (name, industry, employee count, VAT number,
 * CR number, email) and converts the current account to a business account. Dropdown lists load
 * through MasterDataViewModel. VAT and CR numbers are checked remotely, both when their field
 * loses focus and when convert is pressed, and each result is kept as a flag plus the exact text
 * that passed. A convert press goes ahead only when those flags and both dropdown selections are
 * set; if the email is not yet verified, a dialog first sends a one-time code, runs a resend
 * countdown and verifies the entered PIN. A successful verification re-enters the submit path,
 * which posts the form and shows a success dialog that reports back through
 * ConvertBusinessInterface.
 */
package com.ixtara.jarirapp.dialogs;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.ConvertBusinessAccountBottomsheetBinding;
import com.ixtara.jarirapp.databinding.EmailVerificationDialogBinding;
import com.ixtara.jarirapp.databinding.SuccessDialogBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.master.MasterModel;
import com.ixtara.jarirapp.models.validation.ValidationStatus;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class ConvertBusinessAccountBottomSheet extends BottomSheetDialogFragment {

    /**
     * Email handed in by the caller; it prefills the form's email field and, from there, the
     * verification dialog.
     */
    private String email;
    ConvertBusinessAccountBottomsheetBinding bind;
    MasterDataViewModel masterDataViewModel;
    AuthenticationViewModel authenticationViewModel;
    UserViewModel userViewModel;
    /**
     * Stays null until the user picks an industry from the dropdown; isAllFieldsValid rejects a
     * null value and fillConvertForm reads its id.
     */
    private MasterModel mSelectedIndustry;
    private MasterModel mSelectedEmployeesNo;
    /**
     * Set only by responses to validateVATCRNumber, and cleared by isAllFieldsValid when the field
     * text no longer matches mValidVatValue.
     */
    private boolean isValidVatNum;
    private boolean isValidCRNum;
    /**
     * Exact VAT and CR texts that the last valid responses confirmed, so a later edit to either
     * field can be detected.
     */
    private String mValidVatValue;
    private String mValidCRValue;

    /**
     * True once a code has been sent in the current verification dialog, which switches that
     * dialog's main button from "send code" to "verify".
     */
    private boolean isVerifyEmail = false;
    /**
     * Gates processSaveChanges: until it is true, a convert press opens the verification dialog
     * instead of submitting.
     */
    private boolean isEmailVerified = false;
    /**
     * Countdown timer for the resend label; it runs on its own thread and is replaced each time a
     * code is sent.
     */
    private Timer otpMailTimer;
    /**
     * Starts empty and takes the otp_id of the last successful send; it goes to both the verify
     * request and the conversion form.
     */
    private String mEmailOtpId = "";
    /**
     * Created in onCreateView, so timer ticks posted through it run on the thread that built the
     * views.
     */
    private Handler handler;
    ConvertBusinessInterface mListener;
    /**
     * Cached per dialog: showEmailVerificationDialog nulls both observers so the next ones capture
     * the new dialog's binding.
     */
    Observer<ObjectBaseResponse<VerificationCodeResponse>> requestOtpMailObserver;
    Observer<ObjectBaseResponse<VerificationCodeResponse>> verifyEmailCodeObserver;

    public ConvertBusinessAccountBottomSheet(String email, ConvertBusinessInterface listener) {
        this.email = email;
        this.mListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet cannot be dismissed by back press or outside touch; only the close and cancel
        // buttons call dismiss.
        setCancelable(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Convert Business Account PopUp");
        bind = DataBindingUtil.inflate(inflater, R.layout.convert_business_account_bottomsheet, container, false);
        View view = bind.getRoot();

        // All three ViewModels are scoped to this fragment and are given the hosting activity
        // through setActivity.
        masterDataViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());

        authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());

        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        // The Handler binds to the looper of the thread running onCreateView, which is where
        // EmailOtpTimerTask posts its UI updates.
        handler = new Handler();

        bind.emailField.setText(email);

        // Listeners and dropdown loading run after the binding exists, since each of them reads or
        // writes bind fields.
        bindClickableLinks();

        bindListeners();

        bindDropDownData();
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so no more ticks are scheduled after the fragment is
        // destroyed.
        cancelTimers();
    }

    private void bindDropDownData() {
        getIndustryList();
        getEmployeesNo();
    }

    private void getIndustryList() {
        // With no network no request is made, so the dropdown stays empty, mSelectedIndustry stays
        // null and convert cannot pass isAllFieldsValid.
        if (ResourceUtil.isNetworkAvailable(getActivity()))
            masterDataViewModel.getIndustryList().observe(getActivity(), new Observer<List<MasterModel>>() {
                @Override
                public void onChanged(List<MasterModel> list) {
                    // The observer is tied to the activity's lifecycle, not this fragment's, so it
                    // can fire after the sheet is detached; this check drops those updates.
                    if (!isAdded())
                        return;
                    ArrayAdapter<MasterModel> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, list);
                    bind.industryField.setAdapter(spinnerArrayAdapter);
                    // A tap opens the full list, so the user does not have to type before
                    // choosing.
                    bind.industryField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bind.industryField.showDropDown();
                        }
                    });
                    bind.industryField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                            try {
                                MasterModel model = (MasterModel) parent.getItemAtPosition(position);
                                if (model == null)
                                    return;
                                // Only a dropdown pick sets the selection; typed text alone fills
                                // the field but leaves mSelectedIndustry unchanged.
                                mSelectedIndustry = model;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            });
    }

    private void getEmployeesNo() {
        if (ResourceUtil.isNetworkAvailable(getActivity()))
            masterDataViewModel.getEmployeesNo().observe(getActivity(), new Observer<List<MasterModel>>() {
                @Override
                public void onChanged(List<MasterModel> list) {
                    if (!isAdded())
                        return;
                    ArrayAdapter<MasterModel> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, list);
                    bind.numberOfEmployeesField.setAdapter(spinnerArrayAdapter);
                    bind.numberOfEmployeesField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bind.numberOfEmployeesField.showDropDown();
                        }
                    });
                    bind.numberOfEmployeesField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                            try {
                                MasterModel model = (MasterModel) parent.getItemAtPosition(position);
                                if (model == null)
                                    return;
                                mSelectedEmployeesNo = model;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            });
    }

    private void bindListeners() {
        bind.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bind.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bind.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bind.termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms of use through the Intent that WebViewActivity builds.
                startActivity(WebViewActivity.goToTermOfUse(getContext()));
            }
        });

        bind.convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs with error labels shown; processSaveChanges then either submits
                // or asks for email verification first.
                if (isAllFieldsValid(true)) {
                    processSaveChanges();
                }
            }
        });

        bind.crNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A non-empty CR number is sent for validation when its field loses focus, so the
                // flag and company name update before the user presses convert.
                if (AppConfigHelper.isValid(bind.crNumber.getText()))
                    if (!hasFocus)
                        validateVATCRNumber(false);
            }
        });

        bind.vatNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same as the CR listener, with true selecting the VAT request type.
                if (AppConfigHelper.isValid(bind.vatNumber.getText()))
                    if (!hasFocus)
                        validateVATCRNumber(true);

            }
        });
    }

    private void bindClickableLinks() {
        // The whole "click here" string becomes one clickable span that opens the SME learn-more
        // page.
        SpannableString learnMore = new SpannableString(getString(R.string.clickhere));
        learnMore.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.goLearnMoreSME(getContext());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Draws the link in the app's blue with no underline instead of the
                        // default link style.
                        ds.setColor(Color.parseColor("#0052cc"));
                        ds.setUnderlineText(false);
                    }
                },
                0, learnMore.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        bind.learnMoreText.setMovementMethod(LinkMovementMethod.getInstance()); // Scrolling text(movement method) is needed, otherwise the click does not work
        // The space and span are appended after the text already in the view, so the link follows
        // that sentence.
        bind.learnMoreText.append(" ");
        bind.learnMoreText.append(learnMore);

    }


    /**
     * Marks empty or invalid fields when showLabelError is true. The result depends on the stored
     * VAT and CR flags and on both dropdown selections.
     */
    private boolean isAllFieldsValid(boolean showLabelError) {
        // Each block below sets a label error only when showLabelError is true, and clears the
        // error once the field has text.
        if (bind.companyName.getText().isEmpty()) {
            if (showLabelError)
                bind.companyName.setError(getString(R.string.field_required));
        } else
            bind.companyName.setError(null);

        if (bind.industryField.getText().isEmpty()) {
            if (showLabelError)
                bind.industryField.setError(getString(R.string.field_required));
        } else {
            bind.industryField.setError(null);
        }

        if (bind.numberOfEmployeesField.getText().isEmpty()) {
            if (showLabelError)
                bind.numberOfEmployeesField.setError(getString(R.string.field_required));
        } else
            bind.numberOfEmployeesField.setError(null);

        if (bind.emailField.getText().isEmpty()) {
            if (showLabelError)
                bind.emailField.setError(getString(R.string.lblemailrequired));

        } else if (!showLabelError || !ValidationManager.getInstance().validEmail(getActivity(), bind.emailField.getText())) {
            if (showLabelError)
                bind.emailField.setError(getString(R.string.incorrect_email));

        } else
            bind.emailField.setError(null);

        if (bind.vatNumber.getText().isEmpty()) {
            if (showLabelError)
                bind.vatNumber.setError(getString(R.string.field_required));

        } else {
            // Starts a fresh remote check; its answer arrives through the observer in
            // validateVATCRNumber and updates the flags for later presses.
            validateVATCRNumber(true);
        }

        if (bind.crNumber.getText().isEmpty()) {
            if (showLabelError)
                bind.crNumber.setError(getString(R.string.field_required));

        } else {
            validateVATCRNumber(false);
        }

        // Keeps a passed flag only while the text still matches what passed, e.g. VAT "300"
        // validated, then edited to "301", gives false until a new valid response stores "301".
        isValidVatNum = isValidVatNum && bind.vatNumber.getText().equals(mValidVatValue);
        isValidCRNum = isValidCRNum && bind.crNumber.getText().equals(mValidCRValue);

        if (isValidCRNum)
            bind.crNumber.setError(null);

        if (isValidVatNum)
            bind.vatNumber.setError(null);

        // Company name, email and their label errors do not decide the result; only the two flags
        // and the two dropdown selections do.
        if ((!isValidCRNum) || (!isValidVatNum) || mSelectedIndustry == null || mSelectedEmployeesNo == null)
            return false;


        return true;
    }

    private void convertAccountToBusiness() {
        // The button shows loading until the response arrives, and is set back to normal for
        // success and failure alike.
        bind.convertButton.setState(StateMaterialDesignButton.STATE_LOADING);
        authenticationViewModel.convertAccountToBusiness(fillConvertForm()).observe(ConvertBusinessAccountBottomSheet.this, new Observer<ObjectBaseResponse>() {
            @Override
            public void onChanged(ObjectBaseResponse objectBaseResponse) {
                // Stops a late response from touching views or the dialog once the sheet is no
                // longer attached.
                if (!isAdded())
                    return;
                bind.convertButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                if (objectBaseResponse != null) {
                    // A true status opens the success dialog; a false status or null response
                    // shows an error on the sheet's own window, so it appears above the sheet.
                    if (objectBaseResponse.getStatus()) {
                        showSuccessDialog(mListener);

                    } else
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "error", objectBaseResponse.getMessage());
                } else
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "error", getString(R.string.error_try));

            }
        });
    }

    private void validateVATCRNumber(final boolean isVatNumber) {
        // Request type sent to validateVatCRNumber: "VATAccountNumber" for the VAT field,
        // "CRNumber" otherwise.
        String type = "CRNumber";
        if (isVatNumber)
            type = "VATAccountNumber";

        // The text is captured now so the value stored on success is the one sent, even if the
        // field changes before the reply.
        final String value = (isVatNumber ? bind.vatNumber : bind.crNumber).getText();

        authenticationViewModel.validateVatCRNumber(type, value).observe(ConvertBusinessAccountBottomSheet.this, new Observer<ObjectBaseResponse<ValidationStatus>>() {
            @Override
            public void onChanged(ObjectBaseResponse<ValidationStatus> response) {
                // A null response or null payload clears the company name and leaves the flags as
                // they were.
                if (response != null && response.getResponse() != null) {

                    if (response.getResponse() != null) {
                        // An invalid result shows the server message on the matching field and
                        // clears its flag; the stored valid value is kept, but the flag alone
                        // blocks convert.
                        if (!response.getResponse().isValid()) {
                            if (isVatNumber) {
                                bind.vatNumber.setError(response.getMessage());
                                isValidVatNum = false;
                            } else {
                                bind.crNumber.setError(response.getMessage());

                                isValidCRNum = false;
                            }
                        } else {
                            if (isVatNumber) {
                                bind.vatNumber.setError(null);
                                isValidVatNum = true;
                                // Stores the text that passed, which isAllFieldsValid compares
                                // against the current field text.
                                mValidVatValue = value;
                            } else {
                                bind.crNumber.setError(null);
                                isValidCRNum = true;
                                mValidCRValue = value;
                            }
                        }

                    }

                    // A company name from either lookup overwrites the field, and a blank one
                    // empties it, so the last answer received decides what the field shows.
                    if (AppConfigHelper.isValid(response.getResponse().getCompanyName())) {
                        bind.companyName.setText(response.getResponse().getCompanyName());

                    } else {
                        bind.companyName.setText("");
                    }
                } else {
                    bind.companyName.setText("");
                }
            }
        });
    }


    private JsonObject fillConvertForm() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("company", bind.companyName.getText());
        // Both selections must be non-null here; on the button path isAllFieldsValid has already
        // required that.
        jsonObject.addProperty("industry_sector", mSelectedIndustry.getId());
        jsonObject.addProperty("no_of_emp", mSelectedEmployeesNo.getId());
        jsonObject.addProperty("vat_no", bind.vatNumber.getText());
        jsonObject.addProperty("cr_no", bind.crNumber.getText());
        jsonObject.addProperty("email_id", bind.emailField.getText());
        // Empty until a code has been sent, otherwise the otp_id from the last successful send.
        jsonObject.addProperty("email_otp_id", mEmailOtpId);

        return jsonObject;
    }

    private void processSaveChanges() {
        // Unverified email diverts to the dialog; after verification succeeds the dialog's
        // observer calls this method again and it reaches convertAccountToBusiness.
        if (!isEmailVerified) {
            showEmailVerificationDialog();
            return;
        }
        convertAccountToBusiness();

    }

    private void requestOtpMail(final EmailVerificationDialogBinding dialogBinding) {
        final String email = dialogBinding.otpEmail.getText();
        // The email is checked locally before any request; an invalid address only sets the field
        // error.
        if (!ValidationManager.getInstance().validEmail(requireActivity(), email)) {
            dialogBinding.otpEmail.setError(getString(R.string.incorrect_email));
            return;
        }
        dialogBinding.progressBar.setVisibility(View.VISIBLE);
        // The observer is built only once per dialog and reused on every later request and resend.
        if (requestOtpMailObserver == null)
            requestOtpMailObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponseObjectBaseResponse) {
                    if (!isAdded())
                        return;

                    dialogBinding.progressBar.setVisibility(View.GONE);
                    if (verificationCodeResponseObjectBaseResponse == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));
                        return;
                    }
                    if (!verificationCodeResponseObjectBaseResponse.getStatus()) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", verificationCodeResponseObjectBaseResponse.getMessage());
                        return;
                    }

                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", verificationCodeResponseObjectBaseResponse.getMessage());

                    // Keeps the otp id for verifyOtpMail and fillConvertForm, and flips the main
                    // button to verify mode.
                    mEmailOtpId = verificationCodeResponseObjectBaseResponse.getResponse().getOtp_id();
                    isVerifyEmail = true;
                    dialogBinding.sendOtpEmailButtonText.setText(R.string.lblverify);
                    dialogBinding.otpEmailTimerLayout.setVisibility(View.VISIBLE);
                    dialogBinding.verificationCodeEmailText.setVisibility(View.VISIBLE);
                    dialogBinding.verificationCodeEmailText.focus();
                    // Resend stays disabled and greyed out until the countdown reaches zero and
                    // EmailOtpTimerTask re-enables it.
                    dialogBinding.sendEmailAgainLabel.setEnabled(false);
                    dialogBinding.sendEmailAgainLabel.setTextColor(Color.parseColor("#c0ccda"));
                    // Any earlier countdown is stopped first so a resend does not run two timers
                    // on the same label.
                    cancelTimers();
                    otpMailTimer = new Timer();
                    // First tick after one second, then every second: the label shows 59 after one
                    // second, 0 after sixty, and resend is enabled on the sixty-first tick.
                    otpMailTimer.scheduleAtFixedRate(new EmailOtpTimerTask(dialogBinding, 60), 1000, 1000);

                }
            };

        // The observer is tied to the activity's lifecycle, hence the isAdded check inside it.
        authenticationViewModel.generateOtpEmail(email).observe(getActivity(), requestOtpMailObserver);
    }

    private void verifyOtpMail(final EmailVerificationDialogBinding dialogBinding, final AlertDialog dialog) {
        dialogBinding.progressBar.setVisibility(View.VISIBLE);
        final String email = dialogBinding.otpEmail.getText();
        // Verification sends the displayed email, the stored otp id and the typed PIN together.
        final String verificationCode = dialogBinding.verificationCodeEmailText.getText().toString();
        if (verifyEmailCodeObserver == null)
            verifyEmailCodeObserver = new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponseObjectBaseResponse) {
                    if (!isAdded())
                        return;

                    dialogBinding.progressBar.setVisibility(View.GONE);
                    if (verificationCodeResponseObjectBaseResponse == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "error", getString(R.string.error_in_internet_connection));
                        return;
                    }
                    if (!verificationCodeResponseObjectBaseResponse.getStatus()) {
                        // A rejected code empties the PIN boxes and marks them in error so the
                        // user can type it again.
                        dialogBinding.verificationCodeEmailText.setText(null);
                        dialogBinding.verificationCodeEmailText.setError(true);
                        dialogBinding.verificationCodeEmailText.setPinBackground(getResources().getDrawable(R.drawable.pdp_gray_bar_bg_error));


                        dialogBinding.verificationCodeEmailText.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
                        return;
                    }

                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), Objects.requireNonNull(dialog.getWindow()).getDecorView(), "success", verificationCodeResponseObjectBaseResponse.getMessage());
                    // Marks the form's email field as correct and sets isEmailVerified, so the
                    // next processSaveChanges submits instead of reopening this dialog.
                    bind.emailField.setCorrect(true);
                    isEmailVerified = true;
                    // Dismisses only while the host activity is still alive, to avoid dismissing a
                    // dialog whose window is going away.
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                        dialog.dismiss();
                    // Continues the original convert press without another tap.
                    processSaveChanges();

                }
            };

        authenticationViewModel.verifyEmailCode(email, mEmailOtpId, verificationCode).observe(getActivity(), verifyEmailCodeObserver);
    }

    protected void showEmailVerificationDialog() {
        // Each new dialog starts in send mode with fresh observers, because cached observers would
        // keep writing to a closed dialog's binding.
        isVerifyEmail = false;
        requestOtpMailObserver = null;
        verifyEmailCodeObserver = null;
        final EmailVerificationDialogBinding dialogBinding = EmailVerificationDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        alertDialog.setView(dialogBinding.getRoot());
        final AlertDialog dialog = alertDialog.show();

        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.sendOtpEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button serves both steps: it sends the code first, and after a successful
                // send it verifies the PIN.
                if (isVerifyEmail) verifyOtpMail(dialogBinding, dialog);
                else requestOtpMail(dialogBinding);
            }
        });
        dialogBinding.sendEmailAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend reuses requestOtpMail, which restarts the sixty-second countdown on
                // success.
                requestOtpMail(dialogBinding);
            }
        });
        // The address comes from the form and cannot be focused in the dialog.
        dialogBinding.otpEmail.setFocusable(false);
        dialogBinding.otpEmail.setText(bind.emailField.getText());

        final PinEntryEditText pinEntry = dialogBinding.verificationCodeEmailText;
        if (pinEntry != null) {
            pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence pin) {
                    // a full 4-digit code enables the button and verifies right away
                    if (pin.length() == 4) {
                        // A complete PIN enables the button in the app's blue and submits right
                        // away; any other length disables it and greys it out.
                        dialogBinding.sendOtpEmailButton.setEnabled(true);
                        dialogBinding.sendOtpEmailButton.setCardBackgroundColor(Color.parseColor("#0052cc"));
                        dialogBinding.sendOtpEmailButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                        verifyOtpMail(dialogBinding, dialog);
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
            public void onClick(View view) {
                // Tapping the PIN field puts back the normal selector background after an error.
                pinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));
            }
        });

        pinEntry.setPinBackground(getResources().getDrawable(R.drawable.pin_selector));


    }

    private void cancelTimers() {
        if (otpMailTimer != null) {
            // purge removes cancelled tasks from the queue and cancel stops the timer thread; a
            // cancelled Timer accepts no new tasks, so requestOtpMail creates a new one.
            otpMailTimer.purge();
            otpMailTimer.cancel();
        }
    }

    /**
     * Counts down from the given seconds, one step per timer tick, and shows the remaining time in
     * the dialog.
     */
    class EmailOtpTimerTask extends TimerTask {
        private int seconds;
        private EmailVerificationDialogBinding dialogBinding;

        EmailOtpTimerTask(EmailVerificationDialogBinding dialogBinding, int seconds) {
            this.dialogBinding = dialogBinding;
            this.seconds = seconds;
        }

        @Override
        public void run() {
            // Ticks are skipped once the fragment is detached, though the timer keeps firing until
            // cancelTimers runs.
            if (!isAdded())
                return;
            // Timer ticks run on the timer's background thread, so view changes are posted to the
            // handler's thread.
            handler.post(new Runnable() {

                @Override
                public void run() {
                    if (seconds <= 0) {
                        // The anonymous Runnable has no cancel method, so this calls the enclosing
                        // TimerTask's cancel and stops further ticks.
                        cancel();//end your timer
                        dialogBinding.sendEmailAgainLabel.setEnabled(true);
                        dialogBinding.sendEmailAgainLabel.setTextColor(Color.parseColor("#0052cc"));

                        dialogBinding.sendEmailAgainLabel.setVisibility(View.VISIBLE);
                        dialogBinding.otpEmailTimerLabel.setText(R.string.lblnotrecieve);
                    } else {
                        // The decrement happens before display, so a task started with 60 shows 59
                        // on its first tick.
                        seconds--;
                        dialogBinding.sendEmailAgainLabel.setVisibility(View.GONE);
                        dialogBinding.otpEmailTimerLabel.setText(getString(R.string.timer_text, seconds));
                    }
                }
            });
        }
    }

    /**
     * Opens a separate success dialog; either close button dismisses it and reports success to the
     * listener.
     */
    private void showSuccessDialog(ConvertBusinessInterface mListener) {

        SuccessDialogBinding binding = SuccessDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        alertDialog.setView(binding.getRoot());
        final AlertDialog dialog = alertDialog.show();

        binding.title.setText(getResources().getString(R.string.convert_to_business_account));
        binding.messageText.setText(getResources().getString(R.string.your_account_convert_business_acount));

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener is notified only after the dialog is dismissed, and by both close
                // buttons.
                mListener.onSuccess();
            }
        });
        binding.closeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mListener.onSuccess();
            }
        });
    }


    /**
     * Callback the caller supplies in the constructor; it is invoked only from the success dialog.
     */
    public interface ConvertBusinessInterface {
        void onSuccess();
    }

}
