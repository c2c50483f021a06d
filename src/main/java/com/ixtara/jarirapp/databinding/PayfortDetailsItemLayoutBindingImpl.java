/*
 * Creates the card details binding from an inflated view. mapBindings fills a 12-slot array guided
 * by the id table. Unlike the dialog bindings, slot 0, the root LinearLayout, is also a public
 * superclass field, so no separate root field is kept and the root tag is cleared through
 * payfortDetailsLayoutContainer. There are no variables or observed fields, so the dirty flag only
 * records whether a requested rebind is still pending.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class PayfortDetailsItemLayoutBindingImpl extends PayfortDetailsItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers slots 1 to 11; the root takes slot 0 without an entry, which gives the
        // array size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payfort_card_number, 1);
        sViewsWithIds.put(R.id.payfort_type_image, 2);
        sViewsWithIds.put(R.id.payfort_exp_date, 3);
        sViewsWithIds.put(R.id.payfort_holder_name, 4);
        sViewsWithIds.put(R.id.payfort_cvv, 5);
        sViewsWithIds.put(R.id.save_payfort_layout, 6);
        sViewsWithIds.put(R.id.rvPayfortInstallment, 7);
        sViewsWithIds.put(R.id.tv_payfort_msg, 8);
        sViewsWithIds.put(R.id.tv_payfort_terms, 9);
        sViewsWithIds.put(R.id.payfort_buy_now_button, 10);
        sViewsWithIds.put(R.id.payfort_buy_now_text, 11);
    }

    public PayfortDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 must stay one more than the largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PayfortDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, so slot 0, the root, is the fifth argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[1]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            );
        // This works because the container is the root, which mapBindings put in slot 0; the tag
        // is cleared before setRootTag stores this binding on the root.
        this.payfortDetailsLayoutContainer.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only flag this binding uses.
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
        // Accepts any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the flag, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
