/*
 * Concrete binding for app_bar_login. mapBindings fills three slots: the root Toolbar in slot 0,
 * toolbar_title in slot 1 and imageBack in slot 2. The constructor casts each slot into the
 * parent's fields, so the root becomes toolbar1. No variables are bound, and the dirty-flag cycle
 * only sets and clears a single bit.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class AppBarLoginBindingImpl extends AppBarLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices must match the constructor's casts. imageBack maps to 2 and is read from
        // bindings[2] as ImageView.
        sViewsWithIds.put(R.id.toolbar_title, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
    }

    public AppBarLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root Toolbar, which becomes the toolbar1 field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            );
        // toolbar1 is only assigned once super returns. Its tag is cleared so that setRootTag can
        // store this binding on it.
        this.toolbar1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit marks the binding dirty. requestRebind then schedules
                // executeBindings.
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
        // Accepts any id, stores nothing, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no observable change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
