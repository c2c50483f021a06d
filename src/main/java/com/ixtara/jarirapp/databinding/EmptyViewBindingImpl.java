/*
 * Concrete binding for empty_view that finds its views once and then does no data work. The public
 * constructor asks mapBindings to walk the view tree into a three-slot array, using sViewsWithIds
 * to place the two text views. The private constructor hands those slots to the parent
 * constructor. The dirty flag, guarded by this object's monitor, is the only mutable state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class EmptyViewBindingImpl extends EmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so the id-bearing views are numbered from 1 and the array size
        // passed to mapBindings is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoSearchTitle, 1);
        sViewsWithIds.put(R.id.tvNoSearchDesc, 2);
    }

    public EmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The title sits in slot 1,
        // but the parent expects the description first, so bindings[2] becomes tvNoSearchDesc and
        // bindings[1] becomes tvNoSearchTitle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.noSearchResultFoundContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the all-ones starting value the field declares below; that initializer
            // runs right after super(), so the flag is 1 once construction ends.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind: no view is written, so the texts keep whatever
        // the layout or callers set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
