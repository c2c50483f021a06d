/*
 * Connects the fragment_search_tab view tree to the typed fields of FragmentSearchTabBinding and
 * keeps its four included layouts in step with it. A static table lists the layouts included in
 * the containers at slots 0-2 and maps six view ids to slots 7-12. mapBindings fills a 13-slot
 * array from the tree, and the private constructor casts each slot into a superclass field. Dirty
 * flags record which include changed. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also forward to the four nested bindings, while setVariable stores nothing.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FragmentSearchTabBindingImpl extends FragmentSearchTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count: root and two containers (0-2), four included bindings (3-6)
        // and six views with ids (7-12).
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"search_view"},
            new int[] {3},
            new int[] {R.layout.search_view});
        sIncludes.setIncludes(1, 
            new String[] {"empty_view"},
            new int[] {4},
            new int[] {R.layout.empty_view});
        // The container at slot 2 holds two includes, so slot 5 becomes the compare sticky binding
        // and slot 6 the filter binding; the constructor casts must follow this.
        sIncludes.setIncludes(2, 
            new String[] {"compare_sticky_layout", "filter_layout"},
            new int[] {5, 6},
            new int[] {R.layout.compare_sticky_layout,
                R.layout.filter_layout});
        // Each number is the view's slot in the mapBindings array; for example rvProducts lands at
        // 11 and the constructor casts bindings[11] into the rvProducts field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_quick_filters, 7);
        sViewsWithIds.put(R.id.rlSearch, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.rvProducts, 11);
        sViewsWithIds.put(R.id.pgLoadMore, 12);
    }
    /**
     * The container at slot 1, which holds the empty_view include, has no public field; it is kept
     * here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSearchTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 13-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observed fields, matching localFieldId cases 0-3 in
        // onFieldChange. Arguments follow the superclass parameter order, not slot order; for
        // example slot 2 is lyProducts, the container of the sticky-compare and filter includes.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.databinding.SearchViewBinding) bindings[3]
            , (com.ixtara.jarirapp.databinding.EmptyViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.databinding.FilterLayoutBinding) bindings[6]
            , (com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The tag is cleared once mapBindings has found the view, so the tag is free for other use
        // afterwards.
        this.lyContainer.setTag(null);
        // Registers each include as a child, so its pending bindings run as part of this binding's
        // pass.
        setContainedBinding(this.lyHeader);
        setContainedBinding(this.lyNoSearch);
        this.lyProducts.setTag(null);
        setContainedBinding(this.lySetting);
        setContainedBinding(this.lyStickyCompare);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Marks everything dirty so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the general bit that belongs to no include; the includes are
                // invalidated directly below instead.
                mDirtyFlags = 0x10L;
        }
        lyHeader.invalidateAll();
        lyNoSearch.invalidateAll();
        lyStickyCompare.invalidateAll();
        lySetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyHeader.hasPendingBindings()) {
            return true;
        }
        if (lyNoSearch.hasPendingBindings()) {
            return true;
        }
        if (lyStickyCompare.hasPendingBindings()) {
            return true;
        }
        if (lySetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, so setVariable has no effect on this
        // binding.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that each include observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        lyHeader.setLifecycleOwner(lifecycleOwner);
        lyNoSearch.setLifecycleOwner(lifecycleOwner);
        lyStickyCompare.setLifecycleOwner(lifecycleOwner);
        lySetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId order (header 0, sticky 1, no-search 2, setting 3) differs from the
        // constructor order and must match the flag mapping below; for example case 1 sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeLyHeader((com.ixtara.jarirapp.databinding.SearchViewBinding) object, fieldId);
            case 1 :
                return onChangeLyStickyCompare((com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLyNoSearch((com.ixtara.jarirapp.databinding.EmptyViewBinding) object, fieldId);
            case 3 :
                return onChangeLySetting((com.ixtara.jarirapp.databinding.FilterLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all fields changed"
    private boolean onChangeLyHeader(com.ixtara.jarirapp.databinding.SearchViewBinding LyHeader, int fieldId) {
        // Only fieldId 0, meaning all fields changed, marks the include dirty; a change to any
        // single field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyStickyCompare(com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding LyStickyCompare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyNoSearch(com.ixtara.jarirapp.databinding.EmptyViewBinding LyNoSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLySetting(com.ixtara.jarirapp.databinding.FilterLayoutBinding LySetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised during this pass sets
            // a flag again and leaves the binding pending.
            mDirtyFlags = 0;
        }
        // This layout binds no values of its own; the pass only runs the pending bindings of the
        // includes.
        executeBindingsOn(lyHeader);
        executeBindingsOn(lyNoSearch);
        executeBindingsOn(lyStickyCompare);
        executeBindingsOn(lySetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyHeader
        flag 1 (0x2L): lyStickyCompare
        flag 2 (0x4L): lyNoSearch
        flag 3 (0x8L): lySetting
        flag 4 (0x10L): null
    flag mapping end*/
}
