/*
 * Concrete binding for the sticky add-to-cart layout. mapBindings walks the view tree into a
 * twelve-slot array. Slot 0 is the root LinearLayout, kept privately as mboundView0, and slots 1
 * to 11 are the IDs registered below. The constructor casts each slot to its field type and hands
 * them to the base in the base's own order. There are no variables or observable fields, so
 * executeBindings only clears the dirty flags set by invalidateAll.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class PdpAddToCartStickyLayoutBindingImpl extends PdpAddToCartStickyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here decide which bindings index the constructor casts. For example,
        // btnNotifyMe is put at 11, so it is read from bindings[11].
        sViewsWithIds.put(R.id.pdp_add_to_cart_sticky_layout, 1);
        sViewsWithIds.put(R.id.pdp_sticky_availability_details_layout, 2);
        sViewsWithIds.put(R.id.pdp_delivery_date_title, 3);
        sViewsWithIds.put(R.id.pdp_cart_sticky_date_text, 4);
        sViewsWithIds.put(R.id.pdp_add_to_cart_layout, 5);
        sViewsWithIds.put(R.id.cardQauntity, 6);
        sViewsWithIds.put(R.id.spQuantitySticky, 7);
        sViewsWithIds.put(R.id.ivDownArrow, 8);
        sViewsWithIds.put(R.id.pdp_sticky_quantity_selected_value, 9);
        sViewsWithIds.put(R.id.pdp_sticky_add_to_cart_action, 10);
        sViewsWithIds.put(R.id.btnNotifyMe, 11);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PdpAddToCartStickyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PdpAddToCartStickyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.PDPAddToCartButton) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (android.widget.Spinner) bindings[7]
            );
        // The root is not among the mapped IDs, so it is taken from slot 0 and its binding tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears them all at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId.
     */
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
