package com.ixtara.jarirapp.adapters.Checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.installment.PayfortInstallmentAdapter;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.MokafaDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.PayfortDetailsItemLayoutBinding;
import com.ixtara.jarirapp.fragment.checkout.PaymentFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.LuhnHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;
import com.ixtara.jarirapp.models.Payment.installment.PayfortInstallment;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.PaymentViewModel;
import java.util.regex.Pattern;

public class PaymentGroupDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String languageCD = "English";
    private Context mContext;
    private PaymentViewModel paymentViewModel;
    private float grandTotalValue;
    private PaymentMethodsModel.PaymentMethod paymentMethod;
    private OnPaymentMethodDetailsListener mListener;

    /**
     * Callbacks through which each payment section hands its input views to the host when the user
     * confirms.
     */
    public interface OnPaymentMethodDetailsListener {
        void onKnetBuyNow();


        void onCashOnDeliveryBuyNow(CheckoutInputField cashOnDeliveryFullName, CheckoutInputField cashOnDeliveryPhoneNumber, CheckBox cashOnDeliveryAcceptTermsCheckBox);
        void onCashOnCollectionBuyNow();

        void onSelectedCardInfo(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayFortBuyNow(CheckoutInputField payfortCardNumber, CheckoutInputField payfortHolderName, CheckoutInputField payfortCardExpDate, CheckoutInputField payfortCardCvv);

        void onSavedCreditCardBuyNow(CheckoutInputField savedCardCvv);

        void onCreditCardBuyNow(CheckoutInputField creditCardNumber, CheckoutInputField creditCardHolderName, CheckoutInputField creditCardCvv, CheckoutInputField creditCardExpDate, AppCompatCheckBox checkBox);

        void onShowCreditCardDetails();

        void onShowMadaDetails();

        void onShowSadadDetails();

        void onMadaBuyNow(CheckoutInputField madaCardNumber, CheckoutInputField madaCardHolderName, CheckoutInputField madaCardExpDate, CheckoutInputField madaCardCvv, AppCompatCheckBox checkBox);

        void onSadadBuyNow(CheckoutInputField sadadUserName, AppCompatCheckBox checkBox);

        void onPaypalBuyNow();

        void onLoyalProgramPaymentMethodSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField loyalProgramMobilesaccount, CheckoutInputField loyalProgramOTPInput, CheckoutInputField loyalProgramMobileAmountLimit, TextView loyalPaymentProgramTransactionValue, LinearLayout otpTimerLayout, TextView sendAgainOtpLabel, TextView otpTimerLabelValue);

        void onInstallmentEmkanOtpSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField emkanInstallmentMobilesaccount, CheckoutInputField emkanInstallmentOTPInput, CheckoutInputField emkanInstallmentMobileAmountLimit, StateMaterialDesignButton emkanInstallmentBuyNow);

        void onInstallmentQuaraFinanceOtpSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField quaraFinanceMobilesAccount, CheckoutInputField quaraFinanceOTPInput, StateMaterialDesignButton quaraFinanceInstallmentBuyNow);

        void onLoyalProgramPaymentOTPSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField loyalProgramMobilesaccount, CheckoutInputField loyalProgramOTPInput, CheckoutInputField loyalProgramMobileAmountLimit, TextView loyalPaymentProgramTransactionValue, LinearLayout otpTimerLayout, TextView sendAgainOtpLabel, TextView otpTimerLabelValue);

        void onInstallmentQuara99BuySubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onKnetV2BuyNow();

        void onBeneitBuyNow();

        void onJBShowroomBuyNow();

        void onPayLaterTamaraSixPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTamaraSixPaymentChargeText(String getText);

        void onPayLaterTamaraPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTamaraPaymentChargeText(String getText);

        void onPayLaterTamaraSixPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTamaraSixPackagePaymentChargeText(String getText);

        void onPayLaterTamaraPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTamaraPackagePaymentChargeText(String getText);

        void onPayLaterTabbySixPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTabbySixPaymentChargeText(String getText);

        void onPayLaterTabbyPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTabbyPaymentChargeText(String getText);

        void onPayLaterTabbySixPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTabbySixPackagePaymentChargeText(String getText);

        void onPayLaterTabbyPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTabbyPackagePaymentChargeText(String getText);
    }

    public static class MokafaItemViewHolder extends RecyclerView.ViewHolder {

        MokafaDetailsItemLayoutBinding binding;

        float grandTotalValue;

        private String languageCD = "English";

        /**
         * The total is captured here, so the buy now label shows the value passed when the holder
         * was built.
         */
        MokafaItemViewHolder(View itemView, float grandTotalValue) {
            super(itemView);
            binding = MokafaDetailsItemLayoutBinding.bind(itemView);
            this.grandTotalValue = grandTotalValue;
            // "Arabic" or "English" is passed to the payment-method tracking event.
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";

        }

        private void bind(int pos, Context mContext, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {

            binding.mokafaDetailsContainerLayout.setVisibility(View.VISIBLE);

            binding.mokafaBuyNowText.setText(mContext
                    .getResources().getString(R.string.buy_now_with_price,
                            AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
            // Tapping the section resets it to the phone step, hiding the OTP, amount and timer
            // views.
            binding.mokafaDetailsContainerLayout.setOnClickListener(v -> {
                binding.mokafaPhoneField.setVisibility(View.VISIBLE);
                binding.mokafaOtpField.setVisibility(View.GONE);
                binding.mokafaAmountField.setVisibility(View.GONE);
                binding.otpMokafaTimerLayout.setVisibility(View.GONE);

            });


            // Logs the method selection, then hands every view of the flow to the listener, which
            // drives the phone, OTP and amount steps.
            binding.mokafaBuyNowButton.setOnClickListener(view -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(), languageCD, FirebaseEventHelper.Select_payment_method);
                mListener.onLoyalProgramPaymentMethodSubmit(paymentMethod, binding.mokafaPhoneField, binding.mokafaOtpField, binding.mokafaAmountField, binding.mokafaBuyNowText, binding.otpMokafaTimerLayout, binding.sendMokafaAgainLabel, binding.otpMokafaTimerLabel);
            });
            // The resend label is disabled and greyed before the request, so further taps do
            // nothing until something enables it again.
            binding.sendMokafaAgainLabel.setOnClickListener(view -> {
                    binding.sendMokafaAgainLabel.setEnabled(false);
                    binding.sendMokafaAgainLabel.setTextColor(Color.parseColor("#c0ccda"));
                mListener.onLoyalProgramPaymentOTPSubmit(paymentMethod, binding.mokafaPhoneField, binding.mokafaOtpField, binding.mokafaAmountField, binding.mokafaBuyNowText, binding.otpMokafaTimerLayout, binding.sendMokafaAgainLabel, binding.otpMokafaTimerLabel);
            });
        }
    }

    public static class PayFortItemViewHolder extends RecyclerView.ViewHolder {

        PayfortDetailsItemLayoutBinding binding;
        Context mContext;
        PaymentViewModel paymentViewModel;
        float grandTotalValue;


        private PayfortInstallment payfortInstallment;
        private int selectedPayfortInstallment = 0;
        String languageCD = "English";

        PayFortItemViewHolder(@NonNull View itemView, Context mContext, PaymentViewModel paymentViewModel, float grandTotalValue) {
            super(itemView);
            binding = PayfortDetailsItemLayoutBinding.bind(itemView);
            this.mContext = mContext;
            this.paymentViewModel = paymentViewModel;
            this.grandTotalValue = grandTotalValue;
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";

        }

        private void bind(int pos, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {
            binding.payfortDetailsLayoutContainer.setVisibility(View.VISIBLE);

            // Attaches the formatting, button and focus listeners to the card fields before the
            // buy now handler is set.
            setCardPayfortFieldsWatchers(binding.payfortCardNumber, binding.payfortHolderName, binding.payfortCvv, binding.payfortExpDate, binding.payfortBuyNowButton);

            binding.payfortBuyNowText.setText(mContext
                    .getResources().getString(R.string.buy_now_with_price,
                            AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
            binding.payfortBuyNowButton.setOnClickListener(view -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(), languageCD, FirebaseEventHelper.Select_payment_method);
                mListener.onPayFortBuyNow(binding.payfortCardNumber, binding.payfortHolderName, binding.payfortExpDate, binding.payfortCvv);

            });
        }

        private void setCardPayfortFieldsWatchers(CheckoutInputField creditCardNumberEditText, final CheckoutInputField creditCardHolderNameEditText,
                                                  final CheckoutInputField creditCardCvvEditText, final CheckoutInputField creditCardExpDateEditText, CardView buyNowButton) {
            creditCardNumberEditText.addTextChangedListener(new TextWatcher() {
                private static final char space = ' ';

                @Override
                public void afterTextChanged(Editable s) {
                    // Remove spacing char
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        final char c = s.charAt(s.length() - 1);
                        if (space == c) {
                            s.delete(s.length() - 1, s.length());
                        }
                    }
                    // When a digit lands where a space belongs, a space is put before it. For
                    // example, typing "5" after "1234" gives "1234 5". The split count of at most
                    // 3 parts stops the spacing at four groups, such as "1234 5678 9012 3456".
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        char c = s.charAt(s.length() - 1);
                        // Only if its a digit where there should be a space we insert a space
                        if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(space)).length <= 3) {
                            s.insert(s.length() - 1, String.valueOf(space));
                        }
                    }

                    // An empty field shows the required error. Once the length and Luhn checks
                    // pass, focus moves to the expiry date, so a complete number needs no extra
                    // tap.
                    if (TextUtils.isEmpty(creditCardNumberEditText.getText())) {
                        creditCardNumberEditText.setError(mContext.getString(R.string.field_required));
                    } else {
                        if (LuhnHelper.isCardNumberLengthValid(s.toString()) && LuhnHelper.performLuhnAlgorithm(s.toString())) {
                            creditCardExpDateEditText.requestFieldFocus();

                        }


                    }
                    // With the spacing above, length 7 means the first six digits plus one space,
                    // for example "123456" becomes "1234 56". Installment plans are fetched at
                    // that point with the text as typed, spaces included.
                    if (s.length() == 7) {
                        getPayfortInstallment();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

            creditCardExpDateEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Adds the slash as soon as the second character is typed at index 1, for
                    // example "1" then "2" gives "12/". This is skipped when a slash is already
                    // present, so editing an existing date does not add a second one.
                    if (start == 1 && start + count == 2 && !s.toString().contains("/")) {
                        creditCardExpDateEditText.append("/");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String v = s.toString();
                    // A single digit from 2 to 9 cannot start a two-digit month, so it is padded,
                    // for example "5" becomes "05/". The cursor is then placed at 3, after the
                    // slash.
                    if (s.length() == 1 && !v.equals("0") && !v.equals("1")) {
                        creditCardExpDateEditText.setText("0" + v + "/");
                        creditCardExpDateEditText.setSelection(s.length() + 2);
                    } else if (v.equals("00") || v.equals("00/")) {
                        creditCardExpDateEditText.setText("");
                    } else if (s.length() >= 5) {
                        creditCardHolderNameEditText.requestFieldFocus();
                    }
                }
            });

            // Any edit in any of the four card fields turns the buy now card red and enables it.
            // No validity check happens here.
            TextWatcher cardDataTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    buyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                    buyNowButton.setEnabled(true);
                }
            };

            creditCardNumberEditText.addTextChangedListener(cardDataTextWatcher);
            creditCardHolderNameEditText.addTextChangedListener(cardDataTextWatcher);
            creditCardCvvEditText.addTextChangedListener(cardDataTextWatcher);
            creditCardExpDateEditText.addTextChangedListener(cardDataTextWatcher);

            creditCardNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        creditCardNumberEditText.setError(null);
                    } else {
                        // Runs only when focus leaves the field with a number that fails the
                        // length or Luhn check. The 9-character limit counts the spaces added
                        // above, so "1234 5678" is the shortest value reported as invalid instead
                        // of incomplete.
                        if (!LuhnHelper.isCardNumberLengthValid(creditCardNumberEditText.getText()) || !LuhnHelper.performLuhnAlgorithm(creditCardNumberEditText.getText())) {
                            if (TextUtils.isEmpty(creditCardNumberEditText.getText())) {
                                creditCardNumberEditText.setError(mContext.getString(R.string.field_required));
                            } else if (creditCardNumberEditText.getText().length() < 9) {
                                creditCardNumberEditText.setError(mContext.getString(R.string.incomplete_credit_card_number));
                            } else {
                                creditCardNumberEditText.setError(mContext.getString(R.string.invalid_credit_card_number));
                            }
                        }
                    }
                }
            });
            creditCardCvvEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        creditCardCvvEditText.setError(null);
                    } else {
                        if (TextUtils.isEmpty(creditCardCvvEditText.getText())) {
                            creditCardCvvEditText.setError(mContext.getString(R.string.field_required));
                        } else {
                            // The card type is read from the number field. Amex needs a 4-digit
                            // CVV and every other type needs exactly 3.
                            LuhnHelper.CardType cardType = LuhnHelper.getCardType(creditCardNumberEditText.getText(), false);
                            if (cardType == LuhnHelper.CardType.amex) {
                                if (creditCardCvvEditText.getText().length() != 4) {
                                    creditCardCvvEditText.setError(mContext.getString(R.string.invalid_cvv_number));
                                }
                            } else {
                                if (creditCardCvvEditText.getText().length() != 3) {
                                    creditCardCvvEditText.setError(mContext.getString(R.string.invalid_cvv_number));
                                }
                            }
                        }
                    }
                }
            });
            creditCardExpDateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        creditCardExpDateEditText.setError(null);
                    } else {
                        // Accepts only "MM/YY" with a month from 01 to 12. A date that matches is
                        // also checked against the current date, and anything else gets the
                        // invalid date error.
                        String pattern = "(?:0[1-9]|1[0-2])/[0-9]{2}";

                        if (TextUtils.isEmpty(creditCardExpDateEditText.getText())) {
                            creditCardExpDateEditText.setError(mContext.getString(R.string.field_required));
                        } else if (Pattern.matches(pattern, creditCardExpDateEditText.getText())) {
                            if (PaymentFragment.isPastExpDate(creditCardExpDateEditText.getText())) {
                                creditCardExpDateEditText.setError(mContext.getString(R.string.invalid_past_date));
                            }
                        } else {
                            if (TextUtils.isEmpty(creditCardExpDateEditText.getText())) {
                                creditCardExpDateEditText.setError(mContext.getString(R.string.field_required));
                            } else {
                                creditCardExpDateEditText.setError(mContext.getString(R.string.invalid_date));
                            }
                        }
                    }
                }
            });
        }

        /**
         * Hides any earlier plan list and terms and shows the loading message before the request.
         * Offline, no request is made.
         */
        private void getPayfortInstallment() {
            binding.rvPayfortInstallment.setVisibility(View.GONE);
            binding.tvPayfortTerms.setVisibility(View.GONE);

            binding.tvPayfortMsg.setVisibility(View.VISIBLE);
            binding.tvPayfortMsg.setText(mContext.getResources().getString(R.string.checkout_paywithpayfort_msg_load));
            boolean isNetworkAvailable = ResourceUtil.isNetworkAvailable(mContext);

            if (isNetworkAvailable) {
                String currency_code = SharedPreferencesManger.getInstance(mContext).getCurrencyCode();
                String card_number = binding.payfortCardNumber.getText();
                String lang = SharedPreferencesManger.getInstance(mContext).isArabic() ? "ar" : "en";
                // The observer is tied to mContext, so mContext must be a LifecycleOwner. It is
                // also cast to Activity for the adapter and error messages.
                paymentViewModel.getPayfortInstallment(currency_code, grandTotalValue, card_number, lang).observe((LifecycleOwner) mContext, new Observer<ArrayBaseResponse<PayfortInstallment>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<PayfortInstallment> payfortInstallmentArrayBaseResponse) {
                        if (payfortInstallmentArrayBaseResponse != null) {

                            if (!payfortInstallmentArrayBaseResponse.getResponse().isEmpty()) {
                                binding.rvPayfortInstallment.setVisibility(View.VISIBLE);
                                binding.rvPayfortInstallment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                                PayfortInstallmentAdapter adapter = new PayfortInstallmentAdapter((Activity) mContext,
                                        payfortInstallmentArrayBaseResponse.getResponse(), selectedPayfortInstallment, new PayfortInstallmentAdapter.OnPayFortInstallment() {
                                    @Override
                                    public void onPayfortClicked(PayfortInstallment payfortInstallment, int selectedInstallmentPosition) {
                                        // Stores the tapped plan so that later responses keep it
                                        // selected, then refreshes the terms and the fee line.
                                        selectedPayfortInstallment = selectedInstallmentPosition;
                                        PayFortItemViewHolder.this.payfortInstallment = payfortInstallment;
                                        getPayfortTermsText();
                                        getPayfortInstallmentValue(PayFortItemViewHolder.this.payfortInstallment.getProcessing_fees_amount());
                                    }
                                });
                                binding.rvPayfortInstallment.setAdapter(adapter);
                                // Falls back to the first plan when nothing has been chosen yet.
                                // Otherwise the earlier choice and its fee are kept when plans
                                // reload.
                                if (selectedPayfortInstallment < 0 || payfortInstallment == null) {
                                    selectedPayfortInstallment = 0;
                                    payfortInstallment = payfortInstallmentArrayBaseResponse.getResponse().get(selectedPayfortInstallment);
                                    getPayfortInstallmentValue(payfortInstallment.getProcessing_fees_amount());
                                } else {
                                    getPayfortInstallmentValue(payfortInstallment.getProcessing_fees_amount());
                                }
                                getPayfortTermsText();
                            } else {
                                // An empty plan list shows the failure text and passes the server
                                // message on, or an empty string when the message is null.
                                binding.tvPayfortMsg.setText(mContext.getResources().getString(R.string.checkout_paywithpayfort_msg_fail));
                                ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", payfortInstallmentArrayBaseResponse.getMessage() != null ? payfortInstallmentArrayBaseResponse.getMessage() : "");
                            }
                        } else {
                            binding.tvPayfortMsg.setText(mContext.getResources().getString(R.string.checkout_paywithpayfort_msg_fail));
                        }
                    }
                });
            }
        }

        private void getPayfortTermsText() {

            // Clears the view first so that repeated calls do not stack the prefix and link text.
            binding.tvPayfortTerms.setText("");
            binding.tvPayfortTerms.setVisibility(View.VISIBLE);
            binding.tvPayfortTerms.append(mContext.getResources().getString(R.string.checkout_paywithpayfort_msg_click_terms));
            SpannableString spanString = new SpannableString(mContext.getString(R.string.lbltermsandconditions2));

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    i.setData(Uri.parse(mContext.getString(R.string.terms_and_conditions_url)));
                    mContext.startActivity(i);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Draws the link in a fixed blue without an underline, overriding the default
                    // link style.
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#0052cc"));
                    ds.setUnderlineText(false);
                }
            };

            // The click span covers the whole terms label. The LinkMovementMethod is needed or the
            // span would not receive taps.
            spanString.setSpan(clickableSpan, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvPayfortTerms.setMovementMethod(LinkMovementMethod.getInstance());

            binding.tvPayfortTerms.append(spanString);
        }

        /**
         * Shows the processing fee in major units.
         */
        private void getPayfortInstallmentValue(float fees_amount) {

            binding.tvPayfortMsg.setVisibility(View.VISIBLE);
            // The fee is divided by 100, for example 1500 becomes 15.0 and the line reads
            // "+<currency>15.0" followed by the success text. Zero or a negative fee shows 0.
            float installmentValue = fees_amount > 0 ? fees_amount / 100 : 0;
            String text = "<font color=#42526e><b>+" + AppConfigHelper.getCurrency(mContext) + installmentValue + "</b></font> " + mContext.getResources().getString(R.string.checkout_paywithpayfort_msg_success);
            binding.tvPayfortMsg.setText(Html.fromHtml(text));
        }
    }
}
