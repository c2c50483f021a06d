/*
 * Binds an installment package schedule, one row per InstallmentModel, with the installment
 * number, date, formatted amount and currency. Unlike the round schedule there is no progress
 * indicator. Row 0 shows the "now" label and the last row hides the connecting line.
 */
package com.ixtara.jarirapp.adapters.installment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.RoundInstalmentPackageItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.installment.InstallmentModel;

import java.util.ArrayList;

public class InstallmentsPackageAdapter extends RecyclerView.Adapter<InstallmentsPackageAdapter.ViewHolderPackage> {

    Activity activity;
    ArrayList<InstallmentModel> arrayList;

    public InstallmentsPackageAdapter(Activity activity, ArrayList<InstallmentModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolderPackage onCreateViewHolder(ViewGroup parent, int position) {
        RoundInstalmentPackageItemBinding customBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.round_instalment_package_item, parent, false);
        return new ViewHolderPackage(customBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolderPackage holder, int position) {

        InstallmentModel model = arrayList.get(position);

        holder.customBinding.installmentNumber.setText(String.valueOf(model.getInstallment_duration()));

        // The first row replaces the model's date with the checkout_nowtitle string.
        if (position == 0) {
            holder.customBinding.installmentDate.setText(activity.getResources().getString(R.string.checkout_nowtitle));
        } else
            holder.customBinding.installmentDate.setText(model.getInstallment_date());


        // The amount is stringified and passed through the shared price formatter, and the
        // currency comes from the activity.
        holder.customBinding.installmentAmount.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(model.getInstallment_value())));
        holder.customBinding.installmentCurrency.setText(AppConfigHelper.getCurrency(activity));


        // The line is reset on every bind so a recycled last-row holder shows it again when it is
        // reused in the middle of the list.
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

    public class ViewHolderPackage extends RecyclerView.ViewHolder {

        public RoundInstalmentPackageItemBinding customBinding;

        public ViewHolderPackage(RoundInstalmentPackageItemBinding roundInstalmentPackageItemBinding) {
            super(roundInstalmentPackageItemBinding.getRoot());
            this.customBinding = roundInstalmentPackageItemBinding;
        }
    }
}
