/*
 * Shows one card per consignment of a checkout order, each with a "shipment X of N" header, a
 * nested product list, an estimated delivery label, a shipping fee and custom-duty details. The
 * constructor reads the consignment list once from the order totals. It also keeps the whole
 * response, because every bind checks the order's shipping method. Each card's products are handed
 * to a CartMainProductAdapter, which gets the same CartInterface for item actions.
 */
package com.ixtara.jarirapp.adapters.Checkout;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.CartMainProductAdapter;
import com.ixtara.jarirapp.customview.CommonItemSpaceDecoration;
import com.ixtara.jarirapp.databinding.ItemShipmentBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.StoreCustomDutyHelper;
import com.ixtara.jarirapp.interfaces.CartInterface;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ShipmentsAdapter extends RecyclerView.Adapter<ShipmentsAdapter.ViewHolder> {

    /**
     * Consignments taken from the order totals' extension attributes. Both binding and the item
     * count read this list, so it must not be null.
     */
    ArrayList<OrderModelResponse.Totals.ExtensionAttributes.Consignments> arrayList;
    Activity activity;
    CartInterface cartInterface;
    OrderModelResponse orderModelResponse;

    public ShipmentsAdapter(Activity activity, OrderModelResponse orderModelResponse, CartInterface cartInterface) {
        this.activity = activity;
        this.arrayList = orderModelResponse.getTotals().getExtension_attributes().getConsignments();
        this.cartInterface = cartInterface;
        this.orderModelResponse = orderModelResponse;
    }


    @NonNull
    @Override
    public ShipmentsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShipmentBinding customBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_shipment, parent, false);

        ViewHolder viewHolder = new ViewHolder(customBinding);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ShipmentsAdapter.ViewHolder holder, int position) {
        OrderModelResponse.Totals.ExtensionAttributes.Consignments model = arrayList.get(position);
        int totalPackageNumber = arrayList.size();
        // The first number is the consignment's own package_no and the second is the list size.
        // For example, with three consignments, one whose package_no is 2 reads "<shipment> 2 <of>
        // 3" using the localized words.
        holder.customBinding.shipmentText.setText(activity.getString(R.string.shipment) + " " + model.getPackage_no() + " " + activity.getString(R.string.of) + " " + totalPackageNumber);

        // The nested list is shown only when there is at least one item and the first item carries
        // product information. Otherwise it is hidden, so a recycled card doesn't keep an earlier
        // consignment's products.
        if (!model.getItems().isEmpty() &&
                model.getItems().get(0).getProductInformation() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            holder.customBinding.recycler.setLayoutManager(linearLayoutManager);
            // Holders are recycled, so the spacing decoration is added only while none is
            // attached. Without this check every rebind would stack another gap of 8.
            if (holder.customBinding.recycler.getItemDecorationCount() == 0) {
                holder.customBinding.recycler.addItemDecoration(new CommonItemSpaceDecoration(8));
            }
            // A new product adapter is built on every bind, for this consignment's items only.
            CartMainProductAdapter cartProductAdapter = new CartMainProductAdapter(activity, model.getItems()).setActionsListener(cartInterface);
            holder.customBinding.recycler.setAdapter(cartProductAdapter);
            holder.customBinding.recycler.setVisibility(View.VISIBLE);
        } else {
            holder.customBinding.recycler.setVisibility(View.GONE);
        }

        //estimated delivery date
        if (AppConfigHelper.isValid(model.getEta_label())) {
            holder.customBinding.lyEstimateData.setVisibility(View.VISIBLE);
            holder.customBinding.estimateDateLabel.setText(model.getEta_label());
        } else {
            holder.customBinding.lyEstimateData.setVisibility(View.GONE);
        }

        //shipping fee
        if (AppConfigHelper.isValid(model.getShipping_cost())) {
            holder.customBinding.lyShippingFees.setVisibility(View.VISIBLE);
            DecimalFormat decim = new DecimalFormat("0.00");
            // A cost that parses to zero, such as "0.00", hides the fee row even though it was
            // just made visible.
            if (Double.parseDouble(model.getShipping_cost()) == 0) {
                holder.customBinding.lyShippingFees.setVisibility(View.GONE);
            } else {
                // The fee is formatted with two decimals, so "12.5" becomes "12.50". It is wrapped
                // in red font markup with the bold amount after the currency and rendered through
                // Html.fromHtml.
                String shippingFeeWithCurrency = "<font color=#d4070e>" + AppConfigHelper.getCurrency(activity) + "<b>" + decim.format(Double.valueOf(model.getShipping_cost())) + "</b></font>";
                holder.customBinding.shippingFeeLabel.setText(Html.fromHtml(shippingFeeWithCurrency));
            }
        } else {
            holder.customBinding.lyShippingFees.setVisibility(View.GONE);
        }

        // The seller custom-duty block is set up only when the order's shipping method is not
        // DLVSDR. Its value is still set below for every consignment.
        if (!orderModelResponse.getShippingMethod().equals("DLVSDR")) {
            StoreCustomDutyHelper.showStoreSellerCustomDuty(activity, holder.customBinding.storeCustomDuties, StoreCustomDutyHelper.CUSTOM_DUTY_PAGE.SHIPMENTS, model.getSeller_name());
        }
        StoreCustomDutyHelper.setCustomDutiesValue(activity, holder.customBinding.storeCustomDuties, model.getCustom_duty());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemShipmentBinding customBinding;

        public ViewHolder(@NonNull ItemShipmentBinding customBinding) {
            super(customBinding.getRoot());
            this.customBinding = customBinding;
        }
    }
}
