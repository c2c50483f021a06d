/*
 * Turns an inflated activity_cms tree into a binding. mapBindings fills five slots with the root
 * FrameLayout, the compare_sticky_layout include, the RecyclerView, the header view and the
 * progress bar, and the constructor passes them up. The include is tied to this binding, so
 * invalidation, the lifecycle owner, pending checks and execution are all forwarded to it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixtara.jarirapp.R;

/**
 * This layout has no variables or expressions, so the binding only collects views and keeps its included layouts rebound with it.
 */
public class ActivityCmsBindingImpl extends ActivityCmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots in all: the view in slot 0 holds compare_sticky_layout, and the
        // binding of that include goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"compare_sticky_layout"},
                new int[]{1},
                new int[]{R.layout.compare_sticky_layout});
        // This map gives mapBindings the slot for each id, and those slots must match the
        // bindings[] casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cms_recycler, 2);
        sViewsWithIds.put(R.id.ly_header, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 0x2, and bit 0x1
     * marks a change in local field 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityCmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for onFieldChange, and the ly_header view is wrapped with
        // ToolbarGlobalBinding.bind, or passed as null if mapping did not find it.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (bindings[3] != null) ? ToolbarGlobalBinding.bind((View) bindings[3]) : null
            , (com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        // This binding becomes the container of the include, and executeBindings then runs the
        // include through executeBindingsOn.
        setContainedBinding(this.lyStickyCompare);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        lyStickyCompare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyStickyCompare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyStickyCompare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        // For example, after invalidateAll has set 0x2, a change here gives 0x3,
                        // and returning true lets the library schedule a rebind.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyStickyCompare);
    }
}
