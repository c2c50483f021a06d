/*
 * Backs an expandable filter panel where each parent row is one filter option and its children are
 * that option's buckets. Each bucket is drawn as a checkbox, color chip, brand tile, price range
 * slider or search box, chosen by its filter code. Selections live in mSelectedFilters, keyed by
 * filter code, or by bucket value when isKlevueSearch is set. Per-parent arrShowClear flags drive
 * each header's Clear link. Taps update the map, the bucket's selected flag and the header, then
 * report through OnFilterSelected; OnPriceFilter and OnSearchFilter carry slider and search input.
 * getCollapsed, getExpanded and getExpandedItems return new adapters, whose selection map, search
 * and price listeners and price bounds must be set again.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.squareup.picasso.Picasso;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.dialogs.DialogInfoFilterAttribute;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.FontManager;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.elastic.ElasticFilterOption;
import com.ixtara.jarirapp.models.elastic.ElasticFilterParentModel;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.elastic.FilterModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Parent rows bind ElasticFilterParentModel items and child rows bind
 * ElasticProductsResponse.Bucket items; onBindParentViewHolder and onBindChildViewHolder cast to
 * those types, so every list passed in must hold them.
 */
public class ElasticFilterAdapterExpandable extends ExpandableRecyclerAdapter<ElasticFilterAdapterExpandable.ParentHeaderViewHolder, ElasticFilterAdapterExpandable.ChildItemViewHolder> {

    /**
     * Receives every check, uncheck and section clear; each call site tests it for null first, so
     * it may be null.
     */
    private final OnFilterSelected mOnFilterSelected;
    /**
     * Called from the search row's TextWatcher without a null test, so setSearchListener must run
     * before a search bucket is shown and edited.
     */
    private OnSearchFilter onSearchFilter;

    /**
     * Returns the same list the constructor received, whose child lists the constructor has
     * already sorted in place.
     */
    public List<ElasticFilterParentModel> getmParentItemList() {
        return mParentItemList;
    }



    /**
     * filterSize differs by path: in isKlevueSearch mode the checkbox, color and brand rows pass
     * the bucket's own count, while the other path passes the number of keys in mSelectedFilters.
     * onFilterClearSection gets a running count of buckets cleared so far in that section,
     * starting at 1.
     */
    public interface OnFilterSelected {
        void onFilterSelected(int filterSize, ElasticProductsResponse.Bucket filterValue, boolean isSelected);
        void onFilterClearSection(int filterSize, ElasticProductsResponse.Bucket filterValue);
    }

    public OnSearchFilter getOnSearchFilter() {
        return onSearchFilter;
    }

    /**
     * code is the bucket's filter code and value is the whole current text of the field, sent
     * after every edit.
     */
    public interface OnSearchFilter{
        void onSearch(String code , String value);
    }

    private Context mContext;
    private List<ElasticFilterParentModel> mParentItemList;
    /**
     * Keyed by filter code, by bucket value in isKlevueSearch mode, or by the bucket key or parent
     * option code when the filter code is null. A key can remain with an empty list after
     * unselects, and the containsKey checks elsewhere still count it.
     */
    private Map<String,List<ElasticProductsResponse.Bucket>> mSelectedFilters = new HashMap<>();
    /**
     * Keeps the caller's map itself, so every later selection and clearSelection changes the
     * caller's map too; call it before rows bind so they show the right state.
     */
    public void setSelectedFilters(Map<String,List<ElasticProductsResponse.Bucket>> selectedFilters) {
        this.mSelectedFilters = selectedFilters;
    }

    /**
     * Only clearSelection writes these three fields; mFromPrice and mToPrice form the "from-to"
     * label sent when a header without an option is tapped.
     */
    private String mPriceHeaderText = "";
    private int mFromPrice;
    private int mToPrice;
    /**
     * Written 200 ms after the header at layout position 0 changes its expansion.
     */
    private boolean isExpanded;
    /**
     * Set on the first touch of the price slider so the price bucket is added to mSelectedFilters
     * once; clearSelection, and a section clear that finds a match, set it back to false.
     */
    private boolean isShowClearPrice;
    /**
     * Set by the four-argument constructor and carried into every adapter built by getNewAdapter
     * and getNewAdapter2.
     */
    private boolean isKlevueSearch;
    /**
     * Arrow rotation in degrees for the collapsed and expanded states.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    /**
     * Receives the slider's thumb values when the user stops dragging; processPrice calls it
     * without a null test, so it must be set before a price row is dragged.
     */
    private OnPriceFilter onPriceFilter;
    public interface OnPriceFilter{
        void getPrice(float min,float max);
    }
    /**
     * minPrice and maxPrice are the full slider range, minPrice2 and maxPrice2 the range already
     * chosen; processPrice treats a pair as unset unless both values are above 0, which the 0
     * defaults give.
     */
    private float minPrice = 0;
    private float minPrice2 = 0;
    private float maxPrice = 0;
    private float maxPrice2 = 0;
    /**
     * One flag per parent, indexed the same way as mParentItemList; the set calls in bind and the
     * show-clear methods use parent indexes.
     */
    private ArrayList<Boolean> arrShowClear;

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinPrice2(float minPrice2) {
        this.minPrice2 = minPrice2;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxPrice2(float maxPrice2) {
        this.maxPrice2 = maxPrice2;
    }

    public ArrayList<Boolean> getArrShowClear() {
        return arrShowClear;
    }

    /**
     * Replaces the flags by reference; the new list needs at least one entry per parent.
     */
    public void setArrShowClear(ArrayList<Boolean> arrShowClear) {
        this.arrShowClear = arrShowClear;
    }

    /**
     * new Boolean[n] gives n null entries, so the fill is needed before bind reads a flag as a
     * boolean, since unboxing a null would throw. sortFiltersChildren then reorders the caller's
     * child lists in place.
     */
    public ElasticFilterAdapterExpandable(OnFilterSelected onFilterSelected,
                                          Context context,
                                          List<ElasticFilterParentModel> itemList) {
        super(itemList);
        mOnFilterSelected = onFilterSelected;
        mContext = context;
        mParentItemList = itemList;
        arrShowClear = new ArrayList<Boolean>(Arrays.asList(new Boolean[mParentItemList.size()]));
        Collections.fill(arrShowClear, false);

        sortFiltersChildren(mParentItemList);
    }

    /**
     * Same setup as the three-argument constructor, with isKlevueSearch set before the sort so it
     * is ready for binding.
     */
    public ElasticFilterAdapterExpandable(OnFilterSelected onFilterSelected,
                                          Context context,
                                          List<ElasticFilterParentModel> itemList,boolean isKlevueSearch) {
        super(itemList);
        mOnFilterSelected = onFilterSelected;
        mContext = context;
        this.isKlevueSearch = isKlevueSearch;
        mParentItemList = itemList;
        arrShowClear = new ArrayList<Boolean>(Arrays.asList(new Boolean[mParentItemList.size()]));
        Collections.fill(arrShowClear, false);
        sortFiltersChildren(mParentItemList);
    }

    /**
     * The library holds the list as ParentListItem; the cast holds because both constructors take
     * only ElasticFilterParentModel lists.
     */
    public List<ElasticFilterParentModel> getItemList() {
        return (List<ElasticFilterParentModel>) getParentItemList();
    }

    /**
     * Both getCollapsed and getExpanded go through getNewAdapter, where each parent's expanded
     * state comes from composeAdapterList and the current selections.
     */
    public ElasticFilterAdapterExpandable getCollapsed() {
        return getNewAdapter(false);
    }

    public ElasticFilterAdapterExpandable getExpanded() {
        return getNewAdapter(true);
    }

    /**
     * Expands only the parent at pos and collapses the rest; a pos outside the list leaves all
     * collapsed.
     */
    public ElasticFilterAdapterExpandable getExpandedItems(int pos) {
        return getNewAdapter2(pos);
    }

    /**
     * Each parent gets a new model sharing the old option and child list, so bucket objects and
     * their selected flags are shared, but the new adapter starts with an empty mSelectedFilters
     * and a fresh arrShowClear.
     */
    private ElasticFilterAdapterExpandable getNewAdapter2(int postion) {
        List<ElasticFilterParentModel> itemList2 = new ArrayList<>();
        List<ElasticFilterParentModel> model = getItemList();
        for (int i = 0; i < model.size(); i++) {
            if (i == postion) {
                itemList2.add(new ElasticFilterParentModel(
                        model.get(i).getOption(),
                        model.get(i).getChildItemList(), true));
            } else {
                itemList2.add(new ElasticFilterParentModel(
                        model.get(i).getOption(),
                        model.get(i).getChildItemList(), false));
            }
        }
        if (isKlevueSearch){
            return new ElasticFilterAdapterExpandable(mOnFilterSelected,mContext,itemList2,true);
        }else {
            return new ElasticFilterAdapterExpandable(mOnFilterSelected, mContext, itemList2);
        }
    }

    /**
     * Returns this so the setters can be chained after construction or after one of the
     * adapter-building methods.
     */
    public ElasticFilterAdapterExpandable setSearchListener(OnSearchFilter onSearchFilter) {
        this.onSearchFilter = onSearchFilter;
        return this;
    }
    public ElasticFilterAdapterExpandable setPriceListener(OnPriceFilter onPriceFilter) {
        this.onPriceFilter = onPriceFilter;
        return this;
    }

    /**
     * Same rebuilding as getNewAdapter2, but each parent's expansion comes from
     * composeAdapterList, so a parent opens when its filter code already has an entry in this
     * adapter's mSelectedFilters.
     */
    private ElasticFilterAdapterExpandable getNewAdapter(boolean expanded) {
        List<ElasticFilterParentModel> itemList2 = new ArrayList<>();
        for (ElasticFilterParentModel model : getItemList()) {
            itemList2.add(composeAdapterList(model));
        }
        if (isKlevueSearch){
            return new ElasticFilterAdapterExpandable(mOnFilterSelected,mContext,itemList2,true);
        }
        return new ElasticFilterAdapterExpandable(mOnFilterSelected, mContext, itemList2);

    }

    /**
     * Example: with mSelectedFilters holding key "brand", a parent whose option filter code is
     * "brand" comes back expanded, even if that key's list is empty. A null option or an invalid
     * filter code always comes back collapsed.
     */
    private ElasticFilterParentModel composeAdapterList(ElasticFilterParentModel model) {
        if (model.getOption() == null || !AppConfigHelper.isValid(model.getOption().getFilter_code())) {
            return new ElasticFilterParentModel(model.getOption(), model.getChildItemList(), false);
        }
        if (mSelectedFilters.containsKey(model.getOption().getFilter_code())) {
            return new ElasticFilterParentModel(model.getOption(), model.getChildItemList(), true);
        } else {
            return new ElasticFilterParentModel(model.getOption(), model.getChildItemList(), false);
        }
    }
    /**
     * Sorts each child list in place, comparing the first field that both buckets have valid:
     * filter option name, then name, value, label, key. Example: buckets named "pink" and "Blue"
     * with no option names put "Blue" first, since the test ignores case. Buckets with no shared
     * valid field compare equal, and Collections.sort is stable, so such pairs keep their order.
     */
    private void sortFiltersChildren(List<ElasticFilterParentModel> parentItems) {
        for (ElasticFilterParentModel parentItem : parentItems) {
            List<ElasticProductsResponse.Bucket> child = parentItem.getChildItemList();
            Collections.sort(child, new Comparator<ElasticProductsResponse.Bucket>() {
                @Override
                public int compare(ElasticProductsResponse.Bucket o1, ElasticProductsResponse.Bucket o2) {
                    // A null bucket compares equal to any other rather than throwing.
                    if (o1 == null || o2 == null) return 0;
                    if (AppConfigHelper.isValid(o1.getFilter_option_name()) && AppConfigHelper.isValid(o2.getFilter_option_name())) {
                        return o1.getFilter_option_name().compareToIgnoreCase(o2.getFilter_option_name());
                    }
                    if (AppConfigHelper.isValid(o1.getName()) && AppConfigHelper.isValid(o2.getName())) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                    if (AppConfigHelper.isValid(o1.getValue()) && AppConfigHelper.isValid(o2.getValue())) {
                        return o1.getValue().compareToIgnoreCase(o2.getValue());
                    }
                    if (AppConfigHelper.isValid(o1.getLabel()) && AppConfigHelper.isValid(o2.getLabel())) {
                        return o1.getLabel().compareToIgnoreCase(o2.getLabel());
                    }
                    if (AppConfigHelper.isValid(o1.getKey()) && AppConfigHelper.isValid(o2.getKey())) {
                        return o1.getKey().compareToIgnoreCase(o2.getKey());
                    }
                    return 0;
                }
            });
        }
    }
    /**
     * attachToRoot is false because RecyclerView adds the row itself; the parent is passed only
     * for layout params.
     */
    @Override
    public ParentHeaderViewHolder onCreateParentViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new ParentHeaderViewHolder(inflater.inflate(R.layout.filtter_parent_container_list_item, parent, false));
    }

    @Override
    public ChildItemViewHolder onCreateChildViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new ChildItemViewHolder(inflater.inflate(R.layout.filtter_child_container_list_item, parent, false));
    }

    @Override
    public void onBindParentViewHolder(ParentHeaderViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        if (parentViewHolder == null && getItemCount() <= 0 && position >= getItemCount())
            return;
        // The header binds first, then configureSubText rewrites the sub text from this parent's
        // buckets.
        ElasticFilterParentModel itemModel = (ElasticFilterParentModel) parentListItem;
        ElasticFilterOption option = itemModel.getOption();
        List<ElasticProductsResponse.Bucket> filterValues = itemModel.getChildItemList();
        parentViewHolder.bind(option, position);
        configureSubText(filterValues, parentViewHolder.mHeaderSubText);

    }

    @Override
    public void onBindChildViewHolder(ChildItemViewHolder childViewHolder, int position, Object childListItem) {
        ElasticProductsResponse.Bucket filterModel = (ElasticProductsResponse.Bucket) childListItem;
        // Row type, styling and click handling are all decided inside ChildItemViewHolder.bind.
        childViewHolder.bind(filterModel);
    }

    /**
     * Only the non-isKlevueSearch path touches the sub text: it clears it, then appends each
     * bucket key that is itself a key in mSelectedFilters, followed by ", ". Example: buckets
     * "red" and "blue" both present as map keys give "red, blue, " with the trailing separator.
     * Most selections are stored under a filter code, so a bucket shows here only when its key is
     * used as the map key, as when its filter code is null.
     */
    private void configureSubText(List<ElasticProductsResponse.Bucket> filterValues, TextView tvText) {
     if (!isKlevueSearch){
         tvText.setText("");
         for (int i = 0, childrenSize = filterValues.size(); i < childrenSize; i++) {
             ElasticProductsResponse.Bucket filterValue = filterValues.get(i);

             if (mSelectedFilters.containsKey(filterValue.getKey())) {
                 tvText.append(filterValue.getKey());
                 tvText.append(", ");
             }
         }
     }
    }

    /**
     * Unselects every bucket, resets the price state and clears the selection map in place, so a
     * map given to setSelectedFilters is emptied for its owner as well. arrShowClear is rebuilt
     * from the current parent count, and notifyDataSetChanged redraws every row.
     */
    public void clearSelection() {
        for (int i = 0, parentSize = mParentItemList.size(); i < parentSize; i++) {
            List<ElasticProductsResponse.Bucket> filterValues = mParentItemList.get(i).getChildItemList();
            for (int j = 0, childrenSize = filterValues.size(); j < childrenSize; j++) {
                ElasticProductsResponse.Bucket filterValue = filterValues.get(j);
                filterValue.setSelected(false);
            }
        }
        mFromPrice = 0;
        mToPrice = 0;
        mPriceHeaderText = "";
        mSelectedFilters.clear();
        isExpanded = false;
        isShowClearPrice = false;
        arrShowClear = new ArrayList<Boolean>(Arrays.asList(new Boolean[mParentItemList.size()]));
        Collections.fill(arrShowClear, false);

        notifyDataSetChanged();
    }
    /**
     * Clears one section in isKlevueSearch mode. Each bucket is unselected, then the list stored
     * under its value is searched for entries whose value contains it, or whose text before the
     * first ':' contains the bucket's own prefix. Example: bucket "color:red" finds the list
     * stored under "color:red" and unselects each matching entry. Matched entries stay in the map
     * with their flag off, which processValueView reads as unselected.
     */
    private void clearKelvuSelectPosition(int position) {
        if (!mParentItemList.get(position).getChildItemList().isEmpty()) {
            List<ElasticProductsResponse.Bucket> filterValues = mParentItemList.get(position).getChildItemList();
            if (!filterValues.isEmpty()) {
                int removeIndex = 0;
                for (int j = 0, childrenSize = filterValues.size(); j < childrenSize; j++) {
                    mParentItemList.get(position).getChildItemList().get(j).setSelected(false);
                    if (AppConfigHelper.isValid(filterValues.get(j).getValue())) {
                        if (mSelectedFilters.get(filterValues.get(j).getValue())!= null ){
                            for (ElasticProductsResponse.Bucket filter:
                                    mSelectedFilters.get(filterValues.get(j).getValue())) {
                                String value = mParentItemList.get(position).getChildItemList().get(j).getValue();
                                String[] returnvValue = filter.getValue().split(":");
                                String[] returnvValue1 = value.split(":");
                                if (filter.getValue().contains(value) || returnvValue[0].contains(returnvValue1[0])){
                                    filter.setSelected(false);
                                    // Refreshes the child row at index j of this section so its
                                    // checkbox redraws unchecked.
                                    notifyChildItemChanged(position,j);
                                    removeIndex++;
                                    if (mOnFilterSelected != null  && removeIndex>0) {
                                        // removeIndex is a running count: 1 for the first cleared
                                        // entry, 2 for the second, and so on across the whole
                                        // section.
                                        mOnFilterSelected.onFilterClearSection(removeIndex, filter);
                                        isShowClearPrice = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Clears one section on the non-isKlevueSearch path by looking up each bucket's filter code;
     * every stored entry whose filter code contains that code is unselected and reported. Example:
     * three buckets coded "brand" and two stored brand selections give six matches, reported with
     * counts 1 to 6, because the same two entries are found again for each bucket.
     */
    private void clearElasticSelectPosition(int position) {
        if (!mParentItemList.get(position).getChildItemList().isEmpty()) {
            List<ElasticProductsResponse.Bucket> filterValues = mParentItemList.get(position).getChildItemList();
            if (!filterValues.isEmpty()) {
                int removeIndex = 0;
                for (int j = 0, childrenSize = filterValues.size(); j < childrenSize; j++) {
                    mParentItemList.get(position).getChildItemList().get(j).setSelected(false);
                    if (AppConfigHelper.isValid(filterValues.get(j).getFilterCode()) && mSelectedFilters.get(filterValues.get(j).getFilterCode()) != null) {
                        for (ElasticProductsResponse.Bucket filter:
                                mSelectedFilters.get(filterValues.get(j).getFilterCode())) {
                            if (filter.getFilterCode().contains(mParentItemList.get(position).getChildItemList().get(j).getFilterCode())){
                                filter.setSelected(false);
                                removeIndex++;
                                notifyChildItemChanged(position,j);

                                if (mOnFilterSelected != null  && removeIndex>0) {
                                    mOnFilterSelected.onFilterClearSection(removeIndex, filter);
                                    isShowClearPrice = false;
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * A new outer list, but each inner list is the one held in the map, so changing it changes the
     * selection.
     */
    public List<List<ElasticProductsResponse.Bucket>> getFilterValues() {
        return new ArrayList<>(mSelectedFilters.values());
    }
    /**
     * The live map, not a copy; callers see and can change the adapter's state.
     */
    public Map<String,List<ElasticProductsResponse.Bucket>> getSelectedFilters() {
        return mSelectedFilters;
    }
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Posts to the UI thread, which needs mContext to be an Activity; a ClassCastException is
     * caught and printed. The bucket value is cut at the first ':' and parents whose option code
     * is contained in that prefix are refreshed. Example: "size:large" gives "size", matching a
     * parent coded "size". On select, the first match gets its flag set and the loop stops; on
     * unselect, every match is redrawn and bind recomputes its flag.
     */
    private void showClearSelectedKelvuPostion(boolean isSelcted, ElasticProductsResponse.Bucket filterValue) {
        try {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int j = 0; j < mParentItemList.size(); j++) {
                        String[] str = filterValue.getValue().split(":");
                        if (mParentItemList.get(j).getOption() != null && str[0].contains(mParentItemList.get(j).getOption().getCode())) {
                            if (isSelcted) {
                                arrShowClear.set(j, true);
                                notifyParentItemChanged(j);
                                break;
                            } else {
                                notifyParentItemChanged(j);
                            }
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    // Returns the last parent whose option code is contained in the given option's code, or -1.
    private int getParentPostion(ElasticFilterOption filterValue) {
        // Example: for option code "color_family" with parents coded "color" at 1 and
        // "color_family" at 4, the result is 4. An exception, such as from a null code, ends the
        // scan and returns the last index found so far.
        int index = -1;
        try {
            for (int j = 0; j < mParentItemList.size(); j++) {

                    String code = filterValue.getCode();
                    if (mParentItemList.get(j).getOption() != null && code.contains(mParentItemList.get(j).getOption().getCode())) {
                        index = j;
                    }

            }
        } catch (Exception ex) {
        }
        return index;
    }
    /**
     * Returns the option code of the first parent holding a bucket whose key equals the given key,
     * compared case-sensitively. With no match, or when an exception such as a null child key or
     * null option ends the scan, the initial code value is returned. The selection handlers use
     * this as the map key when a bucket has no filter code.
     */
    private String getParentCodeByOption(ElasticProductsResponse.Bucket bucket){
        String code = "";
        try {
            for (int j = 0; j < mParentItemList.size(); j++) {
                String brand = bucket.getKey();
                    if (!mParentItemList.get(j).getChildItemList().isEmpty()){
                        for (int i = 0; i < mParentItemList.get(j).getChildItemList().size() ; i++) {
                            ElasticProductsResponse.Bucket b = mParentItemList.get(j).getChildItemList().get(i);
                            String brandKey = b.getKey();
                            if (brandKey.equals(brand)){
                                return mParentItemList.get(j).getOption().getCode();
                            }
                        }
                    }

            }
        } catch (Exception ex) {
        }
        return code;
    }
    /**
     * Same search as getParentCodeByOption but ignoring case and returning the parent index; with
     * no match it returns 0, which looks the same as a match in the first parent.
     */
    private int getParentPostionByOption(ElasticProductsResponse.Bucket bucket){
        try {
            for (int j = 0; j < mParentItemList.size(); j++) {
                String brand = bucket.getKey();
                if (!mParentItemList.get(j).getChildItemList().isEmpty()){
                    for (int i = 0; i < mParentItemList.get(j).getChildItemList().size() ; i++) {
                        ElasticProductsResponse.Bucket b = mParentItemList.get(j).getChildItemList().get(i);
                        String brandKey = b.getKey();
                        if (brandKey.equalsIgnoreCase(brand)){
                            return j;
                        }
                    }
                }

            }
        } catch (Exception ex) {
        }
        return 0;
    }
    /**
     * Like showClearSelectedKelvuPostion, but matches on the whole filter code rather than the
     * text before ':'. Example: filter code "brand" matches a parent whose option code is "brand";
     * on select that parent's flag is set and the scan stops there.
     */
    private void showClearSelectedElasticPostion(boolean isSeldcted, ElasticProductsResponse.Bucket filterValue) {
        try {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String code = "";
                    for (int j = 0; j < mParentItemList.size(); j++) {

                            code = filterValue.getFilterCode();
                            if (mParentItemList.get(j).getOption() != null && code.contains(mParentItemList.get(j).getOption().getCode())) {
                                if (isSeldcted) {
                                    arrShowClear.set(j, true);
                                    notifyParentItemChanged(j);
                                    break;
                                } else {
                                    notifyParentItemChanged(j);
                                }
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Runs on the calling thread instead of posting, since it is called from the slider's touch
     * listener, which already runs on the UI thread. Only a selection changes anything: the first
     * matching parent gets its flag set and is redrawn.
     */
    private void showClearSelectedElasticPostionForPriceChild(boolean isSelected, ElasticProductsResponse.Bucket filterValue) {
        try {
            String code = "";
            for (int j = 0; j < mParentItemList.size(); j++) {
                    code = filterValue.getFilterCode();
                    if (mParentItemList.get(j).getOption() != null && code.contains(mParentItemList.get(j).getOption().getCode())) {
                        if (isSelected) {
                            arrShowClear.set(j, true);
                            notifyParentItemChanged(j);
                            break;
                        }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Looks up the stored list by bucket value in isKlevueSearch mode or by filter_code otherwise,
     * then compares filter option names ignoring case. Example: a stored bucket named "Red" makes
     * a bucket named "red" count as selected. A null or empty map, or a missing key, gives false.
     */
    public boolean checkSelectedFilter(ElasticProductsResponse.Bucket filterValue) {
        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();
            if (isKlevueSearch){
                filterValues = mSelectedFilters.get(filterValue.getValue());
            }else {
                filterValues = mSelectedFilters.get(filterValue.getFilter_code());
            }

            if (filterValues != null && !filterValues.isEmpty()) {
                for (ElasticProductsResponse.Bucket filter : filterValues) {
                    if (filter.getFilter_option_name().equalsIgnoreCase(filterValue.getFilter_option_name())) {

                        return true;
                    }

                }
            }
        }
        return false;

    }

    /**
     * Header for one filter option, showing its name, a sub text, a Clear link driven by
     * arrShowClear, a tooltip icon and a rotating arrow.
     */
    public class ParentHeaderViewHolder extends ParentViewHolder {

        private TextView mHeaderText;
        private TextView mHeaderSubText;
        private View mArrowExpandImageView;
        private TextView tvClear;
        private ImageView ivInfo;
        /**
         * Read once from the stored preferences when the holder is created; bind reads the tooltip
         * list from it.
         */
        private FilterModel filters;
        /**
         * Set by bind; a null value makes onClick report the tap as "Price" with the price range
         * label.
         */
        private ElasticFilterOption mOption;
        ParentHeaderViewHolder(View itemView) {
            super(itemView);
            initValuesView(itemView);
        }

        /**
         * super.onClick keeps the library's own tap handling; the tracking call follows, and any
         * failure there is printed instead of breaking the tap.
         */
        @Override
        public void onClick(View v) {
            super.onClick(v);
            try {

            String tag = "";
            String label = "";
            if (mOption == null) {
                tag = "Price";
                label = mFromPrice + "-" + mToPrice;
            } else {
                tag = mOption.getCode();
                label = mOption.getName();
            }
            GtmHelper.trackingFilter(mContext,tag,label);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        private void initValuesView(View itemView) {
            mHeaderText = (TextView) itemView.findViewById(R.id.tvHeader);
            mHeaderSubText = (TextView) itemView.findViewById(R.id.tvText);
            mArrowExpandImageView = itemView.findViewById(R.id.ivArrow);
            tvClear = itemView.findViewById(R.id.tvClear);
            ivInfo = itemView.findViewById(R.id.ivInfo);
            filters = SharedPreferencesManger.getInstance(mContext).getProductFilters();

        }
        public void bind(ElasticFilterOption option, int position) {
            mOption = option;
            // Example: an option name "HARD drive" becomes "Hard Drive", since capitalizeFully
            // lowercases each word before raising its first letter.
            String capitilize = WordUtils.capitalizeFully(option.getName());
            mHeaderText.setText(capitilize);

            // The position argument is an adapter position that also counts expanded child rows,
            // so the parent index comes from matching option codes instead; -1 means no parent
            // matched.
            int parentPos = getParentPostion(option);

            // The size test keeps arrShowClear access inside the list when a replaced flag list is
            // shorter than the parent list.
            if(parentPos!=-1 && parentPos < arrShowClear.size()){
                if (arrShowClear.get(parentPos)) {
                    arrShowClear.set(parentPos, true);
                    tvClear.setVisibility(View.VISIBLE);
                } else {
                    arrShowClear.set(parentPos, false);
                    tvClear.setVisibility(View.GONE);
                }

                // This check runs last, so it decides the final state: the link shows only when
                // the parent's filter code has a non-empty list in mSelectedFilters, and the flag
                // is rewritten to match.
                if (mSelectedFilters.get(mParentItemList.get(parentPos).getOption().getFilter_code()) != null
                        && !mSelectedFilters.get(mParentItemList.get(parentPos).getOption().getFilter_code()).isEmpty()) {
                    tvClear.setVisibility(View.VISIBLE);
                    arrShowClear.set(parentPos, true);
                } else {
                    arrShowClear.set(parentPos, false);
                    tvClear.setVisibility(View.GONE);
                }
            }else {
                tvClear.setVisibility(View.GONE);
            }

            // A new listener is set on each bind, so a recycled header clears the option it shows
            // now. Every parent whose option name contains this name is cleared, so Clear on
            // "Color" also clears "Color Family"; isKlevueSearch picks the section clear method.
            tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!mParentItemList.isEmpty()) {
                            for (int j = 0; j < mParentItemList.size(); j++) {
                                if (mParentItemList.get(j).getOption() != null && mParentItemList.get(j).getOption().getName().contains(option.getName())) {
                                    if (!isKlevueSearch){
                                        clearElasticSelectPosition(j);
                                    }else {
                                        clearKelvuSelectPosition(j);
                                    }
                                }
                            }
                        }
                        // parentPos is the value from this bind, captured by the listener; the
                        // link is hidden even when clearing throws.
                        if (parentPos!=-1) {
                            arrShowClear.set(parentPos, false);
                        }
                        tvClear.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        tvClear.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }

                }
            });
            // The tooltip is looked up by option code first, then by filter code; the icon shows
            // only when one is found.
            String value = "";
            if (AppConfigHelper.isValid(mOption.getCode())) {
                value = FilterModel.getTooltipByCode(filters.getFilters_priority(), mOption.getCode());
            } else if (AppConfigHelper.isValid(mOption.getFilter_code())) {
                value = FilterModel.getTooltipByCode(filters.getFilters_priority(), mOption.getFilter_code());
            }
            if (AppConfigHelper.isValid(value)) {
                ivInfo.setVisibility(View.VISIBLE);
            } else {
                ivInfo.setVisibility(View.GONE);
            }
            // value is reassigned above, so this effectively final copy is what lets the anonymous
            // listener capture it.
            String toolTipValue = value;
            ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConfigHelper.isValid(toolTipValue)) {
                        // The dialog call needs an Activity, so mContext must be one here.
                        DialogInfoFilterAttribute.showDialog((Activity) mContext, toolTipValue);

                    }

                }
            });

        }

        /**
         * Sets the arrow's resting angle without animation. Only the header at layout position 0
         * copies its state into isExpanded, and that write is delayed 200 ms through a Handler on
         * the current thread's looper.
         */
        @Override
        public void setExpanded(boolean expanded) {
            super.setExpanded(expanded);

            if (expanded) {
                mArrowExpandImageView.setRotation(ROTATED_POSITION);
            } else {
                mArrowExpandImageView.setRotation(INITIAL_POSITION);
            }

            if (getLayoutPosition() == 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExpanded = expanded;
                    }
                }, 200);
            }

        }

        /**
         * The animation is applied on top of the rotation setExpanded set and always ends at 0, so
         * the arrow spins half a turn and settles on that rotation; the sign of the start angle
         * picks the spin direction. fillAfter keeps the final frame after the 200 ms run.
         */
        @Override
        public void onExpansionToggled(boolean expanded) {
            super.onExpansionToggled(expanded);
            RotateAnimation rotateAnimation;
            if (expanded) {
                rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            } else {
                rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }

            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            mArrowExpandImageView.startAnimation(rotateAnimation);

        }
    }

    /**
     * One row layout holds the checkbox, color, brand, price and search blocks; each process
     * method shows its block and hides the others, which recycled holders need because they keep
     * the last bucket's visibility.
     */
    protected class ChildItemViewHolder extends ChildViewHolder {

        private final CheckBox mValueCheckBox;
        private final View mBlockView;
        private TextView tvColor;
        private TextView tvBrand;
        private CardView lyColor;
        private View rlColor;
        private ImageView ivBrand;
        private View lyBrand;

        private LinearLayout lySearch;
        private EditText edtSearch;
        /**
         * Kept so the previous watcher can be removed on rebind; otherwise a recycled holder would
         * go on calling onSearch for buckets it showed before.
         */
        private TextWatcher searchWatcher;

        private LinearLayout lyPrice;
        private TextView tvLowPrice,tvHighPrice;
        private RangeSeekBar range;

        ChildItemViewHolder(View itemView) {
            super(itemView);
            mValueCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            mBlockView = itemView.findViewById(R.id.block_view);
            // Default color and font; value, color and brand rows restyle their text per selection
            // on each bind.
            mValueCheckBox.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
            mValueCheckBox.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
            tvBrand = itemView.findViewById(R.id.tvBrand);
            tvColor = itemView.findViewById(R.id.tvColor);
            tvBrand.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
            tvColor.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
            lyColor = itemView.findViewById(R.id.lyColor);
            lyBrand = itemView.findViewById(R.id.lyBrand);
            rlColor = itemView.findViewById(R.id.rlColor);
            ivBrand = itemView.findViewById(R.id.ivBrand);
            lySearch = itemView.findViewById(R.id.lySearch);
            edtSearch = itemView.findViewById(R.id.edtSearch);
            edtSearch.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
            lyPrice = itemView.findViewById(R.id.lyPrice);
            tvHighPrice = itemView.findViewById(R.id.tvHighPrice);
            tvLowPrice = itemView.findViewById(R.id.tvLowPrice);
            range = itemView.findViewById(R.id.range);

            // All special blocks start hidden; bind decides which one to show.
            lySearch.setVisibility(View.GONE);
            rlColor.setVisibility(View.GONE);
            lyBrand.setVisibility(View.GONE);
            lyPrice.setVisibility(View.GONE);


        }

        /**
         * In isKlevueSearch mode the filter code alone picks the row type. Otherwise a bucket
         * whose key is null or contains "price" takes the special path: every block is hidden,
         * then filter code "searchFilters" shows a search box and any other valid code shows the
         * price slider. Example: key "price_range" with filter code "price" lands in processPrice.
         */
        public void bind(ElasticProductsResponse.Bucket filterValue) {
            if (isKlevueSearch){
                showChildViewFilter(filterValue);
            }else {
                if (filterValue.getKey() != null && !filterValue.getKey().contains("price")) {
                    showChildViewFilter(filterValue);
                } else {
                    mValueCheckBox.setVisibility(View.GONE);
                    rlColor.setVisibility(View.GONE);
                    lyBrand.setVisibility(View.GONE);
                    lySearch.setVisibility(View.GONE);
                    lyPrice.setVisibility(View.GONE);
                    if (AppConfigHelper.isValid(filterValue.getFilter_code())) {
                        if (filterValue.getFilter_code().equals("searchFilters")) {
                            processSearch(filterValue);
                        } else {
                            processPrice(filterValue);
                        }
                    }
                }
            }
        }
        /**
         * Filter codes "cofa", "brand", "price" and "searchFilters" pick a special row; any other
         * or invalid code, or an exception escaping this dispatch, falls back to a plain checkbox
         * row.
         */
        private void showChildViewFilter(ElasticProductsResponse.Bucket filterValue) {
            try {
                if (AppConfigHelper.isValid(filterValue.getFilter_code())) {
                    if (filterValue.getFilter_code().equals("cofa")) {
                        processColor(filterValue);
                    } else if (filterValue.getFilter_code().equals("brand")) {
                        processBrand(filterValue);
                    } else if (filterValue.getFilter_code().equals("price") ) {
                        processPrice(filterValue);
                    } else if (filterValue.getFilter_code().equals("searchFilters")) {
                        processSearch(filterValue);
                    } else {
                        processValueView(filterValue);
                    }
                } else {
                    processValueView(filterValue);
                }
            }catch (Exception ex){
                processValueView(filterValue);
                ex.printStackTrace();
            }
        }

        /**
         * Draws the price slider: the full range comes from minPrice and maxPrice, a chosen range
         * from minPrice2 and maxPrice2 overrides the thumbs, and each release reports the thumbs
         * through onPriceFilter.
         */
        private void processPrice(ElasticProductsResponse.Bucket filterValue) {
            try {

            lyPrice.setVisibility(View.VISIBLE);
            rlColor.setVisibility(View.GONE);
            lyBrand.setVisibility(View.GONE);
            mValueCheckBox.setVisibility(View.GONE);
            lySearch.setVisibility(View.GONE);
            mBlockView.setVisibility(View.GONE);
            // The listener returns false so the slider still gets the touch. The first touch while
            // isShowClearPrice is false adds this bucket to the list under its filter code, shows
            // the header's Clear link and marks the bucket selected.
            range.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (!isShowClearPrice){
                        isShowClearPrice = true;
                        List<ElasticProductsResponse.Bucket> filterValues;

                        if (mSelectedFilters.containsKey(filterValue.getFilter_code())) {
                            filterValues = mSelectedFilters.get(filterValue.getFilter_code());
                        } else {
                            filterValues = new ArrayList<>();
                        }
                        filterValues.add(filterValue);
                        mSelectedFilters.put(filterValue.getFilter_code(), filterValues);

                        showClearSelectedElasticPostionForPriceChild(true, filterValue);
                        filterValue.setSelected(true);

                    }
                    return false;
                }
            });
            range.setSeekBarChangeListener(new RangeSeekBar.SeekBarChangeListener() {
                @Override
                public void onStartedSeeking() {

                }

                @Override
                public void onStoppedSeeking() {
                    // Reports only when both thumbs lie inside minPrice to maxPrice. Example: with
                    // bounds 100 and 500, thumbs 150 and 400 are sent, but a max thumb of 600 is
                    // not.
                    if (range.getMinThumbValue()>=minPrice && range.getMaxThumbValue() <= maxPrice)
                    onPriceFilter.getPrice(range.getMinThumbValue(),range.getMaxThumbValue());
                }

                @Override
                public void onValueChanged(int minThumbValue, int maxThumbValue) {

                    // Labels follow every thumb move. In Arabic the values are swapped, tvLowPrice
                    // showing the max thumb and tvHighPrice the min, with the currency after the
                    // number; otherwise the currency comes first.
                    if (SharedPreferencesManger.getInstance(mContext).isArabic()){
                        tvLowPrice.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(range.getMaxThumbValue())) + " " + AppConfigHelper.getCurrency(mContext));
                        tvHighPrice.setText( AppConfigHelper.getPriceDecimalValue(String.valueOf(range.getMinThumbValue())) + " "+ AppConfigHelper.getCurrency(mContext));

                    }else {
                        tvLowPrice.setText(AppConfigHelper.getCurrency(mContext) + " " + AppConfigHelper.getPriceDecimalValue(String.valueOf(range.getMinThumbValue())));
                        tvHighPrice.setText(AppConfigHelper.getCurrency(mContext) + " " + AppConfigHelper.getPriceDecimalValue(String.valueOf(range.getMaxThumbValue())));
                    }

                }
            });

            // An unselected bucket gets its thumbs from the stored bounds; a selected one only has
            // its maximum reset and keeps the thumbs it has.
            if (!filterValue.isSelected()){

                if (minPrice > 0 && maxPrice > 0) {
                    if (SharedPreferencesManger.getInstance(mContext).isArabic()){
                        tvLowPrice.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(maxPrice)) + " "+ AppConfigHelper.getCurrency(mContext));
                        tvHighPrice.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(minPrice)) + " "+ AppConfigHelper.getCurrency(mContext));

                    }else {
                        tvLowPrice.setText(AppConfigHelper.getCurrency(mContext) + " "+ AppConfigHelper.getPriceDecimalValue(String.valueOf(minPrice)));
                        tvHighPrice.setText(AppConfigHelper.getCurrency(mContext) + " "+ AppConfigHelper.getPriceDecimalValue(String.valueOf(maxPrice)));
                    }

                    // The casts truncate, e.g. 99.99 becomes 99. Without a positive full range,
                    // the section holding this bucket is cleared instead.
                    range.setMaxThumbValue((int) maxPrice);
                    range.setMinThumbValue((int) minPrice);
                    range.setMax((int) maxPrice);
                }else {
                    // Unselects the stored entries of every section whose child list holds this
                    // bucket.
                    for (int p = 0; p < mParentItemList.size(); p++) {
                        if (mParentItemList.get(p).getChildItemList().contains(filterValue)) {
                            clearElasticSelectPosition(p);
                        }
                    }
                }
                // A chosen range wins over the full range: it shows the header's Clear link and
                // moves the thumbs, while the slider's maximum stays at maxPrice. Example: bounds
                // 100 to 500 and a chosen 150 to 400 put the thumbs at 150 and 400 on a scale
                // ending at 500.
                if (minPrice2 > 0 && maxPrice2 > 0 ){
                    showClearSelectedElasticPostion(true, filterValue);
                    if (SharedPreferencesManger.getInstance(mContext).isArabic()){
                        tvLowPrice.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(maxPrice2)) + " "+ AppConfigHelper.getCurrency(mContext));
                        tvHighPrice.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(minPrice2)) + " "+ AppConfigHelper.getCurrency(mContext));

                    }else {
                        tvLowPrice.setText(AppConfigHelper.getCurrency(mContext) + " "+ AppConfigHelper.getPriceDecimalValue(String.valueOf(minPrice2)));
                        tvHighPrice.setText(AppConfigHelper.getCurrency(mContext) + " "+ AppConfigHelper.getPriceDecimalValue(String.valueOf(maxPrice2)));
                    }
                    range.setMaxThumbValue((int) maxPrice2);
                    range.setMinThumbValue((int) minPrice2);
                    range.setMax((int) maxPrice);
                }
            }else {
                range.setMax((int) maxPrice);
            }
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        /**
         * The old watcher is removed before setText so restoring the text does not call onSearch
         * for the previous bucket. When the bucket has no valid value the field keeps its current
         * text. The cursor moves to the end so typing continues after the restored text.
         */
        private void processSearch(ElasticProductsResponse.Bucket filterValue) {
            try {
                lySearch.setVisibility(View.VISIBLE);
                mBlockView.setVisibility(View.GONE);
                rlColor.setVisibility(View.GONE);
                lyBrand.setVisibility(View.GONE);
                mValueCheckBox.setVisibility(View.GONE);
                lyPrice.setVisibility(View.GONE);

                if (searchWatcher != null) {
                    edtSearch.removeTextChangedListener(searchWatcher);
                }
                if (AppConfigHelper.isValid(filterValue.getValue())) {
                    edtSearch.setText(filterValue.getValue());
                    edtSearch.setSelection(edtSearch.getText().length());
                }

                edtSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Fires after every edit with the full text, so each keystroke sends one
                        // search.
                        onSearchFilter.onSearch(filterValue.getFilterCode(),s.toString());
                    }
                });

            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        /**
         * Draws a plain checkbox row. Hidden buckets take no space, and gravity follows the
         * language setting, right for Arabic and left otherwise.
         */
        private void processValueView(ElasticProductsResponse.Bucket filterValue) {
            mValueCheckBox.setVisibility(View.VISIBLE);
            mBlockView.setVisibility(View.VISIBLE);
            rlColor.setVisibility(View.GONE);
            lyBrand.setVisibility(View.GONE);
            lySearch.setVisibility(View.GONE);
            lyPrice.setVisibility(View.GONE);

            if (filterValue.isHide()) {
                mBlockView.setVisibility(View.GONE);
                mValueCheckBox.setVisibility(View.GONE);
            } else {
                mBlockView.setVisibility(View.VISIBLE);
                mValueCheckBox.setVisibility(View.VISIBLE);
            }

            if (SharedPreferencesManger.getInstance(mContext).isArabic()){
                mValueCheckBox.setGravity(Gravity.RIGHT);
            }else {
                mValueCheckBox.setGravity(Gravity.LEFT);
            }

          // The checked state is rebuilt from mSelectedFilters on each bind and written back into
          // the bucket, so the map, not the bucket flag, decides what a new or recycled row shows.
          // A stored entry counts only when its value contains this bucket's value and its own
          // flag is on.
          if (isKlevueSearch){
              mValueCheckBox.setText(filterValue.getName());

              boolean filterState = false;
              if (mSelectedFilters.containsKey(filterValue.getValue())) {
                  List<ElasticProductsResponse.Bucket> filterValues = mSelectedFilters.get(filterValue.getValue());
                  for (ElasticProductsResponse.Bucket filter :
                          filterValues) {
                      if (filter.getValue().contains(filterValue.getValue())) {
                          if (filter.isSelected()) {
                              filterState = true;
                              break;
                          }
                      }
                  }
              }
              filterValue.setSelected(filterState);

              mValueCheckBox.setChecked(filterValue.isSelected());

              if (mValueCheckBox.isChecked()){
                  mValueCheckBox.setTextColor(ContextCompat.getColor(mContext,R.color.blue_text_marker));
                  mValueCheckBox.setTypeface(FontManager.getInstance(mContext).tajawalBold);
              }else {
                  mValueCheckBox.setTextColor(ContextCompat.getColor(mContext,R.color.text_gray_bold));
                  mValueCheckBox.setTypeface(FontManager.getInstance(mContext).tajawalRegular);

              }

              // Sets or refreshes the header flag for this bucket's section so the Clear link
              // matches.
              showClearSelectedKelvuPostion(mValueCheckBox.isChecked(), filterValue);

              // The toggle reads the bucket flag rather than the checkbox. Unchecking removes the
              // first stored entry with an equal value, ignoring case, and drops the key when its
              // list empties; checking appends the bucket. The callback gets the bucket's count.
              mBlockView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      mValueCheckBox.setChecked(!filterValue.isSelected());
                      if (!mValueCheckBox.isChecked()) {

                          filterValue.setSelected(false);
                          List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();

                          if (mSelectedFilters.containsKey(filterValue.getValue())) {
                              filterValues = mSelectedFilters.get(filterValue.getValue());
                          } else {
                              filterValues = new ArrayList<>();
                          }
                          for (ElasticProductsResponse.Bucket filter :
                                  filterValues) {
                              if (filter.getValue().equalsIgnoreCase(filterValue.getValue())) {
                                  // break right after remove ends the for-each before its iterator
                                  // advances again, which can otherwise throw
                                  // ConcurrentModificationException.
                                  filterValues.remove(filter);
                                  break;
                              }
                          }


                          if (filterValues.isEmpty()) {
                              mSelectedFilters.remove(filterValue.getValue());
                          } else {
                              mSelectedFilters.put(filterValue.getValue(), filterValues);
                          }
                          if (mOnFilterSelected != null) {
                              mOnFilterSelected.onFilterSelected(filterValue.getCount(), filterValue, mValueCheckBox.isChecked());
                          }
                      } else {
                          filterValue.setSelected(true);
                          List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();
                          if (mSelectedFilters.containsKey(filterValue.getValue())) {
                              filterValues = mSelectedFilters.get(filterValue.getValue());
                          } else {
                              filterValues = new ArrayList<>();
                          }
                          filterValues.add(filterValue);
                          mSelectedFilters.put(filterValue.getValue(), filterValues);

                          if (mOnFilterSelected != null) {
                              mOnFilterSelected.onFilterSelected(filterValue.getCount(), filterValue, mValueCheckBox.isChecked());
                          }

                      }

                      if (mValueCheckBox.isChecked()){
                          mValueCheckBox.setTextColor(ContextCompat.getColor(mContext,R.color.blue_text_marker));
                          mValueCheckBox.setTypeface(FontManager.getInstance(mContext).tajawalBold);
                      }else {
                          mValueCheckBox.setTextColor(ContextCompat.getColor(mContext,R.color.text_gray_bold));
                          mValueCheckBox.setTypeface(FontManager.getInstance(mContext).tajawalRegular);

                      }
                      showClearSelectedKelvuPostion(mValueCheckBox.isChecked(), filterValue);

                  }
              });
          }else {
              // The label is the bucket key. The lookup key is the filter code when valid and the
              // bucket key otherwise; example: a bucket with a null filter code and key "xl" is
              // looked up under "xl". A stored entry counts when its key equals this one and its
              // flag is on.
              mValueCheckBox.setText(filterValue.getKey());

              boolean filterState = false;
              if (mSelectedFilters.containsKey(AppConfigHelper.isValid(filterValue.getFilterCode()) ? filterValue.getFilterCode() : filterValue.getKey())) {
                  List<ElasticProductsResponse.Bucket> filterValues = mSelectedFilters.get(AppConfigHelper.isValid(filterValue.getFilterCode()) ? filterValue.getFilterCode() : filterValue.getKey());
                  for (ElasticProductsResponse.Bucket filter :
                          filterValues) {
                      if (filter.getKey().equals(filterValue.getKey())) {
                          if (filter.isSelected()) {
                              filterState = true;
                              break;
                          }
                      }
                  }
              }
              filterValue.setSelected(filterState);

              mValueCheckBox.setChecked(filterValue.isSelected());

              if (mValueCheckBox.isChecked()){
                  mValueCheckBox.setTextColor(ContextCompat.getColor(mContext,R.color.blue_text_marker));
                  mValueCheckBox.setTypeface(FontManager.getInstance(mContext).tajawalBold);
              }else {
                  mValueCheckBox.setTextColor(ContextCompat.getColor(mContext,R.color.text_gray_bold));
                  mValueCheckBox.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
              }

              showClearSelectedElasticPostion(mValueCheckBox.isChecked(), filterValue);

              mBlockView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      // Unchecking uses the filter code when not null, else the key, removes the
                      // first stored entry with an equal key ignoring case, then scans the list
                      // again for entries with the same key. The key stays in the map even when
                      // its list is empty.
                      mValueCheckBox.setChecked(!filterValue.isSelected());
                      if (!mValueCheckBox.isChecked()) {

                          filterValue.setSelected(false);
                          String selKey = filterValue.getFilterCode() != null ? filterValue.getFilterCode() : filterValue.getKey();
                          List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();

                          if (mSelectedFilters.containsKey(selKey)) {
                              filterValues = mSelectedFilters.get(selKey);
                          } else {
                              filterValues = new ArrayList<>();
                          }

                          for (ElasticProductsResponse.Bucket filter :
                                  filterValues) {
                              if (filter.getKey().equalsIgnoreCase(filterValue.getKey())) {
                                  filterValues.remove(filter);
                                  break;
                              }
                          }

                          if (!mSelectedFilters.get(selKey).isEmpty()) {
                              for (int i = 0; i < mSelectedFilters.get(selKey).size(); i++) {
                                  if (filterValue.getKey().equals(mSelectedFilters.get(selKey).get(i).getKey())) {
                                      mSelectedFilters.get(selKey).remove(mSelectedFilters.get(selKey).get(i));
                                  }
                              }
                          }
                      } else {
                          // Checking appends the bucket and stores the list under the filter code,
                          // or under the key when the filter code is null.
                          filterValue.setSelected(true);
                          List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();
                          if (mSelectedFilters.containsKey(filterValue.getFilterCode())) {
                              filterValues = mSelectedFilters.get(filterValue.getFilterCode());
                          } else {
                              filterValues = new ArrayList<>();
                          }
                          filterValues.add(filterValue);
                          mSelectedFilters.put(filterValue.getFilterCode() != null ? filterValue.getFilterCode() : filterValue.getKey(), filterValues);
                      }

                      if (mValueCheckBox.isChecked()){
                          mValueCheckBox.setTextColor(ContextCompat.getColor(mContext,R.color.blue_text_marker));
                          mValueCheckBox.setTypeface(FontManager.getInstance(mContext).tajawalBold);

                      }else {
                          mValueCheckBox.setTextColor(ContextCompat.getColor(mContext,R.color.text_gray_bold));
                          mValueCheckBox.setTypeface(FontManager.getInstance(mContext).tajawalRegular);

                      }
                      // filterSize here is the number of keys in mSelectedFilters, counting keys
                      // left with empty lists. Example: two brands and one color selected give 2.
                      if (mOnFilterSelected != null) {
                          mOnFilterSelected.onFilterSelected(mSelectedFilters.size(), filterValue, mValueCheckBox.isChecked());
                      }
                      showClearSelectedElasticPostion(mValueCheckBox.isChecked(), filterValue);

                  }
              });
          }

        }

        /**
         * Draws a color chip. Color.parseColor accepts forms such as "#RRGGBB" and throws
         * IllegalArgumentException otherwise; the catch below prints it, and the label, click
         * listener and selected styling after that call are then skipped for the row.
         */
        private void processColor(ElasticProductsResponse.Bucket filterValue) {
            try {

            rlColor.setVisibility(View.VISIBLE);
            mBlockView.setVisibility(View.VISIBLE);
            lyBrand.setVisibility(View.GONE);
            mValueCheckBox.setVisibility(View.GONE);
            lySearch.setVisibility(View.GONE);
            lyPrice.setVisibility(View.GONE);
            lyColor.setCardBackgroundColor(Color.TRANSPARENT);

            if (filterValue.isHide()) {
                mBlockView.setVisibility(View.GONE);
                rlColor.setVisibility(View.GONE);
            } else {
                mBlockView.setVisibility(View.VISIBLE);
                rlColor.setVisibility(View.VISIBLE);
            }
            if (AppConfigHelper.isValid(filterValue.getMeta_value())) {
                lyColor.setVisibility(View.VISIBLE);
                lyColor.setCardBackgroundColor(Color.parseColor(filterValue.getMeta_value()));

            } else {
                lyColor.setVisibility(View.GONE);
            }
            tvColor.setVisibility(View.VISIBLE);
            tvColor.setText(filterValue.getFilter_option_name());
            mBlockView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The toggle direction comes from checkSelectedFilter, so the map decides
                    // whether a tap selects or unselects; the bucket flag is synced from it at the
                    // end.
                    if (checkSelectedFilter(filterValue)) {
                        tvColor.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
                        tvColor.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                        rlColor.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_filter_border_unselected_bg));
                        tvColor.setText(filterValue.getFilter_option_name());
                        // Removes the first stored entry with an equal value and drops the key
                        // once its list is empty, then reports the bucket's count with false.
                        if (isKlevueSearch){
                            List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();

                            if (mSelectedFilters.containsKey(filterValue.getValue())) {
                                filterValues = mSelectedFilters.get(filterValue.getValue());
                            } else {
                                filterValues = new ArrayList<>();
                            }
                            for (ElasticProductsResponse.Bucket filter :
                                    filterValues) {
                                if (filter.getValue().equals(filterValue.getValue())) {
                                    filterValues.remove(filter);
                                    break;
                                }
                            }

                            if (filterValues.isEmpty()) {
                                mSelectedFilters.remove(filterValue.getValue());
                            } else {
                                mSelectedFilters.put(filterValue.getValue(), filterValues);
                            }
                            if (mOnFilterSelected != null) {
                                mOnFilterSelected.onFilterSelected(filterValue.getCount(), filterValue, false);
                            }
                            showClearSelectedKelvuPostion(false, filterValue);

                        }else {
                            // Removes the first entry with an equal key; an emptied list drops its
                            // key, otherwise further entries with the same key are removed. The
                            // callback gets the number of keys left.
                            List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();

                            if (mSelectedFilters.containsKey(filterValue.getFilterCode())) {
                                filterValues = mSelectedFilters.get(filterValue.getFilterCode());
                            } else {
                                filterValues = new ArrayList<>();
                            }
                            for (ElasticProductsResponse.Bucket filter :
                                    filterValues) {
                                if (filter.getKey().equals(filterValue.getKey())) {
                                    filterValues.remove(filter);
                                    break;
                                }
                            }

                            if (filterValues.isEmpty()) {
                                mSelectedFilters.remove(filterValue.getFilterCode());
                            } else {
                                if (!mSelectedFilters.get(filterValue.getFilterCode()).isEmpty()) {
                                    for (int i = 0; i < mSelectedFilters.get(filterValue.getFilterCode()).size(); i++) {
                                        if (filterValue.getKey().equals(mSelectedFilters.get(filterValue.getFilterCode()).get(i).getKey())) {
                                            mSelectedFilters.get(filterValue.getFilterCode()).remove(mSelectedFilters.get(filterValue.getFilterCode()).get(i));
                                        }
                                    }
                                }

                            }
                            if (mOnFilterSelected != null) {
                                mOnFilterSelected.onFilterSelected(mSelectedFilters.size(), filterValue, false);
                            }
                            showClearSelectedElasticPostion(false, filterValue);
                        }


                    } else {
                        tvColor.setTypeface(FontManager.getInstance(mContext).tajawalBold);
                        tvColor.setTextColor(ContextCompat.getColor(mContext, R.color.blue_text_marker));
                        tvColor.setText(filterValue.getFilter_option_name());
                        rlColor.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_border_filter_selected_bg));
                        // Selecting appends the bucket to the list for its key and reports it with
                        // true.
                        if (isKlevueSearch){
                            List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();
                            if (mSelectedFilters.containsKey(filterValue.getValue())) {
                                filterValues = mSelectedFilters.get(filterValue.getValue());
                            } else {
                                filterValues = new ArrayList<>();
                            }
                            filterValues.add(filterValue);
                            mSelectedFilters.put(filterValue.getValue(), filterValues);

                            if (mOnFilterSelected != null) {
                                mOnFilterSelected.onFilterSelected(filterValue.getCount(), filterValue, true);
                            }
                            showClearSelectedKelvuPostion(true, filterValue);

                        }else {
                            List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();
                            // With no filter code, the key is the option code of the section
                            // holding a bucket with the same key, from getParentCodeByOption.
                            String selKey = filterValue.getFilterCode() != null ? filterValue.getFilterCode() : getParentCodeByOption(filterValue);
                            if (mSelectedFilters.containsKey(selKey)) {
                                filterValues = mSelectedFilters.get(selKey);
                            } else {
                                filterValues = new ArrayList<>();
                            }
                            filterValues.add(filterValue);
                            mSelectedFilters.put(filterValue.getFilterCode() != null ? filterValue.getFilterCode() : getParentCodeByOption(filterValue), filterValues);
                            if (mOnFilterSelected != null) {
                                mOnFilterSelected.onFilterSelected(mSelectedFilters.size(), filterValue, true);
                            }
                            showClearSelectedElasticPostion(true, filterValue);

                        }

                    }
                    // Syncs the bucket flag with the map after the change so later binds and
                    // section clears agree with what was stored.
                    filterValue.setSelected(checkSelectedFilter(filterValue));

                }
            });
            // Initial styling follows the map through checkSelectedFilter, because a recycled row
            // keeps the previous bucket's border and font.
            if (checkSelectedFilter(filterValue)) {
                tvColor.setTypeface(FontManager.getInstance(mContext).tajawalBold);
                tvColor.setTextColor(ContextCompat.getColor(mContext, R.color.blue_text_marker));
                tvColor.setText(filterValue.getFilter_option_name());
                rlColor.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_border_filter_selected_bg));
            } else {
                tvColor.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
                tvColor.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                tvColor.setText(filterValue.getFilter_option_name());
                rlColor.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_filter_border_unselected_bg));
            }

            }catch (Exception ex){
                ex.printStackTrace();
            }


        }

        /**
         * Draws a brand tile with an optional logo from meta_value; its tap handling mirrors
         * processColor, using the brand views.
         */
        private void processBrand(ElasticProductsResponse.Bucket filterValue) {
            try {

            lyBrand.setVisibility(View.VISIBLE);
            mBlockView.setVisibility(View.VISIBLE);
            rlColor.setVisibility(View.GONE);
            mValueCheckBox.setVisibility(View.GONE);
            lySearch.setVisibility(View.GONE);
            lyPrice.setVisibility(View.GONE);

            if (filterValue.isHide()) {
                mBlockView.setVisibility(View.GONE);
                lyBrand.setVisibility(View.GONE);
            } else {
                mBlockView.setVisibility(View.VISIBLE);
                lyBrand.setVisibility(View.VISIBLE);
            }

            if (AppConfigHelper.isValid(filterValue.getMeta_value())) {
                ivBrand.setVisibility(View.VISIBLE);


                // The image base URL is split on '/'; when its last segment is "asset" that
                // segment becomes "catalog" and a trailing '/' is added. Example: "x/media/asset"
                // gives "x/media/catalog/", then meta_value is appended. Any other base gives no
                // prefix, so meta_value is loaded as it stands. A trailing '/' on the base changes
                // nothing, since split drops trailing empty strings.
                String[] bannerSplit = SharedPreferencesManger.getInstance(mContext).getImageBaseUrl().split("/");

                String url="";
                if(bannerSplit[bannerSplit.length-1].equalsIgnoreCase("asset"))
                {
                    bannerSplit[bannerSplit.length-1]="catalog";
                    url=TextUtils.join("/", bannerSplit) +"/";
                }else
                {
                    url="";
                }

                // Picasso loads the image asynchronously into ivBrand, showing the gray
                // placeholder until it arrives.
                Picasso.with(mContext)
                        .load(url + filterValue.getMeta_value())
                        .placeholder(R.color.gray_bg)
                        .into(ivBrand);
            } else {
                ivBrand.setVisibility(View.GONE);
            }
            tvBrand.setVisibility(View.VISIBLE);
            tvBrand.setText(filterValue.getFilter_option_name());
            mBlockView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same toggle as the color chip: the map decides the direction, the border and
                    // font change first, then the list is updated and the header refreshed.
                    if (checkSelectedFilter(filterValue)) {
                        tvBrand.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
                        tvBrand.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                        lyBrand.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_filter_border_unselected_bg));

                        if (isKlevueSearch){
                            List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();

                            if (mSelectedFilters.containsKey(filterValue.getValue())) {
                                filterValues = mSelectedFilters.get(filterValue.getValue());
                            } else {
                                filterValues = new ArrayList<>();
                            }

                            for (ElasticProductsResponse.Bucket filter :
                                    filterValues) {
                                if (filter.getValue().equals(filterValue.getValue())) {
                                    filterValues.remove(filter);
                                    break;
                                }
                            }

                            if (filterValues.isEmpty()) {
                                mSelectedFilters.remove(filterValue.getValue());
                            } else {
                                mSelectedFilters.put(filterValue.getValue(), filterValues);
                            }
                            if (mOnFilterSelected != null) {
                                mOnFilterSelected.onFilterSelected(filterValue.getCount(), filterValue, false);
                            }
                            showClearSelectedKelvuPostion(false, filterValue);

                        }else {
                            List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();

                            if (mSelectedFilters.containsKey(filterValue.getFilterCode())) {
                                filterValues = mSelectedFilters.get(filterValue.getFilterCode());
                            } else {
                                filterValues = new ArrayList<>();
                            }

                            for (ElasticProductsResponse.Bucket filter :
                                    filterValues) {
                                if (filter.getKey().equals(filterValue.getKey())) {
                                    filterValues.remove(filter);
                                    break;
                                }
                            }

                            // An emptied list drops its key; otherwise further entries with the
                            // same key are removed, and the callback gets the number of keys left.
                            if (filterValues.isEmpty()) {
                                mSelectedFilters.remove(filterValue.getFilterCode());
                            } else {
                                if (!mSelectedFilters.get(filterValue.getFilterCode()).isEmpty()) {
                                    for (int i = 0; i < mSelectedFilters.get(filterValue.getFilterCode()).size(); i++) {
                                        if (filterValue.getKey().equals(mSelectedFilters.get(filterValue.getFilterCode()).get(i).getKey())) {
                                            mSelectedFilters.get(filterValue.getFilterCode()).remove(mSelectedFilters.get(filterValue.getFilterCode()).get(i));
                                        }
                                    }
                                }

                            }
                            if (mOnFilterSelected != null) {
                                mOnFilterSelected.onFilterSelected(mSelectedFilters.size(), filterValue, false);
                            }
                            showClearSelectedElasticPostion(false, filterValue);
                        }


                    } else {
                        tvBrand.setTypeface(FontManager.getInstance(mContext).tajawalBold);
                        tvBrand.setTextColor(ContextCompat.getColor(mContext, R.color.blue_text_marker));
                        lyBrand.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_border_filter_selected_bg));
                        if (isKlevueSearch){
                            List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();
                            if (mSelectedFilters.containsKey(filterValue.getValue())) {
                                filterValues = mSelectedFilters.get(filterValue.getValue());
                            } else {
                                filterValues = new ArrayList<>();
                            }
                            filterValues.add(filterValue);
                            mSelectedFilters.put(filterValue.getValue(), filterValues);

                            if (mOnFilterSelected != null) {
                                mOnFilterSelected.onFilterSelected(filterValue.getCount(), filterValue, true);
                            }
                            showClearSelectedKelvuPostion(true, filterValue);
                        }else {
                            List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();
                            // With no filter code, the key is the option code of the section
                            // holding a bucket with the same key.
                            String selKey = filterValue.getFilterCode() != null ? filterValue.getFilterCode() : getParentCodeByOption(filterValue);
                            if (mSelectedFilters.containsKey(selKey)) {
                                filterValues = mSelectedFilters.get(selKey);
                            } else {
                                filterValues = new ArrayList<>();
                            }
                            filterValues.add(filterValue);
                            mSelectedFilters.put(filterValue.getFilterCode() != null ? filterValue.getFilterCode() : getParentCodeByOption(filterValue), filterValues);
                            if (mOnFilterSelected != null) {
                                mOnFilterSelected.onFilterSelected(mSelectedFilters.size(), filterValue, true);
                            }
                            showClearSelectedElasticPostion(true, filterValue);                        }

                    }
                    // Syncs the bucket flag with the map so later binds and section clears agree
                    // with what was stored.
                    filterValue.setSelected(checkSelectedFilter(filterValue));

                }
            });
            // Initial styling follows the map, because a recycled tile keeps the previous bucket's
            // border and font.
            if (checkSelectedFilter(filterValue)) {
                tvBrand.setTypeface(FontManager.getInstance(mContext).tajawalBold);
                tvBrand.setTextColor(ContextCompat.getColor(mContext, R.color.blue_text_marker));
                tvBrand.setText(filterValue.getFilter_option_name());
                lyBrand.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_border_filter_selected_bg));
            } else {
                tvBrand.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
                tvBrand.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                tvBrand.setText(filterValue.getFilter_option_name());
                lyBrand.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_filter_border_unselected_bg));
            }

            }catch (Exception ex){
                ex.printStackTrace();
            }


        }
    }
}
