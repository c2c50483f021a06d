/*
 * Concrete binding for the new_mobile_verification_dialog layout: it walks the inflated hierarchy
 * once, collecting views into an array whose slots come from sViewsWithIds, and hands them to the
 * abstract parent as typed fields. executeBindings sets no view values, so the rebind cycle only
 * tracks one dirty flag. The constructor raises it through invalidateAll, requestRebind schedules
 * executeBindings, and executeBindings clears it, after which hasPendingBindings reports false.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class NewMobileVerificationDialogBindingImpl extends NewMobileVerificationDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.phone_number_layout, 4);
        sViewsWithIds.put(R.id.country_code, 5);
        sViewsWithIds.put(R.id.phone_number, 6);
        sViewsWithIds.put(R.id.sendOtpButton, 7);
        sViewsWithIds.put(R.id.mobile_availability_text, 8);
        sViewsWithIds.put(R.id.will_send_layout, 9);
        sViewsWithIds.put(R.id.business_layout, 10);
        sViewsWithIds.put(R.id.create_business_account_button, 11);
        sViewsWithIds.put(R.id.register_business_button, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NewMobileVerificationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, one for the root plus one for each of the twelve
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewMobileVerificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each index comes
        // from sViewsWithIds; businessLayout is passed first but reads bindings[10] because
        // business_layout maps to 10. The zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[12]
            , (android.widget.ScrollView) bindings[3]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 0 holds the root, which must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on the root so the view
        // can later be resolved back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it is written under the instance lock so
                // hasPendingBindings and executeBindings, which read and clear it under the same
                // lock, see a consistent value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flags, so hasPendingBindings returns
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
