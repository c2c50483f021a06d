/*
 * Concrete data binding for order_status_layout. The constructor has the library walk the view
 * tree once, collecting views into a 17-slot array indexed by the numbers in sViewsWithIds, and
 * passes the slots to the superclass fields. No variables or observable fields are handled, so
 * setVariable, onFieldChange and executeBindings touch no views. The only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it under the instance lock, and hasPendingBindings
 * reports it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class OrderStatusLayoutBindingImpl extends OrderStatusLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is not in this map because it belongs to the tagged root, which the constructor
        // passes on as stateView. Indexes 1 to 16 are found by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_status_layout, 1);
        sViewsWithIds.put(R.id.process_icon, 2);
        sViewsWithIds.put(R.id.payment_icon, 3);
        sViewsWithIds.put(R.id.processing_icon, 4);
        sViewsWithIds.put(R.id.confirmed_icon, 5);
        sViewsWithIds.put(R.id.shipping_icon, 6);
        sViewsWithIds.put(R.id.delivered_icon, 7);
        sViewsWithIds.put(R.id.order_date, 8);
        sViewsWithIds.put(R.id.payment_text, 9);
        sViewsWithIds.put(R.id.deadLine_container, 10);
        sViewsWithIds.put(R.id.showroom_deadline, 11);
        sViewsWithIds.put(R.id.confirmed_text, 12);
        sViewsWithIds.put(R.id.shipped_text, 13);
        sViewsWithIds.put(R.id.shipping_estimate, 14);
        sViewsWithIds.put(R.id.delivery_text, 15);
        sViewsWithIds.put(R.id.delivery_estimate, 16);
    }

    /**
     * Starts at -1 (all bits set), so a new binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public OrderStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the 16 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions map to superclass parameters through the numbers in sViewsWithIds. For
        // example, confirmed_icon was put at 5, so bindings[5] becomes confirmedIcon. Changing one
        // side without the other would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's layout tag is cleared after mapping, and setRootTag then ties the root view
        // to this binding instance.
        this.stateView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the single 0x1 bit is used, because no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them. The result is true on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passed a count of 0, so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
