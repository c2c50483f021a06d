/*
 * Builds the login_dialog binding from a sixteen-slot array produced by mapBindings. It also keeps
 * a nested binding for an included benefits_separator layout. Invalidation, pending-work checks,
 * lifecycle owner changes and execution are all forwarded to that nested binding, so the include
 * rebinds in step with the dialog. The dialog itself has no variables, so its own state is a
 * single dirty flag.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class LoginDialogBindingImpl extends LoginDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are sixteen slots. Slot 0 is the CardView root, slot 1 is the LinearLayout holding
        // the include, slot 2 is the included benefits_separator binding, and slots 3 to 15 are
        // the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"benefits_separator"}, new int[]{2}, new int[]{R.layout.benefits_separator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.email_text, 5);
        sViewsWithIds.put(R.id.password_text, 6);
        sViewsWithIds.put(R.id.forgot_password_button, 7);
        sViewsWithIds.put(R.id.register_business_button, 8);
        sViewsWithIds.put(R.id.login_button_text, 9);
        sViewsWithIds.put(R.id.progreeLogin, 10);
        sViewsWithIds.put(R.id.facebook_button, 11);
        sViewsWithIds.put(R.id.google_button, 12);
        sViewsWithIds.put(R.id.twitter_button, 13);
        sViewsWithIds.put(R.id.register_button, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }

    /**
     * -1 marks everything dirty, so a fresh binding reports pending work until its first
     * execution.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included benefits_separator, taken from slot 2. This parent drives its
     * invalidation and execution.
     */
    @NonNull
    private final BenefitsSeparatorBinding mboundView11;

    public LoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent sourceComponent, @NonNull View root) {
        this(sourceComponent, root, mapBindings(sourceComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Layout tags are cleared once mapBindings has used them to locate the root and the
        // include's parent.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (BenefitsSeparatorBinding) bindings[2];
        // Makes this binding the include's container, so a rebind requested by the include is
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is marked dirty before the rebind is requested, so the pass that follows
        // covers both this binding and the include.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, pending work in the include keeps the answer
        // true.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        // After this binding's own flag is cleared, the include's bindings run as part of the same
        // pass.
        executeBindingsOn(mboundView11);
    }
}
