/*
 * Shows saved payment cards as rows with a card number, a brand icon and a remove icon. A tap on
 * remove passes the row's card and its current adapter position to OnCreditCardRemoveListener, set
 * through a chained setter, and the adapter changes nothing itself. The caller can then call
 * removeFromList, or edit the list returned by getList, which is the same list the rows read, and
 * notify the adapter.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.models.internal.shop.CardInfo;

import java.util.ArrayList;
import java.util.List;

public class EditCreditCardAdapter extends RecyclerView.Adapter<EditCreditCardAdapter.EditCreditCardsViewHolder> {
    private final static String TAG = EditCreditCardAdapter.class.getSimpleName();
    /**
     * Matched exactly, case included, against CardInfo.getType() to choose the icon.
     */
    private final static String TYPE_VISA = "VISA";
    private final static String TYPE_MASTER_CARD = "MASTERCARD";
    private final static String TYPE_AMERICAN_EXPRESS = "AMEX";
    private final static String TYPE_DISCOVER = "DISCOVER";
    private final static String TYPE_MADA = "MADA";


    private final Context mContext;
    private OnCreditCardRemoveListener mRemoveListener;

    /**
     * The only source of rows; getList returns this same list, so edits made through it appear
     * once the adapter is notified.
     */
    private List<CardInfo> mList = new ArrayList<>();

    public EditCreditCardAdapter(Context context) {
        mContext = context;
    }

    public List<CardInfo> getList() {
        return mList;
    }

    public EditCreditCardAdapter setRemoveListener(OnCreditCardRemoveListener removeListener) {
        mRemoveListener = removeListener;
        return this;
    }

    @Override
    public EditCreditCardsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.edit_credit_card_item, parent, false);
        return new EditCreditCardsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EditCreditCardsViewHolder holder, int position) {
        if (holder != null || getItemCount() > 0 || position < getItemCount()) {
            holder.bindData(mList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Removes by index without notifying the adapter, so the caller must notify; an index outside
     * the list throws IndexOutOfBoundsException.
     */
    public void removeFromList(int position) {
        mList.remove(position);
    }

    class EditCreditCardsViewHolder extends RecyclerView.ViewHolder {
        private ImageView mRemove;
        private TextView mCardNumber;
        private TextView mExpDate;
        private final ImageView mCardImage;
        private CardInfo mCreditCard;
        private int mPosition;


        EditCreditCardsViewHolder(View itemView) {
            super(itemView);
            mCardNumber = itemView.findViewById(R.id.credit_card_number);
            mCardImage = itemView.findViewById(R.id.card_image);
            mRemove = itemView.findViewById(R.id.remove_icon);
            mExpDate = itemView.findViewById(R.id.expiry_date);

            mRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the holder's current adapter position, not the one stored at bind time.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // setRemoveListener must have been called before any tap, because the listener
                    // is used without a null check.
                    mRemoveListener.onRemove(mCreditCard, position);
                }
            });

        }

        void bindData(CardInfo creditCard, int position) {
            mCreditCard = creditCard;
            mPosition = position;
            // A card whose number is null leaves the icon and number from the holder's previous
            // row in place.
            if (creditCard.getCardNumber() != null) {
                displayCreditCardType(creditCard);
                mCardNumber.setText(creditCard.getCardNumber());
            }
        }


        private void displayCreditCardType(CardInfo creditCard) {
            String cardType = creditCard.getType();
            // A switch on a null String throws NullPointerException. An unknown type clears the
            // image.
            switch (cardType) {
                case TYPE_VISA:
                    mCardImage.setImageResource(R.drawable.ic_visa);
                    break;
                case TYPE_MASTER_CARD:
                    mCardImage.setImageResource(R.drawable.ic_master_card);
                    break;
                case TYPE_MADA:
                    mCardImage.setImageResource(R.drawable.ic_mada);
                    break;
                case TYPE_AMERICAN_EXPRESS:
                    mCardImage.setImageResource(R.drawable.ic_american_express);
                    break;
                case TYPE_DISCOVER:
                    mCardImage.setImageResource(R.drawable.ic_discover);
                    break;
                default:
                    mCardImage.setImageDrawable(null);
                    break;
            }
        }

    }

    public interface OnCreditCardRemoveListener {
        void onRemove(CardInfo creditCard, int position);
    }
}
