/*
 * Implements the payment layout binding by mapping its inflated views into a 19-slot array and
 * handing them to the superclass constructor. The root LinearLayout has no field in the
 * superclass, so it is kept separately in mboundView0. No variables or observables are bound, so
 * rebinding reduces to setting and clearing one dirty flag under the instance lock.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class TamaraProcessPaymentLayoutBindingImpl extends TamaraProcessPaymentLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 18 hold the id views in the order listed. Slot 0 is the root, which gives the 19
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.lyStep1, 2);
        sViewsWithIds.put(R.id.tvDate1, 3);
        sViewsWithIds.put(R.id.lyPrice1, 4);
        sViewsWithIds.put(R.id.tvPrice1, 5);
        sViewsWithIds.put(R.id.tvCurrencyPrice1, 6);
        sViewsWithIds.put(R.id.lyStep2, 7);
        sViewsWithIds.put(R.id.tvDate2, 8);
        sViewsWithIds.put(R.id.lyPrice2, 9);
        sViewsWithIds.put(R.id.tvPrice2, 10);
        sViewsWithIds.put(R.id.tvCurrencyPrice2, 11);
        sViewsWithIds.put(R.id.lyStep3, 12);
        sViewsWithIds.put(R.id.tvDate3, 13);
        sViewsWithIds.put(R.id.lyPrice3, 14);
        sViewsWithIds.put(R.id.tvPrice3, 15);
        sViewsWithIds.put(R.id.tvCurrencyPrice3, 16);
        sViewsWithIds.put(R.id.tvBuyNow, 17);
        sViewsWithIds.put(R.id.tvLearnMore, 18);
    }
    // root view of the layout
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings runs first because the superclass constructor takes the views as arguments.
     */
    public TamaraProcessPaymentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TamaraProcessPaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, lyPrice1 comes
        // first but is slot 4, and tvTitle comes last but is slot 1. The 0 is the observed field
        // count.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[17]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first rebind.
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
            // Nonzero flags, including the starting all-ones, count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, executing bindings only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
