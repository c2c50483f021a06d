/*
 * Wires the shopping-preference card layout to its typed fields; it has no variables, includes or
 * observed fields. The static block assigns three view ids to slots 1 to 3. mapBindings fills a
 * four-slot array, and the private constructor casts those slots into the parent's fields, with
 * the root card in slot 0. mDirtyFlags only records that a bind pass is outstanding, and
 * executeBindings just clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShoppingPreferenceLayoutBindingImpl extends ShoppingPreferenceLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        // No include exists here, so mapBindings gets null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.shopping_preference_title, 1);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.shopping_preference_text, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.shopping_preference_arrow, 3);
    }

    public ShoppingPreferenceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShoppingPreferenceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which handles none. The slot order differs
        // from the parameter order: the text view comes from slot 2 and the title from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1]
            );
        this.cardChoosePreference.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Any variable id returns true with nothing stored.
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
            // There are no expressions to evaluate, so clearing the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
