/*
 * Binds an installment schedule, one row per InstallmentModel, showing the installment number, its
 * date, the formatted amount with currency and a circular progress indicator. The first row shows
 * the "now" label instead of a date, and the last row hides the connecting line.
 */
package com.ixtara.jarirapp.adapters.installment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.RoundInstalmentItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.installment.InstallmentModel;

import java.util.ArrayList;

//this is the adapters responsible for manage the installments
public class InstallmentsAdapter extends RecyclerView.Adapter<InstallmentsAdapter.ViewHolder> {

    Activity activity;
    ArrayList<InstallmentModel> arrayList;

    public InstallmentsAdapter(Activity activity, ArrayList<InstallmentModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        RoundInstalmentItemBinding customBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.round_instalment_item, parent, false);
        return new ViewHolder(customBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InstallmentModel model = arrayList.get(position);

        holder.customBinding.installmentNumber.setText(String.valueOf(model.getInstallment_duration()));
        // Row 0 always shows the checkout_nowtitle string, whatever date the model holds.
        if (position == 0) {
            holder.customBinding.installmentDate.setText(activity.getResources().getString(R.string.checkout_nowtitle));
        } else {
            holder.customBinding.installmentDate.setText(model.getInstallment_date());
        }

        // The numeric value is turned into a string first because the price helper takes text.
        holder.customBinding.installmentAmount.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(model.getInstallment_value())));
        holder.customBinding.installmentCurrency.setText(AppConfigHelper.getCurrency(activity));
        // The cast truncates, so a progress value of 66.7 shows as 66; the second argument
        // animates the change.
        holder.customBinding.circleProgress.setProgressCompat((int) model.getProgress_value(), true);


        // The connector line is hidden only on the last row. Both branches set it because recycled
        // holders keep their earlier visibility.
        if (position == arrayList.size() - 1) {
            holder.customBinding.line.setVisibility(View.GONE);
        } else {
            holder.customBinding.line.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RoundInstalmentItemBinding customBinding;

        public ViewHolder(RoundInstalmentItemBinding customBinding) {
            super(customBinding.getRoot());
            this.customBinding = customBinding;

        }

    }
}
