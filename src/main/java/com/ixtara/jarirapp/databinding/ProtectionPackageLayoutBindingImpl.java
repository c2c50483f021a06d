/*
 * Binds the protection_package_layout views to ProtectionPackageLayoutBinding. The root
 * RelativeLayout is kept in a private field, and the two text views fill the inherited fields. The
 * layout has no includes, variables or observed fields, so a single dirty bit only records that
 * the first bind is pending. executeBindings clears that bit.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtara.jarirapp.R;

public class ProtectionPackageLayoutBindingImpl extends ProtectionPackageLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root is held here because the parent binding type has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the two text views take slots 1 and 2 by ID.
        sViewsWithIds.put(R.id.protection_text, 1);
        sViewsWithIds.put(R.id.read_more_text, 2);
    }

    /**
     * Starting at -1 reports pending bindings until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public ProtectionPackageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProtectionPackageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing observable is tracked.
        super(bindingComponent, root, 0
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole bind, because no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
