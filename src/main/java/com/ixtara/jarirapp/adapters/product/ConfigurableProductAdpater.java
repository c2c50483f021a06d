/*
 * Lists a product's configurable options, each as a title above a horizontal row of value cards
 * that a nested ConfigurableItemProductAdapter fills. Each bind creates a new nested adapter for
 * that option, preselects any of its values whose value_index appears in the valueSelected list,
 * and installs it on the row. A tap in the nested row goes first to this adapter's listener
 * together with the option. The nested adapter's selection is then reset from valueSelected and
 * redrawn. valueSelected must be set before any bind, because both paths call isEmpty on it.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.databinding.ItemConfigurableListLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct.ConfigurableProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProduct.ConfigurableProductValues;

import java.util.ArrayList;

public class ConfigurableProductAdpater extends RecyclerView.Adapter<ConfigurableProductAdpater.ViewHolder> {
    private Activity mContext;
    private ArrayList<ConfigurableProduct> configurableProducts;
    /**
     * Holds only the nested adapter made by the most recent bind. Each row's own adapter is
     * reached through its RecyclerView.
     */
    ConfigurableItemProductAdapter mAdapter = null;
    private OnConfigurableListListener mListener;
    private ItemConfigurableListLayoutBinding itemBinding;
    /**
     * Values already chosen across all options, matched by value_index ignoring case.
     */
    private ArrayList<ConfigurableProductValues> valueSelected;

    public ConfigurableProductAdpater(Activity mContext, ArrayList<ConfigurableProduct> configurableProducts, OnConfigurableListListener onConfigurableListListener) {
        this.configurableProducts = configurableProducts;
        this.mContext=mContext;
        this.mListener=onConfigurableListListener;
    }

    public ArrayList<ConfigurableProductValues> getValueSelected() {
        return valueSelected;
    }

    public void setValueSelected(ArrayList<ConfigurableProductValues> valueSelected) {
        this.valueSelected = valueSelected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemBinding = ItemConfigurableListLayoutBinding.inflate(LayoutInflater.from(mContext), parent,false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            ConfigurableProduct item = configurableProducts.get(position);
            // An option with no values hides its whole row. getValues must not return null.
            if (item.getValues().isEmpty()) {
                holder.lyConfig.setVisibility(View.GONE);
            } else {
                holder.lyConfig.setVisibility(View.VISIBLE);
                if (AppConfigHelper.isValid(item.getLabel())) {
                    holder.configTitle.setVisibility(View.VISIBLE);
                    holder.configTitle.setText(item.getLabel());
                } else {
                    holder.configTitle.setVisibility(View.GONE);
                }
                // A fresh nested adapter on every bind means a recycled row never keeps an earlier
                // option's values or selection.
                mAdapter = new ConfigurableItemProductAdapter(mContext, item.getAttribute_code(),item.getValues(), new ConfigurableItemProductAdapter.OnConfigurableListener() {
                    @Override
                    public void onConfigurableSelected(ConfigurableProductValues values) {
                        // The outer listener is told first. If it changes the valueSelected list,
                        // the resync below sees the change.
                        mListener.onConfigurableSelected(values, item);
                        // Resyncs the nested adapter from valueSelected. Each value of this option
                        // found in the list is set as selected in turn, and the break leaves only
                        // the inner loop. If several match, the last one in the option's order
                        // wins.
                        if (!(getValueSelected().isEmpty()) && !item.getValues().isEmpty()) {
                            for (int i = 0; i < item.getValues().size(); i++) {
                                for (int j = 0; j < getValueSelected().size(); j++) {
                                    if (item.getValues().get(i).getValue_index().equalsIgnoreCase(getValueSelected().get(j).getValue_index())) {
                                        ((ConfigurableItemProductAdapter) holder.rvConfig.getAdapter()).setValueSelected(item.getValues().get(i));
                                        holder.rvConfig.getAdapter().notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                // Preselect the values already chosen for this option
                if (!(getValueSelected().isEmpty()) && !item.getValues().isEmpty()) {
                    // With option values [A, B] and valueSelected holding B's value_index, B is
                    // preselected. If both matched, B would win, since the outer loop keeps going.
                    for (int i = 0; i < item.getValues().size(); i++) {
                        for (int j = 0; j < getValueSelected().size(); j++) {
                            if (item.getValues().get(i).getValue_index().equalsIgnoreCase(getValueSelected().get(j).getValue_index())) {
                                mAdapter.setValueSelected(item.getValues().get(i));
                                break;
                            }
                        }
                    }
                }

                // A horizontal LinearLayoutManager is set on every bind, before the adapter is
                // attached.
                holder.rvConfig.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                holder.rvConfig.setAdapter(mAdapter);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return configurableProducts == null ? 0 : configurableProducts.size();
    }

    /**
     * These fields are read from itemBinding, which onCreateViewHolder sets right before this
     * constructor runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvConfig = itemBinding.rvConfig;
        private LinearLayout lyConfig = itemBinding.lyConfig;
        private TextView configTitle = itemBinding.configTitle;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Reports the tapped value together with the option it belongs to.
     */
    public interface OnConfigurableListListener {
        void onConfigurableSelected(ConfigurableProductValues item, ConfigurableProduct configurableProduct);
    }
}
