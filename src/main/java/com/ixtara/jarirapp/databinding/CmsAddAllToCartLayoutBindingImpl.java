/*
 * Fills the add-all-to-cart binding from an inflated view whose LinearLayout root is kept
 * privately as mboundView0 and is not exposed. mapBindings builds a four-slot array: slot 0 is the
 * root, and slots 1 to 3 come from sViewsWithIds for the button, progress bar and text. No
 * variables or fields are observed, so the synchronized mDirtyFlags is the only state.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CmsAddAllToCartLayoutBindingImpl extends CmsAddAllToCartLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addAllToCartButton, 1);
        sViewsWithIds.put(R.id.progressAddCart, 2);
        // mText is slot 3 and progressAddCart slot 2, so the constructor reads the text from
        // bindings[3] and the progress bar from bindings[2].
        sViewsWithIds.put(R.id.mText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CmsAddAllToCartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CmsAddAllToCartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Slot 0 is the root; keeping it lets its tag be cleared before setRootTag stores this
        // binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables; nonzero means pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There are no cases, so true is returned for any id and the value is not kept.
        switch(variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
