/*
 * Concrete binding for the create business account bottom sheet. Its constructor gathers the
 * layout's views into a slot array through mapBindings, using a static table from view id to slot,
 * and hands the slots to the base constructor in that class's parameter order. No variables or
 * observed fields exist here, so the dirty-flag methods only track whether one pending rebind has
 * run: invalidateAll sets a bit and executeBindings clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CreateBusinessAccountBottomSheetLayoutBindingImpl extends CreateBusinessAccountBottomSheetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets no include table.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, with slot 0 left for the
        // root; R.id.close_button goes to slot 1, which becomes closeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.learn_more_text, 3);
        sViewsWithIds.put(R.id.cr_number, 4);
        sViewsWithIds.put(R.id.vat_number, 5);
        sViewsWithIds.put(R.id.company_name, 6);
        sViewsWithIds.put(R.id.industry_field, 7);
        sViewsWithIds.put(R.id.number_of_employees_field, 8);
        sViewsWithIds.put(R.id.country_field, 9);
        sViewsWithIds.put(R.id.city_field, 10);
        sViewsWithIds.put(R.id.district_field, 11);
        sViewsWithIds.put(R.id.company_street, 12);
        sViewsWithIds.put(R.id.company_zip_code, 13);
        sViewsWithIds.put(R.id.company_post_box_no, 14);
        sViewsWithIds.put(R.id.phone_number_layout, 15);
        sViewsWithIds.put(R.id.country_code, 16);
        sViewsWithIds.put(R.id.mobile_number, 17);
        sViewsWithIds.put(R.id.first_name_field, 18);
        sViewsWithIds.put(R.id.last_name_field, 19);
        sViewsWithIds.put(R.id.email_field, 20);
        sViewsWithIds.put(R.id.confirm_email_field, 21);
        sViewsWithIds.put(R.id.password_field, 22);
        sViewsWithIds.put(R.id.confirm_password_field, 23);
        sViewsWithIds.put(R.id.offers_check_box, 24);
        sViewsWithIds.put(R.id.terms_text, 25);
        sViewsWithIds.put(R.id.submit_button, 26);
        sViewsWithIds.put(R.id.login_button, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundViewRoot;

    public CreateBusinessAccountBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0 plus the ids mapped to 1 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CreateBusinessAccountBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order because they must follow the base constructor's
        // alphabetical parameters, so bindings[10] comes first for cityField; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[6]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[14]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[12]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[13]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[21]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[23]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[16]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[11]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[20]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[18]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[19]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[27]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[17]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[26]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[25]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            );
        // The root is cast from slot 0, so the layout's root must be a FrameLayout or this throws
        // ClassCastException.
        this.boundViewRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on
        // root.
        this.boundViewRoot.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; the lock guards mDirtyFlags against rebind requests
                // from other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and its value discarded, because this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only clears the pending
        // bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
