/*
 * Binds an address-entry layout to typed view references. A static table sends 21 view ids to
 * slots 2 through 22 of a 23-slot array, slot 0 is the root LinearLayout, and slot 1 is the
 * included shipping notes binding. The public constructor fills that array by walking the view
 * tree once. The private constructor casts each slot into the parent fields, links the include and
 * queues a full rebind. One long of dirty bits, touched only while synchronized on this, is shared
 * by invalidateAll, hasPendingBindings, onFieldChange and executeBindings, and all but
 * onFieldChange also reach into the included binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ManualAddressLayoutBindingImpl extends ManualAddressLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 is the size of the array mapBindings fills. The include entry says that the root
        // view at slot 0 holds one shipping_notes_layout, whose binding lands in slot 1, so this
        // size, the id slots and the constructor's array size must agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"shipping_notes_layout"},
            new int[] {1},
            new int[] {com.ixtara.jarirapp.R.layout.shipping_notes_layout});
        // A view found by id lands in the slot given here; for example, country_field becomes
        // bindings[2], which the private constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.country_field, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.stateField, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cityDisplayField, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cityField, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.district_text, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.street_text, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.postcode_text, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.additional_postcode_text, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.building_number_text, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.building_name_text, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.apartment_no_text, 12);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.land_mark_text, 13);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.national_address_id_text, 14);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.gps_coordinates_text, 15);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.vat_no_text, 16);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.buying_for_company_text, 17);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.short_address_text, 18);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.phone_number_layout, 19);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.country_code, 20);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.phone_number, 21);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.national_id_text, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ManualAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ManualAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observable local fields, only lyShippingNotes as field 0. The casts follow
        // the parent's parameter order, not slot order, so bindings[9] (the
        // additional_postcode_text view) is passed first, and bindings[17] is the one
        // TajwalRegular.
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[12]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[11]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[17]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[20]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[6]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[15]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[13]
            , (com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) bindings[1]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[14]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[22]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[18]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[16]
            );
        // Marks this binding as the container of the include, so that rebind requests from the
        // shipping notes binding are routed through this one.
        setContainedBinding(this.lyShippingNotes);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read to recognise the root, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, or any earlier bits, with 0x2, the bit tied
                // to no field, meaning a full rebind is due.
                mDirtyFlags = 0x2L;
        }
        lyShippingNotes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts, so waiting for this binding to settle
        // covers the shipping notes views too.
        if (lyShippingNotes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyShippingNotes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is lyShippingNotes; any other id returns false, meaning no rebind.
            case 0 :
                return onChangeLyShippingNotes((com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyShippingNotes(com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding LyShippingNotes, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // With 0x2 still pending, the flags become 0x3, and returning true asks for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change raised during the pass
            // sets a fresh bit and triggers another rebind instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyShippingNotes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyShippingNotes
        flag 1 (0x2L): null
    flag mapping end*/
}
