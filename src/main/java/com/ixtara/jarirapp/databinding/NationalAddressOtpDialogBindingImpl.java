/*
 * Builds the concrete binding for national_address_otp_dialog. It maps each identified view of an
 * inflated tree into a slot array and hands those slots to the parent constructor as typed fields.
 * The layout declares no variables and no observed fields, so a rebind has nothing to apply.
 * invalidateAll sets one dirty bit and schedules a rebind, executeBindings only clears that bit,
 * and hasPendingBindings reports true until the clear happens.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class NationalAddressOtpDialogBindingImpl extends NationalAddressOtpDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root CardView, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.phone_number_layout, 4);
        sViewsWithIds.put(R.id.first_num, 5);
        sViewsWithIds.put(R.id.second_num, 6);
        sViewsWithIds.put(R.id.third_num, 7);
        sViewsWithIds.put(R.id.fourth_num, 8);
        sViewsWithIds.put(R.id.send_button, 9);
        sViewsWithIds.put(R.id.send_button_text, 10);
        sViewsWithIds.put(R.id.otp_timer_layout, 11);
        sViewsWithIds.put(R.id.otp_timer_label, 12);
        sViewsWithIds.put(R.id.send_again_label, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public NationalAddressOtpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array length: the root in slot 0 plus slots 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NationalAddressOtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // closeButton comes first but is bindings[2] because close_button maps to 2, and titleText
        // comes last but is bindings[1]. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            );
        // The root has no field in the parent. Its tag is cleared after mapping, and setRootTag
        // then tags the root with this binding.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1 and
        // schedules the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so the id and value are ignored and every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from expressions. Clearing the flags under the lock is the only effect, and
     * after it hasPendingBindings returns false until invalidateAll runs again.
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
