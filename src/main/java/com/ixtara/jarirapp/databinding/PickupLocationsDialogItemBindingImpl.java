/*
 * Builds the pickup location item binding from an inflated tree. A three-entry table maps the
 * logo, name and hours ids to slots 1 to 3, mapBindings fills a 4-slot array with the root
 * CardView at slot 0, and the constructor casts each slot into the parent's fields. No observable
 * fields are tracked, so one dirty bit runs the rebind cycle: invalidateAll sets it and schedules
 * a rebind, and executeBindings clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PickupLocationsDialogItemBindingImpl extends PickupLocationsDialogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads bindings[n] by these numbers. For example, location_name is 2, so
        // bindings[2] becomes locationName.
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.location_name, 2);
        sViewsWithIds.put(R.id.working_hours, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PickupLocationsDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PickupLocationsDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (name, logo, hours), so the slots read are
        // 2, 1 and 3.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            );
        // The root has no id entry, so it comes from slot 0.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after all fields are set, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough. Any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock that invalidateAll also uses. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
