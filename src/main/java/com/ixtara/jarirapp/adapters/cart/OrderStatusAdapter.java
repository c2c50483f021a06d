/*
 * Shows order status entries in a RecyclerView, one row per model, with title and info text, a
 * colored icon and title color chosen by the model's color flags, an optional tracking area and a
 * processingView. The ViewHolder records the info text colors and tracking area visibility from
 * the freshly inflated layout, so onBindViewHolder can restore them when a reused row is bound to
 * a model without those flags. Tapping the tracking area opens WebViewActivity with the model's
 * track link.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.databinding.CustomOrderStatusItemBinding;
import com.ixtara.jarirapp.models.OrderStatusModel;

import java.util.ArrayList;

public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference, so changes the caller makes to it reach
     * the screen only after the adapter is notified.
     */
    ArrayList<OrderStatusModel> itemArrayList;
    /**
     * Used to load drawables and colors and to start the shipment tracking activity.
     */
    Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CustomOrderStatusItemBinding customItemBinding;
        /**
         * Read before any bind has changed the text color, so it holds the layout's own colors for
         * resetting reused rows.
         */
        private final ColorStateList defaultInfoColors;
        /**
         * Taken from the inflated layout, so the non-tracked case follows whatever the XML
         * declares rather than a hard-coded value.
         */
        private final int defaultTrackVisibility;

        public ViewHolder(CustomOrderStatusItemBinding customItemBinding) {
            super(customItemBinding.getRoot());
            this.customItemBinding = customItemBinding;
            this.defaultInfoColors = customItemBinding.infoText.getTextColors();
            this.defaultTrackVisibility = customItemBinding.trackLinear.getVisibility();
        }

    }

    public OrderStatusAdapter(ArrayList<OrderStatusModel> itemArrayList, Context context) {
        this.itemArrayList = itemArrayList;
        this.context = context;
    }


    @Override
    public OrderStatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        CustomOrderStatusItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_order_status_item, parent, false);

        OrderStatusAdapter.ViewHolder viewHolder = new OrderStatusAdapter.ViewHolder(binding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderStatusAdapter.ViewHolder holder, final int position) {
        final OrderStatusModel model = itemArrayList.get(position);

        holder.customItemBinding.titleText.setText(model.getTitle());
        holder.customItemBinding.infoText.setText(model.getInfo());

        // The checks are ordered, so green wins over yellow and yellow over red when a model sets
        // more than one flag.
        if (model.isGreenTitle()){
            holder.customItemBinding.processIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.order_processing_green));
            holder.customItemBinding.titleText.setTextColor(context.getResources().getColor(R.color.status_delivered));
        }else if (model.isYellowTitle()){
            holder.customItemBinding.processIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.order_processing_yellow));
            holder.customItemBinding.titleText.setTextColor(context.getResources().getColor(R.color.status_process));
        }else if (model.isRedTitle()){
            holder.customItemBinding.processIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.order_processing_red));
            holder.customItemBinding.titleText.setTextColor(context.getResources().getColor(R.color.red3));
        }
        // The tracking area is made visible here for tracked rows, otherwise it gets the layout's default.
        if (model.isTrack()){
            holder.customItemBinding.trackLinear.setVisibility(View.VISIBLE);
        }else {
            holder.customItemBinding.trackLinear.setVisibility(holder.defaultTrackVisibility);
        }
        // The else branch is needed because holders are reused; without it a row bound after a
        // red-info row would keep the red text.
        if (model.isRedInfo()){
            holder.customItemBinding.infoText.setTextColor(context.getResources().getColor(R.color.red3));
        }else {
            holder.customItemBinding.infoText.setTextColor(holder.defaultInfoColors);
        }

        // Only the row at the last index hides processingView; in a three-item list that is index
        // 2, and indexes 0 and 1 show it.
        if (position == itemArrayList.size()-1){
            holder.customItemBinding.processingView.setVisibility(View.GONE);
        }else {
            holder.customItemBinding.processingView.setVisibility(View.VISIBLE);
        }

        // Each bind sets a new listener, which replaces the old one, so a tap uses this row's
        // model rather than the one a reused holder showed before.
        holder.customItemBinding.trackLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //open intent to track shipment
                if (model.getTrackLink() != null){
                    // Rows with no track link do nothing when tapped.
                    context.startActivity(WebViewActivity.getTrackShipmentIntent(context, model.getTrackLink()));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

}
