/*
 * Shows checkout shipments as rows, each titled with its place in the list and its expected
 * delivery date, and each holding a nested vertical list of that shipment's items.
 * onBindViewHolder builds a fresh LinearLayoutManager and inner ProductsAdapter on every bind, and
 * adds a divider only once per nested RecyclerView. ProductsAdapter is an inner class and uses the
 * outer mContext to inflate item rows that show name, quantity and amount.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.models.internal.checkout.Shipment;

import java.util.ArrayList;

public class ShippingInfoAdapter extends RecyclerView.Adapter<ShippingInfoAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never reached.
     */
    private ArrayList<Shipment> infos;
    private Context mContext;

    public ShippingInfoAdapter(Context context, ArrayList<Shipment> shipments) {
        this.mContext = context;
        this.infos = shipments;
    }

    @NonNull
    @Override
    public ShippingInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.payment_shipment_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ShippingInfoAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Shipment shipment = infos.get(position);
        // Positions start at 0, so for the first of three shipments the shipment_of_total format
        // gets "1" and "3".
        holder.title.setText(mContext.getString(R.string.shipment_of_total, String.valueOf(position + 1), String.valueOf(infos.size())));
        holder.expectedDate.setText(mContext.getString(R.string.expected_date, shipment.getEstimatedDeliveryDate()));

        // A new manager and adapter are made on every bind, so a reused holder shows the new
        // shipment's items and not the old ones.
        LinearLayoutManager llm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        ProductsAdapter adapter = new ProductsAdapter(shipment.getItems());
        holder.recycler.setLayoutManager(llm);
        holder.recycler.setAdapter(adapter);

        // Decorations stay on a reused RecyclerView, so the divider is added only the first time;
        // adding it on every bind would stack dividers.
        if (holder.recycler.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, llm.getOrientation());
            holder.recycler.addItemDecoration(dividerItemDecoration);
        }

    }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, expectedDate;
        RecyclerView recycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            expectedDate = itemView.findViewById(R.id.expected_date_text);
            recycler = itemView.findViewById(R.id.items_recycler);
        }

    }

    /**
     * Non-static so it can reach the outer mContext; it only reads the item list passed in.
     */
    class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ViewHolder> {

        ArrayList<Shipment.ShipmentItem> items;

        ProductsAdapter(ArrayList<Shipment.ShipmentItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ProductsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shipment_info_product_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ProductsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            Shipment.ShipmentItem item = items.get(position);
            // Null entries keep their position but are hidden; the VISIBLE reset below is needed
            // because a hidden holder can be reused for a real item.
            if (item == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemName.setText(item.getName());
            // Quantity and amount are shown in their plain String.valueOf form, with no currency
            // or locale formatting.
            holder.itemQty.setText(String.valueOf(item.getQty()));
            holder.itemAmount.setText(String.valueOf(item.getAmount()));

        }

        @Override
        public int getItemCount() {
            // A shipment with a null item list shows an empty nested list instead of throwing.
            return items == null ? 0 : items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView itemName, itemQty, itemAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemName = itemView.findViewById(R.id.item_name);
                itemAmount = itemView.findViewById(R.id.item_amount);
                itemQty = itemView.findViewById(R.id.item_qty);
            }

        }

    }

}
