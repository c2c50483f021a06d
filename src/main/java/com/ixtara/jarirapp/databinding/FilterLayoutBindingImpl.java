/*
 * Concrete binding for filter_layout that locates its views once and binds no data. The public
 * constructor has mapBindings walk the inflated tree into a thirteen-slot array, guided by
 * sViewsWithIds. The private constructor then casts each slot to the type its parent parameter
 * declares. From then on the dirty flag is the sole mutable state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it, each inside a
 * block synchronized on this object.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FilterLayoutBindingImpl extends FilterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12 in the order listed, and the CardView root fills slot 0,
        // giving the size of 13 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyFilter, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.tvFilter, 3);
        sViewsWithIds.put(R.id.cardFilterCount, 4);
        sViewsWithIds.put(R.id.tvFilterCount, 5);
        sViewsWithIds.put(R.id.lySort, 6);
        sViewsWithIds.put(R.id.ivSort, 7);
        sViewsWithIds.put(R.id.tvSortTitle, 8);
        sViewsWithIds.put(R.id.tvSort, 9);
        sViewsWithIds.put(R.id.lyListView, 10);
        sViewsWithIds.put(R.id.ivListView, 11);
        sViewsWithIds.put(R.id.tvListView, 12);
    }

    public FilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants its fields in alphabetical order, so the slots appear out of sequence.
        // For example, ivListView is registered as slot 11 and ivSearch as slot 2, so bindings[11]
        // is passed third and bindings[2] fourth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            );
        // The root's tag is cleared and then replaced with this binding through setRootTag.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overrides the all-ones value the field is initialized with, which is set right
            // after super() and therefore before this point in the constructor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run and executeBindings has not yet cleared
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any variable id is reported as set, but nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
