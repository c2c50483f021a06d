/*
 * Builds the showrooms item binding from an inflated view tree. A static table maps ten view ids
 * to slots 1 to 10, mapBindings walks the tree into an 11-slot array with the root CardView at
 * slot 0, and the private constructor casts each slot into the matching parent field. No
 * observable fields are tracked and no variable is read, so the rebind cycle keeps a single dirty
 * bit. invalidateAll sets that bit and schedules a rebind, and executeBindings clears it without
 * writing to any view.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PdpVerticalShowroomsItemBindingImpl extends PdpVerticalShowroomsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is an index into the array returned by mapBindings. The constructor
        // reads bindings[n] by these same numbers, so both places must change together. For
        // example, R.id.availability_label maps to 4, and bindings[4] becomes availabilityLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator_image, 1);
        sViewsWithIds.put(R.id.texts_layout, 2);
        sViewsWithIds.put(R.id.ivAvailable, 3);
        sViewsWithIds.put(R.id.availability_label, 4);
        sViewsWithIds.put(R.id.name_availability_label, 5);
        sViewsWithIds.put(R.id.location_text, 6);
        sViewsWithIds.put(R.id.time_text, 7);
        sViewsWithIds.put(R.id.lyMapLink, 8);
        sViewsWithIds.put(R.id.show_map_image, 9);
        sViewsWithIds.put(R.id.map_text, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PdpVerticalShowroomsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus the ten id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PdpVerticalShowroomsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slots 4, 1
        // and 3 come first. 0 is the number of observable fields watched.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            );
        // The root has no entry in the id table, so it is read from slot 0.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, after every field is set, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here. Any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind schedules executeBindings rather than calling it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, because the field starts as all ones, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock that invalidateAll uses turns
            // hasPendingBindings false. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
