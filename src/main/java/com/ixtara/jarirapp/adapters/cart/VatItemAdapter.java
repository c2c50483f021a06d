/*
 * Binds one VAT breakdown row for each VatAmountList entry, showing the amount before tax, the tax
 * amount and the amount with tax, each beside the configured currency.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.VatTableItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.model.cart.VatModel;

import java.util.List;

public class VatItemAdapter extends RecyclerView.Adapter<VatItemAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount reads the caller's list at its current size.
     */
    List<VatModel.VatAmountList> itemArrayList;
    Context context;
    public VatItemAdapter(List<VatModel.VatAmountList> itemArrayList ,Context context){
        this.itemArrayList=itemArrayList;
        this.context=context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VatTableItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vat_table_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VatItemAdapter.ViewHolder holder, int position) {
        VatModel.VatAmountList mVatItem = itemArrayList.get(position);
        String currency= AppConfigHelper.getCurrency(context);
        holder.binding.beforeTaxCurrency.setText(currency);
        holder.binding.taxAmountCurrrency.setText(currency);
        holder.binding.withTaxCurrency.setText(currency);
        // The VAT code appears in double quotes only when AppConfigHelper.isValid accepts it. The
        // else branch hides the label again because holders are reused.
        if (AppConfigHelper.isValid(mVatItem.getFrontend_vat_code())){
            holder.binding.codeLabel.setVisibility(View.VISIBLE);
            holder.binding.codeLabel.setText("\""+mVatItem.getFrontend_vat_code()+"\"");
        }
        else
            holder.binding.codeLabel.setVisibility(View.GONE);
        holder.binding.codeDescLabel.setText(R.string.lblapplicablevat);
        // All three amounts pass through the same price formatting used for the cart totals.
        holder.binding.beforeTaxValue.setText(AppConfigHelper.getPriceDecimalValue( mVatItem.getVat_excl_amount()));
        holder.binding.taxAmountValue.setText(AppConfigHelper.getPriceDecimalValue(mVatItem.getVat_tax_amount()));
        holder.binding.withTaxValue.setText(AppConfigHelper.getPriceDecimalValue(mVatItem.getVat_incl_amount()));


    }

    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public VatTableItemBinding binding;
        public ViewHolder(VatTableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
