/*
 * Locates the collection section's eight views in one pass and hands them to the parent fields.
 * With no includes, variables or observed fields, the dirty flags only record whether the first
 * pass is still pending, and executeBindings has nothing to apply beyond clearing them.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapCollectionCheckoutLayoutBindingImpl extends MapCollectionCheckoutLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes, ids map to slots 1 through 7 and the root LinearLayout takes slot 0,
        // giving the 8 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.showroom_title, 1);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.city_title, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cardMapView, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.mapView_title, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.frame, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rvShowRoom, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.btnConfirm, 7);
    }

    public MapCollectionCheckoutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MapCollectionCheckoutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so btnConfirm from slot 7
        // comes first and lyContainer comes from slot 0.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            );
        // Clears the root's plain tag that mapBindings read, and setRootTag then stores this
        // binding on the root.
        this.lyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else here can be dirty.
                mDirtyFlags = 0x1L;
        }
        // When this binding is contained by the checkout dialog binding, requestRebind defers to
        // that container.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change report returns false.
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
