/*
 * Concrete binding for main_fragment that also owns four child bindings for included layouts. The
 * static tables define 18 slots: root at 0, the three views hosting includes at 1 to 3, the
 * included bindings at 4 to 7 and the other id'd views at 8 to 17; mapBindings fills them in one
 * tree walk. Each child is registered as a local field, and invalidation, pending checks, the
 * lifecycle owner and executeBindings are all forwarded to the children, so this binding's rebind
 * cycle drives theirs.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;
import com.ixtara.jarirapp.R;

public class MainFragmentBindingImpl extends MainFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 matches the slot count given to mapBindings; setIncludes(i, ...) records the includes
        // found inside the view at slot i.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Example: the include inside header, slot 1, becomes a HeaderListingLayoutBinding at slot
        // 4, which the constructor hands on as lyHeader.
        sIncludes.setIncludes(1, 
            new String[] {"header_listing_layout"},
            new int[] {4},
            new int[] {com.ixtara.jarirapp.R.layout.header_listing_layout});
        sIncludes.setIncludes(2, 
            new String[] {"empty_view"},
            new int[] {5},
            new int[] {com.ixtara.jarirapp.R.layout.empty_view});
        // Slot 3 hosts two includes, so names, slots and layout ids are parallel arrays of length
        // 2: compare_sticky_layout goes to slot 6 and filter_layout to slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"compare_sticky_layout","filter_layout"},
            new int[] {6,7},
            new int[] {com.ixtara.jarirapp.R.layout.compare_sticky_layout,
                com.ixtara.jarirapp.R.layout.filter_layout});
        // Id'd views are numbered after the include slots, from 8 up to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyReferesh, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.cardConfig_ViewAll, 11);
        sViewsWithIds.put(R.id.lyConfig_ViewAll, 12);
        sViewsWithIds.put(R.id.view_all_Btn, 13);
        sViewsWithIds.put(R.id.rv_quick_filters, 14);
        sViewsWithIds.put(R.id.rvSubCategory, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.shimmerContainer, 17);
    }

    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per child binding, numbered as in onFieldChange rather than in
        // this argument order.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtara.jarirapp.databinding.FilterLayoutBinding) bindings[7]
            , (com.ixtara.jarirapp.databinding.EmptyViewBinding) bindings[5]
            , (com.ixtara.jarirapp.databinding.HeaderListingLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ixtara.jarirapp.customview.CrashFreeSwipeToRefresh) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.mikelau.views.shimmer.ShimmerRecyclerViewX) bindings[17]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            );
        // Clears the binding tags on the root and the three include hosts so those tags are free
        // for app code.
        this.header.setTag(null);
        this.lyContainer.setTag(null);
        this.lyContainerConfig.setTag(null);
        // Links each child to this binding as its container, so a rebind a child requests is
        // routed through this binding.
        setContainedBinding(this.lyContainerFilter);
        setContainedBinding(this.lyEmpty);
        setContainedBinding(this.lyHeader);
        this.lyQuickFilter.setTag(null);
        setContainedBinding(this.lyStickyCompare);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is this binding's own flag 4; the child bits 0x1 to 0x8 stay clear because
                // each child is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        lyHeader.invalidateAll();
        lyEmpty.invalidateAll();
        lyStickyCompare.invalidateAll();
        lyContainerFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while this binding or any child still has work; children are checked in the order
        // executeBindings runs them.
        if (lyHeader.hasPendingBindings()) {
            return true;
        }
        if (lyEmpty.hasPendingBindings()) {
            return true;
        }
        if (lyStickyCompare.hasPendingBindings()) {
            return true;
        }
        if (lyContainerFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so any LiveData they observe follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        lyHeader.setLifecycleOwner(lifecycleOwner);
        lyEmpty.setLifecycleOwner(lifecycleOwner);
        lyStickyCompare.setLifecycleOwner(lifecycleOwner);
        lyContainerFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 header, 1 sticky compare, 2 filter, 3 empty
        // view; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyHeader((com.ixtara.jarirapp.databinding.HeaderListingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyStickyCompare((com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLyContainerFilter((com.ixtara.jarirapp.databinding.FilterLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLyEmpty((com.ixtara.jarirapp.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change, BR._all, counts; any specific property id returns false and
     * sets no bit. Example: with flags at 0x10, an _all change from the header gives 0x10 | 0x1 =
     * 0x11.
     */
    private boolean onChangeLyHeader(com.ixtara.jarirapp.databinding.HeaderListingLayoutBinding LyHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLyStickyCompare(com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding LyStickyCompare, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the header handler, using bit 0x4 for the filter binding.
     */
    private boolean onChangeLyContainerFilter(com.ixtara.jarirapp.databinding.FilterLayoutBinding LyContainerFilter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLyEmpty(com.ixtara.jarirapp.databinding.EmptyViewBinding LyEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in header, empty, sticky compare, filter order,
        // instead of leaving them to their own schedule.
        executeBindingsOn(lyHeader);
        executeBindingsOn(lyEmpty);
        executeBindingsOn(lyStickyCompare);
        executeBindingsOn(lyContainerFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyHeader
        flag 1 (0x2L): lyStickyCompare
        flag 2 (0x4L): lyContainerFilter
        flag 3 (0x8L): lyEmpty
        flag 4 (0x10L): null
    flag mapping end*/
}
