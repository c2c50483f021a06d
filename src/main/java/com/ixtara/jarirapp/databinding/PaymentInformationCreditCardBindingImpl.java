/*
 * Fills the payment_information_credit_card binding from an inflated tree. mapBindings builds a
 * nine-element array: the root FrameLayout goes in slot 0 and the eight ids in sViewsWithIds go in
 * slots 1 to 8. The private constructor casts the slots into the superclass fields and keeps the
 * root privately. One bit in mDirtyFlags, set by invalidateAll and cleared by executeBindings
 * under the binding's lock, tells hasPendingBindings whether a rebind is due.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PaymentInformationCreditCardBindingImpl extends PaymentInformationCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order differs from constructor order. For example, name_on_card is slot 1, yet
        // bindings[1] is the last argument passed up, because nameOnCard is the superclass's last
        // parameter.
        sViewsWithIds.put(R.id.name_on_card, 1);
        sViewsWithIds.put(R.id.card_image, 2);
        sViewsWithIds.put(R.id.credit_card_number, 3);
        sViewsWithIds.put(R.id.expiry_date, 4);
        sViewsWithIds.put(R.id.lyDelete, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.lyMakeDefault, 7);
        sViewsWithIds.put(R.id.makeDefault, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PaymentInformationCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root slot plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentInformationCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            );
        // The root FrameLayout has no superclass field, so it is cast from slot 0 and held here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 overwrites the initial all-ones value; only this bit is ever
                // checked.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock; the base class then schedules the pass that calls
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
        // No local fields were registered, since the count passed up is 0, so field changes never
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
