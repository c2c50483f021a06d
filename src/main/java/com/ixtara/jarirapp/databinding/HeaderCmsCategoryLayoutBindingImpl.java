/*
 * Binds the category header layout to its views and to one included shopping-preference layout
 * that has its own binding. A static table gives the included layout and each id-bearing view a
 * slot in an 11-element array. The public constructor fills that array with mapBindings, and the
 * private constructor casts each slot into the base-class fields. This layout declares no
 * variables of its own, so invalidation, pending checks, lifecycle owner and binding execution all
 * forward to the included binding. The mDirtyFlags field records whether a pass is due: bit 0
 * marks a change in the included binding and bit 1 marks a full invalidation.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.BR;

public class HeaderCmsCategoryLayoutBindingImpl extends HeaderCmsCategoryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: index 0 is the root, index 1 is the included binding, and indexes 2 to 10
        // are the views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include is a direct child of the view in slot 0 (the root), and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"shopping_preference_layout"},
            new int[] {1},
            new int[] {com.ixtara.jarirapp.R.layout.shopping_preference_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rlContainer, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivHeader, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyRecyclerCategory, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvMainTitle, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyBack, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivBack, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvBack, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rvCategory, 10);
    }

    public HeaderCmsCategoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeaderCmsCategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included binding is field 0, which
        // matches the single case in onFieldChange. Arguments follow the base constructor's
        // parameter order, not slot order, so lyHeader is slot 0 even though it comes fifth.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            );
        // lyHeader is slot 0, the root; its tag is cleared before setRootTag puts this binding's
        // tag on the root.
        this.lyHeader.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.shoppingPreferenceView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces every earlier flag with bit 1 alone; the nested
                // invalidateAll then marks the included binding dirty as well.
                mDirtyFlags = 0x2L;
        }
        shoppingPreferenceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-binding change (BR._all) sets bit 0 and returns true; any other field id
        // leaves the flags unchanged.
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
            // The flags are cleared under the lock before the nested pass, so a change that
            // arrives during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shoppingPreferenceView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because this layout has no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingPreferenceView
        flag 1 (0x2L): null
    flag mapping end*/
}
