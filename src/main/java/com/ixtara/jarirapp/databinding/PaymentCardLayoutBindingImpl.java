/*
 * Fills the payment_card_layout binding from an inflated tree and tracks whether a rebind is
 * pending. sViewsWithIds gives each of ten view ids a slot from 1 to 10. mapBindings fills an
 * array by those slots, with the root CardView in slot 0, and the private constructor casts each
 * slot to its field. One bit in mDirtyFlags marks pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's own lock.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PaymentCardLayoutBindingImpl extends PaymentCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices read in the private constructor. For example,
        // card_no is put at 8, and bindings[8] becomes the cardNo field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_checked, 1);
        sViewsWithIds.put(R.id.edit_button, 2);
        sViewsWithIds.put(R.id.choose_button, 3);
        sViewsWithIds.put(R.id.availableCard, 4);
        sViewsWithIds.put(R.id.card_image, 5);
        sViewsWithIds.put(R.id.delivery_text, 6);
        sViewsWithIds.put(R.id.type_image, 7);
        sViewsWithIds.put(R.id.card_no, 8);
        sViewsWithIds.put(R.id.card_date, 9);
        sViewsWithIds.put(R.id.card_name_text, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PaymentCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slot 0 for the root plus ten id slots, the highest being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PaymentCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // The root container has no superclass field, so it is kept here privately after being
        // cast from slot 0.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, so a new binding already reads as pending.
                // Assigning 0x1 replaces every bit with the single one this class uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class schedules the pass that ends in
        // executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the flag is the whole rebind. hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
