/*
 * Binds the listing header: a static table maps one included shopping-preference layout and the
 * id-bearing views into a 12-slot array. The private constructor unpacks it into the base fields,
 * plus one private field for a container view that the base class does not expose. With no
 * variables declared, invalidation, pending checks, lifecycle owner and execution forward to the
 * included binding. mDirtyFlags uses bit 0 for a change in the included binding and bit 1 for a
 * full invalidation.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.BR;

public class HeaderListingLayoutBindingImpl extends HeaderListingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root cardContainer, 1 is the LinearLayout that holds the include,
        // 2 is the included binding, and 3 to 11 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include is parented by the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"shopping_preference_layout"},
            new int[] {2},
            new int[] {com.ixtara.jarirapp.R.layout.shopping_preference_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cardHeader, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyBack, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivBack, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvBack, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.toolbar_title, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.toolbar_title_center, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.viewBack, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.toolbarCategory, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rvHeaderCategory, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HeaderListingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderListingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order; for example, rvHeaderCategory
        // is slot 11 but the fifth argument.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.cardContainer.setTag(null);
        // Slot 1 has no public field in the base class, so it is kept here as mboundView1 and
        // assigned only after super returns.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slots 0 and 1 have no entry in sViewsWithIds; their tags are cleared once mapped, before
        // setRootTag sets the root's tag.
        this.mboundView1.setTag(null);
        // Registers the included binding as local field 0, which onFieldChange handles.
        setContainedBinding(this.shoppingPreferenceView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier flag with bit 1 alone, then also invalidates the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        shoppingPreferenceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (shoppingPreferenceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner, so both bindings follow one
        // lifecycle.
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
        // Only BR._all sets bit 0 and returns true; other field ids leave the flags unchanged.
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
            // Flags are cleared under the lock before the nested pass, so changes made during the
            // pass set new bits and are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shoppingPreferenceView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing; this layout has no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingPreferenceView
        flag 1 (0x2L): null
    flag mapping end*/
}
