/*
 * Creates the installment item binding from an inflated view. mapBindings fills a 10-slot array
 * from the id table, and the root CardView in slot 0 goes straight to the superclass card field,
 * so no separate root field is kept. There are no variables or observed fields, so invalidateAll
 * and executeBindings only set and clear the flag that hasPendingBindings reads.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class PayfortInstallmentItemBindingImpl extends PayfortInstallmentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers slots 1 to 9; with the root in slot 0, this gives the array size of 10
        // that mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyContainer, 1);
        sViewsWithIds.put(R.id.lyMonth, 2);
        sViewsWithIds.put(R.id.month_value, 3);
        sViewsWithIds.put(R.id.month_title, 4);
        sViewsWithIds.put(R.id.lyTotal, 5);
        sViewsWithIds.put(R.id.currency_text, 6);
        sViewsWithIds.put(R.id.total_text, 7);
        sViewsWithIds.put(R.id.per_month_text, 8);
        sViewsWithIds.put(R.id.installment_percent_text, 9);
    }

    public PayfortInstallmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must stay one more than the largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PayfortInstallmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: for example, slot 6, the currency text, is
        // second, while slot 3, the month value, is eighth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            );
        // The card is the root, so clearing its layout tag comes before setRootTag stores this
        // binding on it.
        this.card.setTag(null);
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
