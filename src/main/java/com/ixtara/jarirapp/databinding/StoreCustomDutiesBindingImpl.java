/*
 * Concrete binding for the store_custom_duties layout. mapBindings fills a seven-slot array with
 * the root CardView at slot 0 and six id-registered views at slots 1 to 6, and the private
 * constructor passes them to the parent in its parameter order. The layout has no variables or
 * observed fields, so invalidateAll only marks one dirty bit and requests a rebind, and
 * executeBindings just clears the flags.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class StoreCustomDutiesBindingImpl extends StoreCustomDutiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes read in the constructor; for example, tvSold at
        // 3 becomes the parent's tvSold and tvStore at 4 becomes tvStore. The array length 7 is
        // the six ids plus the root.
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.lyStore, 2);
        sViewsWithIds.put(R.id.tvSold, 3);
        sViewsWithIds.put(R.id.tvStore, 4);
        sViewsWithIds.put(R.id.tvCustomDuty, 5);
        sViewsWithIds.put(R.id.ivTag, 6);
    }

    public StoreCustomDutiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreCustomDutiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            );
        // The root is the card itself (slot 0), so its tag is cleared, then setRootTag stores this
        // binding on the root view.
        this.cardStore.setTag(null);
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
        // The flags are read under the same lock that invalidateAll and executeBindings use. The
        // result is true from construction until the first executeBindings pass clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
