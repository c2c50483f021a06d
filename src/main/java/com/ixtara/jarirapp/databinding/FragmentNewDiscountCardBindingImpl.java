/*
 * Concrete binding for fragment_new_discount_card that locates every identified view in a single
 * pass and hands them to the abstract parent. A static table maps each view id to a slot in an
 * Object array, and mapBindings fills the 51 slots by walking the view tree from the root. The
 * constructor then casts each slot into the matching parent field. The layout declares no
 * variables or observed fields, so the cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears one flag and updates no view.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FragmentNewDiscountCardBindingImpl extends FragmentNewDiscountCardBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root FrameLayout,
     * so the numbers run from 1 to 50.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties an id to the index the constructor reads. For example, R.id.email_field
        // maps to 9, and bindings[9] becomes emailField in the super call, so changing a number
        // without the matching cast breaks the pairing.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.phone_number_layout, 6);
        sViewsWithIds.put(R.id.country_code, 7);
        sViewsWithIds.put(R.id.phone_number, 8);
        sViewsWithIds.put(R.id.email_field, 9);
        sViewsWithIds.put(R.id.first_name_field, 10);
        sViewsWithIds.put(R.id.last_name_field, 11);
        sViewsWithIds.put(R.id.name_field, 12);
        sViewsWithIds.put(R.id.iqama_field, 13);
        sViewsWithIds.put(R.id.language_field, 14);
        sViewsWithIds.put(R.id.nationality_field, 15);
        sViewsWithIds.put(R.id.country_field, 16);
        sViewsWithIds.put(R.id.city_field, 17);
        sViewsWithIds.put(R.id.birth_field, 18);
        sViewsWithIds.put(R.id.gender_field, 19);
        sViewsWithIds.put(R.id.national_address_button, 20);
        sViewsWithIds.put(R.id.national_address_image, 21);
        sViewsWithIds.put(R.id.arrow_image, 22);
        sViewsWithIds.put(R.id.national_address_title, 23);
        sViewsWithIds.put(R.id.national_address_desc, 24);
        sViewsWithIds.put(R.id.map_location_label, 25);
        sViewsWithIds.put(R.id.or_address_label, 26);
        sViewsWithIds.put(R.id.district_text, 27);
        sViewsWithIds.put(R.id.region_text, 28);
        sViewsWithIds.put(R.id.street_text, 29);
        sViewsWithIds.put(R.id.postcode_text, 30);
        sViewsWithIds.put(R.id.additional_zip_text, 31);
        sViewsWithIds.put(R.id.building_number_text, 32);
        sViewsWithIds.put(R.id.building_name_text, 33);
        sViewsWithIds.put(R.id.apartment_no_text, 34);
        sViewsWithIds.put(R.id.land_mark_text, 35);
        sViewsWithIds.put(R.id.company_name_text, 36);
        sViewsWithIds.put(R.id.vat_no_text, 37);
        sViewsWithIds.put(R.id.verify_address_button, 38);
        sViewsWithIds.put(R.id.verify_address_text, 39);
        sViewsWithIds.put(R.id.additional_info_examples, 40);
        sViewsWithIds.put(R.id.address_class_layout_discountCard, 41);

        sViewsWithIds.put(R.id.address_type_home_button, 42);

        sViewsWithIds.put(R.id.address_type_home_text, 43);

        sViewsWithIds.put(R.id.address_type_work_button, 44);

        sViewsWithIds.put(R.id.address_type_work_text, 45);

        sViewsWithIds.put(R.id.terms_text, 46);
        sViewsWithIds.put(R.id.confirm_button, 47);

        sViewsWithIds.put(R.id.apply_button_text, 48);
        sViewsWithIds.put(R.id.progressConfirm, 49);
        sViewsWithIds.put(R.id.progress_bar, 50);
    }
    /**
     * The root sits in slot 0 and has no entry in the id table, so it is kept privately here
     * rather than as a public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewDiscountCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one more than the highest slot in sViewsWithIds (50), leaving index 0 for the
        // root; a smaller size would leave a view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentNewDiscountCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count; every later argument is a cast from a slot, and a
        // view whose type in the layout differs from its cast throws ClassCastException here
        // during construction.
        super(bindingComponent, root,0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[40]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[31]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[42]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[43]
            , (android.widget.FrameLayout) bindings[44]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[45]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[34]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[18]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[33]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[32]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[17]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[16]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[27]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[10]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[19]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[13]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[35]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[14]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[23]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[26]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[30]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.ProgressBar) bindings[49]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[29]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[46]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[39]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the root view's tag to null once mapBindings has walked the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance instead of creating another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; the initial all-ones mDirtyFlags
        // is replaced by 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) has no variable behind it; it only records that a full rebind is
                // owed, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold while writing
        // mDirtyFlags, so the check sees a consistent value across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so the value is not stored, and the result stays true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed-field count of 0 there is nothing to watch, so no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass because there are no expressions to evaluate;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
