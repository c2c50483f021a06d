/*
 * Concrete binding for the wishlist title layout. mapBindings fills three slots with the root
 * LinearLayout at 0, the availability text at 1 and the notify text at 2, and the constructor
 * passes them to the base in its parameter order. It has no variables or observable fields, so it
 * does no view updates and executeBindings only resets the dirty flags.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class PdpAddToWishlistTitleLayoutBindingImpl extends PdpAddToWishlistTitleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pdp_product_availability_text, 1);
        sViewsWithIds.put(R.id.pdp_notify_text, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PdpAddToWishlistTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PdpAddToWishlistTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The notify text (slot 2) is passed before the availability text (slot 1) to match the
        // base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            );
        // The root is also the exposed lyWishList field, so its binding tag is cleared through
        // that field before setRootTag.
        this.lyWishList.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
