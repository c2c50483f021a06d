/*
 * Concrete binding for email_verification_bottomsheet: it maps the inflated views into slots and
 * hands them to its superclass, keeping the LinearLayout root in a private field. Once the views
 * are wired, the constructor marks all bindings dirty and requests a rebind. executeBindings
 * clears the flag and hasPendingBindings reads it, each under the object's lock. setVariable
 * stores nothing and returns true, and onFieldChange returns false, so only invalidateAll sets the
 * flag again.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class EmailVerificationBottomsheetBindingImpl extends EmailVerificationBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title_text takes slot 1 through send_again_label at slot 9; slot 0 is the root, which
        // gives the 10 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.otp_email_layout, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.verification_code_email_text, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
        sViewsWithIds.put(R.id.otp_timer_layout, 7);
        sViewsWithIds.put(R.id.otp_timer_label, 8);
        sViewsWithIds.put(R.id.send_again_label, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public EmailVerificationBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EmailVerificationBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots arrive shuffled:
        // closeButton is slot 2, titleText slot 1 and verificationCodeEmailText slot 5.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (CheckoutInputField) bindings[4]
            , (LinearLayout) bindings[3]
            , (TajwalRegular) bindings[8]
            , (LinearLayout) bindings[7]
            , (TajwalBold) bindings[9]
            , (StateMaterialDesignButton) bindings[6]
            , (TajwalRegular) bindings[1]
            , (PinEntryEditText) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because hasPendingBindings only tests for nonzero and
                // executeBindings resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
