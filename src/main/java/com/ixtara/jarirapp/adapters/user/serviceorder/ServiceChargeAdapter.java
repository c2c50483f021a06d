/*
 * Shows service charges as table rows with item SKU, unit price, quantity, line price and VAT
 * code. Column alignment follows the stored language: right for Arabic, left otherwise. Prices are
 * formatted by AppConfigHelper and shown after the stored currency and a space. A unit price that
 * formats to exactly "0" is shown as the line price instead.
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
import com.ixtara.jarirapp.databinding.ChargeTableItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.afs.ServiceCharge;

import java.util.ArrayList;

public class ServiceChargeAdapter extends RecyclerView.Adapter<ServiceChargeAdapter.ViewHolder> {
    Activity activity;
    /**
     * The empty list set here is replaced by the constructor argument.
     */
    ArrayList<ServiceCharge> serviceChargesList = new ArrayList<>();

    public ServiceChargeAdapter(Activity activity, ArrayList<ServiceCharge> serviceChargesList) {
        this.activity = activity;
        this.serviceChargesList = serviceChargesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChargeTableItemBinding chargeTableItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.charge_table_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(chargeTableItemBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder customViewHolder, int pos) {
        ServiceCharge serviceCharge = serviceChargesList.get(pos);
        // Alignment is set on all five columns on every bind, so a recycled holder never keeps the
        // other language's alignment; the language comes from the app-wide context.
        if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
            customViewHolder.binding.itemText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.unitPriceText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.quantityText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.priceText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.vatText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            customViewHolder.binding.itemText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.unitPriceText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.quantityText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.priceText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            customViewHolder.binding.vatText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        customViewHolder.binding.itemText.setText(serviceCharge.getSku());

        // Stays empty when the price fails isValid, so the column then shows only the currency and
        // a space.
        String priceWithoutDecimal = "";
        if (AppConfigHelper.isValid(String.valueOf(serviceCharge.getPrice()))) {
            priceWithoutDecimal = AppConfigHelper.getPriceDecimalValue(String.valueOf(serviceCharge.getPrice()));
        }
        String unitPriceWithoutDecimal = "";
        if (AppConfigHelper.isValid(String.valueOf(serviceCharge.getUnitPrice()))) {
            unitPriceWithoutDecimal = AppConfigHelper.getPriceDecimalValue(String.valueOf(serviceCharge.getUnitPrice()));
        }
        String currency = "";
        if (AppConfigHelper.isValid(SharedPreferencesManger.getInstance(activity).getCurrency())) {
            currency = SharedPreferencesManger.getInstance(activity).getCurrency();
        }
        // An exact string match: if the unit price formats to "0" and the line price to "150", the
        // unit column shows the currency followed by "150".
        if (unitPriceWithoutDecimal.equals("0")) {
            unitPriceWithoutDecimal = priceWithoutDecimal;
        }

        customViewHolder.binding.unitPriceText.setText(currency + " " + unitPriceWithoutDecimal);
        customViewHolder.binding.priceText.setText(currency + " " + priceWithoutDecimal);
        // Quantity and VAT code are written without any validity check.
        customViewHolder.binding.quantityText.setText(String.valueOf(serviceCharge.getQuantity()));
        customViewHolder.binding.vatText.setText(serviceCharge.getVatCode());
    }

    @Override
    public int getItemCount() {
        return serviceChargesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ChargeTableItemBinding binding;

        public ViewHolder(@NonNull ChargeTableItemBinding chargeTableItemBinding) {
            super(chargeTableItemBinding.getRoot());
            binding = chargeTableItemBinding;

        }
    }
}
