/*
 * Shows the values of one configurable option as tappable cards and tracks one selected value. The
 * constructor loads product filter metadata from shared preferences. When the option's attribute
 * code matches the literal checked in onBindViewHolder, a value whose label matches a filter
 * option name gets that option's meta value turned into a colour, which is stored on the value and
 * drawn as a small swatch instead of the label. Selection is compared by value_index, ignoring
 * case. A tap stores the value, redraws every card so only the matching one gets the border, and
 * then reports the value to the listener.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ItemConfigurableProductLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.ElasticProduct.ConfigurableProductValues;
import com.ixtara.jarirapp.models.elastic.FilterModel;

import java.util.ArrayList;

public class ConfigurableItemProductAdapter extends RecyclerView.Adapter<ConfigurableItemProductAdapter.ViewHolder> {
    private Activity mContext;
    private ArrayList<ConfigurableProductValues> values;
    /**
     * The value currently highlighted, set either by a tap or from outside through
     * setValueSelected. Null means no card is highlighted.
     */
    private ConfigurableProductValues valueSelected;
    private ItemConfigurableProductLayoutBinding itemBinding;
    private OnConfigurableListener mListener;
    private String attributeCode_ConfigOption;
    private FilterModel filters;

    public ConfigurableProductValues getValueSelected() {
        return valueSelected;
    }

    public void setValueSelected(ConfigurableProductValues valueSelected) {
        this.valueSelected = valueSelected;
    }

    public ConfigurableItemProductAdapter(Activity mContext, String attributeCode_ConfigOption, ArrayList<ConfigurableProductValues> values, OnConfigurableListener onConfigurableListener ) {
        this.values = values;
        this.attributeCode_ConfigOption=attributeCode_ConfigOption;
        this.mContext=mContext;
        this.mListener=onConfigurableListener;
        filters = SharedPreferencesManger.getInstance(mContext).getProductFilters();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemBinding = ItemConfigurableProductLayoutBinding.inflate(LayoutInflater.from(mContext), parent,false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            ConfigurableProductValues item = values.get(position);
            if (AppConfigHelper.isValid(item.getLabel())) {
                holder.cardConfig.setVisibility(View.VISIBLE);

                // Colour options show a swatch taken from the filter metadata
                int colorCode=0;
                if (attributeCode_ConfigOption.equalsIgnoreCase("colo")) {
                    // A linear scan over the filter metadata. The first option whose name matches
                    // the label, ignoring case, wins. If nothing matches, colorCode stays 0 and
                    // the label is shown as text.
                    for (int i = 0; i < filters.getFilter_options_meta().size(); i++) {
                        if (item.getLabel().equalsIgnoreCase(filters.getFilter_options_meta().get(i).getFilter_option_name())) {
                            colorCode = AppConfigHelper.getColor(mContext, filters.getFilter_options_meta().get(i).getMeta_value());

                            // Stores the resolved colour on the value object itself, so other code
                            // holding the same value can read it.
                            item.setColor(colorCode);
                            break;
                        }
                    }
                }
                if (colorCode != 0) {
                    holder.lyConfig.setBackgroundColor(colorCode);
                } else {
                    holder.lyConfig.setBackgroundColor(colorCode);
                }

                if (colorCode != 0) {
                    holder.configValue.setText(" ");
                    // Swatch mode fixes the text view at 40 by 40 (layout params are in pixels),
                    // blanks the text and fills the view with the colour.
                    holder.configValue.getLayoutParams().width = 40;
                    holder.configValue.getLayoutParams().height = 40;
                    holder.configValue.setBackgroundColor(colorCode);
                } else {
                    // Text mode restores the size and background captured when the holder was
                    // created, because a recycled holder may have shown a swatch before.
                    // requestLayout applies the restored params.
                    holder.configValue.setText(item.getLabel());
                    holder.configValue.getLayoutParams().width = holder.defaultWidth;
                    holder.configValue.getLayoutParams().height = holder.defaultHeight;
                    holder.configValue.setBackground(holder.defaultBackground);
                    holder.configValue.requestLayout();
                    holder.configValue.setMinHeight(60);
                    holder.configValue.setMinWidth(64);
                }
            } else {
                holder.cardConfig.setVisibility(View.GONE);
            }

            // This runs after the colour step and sets lyConfig's background from the selection
            // state. A value_index match, ignoring case, gets the blue border, and resource 0
            // clears the background.
            if (getValueSelected()!=null) {
                if (getValueSelected().getValue_index().equalsIgnoreCase(item.getValue_index())) {
                    holder.lyConfig.setBackgroundResource(R.drawable.blue_border_bg);
                } else {

                    holder.lyConfig.setBackgroundResource(0);
                }
            }
            else{
                holder.lyConfig.setBackgroundResource(0);
            }

            holder.cardConfig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Draws the border at once. notifyDataSetChanged then rebinds every card, so
                    // the card selected before loses its border.
                    holder.lyConfig.setBackgroundResource(R.drawable.blue_border_bg);
                    setValueSelected(item);
                    notifyDataSetChanged();
                    // The listener is called only after this adapter's own selection has been
                    // updated.
                    mListener.onConfigurableSelected(item);
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return values == null ? 0 : values.size();
    }

    /**
     * These fields are initialised from the adapter's itemBinding, which onCreateViewHolder sets
     * just before it calls this constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CardView cardConfig = itemBinding.cardConfig;
        private LinearLayout lyConfig = itemBinding.lyConfig;
        private TextView configValue = itemBinding.configValue;
        /**
         * Captured before any bind changes them, so they hold the layout's original size and
         * background. Text mode restores them.
         */
        private int defaultWidth = configValue.getLayoutParams().width;
        private int defaultHeight = configValue.getLayoutParams().height;
        private Drawable defaultBackground = configValue.getBackground();

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Called with the value whose card was tapped.
     */
    public interface OnConfigurableListener {
        void onConfigurableSelected(ConfigurableProductValues item);
    }
}
