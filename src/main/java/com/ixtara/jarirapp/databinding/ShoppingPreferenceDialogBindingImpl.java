/*
 * Builds the dialog binding. The root LinearLayout holds six included layouts, and the constructor
 * maps them into a 7-slot array, stores each nested binding, and links it to this parent. This
 * binding has no expressions of its own, so its lifecycle methods fan out to the six children.
 * invalidateAll invalidates each child, hasPendingBindings is true if this binding or any child is
 * dirty, setLifecycleOwner passes the owner down, and executeBindings clears the local flags and
 * runs each child in include order. mDirtyFlags keeps one bit per observed child plus 0x40 for a
 * full invalidation, and after construction every access to it is under synchronized(this).
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;

public class ShoppingPreferenceDialogBindingImpl extends ShoppingPreferenceDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses seven slots: slot 0 is the root and slots 1 to 6 are the includes in the order
        // listed, so shopping_preference_delivery_layout lands in slot 4. Only the root and the
        // includes are mapped, so no id table is needed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"shopping_preference_country_layout", "shopping_preference_state_layout", "shopping_preference_city_layout", "shopping_preference_delivery_layout", "shopping_preference_showroom_layout", "shopping_preference_district_layout"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.ixtara.jarirapp.R.layout.shopping_preference_country_layout, com.ixtara.jarirapp.R.layout.shopping_preference_state_layout, com.ixtara.jarirapp.R.layout.shopping_preference_city_layout, com.ixtara.jarirapp.R.layout.shopping_preference_delivery_layout, com.ixtara.jarirapp.R.layout.shopping_preference_showroom_layout, com.ixtara.jarirapp.R.layout.shopping_preference_district_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShoppingPreferenceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the existing tree and places the root and the six child bindings into
        // the 7-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShoppingPreferenceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one per child, matching cases 0 to 5 in onFieldChange. The slots
        // are cast in the parent's parameter order, so city comes from slot 3 and country from
        // slot 1.
        super(bindingComponent, root, 6
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceCityLayoutBinding) bindings[3]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceCountryLayoutBinding) bindings[1]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceDeliveryLayoutBinding) bindings[4]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceDistrictLayoutBinding) bindings[6]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceShowroomLayoutBinding) bindings[5]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceStateLayoutBinding) bindings[2]
            );
        // Each child is linked to this parent so that a rebind it requests is routed through here.
        setContainedBinding(this.lyCity);
        setContainedBinding(this.lyCountry);
        setContainedBinding(this.lyDelivery);
        setContainedBinding(this.lyDistrict);
        setContainedBinding(this.lyShowroom);
        setContainedBinding(this.lyState);
        // The root has no public field; it is held here so that its plain tag can be cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty once, so the first pass runs all six children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full invalidation and replaces the all-ones initial value. The
                // children are then invalidated one at a time after the lock is released.
                mDirtyFlags = 0x40L;
        }
        lyCountry.invalidateAll();
        lyState.invalidateAll();
        lyCity.invalidateAll();
        lyDelivery.invalidateAll();
        lyShowroom.invalidateAll();
        lyDistrict.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first and then the children in include order; the
        // first dirty one ends the check.
        if (lyCountry.hasPendingBindings()) {
            return true;
        }
        if (lyState.hasPendingBindings()) {
            return true;
        }
        if (lyCity.hasPendingBindings()) {
            return true;
        }
        if (lyDelivery.hasPendingBindings()) {
            return true;
        }
        if (lyShowroom.hasPendingBindings()) {
            return true;
        }
        if (lyDistrict.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: any id is accepted and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child must receive the same owner, or its observers would follow a different
        // lifecycle from the dialog's.
        super.setLifecycleOwner(lifecycleOwner);
        lyCountry.setLifecycleOwner(lifecycleOwner);
        lyState.setLifecycleOwner(lifecycleOwner);
        lyCity.setLifecycleOwner(lifecycleOwner);
        lyDelivery.setLifecycleOwner(lifecycleOwner);
        lyShowroom.setLifecycleOwner(lifecycleOwner);
        lyDistrict.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These observable slot numbers differ from the constructor's array slots. For example,
        // observable slot 0 is lyState and maps to flag 0x1, whereas lyState came from array slot
        // 2. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLyState((com.ixtara.jarirapp.databinding.ShoppingPreferenceStateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyDistrict((com.ixtara.jarirapp.databinding.ShoppingPreferenceDistrictLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLyCity((com.ixtara.jarirapp.databinding.ShoppingPreferenceCityLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLyCountry((com.ixtara.jarirapp.databinding.ShoppingPreferenceCountryLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLyDelivery((com.ixtara.jarirapp.databinding.ShoppingPreferenceDeliveryLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLyShowroom((com.ixtara.jarirapp.databinding.ShoppingPreferenceShowroomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyState(com.ixtara.jarirapp.databinding.ShoppingPreferenceStateLayoutBinding LyState, int fieldId) {
        // Only BR._all counts as a change and sets 0x1; a change to a single property returns
        // false. The five handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyDistrict(com.ixtara.jarirapp.databinding.ShoppingPreferenceDistrictLayoutBinding LyDistrict, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyCity(com.ixtara.jarirapp.databinding.ShoppingPreferenceCityLayoutBinding LyCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyCountry(com.ixtara.jarirapp.databinding.ShoppingPreferenceCountryLayoutBinding LyCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyDelivery(com.ixtara.jarirapp.databinding.ShoppingPreferenceDeliveryLayoutBinding LyDelivery, int fieldId) {
        // The delivery child is observable slot 4, so it owns bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyShowroom(com.ixtara.jarirapp.databinding.ShoppingPreferenceShowroomLayoutBinding LyShowroom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read. Each child then rebinds from its own
            // flags, in the same order as the includes are listed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyCountry);
        executeBindingsOn(lyState);
        executeBindingsOn(lyCity);
        executeBindingsOn(lyDelivery);
        executeBindingsOn(lyShowroom);
        executeBindingsOn(lyDistrict);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyState
        flag 1 (0x2L): lyDistrict
        flag 2 (0x4L): lyCity
        flag 3 (0x8L): lyCountry
        flag 4 (0x10L): lyDelivery
        flag 5 (0x20L): lyShowroom
        flag 6 (0x40L): null
    flag mapping end*/
}
