/*
 * Binds the district-selection layout to typed view fields and keeps its embedded back-header
 * binding in step with it. The static block assigns one include and five view ids to fixed slots
 * of a seven-entry array. The public constructor fills that array with mapBindings, and the
 * private constructor casts each slot into the parent's fields. mDirtyFlags is guarded by this
 * object's lock: invalidateAll sets it, onFieldChange raises bit 0 when the include changes, and
 * executeBindings clears it and then runs the include. No variables or expressions are bound, so
 * each rebind only runs the include.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;

public class ShoppingPreferenceDistrictLayoutBindingImpl extends ShoppingPreferenceDistrictLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it. Bit 0 marks an include change and bit 1 a full rebind.
     */
    private long mDirtyFlags = -1L;
    static {
        // Seven matches the slot count given to mapBindings. The include sits under slot 0, the
        // root container, and its binding is stored in slot 1, which the private constructor casts
        // to the back-header type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"back_shopping_preference_layout"},
            new int[] {1},
            new int[] {com.ixtara.jarirapp.R.layout.back_shopping_preference_layout});
        // Slots 2 to 6 must agree with the casts in the private constructor; moving one here alone
        // would assign the wrong view or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lySearch, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.search_view, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.progressBar, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rvDistrict, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.no_data, 6);
    }

    public ShoppingPreferenceDistrictLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShoppingPreferenceDistrictLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.databinding.BackShoppingPreferenceLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // Registers the include as this binding's child, so its changes are routed through
        // onFieldChange here.
        setContainedBinding(this.lyBackShoppingPreference);
        this.lyContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, which is the one that also runs the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone requests a full pass; the include is invalidated directly on the
                // next line rather than through bit 0.
                mDirtyFlags = 0x2L;
        }
        lyBackShoppingPreference.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the include still has work of its own;
            // the include is checked after this lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyBackShoppingPreference.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyBackShoppingPreference.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id, known or not, yields true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyBackShoppingPreference((com.ixtara.jarirapp.databinding.BackShoppingPreferenceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyBackShoppingPreference(com.ixtara.jarirapp.databinding.BackShoppingPreferenceLayoutBinding ShoppingPreferenceDistrictLayout, int fieldId) {
        // Only a whole-object change marks bit 0 and returns true; for example, 0x2 after
        // invalidateAll becomes 0x3. Other field ids return false and leave the flags alone.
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
            // Flags are cleared under the lock before the include runs, so a change that arrives
            // during its pass sets a bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyBackShoppingPreference);
    }
    /* flag mapping
        flag 0 (0x1L): lyBackShoppingPreference
        flag 1 (0x2L): null
    flag mapping end*/
}
