/*
 * Binds the email verification popup's layout to typed view references. A static table gives each
 * view id a slot, mapBindings fills an array of those views, and the private constructor casts
 * each slot and passes it to the parent binding's constructor. No variables or observable fields
 * are bound, so the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * DataBindingImpl Class for Email verification popup
 */
public class EmailVerificationDialogBindingImpl extends EmailVerificationDialogBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor. Slot 0 is the root, so the
        // ids start at 1, and the 11 entries give the array size of 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.otp_email_layout, 3);
        sViewsWithIds.put(R.id.otp_email, 4);
        sViewsWithIds.put(R.id.verification_code_email_text, 5);
        sViewsWithIds.put(R.id.send_otp_email_button, 6);
        sViewsWithIds.put(R.id.send_otp_email_button_text, 7);
        sViewsWithIds.put(R.id.otp_email_timer_layout, 8);
        sViewsWithIds.put(R.id.otp_email_timer_label, 9);
        sViewsWithIds.put(R.id.send_email_again_label, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    private final FrameLayout rootFrameLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public EmailVerificationDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EmailVerificationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects: slot 2, close_button, becomes an
        // AppCompatImageView and slot 5, verification_code_email_text, a PinEntryEditText. A view
        // of another type in the layout throws ClassCastException here. The 0 is the number of
        // observed fields.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (CheckoutInputField) bindings[4], (LinearLayout) bindings[3],
                (TajwalRegular) bindings[9], (LinearLayout) bindings[8], (ProgressBar) bindings[11], (TajwalBold) bindings[10],
                (CardView) bindings[6], (TajwalBold) bindings[7], (TajwalRegular) bindings[1], (PinEntryEditText) bindings[5]);

        this.rootFrameLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.rootFrameLayout.setTag(null);

        setRootTag(root);

        // Runs last, after every view is in place, so the scheduled rebind works on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read and written under this object's lock, so a thread calling
        // hasPendingBindings or executeBindings sees the latest value.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    // Execute Data Binding at the right time
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the only work a rebind does, which ends the pending state until the next
            // invalidateAll.
            mDirtyFlags = 0L;// Reset flag
        }

    }

}
