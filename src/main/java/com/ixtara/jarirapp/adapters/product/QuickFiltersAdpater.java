/*
 * Shows the active quick filters as removable chips, one for each ElasticProductsResponse.Bucket
 * in the list passed in. A chip's text comes from the bucket's key, else its filter option name,
 * else its name, and a bucket with none of these is hidden. Tapping a chip hands its bucket to the
 * OnQuickFiltersListener, which does the removal.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.databinding.QuickFiltersItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;

import java.util.ArrayList;

public class QuickFiltersAdpater extends RecyclerView.Adapter<QuickFiltersAdpater.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        // Views are taken from the binding inflated last in onCreateViewHolder
        private CardView cardFilter = itemBinding.cardFilter;
        private LinearLayout lyFilter = itemBinding.lyFilter;
        private TextView filterText = itemBinding.filterText;
        private ImageView ivClear = itemBinding.ivClear;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface OnQuickFiltersListener {
        void onQuickFilterRemoved(ElasticProductsResponse.Bucket data);
    }

    private Activity mContext;
    private ArrayList<ElasticProductsResponse.Bucket> values;
    private OnQuickFiltersListener mListener;
    /**
     * Binding of the most recently created row; each ViewHolder copies its views from it while
     * being constructed, so it only matters during onCreateViewHolder.
     */
    private QuickFiltersItemBinding itemBinding;

    public QuickFiltersAdpater(Activity mContext, ArrayList<ElasticProductsResponse.Bucket> values
            , OnQuickFiltersListener mListener) {
        this.values = values;
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Must be assigned before the ViewHolder is built, because the holder's field initializers
        // read it; reversing these steps would give the holder the previous row's views or a null
        // binding.
        itemBinding = QuickFiltersItemBinding.inflate(LayoutInflater.from(mContext)
                , viewGroup, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Any exception while binding is printed, and the row keeps whatever the recycled holder
        // showed before.
        try {
            ElasticProductsResponse.Bucket item = values.get(i);
            if (AppConfigHelper.isValid(item.getKey())) {
                holder.filterText.setText(item.getKey());
                holder.cardFilter.setVisibility(View.VISIBLE);
            } else if (AppConfigHelper.isValid(item.getFilter_option_name())) {
                holder.filterText.setText(item.getFilter_option_name());
                holder.cardFilter.setVisibility(View.VISIBLE);
            } else if (AppConfigHelper.isValid(item.getName())) {
                holder.filterText.setText(item.getName());
                holder.cardFilter.setVisibility(View.VISIBLE);
            } else {
                holder.cardFilter.setVisibility(View.GONE);
            }

            // The whole card is the remove target, and the listener gets the bucket itself, not
            // its position.
            holder.cardFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onQuickFilterRemoved(item);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return values == null ? 0 : values.size();
    }


}
