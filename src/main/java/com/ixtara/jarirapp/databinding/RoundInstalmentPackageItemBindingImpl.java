/*
 * Collects the six id-bearing views of its layout, plus the root FrameLayout, and passes them to
 * RoundInstalmentPackageItemBinding. mapBindings fills a seven-slot array using the id-to-slot
 * table built in the static block. The private constructor casts slots 1 to 6 to their widget
 * classes in table order, so the table, the array size and the super call have to change together.
 * After construction the only state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears without writing anything to the views.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

/**
 * This layout has no variables or expressions, so the binding only collects views.
 */
public class RoundInstalmentPackageItemBindingImpl extends RoundInstalmentPackageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.installment_amount gets slot 1 and R.id.lyPrice1 gets slot 6. Slot 0 is kept for
        // the root, so seven slots are needed in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.installment_amount, 1);
        sViewsWithIds.put(R.id.installment_currency, 2);
        sViewsWithIds.put(R.id.installment_date, 3);
        sViewsWithIds.put(R.id.installment_number, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.lyPrice1, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RoundInstalmentPackageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count equals one root slot plus the six ids in sViewsWithIds: 1 + 6 = 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RoundInstalmentPackageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
