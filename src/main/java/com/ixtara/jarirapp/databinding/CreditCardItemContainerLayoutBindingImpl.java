/*
 * Implements the container binding. The layout has no variables, only two included layouts whose
 * bindings it owns as children. Dirty state is kept in mDirtyFlags, and every read or write of it
 * is synchronized on this. invalidateAll sets the catch-all bit and invalidates both children,
 * onFieldChange sets one bit per child, and executeBindings clears the flags and then runs each
 * child's pending bindings. hasPendingBindings is true while this binding or either child has
 * work.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CreditCardItemContainerLayoutBindingImpl extends CreditCardItemContainerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 3 mapped views. At index 0, the root, the two includes are named by tag,
        // given binding slots 1 and 2 and matched to their layouts, so the three arrays must stay
        // in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"credit_card_details_item_layout", "payment_saved_cards_layout"},
            new int[] {1, 2},
            new int[] {R.layout.credit_card_details_item_layout,
                R.layout.payment_saved_cards_layout});
        sViewsWithIds = null;
    }

    public CreditCardItemContainerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 3 slots: 0 is the root LinearLayout, and 1 and
        // 2 are the included bindings, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreditCardItemContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.databinding.CreditCardDetailsItemLayoutBinding) bindings[1]
            , (com.ixtara.jarirapp.databinding.PaymentSavedCardsLayoutBinding) bindings[2]
            );
        this.creditCardContainerLayout.setTag(null);
        // Registering each child makes it treat this binding as its container.
        setContainedBinding(this.creditCardDetailsItemLayout);
        setContainedBinding(this.paymentSavedCardsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones start value, leaving only the
                // 0x4 catch-all bit.
                mDirtyFlags = 0x4L;
        }
        creditCardDetailsItemLayout.invalidateAll();
        paymentSavedCardsLayout.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (creditCardDetailsItemLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentSavedCardsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        creditCardDetailsItemLayout.setLifecycleOwner(lifecycleOwner);
        paymentSavedCardsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and true is returned without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreditCardDetailsItemLayout((com.ixtara.jarirapp.databinding.CreditCardDetailsItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangePaymentSavedCardsLayout((com.ixtara.jarirapp.databinding.PaymentSavedCardsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditCardDetailsItemLayout(com.ixtara.jarirapp.databinding.CreditCardDetailsItemLayoutBinding CreditCardDetailsItemLayout, int fieldId) {
        // fieldId 0 is the whole-child change. It sets bit 0x1, and returning true tells the base
        // class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSavedCardsLayout(com.ixtara.jarirapp.databinding.PaymentSavedCardsLayoutBinding PaymentSavedCardsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they run sets a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(creditCardDetailsItemLayout);
        executeBindingsOn(paymentSavedCardsLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCardDetailsItemLayout
        flag 1 (0x2L): paymentSavedCardsLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
