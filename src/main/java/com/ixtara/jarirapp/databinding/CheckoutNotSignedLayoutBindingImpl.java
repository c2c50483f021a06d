/*
 * Builds the concrete checkout_not_signed_layout binding. A static table gives each view with an
 * id a slot, mapBindings walks the inflated tree into a 28-element array, and the private
 * constructor passes those slots to the parent in the parent's parameter order. The layout has no
 * variables and no observed fields, so the binding lifecycle only moves a dirty flag. The
 * constructor and invalidateAll set the flag to 1 and request a rebind, executeBindings clears it
 * to 0, and hasPendingBindings reports whether it is still nonzero. Every read and write of the
 * flag is synchronized on this object.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CheckoutNotSignedLayoutBindingImpl extends CheckoutNotSignedLayoutBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 27 and the array needs 28 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_business_button, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.arrow_image, 3);
        sViewsWithIds.put(R.id.login_title, 4);
        sViewsWithIds.put(R.id.or_guest_label, 5);
        sViewsWithIds.put(R.id.phone_number_layout, 6);
        sViewsWithIds.put(R.id.country_code, 7);
        sViewsWithIds.put(R.id.phone_number, 8);
        sViewsWithIds.put(R.id.will_send_layout, 9);
        sViewsWithIds.put(R.id.enter_mobile_code_label, 10);
        sViewsWithIds.put(R.id.verification_code_text, 11);
        sViewsWithIds.put(R.id.send_otp_button, 12);
        sViewsWithIds.put(R.id.send_otp_button_text, 13);
        sViewsWithIds.put(R.id.otp_timer_layout, 14);
        sViewsWithIds.put(R.id.otp_timer_label, 15);
        sViewsWithIds.put(R.id.send_again_label, 16);
        sViewsWithIds.put(R.id.otp_email_layout, 17);
        sViewsWithIds.put(R.id.otp_email_description_layout, 18);
        sViewsWithIds.put(R.id.otp_email_description_text, 19);
        sViewsWithIds.put(R.id.otp_email, 20);
        sViewsWithIds.put(R.id.verification_code_email_text, 21);
        sViewsWithIds.put(R.id.send_otp_email_button, 22);
        sViewsWithIds.put(R.id.send_otp_email_button_text, 23);
        sViewsWithIds.put(R.id.skip_verification_label, 24);
        sViewsWithIds.put(R.id.otp_email_timer_layout, 25);
        sViewsWithIds.put(R.id.otp_email_timer_label, 26);
        sViewsWithIds.put(R.id.send_email_again_label, 27);
    }

    /**
     * Public entry point: mapBindings fills the array, then the private constructor consumes it.
     * The count 28 must be the highest slot plus one, or slot 27 would fall outside the array.
     */
    public CheckoutNotSignedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CheckoutNotSignedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each argument picks the slot for its matching field.
        // For example, arrowImage gets bindings[3] because the table maps R.id.arrow_image to 3,
        // and mainLayout gets bindings[0], which is the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[5]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[23]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[24]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[21]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            );
        // mainLayout is the root, so its tag is cleared before setRootTag stores this binding on
        // the root view. DataBindingUtil can then look up the binding from that view later.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use. It replaces the all-ones value set by the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the dirty flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
