/*
 * Shows spare parts as table rows with part number, description, warranty text and price. Columns
 * align right for Arabic and left otherwise, based on the stored language. The price is formatted
 * by AppConfigHelper and shown after the stored currency and a space.
 */
package com.ixtara.jarirapp.adapters.user.serviceorder;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.SpareTableItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.afs.SparePart;

import java.util.ArrayList;

public class SparePartsAdapter extends RecyclerView.Adapter<SparePartsAdapter.ViewHolder> {
    Activity activity;
    /**
     * The empty list set here is replaced by the constructor argument.
     */
    ArrayList<SparePart> arrayList = new ArrayList<>();

    public SparePartsAdapter(Activity activity, ArrayList<SparePart> arrayList) {
        this.arrayList = arrayList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SpareTableItemBinding chargeTableItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.spare_table_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(chargeTableItemBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder customViewHolder, int position) {
        SparePart sparePart = arrayList.get(position);
        // Alignment is set on every bind, since a recycled holder may carry the other language's
        // alignment.
        if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
            customViewHolder.binding.sparePartText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.descriptionText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.underWarrantyText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.priceText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            customViewHolder.binding.sparePartText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.descriptionText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.underWarrantyText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.priceText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        // Part number, description and warranty text are written without validity checks.
        customViewHolder.binding.sparePartText.setText(sparePart.getPartItemNumber());
        customViewHolder.binding.descriptionText.setText(sparePart.getDescription());
        customViewHolder.binding.underWarrantyText.setText(sparePart.getUnderWarranty());
        customViewHolder.binding.priceText.setText(String.valueOf(sparePart.getLineNo()));

        String priceWithoutDecimal = "";
        // When isValid rejects the price it stays empty, and the column then shows only the
        // currency and a space.
        if (AppConfigHelper.isValid(String.valueOf(sparePart.getPrice()))) {
            priceWithoutDecimal = AppConfigHelper.getPriceDecimalValue(String.valueOf(sparePart.getPrice()));
        }
        String currency = "";
        // The currency is left empty if the stored value fails isValid.
        if (AppConfigHelper.isValid(SharedPreferencesManger.getInstance(activity).getCurrency())) {
            currency = SharedPreferencesManger.getInstance(activity).getCurrency();
        }
        customViewHolder.binding.priceText.setText(currency + " " + priceWithoutDecimal);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Keeps the generated binding so each bind reaches the row's columns directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public SpareTableItemBinding binding;

        public ViewHolder(@NonNull SpareTableItemBinding chargeTableItemBinding) {
            super(chargeTableItemBinding.getRoot());
            binding = chargeTableItemBinding;
        }
    }
}
