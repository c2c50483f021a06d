/*
 * Concrete binding for emkan_otp_verification_dialog. The static table gives ten view ids slots 1
 * to 10, and mapBindings collects the views into an 11-slot array with the root FrameLayout at 0.
 * The private constructor casts each slot into the parent's fields. No variables are bound, so a
 * rebind only clears the dirty flag set by invalidateAll.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class EmkanOtpVerificationDialogBindingImpl extends EmkanOtpVerificationDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must match the casts in the private constructor. For example, amount_text is slot
        // 8 and amount_text2 is slot 9, and swapping them would swap the two amount fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.mobile_text, 3);
        sViewsWithIds.put(R.id.verification_code_text, 4);
        sViewsWithIds.put(R.id.otp_timer_layout, 5);
        sViewsWithIds.put(R.id.otp_timer_label, 6);
        sViewsWithIds.put(R.id.send_again_label, 7);
        sViewsWithIds.put(R.id.amount_text, 8);
        sViewsWithIds.put(R.id.amount_text2, 9);
        sViewsWithIds.put(R.id.redeem_button, 10);
    }
    // views
    @NonNull
    private final FrameLayout rootFrameLayout;
    /**
     * Starts fully dirty. invalidateAll sets it to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public EmkanOtpVerificationDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmkanOtpVerificationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the parent's parameters: slot 8 comes first because amountText is the first
        // parameter. A view type that differs from the cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (TajwalBold) bindings[8]
            , (TajwalBold) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (TajwalBold) bindings[3]
            , (TajwalRegular) bindings[6]
            , (LinearLayout) bindings[5]
            , (StateMaterialDesignButton) bindings[10]
            , (TajwalBold) bindings[7]
            , (TajwalBold) bindings[1]
            , (PinEntryEditText) bindings[4]
            );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first rebind sees every view.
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
            // True until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Nothing is stored, and true is returned for every id.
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
