/*
 * Connects the instalment package plan layout's title, recycler, buy-now and learn-more views to
 * its abstract parent. It keeps a dirty flag that only records whether a rebind is due. Views are
 * found once through the slot table. executeBindings writes nothing to them and only clears the
 * flag.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class InstalmentPackagePlanLayoutBindingImpl extends InstalmentPackagePlanLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the order listed here. The root LinearLayout takes slot 0, which
        // gives the five slots passed to mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.installment_recycler, 2);
        sViewsWithIds.put(R.id.tvBuyNow, 3);
        sViewsWithIds.put(R.id.tvLearnMore, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public InstalmentPackagePlanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InstalmentPackagePlanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then the views picked by slot. For example, slot 2 is
        // installment_recycler and slot 0 is the root, used as mainLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            );
        // Clears the root's plain tag; setRootTag then records this binding on root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind request happens only after all view fields are assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
        // With no observable fields, every change report returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
