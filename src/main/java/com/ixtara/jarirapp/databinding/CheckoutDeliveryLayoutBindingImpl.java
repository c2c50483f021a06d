/*
 * Binds the checkout delivery layout by walking the inflated view tree once and handing every view
 * it finds to the superclass constructor as a typed reference. It uses a table from view IDs to
 * array slots, plus one included separator layout. The layout declares no binding variables, so
 * the only tracked state is a two-bit dirty mask. invalidateAll, onChangeSeparator,
 * hasPendingBindings and executeBindings share that mask under this object's lock. Bit 0 marks a
 * whole-object change reported by the included separator binding, and bit 1 marks a full
 * invalidation. Every bind pass ends by pushing pending work down into the separator binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckoutDeliveryLayoutBindingImpl extends CheckoutDeliveryLayoutBinding  {

    /**
     * Describes the layouts pulled in through include tags, so mapBindings knows which slots hold
     * child bindings rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource ID to its slot in the bindings array. Slots 0 and 1 have no entry
     * here and are found through their binding tags, and slot 2 holds the included binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 75, the same slot count the constructor passes to mapBindings, so any slot from
        // 0 to 74 can be described.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(75);
        // The view in slot 1 contains one include of benefits_separator, and that include's
        // binding is stored in slot 2. This is why the ID table below starts at 3.
        sIncludes.setIncludes(1, 
            new String[] {"benefits_separator"},
            new int[] {2},
            new int[] {com.ixtara.jarirapp.R.layout.benefits_separator});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 3 to 74 with no gaps or repeats. A new entry needs a free slot
        // below the array size of 75 that is used both here and in the constructor.
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.guest_form_layout, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.email_field, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.skip_description_layout, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.skip_description_text, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.first_name_field, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.last_name_field, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.country_field, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.city_field, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.offers_check_box, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.order_cannot_complete_text, 12);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.shipping_method_layout, 13);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.delivery_card, 14);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.delivery_button, 15);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.delivery_title, 16);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.estimated_delivery_tex, 17);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pickup_card, 18);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pickup_button, 19);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pickup_title, 20);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.estimated_pickup_tex, 21);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.locations_not_available_label, 22);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.saved_addresses_layout, 23);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.saved_addresses_label, 24);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.saved_addresses_recycler, 25);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pickup_district_text, 26);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pickup_city_text, 27);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pickup_location_text, 28);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pickup_location_map_label, 29);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.guest_address_layout, 30);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.national_address_button, 31);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.national_address_image, 32);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.arrow_image, 33);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.national_address_title, 34);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.national_address_desc, 35);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.map_location_label, 36);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.or_address_label, 37);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.or_label, 38);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.current_location_label, 39);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.full_shipping_address_layout, 40);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.full_shipping_address_text, 41);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.district_text, 42);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.building_number_text, 43);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.street_text, 44);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.postcode_text, 45);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.additional_zip_text, 46);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.verify_address_button, 47);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.verify_address_text, 48);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.additional_info_text, 49);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.additional_info_examples, 50);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.address_type_home_button, 51);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.address_type_home_text, 52);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.address_type_work_button, 53);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.address_type_work_text, 54);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.shipping_speed_layout, 55);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.standard_shipping_card, 56);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.standard_shipping, 57);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.standard_delivery_title, 58);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.standard_delivery_text, 59);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.express_shipping_card, 60);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.express_shipping, 61);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.express_delivery_title, 62);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.express_delivery_text, 63);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.some_one_else_layout, 64);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.some_one_else_check, 65);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.some_one_else_fields_layout, 66);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.some_one_else_name, 67);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.else_phone_number_layout, 68);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.else_country_code, 69);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.else_phone_number, 70);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.some_one_else_iqama, 71);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.continue_to_payment_button, 72);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.send_otp_button_text, 73);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.progressPayment, 74);
    }

    /**
     * mapBindings scans the root's subtree once and returns a 75-entry Object array. Slots 3 to 74
     * are filled by ID, slots 0 and 1 by binding tag, and slot 2 with the separator binding.
     */
    public CheckoutDeliveryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type. A view whose class in the layout differs from the cast
     * here fails with ClassCastException during construction.
     */
    private CheckoutDeliveryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the one that onFieldChange handles as id 0 for
        // the separator binding. The view arguments follow the superclass parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[50]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[49]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[46]
            , (android.widget.FrameLayout) bindings[51]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[52]
            , (android.widget.FrameLayout) bindings[53]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[43]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[72]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[39]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[16]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[42]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[69]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[70]
            , (android.widget.LinearLayout) bindings[68]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[17]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[21]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[63]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[62]
            , (android.widget.FrameLayout) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (android.widget.LinearLayout) bindings[40]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[41]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[34]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[37]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[38]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[27]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[29]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[28]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[20]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[45]
            , (android.widget.ProgressBar) bindings[74]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[73]
            , (com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[71]
            , (android.widget.LinearLayout) bindings[64]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[67]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[59]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[58]
            , (android.widget.FrameLayout) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[48]
            );
        // Clears the binding tags through which mapBindings located these two views, so the tags
        // do not stay on the views after setup.
        this.mainLayout.setTag(null);
        this.pickupLayout.setTag(null);
        // Makes this object the separator's containing binding, so a rebind that the separator
        // requests is routed through this binding.
        setContainedBinding(this.separator);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. It comes last so that every field
        // above is set before any bind pass can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation bit. Assigning it replaces a pending bit 0,
                // which changes nothing because executeBindings does not check which bit is set.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so its own bindings rerun on the next pass.
        separator.invalidateAll();
        // Schedules a rebind instead of binding at once; invalidations made before that pass runs
        // share the single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the writers hold, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the separator also counts, because executeBindings here forwards to it.
        if (separator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner, null included, to the separator, so both bindings follow one
        // lifecycle when deciding whether to defer a rebind.
        separator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the separator, is known. Any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSeparator((com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets bit 0 and returns true to request a rebind. A
     * change to a single property of the separator returns false and is left to the separator's
     * own binding.
     */
    private boolean onChangeSeparator(com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding SeparatorBinding, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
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
            // Clears the mask before the work starts, so a flag set while the pass runs stays set
            // and is reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
        // This layout binds no variables, so the whole pass consists of running the separator's
        // pending bindings.
        executeBindingsOn(separator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): separator
        flag 1 (0x2L): null
    flag mapping end*/
}
