/*
 * Connects the views of a collection layout to the fields of its binding parent. The static table
 * maps eight view ids to slots in the array that mapBindings fills, and the private constructor
 * casts those slots into the parent's fields. A dirty-flag word drives the rebind cycle:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set. No view property is written during a rebind.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CmsNewCollectionLayoutBindingImpl extends CmsNewCollectionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. The root layout takes slot 0, so the ids
        // use 1 to 8 and the array passed to mapBindings has 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyViewAll, 1);
        sViewsWithIds.put(R.id.ivCollection, 2);
        sViewsWithIds.put(R.id.recently_title, 3);
        sViewsWithIds.put(R.id.lyTitle, 4);
        sViewsWithIds.put(R.id.view_all, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.shimmerContainer, 8);
    }

    public CmsNewCollectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CmsNewCollectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above; for example, slot 2 is ivCollection and
        // goes in as the ImageView argument. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.mikelau.views.shimmer.ShimmerRecyclerViewX) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            );
        // Clears the tag the binding framework used to find the root view; setRootTag then links
        // this binding to the root.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
