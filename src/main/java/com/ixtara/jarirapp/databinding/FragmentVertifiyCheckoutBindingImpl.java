/*
 * Maps the fragment_vertifiy_checkout tree into a fifteen-slot array and hands the typed views to
 * FragmentVertifiyCheckoutBinding. The root is not held in a private field here: slot 0 is passed
 * as mainLayout, and fourteen views with ids fill slots 1 to 14. A binding pass only tracks a
 * dirty flag, since the layout has no variables or observable fields.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentVertifiyCheckoutBindingImpl extends FragmentVertifiyCheckoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's registered number is its slot; e.g. txt_pin_entry is 5, so bindings[5] becomes
        // txtPinEntry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
        sViewsWithIds.put(R.id.txt_pin_entry, 5);
        sViewsWithIds.put(R.id.send_otp_button, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.otp_timer_layout, 8);
        sViewsWithIds.put(R.id.otp_timer_label, 9);
        sViewsWithIds.put(R.id.send_again_label, 10);
        sViewsWithIds.put(R.id.verify_by_email_card, 11);
        sViewsWithIds.put(R.id.warning_icon, 12);
        sViewsWithIds.put(R.id.warning_text, 13);
        sViewsWithIds.put(R.id.warning_text_button, 14);
    }

    public FragmentVertifiyCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus fourteen ids numbered 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVertifiyCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; bindings[0], the root, goes to mainLayout, the second view parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            );
        // The root is reached through the inherited mainLayout field, which super has just
        // assigned; its mapping tag is cleared here.
        this.mainLayout.setTag(null);
        // Tags root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Reads under the same lock as the writers in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since super received zero local fields, so there is no
        // change to report.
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
