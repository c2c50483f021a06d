package com.ixtara.jarirapp.adapters.Checkout;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.CheckoutWebViewActivity;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.databinding.CheckoutSavedCardsItemBinding;
import com.ixtara.jarirapp.databinding.CreditCardItemContainerLayoutBinding;
import com.ixtara.jarirapp.fragment.checkout.PaymentFragment;
import com.ixtara.jarirapp.helpers.cms.LuhnHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class PaymentGroupDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String guestEmail;
    private String guestPhone;
    private Context mContext;
    private OrderModelResponse mOrderModelResponse;
    private OnPaymentMethodDetailsListener mListener;

    /**
     * Holds one binding with both the saved cards layout and the new card entry form;
     * SavedCardsAdapter switches which one is visible.
     */
    public static class CreditCardItemViewHolder extends RecyclerView.ViewHolder {

        CreditCardItemContainerLayoutBinding binding;
        Context mContext;
        OrderModelResponse mOrderModelResponse;
        String guestEmail;
        String guestPhone;

        /**
         * Inner (non-static) class, so it uses the enclosing holder's binding and mContext to
         * switch between the saved list and the new card form.
         */
        public class SavedCardsAdapter extends RecyclerView.Adapter<SavedCardsAdapter.ViewHolder> {
            private final ArrayList<PaymentMethodsModel.PaymentMethod> cards;
            /**
             * Set when a non-SADAD saved card is chosen, either by a click or by automatic
             * selection.
             */
            private PaymentMethodsModel.PaymentMethod selectedCardInfo;
            OrderModelResponse mOrderModelResponse;
            String guestEmail;
            String guestPhone;

            public PaymentMethodsModel.PaymentMethod getSelectedCardInfo() {
                return selectedCardInfo;
            }

            public void setSelectedCardInfo(PaymentMethodsModel.PaymentMethod selectedCardInfo) {
                this.selectedCardInfo = selectedCardInfo;
            }

            /**
             * When null, bind and click treat entries as cards, not SADAD.
             */
            private PaymentFragment.SAVED_CARDS_TYPE type;

            public SavedCardsAdapter(ArrayList<PaymentMethodsModel.PaymentMethod> cards) {
                this.cards = cards;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflates with the holder's mContext. Each ViewHolder copies the order and guest
                // fields when it is created, so later setter calls do not reach holders that
                // already exist.
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.checkout_saved_cards_item, parent, false), mOrderModelResponse, guestEmail, guestPhone);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                holder.bind(position);
            }

            @Override
            public int getItemCount() {
                // one extra item for the "new card" entry
                return cards != null ? cards.size() + 1 : 1;
            }

            public OrderModelResponse getOrderModelResponse() {
                return mOrderModelResponse;
            }

            public void setOrderModelResponse(OrderModelResponse mOrderModelResponse) {
                this.mOrderModelResponse = mOrderModelResponse;
            }

            public String getGuestEmail() {
                return guestEmail;
            }

            public void setGuestEmail(String guestEmail) {
                this.guestEmail = guestEmail;
            }

            public String getGuestPhone() {
                return guestPhone;
            }

            public void setGuestPhone(String guestPhone) {
                this.guestPhone = guestPhone;
            }

            public OnPaymentMethodDetailsListener getListener() {
                return mListener;
            }

            public void setListener(OnPaymentMethodDetailsListener mListener) {
                this.mListener = mListener;
            }

            /**
             * It is called without a null check, so it must be set before a click or an automatic
             * selection reaches it.
             */
            OnPaymentMethodDetailsListener mListener;

            class ViewHolder extends RecyclerView.ViewHolder {
                private final CheckoutSavedCardsItemBinding itemBinding;

                OrderModelResponse mOrderModelResponse;
                String guestEmail;
                String guestPhone;

                public ViewHolder(View itemView, OrderModelResponse mOrderModelResponse, String guestEmail, String guestPhone) {
                    super(itemView);
                    itemBinding = CheckoutSavedCardsItemBinding.bind(itemView);
                    this.mOrderModelResponse = mOrderModelResponse;
                    this.guestEmail = guestEmail;
                    this.guestPhone = guestPhone;
                }

                void bind(int position) {
                    // The last position is the extra "new card" entry counted by getItemCount, so
                    // cards.get(position) is reached only for earlier positions.
                    if (position == getItemCount() - 1) {
                        itemBinding.savedCardContainer.setVisibility(View.GONE);
                        itemBinding.newCardContainer.setVisibility(View.VISIBLE);
                    } else {
                        PaymentMethodsModel.PaymentMethod item = cards.get(position);
                        // SADAD entries use the logo as a background, clear the expiry, and show
                        // last4digits without the "**** " prefix.
                        if (type == PaymentFragment.SAVED_CARDS_TYPE.SADAD) {
                            itemBinding.cardImage.setBackgroundResource(R.drawable.sadad_logo);
                            itemBinding.expDateText.setText("");
                            itemBinding.cardNumberText.setText(item.getAdditional_data().getLast4digits());

                        } else {
                            // toUpperCase throws if the type is null. Types other than these five
                            // leave the image view as it was.
                            switch (item.getType().toUpperCase()) {
                                case "VISA":
                                    itemBinding.cardImage.setImageResource(R.drawable.ic_visa);
                                    break;
                                case "MADA":
                                    itemBinding.cardImage.setImageResource(R.drawable.ic_mada);
                                    break;
                                case "MASTERCARD":
                                    itemBinding.cardImage.setImageResource(R.drawable.ic_master_card);
                                    break;
                                case "DISCOVER":
                                    itemBinding.cardImage.setImageResource(R.drawable.ic_discover);
                                    break;
                                case "AMEX":
                                    itemBinding.cardImage.setImageResource(R.drawable.ic_american_express);
                                    break;

                            }
                            StringBuilder builder = new StringBuilder();
                            builder.append(item.getAdditional_data().getExpiry_month()).append(" / ")
                                    .append(item.getAdditional_data().getExpiry_year().substring(2));
                            itemBinding.expDateText.setText(builder);
                            itemBinding.cardHolderNameText.setText(item.getAdditional_data().getCard_holder_name());
                            itemBinding.cardNumberText.setText("**** " + item.getAdditional_data().getLast4digits());
                        }

                        // On a pay-now flow, a saved card whose id matches the stored default card
                        // id (compared case-insensitively with the id as a string) is selected
                        // automatically while binding. A null default id skips this block.
                        if (CheckoutCacheManger.getInstance().isFromPayNow() &&
                                SharedPreferencesManger.getInstance(mContext).getDefaultPaymentCardID() != null &&
                                SharedPreferencesManger.getInstance(mContext).getDefaultPaymentCardID().equalsIgnoreCase(String.valueOf(item.getAdditional_data().getJarir_saved_card_id()))) {
                            if (position == getItemCount() - 1) {
                                binding.paymentSavedCardsLayout.getRoot().setVisibility(View.GONE);
                                binding.creditCardDetailsItemLayout.getRoot().setVisibility(View.VISIBLE);
                                if (type == PaymentFragment.SAVED_CARDS_TYPE.DEBIT) {
                                    mListener.onShowMadaDetails();
                                } else if (type == PaymentFragment.SAVED_CARDS_TYPE.CREDIT) {
                                    mListener.onShowCreditCardDetails();
                                } else {
                                    mListener.onShowSadadDetails();
                                }
                            } else {
                                if (type == PaymentFragment.SAVED_CARDS_TYPE.SADAD) {
                                    mContext.startActivity(CheckoutWebViewActivity.getSadadIntent(mContext, item.getAdditional_data().getCard_holder_name(), true, mOrderModelResponse, guestEmail, guestPhone));
                                } else {
                                    selectedCardInfo = item;
                                    mListener.onSelectedCardInfo(selectedCardInfo);
                                    binding.paymentSavedCardsLayout.selectedCardLayout.setVisibility(View.VISIBLE);
                                    binding.paymentSavedCardsLayout.cardsRecycler.setVisibility(View.GONE);
                                    binding.paymentSavedCardsLayout.title.setVisibility(View.GONE);
                                    switch (item.getType().toUpperCase()) {
                                        case "VISA":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_visa);
                                            break;
                                        case "MADA":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_mada);
                                            break;
                                        case "MASTERCARD":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_master_card);
                                            break;
                                        case "DISCOVER":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_discover);
                                            break;
                                        case "AMEX":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_american_express);
                                            break;

                                    }
                                    binding.paymentSavedCardsLayout.cardHolderNameText.setText(item.getAdditional_data().getCard_holder_name());
                                    binding.paymentSavedCardsLayout.cardNumberText.setText("**** " + item.getAdditional_data().getLast4digits());
                                    StringBuilder builder1 = new StringBuilder();
                                    builder1.append(item.getAdditional_data().getExpiry_month()).append(" / ")
                                            .append(item.getAdditional_data().getExpiry_year().substring(2));
                                    binding.paymentSavedCardsLayout.expDateText.setText(builder1);
                                }
                            }

                        }
                    }

                    // The listener keeps the position from bind time. The last position opens the
                    // new card form; any other position acts on that saved card.
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (position == getItemCount() - 1) {
                                binding.paymentSavedCardsLayout.getRoot().setVisibility(View.GONE);
                                binding.creditCardDetailsItemLayout.getRoot().setVisibility(View.VISIBLE);
                                // type is set to CREDIT before the dispatch below, so tapping the
                                // new card entry always calls onShowCreditCardDetails.
                                type = PaymentFragment.SAVED_CARDS_TYPE.CREDIT;
                                if (type == PaymentFragment.SAVED_CARDS_TYPE.DEBIT) {
                                    mListener.onShowMadaDetails();
                                } else if (type == PaymentFragment.SAVED_CARDS_TYPE.CREDIT) {
                                    mListener.onShowCreditCardDetails();
                                } else {
                                    mListener.onShowSadadDetails();
                                }
                            } else {
                                PaymentMethodsModel.PaymentMethod item = cards.get(position);
                                // A SADAD entry opens the SADAD web view with the stored holder
                                // name. Any other entry becomes the selection, is reported to the
                                // listener, and the list collapses into the single selected-card
                                // summary.
                                if (type == PaymentFragment.SAVED_CARDS_TYPE.SADAD) {
                                    mContext.startActivity(CheckoutWebViewActivity.getSadadIntent(mContext, item.getAdditional_data().getCard_holder_name(), true, mOrderModelResponse, guestEmail, guestPhone));
                                } else {
                                    selectedCardInfo = item;
                                    mListener.onSelectedCardInfo(selectedCardInfo);
                                    binding.paymentSavedCardsLayout.selectedCardLayout.setVisibility(View.VISIBLE);
                                    binding.paymentSavedCardsLayout.cardsRecycler.setVisibility(View.GONE);
                                    binding.paymentSavedCardsLayout.title.setVisibility(View.GONE);
                                    switch (item.getType().toUpperCase()) {
                                        case "VISA":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_visa);
                                            break;
                                        case "MADA":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_mada);
                                            break;
                                        case "MASTERCARD":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_master_card);
                                            break;
                                        case "DISCOVER":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_discover);
                                            break;
                                        case "AMEX":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_american_express);
                                            break;

                                    }
                                    binding.paymentSavedCardsLayout.cardHolderNameText.setText(item.getAdditional_data().getCard_holder_name());
                                    binding.paymentSavedCardsLayout.cardNumberText.setText("**** " + item.getAdditional_data().getLast4digits());
                                    StringBuilder builder1 = new StringBuilder();
                                    builder1.append(item.getAdditional_data().getExpiry_month()).append(" / ")
                                            .append(item.getAdditional_data().getExpiry_year().substring(2));
                                    binding.paymentSavedCardsLayout.expDateText.setText(builder1);
                                }
                            }
                        }

                    });
                }
            }

        }
        private void setCardFieldsWatchers(CheckoutInputField etCardNumber, CheckoutInputField etCardHolderName,
                                           CheckoutInputField etCVV, CheckoutInputField etExpDate, CardView proceedPaymentButton) {
            etCardNumber.addTextChangedListener(new TextWatcher() {

                private static final char space = ' ';

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Remove spacing char
                    if (editable.length() > 0 && (editable.length() % 5) == 0) {
                        final char c = editable.charAt(editable.length() - 1);
                        if (space == c) {
                            editable.delete(editable.length() - 1, editable.length());
                        }
                    }
                    // Insert char where needed.
                    if (editable.length() > 0 && (editable.length() % 5) == 0) {
                        char c = editable.charAt(editable.length() - 1);
                        // Only if its a digit where there should be a space we insert a space
                        if (Character.isDigit(c) && TextUtils.split(editable.toString(), String.valueOf(space)).length <= 3) {
                            editable.insert(editable.length() - 1, String.valueOf(space));
                        }
                    }

                    displayCreditCardType(editable.toString(), etCardNumber);

                    // An empty field shows the required error. When the number passes both the
                    // length and Luhn checks, focus moves to the expiry field.
                    if (TextUtils.isEmpty(etCardNumber.getText())) {
                        etCardNumber.setError(mContext.getString(R.string.field_required));
                    } else if (LuhnHelper.isCardNumberLengthValid(editable.toString())
                            && LuhnHelper.performLuhnAlgorithm(editable.toString())) {
                        etExpDate.requestFieldFocus();
                    }
                }
            });

            etExpDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int index, int i1, int charsCount) {
                    // One character typed at index 1 with no slash yet appends it, so "1" then "2"
                    // becomes "12/".
                    if (index == 1 && index + charsCount == 2 && !charSequence.toString().contains("/")) {
                        etExpDate.append("/");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String mTempExpVal = editable.toString();
                    // A first digit from 2 to 9 cannot start a two-digit month, so it is padded,
                    // e.g. "5" becomes "05/". "0" and "1" are kept because they can start 01 to
                    // 12.
                    if (editable.length() == 1 && !mTempExpVal.equals("0") && !mTempExpVal.equals("1")) {
                        etExpDate.setText("0" + mTempExpVal + "/");
                        etExpDate.setSelection(editable.length() + 2);
                    } else if (mTempExpVal.equals("00") || mTempExpVal.equals("00/")) {
                        etExpDate.setText("");
                    } else {
                        // Five characters complete "MM/YY", so focus moves to the holder name.
                        if (editable.length() >= 5)
                            etCardHolderName.requestFieldFocus();
                    }
                }
            });
            // Any change in any of the four fields enables the button and colours it. This watcher
            // only enables; it does not check the fields.
            TextWatcher proceedPaymentTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    proceedPaymentButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                    proceedPaymentButton.setEnabled(true);
                }
            };
            etCardNumber.addTextChangedListener(proceedPaymentTextWatcher);
            etCardHolderName.addTextChangedListener(proceedPaymentTextWatcher);
            etCVV.addTextChangedListener(proceedPaymentTextWatcher);
            etExpDate.addTextChangedListener(proceedPaymentTextWatcher);
            etCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Gaining focus clears the error. Losing focus validates the field.
                    if (hasFocus) {
                        etCardNumber.setError(null);
                    } else {
                        if (!LuhnHelper.isCardNumberLengthValid(etCardNumber.getText())
                                || !LuhnHelper.performLuhnAlgorithm(etCardNumber.getText())) {
                            if (TextUtils.isEmpty(etCardNumber.getText())) {
                                etCardNumber.setError(mContext.getString(R.string.field_required));
                            } else {
                                // The length counts the spaces, so "1234 5678" (9 characters)
                                // already counts as long enough to be reported as invalid rather
                                // than incomplete.
                                if (etCardNumber.getText().length() < 9) {
                                    etCardNumber.setError(mContext.getString(R.string.incomplete_credit_card_number));
                                } else {
                                    etCardNumber.setError(mContext.getString(R.string.invalid_credit_card_number));
                                }
                            }
                        }
                    }
                }
            });
            etCVV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etCVV.setError(null);
                    } else {
                        if (TextUtils.isEmpty(etCVV.getText())) {
                            etCVV.setError(mContext.getString(R.string.field_required));
                        } else {
                            // An amex number needs a 4-digit CVV; every other type needs 3.
                            if (LuhnHelper.getCardType(etCardNumber.getText(), false) == LuhnHelper.CardType.amex) {
                                if (etCVV.getText().length() != 4) {
                                    etCVV.setError(mContext.getString(R.string.invalid_cvv_number));
                                }
                            } else if (etCVV.getText().length() != 3) {
                                etCVV.setError(mContext.getString(R.string.invalid_cvv_number));
                            }
                        }
                    }
                }
            });
            etExpDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etExpDate.setError(null);
                    } else {
                        if (TextUtils.isEmpty(etExpDate.getText())) {
                            etExpDate.setError(mContext.getString(R.string.field_required));
                        } else {
                            // Month 01 to 12, a slash, then two year digits: "07/29" passes this
                            // check and then the past-date check, while "13/25" and "7/29" are
                            // rejected.
                            String expDatePattern = "(?:0[1-9]|1[0-2])/[0-9]{2}";
                            if (!Pattern.matches(expDatePattern, etExpDate.getText())) {
                                if (TextUtils.isEmpty(etExpDate.getText())) {
                                    etExpDate.setError(mContext.getString(R.string.field_required));
                                } else {
                                    etExpDate.setError(mContext.getString(R.string.invalid_date));
                                }
                            } else if (PaymentFragment.isPastExpDate(etExpDate.getText())) {
                                etExpDate.setError(mContext.getString(R.string.invalid_past_date));
                            }
                        }
                    }
                }
            });
        }

        private void displayCreditCardType(String text, CheckoutInputField etCardNumber) {
            LuhnHelper.CardType cardType = LuhnHelper.getCardType(text, false);

            // Only visa, mastercard and amex show an icon here. A null or any other type hides it.
            if (cardType == null) {
                binding.creditCardDetailsItemLayout.cardTypeImage.setVisibility(View.GONE);
            } else {
                switch (cardType) {
                    case visa:
                        binding.creditCardDetailsItemLayout.cardTypeImage.setVisibility(View.VISIBLE);
                        binding.creditCardDetailsItemLayout.cardTypeImage.setBackgroundResource(R.drawable.ic_visa);
                        break;
                    case mastercard:
                        binding.creditCardDetailsItemLayout.cardTypeImage.setVisibility(View.VISIBLE);
                        binding.creditCardDetailsItemLayout.cardTypeImage.setBackgroundResource(R.drawable.ic_master_card);
                        break;
                    case amex:
                        binding.creditCardDetailsItemLayout.cardTypeImage.setVisibility(View.VISIBLE);
                        binding.creditCardDetailsItemLayout.cardTypeImage.setBackgroundResource(R.drawable.ic_american_express);
                        break;
                    default:
                        binding.creditCardDetailsItemLayout.cardTypeImage.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }
}
