/*
 * Connects the views of the newer mobile verification dialog layout to the fields of its abstract
 * binding by slot number, and tracks a pending rebind in one dirty flag. A static table maps each
 * view ID to a slot. The public constructor has mapBindings fill an array by those slots, and the
 * private constructor passes each slot to its field. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the same lock.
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

public class MobileVerificationDialogNewBindingImpl extends MobileVerificationDialogNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 13 IDs take slots 1 to 13; slot 0 is the root, which is filled without an entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.first_view_layout, 3);
        sViewsWithIds.put(R.id.mobile_number_text, 4);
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
    /**
     * The layout's root, read from slot 0; the abstract binding has no public field for it.
     */
    @NonNull
    private final FrameLayout rootFrameLayout;

    public MobileVerificationDialogNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the 13 mapped IDs plus the root slot, so slot 13, the send-again label,
        // is the last index that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MobileVerificationDialogNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order. For example,
        // cancel_button maps to 6, so bindings[6] is cast to StateMaterialDesignButton and becomes
        // cancelButton. A view of another type in that slot makes the cast throw here.
        super(bindingComponent, root, 0
            , (StateMaterialDesignButton) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (TajwalRegular) bindings[8]
            , (LinearLayout) bindings[3]
            , (TajwalBold) bindings[4]
            , (TajwalRegular) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (TajwalBold) bindings[13]
            , (StateMaterialDesignButton) bindings[5]
            , (TajwalRegular) bindings[1]
            , (PinEntryEditText) bindings[9]
            , (StateMaterialDesignButton) bindings[10]
            );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so a rebind is pending until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent clear in executeBindings.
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
        // No local fields are tracked, so every call returns false and none of them schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This method sets no view property; it only clears the flag so that hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
