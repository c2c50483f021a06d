/*
 * Exposes the five TajwalBold text views of a charge-table row through the ChargeTableItemBinding
 * fields. The constructor walks the view tree once with mapBindings into a six-slot array and
 * hands the slots to the superclass. It then tags the root with this binding. No expressions are
 * bound, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test one bit
 * in mDirtyFlags, each under the object's lock.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public class ChargeTableItemBindingImpl extends ChargeTableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array. Slot 0 is kept for the root, so
        // ids start at 1, and the array size passed to mapBindings is one more than the highest
        // slot: 5 + 1 = 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_text, 1);
        sViewsWithIds.put(R.id.unit_price_text, 2);
        sViewsWithIds.put(R.id.quantity_text, 3);
        sViewsWithIds.put(R.id.price_text, 4);
        sViewsWithIds.put(R.id.vat_text, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ChargeTableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChargeTableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them, not in index order.
        // For example, price_text sits in slot 4 but is the second argument. Since all five are
        // TajwalBold, a wrong index still compiles and silently swaps two text views.
        super(bindingComponent, root, 0
            , (TajwalBold) bindings[1]
            , (TajwalBold) bindings[4]
            , (TajwalBold) bindings[3]
            , (TajwalBold) bindings[2]
            , (TajwalBold) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
