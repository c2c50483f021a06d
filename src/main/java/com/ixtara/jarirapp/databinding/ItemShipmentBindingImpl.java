/*
 * Concrete binding for the shipment item, whose CardView root holds a LinearLayout that includes
 * store_custom_duties. Views are mapped into an eleven-slot array, and the included layout's
 * binding occupies slot 2. That child binding is the single observed field: its changes set flag
 * 0x1, invalidateAll sets 0x2, and executeBindings clears both, then runs the child's pending
 * bindings. Lifecycle owner, invalidation and pending checks are all forwarded to the child, so
 * both bindings move through rebinds together.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class ItemShipmentBindingImpl extends ItemShipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 is the total slot count. setIncludes says the view in slot 1 contains an include
        // tagged store_custom_duties, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"store_custom_duties"},
            new int[] {2},
            new int[] {R.layout.store_custom_duties});
        // Named views fill slots 3 to 10, and slots 0 to 2 hold the root, its LinearLayout and the
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipment_text, 3);
        sViewsWithIds.put(R.id.lyEstimateData, 4);
        sViewsWithIds.put(R.id.estimate_date_text, 5);
        sViewsWithIds.put(R.id.estimate_date_label, 6);
        sViewsWithIds.put(R.id.lyShippingFees, 7);
        sViewsWithIds.put(R.id.shipping_fee_text, 8);
        sViewsWithIds.put(R.id.shipping_fee_label, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the included binding, watched under localFieldId 0.
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.ixtara.jarirapp.databinding.StoreCustomDutiesBinding) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Both bound views have their layout tags cleared once they are resolved into fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers storeCustomDuties as contained in this binding, so its rebind requests are
        // routed through this parent.
        setContainedBinding(this.storeCustomDuties);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, replaces any earlier flags: for example, 0x1 from a child change
            // becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout.
        storeCustomDuties.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (storeCustomDuties.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware values it observes follow the same
        // lifecycle.
        storeCustomDuties.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is handled, and any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreCustomDuties((com.ixtara.jarirapp.databinding.StoreCustomDutiesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreCustomDuties(com.ixtara.jarirapp.databinding.StoreCustomDutiesBinding StoreCustomDuties, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks a change. For example, flags 0x0 become 0x1, hasPendingBindings
            // turns true, and the next pass clears them.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, so a change raised during the child's pass
            // marks a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings as part of this pass.
        executeBindingsOn(storeCustomDuties);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeCustomDuties
        flag 1 (0x2L): null
    flag mapping end*/
}
