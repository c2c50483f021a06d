/*
 * Shows each discount applied to the cart as a list row with its label, the store currency and the
 * amount as a negative value. Rows that carry a coupon code also get a remove icon. Tapping it
 * asks for confirmation in a dialog, and only a confirmed tap passes the code to the CartInterface
 * listener, which does the actual removal.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.AppliedDiscountItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.interfaces.CartInterface;
import com.ixtara.jarirapp.models.elastic.CartResponse;

import java.util.ArrayList;

public class AppliedDiscountsAdapter extends RecyclerView.Adapter<AppliedDiscountsAdapter.ViewHolder> {
    /**
     * Backing rows, indexed directly by adapter position; the constructor replaces this empty list
     * with the caller's list reference.
     */
    ArrayList<CartResponse.AppliedDiscounts> itemList = new ArrayList<>();
    Activity activity;
    CartInterface mListener;


    /**
     * Holds the data-bound row so that onBindViewHolder can reach the row's views through the
     * generated binding fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppliedDiscountItemBinding customBinding;

        public ViewHolder(AppliedDiscountItemBinding customBinding) {
            super(customBinding.getRoot());
            this.customBinding = customBinding;
        }
    }

    /**
     * The activity is used both for the currency lookup and as the dialog's context, so it must
     * still be alive when rows are bound or tapped.
     */
    public AppliedDiscountsAdapter(Activity activity, ArrayList<CartResponse.AppliedDiscounts> itemList, CartInterface mListener) {
        this.activity = activity;
        this.itemList = itemList;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the row to the parent itself, which it
        // requires.
        AppliedDiscountItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.applied_discount_item, parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(AppliedDiscountsAdapter.ViewHolder holder, int position) {
        final CartResponse.AppliedDiscounts item = itemList.get(position);
        String amount = AppConfigHelper.getPriceDecimalValue(String.valueOf(item.getDiscount_data().getAmount()));
        holder.customBinding.name.setText(item.getRule_label());
        holder.customBinding.currency.setText(SharedPreferencesManger.getInstance(activity).getCurrency());
        // The minus sign is added here rather than in the helper, so a stored amount of 25 is
        // shown as a minus sign followed by the formatted 25.
        holder.customBinding.valueText.setText("-"+amount);

        // A null coupon code means the discount came from a rule and not a coupon, so it cannot be
        // removed from this row.
        if (item.getCoupon_code() != null){
            holder.customBinding.removeIcon.setVisibility(View.VISIBLE);
            holder.customBinding.removeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The negative button has no listener, so cancelling only dismisses the dialog
                    // and leaves the cart unchanged.
                    new AlertDialog.Builder(activity,R.style.MyAlertDialog)
                            .setMessage(R.string.remove_coupon)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Uses the item captured when the row was bound, so the code
                                    // sent is the one the row showed.
                                    mListener.removeCoupon(item.getCoupon_code());

                                }
                            })
                            .setNegativeButton(R.string.lblcancel, null).show();
                }
            });
        } else {
            // Holders are recycled, so the icon and its listener must be reset here, or a row that
            // once showed a coupon would keep a stale remove action.
            holder.customBinding.removeIcon.setVisibility(View.GONE);
            holder.customBinding.removeIcon.setOnClickListener(null);
        }
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
