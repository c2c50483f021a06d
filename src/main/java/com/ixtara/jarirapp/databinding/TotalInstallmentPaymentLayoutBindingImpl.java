/*
 * Binds the installment total layout without setting any values on its views. The constructor maps
 * the view tree into six slots, passes slots 1 to 5 to the parent's view fields and keeps slot 0,
 * the root RelativeLayout, for itself. A single dirty flag records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class TotalInstallmentPaymentLayoutBindingImpl extends TotalInstallmentPaymentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 reserved
        // for the root. For example, R.id.price goes to slot 5 and reaches the parent as the price
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_text, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.price_layout, 3);
        sViewsWithIds.put(R.id.special_currency_text, 4);
        sViewsWithIds.put(R.id.price, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TotalInstallmentPaymentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TotalInstallmentPaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root so it can be
        // found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1 under the lock so that hasPendingBindings sees the change before the
                // rebind is requested.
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
        // Stores nothing and reports true for any variable id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
