/*
 * Shows the product filter sections as an expandable list, one row per section. Each row has a
 * title, an arrow and a nested FilterChildrenAdapter that lists the section's option buckets.
 * Selection is kept on the Bucket objects themselves, and these buckets are shared with the child
 * adapters. A child click reports through OnFilterSelected and then asks this adapter to rebind
 * that section, which builds a new child adapter from the bucket flags. setSelectedFilters
 * rebuilds every flag from a map keyed by filter code. Sections with more than ten options get a
 * search box, and searching sets hide flags on the buckets.
 */
package com.ixtara.jarirapp.adapters.product;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ItemFilterBinding;
import com.ixtara.jarirapp.dialogs.DialogInfoFilterAttribute;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.ElasticFilterOption;
import com.ixtara.jarirapp.models.elastic.ElasticFilterParentModel;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.elastic.FilterModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    Context context;
    /**
     * Replaced by the constructor's list, which is kept by reference, so getParentItemList hands
     * back the caller's own list.
     */
    List<ElasticFilterParentModel> arrayList = new ArrayList<>();
    private final OnFilterSelected mOnFilterSelected;
    /**
     * Arrow angles in degrees: 0 means collapsed and 180 means expanded.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    /**
     * Passed to every child adapter, where it makes checkbox rows show the bucket name instead of
     * its key.
     */
    private boolean isKlevueSearch = false;

    /**
     * Maps a filter code to the buckets chosen for it; the same map reference is handed to each
     * child adapter at bind time.
     */
    private Map<String, List<ElasticProductsResponse.Bucket>> mSelectedFilters = new HashMap<>();
    /**
     * Read once at construction and used only to look up section tooltips.
     */
    private FilterModel filters;

    public interface OnFilterSelected {
        void onFilterSelected(ElasticProductsResponse.Bucket value, boolean isSelected);

        void onFilterClearSection(ElasticProductsResponse.Bucket value);
    }

    public FilterAdapter(OnFilterSelected mOnFilterSelected, Context context, List<ElasticFilterParentModel> data, boolean isKlevueSearch) {
        this.mOnFilterSelected = mOnFilterSelected;
        this.context = context;
        this.arrayList = data;
        this.isKlevueSearch = isKlevueSearch;
        filters = SharedPreferencesManger.getInstance(context).getProductFilters();
    }

    /**
     * Returns the live map, so changes made by the caller are seen by later binds.
     */
    public Map<String, List<ElasticProductsResponse.Bucket>> getSelectedFilters() {
        return mSelectedFilters;
    }

    public void notifyParentItem(int position){
        notifyItemChanged(position);
    }

    /**
     * With a non-empty map, every bucket is first cleared and then marked if any selected bucket
     * under its section's filter code matches it; e.g. a section coded "brand" with buckets A and
     * B and the map {"brand": [B]} leaves A false and B true, and a null or empty map clears every
     * bucket.
     */
    public void setSelectedFilters(Map<String, List<ElasticProductsResponse.Bucket>> selectedFilters) {
        this.mSelectedFilters = selectedFilters;
        if (mSelectedFilters != null && mSelectedFilters.size() > 0) {
            for (ElasticFilterParentModel filter : arrayList) {
                for (ElasticProductsResponse.Bucket filterValue : filter.getChildItemList()) {
                    filterValue.setSelected(false);
                    // Only the option's filter_code is used as the map key here; sections with no
                    // option or no valid code end up with every bucket cleared.
                    if (filter.getOption() != null && AppConfigHelper.isValid(filter.getOption().getFilter_code()) && mSelectedFilters.containsKey(filter.getOption().getFilter_code())) {
                        for (ElasticProductsResponse.Bucket selectedFilter : mSelectedFilters.get(filter.getOption().getFilter_code())) {
                            // When both buckets have an option name, only the names are compared;
                            // the keys are compared only when either name is null.
                            if (filterValue.getFilter_option_name() != null && selectedFilter.getFilter_option_name() != null) {
                                if (filterValue.getFilter_option_name().equals(selectedFilter.getFilter_option_name())) {
                                    filterValue.setSelected(true);
                                    break;
                                }
                            } else if (filterValue.getKey() != null && selectedFilter.getKey() != null) {
                                if (filterValue.getKey().equals(selectedFilter.getKey())) {
                                    filterValue.setSelected(true);
                                    break;
                                }
                            }

                        }
                    }
                }
            }
        } else {
            for (ElasticFilterParentModel filter : arrayList) {
                for (ElasticProductsResponse.Bucket filterValue : filter.getChildItemList()) {
                    filterValue.setSelected(false);
                }
            }
        }

        // A full rebind is needed so each section builds a new child adapter from the updated
        // flags.
        notifyDataSetChanged();
    }

    public List<ElasticFilterParentModel> getParentItemList() {
        return this.arrayList;
    }

    @Override
    public FilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFilterBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_filter, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(final FilterAdapter.ViewHolder holder, final int position) {
        final ElasticFilterParentModel model = arrayList.get(position);
        ElasticFilterOption option = model.getOption();
        // capitalizeFully lowercases each whitespace-separated word and then capitalizes its first
        // letter, so "SCREEN SIZE" becomes "Screen Size".
        String title = WordUtils.capitalizeFully(option.getName());
        holder.customBinding.tvHeader.setText(title);
        // An expanded section calls rotateArrow with false, so every rebind replays the 0 to 180
        // animation and sets the body visible again after 400 ms; a collapsed section is reset at
        // once with no animation.
        if (model.isExpanded()) {
            holder.customBinding.expandedLayout.setVisibility(View.VISIBLE);
            rotateArrow(!model.isExpanded(), holder.customBinding, INITIAL_POSITION, ROTATED_POSITION);
        } else {
            holder.customBinding.expandedLayout.setVisibility(View.GONE);
            holder.customBinding.ivArrow.setImageResource(R.drawable.ic_pdp_dropdown_blue);
            holder.customBinding.ivArrow.setRotation(INITIAL_POSITION);
        }

        // The current flag is passed as isExpanded, so an open section animates 180 to 0 and hides
        // its body after the delay; the flag flips immediately, without a rebind.
        holder.customBinding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.isExpanded()) {
                    rotateArrow(model.isExpanded(), holder.customBinding, ROTATED_POSITION, INITIAL_POSITION);
                    model.setExpanded(false);
                } else {
                    rotateArrow(model.isExpanded(), holder.customBinding, INITIAL_POSITION, ROTATED_POSITION);
                    model.setExpanded(true);
                }

            }
        });


        // Every bind builds a new child adapter that shares this section's bucket list and the
        // selected map; the position lets it request a rebind of this row.
        final FilterChildrenAdapter adapter = new FilterChildrenAdapter(mOnFilterSelected, context, model.getChildItemList(), this.isKlevueSearch, position, this);
        adapter.setSelectedFilters(mSelectedFilters);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        holder.customBinding.childrenRecyclerview.setLayoutManager(linearLayoutManager);
        holder.customBinding.childrenRecyclerview.setAdapter(adapter);
        // Holders are recycled, so the previous watcher must be removed, or typing would also
        // filter another section's list and watchers would pile up.
        if (holder.searchWatcher != null) {
            holder.customBinding.edtSearch.removeTextChangedListener(holder.searchWatcher);
            holder.searchWatcher = null;
        }
        // Eleven or more options show the search box; ten or fewer hide it.
        if (model.getChildItemList().size() > 10) {
            holder.customBinding.lySearch.setVisibility(View.VISIBLE);
            holder.searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit filters the live bucket list, so hide flags stay on the buckets
                    // across rebinds.
                    searchFilters(model.getChildItemList(), editable.toString(), adapter);
                }
            };
            holder.customBinding.edtSearch.addTextChangedListener(holder.searchWatcher);
        } else {
            holder.customBinding.lySearch.setVisibility(View.GONE);
        }

        // The tooltip is looked up by the option's code first and by its filter_code only when no
        // code is set; an empty result hides the info icon.
        String toolTipValue = "";
        if (AppConfigHelper.isValid(option.getCode())) {
            toolTipValue = FilterModel.getTooltipByCode(filters.getFilters_priority(), option.getCode());
        } else if (AppConfigHelper.isValid(option.getFilter_code())) {
            toolTipValue = FilterModel.getTooltipByCode(filters.getFilters_priority(), option.getFilter_code());
        }

        if (AppConfigHelper.isValid(toolTipValue)) {
            holder.customBinding.ivInfo.setVisibility(View.VISIBLE);
        } else {
            holder.customBinding.ivInfo.setVisibility(View.GONE);
        }

        final String finalToolTipValue = toolTipValue;
        holder.customBinding.ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConfigHelper.isValid(finalToolTipValue)) {
                    // The context must be an Activity, because the cast here would otherwise
                    // throw.
                    DialogInfoFilterAttribute.showDialog((Activity) context, finalToolTipValue);
                }
            }
        });

        // Uses the model's stored flag; nothing in this adapter computes it.
        if (model.isHasSelectedItem()) {
            holder.customBinding.tvClear.setVisibility(View.VISIBLE);
            holder.customBinding.tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback fires only for buckets that were selected, but every bucket is
                    // cleared; the row is then rebound at the position captured when it was bound.
                    for (ElasticProductsResponse.Bucket filter : model.getChildItemList()) {
                        if (filter.isSelected()) {
                            mOnFilterSelected.onFilterClearSection(filter);
                        }
                        filter.setSelected(false);

                    }
                    notifyItemChanged(position);
                }
            });
        } else {
            holder.customBinding.tvClear.setVisibility(View.GONE);
        }


    }

    /**
     * Animates the arrow over 400 ms and applies the body's visibility after the same delay, so
     * the two finish together; a true isExpanded hides the body. Any exception is printed and
     * ignored.
     */
    private void rotateArrow(boolean isExpanded, final ItemFilterBinding mBinding, float initPos, float rotatePos) {
        try {
            ObjectAnimator.ofFloat(mBinding.ivArrow, "rotation", initPos, rotatePos).setDuration(400).start();
            // Uses the looper of the current thread, which is the UI thread because this runs from
            // bind and click handlers.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isExpanded) {
                        mBinding.expandedLayout.setVisibility(View.GONE);
                    } else {
                        mBinding.expandedLayout.setVisibility(View.VISIBLE);
                    }

                }
            }, 400);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Case-insensitive substring match on the key, or on the name when the key is not valid; e.g.
     * the query "sam" keeps "Samsung" and hides "Apple". Buckets with neither a key nor a name
     * keep their earlier hide flag, and an empty query shows every bucket.
     */
    private void searchFilters(List<ElasticProductsResponse.Bucket> list,
                               String value, FilterChildrenAdapter adapter) {

        try {
            if (AppConfigHelper.isValid(value)) {
                for (int i = 0; i < list.size(); i++) {
                    ElasticProductsResponse.Bucket child = list.get(i);
                    if (AppConfigHelper.isValid(child.getKey())) {
                        if (!child.getKey().toLowerCase().contains(value.toLowerCase())) {
                            list.get(i).setHide(true);
                        } else {
                            list.get(i).setHide(false);
                        }
                    } else if (AppConfigHelper.isValid(child.getName())) {
                        if (!child.getName().toLowerCase().contains(value.toLowerCase())) {
                            list.get(i).setHide(true);
                        } else {
                            list.get(i).setHide(false);
                        }
                    }


                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setHide(false);
                }
            }

            // Only the child list is refreshed; the section row itself is not rebound.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the row binding and the search watcher currently attached to it, so that the next bind
     * can detach that watcher.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemFilterBinding customBinding;
        private TextWatcher searchWatcher;

        public ViewHolder(ItemFilterBinding itemView) {
            super(itemView.getRoot());
            this.customBinding = itemView;
        }
    }
}
