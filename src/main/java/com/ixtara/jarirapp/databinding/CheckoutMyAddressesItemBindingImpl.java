/*
 * Concrete binding for the checkout_my_addresses_item layout. In a single mapBindings pass it
 * finds six views by ID and the CardView root through its tag. With no variables, includes or
 * observed fields, its one dirty bit is set by invalidateAll and cleared by executeBindings, and
 * binding does nothing else.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckoutMyAddressesItemBindingImpl extends CheckoutMyAddressesItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so no included layouts are described.
        sIncludes = null;
        // IDs fill slots 1 to 6, and slot 0 is the root found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.container, 1);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.saved_address_container, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.address_title_text, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.address_name_text, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.address_phone_text, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.new_address_container, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CheckoutMyAddressesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six ID slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckoutMyAddressesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The views follow the superclass's alphabetical parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root CardView has no ID entry, so it is reachable only through slot 0.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the single flag replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
