/*
 * Pages through the user's orders as cards, with a null list entry standing for a loading spinner
 * at the end. setProductList takes over the first page's list by reference and appends later pages
 * to it. addLoadMoreProgress and removeLoadMoreProgress add and drop the null placeholder around
 * each load. getItemViewType maps null entries to the progress layout and others to order cards;
 * each card shows price, status colour, date, ship-to place and a nested strip of product images
 * built with MultipleOrderAdapter. setProductList sends no change notification, so a notify call
 * has to follow it.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.OrderDetailActivity;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.newapi.OrderList;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = MyOrderAdapter.class.getSimpleName();
    private static final int VIEW_TYPE_ORDER = 1;
    /**
     * Zero marks the null placeholder row that shows the loading spinner.
     */
    private static final int VIEW_TYPE_PROGRESS = 0;
    private List<OrderList.OrderItem> mProductList = new ArrayList<>();
    private Activity mContext;


    /**
     * Read only in the holder constructor, so it must be set before holders are created; when
     * true, card width is narrowed to a share of the screen width.
     */
    private boolean isSize;

    public boolean isSize() {
        return isSize;
    }

    public void setSize(boolean size) {
        isSize = size;
    }

    public MyOrderAdapter(Activity context) {
        mContext = context;
    }

    /**
     * While the held list is empty, the given list replaces it by reference, so later pages are
     * appended into that first list; for example, pages of 10 and then 10 leave 20 entries.
     */
    public void setProductList(List<OrderList.OrderItem> productList) {
        if (mProductList.isEmpty()) {
            this.mProductList = productList;
        } else {
            this.mProductList.addAll(productList);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null entries get the progress layout; every other entry gets an order card.
        if (viewType == VIEW_TYPE_PROGRESS) {
            return new MyOrderAdapter.ProgressViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.progress, parent, false));
        } else
            return new MyOrderVieHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.my_order_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null && getItemCount() <= 0 && position >= getItemCount())
            return;

        // Progress rows carry no data, so only order rows are bound.
        if (getItemViewType(position) != VIEW_TYPE_PROGRESS)
            ((MyOrderVieHolder) holder).bind(mProductList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check keeps get from being called on an empty list; a null entry selects the
        // spinner layout.
        return mProductList.isEmpty() ? VIEW_TYPE_ORDER :
                mProductList.get(position) == null ? VIEW_TYPE_PROGRESS : VIEW_TYPE_ORDER;
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    /**
     * Appends null and reports an insert at the new last index: with 20 orders the spinner sits at
     * index 20.
     */
    public void addLoadMoreProgress() {
        mProductList.add(null);
        notifyItemInserted(mProductList.size() - 1);
    }

    public void removeLoadMoreProgress() {
        // The contains check makes a repeated call do nothing; the removal reported is at the last
        // index, where addLoadMoreProgress put the placeholder, and remove(null) drops the first
        // null entry.
        if (!mProductList.isEmpty() && mProductList.contains(null)) {
            notifyItemRemoved(mProductList.size() - 1);
            mProductList.remove(null);
        }
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View v) {
            super(v);
        }
    }

    private class MyOrderVieHolder extends RecyclerView.ViewHolder {
        private TextView mProductPrice, mProductCurrency, mProductName;
        private TextView mProductDate, mProductShipTo;
        private TextView mOrderStatus;

        private LinearLayout status_color;

        private CardView card;

        private final View lyShipped;

        private LinearLayout lyMultipleOrders;
        private TextView tvMultipleOrder;

        private RecyclerView rvMultiple,rvImages;


        MyOrderVieHolder(View view) {
            super(view);
            mProductPrice = view.findViewById(R.id.total_price);
            mProductCurrency = view.findViewById(R.id.currency);
            mProductName = view.findViewById(R.id.order_name);
            mProductDate = view.findViewById(R.id.order_date);
            mProductShipTo = view.findViewById(R.id.ship_to);
            mOrderStatus = view.findViewById(R.id.order_shipping_status);
            status_color = view.findViewById(R.id.status_color);
            card = view.findViewById(R.id.card);
            lyShipped = view.findViewById(R.id.lyShipped);
            lyMultipleOrders = view.findViewById(R.id.lyMultipleOrders);
            tvMultipleOrder = view.findViewById(R.id.tvMultipleOrder);
            rvMultiple = view.findViewById(R.id.rvMultiple);
            rvImages = view.findViewById(R.id.rvImages);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time, so the tap opens the order this row
                    // shows now; the third argument passed is true.
                    mContext.startActivity(
                            OrderDetailActivity.getOrderDetailIntent(
                                    mContext, mProductList.get(getLayoutPosition()), true));
                }
            });

            // The width is set once per holder, and reused rows keep it: a 720-pixel screen gives
            // 720 * 0.75 = 540, a 700-pixel screen gives 700 * 0.85 = 595.
            if (isSize && mProductList.size() > 1) {
                if (AppConfigHelper.screenDimensions(mContext).x <= 700) {
                    card.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.85);
                } else {
                    card.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.75);
                }

            }
        }

        public void bind(OrderList.OrderItem model) {
            mProductCurrency.setText(AppConfigHelper.getCurrency(mContext));
            // Removes both currency strings from the grand total so only the amount sits beside
            // the separate currency label; replaceAll treats those strings as regular expressions.
            String strPrice = model.getGrand_total().replaceAll(mContext.getResources().getString(R.string.riyal), "").replaceAll(mContext.getResources().getString(R.string.k_d), "");
            mProductPrice.setText(strPrice);

            mOrderStatus.setText(model.getFrontend_status());

            mProductDate.setText(model.getCreated_at());
            // With no address the shipped row is hidden.
            if (model.getAddress() != null) {
                // The ship-to row shows only when both city and country labels are valid, written
                // as "city,country" with no space.
                if (AppConfigHelper.isValid(model.getAddress().getCity_label()) && AppConfigHelper.isValid(model.getAddress().getCountry_label())) {
                    lyShipped.setVisibility(View.VISIBLE);
                    mProductShipTo.setText(model.getAddress().getCity_label() + "," + model.getAddress().getCountry_label());
                } else
                    lyShipped.setVisibility(View.GONE);
            } else
                lyShipped.setVisibility(View.GONE);
            // The label string is directly followed by the increment id, with no separator added.
            mProductName.setText(mContext.getResources().getString(R.string.lblorder) + model.getIncrement_id());
            // The status code must not be null, since polishStatusUI calls toLowerCase on it.
            polishStatusUI(model.getFrontend_status_code());

            // getProducts must not return null. An empty package list puts MultipleOrderAdapter
            // into product mode, so up to five images show; a new layout manager and adapter are
            // set on every bind.
            if (!model.getProducts().isEmpty()) {
                rvImages.setVisibility(View.VISIBLE);
                rvImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvImages.setAdapter(new MultipleOrderAdapter(mContext,new ArrayList<OrderList.Packages>(), model.getProducts()));
            }else
                rvImages.setVisibility(View.GONE);



        }

        /**
         * Matching is done on the lower-cased code, so "Delivered" and "DELIVERED" both take the
         * delivered branch; the status strip and the status text always get the same colour.
         */
        private void polishStatusUI(String status) {
            String lowerCaseStatus = status.toLowerCase();
            switch (lowerCaseStatus) {
                // cancelled statuses
                case "canceled":
                case "cancelled":
                case "commerce_sales_order_status_canceled":
                    status_color.setBackgroundColor(mContext.getResources().getColor(R.color.status_cancelled));

                    mOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_cancelled));

                    break;

                // delivered statuses
                case "delivered":
                case "after_delivery":
                case "commerce_sales_order_status_delivered":
                    status_color.setBackgroundColor(mContext.getResources().getColor(R.color.green_added_to_cart));

                    mOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green_added_to_cart));

                    break;

                // processing, shipped, active and any unknown status
                default:
                    status_color.setBackgroundColor(mContext.getResources().getColor(R.color.status_processing));
                    mOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_processing));

                    break;
            }
        }

    }
}
