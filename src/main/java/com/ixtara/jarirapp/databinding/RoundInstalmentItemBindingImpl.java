/*
 * Concrete binding for the round_instalment_item layout, rooted in a LinearLayout. The public
 * constructor lets mapBindings collect the seven id-tagged views plus the root into an eight-slot
 * array. The private constructor passes them to RoundInstalmentItemBinding in that class's
 * parameter order. With no variables or observed fields, the binding cycle tracks one dirty bit,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class RoundInstalmentItemBindingImpl extends RoundInstalmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings array. Slot 0 is kept for the root, so the seven ids
        // take slots 1 to 7 and the array needs 8 entries.
        sViewsWithIds.put(R.id.circle_progress, 1);
        sViewsWithIds.put(R.id.installment_number, 2);
        sViewsWithIds.put(R.id.installment_date, 3);
        sViewsWithIds.put(R.id.lyPrice1, 4);
        sViewsWithIds.put(R.id.installment_amount, 5);
        sViewsWithIds.put(R.id.installment_currency, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoundInstalmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RoundInstalmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. installment_amount sits
        // in slot 5 but is the second view argument, after circle_progress from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root from slot 0 has its tag cleared, and setRootTag then ties root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit; this call narrows them to bit 0, the only one
        // used, and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock, like every other access to the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
