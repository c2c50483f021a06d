/*
 * Renders the option buckets of one filter section and picks a row style from each bucket's filter
 * code: "cofa" gets a colour swatch, "brand" gets a logo image, and any other code gets a
 * checkbox. A click flips the bucket's selected flag, reports the new state through
 * OnFilterSelected, and asks the parent FilterAdapter to rebind its section at parentPosition,
 * which replaces this adapter with a new one. Rows are drawn from the flags stored on the buckets,
 * including the hide flag that the parent's search sets, and those flags are the state the two
 * adapters share.
 */
package com.ixtara.jarirapp.adapters.product;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FilterChildValuesViewListItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.FontManager;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterChildrenAdapter extends RecyclerView.Adapter<FilterChildrenAdapter.ViewHolder> {
    Context context;
    /**
     * The same list object the parent section holds, so the selected and hide flags written here
     * are seen by FilterAdapter and its search.
     */
    List<ElasticProductsResponse.Bucket> arrayList;
    FilterAdapter.OnFilterSelected mOnFilterSelected;
    boolean isKlevueSearch = false;
    /**
     * The section index in FilterAdapter, captured when the parent row was bound.
     */
    int parentPosition = 0;
    FilterAdapter filterAdapter;

    /**
     * Map reference handed over by the parent; binding reads selection from the bucket flags, not
     * from this map.
     */
    private Map<String, List<ElasticProductsResponse.Bucket>> mSelectedFilters = new HashMap<>();

    public FilterChildrenAdapter(FilterAdapter.OnFilterSelected mOnFilterSelected, Context context, List<ElasticProductsResponse.Bucket> data, boolean isKlevueSearch,
                                 int parentPosition, FilterAdapter filterAdapter) {
        this.mOnFilterSelected = mOnFilterSelected;
        this.context = context;
        this.arrayList = data;
        this.isKlevueSearch = isKlevueSearch;
        this.parentPosition = parentPosition;
        this.filterAdapter = filterAdapter;
    }


    public Map<String, List<ElasticProductsResponse.Bucket>> getSelectedFilters() {
        return mSelectedFilters;
    }


    /**
     * Stores the reference only; no bucket is marked here.
     */
    public void setSelectedFilters(Map<String, List<ElasticProductsResponse.Bucket>> selectedFilters) {
        this.mSelectedFilters = selectedFilters;
    }

    @Override
    public FilterChildrenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterChildValuesViewListItemBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_child_values_view_list_item, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(final FilterChildrenAdapter.ViewHolder holder, final int position) {
        final ElasticProductsResponse.Bucket value = arrayList.get(position);

        // The filter code must not be null, because a switch on a null String throws. Each branch
        // shows and styles only its own part of the shared row layout.
        switch (value.getFilter_code()) {
            case "cofa":
                processColor(value, holder.customBinding);
                break;
            case "brand":
                processBrand(value, holder.customBinding);
                break;
            default:
                processValueView(value, holder.customBinding);

        }


    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FilterChildValuesViewListItemBinding customBinding;

        public ViewHolder(FilterChildValuesViewListItemBinding itemView) {
            super(itemView.getRoot());
            this.customBinding = itemView;
        }
    }


    /**
     * Builds a checkbox row: its visibility comes from the hide flag, its checked state and colour
     * from the selected flag, and its label from the name or the key depending on isKlevueSearch.
     */
    private void processValueView(ElasticProductsResponse.Bucket filterValue, FilterChildValuesViewListItemBinding customBinding) {
        customBinding.checkbox.setVisibility(View.VISIBLE);
        if (filterValue.isHide()) {
            customBinding.checkbox.setVisibility(View.GONE);

        } else {
            customBinding.checkbox.setVisibility(View.VISIBLE);
        }
        customBinding.checkbox.setChecked(filterValue.isSelected());
        if (customBinding.checkbox.isChecked()) {
            customBinding.checkbox.setTextColor(ContextCompat.getColor(context, R.color.blue_text_marker));
            customBinding.checkbox.setTypeface(FontManager.getInstance(context).tajawalBold);
        } else {
            customBinding.checkbox.setTextColor(ContextCompat.getColor(context, R.color.text_gray_bold));
            customBinding.checkbox.setTypeface(FontManager.getInstance(context).tajawalRegular);
        }
        if (isKlevueSearch) {
            customBinding.checkbox.setText(filterValue.getName());
        } else {
            customBinding.checkbox.setText(filterValue.getKey());
        }
        customBinding.blockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new state is taken from the bucket flag, not from the current checkbox, so
                // the bucket stays the source of truth.
                customBinding.checkbox.setChecked(!filterValue.isSelected());

                if (mOnFilterSelected != null) {
                    // The callback receives the new state before the bucket flag is updated.
                    mOnFilterSelected.onFilterSelected(filterValue, customBinding.checkbox.isChecked());
                }

                if (customBinding.checkbox.isChecked()) {
                    filterValue.setSelected(true);
                } else {
                    filterValue.setSelected(false);
                }
                if (filterAdapter != null) {
                    // Rebinding the parent section creates a new child adapter, and that is what
                    // redraws these rows.
                    filterAdapter.notifyItemChanged(parentPosition);
                }
            }
        });

        // Text is aligned right for Arabic and left otherwise, to follow the reading direction.
        if (SharedPreferencesManger.getInstance(context).isArabic()) {
            customBinding.checkbox.setGravity(Gravity.RIGHT);
        } else {
            customBinding.checkbox.setGravity(Gravity.LEFT);
        }
    }

    /**
     * Builds a colour row whose style comes from the selected flag. A click restyles the row at
     * once, reports the opposite of the current flag, flips the flag and then rebinds the parent
     * section.
     */
    private void processColor(final ElasticProductsResponse.Bucket filterValue, final FilterChildValuesViewListItemBinding customBinding) {
        try {
            customBinding.rlColor.setVisibility(View.VISIBLE);
            if (filterValue.isHide()) {
                customBinding.rlColor.setVisibility(View.GONE);

            } else {
                customBinding.rlColor.setVisibility(View.VISIBLE);
            }
            if (filterValue.isSelected()) {
                customBinding.tvColor.setTypeface(FontManager.getInstance(context).tajawalBold);
                customBinding.tvColor.setTextColor(ContextCompat.getColor(context, R.color.blue_text_marker));
                customBinding.rlColor.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_border_filter_selected_bg));
            } else {
                customBinding.tvColor.setTypeface(FontManager.getInstance(context).tajawalRegular);
                customBinding.tvColor.setTextColor(ContextCompat.getColor(context, R.color.text_gray_bold));
                customBinding.rlColor.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_filter_border_unselected_bg));
            }
            customBinding.tvColor.setText(filterValue.getFilter_option_name());
            customBinding.blockView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (filterValue.isSelected()) {
                        customBinding.tvColor.setTypeface(FontManager.getInstance(context).tajawalRegular);
                        customBinding.tvColor.setTextColor(ContextCompat.getColor(context, R.color.text_gray_bold));
                        customBinding.rlColor.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_filter_border_unselected_bg));
                        if (mOnFilterSelected != null) {
                            mOnFilterSelected.onFilterSelected(filterValue, false);
                        }
                    } else {
                        customBinding.tvColor.setTypeface(FontManager.getInstance(context).tajawalBold);
                        customBinding.tvColor.setTextColor(ContextCompat.getColor(context, R.color.blue_text_marker));
                        customBinding.rlColor.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_border_filter_selected_bg));
                        if (mOnFilterSelected != null) {
                            mOnFilterSelected.onFilterSelected(filterValue, true);
                        }
                    }
                    // Runs after the callback, so the listener sees the old flag on the bucket
                    // while the argument carries the new state.
                    filterValue.setSelected(!filterValue.isSelected());
                    if (filterAdapter != null) {
                        filterAdapter.notifyItemChanged(parentPosition);
                    }
                }
            });
            // Reset to transparent first, because a recycled row may still carry an earlier swatch
            // colour.
            customBinding.lyColor.setCardBackgroundColor(Color.TRANSPARENT);
            if (AppConfigHelper.isValid(filterValue.getMeta_value())) {
                customBinding.lyColor.setVisibility(View.VISIBLE);
                // meta_value must be a colour string that parseColor accepts, such as "#FF0000";
                // any other value throws, and the catch below leaves the swatch visible but
                // transparent.
                customBinding.lyColor.setCardBackgroundColor(Color.parseColor(filterValue.getMeta_value()));
            } else {
                customBinding.lyColor.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the bucket by comparing its key with the keys listed under its filter code; a bucket
     * whose code is absent from the map keeps its current flag.
     */
    private void checkSelectedFilter(ElasticProductsResponse.Bucket value) {
        if (mSelectedFilters.containsKey(value.getFilter_code())) {
            for (ElasticProductsResponse.Bucket selectedFilter : mSelectedFilters.get(value.getFilter_code())) {
                if (value.getKey().equals(selectedFilter.getKey())) {
                    value.setSelected(true);
                } else {
                    value.setSelected(false);
                }
            }
        }
    }

    /**
     * Builds a brand row in the same way as a colour row: styling and click handling follow the
     * same pattern, and a logo image loaded from meta_value takes the place of the swatch.
     */
    private void processBrand(final ElasticProductsResponse.Bucket filterValue, final FilterChildValuesViewListItemBinding customBinding) {
        try {

            customBinding.lyBrand.setVisibility(View.VISIBLE);
            if (filterValue.isHide()) {
                customBinding.lyBrand.setVisibility(View.GONE);

            } else {
                customBinding.lyBrand.setVisibility(View.VISIBLE);
            }
            if (filterValue.isSelected()) {
                customBinding.tvBrand.setTypeface(FontManager.getInstance(context).tajawalBold);
                customBinding.tvBrand.setTextColor(ContextCompat.getColor(context, R.color.blue_text_marker));
                customBinding.lyBrand.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_border_filter_selected_bg));
            } else {
                customBinding.tvBrand.setTypeface(FontManager.getInstance(context).tajawalRegular);
                customBinding.tvBrand.setTextColor(ContextCompat.getColor(context, R.color.text_gray_bold));
                customBinding.lyBrand.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_filter_border_unselected_bg));
            }
            customBinding.tvBrand.setText(filterValue.getFilter_option_name());
            customBinding.blockView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (filterValue.isSelected()) {
                        customBinding.tvBrand.setTypeface(FontManager.getInstance(context).tajawalRegular);
                        customBinding.tvBrand.setTextColor(ContextCompat.getColor(context, R.color.text_gray_bold));
                        customBinding.lyBrand.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_filter_border_unselected_bg));
                        if (mOnFilterSelected != null) {
                            mOnFilterSelected.onFilterSelected(filterValue, false);
                        }
                    } else {
                        customBinding.tvBrand.setTypeface(FontManager.getInstance(context).tajawalBold);
                        customBinding.tvBrand.setTextColor(ContextCompat.getColor(context, R.color.blue_text_marker));
                        customBinding.lyBrand.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_border_filter_selected_bg));
                        if (mOnFilterSelected != null) {
                            mOnFilterSelected.onFilterSelected(filterValue, true);
                        }
                    }
                    // The flag flips after the callback, in the same order as colour rows.
                    filterValue.setSelected(!filterValue.isSelected());
                    if (filterAdapter != null) {
                        filterAdapter.notifyItemChanged(parentPosition);
                    }
                }
            });

            if (AppConfigHelper.isValid(filterValue.getMeta_value())) {
                customBinding.ivBrand.setVisibility(View.VISIBLE);

                // Brand images live under "catalog" instead of the "asset" folder of the image base URL
                String[] paths = SharedPreferencesManger.getInstance(context).getImageBaseUrl().split("/");
                String urlImage = "";
                // When the last segment is not "asset", urlImage stays empty and meta_value is
                // loaded as it stands.
                if (paths[paths.length - 1].equalsIgnoreCase("asset")) {
                    paths[paths.length - 1] = "catalog";
                    urlImage = TextUtils.join("/", paths) + "/";
                }

                // E.g. a base of "a/b/asset" and a meta_value of "logo.png" give
                // "a/b/catalog/logo.png".
                urlImage = urlImage + filterValue.getMeta_value();
                // Shows a grey placeholder while the image loads.
                Picasso.with(context).load(urlImage).placeholder(R.color.gray_bg).into(customBinding.ivBrand);
            } else {
                customBinding.ivBrand.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
