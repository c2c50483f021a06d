package com.ixtara.jarirapp.adapters.Checkout;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.databinding.CreditCardItemContainerLayoutBinding;
import com.ixtara.jarirapp.databinding.EmkanDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.JbShowroomDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.KnetDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.Knetv2DetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.MadaDetailsItemLayoutBinding;
import com.ixtara.jarirapp.fragment.checkout.PaymentFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.LuhnHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Builds the detail panels shown under each payment group at checkout. Each holder gets the grand
 * total and the shared listener, which receives the final buy-now or OTP action.
 */
public class PaymentGroupDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String languageCD = "English";
    private Context mContext;
    private PaymentMethodsModel.PaymentMethod paymentMethod;

    private ArrayList<PaymentMethodsModel.PaymentMethod> savedCardsList;
    private String guestPhone, guestEmail;
    private float grandTotalValue;
    private OrderModelResponse mOrderModelResponse;

    private OnPaymentMethodDetailsListener mListener;


    public static class MadaItemViewHolder extends RecyclerView.ViewHolder {
        String languageCD = "English";
        MadaDetailsItemLayoutBinding binding;
        Context mContext;
        private float grandTotalValue;

        /**
         * The total is copied when the holder is created, so the buy-now label shows the value as
         * it was then. The language tag is also read once here and used only for tracking events.
         */
        MadaItemViewHolder(View v, Context c, float grandTotalValue) {
            super(v);
            binding = MadaDetailsItemLayoutBinding.bind(v);
            mContext = c;
            this.grandTotalValue = grandTotalValue;
            languageCD = SharedPreferencesManger.getInstance(v.getContext()).isArabic() ? "Arabic" : "English";

        }

        private void bind(int viewType, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {
            binding.madaDetailsLayoutContainer.setVisibility(View.VISIBLE);


            // The float total goes through String.valueOf before price formatting, e.g. 150.5f
            // becomes "150.5".
            binding.madaBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price, AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));

            setCardFieldsWatchers(binding.madaCardNumber, binding.madaHolderName, binding.madaCvv, binding.madaExpDate, binding.madaBuyNowButton);


            binding.madaCvv.setInfoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentFragment.showCvvDialogInfo(mContext, v);
                }
            });


            binding.madaBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tracking event is logged before the listener is called, so the event is
                    // sent even if the listener rejects the card fields.
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(),
                            languageCD,
                            FirebaseEventHelper.Select_payment_method);
                    mListener.onMadaBuyNow(binding.madaCardNumber, binding.madaHolderName, binding.madaExpDate, binding.madaCvv, binding.saveMadaCheck);
                }
            });
        }

        private void setCardFieldsWatchers(CheckoutInputField madaCardNumber, CheckoutInputField madaHolderName, CheckoutInputField madaCvv, CheckoutInputField madaExpDate, CardView madaBuyNowButton) {

            madaCardNumber.addTextChangedListener(new TextWatcher() {
                private static final char space = ' ';


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Remove spacing char
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        if (space == s.charAt(s.length() - 1)) {
                            // Editing s inside afterTextChanged calls this watcher again with the
                            // new text. Both branches only act at a length that is a multiple of
                            // 5, so the second pass makes no further change.
                            s.delete(s.length() - 1, s.length());
                        }
                    } // Insert char where needed.
                    // Typing the fifth character of a group, e.g. "12345", gives "1234 5" because
                    // the space goes in front of the new digit. Allowing at most three spaces caps
                    // the text at four groups, as in "1234 5678 9012 3456" (19 characters).
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        char c = s.charAt(s.length() - 1);
                        // Only if its a digit where there should be a space we insert a space
                        if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(space)).length <= 3) {
                            s.insert(s.length() - 1, String.valueOf(space));
                        }
                    }


                    displayCreditCardType(s.toString(), madaCardNumber);

                    if (TextUtils.isEmpty(madaCardNumber.getText())) {
                        madaCardNumber.setError(mContext.getString(R.string.field_required));
                    } else if (LuhnHelper.isCardNumberLengthValid(s.toString()) && LuhnHelper.performLuhnAlgorithm(s.toString())) {

                        madaExpDate.requestFieldFocus();

                    }

                }
            });


            madaExpDate.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    // Once the second character is typed (start 1, one character added), a slash
                    // is appended, so "12" becomes "12/". The contains check stops a second slash
                    // when the text already has one.
                    if (start == 1 && (start + count == 2)) {
                        if (!s.toString().contains("/")) {
                            madaExpDate.append("/");
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String enteredValue = s.toString();
                    // A first digit from 2 to 9 can only be a month from 02 to 09, so it is padded
                    // at once, e.g. "5" becomes "05/". A leading "0" or "1" waits for the second
                    // digit, because months 10 to 12 are still possible.
                    if (s.length() == 1 && !enteredValue.equals("0") && !enteredValue.equals("1")) {
                        String v = "0" + s + "/";
                        madaExpDate.setText(v);
                        // s still holds the single digit here, so 1 + 2 = 3 puts the caret after
                        // the three characters of "05/".
                        madaExpDate.setSelection(s.length() + 2);
                    } else if (enteredValue.equals("00") || enteredValue.equals("00/")) {
                        madaExpDate.setText("");
                    } else if (s.length() >= 5) {
                        madaHolderName.requestFieldFocus();
                    }

                }
            });


            // Shared by all four fields: any edit in any of them turns the buy-now button red and
            // enables it. Nothing here disables it again, so the button stays active after the
            // first edit.
            TextWatcher listen = new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int st,
                                              int c, int af) {
                }

                @Override
                public void onTextChanged(CharSequence s, int st, int a, int c) {
                }

                @Override

                public void afterTextChanged(Editable s) {
                    madaBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                    madaBuyNowButton.setEnabled(true);
                }
            };


            madaCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Errors are cleared while the field has focus and are shown again only when
                    // it loses focus.
                    if (hasFocus) {
                        madaCardNumber.setError(null);
                    } else if (LuhnHelper.isCardNumberLengthValid(madaCardNumber.getText()) && LuhnHelper.performLuhnAlgorithm(madaCardNumber.getText())) {

                    } else {
                        if (TextUtils.isEmpty(madaCardNumber.getText())) {
                            madaCardNumber.setError(mContext.getString(R.string.field_required));
                        } else if (madaCardNumber.getText().length() < 9) {
                            madaCardNumber.setError(mContext.getString(R.string.incomplete_credit_card_number));
                        } else {
                            madaCardNumber.setError(mContext.getString(R.string.invalid_credit_card_number));
                        }

                    }
                }
            });

            madaHolderName.addTextChangedListener(listen);
            madaExpDate.addTextChangedListener(listen);
            madaCvv.addTextChangedListener(listen);
            madaCardNumber.addTextChangedListener(listen);


            madaCvv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        madaCvv.setError(null);
                    } else {
                        if (TextUtils.isEmpty(madaCvv.getText())) {
                            madaCvv.setError(mContext.getString(R.string.field_required));
                        } else if (LuhnHelper.getCardType(madaCardNumber.getText(), false) == LuhnHelper.CardType.amex) {
                            if (madaCvv.getText().length() != 4) {
                                madaCvv.setError(mContext.getString(R.string.invalid_cvv_number));
                            }
                        } else {
                            if (madaCvv.getText().length() != 3) {
                                madaCvv.setError(mContext.getString(R.string.invalid_cvv_number));
                            }
                        }

                    }
                }
            });


            madaExpDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        madaExpDate.setError(null);
                    } else {
                        if (TextUtils.isEmpty(madaExpDate.getText())) {
                            madaExpDate.setError(mContext.getString(R.string.field_required));
                        } else if (Pattern.matches("(?:0[1-9]|1[0-2])/[0-9]{2}", madaExpDate.getText())) {
                            if (PaymentFragment.isPastExpDate(madaExpDate.getText())) {
                                madaExpDate.setError(mContext.getString(R.string.invalid_past_date));
                            }

                        } else {
                            if (TextUtils.isEmpty(madaExpDate.getText())) {
                                madaExpDate.setError(mContext.getString(R.string.field_required));
                            } else {
                                madaExpDate.setError(mContext.getString(R.string.invalid_date));
                            }
                        }
                    }
                }
            });


        }

        /**
         * Runs on every edit of the number. A null or unlisted card type hides the brand icon, so
         * partial numbers show no icon.
         */
        private void displayCreditCardType(String text, CheckoutInputField madaCardNumber) {
            LuhnHelper.CardType cardType = LuhnHelper.getCardType(text, false);
            if (cardType == null) {
                binding.madaTypeImage.setVisibility(View.GONE);
                return;
            }
            switch (cardType) {
                case visa:
                    binding.madaTypeImage.setVisibility(View.VISIBLE);
                    binding.madaTypeImage.setBackgroundResource(R.drawable.ic_visa);
                    break;
                case mastercard:
                    binding.madaTypeImage.setVisibility(View.VISIBLE);
                    binding.madaTypeImage.setBackgroundResource(R.drawable.ic_master_card);
                    break;
                case amex:
                    binding.madaTypeImage.setVisibility(View.VISIBLE);
                    binding.madaTypeImage.setBackgroundResource(R.drawable.ic_american_express);
                    break;
                default:
                    binding.madaTypeImage.setVisibility(View.GONE);
                    break;
            }

        }


    }

    public static class KnetV2ItemViewHolder extends RecyclerView.ViewHolder {
        Knetv2DetailsItemLayoutBinding binding;
        Context mContext;
        float grandTotalValue;

        KnetV2ItemViewHolder(View v, Context c, float grandTotalValue) {
            super(v);
            binding = Knetv2DetailsItemLayoutBinding.bind(v);
            mContext = c;
            this.grandTotalValue = grandTotalValue;

        }

        private void bind(int viewType, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {
            binding.knetv2DetailsLayouContianer.setVisibility(View.VISIBLE);

            binding.knetv2BuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onKnetV2BuyNow();
                }
            });

        }
    }

    public static class KnetItemViewHolder extends RecyclerView.ViewHolder {
        String languageCD = "English";
        KnetDetailsItemLayoutBinding binding;
        Context mContext;
        float grandTotalValue;

        KnetItemViewHolder(View v, Context c, float grandTotalValue) {
            super(v);
            binding = KnetDetailsItemLayoutBinding.bind(v);
            mContext = c;
            this.grandTotalValue = grandTotalValue;
            languageCD = SharedPreferencesManger.getInstance(v.getContext()).isArabic() ? "Arabic" : "English";


        }

        private void bind(int viewType, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {
            binding.knetDetailsLayouContianer.setVisibility(View.VISIBLE);

            binding.knetBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(),
                            languageCD,
                            FirebaseEventHelper.Select_payment_method);
                    mListener.onKnetBuyNow();
                }
            });


        }
    }

    public static class JBShowroomItemViewHolder extends RecyclerView.ViewHolder {
        String languageCD = "English";
        JbShowroomDetailsItemLayoutBinding binding;
        Context mContext;
        float grandTotalValue;

        JBShowroomItemViewHolder(View v, Context c, float grandTotalValue) {
            super(v);
            binding = JbShowroomDetailsItemLayoutBinding.bind(v);
            mContext = c;
            this.grandTotalValue = grandTotalValue;
            languageCD = SharedPreferencesManger.getInstance(v.getContext()).isArabic() ? "Arabic" : "English";

        }

        private void bind(int viewType, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {
            binding.showroomDetailsLayoutContainer.setVisibility(View.VISIBLE);
            binding.showroomBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price, AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
            // The deadline text is set only for a valid value, so otherwise the layout keeps its
            // default text.
            if (AppConfigHelper.isValid(paymentMethod.getPayment_deadline())) {
                binding.showroomDeadlineText.setText(paymentMethod.getPayment_deadline());
            }
            binding.showroomBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(),
                            languageCD,
                            FirebaseEventHelper.Select_payment_method);
                    mListener.onJBShowroomBuyNow();
                }
            });


        }
    }

    public static class EmkanItemViewHolder extends RecyclerView.ViewHolder {
        String languageCD = "English";
        EmkanDetailsItemLayoutBinding binding;

        EmkanItemViewHolder(View v) {
            super(v);
            languageCD = SharedPreferencesManger.getInstance(v.getContext()).isArabic() ? "Arabic" : "English";
            binding = EmkanDetailsItemLayoutBinding.bind(v);


        }

        /**
         * This holder is given the context at bind time rather than when it is created.
         */
        private void bind(int viewType, Context mContext, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {
            binding.emkanDetailsLayoutContainer.setVisibility(View.VISIBLE);

            binding.sendEmkanOtpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(),
                            languageCD,
                            FirebaseEventHelper.Select_payment_method);
                    // The three input fields and the button are passed as views, so the listener
                    // reads their values and can update the button when the OTP is requested.
                    mListener.onInstallmentEmkanOtpSubmit(paymentMethod, binding.emkanIqamaNumber, binding.emkanAppId, binding.emkanReferenceNo, binding.sendEmkanOtpButton);
                }
            });


        }
    }

    public static class CreditCardItemViewHolder extends RecyclerView.ViewHolder {
        String languageCD = "English";
        CreditCardItemContainerLayoutBinding binding;
        Context mContext;
        float grandTotalValue;
        OrderModelResponse mOrderModelResponse;
        String guestPhone, guestEmail;

        CreditCardItemViewHolder(View v, Context c, OrderModelResponse mOrderModelResponse, String guestEmail, String guestPhone, float grandTotalValue) {
            super(v);
            binding = CreditCardItemContainerLayoutBinding.bind(v);
            mContext = c;
            this.mOrderModelResponse = mOrderModelResponse;
            this.guestEmail = guestEmail;
            this.guestPhone = guestPhone;
            this.grandTotalValue = grandTotalValue;

            languageCD = SharedPreferencesManger.getInstance(v.getContext()).isArabic() ? "Arabic" : "English";

        }

        /**
         * Every bind starts with the new-card form visible, and the separator and "choose
         * different" label of the saved-cards panel hidden.
         */
        private void bind(int viewType, PaymentMethodsModel.PaymentMethod paymentMethod, ArrayList<PaymentMethodsModel.PaymentMethod> savedCardsList, OnPaymentMethodDetailsListener mListener) {
            binding.creditCardContainerLayout.setVisibility(View.VISIBLE);
            binding.creditCardDetailsItemLayout.getRoot().setVisibility(View.VISIBLE);
            binding.paymentSavedCardsLayout.lySeparate.getRoot().setVisibility(View.GONE);
            binding.paymentSavedCardsLayout.chooseDifferentLabel.setVisibility(View.GONE);

            binding.paymentSavedCardsLayout.savedBuyNowButton.setText(mContext.getResources().getString(R.string.buy_now_with_price, AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));

            binding.creditCardDetailsItemLayout.buyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price, AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));


            setCardFieldsWatchers(binding.creditCardDetailsItemLayout.creditCardNumber, binding.creditCardDetailsItemLayout.creditHolderName, binding.creditCardDetailsItemLayout.creditCvv, binding.creditCardDetailsItemLayout.creditExpDate, binding.creditCardDetailsItemLayout.buyNowButton);


            // Switching to saved cards hides the new-card form and rebuilds the saved-cards list
            // with a new adapter each time.
            binding.creditCardDetailsItemLayout.chooseFromSavedCards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.creditCardDetailsItemLayout.getRoot().setVisibility(View.GONE);
                    binding.paymentSavedCardsLayout.getRoot().setVisibility(View.VISIBLE);
                    setSavedCardsRecycler(savedCardsList, mListener);

                }
            });

            binding.creditCardDetailsItemLayout.buyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(),
                            languageCD,
                            FirebaseEventHelper.Select_payment_method);
                    mListener.onCreditCardBuyNow(binding.creditCardDetailsItemLayout.creditCardNumber, binding.creditCardDetailsItemLayout.creditHolderName, binding.creditCardDetailsItemLayout.creditExpDate, binding.creditCardDetailsItemLayout.creditCvv, binding.creditCardDetailsItemLayout.saveCreditCheck);
                }
            });


            // Goes back from a single selected card to the full list of saved cards and its title.
            binding.paymentSavedCardsLayout.changeCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.paymentSavedCardsLayout.selectedCardLayout.setVisibility(View.GONE);
                    binding.paymentSavedCardsLayout.cardsRecycler.setVisibility(View.VISIBLE);
                    binding.paymentSavedCardsLayout.title.setVisibility(View.VISIBLE);
                }
            });

            binding.paymentSavedCardsLayout.cvvField.setInfoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentFragment.showCvvDialogInfo(mContext, v);
                }
            });

            binding.paymentSavedCardsLayout.savedBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the CVV field is passed on. Which saved card was picked is tracked
                    // through the listener that was given to SavedCardsAdapter.
                    mListener.onSavedCreditCardBuyNow(binding.paymentSavedCardsLayout.cvvField);

                }
            });
        }


        /**
         * The saved cards list scrolls horizontally. The guest contact details and order are
         * handed to the adapter before it is attached.
         */
        private void setSavedCardsRecycler(ArrayList<PaymentMethodsModel.PaymentMethod> methodsModelArrayList, OnPaymentMethodDetailsListener mListener) {
            SavedCardsAdapter savedCardsAdapter = new SavedCardsAdapter(methodsModelArrayList);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

            // Add the spacing decoration only once, since this runs on every switch to saved cards
            if (binding.paymentSavedCardsLayout.cardsRecycler.getItemDecorationCount() == 0) {
                DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
                itemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.transparent_view_8x1));
                binding.paymentSavedCardsLayout.cardsRecycler.addItemDecoration(itemDecoration);
            }
            // A new LinearLayoutManager is set on every call, which replaces the one from the
            // previous switch.
            binding.paymentSavedCardsLayout.cardsRecycler.setLayoutManager(mLayoutManager);

            savedCardsAdapter.setGuestEmail(guestEmail);
            savedCardsAdapter.setGuestPhone(guestPhone);
            savedCardsAdapter.setOrderModelResponse(mOrderModelResponse);
            savedCardsAdapter.setListener(mListener);
            binding.paymentSavedCardsLayout.cardsRecycler.setAdapter(savedCardsAdapter);
        }
    }
}
