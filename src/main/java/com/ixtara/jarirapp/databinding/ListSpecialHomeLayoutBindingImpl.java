/*
 * Supplies the concrete binding for list_special_home_layout. It collects the inflated views into
 * an array by slot, hands them to the parent constructor and tracks a single dirty flag. The
 * layout declares no variables or expressions, so a rebind does nothing except clear that flag.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class ListSpecialHomeLayoutBindingImpl extends ListSpecialHomeLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each id to an array slot: shimmerContainer goes to 1 and rvSpecialHome to 2. Slot 0
        // is the root, which is found through its layout tag, and there are no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerContainer, 1);
        sViewsWithIds.put(R.id.rvSpecialHome, 2);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ListSpecialHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent sourceComponent, @NonNull View root) {
        this(sourceComponent, root, mapBindings(sourceComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListSpecialHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mikelau.views.shimmer.ShimmerRecyclerViewX) bindings[1]
            );
        // The root's layout tag is cleared once mapBindings has used it, and the root is then
        // tagged with this binding so DataBindingUtil.getBinding can find it.
        this.lyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables there is nothing to store, so every id is accepted and reported
        // as set while the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
