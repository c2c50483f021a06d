/*
 * Concrete binding for the edit-account form. The public constructor has mapBindings walk the tree
 * into a 17-slot array using the id table below. The private constructor casts slots 1 to 16 into
 * the parent's fields in order, keeps slot 0 as the root FrameLayout, and calls invalidateAll.
 * With no variables or observed fields, executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

/**
 * This layout has no variables or expressions, so the binding only collects views.
 */
public class FragmentEditAccountInformation2BindingImpl extends FragmentEditAccountInformation2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 16, in the same order as the casts in the private
        // constructor. Slot 0 is reserved for the root FrameLayout.
        sViewsWithIds.put(R.id.confirm_password_field, 1);
        sViewsWithIds.put(R.id.convert_business_account_button, 2);
        sViewsWithIds.put(R.id.convert_business_layout, 3);
        sViewsWithIds.put(R.id.country_code, 4);
        sViewsWithIds.put(R.id.current_password_field, 5);
        sViewsWithIds.put(R.id.email_field, 6);
        sViewsWithIds.put(R.id.first_name_field, 7);
        sViewsWithIds.put(R.id.last_name_field, 8);
        sViewsWithIds.put(R.id.mobile_check_validation, 9);
        sViewsWithIds.put(R.id.new_password_field, 10);
        sViewsWithIds.put(R.id.offers_check_box, 11);
        sViewsWithIds.put(R.id.password_check_box, 12);
        sViewsWithIds.put(R.id.password_layout, 13);
        sViewsWithIds.put(R.id.phone_number, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.submit_button, 16);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentEditAccountInformation2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: 16 mapped ids plus the root at slot 0. Mapping a new id to slot 17
        // would need this count raised to 18, or the slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentEditAccountInformation2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never reporting a
        // change. Each cast must match the view class in the layout: for example, bindings[9] must
        // be a TajwalRegular, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[1]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[6]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the mapping tag from the root, before setRootTag stores this binding on the same
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind happens only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock guards mDirtyFlags against concurrent readers. requestRebind is called
            // after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for any variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, consistent with the local field count of 0 passed to the base
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
