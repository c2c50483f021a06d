/*
 * Shows saved payment cards in a RecyclerView, one data-bound row per SavedCardModel, with holder
 * name, last four digits, a MM/YY expiry and a brand icon. Delete and make-default taps go to the
 * CardInfoActionsListener given at construction, together with the model and the position it was
 * bound at. The adapter calls no notify method itself, so any change to rows after a tap is up to
 * the listener.
 */
package com.ixtara.jarirapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.PaymentInformationCreditCardBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.SavedCardModel;

import java.util.ArrayList;

public class MyPaymentCardAdapter extends RecyclerView.Adapter<MyPaymentCardAdapter.ViewHolder> {
    /**
     * Used only to load the localized delete and make-default labels.
     */
    Context context;
    ArrayList<SavedCardModel> arrayList;
    private CardInfoActionsListener mCardInfoActionsListener;

    public MyPaymentCardAdapter(Context context, ArrayList<SavedCardModel> arrayList, CardInfoActionsListener cardInfoActionsListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.mCardInfoActionsListener = cardInfoActionsListener;
    }

    @NonNull
    @Override
    public MyPaymentCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentInformationCreditCardBinding routineBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.payment_information_credit_card, parent, false);


        ViewHolder myViewHolder = new ViewHolder(routineBinding);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyPaymentCardAdapter.ViewHolder customViewHolder, final int pos) {
        final SavedCardModel model = arrayList.get(pos);
        // Each text field is set only when isValid accepts the value; otherwise the view keeps
        // whatever text it already had.
        if (AppConfigHelper.isValid(model.getCard_holder_name())) {
            customViewHolder.custmerBinding.nameOnCard.setText(model.getCard_holder_name());
        }
        if (AppConfigHelper.isValid(model.getLast4digits())) {
            customViewHolder.custmerBinding.creditCardNumber.setText(model.getLast4digits());
        }

        // Both expiry parts must be valid, and the year is cut from index 2, so month "07" and
        // year "2027" give "07/27".
        if (AppConfigHelper.isValid(model.getExpiry_month()) && AppConfigHelper.isValid(model.getExpiry_year())) {
            customViewHolder.custmerBinding.expiryDate.setText(model.getExpiry_month());
            customViewHolder.custmerBinding.expiryDate.append("/");
            customViewHolder.custmerBinding.expiryDate.append(model.getExpiry_year().substring(2));
        }


        // The brand is matched without regard to case against five names; any other type leaves
        // the image as it was.
        if (model.getType().equalsIgnoreCase("VISA")) {
            customViewHolder.custmerBinding.cardImage.setImageResource(R.drawable.ic_visa);
        } else if (model.getType().equalsIgnoreCase("MASTERCARD")) {
            customViewHolder.custmerBinding.cardImage.setImageResource(R.drawable.ic_master_card);
        } else if (model.getType().equalsIgnoreCase("AMEX")) {
            customViewHolder.custmerBinding.cardImage.setImageResource(R.drawable.ic_american_express);
        } else if (model.getType().equalsIgnoreCase("DISCOVER")) {
            customViewHolder.custmerBinding.cardImage.setImageResource(R.drawable.ic_discover);
        } else if (model.getType().equalsIgnoreCase("MADA")) {
            customViewHolder.custmerBinding.cardImage.setImageResource(R.drawable.ic_mada);
        }


        // Labels are set from string resources on every bind, so they follow the current locale.
        customViewHolder.custmerBinding.delete.setText(context.getText(R.string.addbook_lblvwdelete));
        customViewHolder.custmerBinding.lyDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is the position captured when this row was bound, not one looked up at click
                // time.
                mCardInfoActionsListener.removeCardInfo(model, pos);
            }
        });


        customViewHolder.custmerBinding.makeDefault.setText(context.getText(R.string.lblmakedefaultpayment));
        customViewHolder.custmerBinding.lyMakeDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the default flag on this list entry before the listener is told; no other
                // card's flag is changed here.
                arrayList.get(pos).setIs_default(1);
                mCardInfoActionsListener.makeDefaultCard(model, pos);
            }
        });
        // The make-default action is shown on every row.
        customViewHolder.custmerBinding.lyMakeDefault.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();

    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public PaymentInformationCreditCardBinding custmerBinding;

        public ViewHolder(@NonNull PaymentInformationCreditCardBinding inflate) {
            super(inflate.getRoot());
            custmerBinding = inflate;

        }


    }

    /**
     * Implemented by the screen that hosts the list, which decides what removing a card or making
     * it the default does.
     */
    public interface CardInfoActionsListener {

        public void removeCardInfo(SavedCardModel cartItem, int pos);

        public void makeDefaultCard(SavedCardModel cartItem, int pos);

    }
}
