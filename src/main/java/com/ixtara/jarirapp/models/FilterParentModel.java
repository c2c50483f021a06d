/*
 * Wraps one filter option and its values as a parent row for the expandable RecyclerView library.
 * The library reads the children from getChildItemList and the starting state from
 * isInitiallyExpanded.
 */
package com.ixtara.jarirapp.models;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.ixtara.jarirapp.models.filter.FilterOption;
import com.ixtara.jarirapp.models.filter.FilterValue;

import java.util.List;

public class FilterParentModel implements ParentListItem {

    private FilterOption mOption;
    private List<FilterValue> mFilterValues;

    private boolean mExpandAll;
    boolean isPrice;

    /**
     * If the caller's list is empty, this adds a blank FilterValue to that same list, so every
     * group has at least one child row. An unmodifiable or null list throws here.
     */
    public FilterParentModel(FilterOption option, List<FilterValue> filterValues, boolean expandAll) {
        mFilterValues = filterValues;
        if (filterValues.isEmpty())
            filterValues.add(new FilterValue());
        mOption = option;
        mExpandAll = expandAll;
    }

    public FilterOption getOption() {
        return mOption;
    }

    @Override
    public List<FilterValue> getChildItemList() {
        return mFilterValues;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return mExpandAll;
    }

    public boolean isPrice() {
        return isPrice;
    }
}
