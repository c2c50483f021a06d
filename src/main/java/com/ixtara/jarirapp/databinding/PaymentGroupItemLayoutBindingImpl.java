/*
 * Builds the payment_group_item_layout binding from an inflated tree. mapBindings fills a
 * five-element array: the root CardView goes in slot 0 and the four ids listed in sViewsWithIds go
 * in slots 1 to 4. The private constructor casts these slots into the superclass fields. Because
 * the root is itself the public cardView field, no separate root field is kept. mDirtyFlags holds
 * one pending-rebind bit, which invalidateAll sets and executeBindings clears.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PaymentGroupItemLayoutBindingImpl extends PaymentGroupItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, title is put at 2, and the private constructor passes bindings[2] as the
        // title argument.
        sViewsWithIds.put(R.id.lyContainer, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.description, 4);
    }

    public PaymentGroupItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentGroupItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            );
        // cardView came from slot 0, the root. After its tag is cleared, setRootTag records this
        // binding and invalidateAll queues the first rebind.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones value down to the single bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers hold, so a concurrent clear or set
            // is never seen half-done.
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
        // No observable was registered, since 0 local fields were passed up, so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are written; resetting the flag is the only work of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
