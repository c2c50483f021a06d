/*
 * Lists Payfort installment plans as selectable cards showing the month count, amount per month
 * and fee percentage. selectedPayfortInstallmentPos holds the chosen row, and a negative value
 * means nothing is chosen. While nothing is chosen, binding row 0 selects it and reports it to the
 * listener. A tap records the row, reports it and rebinds the whole list, so only the chosen card
 * keeps the blue border.
 */
package com.ixtara.jarirapp.adapters.installment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.PayfortInstallmentItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.Payment.installment.PayfortInstallment;

import java.util.ArrayList;

public class PayfortInstallmentAdapter extends RecyclerView.Adapter<PayfortInstallmentAdapter.ViewHolder> {

    Activity activity;
    ArrayList<PayfortInstallment> arrayList;
    /**
     * A negative value means no selection, and it switches on the auto-select of row 0 during
     * binding.
     */
    int selectedPayfortInstallmentPos;

    OnPayFortInstallment listener;

    public PayfortInstallmentAdapter(Activity activity, ArrayList<PayfortInstallment> arrayList, int selectedPayfortInstallmentPos, OnPayFortInstallment listener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.selectedPayfortInstallmentPos = selectedPayfortInstallmentPos;
        this.listener = listener;
    }

    /**
     * Called both for the automatic selection of row 0 and for each tap, with the plan and its
     * adapter position.
     */
    public interface OnPayFortInstallment {
        public void onPayfortClicked(PayfortInstallment model, int position);
    }

    @Override
    public PayfortInstallmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        PayfortInstallmentItemBinding customBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.payfort_installment_item, parent, false);
        return new ViewHolder(customBinding);
    }

    @Override
    public void onBindViewHolder(PayfortInstallmentAdapter.ViewHolder holder, int position) {

        PayfortInstallment model = arrayList.get(position);

        // Only a negative count hides the month block; a count of 0 is still shown.
        if (model.getNumber_of_installment() >= 0) {
            holder.customBinding.lyMonth.setVisibility(View.VISIBLE);
            holder.customBinding.monthValue.setText(String.valueOf(model.getNumber_of_installment()));
            holder.customBinding.monthTitle.setText(activity.getResources().getString(R.string.months));
        } else {
            holder.customBinding.lyMonth.setVisibility(View.GONE);
        }

        // The amount per month is shown only when the helper accepts the string; otherwise the
        // whole total block is hidden.
        if (AppConfigHelper.isValid(model.getAmountPerMonth())) {
            holder.customBinding.lyTotal.setVisibility(View.VISIBLE);
            holder.customBinding.currencyText.setText(AppConfigHelper.getCurrency(activity));
            holder.customBinding.totalText.setText(AppConfigHelper.getPriceDecimalValue(model.getAmountPerMonth()));
            holder.customBinding.perMonthText.setText("/" + activity.getResources().getString(R.string.months));
        } else {
            holder.customBinding.lyTotal.setVisibility(View.GONE);
        }


        // The fee is stored in hundredths of a percent: 250 becomes 2.5 and is shown as "2.5% "
        // followed by the installment label; a negative value hides the text.
        if (model.getFee_display_value() >= 0) {
            holder.customBinding.installmentPercentText.setVisibility(View.VISIBLE);
            float percent = model.getFee_display_value() / 100f;
            holder.customBinding.installmentPercentText.setText(percent + "% " + activity.getResources().getString(R.string.installment));
        } else {
            holder.customBinding.installmentPercentText.setVisibility(View.GONE);
        }

        // Once a position is chosen, only that row gets the border and every other row clears its
        // background.
        if (selectedPayfortInstallmentPos >= 0) {
            if (position == selectedPayfortInstallmentPos) {
                holder.customBinding.lyContainer.setBackgroundResource(R.drawable.blue_border_bg);
            } else {
                holder.customBinding.lyContainer.setBackgroundResource(0);
            }
        } else if (position == 0) {
            holder.customBinding.lyContainer.setBackgroundResource(R.drawable.blue_border_bg);
            selectedPayfortInstallmentPos = 0;
            listener.onPayfortClicked(arrayList.get(position), selectedPayfortInstallmentPos);
        } else {
            holder.customBinding.lyContainer.setBackgroundResource(0);
        }


        holder.customBinding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The border is drawn at once, and notifyDataSetChanged then rebinds every row so
                // the previously chosen card loses its border.
                holder.customBinding.lyContainer.setBackgroundResource(R.drawable.blue_border_bg);
                // The position captured when the row was bound is what gets stored and reported.
                selectedPayfortInstallmentPos = position;
                listener.onPayfortClicked(model, selectedPayfortInstallmentPos);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public PayfortInstallmentItemBinding customBinding;

        public ViewHolder(PayfortInstallmentItemBinding customBinding) {
            super(customBinding.getRoot());
            this.customBinding = customBinding;
        }
    }
}
