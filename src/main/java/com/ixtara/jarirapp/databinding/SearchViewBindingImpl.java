/*
 * Concrete binding for search_view. It resolves the layout's views, ties in the included
 * shopping_preference_layout binding and tracks when a rebind is needed. mapBindings fills a
 * seven-slot array from two static tables, and the constructor casts each slot into the matching
 * field of SearchViewBinding. mDirtyFlags is guarded by synchronizing on this. It is set by
 * invalidateAll and onChangeShoppingPreferenceView and cleared by executeBindings, which then
 * rebinds the included layout. Changes in the included binding reach this object through
 * onFieldChange with local field 0.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.BR;

public class SearchViewBindingImpl extends SearchViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the include, and 2 to 6 are the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Root slot 0 contains one include, shopping_preference_layout, whose binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"shopping_preference_layout"},
            new int[] {1},
            new int[] {com.ixtara.jarirapp.R.layout.shopping_preference_layout});
        // Maps each view id to its slot. For example, R.id.edSearch goes to slot 4, which the
        // constructor casts to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyContainer, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivBack, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.edSearch, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.qr_icon, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.progress, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set until invalidateAll narrows it to 0x2, so a fresh instance reports pending
     * bindings. Bit 0x1 marks a change in shoppingPreferenceView.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count and matches the single case 0 in onFieldChange. Slot order
        // here must match the indices in sViewsWithIds and sIncludes.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so it no longer holds the layout marker once bound; setRootTag
        // then attaches this binding.
        this.mboundView0.setTag(null);
        // Registers the include as a child so that its changes flow back through onFieldChange.
        setContainedBinding(this.shoppingPreferenceView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the included layout is also redrawn on the next rebind; requestRebind then
        // schedules executeBindings.
        shoppingPreferenceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; any nonzero bit, such as 0x2 after invalidateAll, is
            // enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shoppingPreferenceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle as this one.
        shoppingPreferenceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingPreferenceView((com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingPreferenceView(com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding ShoppingPreferenceView, int fieldId) {
        // Only a whole-object change of the include, BR._all, sets bit 0x1. Any other field id
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before rebinding, so a change that arrives during
            // executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shoppingPreferenceView);
    }
    /* flag mapping
        flag 0 (0x1L): shoppingPreferenceView
        flag 1 (0x2L): null
    flag mapping end*/
}
