/*
 * Concrete data binding for add_or_remove_cart_button, built around an already inflated root view.
 * A static table gives each view that has an id a slot index, and mapBindings walks the view tree
 * into a 6-slot array in which slot 0 is the root. The private constructor casts each slot to the
 * matching typed field of the superclass. The layout has no variables or expressions, so the
 * dirty-flag cycle only records whether a rebind is pending: invalidateAll sets a flag and
 * schedules executeBindings, which clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class AddOrRemoveCartButtonBindingImpl extends AddOrRemoveCartButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices read back in the private constructor; 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.lyContainer, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.lyView, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvAddTitle, 5);
    }

    public AddOrRemoveCartButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 6: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddOrRemoveCartButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.addRemoveCartButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, since no variable exists that could be dirty on its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; a long is not read atomically in Java without
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the super call passes 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
