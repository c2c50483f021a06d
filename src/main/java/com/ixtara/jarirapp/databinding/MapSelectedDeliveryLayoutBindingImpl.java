/*
 * Finds the views of map_selected_delivery_layout by slot index and keeps the included
 * estimated-time binding in step with this one. The constructor maps the tree, clears marker tags,
 * links the child and records itself on the root. It then schedules a first pass through
 * invalidateAll. mDirtyFlags, guarded by the instance lock, records invalidation and child changes
 * until executeBindings resets it and runs the child's pending work.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;

public class MapSelectedDeliveryLayoutBindingImpl extends MapSelectedDeliveryLayoutBinding {
    /**
     * Seven slots: 0 is the root, 1 the inner container, 2 the included layout, and 3 to 6 the
     * district card, title, name and change button.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView1;

    static {
        IncludedLayouts includedLayouts = sIncludes;
        includedLayouts.setIncludes(1, new String[]{"estimate_time_text_layout"}, new int[]{2}, new int[]{R.layout.estimate_time_text_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardDistrict, 3);
        sViewsWithIds.put(R.id.current_District_title, 4);
        sViewsWithIds.put(R.id.current_District_name, 5);
        sViewsWithIds.put(R.id.btnChangeDelivery, 6);
    }

    public MapSelectedDeliveryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of seven matches the slot count of sIncludes, so every index cast in the
        // private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MapSelectedDeliveryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (StateMaterialDesignButton) bindings[6], (CardView) bindings[3], (TajwalBold) bindings[5], (TajwalBold) bindings[4], (LinearLayout) bindings[0], (EstimateTimeTextLayoutBinding) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the tag the layout put on the root container so that mapBindings could find it.
        this.lyContainerDelivery.setTag((Object) null);
        setContainedBinding(this.lyETADetails);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the child as well, so the next pass also rebinds the estimated-time section.
        this.lyETADetails.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.lyETADetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lyETADetails.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 of the observed fields is the included binding; any other id is not tracked here.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLyETADetails((EstimateTimeTextLayoutBinding) object, fieldId);
    }

    private boolean onChangeLyETADetails(EstimateTimeTextLayoutBinding estimateTimeTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: flags 0 become 1, so hasPendingBindings returns true until
                // executeBindings clears them.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.lyETADetails);
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId and discards the value.
        return true;
    }
}
