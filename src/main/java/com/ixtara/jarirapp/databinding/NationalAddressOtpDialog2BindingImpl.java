/*
 * Implements the OTP dialog binding for a layout with no variables or expressions. A static table
 * maps each child view id to a slot in the array that mapBindings fills while walking the view
 * tree. Slot 0 holds the LinearLayout root, and the constructor hands slots 1 to 8 to the base
 * class as typed views. Dirty flags start set and invalidateAll requests a rebind. executeBindings
 * only clears the flags, so after one pass hasPendingBindings is false until invalidateAll runs
 * again.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class NationalAddressOtpDialog2BindingImpl extends NationalAddressOtpDialog2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indexes read in the private constructor. For
        // example, title_text goes to slot 1, which becomes the titleText argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.txt_pin_entry, 4);
        sViewsWithIds.put(R.id.send_button, 5);
        sViewsWithIds.put(R.id.otp_timer_layout, 6);
        sViewsWithIds.put(R.id.otp_timer_label, 7);
        sViewsWithIds.put(R.id.send_again_label, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NationalAddressOtpDialog2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight views with ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NationalAddressOtpDialog2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, since no variables are tracked.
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
            // There are no expressions to evaluate, so a pass only resets the dirty state.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
