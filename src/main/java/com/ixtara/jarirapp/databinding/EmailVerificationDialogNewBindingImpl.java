/*
 * Concrete binding for email_verification_dialog_new. The static table gives 13 view ids a slot
 * each, and mapBindings collects the views into a 14-slot array with the root at 0. The private
 * constructor then casts each slot into the parent's fields. No variables or observable fields are
 * bound, so executeBindings only clears the dirty flag that invalidateAll sets.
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

public class EmailVerificationDialogNewBindingImpl extends EmailVerificationDialogNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so there is no include table.
        sIncludes = null;
        // Slot numbers must line up with the casts in the private constructor. For example,
        // send_button at 5 becomes sendButton and cancel_button at 6 becomes cancelButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.first_view_layout, 3);
        sViewsWithIds.put(R.id.email_text, 4);
        sViewsWithIds.put(R.id.send_button, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.second_view_layout, 7);
        sViewsWithIds.put(R.id.description_text, 8);
        sViewsWithIds.put(R.id.verificationCodeText, 9);
        sViewsWithIds.put(R.id.verify_button, 10);
        sViewsWithIds.put(R.id.otp_timer_layout, 11);
        sViewsWithIds.put(R.id.otp_timer_label, 12);
        sViewsWithIds.put(R.id.send_again_label, 13);
    }
    // views
    @NonNull
    private final FrameLayout rootFrameLayout;
    /**
     * -1 marks every bit dirty. The constructor's invalidateAll sets it to 1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public EmailVerificationDialogNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EmailVerificationDialogNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 6
        // comes first because cancelButton is the first parameter. A wrong cast type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (StateMaterialDesignButton) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (TajwalRegular) bindings[8]
            , (TajwalBold) bindings[4]
            , (LinearLayout) bindings[3]
            , (TajwalRegular) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (TajwalBold) bindings[13]
            , (StateMaterialDesignButton) bindings[5]
            , (TajwalBold) bindings[1]
            , (PinEntryEditText) bindings[9]
            , (StateMaterialDesignButton) bindings[10]
            );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // The root is kept only so its tag can be cleared after mapBindings has read it.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that the write is visible to a thread running hasPendingBindings or
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Nothing is stored, and every id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
