/*
 * Concrete data-binding class for the toast layout: three view IDs map to slots 1 to 3,
 * mapBindings fills a four-slot array with the CardView root at index 0, and the private
 * constructor casts the slots into the container, image and text fields of the parent. The dirty
 * flag only tracks a pending rebind, since executeBindings sets no view values.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class CustomToastLayoutBindingImpl extends CustomToastLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the parent's parameter order: text is slot 2 and image slot 3,
        // so the constructor passes bindings[3] before bindings[2].
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.toast_text, 2);
        sViewsWithIds.put(R.id.toast_image, 3);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomToastLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomToastLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last schedules the first rebind only after all fields are set.
        invalidateAll();
    }

}
