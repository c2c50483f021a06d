/*
 * Binds the layout rooted in a FrameLayout. mapBindings scans the view tree once and places each
 * view whose id appears in sViewsWithIds into a 28-slot array. The private constructor then hands
 * those slots to the parent class as typed view fields. The class holds no variables, so its
 * binding cycle only tracks a dirty bit: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class RegistrationFragment2BindingImpl extends RegistrationFragment2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings has nothing to resolve as nested
        // bindings.
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
        // root, so the numbers run 1 to 27 and the array size passed below must be larger than the
        // highest slot. For example, close_button goes to slot 1 and becomes the ImageView handed
        // first to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.phone_number_layout, 2);
        sViewsWithIds.put(R.id.country_code, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
        sViewsWithIds.put(R.id.mobile_availability_text, 5);
        sViewsWithIds.put(R.id.mobile_verification_layout, 6);
        sViewsWithIds.put(R.id.will_send_layout, 7);
        sViewsWithIds.put(R.id.enter_mobile_code_label, 8);
        sViewsWithIds.put(R.id.verification_code_text, 9);
        sViewsWithIds.put(R.id.send_otp_button, 10);
        sViewsWithIds.put(R.id.send_otp_button_text, 11);
        sViewsWithIds.put(R.id.progressVerify, 12);
        sViewsWithIds.put(R.id.otp_timer_layout, 13);
        sViewsWithIds.put(R.id.otp_timer_label, 14);
        sViewsWithIds.put(R.id.send_again_label, 15);
        sViewsWithIds.put(R.id.form_layout, 16);
        sViewsWithIds.put(R.id.first_name_field, 17);
        sViewsWithIds.put(R.id.last_name_field, 18);
        sViewsWithIds.put(R.id.email_field, 19);
        sViewsWithIds.put(R.id.confirm_email_field, 20);
        sViewsWithIds.put(R.id.password_field, 21);
        sViewsWithIds.put(R.id.confirm_password_field, 22);
        sViewsWithIds.put(R.id.offers_check_box, 23);
        sViewsWithIds.put(R.id.terms_text, 24);
        sViewsWithIds.put(R.id.submit_button, 25);
        sViewsWithIds.put(R.id.register_business_button, 26);
        sViewsWithIds.put(R.id.progress_bar, 27);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RegistrationFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root at 0 plus the 27 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private RegistrationFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. The second argument
        // is slot 20 (confirm_email_field) and the third is slot 22, so adding a view means
        // matching both its slot number and its argument position. The 0 is the number of observed
        // fields, which agrees with onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[20]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[22]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[19]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[21]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[26]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[25]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[24]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slot 0 is the layout root. Its tag is cleared, and setRootTag then ties root to this
        // binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call narrows them to bit 0,
        // the only one used, and schedules the first rebind, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are read and written only under the instance lock, so a rebind request
        // and executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flags. With no variables, invalidateAll is the
     * only method here that sets them again.
     */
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
        // Accepts any id and value without storing either, and reports success for every call.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change callback ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to push into views. Clearing the flags is the whole job, and it
     * ends the pending state that hasPendingBindings reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
