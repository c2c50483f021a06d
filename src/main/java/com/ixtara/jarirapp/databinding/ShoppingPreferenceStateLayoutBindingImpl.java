/*
 * Wires the state-selection layout's views to typed fields, without variables, includes or
 * observed fields. The static block assigns eight view ids to slots 1 to 8, and mapBindings fills
 * a nine-slot array with the root container in slot 0. The private constructor casts those slots
 * into the parent's fields. A single dirty bit records that a bind pass is still pending, and
 * executeBindings only clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShoppingPreferenceStateLayoutBindingImpl extends ShoppingPreferenceStateLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        // No include exists, so null is passed for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.back_arrow, 1);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.change_state_txt, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.done_button, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lySearch, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.search_view, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.progressBar, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rvState, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.no_data, 8);
    }

    public ShoppingPreferenceStateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShoppingPreferenceStateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false. The casts read slots
        // out of order; for example, searchView comes from slot 5 and rvState from slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            );
        this.lyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 keeps hasPendingBindings true until executeBindings runs.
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
        // Every id yields true and nothing is stored.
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
            // There are no expressions to evaluate, so resetting the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
