/*
 * Concrete binding for emkan_details_item_layout, whose root view is itself the LinearLayout
 * container. mapBindings fills five slots, with the root at 0 and the four ids from the table at 1
 * to 4. The constructor casts those slots into the parent's fields. Nothing is bound, so
 * executeBindings only clears the dirty flag.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;

public class EmkanDetailsItemLayoutBindingImpl extends EmkanDetailsItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbering starts at 1 because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.emkan_iqama_number, 1);
        sViewsWithIds.put(R.id.emkan_app_id, 2);
        sViewsWithIds.put(R.id.emkan_reference_no, 3);
        sViewsWithIds.put(R.id.send_emkan_otp_button, 4);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 1. executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public EmkanDetailsItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmkanDetailsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so emkanDetailsLayoutContainer is the same view as the binding root.
        // Slot 2, emkan_app_id, goes first because emkanAppId is the first parameter.
        super(bindingComponent, root, 0
            , (CheckoutInputField) bindings[2]
            , (LinearLayout) bindings[0]
            , (CheckoutInputField) bindings[1]
            , (CheckoutInputField) bindings[3]
            , (StateMaterialDesignButton) bindings[4]
            );
        // The root's tag is cleared through the inherited field, since no separate root field is
        // kept here.
        this.emkanDetailsLayoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Nothing is stored, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
