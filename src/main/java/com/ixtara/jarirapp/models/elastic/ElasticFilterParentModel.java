/*
 * Header item for an expandable filter list built on the bignerdranch expandable RecyclerView
 * library. It wraps a filter option, gives its bucket list to the library as the child rows, and
 * tells the library whether to start expanded.
 */
package com.ixtara.jarirapp.models.elastic;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

public class ElasticFilterParentModel implements ParentListItem {
    private List<ElasticProductsResponse.Bucket> buckets;
    private ElasticFilterOption mOption;
    private boolean mExpandAll;
    boolean isPrice;
    /**
     * This expanded flag is separate from isInitiallyExpanded, which always returns the value
     * passed to the constructor.
     */
    boolean isExpanded = false;

    public ElasticFilterParentModel(ElasticFilterOption option, List<ElasticProductsResponse.Bucket> buckets, boolean shouldExpandAll) {
        this.buckets = buckets;
        mOption = option;
        mExpandAll = shouldExpandAll;
    }

    public ElasticFilterOption getOption() {
        return mOption;
    }

    public boolean isPrice() {
        return isPrice;
    }

    @Override
    public List<ElasticProductsResponse.Bucket> getChildItemList() {
        return buckets;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return mExpandAll;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Returns true as soon as any child bucket is selected. It scans the list passed to the
     * constructor, which need not be the same list as the option's filterValues.
     */
    public boolean isHasSelectedItem() {
        for (ElasticProductsResponse.Bucket bucket : getChildItemList()) {
            if (bucket.isSelected()) {
                return true;
            }
        }
        return false;
    }
}
