/*
 * Builds the bottom sheet binding from an inflated tree and keeps its nested verification binding
 * in step. mapBindings fills a 16-slot array using two static tables: sViewsWithIds places each
 * view that has an id, and sIncludes says that the LinearLayout in slot 1 includes the
 * verification layout, whose binding lands in slot 2. The private constructor hands those slots to
 * the parent's fields. invalidateAll, onFieldChange and executeBindings then share the mDirtyFlags
 * word, and invalidateAll, executeBindings and setLifecycleOwner also pass the call on to the
 * child binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RegisterBottomSheetLayoutBindingImpl extends RegisterBottomSheetLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) means the view at index 1 holds one include,
        // register_verification_layout, whose binding goes into index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"register_verification_layout"},
            new int[] {2},
            new int[] {com.ixtara.jarirapp.R.layout.register_verification_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.close_button maps to 3, so bindings[3] is cast to ImageView and becomes
        // closeButton.
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.close_button, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.scroll, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.form_layout, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.first_name_field, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.last_name_field, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.email_field, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.confirm_email_field, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.password_field, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.confirm_password_field, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.offers_check_box, 12);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.terms_text, 13);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.submit_button, 14);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.register_business_button, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public RegisterBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before super is called, so it is built here and unpacked by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RegisterBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0, the nested binding, is the only observed field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[11]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (com.ixtara.jarirapp.databinding.RegisterVerificationLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            , (android.widget.ScrollView) bindings[4]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            );
        // Makes this binding the child's container, so a rebind requested by the child is
        // scheduled through this one.
        setContainedBinding(this.lyRegisterVerification);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Neither the root FrameLayout nor the include's parent has an entry in sViewsWithIds;
        // both are kept privately and their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; assigning it also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, so its own flags are already set when this pass runs it.
        lyRegisterVerification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyRegisterVerification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable slots here, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyRegisterVerification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyRegisterVerification((com.ixtara.jarirapp.databinding.RegisterVerificationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyRegisterVerification(com.ixtara.jarirapp.databinding.RegisterVerificationLayoutBinding LyRegisterVerification, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole child changed: bit 0x1 is set and true is returned, which
            // makes the base class schedule a rebind; other ids return false.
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
            // Cleared under the lock before the work, so a change that arrives during the pass
            // sets bits again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyRegisterVerification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyRegisterVerification
        flag 1 (0x2L): null
    flag mapping end*/
}
