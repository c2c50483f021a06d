/*
 * Lists saved payment cards, each with a radio button, a card-type icon, the card number and the
 * expiry, and keeps one row selected at a time. The selected index mSelectedItem starts at 0, and
 * mSelectCardInfo holds that row's card. Only the selected row shows its CVV field, which takes
 * focus and the soft keyboard, and text typed there is written into mSelectCardInfo. A row click
 * moves the selection, refreshes all rows and passes the new position to the listener.
 * getSelectCardInfo then gives the caller the chosen card with its CVV.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.models.internal.shop.CardInfo;

import java.util.ArrayList;

public class ExistedCreditCardsAdapter extends RecyclerView.Adapter<ExistedCreditCardsAdapter.CreditCardsViewHolder> {

    private static final String TAG = "ExistedCreditCardsAdapter";
    private final Context mContext;
    private ArrayList<CardInfo> mList = new ArrayList<>();
    /**
     * Index of the selected row, starting at the first card; getSelectCardInfo treats -1 as no
     * selection.
     */
    private int mSelectedItem = 0;
    /**
     * Card of the selected row. It is set in setList, in bindData for the first row, and on a row
     * click.
     */
    private CardInfo mSelectCardInfo;
    private OnCreditCardSelectListener mSelectListener;

    public ExistedCreditCardsAdapter(Context context) {
        this.mContext = context;
    }

    public void setSelectListener(OnCreditCardSelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    /**
     * Returns the card last stored in mSelectCardInfo, or null when the index is -1. Its CVV is
     * whatever was last typed into a CVV field.
     */
    public CardInfo getSelectCardInfo() {
        if (mSelectedItem == -1)
            return null;
        return mSelectCardInfo;
    }

    @NonNull
    @Override
    public CreditCardsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.credit_card_item, parent, false);
        return new CreditCardsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull CreditCardsViewHolder holder, int position) {
        if (holder == null && getItemCount() <= 0 && position >= getItemCount())
            return;
        // Check state and CVV visibility follow mSelectedItem, so a full refresh unchecks every
        // other row and hides its CVV field.
        holder.mRadioButton.setChecked(position == mSelectedItem);
        holder.mCVVLayout.setVisibility(position == mSelectedItem ? View.VISIBLE : View.INVISIBLE);
        if (holder.mCVVLayout.getVisibility() == View.VISIBLE) {
            holder.mCvv.setCursorVisible(true);
            holder.mCvv.setFocusable(true);
            holder.mCvv.setFocusableInTouchMode(true);
            holder.mCvv.requestFocus();
            // The selected row takes focus and asks for the keyboard each time that row is bound.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(holder.mCvv, InputMethodManager.SHOW_IMPLICIT);
        }
        holder.bindData(mList.get(position), position);

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public ArrayList<CardInfo> getList() {
        return mList;
    }

    public void setList(ArrayList<CardInfo> list) {
        // The adapter keeps the given list object itself, and getList returns that same object.
        this.mList = list;
        // The selected index survives a new list, and its card is looked up again. An index past
        // the end leaves no selected card; for example, index 3 with two cards gives null.
        mSelectCardInfo = mSelectedItem >= 0 && mSelectedItem < list.size() ? list.get(mSelectedItem) : null;
        notifyDataSetChanged();
    }


    class CreditCardsViewHolder extends RecyclerView.ViewHolder {
        private TextView mCardNumber;
        private RadioButton mRadioButton;
        private View mCVVLayout;
        private EditText mCvv;
        private final ImageView mCardImage;
        private TextView mExpDate;

        CreditCardsViewHolder(View itemView) {
            super(itemView);

            mCardNumber = itemView.findViewById(R.id.credit_card_number);
            mRadioButton = itemView.findViewById(R.id.credit_card_radio_button);
            mCVVLayout = itemView.findViewById(R.id.credit_card_cvv_layout);
            mCvv = itemView.findViewById(R.id.credit_card_cvv);
            mCardImage = itemView.findViewById(R.id.card_image);
            mExpDate = itemView.findViewById(R.id.expiry_date);
            mCvv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Writes into the currently selected card, not necessarily this row's card.
                    // Only the selected row shows its CVV field, so typing normally happens there.
                    mSelectCardInfo.setCvv(mCvv.getText().toString());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mCVVLayout.setVisibility(View.VISIBLE);
                    mCvv.setCursorVisible(true);
                    mCvv.setFocusable(true);
                    mCvv.setFocusableInTouchMode(true);
                    mCvv.requestFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mCvv, InputMethodManager.SHOW_IMPLICIT);
                    // This toggle is overridden at once: notifyDataSetChanged rebinds every row
                    // and sets each radio button from the new mSelectedItem.
                    mRadioButton.setChecked(!mRadioButton.isChecked());
                    mSelectCardInfo = mList.get(getLayoutPosition());
                    mSelectedItem = getLayoutPosition();
                    notifyDataSetChanged();
                    // The listener is called after the adapter's state is updated, so it can read
                    // getSelectCardInfo.
                    if (mSelectListener != null)
                        mSelectListener.onSelect(mSelectedItem);
                }
            });


        }

        @SuppressLint("SetTextI18n")
        void bindData(CardInfo item, int position) {
            // Makes the first card the selected card while the default index 0 is still selected,
            // so mSelectCardInfo is set even before any click.
            if (position == 0 && position == mSelectedItem) {
                mSelectCardInfo = mList.get(0);
                mRadioButton.setChecked(true);
            }
            // A card with no number keeps the number text and icon left on this view from an
            // earlier bind.
            if (item.getCardNumber() != null) {
                displayCreditCardType(item);
                mCardNumber.setText(item.getCardNumber());
            }
            // The first two characters of the expiry string go before the slash, so "1234" shows
            // as "12/34". A string shorter than two characters makes substring throw.
            mExpDate.setText(item.getExpiryDate().substring(0, 2));
            mExpDate.append("/");
            mExpDate.append(item.getExpiryDate().substring(2));
        }

        private void displayCreditCardType(CardInfo item) {
            // A null type throws. Any other unlisted or differently cased value clears the image.
            switch (item.getType()) {
                case "AMEX":
                    mCardImage.setImageResource(R.drawable.ic_american_express);
                    break;
                case "MASTERCARD":
                    mCardImage.setImageResource(R.drawable.ic_master_card);
                    break;
                case "DISCOVER":
                    mCardImage.setImageResource(R.drawable.ic_discover);
                    break;
                case "VISA":
                    mCardImage.setImageResource(R.drawable.ic_visa);
                    break;
                case "MADA":
                    mCardImage.setImageResource(R.drawable.ic_mada);
                    break;
                default:
                    mCardImage.setImageDrawable(null);
                    break;
            }
        }
    }

    /**
     * Called with the clicked row's position after the selection has moved to it.
     */
    public interface OnCreditCardSelectListener {
        void onSelect(int position);
    }
}
