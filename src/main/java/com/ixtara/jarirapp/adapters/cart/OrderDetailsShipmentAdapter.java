/*
 * Shows an order's shipments as cards, each with a numbered title, an expected-date line and a
 * nested vertical list of its items. Each outer bind creates a fresh inner ShipmentProductsAdapter
 * for that shipment's items and reuses the holder's RecyclerView. The inner adapter works out each
 * line's amount from the quantity and the unit price after discount, falling back to the plain
 * unit price. A null shipment or item list gives zero rows.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.models.internal.checkout.Shipment;

import java.util.ArrayList;

public class OrderDetailsShipmentAdapter extends RecyclerView.Adapter<OrderDetailsShipmentAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<Shipment> mShipments;

    public OrderDetailsShipmentAdapter(Context context, ArrayList<Shipment> shipments) {
        mContext = context;
        mShipments = shipments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_summary_shipment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Shipment shipment = mShipments.get(position);
        // The estimated delivery date fills the expected-date format string.
        holder.expectedShippingDate.setText(mContext.getString(R.string.expected_date, shipment.getEstimatedDeliveryDate()));
        // Passes the 1-based index and the total as strings: the third of three shipments gives
        // "3" and "3".
        holder.titleText.setText(mContext.getString(R.string.shipment_of_total, String.valueOf(position + 1), String.valueOf(mShipments.size())));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        ShipmentProductsAdapter shipmentProductsAdapter = new ShipmentProductsAdapter(shipment.getItems());
        // Leaves out the divider under the last item, so the final row has no trailing gap.
        DividerItemDecoration itemDecor = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Compares against the inner list's current count: with 4 items only index 3 gets
                // an empty rect.
                if(parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        };

        holder.itemsRecycler.setLayoutManager(linearLayoutManager);
        // Adds the decoration only on the first bind; the nested list is rebuilt with a new adapter each
        // time.
        if (holder.itemsRecycler.getItemDecorationCount() == 0) holder.itemsRecycler.addItemDecoration(itemDecor);
        holder.itemsRecycler.setAdapter(shipmentProductsAdapter);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mShipments == null ? 0 : mShipments.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView expectedShippingDate;
        TextView titleText;
        RecyclerView itemsRecycler;
        public ViewHolder(View view) {
            super(view);
            expectedShippingDate = view.findViewById(R.id.expected_date_text);
            titleText = view.findViewById(R.id.title);
            itemsRecycler = view.findViewById(R.id.shipment_recycler);

        }
    }

    class ShipmentProductsAdapter extends RecyclerView.Adapter<ShipmentProductsAdapter.ViewHolder> {
        ArrayList<Shipment.ShipmentItem> mProducts;


        ShipmentProductsAdapter(ArrayList<Shipment.ShipmentItem> products) {
            mProducts = products;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_summary_shipment_product_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Shipment.ShipmentItem item = mProducts.get(position);
            holder.itemName.setText(item.getName());
            holder.itemQty.setText(String.valueOf(item.getQty()));

            float unitPrice = item.getUnitPrice();
            float discountPrice = item.getUnitPriceAfterDiscount();
            // A zero after-discount price is treated as no discount: unit 50, discount 0 and
            // quantity 2 show a discount price of 50.0 and an amount of 100.0.
            if (discountPrice == 0) discountPrice = unitPrice;
            float amount = discountPrice * item.getQty();


            // String.valueOf prints the float as is, so 100 shows as "100.0" with no currency
            // formatting.
            holder.unitPrice.setText(String.valueOf(unitPrice));
            holder.discountPrice.setText(String.valueOf(discountPrice));
            holder.amount.setText(String.valueOf(amount));
        }

        @Override
        public int getItemCount() {
            // A null item list gives zero rows.
            return mProducts == null ? 0 : mProducts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView itemName;
            TextView itemQty;
            TextView unitPrice;
            TextView discountPrice;
            TextView amount;
            TextView vat;

            public ViewHolder(View view) {
                super(view);
                itemName = view.findViewById(R.id.item_name);
                itemQty = view.findViewById(R.id.item_qty);
                unitPrice = view.findViewById(R.id.item_unit_price);
                discountPrice = view.findViewById(R.id.item_unit_price_after_discount);
                amount = view.findViewById(R.id.item_amount);
                vat = view.findViewById(R.id.item_vat_code);

            }
        }
    }
}
