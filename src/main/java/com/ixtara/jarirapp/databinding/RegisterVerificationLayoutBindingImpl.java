/*
 * Maps the verification layout's tree into the parent's fields and otherwise keeps only dirty-flag
 * bookkeeping, since the class has no variables, no observed fields and no included layouts.
 * invalidateAll marks a full rebind and executeBindings just clears the flag, so a rebind pass
 * changes no view. When this binding sits inside the bottom sheet binding, that parent invalidates
 * it, gives it the lifecycle owner and runs it during its own pass.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RegisterVerificationLayoutBindingImpl extends RegisterVerificationLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids take slots 1 to 14; R.id.tvSelectCountry maps to 1, and
        // bindings[1] becomes tvSelectCountry.
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvSelectCountry, 1);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.country_field, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.email_verify_field, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.verification_email_button, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.phone_number_layout, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.country_code, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.phone_number, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyAvailability, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.iv_tag, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.iv_info, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.mobile_availability_text, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.continue_login, 12);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.continue_register, 13);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.verification_sms_button, 14);
    }

    public RegisterVerificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RegisterVerificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[12]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[13]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[6]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[4]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[14]
            );
        // The root is held as lyRegisterVerification; its tag is cleared before setRootTag tags it
        // with this binding.
        this.lyRegisterVerification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case can match with zero local fields, so false is returned and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole pass;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
