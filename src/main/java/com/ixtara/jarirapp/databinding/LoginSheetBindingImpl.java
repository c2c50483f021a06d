/*
 * Fills the login_sheet binding from a fifteen-slot view array built by mapBindings. Slot 0 is the
 * root loginSheet, and slots 1 to 14 are the views listed by id. The error layout in slot 1 is
 * wrapped through LoginErrorBinding.bind rather than registered as an include, so no nested
 * binding is invalidated or executed here. With no variables, the only state is one dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class LoginSheetBindingImpl extends LoginSheetBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No includes are registered, so slot 1 arrives as a plain View. The id map fixes each
        // view's slot, for example R.id.email at 8 and R.id.password at 9.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_error_message, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.discount_container, 4);
        sViewsWithIds.put(R.id.discount_message, 5);
        sViewsWithIds.put(R.id.active_account_layout, 6);
        sViewsWithIds.put(R.id.active_account_text, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.forgot_password_button, 10);
        sViewsWithIds.put(R.id.loginButton_loginBottomSheet, 11);
        sViewsWithIds.put(R.id.choose_account_layout, 12);
        sViewsWithIds.put(R.id.choose_account_text, 13);
        sViewsWithIds.put(R.id.sign_up_button, 14);
    }

    /**
     * -1 leaves the binding marked pending from construction until its first execution.
     */
    private long mDirtyFlags = -1L;

    public LoginSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent sourceComponent, @NonNull View root) {
        this(sourceComponent, root, mapBindings(sourceComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LoginSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type in parameter order. Slot 1 goes through
        // LoginErrorBinding.bind when a view was found and is passed as null otherwise; that bind
        // throws if the error layout lacks any of its three children.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[11]
            , bindings[1] != null ? com.ixtara.jarirapp.databinding.LoginErrorBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            );
        // Drops the root's layout tag after mapping, then stores this binding on the root.
        this.loginSheet.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag is what ends the pending state that
        // invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
