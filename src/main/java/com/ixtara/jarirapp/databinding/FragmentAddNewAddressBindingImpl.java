/*
 * Binds the add-new-address fragment layout to typed view fields. A static table gives each of 34
 * views with an id a slot in a 35-entry array. The public constructor fills that array through
 * mapBindings, and the private one passes the slots to the superclass in that constructor's own
 * order. The layout has no variables or observable fields, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one dirty-flag word.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentAddNewAddressBindingImpl extends FragmentAddNewAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that there are no included layouts to resolve.
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is kept for the
        // root, so the indices run from 1 to 34, and the size of 35 passed to mapBindings must
        // stay one more than the highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.phone_number_layout, 3);
        sViewsWithIds.put(R.id.country_code, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
        sViewsWithIds.put(R.id.first_name_field, 6);
        sViewsWithIds.put(R.id.last_name_field, 7);
        sViewsWithIds.put(R.id.country_field, 8);
        sViewsWithIds.put(R.id.city_field, 9);
        sViewsWithIds.put(R.id.national_address_button, 10);
        sViewsWithIds.put(R.id.national_address_image, 11);
        sViewsWithIds.put(R.id.arrow_image, 12);
        sViewsWithIds.put(R.id.national_address_title, 13);
        sViewsWithIds.put(R.id.national_address_desc, 14);
        sViewsWithIds.put(R.id.map_location_label, 15);
        sViewsWithIds.put(R.id.or_address_label, 16);
        sViewsWithIds.put(R.id.current_location_label, 17);
        sViewsWithIds.put(R.id.full_shipping_address_layout, 18);
        sViewsWithIds.put(R.id.full_shipping_address_text, 19);
        sViewsWithIds.put(R.id.district_text, 20);
        sViewsWithIds.put(R.id.building_number_text, 21);
        sViewsWithIds.put(R.id.street_text, 22);
        sViewsWithIds.put(R.id.postcode_text, 23);
        sViewsWithIds.put(R.id.additional_zip_text, 24);
        sViewsWithIds.put(R.id.verify_address_button, 25);
        sViewsWithIds.put(R.id.verify_address_text, 26);
        sViewsWithIds.put(R.id.additional_info_text, 27);
        sViewsWithIds.put(R.id.additional_info_examples, 28);
        sViewsWithIds.put(R.id.address_type_home_button, 29);
        sViewsWithIds.put(R.id.address_type_home_text, 30);
        sViewsWithIds.put(R.id.address_type_work_button, 31);
        sViewsWithIds.put(R.id.address_type_work_text, 32);
        sViewsWithIds.put(R.id.confirm_button, 33);
        sViewsWithIds.put(R.id.progress_bar, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAddNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view whose id is in sViewsWithIds
        // at its mapped index, returning the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable local fields, which matches onFieldChange having
        // nothing to react to. The casts take slots in the superclass parameter order, not in
        // index order: slot 28 (additional_info_examples) goes first. A changed view type in the
        // layout makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[28]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[27]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[24]
            , (android.widget.FrameLayout) bindings[29]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[21]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[17]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[20]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[19]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[16]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[23]
            , (android.widget.ProgressBar) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[26]
            );
        // Slot 0 is the one index not listed in the table, and it is read as the root FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root, so the view can be mapped back to this instance
        // later.
        setRootTag(root);
        // Marking everything dirty makes requestRebind schedule a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout needs. It replaces the all-ones initial
                // value, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the scheduled pass can take the
        // same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writers, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every variableId is reported as accepted and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flag. hasPendingBindings then returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
