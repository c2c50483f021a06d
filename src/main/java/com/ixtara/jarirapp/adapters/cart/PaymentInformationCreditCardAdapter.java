/*
 * Lists saved payment cards in a RecyclerView and passes each row's delete and make-default taps
 * to a CardInfoActionsListener supplied by the owner. onCreateViewHolder inflates the row and the
 * holder looks up its views once; bindData then fills in the card number, the name, an expiry
 * split with a slash, and a brand icon picked from the card type string. The adapter keeps no
 * selection state and never changes mList itself, so removing a card or changing the default is
 * left to the listener, which gets the card and its position.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.models.NewCardInfo;

import java.util.ArrayList;

public class PaymentInformationCreditCardAdapter extends RecyclerView.Adapter<PaymentInformationCreditCardAdapter.PaymentInformationCreditCardsViewHolder> {

    private final Context mContext;
    /**
     * The empty initial list is replaced in the constructor by the caller's list reference, which
     * is not copied.
     */
    private ArrayList<NewCardInfo> mList = new ArrayList<>();
    private CardInfoActionsListener mCardInfoActionsListener;
    /**
     * Each type constant is compared case-sensitively with NewCardInfo.getType(), so "Mada" must
     * match in mixed case while the other brands must be upper case.
     */
    private static final String TYPE_MADA = "Mada";
    private static final String TYPE_MASTER_CARD = "MASTERCARD";
    private static final String TYPE_DISCOVER = "DISCOVER";
    private static final String TYPE_VISA = "VISA";
    private static final String TYPE_AMERICAN_EXPRESS = "AMEX";
    private static final String TAG = "PaymentInformationCreditCardAdapter";

    public PaymentInformationCreditCardAdapter(Context context, ArrayList<NewCardInfo> list, CardInfoActionsListener cardInfoActionsListener) {
        this.mContext = context;
        this.mList = list;
        this.mCardInfoActionsListener = cardInfoActionsListener;
    }

    @NonNull
    @Override
    public PaymentInformationCreditCardsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with mContext rather than the parent's context; attachToRoot is false because
        // RecyclerView adds the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.payment_information_credit_card, parent, false);
        return new PaymentInformationCreditCardsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentInformationCreditCardsViewHolder holder, int position) {
        if (holder != null || getItemCount() > 0 || position < getItemCount())
            holder.bindData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class PaymentInformationCreditCardsViewHolder extends RecyclerView.ViewHolder {

        private TextView mCardNumber;
        private final ImageView mCardImage;
        private TextView mCardHolderName;
        private TextView mExpDate;
        private TextView mDelete;
        private TextView mMakeDefault;
        private LinearLayout mDeleteLayout;
        private LinearLayout mMakeDefaultLayout;

        PaymentInformationCreditCardsViewHolder(@NonNull View itemView) {
            super(itemView);
            mCardNumber = itemView.findViewById(R.id.credit_card_number);
            mCardHolderName = itemView.findViewById(R.id.name_on_card);
            mCardImage = itemView.findViewById(R.id.card_image);
            mExpDate = itemView.findViewById(R.id.expiry_date);
            mDelete = itemView.findViewById(R.id.delete);
            mMakeDefault = itemView.findViewById(R.id.makeDefault);
            mDeleteLayout = itemView.findViewById(R.id.lyDelete);
            mMakeDefaultLayout = itemView.findViewById(R.id.lyMakeDefault);
        }

        /**
         * Every view and both click listeners are set again on each call, so a reused holder
         * carries nothing over from the card it showed before.
         */
        void bindData(final NewCardInfo creditCard) {

            displayCreditCardType(creditCard);

            mCardNumber.setText(creditCard.getCc_card_number());
            mCardHolderName.setText(creditCard.getCc_name_on_card());
            // The expiry is shown as its first two characters, a slash, then the rest: "1227"
            // becomes "12/27"; a string shorter than two characters makes substring throw
            // StringIndexOutOfBoundsException.
            mExpDate.setText(creditCard.getCc_expiry_date().substring(0, 2));
            mExpDate.append("/");
            mExpDate.append(creditCard.getCc_expiry_date().substring(2));
            mDelete.setText(mContext.getText(R.string.addbook_lblvwdelete));
            mMakeDefault.setText(mContext.getText(R.string.lblmakedefaultpayment));

            // The make-default action is shown for every card, including one that may already be
            // the default.
            mMakeDefaultLayout.setVisibility(View.VISIBLE);

            mDeleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, not bind time, so it follows moves
                    // made since binding; it returns RecyclerView.NO_POSITION (-1) when the holder
                    // is no longer in the adapter.
                    mCardInfoActionsListener.removeCardInfo(creditCard, getAdapterPosition());
                }
            });

            mMakeDefaultLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCardInfoActionsListener.makeDefaultCard(creditCard, getAdapterPosition());

                }
            });

        }

        private void displayCreditCardType(NewCardInfo creditCard) {
            String creditCardType = creditCard.getType();
            // Switching on a String throws NullPointerException when getType() is null. An
            // unlisted type clears the image.
            switch (creditCardType) {
                case TYPE_AMERICAN_EXPRESS:
                    mCardImage.setImageResource(R.drawable.ic_american_express);
                    break;
                case TYPE_DISCOVER:
                    mCardImage.setImageResource(R.drawable.ic_discover);
                    break;
                case TYPE_MADA:
                    mCardImage.setImageResource(R.drawable.ic_mada);
                    break;
                case TYPE_MASTER_CARD:
                    mCardImage.setImageResource(R.drawable.ic_master_card);
                    break;
                case TYPE_VISA:
                    mCardImage.setImageResource(R.drawable.ic_visa);
                    break;
                default:
                    // Clearing is needed because the ImageView is reused; without it an unknown
                    // type would keep the previous card's logo.
                    mCardImage.setImageDrawable(null);
                    break;
            }
        }
    }

    /**
     * The owner implements this and must update its list and notify the adapter itself, since the
     * adapter only reports the tapped card and its position.
     */
    public interface CardInfoActionsListener {
        void makeDefaultCard(NewCardInfo card, int adapterPosition);

        void removeCardInfo(NewCardInfo card, int adapterPosition);
    }
}
