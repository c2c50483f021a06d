/*
 * Connects the inflated OTP dialog layout to its binding fields. A static table gives each child
 * with an id a slot number, and mapBindings fills a 15-slot array from the view tree. The private
 * constructor hands slots 1 to 14 to the superclass and keeps slot 0, the FrameLayout root, for
 * itself. No variables are stored and no fields are observed, so the dirty flag only records
 * whether a requested rebind has run: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class OtpDialogBindingImpl extends OtpDialogBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot numbers in the bindings array; slot 0 is kept for
        // the root, so the largest slot, 14, sets the array size of 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.enter_mobile_code_label, 4);
        sViewsWithIds.put(R.id.verificationCodeText, 5);
        sViewsWithIds.put(R.id.verifyOtpButton, 6);
        sViewsWithIds.put(R.id.otp_timer_layout, 7);
        sViewsWithIds.put(R.id.otp_timer_label, 8);
        sViewsWithIds.put(R.id.send_again_label, 9);
        sViewsWithIds.put(R.id.verifyEmailOTP, 10);
        sViewsWithIds.put(R.id.can_place_order_as_guest_text, 11);
        sViewsWithIds.put(R.id.noLongerUseNumberText, 12);
        sViewsWithIds.put(R.id.changeNumberText, 13);
        sViewsWithIds.put(R.id.loginButton, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OtpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 must stay one more than the largest slot in sViewsWithIds, or mapBindings
        // has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the first argument is
        // slot 11 and the last is slot 6, and each slot's view must have the cast type.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout gave the root, so setRootTag can store this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind is scheduled from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between this write, the read in hasPendingBindings
        // and the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings rather than running it
        // here.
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

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so nothing is observed and there is no change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the whole pass is clearing the flag, which makes
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
