/*
 * Binds the home header layout: a static table places the search container, one included
 * shopping-preference layout and the id-bearing views into a 10-slot array. The private
 * constructor unpacks that array into the base-class fields. The layout declares no variables, so
 * invalidation, pending checks, lifecycle owner and binding execution all forward to the included
 * binding. mDirtyFlags uses bit 0 for a change in the included binding and bit 1 for a full
 * invalidation.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.BR;

public class HeaderCmsHomeLayoutBindingImpl extends HeaderCmsHomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root appbar, 1 is the search container that holds the include, 2 is
        // the included binding, and 3 to 9 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Unlike the category header, the include here is a child of the view in slot 1, not of
        // the root.
        sIncludes.setIncludes(1, 
            new String[] {"shopping_preference_layout"},
            new int[] {2},
            new int[] {com.ixtara.jarirapp.R.layout.shopping_preference_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivHeader, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivLogo, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lySearch, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivSearch, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvSearch, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rvCategory, 9);
    }

    public HeaderCmsHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderCmsHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order; lySearchContainer comes from slot 1 and the
        // included binding from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds; their tags are cleared once the views are
        // mapped, and the root tag is then set below.
        this.appbar.setTag(null);
        this.lySearchContainer.setTag(null);
        // Registers the included binding as local field 0, which onFieldChange handles.
        setContainedBinding(this.shoppingPreferenceView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier flag with bit 1 alone, then marks the included binding
                // dirty as well.
                mDirtyFlags = 0x2L;
        }
        shoppingPreferenceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts as pending here.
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
        // Only a whole-binding change (BR._all) sets bit 0; other field ids return false and leave
        // the flags unchanged.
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
            // Clearing before the nested pass means a change during the pass sets a new bit and is
            // not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shoppingPreferenceView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, because no variables exist.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingPreferenceView
        flag 1 (0x2L): null
    flag mapping end*/
}
