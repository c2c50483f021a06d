/*
 * Concrete binding for afs_description_item. mapBindings collects three slots: slot 0 is the root
 * LinearLayout, and slots 1 and 2 are the title and content views. The constructor casts them into
 * the parent's fields, and the root becomes lyContainer rather than a private field. No variables
 * or observables are bound, so a rebind pass only clears one flag bit.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class AfsDescriptionItemBindingImpl extends AfsDescriptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices must match the constructor's reads. title is slot 1, read as TajwalBold; content
        // is slot 2, read as TajwalRegular.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    public AfsDescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AfsDescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view passed into mapBindings, so lyContainer and root refer to
        // the same LinearLayout.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            );
        // lyContainer is assigned by the super call above, so it can only be used after that call.
        // Its tag is cleared so that setRootTag can record this binding on it.
        this.lyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit and requests a rebind pass.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
