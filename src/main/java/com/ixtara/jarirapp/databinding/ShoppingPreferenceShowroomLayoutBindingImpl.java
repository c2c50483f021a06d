/*
 * Binds the showroom-selection layout to typed fields and keeps its included back-header binding
 * in step with it. The static block assigns the include to slot 1 and nine view ids to slots 2 to
 * 10 of an eleven-slot array. mapBindings fills that array, and the private constructor casts the
 * slots into the parent's fields. Dirty state in mDirtyFlags is guarded by this object's lock: bit
 * 0 is set when the include reports a whole-object change, and bit 1 on invalidateAll.
 * executeBindings clears both bits and then runs the include, which is the only work done on a
 * rebind.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;

public class ShoppingPreferenceShowroomLayoutBindingImpl extends ShoppingPreferenceShowroomLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts fully set so the binding counts as pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        // Eleven slots: the root container in 0, the include in 1 and the id-mapped views in 2 to
        // 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"back_shopping_preference_layout"},
            new int[] {1},
            new int[] {com.ixtara.jarirapp.R.layout.back_shopping_preference_layout});
        // Each slot here must match a cast in the private constructor; for example cardMapView
        // comes from slot 5 and tvTitle from slot 2, not in field order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvTitle, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.showroom_title, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.city_title, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cardMapView, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.mapView_title, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.progressBar, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rvShowRoom, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.no_data, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.frame, 10);
    }

    public ShoppingPreferenceShowroomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShoppingPreferenceShowroomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, which arrives at onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.ixtara.jarirapp.databinding.BackShoppingPreferenceLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            );
        // Makes the include a child of this binding so its change notifications reach
        // onFieldChange here.
        setContainedBinding(this.lyBackShoppingPreference);
        this.lyContainer.setTag(null);
        setRootTag(root);
        // Queues the first bind pass, which also runs the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, this sets 0x2; a later whole-object change in the include makes it
                // 0x3, and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        lyBackShoppingPreference.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the include still has any; the include is
            // checked only after this lock is released.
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
        // Gives the include the same lifecycle owner as this binding.
        lyBackShoppingPreference.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id, known or not, returns true and stores nothing.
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
    private boolean onChangeLyBackShoppingPreference(com.ixtara.jarirapp.databinding.BackShoppingPreferenceLayoutBinding ShoppingPreferenceShowroomLayout, int fieldId) {
        // Only BR._all counts; any other field id returns false and triggers no rebind from here.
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
            // Cleared before the include runs, so a change arriving during its pass leaves a set
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this same pass.
        executeBindingsOn(lyBackShoppingPreference);
    }
    /* flag mapping
        flag 0 (0x1L): lyBackShoppingPreference
        flag 1 (0x2L): null
    flag mapping end*/
}
