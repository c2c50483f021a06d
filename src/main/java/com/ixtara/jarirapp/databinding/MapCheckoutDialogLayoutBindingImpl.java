/*
 * Maps the checkout dialog's views into the parent fields and manages two included bindings, the
 * collection section in slot 1 and the delivery section in slot 2, both inside the root at slot 0.
 * Invalidation, pending-work checks, rebinding and lifecycle owner changes are each passed on to
 * both includes. One long of dirty bits, guarded by a lock on this, is shared by invalidateAll,
 * hasPendingBindings, onFieldChange and executeBindings.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapCheckoutDialogLayoutBindingImpl extends MapCheckoutDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: root 0, the two includes at 1 and 2, and three id'd views at 3 to
        // 5. The order of the include arrays fixes which binding type lands in which slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"map_collection_checkout_layout", "map_delivery_checkout_layout"},
            new int[] {1, 2},
            new int[] {com.ixtara.jarirapp.R.layout.map_collection_checkout_layout,
                com.ixtara.jarirapp.R.layout.map_delivery_checkout_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cardHeader, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.change_country_txt, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.done_button, 5);
    }

    public MapCheckoutDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapCheckoutDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts both includes as observable local fields. Local field 0 is lyMapDelivery
        // and 1 is lyMapCollection, the reverse of their slot order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.databinding.MapCollectionCheckoutLayoutBinding) bindings[1]
            , (com.ixtara.jarirapp.databinding.MapDeliveryCheckoutLayoutBinding) bindings[2]
            );
        this.lyMapCheckout.setTag(null);
        // Both includes are marked as contained, so their rebind requests go through this binding.
        setContainedBinding(this.lyMapCollection);
        setContainedBinding(this.lyMapDelivery);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        lyMapCollection.invalidateAll();
        lyMapDelivery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either include has work pending, stopping at the first
        // that does.
        if (lyMapCollection.hasPendingBindings()) {
            return true;
        }
        if (lyMapDelivery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyMapCollection.setLifecycleOwner(lifecycleOwner);
        lyMapDelivery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch is by local field id, so case 0 casts to the delivery binding even though
        // delivery sits in slot 2.
        switch (localFieldId) {
            case 0 :
                return onChangeLyMapDelivery((com.ixtara.jarirapp.databinding.MapDeliveryCheckoutLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyMapCollection((com.ixtara.jarirapp.databinding.MapCollectionCheckoutLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyMapDelivery(com.ixtara.jarirapp.databinding.MapDeliveryCheckoutLayoutBinding LyMapDelivery, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-delivery change with the 0x4 bit still pending makes the flags 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyMapCollection(com.ixtara.jarirapp.databinding.MapCollectionCheckoutLayoutBinding LyMapCollection, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // If both includes change while 0x4 is pending, the flags reach 0x7.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change raised during their pass
            // sets a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        // The includes run in the same pass as this binding, collection before delivery.
        executeBindingsOn(lyMapCollection);
        executeBindingsOn(lyMapDelivery);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyMapDelivery
        flag 1 (0x2L): lyMapCollection
        flag 2 (0x4L): null
    flag mapping end*/
}
