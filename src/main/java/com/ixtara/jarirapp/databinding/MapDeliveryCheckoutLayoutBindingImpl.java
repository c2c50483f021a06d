/*
 * Resolves the views of map_delivery_checkout_layout by slot index and keeps the included manual
 * address binding in step with this one. The constructor maps the tree, clears marker tags and
 * links the child binding, then calls invalidateAll, which sets the dirty bit and asks for a
 * rebind. executeBindings later clears the flags and runs the child's pending bindings.
 * mDirtyFlags is read and written under the instance lock, and hasPendingBindings,
 * setLifecycleOwner and invalidateAll each pass through to the included binding.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class MapDeliveryCheckoutLayoutBindingImpl extends MapDeliveryCheckoutLayoutBinding {
    /**
     * Nine slots: 0 is the root container, 1 the inner LinearLayout, 2 the included address
     * layout, and 3 to 8 the views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a change reported by the included binding; bit value 2 is set by
     * invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView1;

    static {
        IncludedLayouts includedLayouts = sIncludes;
        // The view at slot 1 holds one include, and that include's binding lands in slot 2.
        includedLayouts.setIncludes(1, new String[]{"manual_address_layout"}, new int[]{2}, new int[]{R.layout.manual_address_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.showroom_title, 3);
        sViewsWithIds.put(R.id.cardEnterManual, 4);
        sViewsWithIds.put(R.id.enter_manual_title, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.frameDelivery, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
    }

    public MapDeliveryCheckoutLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-entry array from the tree before the private constructor casts
        // each entry; for example, slot 8 holds the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MapDeliveryCheckoutLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (StateMaterialDesignButton) bindings[8], (CardView) bindings[4], (TajwalBold) bindings[5], (FrameLayout) bindings[7], (LinearLayout) bindings[0], (ManualAddressLayoutBinding) bindings[2], (NestedScrollView) bindings[6], (TajwalRegular) bindings[3]);
        // All bits stay set until invalidateAll replaces them with 2 a few lines below.
        this.mDirtyFlags = -1;
        this.lyContainer.setTag((Object) null);
        // Makes the included binding route its rebind requests through this binding.
        setContainedBinding(this.manualAddressLayout);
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
        this.manualAddressLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.manualAddressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.manualAddressLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeManualAddressLayout((ManualAddressLayoutBinding) object, fieldId);
    }

    private boolean onChangeManualAddressLayout(ManualAddressLayoutBinding ManualAddressLayout, int fieldId) {
        // Example: a fieldId 0 change from the child turns flags 0 into 1, so hasPendingBindings
        // then returns true.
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
        executeBindingsOn(this.manualAddressLayout);
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and ignores the value.
        return true;
    }
}
