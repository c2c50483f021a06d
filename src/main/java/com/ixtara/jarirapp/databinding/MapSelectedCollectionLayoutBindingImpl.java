/*
 * Locates the views of map_selected_collection_layout by slot index and keeps the included
 * estimated-time binding in step with this one. Construction maps the tree and clears the marker
 * tags on the root and inner container. It then links the child binding, stores itself on the
 * root, and calls invalidateAll to schedule the first pass. Dirty state lives in mDirtyFlags under
 * the instance lock. executeBindings resets it and runs the child's pending bindings, and the
 * pending check, invalidation and lifecycle owner all reach the child too.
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

public class MapSelectedCollectionLayoutBindingImpl extends MapSelectedCollectionLayoutBinding {
    /**
     * Eight slots: root 0, inner container 1, included layout 2, then the five views with ids at 3
     * to 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView1;

    static {
        IncludedLayouts includedLayouts = sIncludes;
        // Declares that the view in slot 1 hosts one include, whose binding goes to slot 2.
        includedLayouts.setIncludes(1, new String[]{"estimate_time_text_layout"}, new int[]{2}, new int[]{R.layout.estimate_time_text_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pickup_map_checkout, 3);
        sViewsWithIds.put(R.id.cardCurrentShowroom, 4);
        sViewsWithIds.put(R.id.current_ShowRoom_title, 5);
        sViewsWithIds.put(R.id.current_ShowRoom_name, 6);
        sViewsWithIds.put(R.id.btnChange, 7);
    }

    public MapSelectedCollectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MapSelectedCollectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot: 7 is the change button, 4 the showroom card, 3 the pickup card, 2 the
        // included binding and 0 the root container.
        super(bindingComponent, root, 1, (StateMaterialDesignButton) bindings[7], (CardView) bindings[4], (TajwalBold) bindings[6], (TajwalBold) bindings[5], (LinearLayout) bindings[0], (EstimateTimeTextLayoutBinding) bindings[2], (CardView) bindings[3]);
        this.mDirtyFlags = -1;
        this.lyContainer.setTag((Object) null);
        setContainedBinding(this.lyETADetails);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        // Runs after every field is set, because invalidateAll calls into lyETADetails.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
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
        // Returns false only when neither this binding nor the included one has changes that have
        // not been executed.
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lyETADetails.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLyETADetails((EstimateTimeTextLayoutBinding) object, fieldId);
    }

    private boolean onChangeLyETADetails(EstimateTimeTextLayoutBinding estimateTimeTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
        return true;
    }
}
