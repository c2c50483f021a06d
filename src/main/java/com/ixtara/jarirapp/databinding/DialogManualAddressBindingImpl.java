/*
 * Concrete binding for dialog_manual_address. One walk of the view tree fills a 29-slot array:
 * slot 0 is the root, slot 1 is the container of the include, slot 2 is the included shipping
 * notes binding, and slots 3 to 28 are the views with ids. Pending work is tracked in mDirtyFlags
 * under the object's lock: whole-object changes from the include set 0x1, invalidateAll sets 0x2,
 * and executeBindings clears both before running the include's own bindings. No variables are
 * stored, so a rebind only refreshes the include.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;
import com.ixtara.jarirapp.R;

public class DialogManualAddressBindingImpl extends DialogManualAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 29 slots. setIncludes records that the view in slot 1 contains one
        // include of shipping_notes_layout, whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"shipping_notes_layout"},
            new int[] {2},
            new int[] {R.layout.shipping_notes_layout});
        // Maps view ids to slots 3 to 28. The root and the include's container have no id entry
        // and are held privately in mboundView0 and mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.full_shipping_address_layout, 6);
        sViewsWithIds.put(R.id.full_shipping_address_text, 7);
        sViewsWithIds.put(R.id.country_field, 8);
        sViewsWithIds.put(R.id.cityField, 9);
        sViewsWithIds.put(R.id.district_text, 10);
        sViewsWithIds.put(R.id.state_text, 11);
        sViewsWithIds.put(R.id.street_text, 12);
        sViewsWithIds.put(R.id.postcode_text, 13);
        sViewsWithIds.put(R.id.additional_postcode_text, 14);
        sViewsWithIds.put(R.id.building_number_text, 15);
        sViewsWithIds.put(R.id.building_name_text, 16);
        sViewsWithIds.put(R.id.apartment_no_text, 17);
        sViewsWithIds.put(R.id.land_mark_text, 18);
        sViewsWithIds.put(R.id.national_address_id_text, 19);
        sViewsWithIds.put(R.id.gps_coordinates_text, 20);
        sViewsWithIds.put(R.id.vat_no_text, 21);
        sViewsWithIds.put(R.id.buying_for_company_text, 22);
        sViewsWithIds.put(R.id.address_class_layout, 23);
        sViewsWithIds.put(R.id.address_type_home_button, 24);
        sViewsWithIds.put(R.id.address_type_home_text, 25);
        sViewsWithIds.put(R.id.address_type_work_button, 26);
        sViewsWithIds.put(R.id.address_type_work_text, 27);
        sViewsWithIds.put(R.id.confirm_button, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogManualAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogManualAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for lyShippingNotes. The casts
        // follow the parent constructor's alphabetical parameter order, not slot order, so slot 14
        // comes first as additionalPostcodeText.
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[27]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[17]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[16]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[22]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[28]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[20]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[18]
            , (com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[19]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[11]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.lyShippingNotes);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are discarded. 0x2 is the flag
                // with no variable behind it and stands for a full refresh.
                mDirtyFlags = 0x2L;
        }
        lyShippingNotes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set. Otherwise it defers to the included binding, so
            // one pending change in the child keeps this binding pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyShippingNotes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        lyShippingNotes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the included binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyShippingNotes((com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyShippingNotes(com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding LyShippingNotes, int fieldId) {
        // Only a change to every property (BR._all) sets flag 0x1 and returns true to request a
        // rebind. A change to a single property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyShippingNotes);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyShippingNotes
        flag 1 (0x2L): null
    flag mapping end*/
}
