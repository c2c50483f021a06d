/*
 * Resolves the views of the TPS item layout into the parent's fields and sets no values on them.
 * mapBindings fills nine slots: the root CardView is slot 0, and the eight listed ids fill slots 1
 * to 8. A dirty flag, guarded by the instance lock, records whether a rebind is pending and is
 * cleared when executeBindings runs.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class TpsLayoutItemBindingImpl extends TpsLayoutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots. For example, R.id.tvIncludeVat maps to slot 7, which is passed to the
        // parent as tvIncludeVat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tps_selection_layout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tps_title, 3);
        sViewsWithIds.put(R.id.tps_description, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.currency, 6);
        sViewsWithIds.put(R.id.tvIncludeVat, 7);
        sViewsWithIds.put(R.id.selected_image, 8);
    }

    public TpsLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TpsLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, which the parent stores as tpsCard.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.tpsCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock before requesting the rebind.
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
        // Accepts any id and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
