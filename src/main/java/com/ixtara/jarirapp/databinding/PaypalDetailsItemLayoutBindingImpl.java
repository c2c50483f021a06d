/*
 * Binds the PayPal details item layout. The constructor collects the layout's three views into an
 * array with mapBindings, hands them to the base class, then marks everything dirty and schedules
 * a rebind. The layout declares no variables and no observable fields, so a rebind only clears the
 * dirty flags and never writes to a view.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class PaypalDetailsItemLayoutBindingImpl extends PaypalDetailsItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.paypal_buy_now_button, 1);
        sViewsWithIds.put(R.id.paypal_buy_now_text, 2);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to the single flag
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PaypalDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaypalDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.paypalDetailsLayoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because requestRebind may later run executeBindings, which clears
        // this same field.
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
