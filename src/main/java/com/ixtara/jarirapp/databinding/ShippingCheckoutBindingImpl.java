/*
 * Implements the binding for the shipping_checkout layout: it finds the layout's sixteen views in
 * one pass, hands them to ShippingCheckoutBinding, and links the included shipping notes binding
 * as a child. Rebinding is tracked in mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also act on the child, so it is invalidated, checked and
 * rebound along with this binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class ShippingCheckoutBindingImpl extends ShippingCheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 16 is the size of the bindings array. Slot 1, the availableAddress container, holds the
        // include of shipping_notes_layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
                new String[]{"shipping_notes_layout"},
                new int[]{2},
                new int[]{R.layout.shipping_notes_layout});
        // Maps view IDs to slots 3 to 15 of the bindings array. Slots 0 to 2 are filled otherwise:
        // the root, the include container and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_image_shipping, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
        sViewsWithIds.put(R.id.choose_button, 5);
        sViewsWithIds.put(R.id.delivery_image, 6);
        sViewsWithIds.put(R.id.delivery_text, 7);
        sViewsWithIds.put(R.id.address_text, 8);
        sViewsWithIds.put(R.id.estimated_layout, 9);
        sViewsWithIds.put(R.id.estimated_delivery_text, 10);
        sViewsWithIds.put(R.id.estimated_progress, 11);
        sViewsWithIds.put(R.id.lyFreeShipping, 12);
        sViewsWithIds.put(R.id.shipping_fee_text, 13);
        sViewsWithIds.put(R.id.pickup_layout, 14);
        sViewsWithIds.put(R.id.pickup_location_text, 15);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ShippingCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ShippingCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only lyShippingNotes, as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[15]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
                );
        // Only the views found without an ID, in slots 1 and 0, have their tags cleared; the views
        // listed in sViewsWithIds keep theirs.
        this.availableAddress.setTag(null);
        // Registering the included binding as contained lets its changes reach this binding.
        setContainedBinding(this.lyShippingNotes);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag the mapping below lists as null, meaning everything. The child
                // is invalidated separately because its flags live in its own binding.
                mDirtyFlags = 0x2L;
        }
        lyShippingNotes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyShippingNotes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyShippingNotes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyShippingNotes((com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyShippingNotes(com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding LyShippingNotes, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the child's bindings, so a change that arrives
            // during that pass sets the flags again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyShippingNotes);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyShippingNotes
        flag 1 (0x2L): null
    flag mapping end*/
}
