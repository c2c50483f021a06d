/*
 * Concrete binding for job_list_item. One mapBindings pass collects the CardView root and eleven
 * ID-bearing children into a twelve-slot array, and the constructor passes slots 1 to 11 to the
 * base class in the order its parameters expect. The root stays private in mboundView0. The layout
 * has no variables, so rebinding only moves a single dirty bit.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class JobListItemBindingImpl extends JobListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array. For example, completion_date_layout goes to
        // slot 5, which the constructor passes first as completionDateLayout.
        sViewsWithIds.put(R.id.indicator_image, 1);
        sViewsWithIds.put(R.id.job_status_text, 2);
        sViewsWithIds.put(R.id.order_number_label, 3);
        sViewsWithIds.put(R.id.order_number_text, 4);
        sViewsWithIds.put(R.id.completion_date_layout, 5);
        sViewsWithIds.put(R.id.completion_date_text, 6);
        sViewsWithIds.put(R.id.creation_date_layout, 7);
        sViewsWithIds.put(R.id.creation_date_text, 8);
        sViewsWithIds.put(R.id.details_button, 9);
        sViewsWithIds.put(R.id.product_layout, 10);
        sViewsWithIds.put(R.id.product_name_text, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public JobListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the eleven mapped views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private JobListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor's parameters, not the slot numbers: slot 5
        // comes first and slot 1 sixth, as indicatorImage.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the layout's tag from the root card before setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, since there are no variables to track separately.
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
        // No variables are declared, but every call still returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views; the method only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
