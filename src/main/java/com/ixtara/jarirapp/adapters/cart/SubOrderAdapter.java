/*
 * Shows one row for each package (shipment) of an order, with the shipment number, creation date,
 * colored status and expected delivery text. Tapping a row opens the order detail screen with the
 * whole order and the tapped package. Each bound row also builds a nested list: a vertical list of
 * all the order's packages, which is replaced by a horizontal list of the order's products when
 * the order has any. A row or section is hidden when its source value fails AppConfigHelper's
 * validity check.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.OrderDetailActivity;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.newapi.OrderList;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class SubOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = SubOrderAdapter.class.getSimpleName();

    private OrderList.OrderItem orderItemList;
    private Activity mContext;

    /**
     * The order's package list must be non-null, because the row count is its size.
     */
    public SubOrderAdapter(Activity activity, OrderList.OrderItem order) {
        orderItemList = order;
        mContext = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOrderVieHolder(LayoutInflater.from(mContext).inflate(R.layout.sub_order_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null && getItemCount() <= 0 &&
                position >= getItemCount()) return;

        MyOrderVieHolder myOrderVieHolder = (MyOrderVieHolder) holder;
        myOrderVieHolder.bind(orderItemList.getPackages().get(position));
    }

    @Override
    public int getItemCount() {
        return orderItemList.getPackages().size();
    }

    private class MyOrderVieHolder extends RecyclerView.ViewHolder {

        TextView order_name;
        TextView order_date;
        TextView order_shipped;
        TextView order_ship;
        TextView order_expected_date;
        TextView tvMultipleOrder;

        private RecyclerView rvMultiple;
        private LinearLayout lyMultipleOrders;
        private LinearLayout lyShipped;
        private LinearLayout lyDate;

        MyOrderVieHolder(View itemView) {
            super(itemView);

            order_name = itemView.findViewById(R.id.order_name);
            order_date = itemView.findViewById(R.id.order_date);
            order_shipped = itemView.findViewById(R.id.order_shipped);
            order_ship = itemView.findViewById(R.id.order_ship);
            order_expected_date = itemView.findViewById(R.id.order_expected_date);

            tvMultipleOrder = itemView.findViewById(R.id.tvMultipleOrder);
            rvMultiple = itemView.findViewById(R.id.rvMultiple);
            lyMultipleOrders = itemView.findViewById(R.id.lyMultipleOrders);
            lyShipped = itemView.findViewById(R.id.lyShipped);
            lyDate = itemView.findViewById(R.id.lyDate);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the row's current position, so the package passed is
                    // the one on screen even after recycling.
                    mContext.startActivity(OrderDetailActivity.getOrderDetailIntent(mContext, orderItemList, orderItemList.getPackages().get(getLayoutPosition())));
                }
            });
        }

        public void bind(OrderList.Packages packages) {

            // The shipment label is joined straight onto the package number; no space is added
            // here.
            if(AppConfigHelper.isValid(packages.getPackage_no())) {
                order_name.setVisibility(View.VISIBLE);
                order_name.setText(mContext.getResources().getString(R.string.lblshipment) + packages.getPackage_no());
            }else{
                order_name.setVisibility(View.GONE);
            }

            order_date.setText(packages.getCreated_at());

            if(AppConfigHelper.isValid(packages.getStatus())) {
                lyShipped.setVisibility(View.VISIBLE);

                // capitalize only upper-cases the first character, so shipped shows as Shipped;
                // the raw status still picks the color.
                order_ship.setText(StringUtils.capitalize(packages.getStatus()));

                polishStatusUI(packages.getStatus());

            }else{
                lyShipped.setVisibility(View.GONE);
            }

            // The first item's delivery message comes first, then the package's delivery date; an
            // invalid message with a valid date shows the date. The isEmpty check keeps item 0
            // from being read in an empty list.
            if(!packages.getItems().isEmpty() && AppConfigHelper.isValid(packages.getItems().get(0).getDelivery_message())) {
                lyDate.setVisibility(View.VISIBLE);
                order_expected_date.setText(packages.getItems().get(0).getDelivery_message());
            }else if(AppConfigHelper.isValid(packages.getDelivery_date())){
                lyDate.setVisibility(View.VISIBLE);
                order_expected_date.setText(packages.getDelivery_date());
            }else{
                lyDate.setVisibility(View.GONE);
            }



            if(packages != null){
                // Shows every package of the order, not just this row's package, in a vertical
                // nested list with its heading visible.
                lyMultipleOrders.setVisibility(View.VISIBLE);
                rvMultiple.setVisibility(View.VISIBLE);
                tvMultipleOrder.setVisibility(View.VISIBLE);
                rvMultiple.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL, false));
                rvMultiple.setAdapter(new MultipleOrderAdapter(mContext,orderItemList.getPackages(), new ArrayList<>()));
            }else{
                lyMultipleOrders.setVisibility(View.GONE);
            }

            // When the order has products, this replaces the package list set above with a
            // horizontal product strip and hides the heading, so products win whenever both exist.
            if(!orderItemList.getProducts().isEmpty()){
                lyMultipleOrders.setVisibility(View.VISIBLE);
                rvMultiple.setVisibility(View.VISIBLE);
                tvMultipleOrder.setVisibility(View.GONE);
                rvMultiple.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL, false));
                rvMultiple.setAdapter(new MultipleOrderAdapter(mContext, new ArrayList<>(), orderItemList.getProducts()));
            }
        }

        /**
         * Matching ignores case because the status is lower-cased first, so Delivered matches
         * delivered and turns green; unknown statuses fall back to slate.
         */
        private void polishStatusUI(String status) {

            status = status.toLowerCase();
            switch (status) {

                case "commerce_sales_order_status_active":
                case "processing":
                case "shipped":
                    order_ship.setTextColor(ContextCompat.getColor(mContext, R.color.status_processing));
                    break;

                case "commerce_sales_order_status_delivered":
                case "after_delivery":
                case "delivered":
                    order_ship.setTextColor(ContextCompat.getColor(mContext, R.color.green_added_to_cart));
                    break;

                // Both spellings, canceled and cancelled, map to the cancelled color.
                case "commerce_sales_order_status_canceled":
                case "canceled":
                case "cancelled":
                    order_ship.setTextColor(ContextCompat.getColor(mContext, R.color.status_cancelled));
                    break;

                default:
                    order_ship.setTextColor(ContextCompat.getColor(mContext, R.color.slate));
                    break;
            }
        }
    }
}
