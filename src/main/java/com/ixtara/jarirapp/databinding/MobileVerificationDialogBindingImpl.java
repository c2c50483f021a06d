/*
 * Connects the views of the mobile verification dialog layout to the fields of its abstract
 * binding by slot number, and keeps a dirty flag that records whether a rebind is pending. The
 * static table maps each view ID to a slot. The public constructor has mapBindings fill an array
 * of views by those slots, and the private constructor hands each slot to the matching field.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class MobileVerificationDialogBindingImpl extends MobileVerificationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID maps to a slot in the array that mapBindings fills; slot 0 holds the root,
        // so the 14 IDs take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.phone_number_layout, 3);
        sViewsWithIds.put(R.id.country_code, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
        sViewsWithIds.put(R.id.mobile_verification_layout, 6);
        sViewsWithIds.put(R.id.will_send_layout, 7);
        sViewsWithIds.put(R.id.enter_mobile_code_label, 8);
        sViewsWithIds.put(R.id.verification_code_text, 9);
        sViewsWithIds.put(R.id.send_otp_button, 10);
        sViewsWithIds.put(R.id.otp_timer_layout, 11);
        sViewsWithIds.put(R.id.otp_timer_label, 12);
        sViewsWithIds.put(R.id.send_again_label, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }
    /**
     * The layout's root, taken from slot 0; the abstract binding has no public field for it.
     */
    @NonNull
    private final FrameLayout rootFrameLayout;

    public MobileVerificationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the 14 mapped IDs plus the root in slot 0, so slot 14, the progress bar,
        // is the last index that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MobileVerificationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the super constructor's parameter order, not slot order. For
        // example, close_button maps to 2, so bindings[2] becomes closeButton, and the cast throws
        // at construction if that slot holds another view type. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (CheckoutInputField) bindings[4]
            , (TajwalRegular) bindings[8]
            , (LinearLayout) bindings[6]
            , (TajwalRegular) bindings[12]
            , (LinearLayout) bindings[11]
            , (CheckoutInputField) bindings[5]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[14]
            , (TajwalBold) bindings[13]
            , (StateMaterialDesignButton) bindings[10]
            , (TajwalRegular) bindings[1]
            , (PinEntryEditText) bindings[9]
            , (LinearLayout) bindings[7]
            );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings returns true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags from racing with executeBindings clearing it on
        // another thread.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every call reports no change and none of
        // them triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view property is set here; clearing the flag is the whole effect, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
