/*
 * Binds the views of the Mokafa details item layout to the fields of its abstract binding by slot
 * number, and tracks a pending rebind in one dirty flag. mapBindings fills an array using the
 * static ID-to-slot table, and the private constructor passes each slot to the matching field. The
 * root view itself becomes the public container layout field. invalidateAll sets the flag,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class MokafaDetailsItemLayoutBindingImpl extends MokafaDetailsItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight IDs take slots 1 to 8, and slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mokafa_phone_field, 1);
        sViewsWithIds.put(R.id.mokafa_otp_field, 2);
        sViewsWithIds.put(R.id.mokafa_amount_field, 3);
        sViewsWithIds.put(R.id.otp_mokafa_timer_layout, 4);
        sViewsWithIds.put(R.id.otp_mokafa_timer_label, 5);
        sViewsWithIds.put(R.id.send_mokafa_again_label, 6);
        sViewsWithIds.put(R.id.mokafa_buy_now_button, 7);
        sViewsWithIds.put(R.id.mokafa_buy_now_text, 8);
    }

    public MokafaDetailsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the eight mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MokafaDetailsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 0, the root, is passed as mokafaDetailsContainerLayout, so that field and
        // getRoot refer to the same view. The other slots are passed in parameter order: for
        // example, mokafa_amount_field maps to 3, so bindings[3] becomes mokafaAmountField.
        super(bindingComponent, root, 0
            , (CheckoutInputField) bindings[3]
            , (CardView) bindings[7]
            , (TajwalBold) bindings[8]
            , (LinearLayout) bindings[0]
            , (CheckoutInputField) bindings[2]
            , (CheckoutInputField) bindings[1]
            , (TajwalRegular) bindings[5]
            , (LinearLayout) bindings[4]
            , (TajwalBold) bindings[6]
            );
        // The field set by the super constructor is the root, so this clears the root's tag before
        // setRootTag stores this binding on it.
        this.mokafaDetailsContainerLayout.setTag(null);
        setRootTag(root);
        // A rebind is pending from the start, until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the clear in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view property is set; clearing the flag is the whole effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
