/*
 * Fills the PdpEmkanLayoutBinding fields by running mapBindings over a six-slot array: slot 0 is
 * the root pdpInstallmentMainLayout, and slots 1 to 5 are views found through the id table. With
 * no variables, includes or observed fields, the single dirty bit 0x1 is the only state.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PdpEmkanLayoutBindingImpl extends PdpEmkanLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdp_emkan_main_layout, 1);
        sViewsWithIds.put(R.id.installment_icon, 2);
        sViewsWithIds.put(R.id.tvEmkan, 3);
        sViewsWithIds.put(R.id.btnArrow, 4);
        sViewsWithIds.put(R.id.rvInstallmentTag, 5);
    }

    public PdpEmkanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PdpEmkanLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 0 because nothing is observed; the root is cast from slot 0 into
        // pdpInstallmentMainLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            );
        // Clears the tag mapBindings used to recognise the root.
        this.pdpInstallmentMainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled.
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
            // True from construction until the first executeBindings, since the flags start
            // non-zero.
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
        // No local fields are registered, so every change notification returns false and never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view here is driven by an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
