/*
 * Binds the order confirmation screen's view tree. It walks the tree once to fill a 71-slot array
 * of views and included bindings, hands the typed views to the superclass, and registers three
 * included layout bindings (shipping notes, totals and VAT) as children. The layout has no
 * variables or expressions of its own. Rebinding therefore amounts to tracking a dirty bit per
 * child and forwarding invalidation, pending checks, the lifecycle owner and execution to the
 * three includes. Each child is observed under a local field id (0 VAT, 1 shipping notes, 2
 * totals), and each id owns one bit in mDirtyFlags. Bit 3 marks a full invalidation.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;

public class OrderConfirmationFragmentBindingImpl extends OrderConfirmationFragmentBinding {

    /**
     * Records which included layouts sit inside which parent view; only mapBindings in the public
     * constructor reads it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ties view resource ids to fixed slots in the bindings array, so a view found by id during
     * mapBindings lands at a known index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 71 is the total slot count and must equal the size passed to mapBindings. Slots 0 to 5
        // hold the root, two tagged layouts and three includes, and slots 6 to 70 hold the
        // id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(71);
        // Inside the view at slot 1, the totals and VAT includes are stored at slots 4 and 5. The
        // layout names, slot indexes and layout resources are parallel arrays and must stay in the
        // same order.
        sIncludes.setIncludes(1, 
            new String[] {"checkout_totals_layout", "cart_vat_layout"},
            new int[] {4, 5},
            new int[] {com.ixtara.jarirapp.R.layout.checkout_totals_layout,
                com.ixtara.jarirapp.R.layout.cart_vat_layout});
        // The shipping notes include sits inside the view at slot 2, and its binding is stored at
        // slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"shipping_notes_layout"},
            new int[] {3},
            new int[] {com.ixtara.jarirapp.R.layout.shipping_notes_layout});
        // Slots run contiguously from 6 to 70. Adding a view means giving it the next free slot
        // and raising both 71 counts together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.scrollView, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.order_details_card, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivDone, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.thank_you_txt, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.barcodeContainer, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.img_barcode, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.barcode_order_number, 12);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.showroom_line, 13);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.showroom_Description, 14);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.showroom_Description_text, 15);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.happy_shopping, 16);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.normal_shopping, 17);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.unhappy_shopping, 18);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.digital_books_message, 19);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.user_email, 20);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.order_status_label, 21);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.status_recycler, 22);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.shipping_method_layout, 23);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.shipping_method_text, 24);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyAddress, 25);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.shipping_address_title, 26);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.user_name, 27);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.user_phone, 28);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.confirmation_location, 29);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pickup_person_details_container, 30);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.recipient_name, 31);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.recipient_number, 32);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pickup_location_container, 33);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.location_name, 34);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.location_working_hours, 35);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.location_date, 36);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.payment_layout, 37);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pay_with_linear, 38);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.card_layout, 39);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.card_image, 40);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.textPayWith, 41);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.card_number, 42);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.card_type_image, 43);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.billing_address_label, 44);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.billing_name_text, 45);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.billing_address_text, 46);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_details_card, 47);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_ivDone, 48);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_thank_you_txt, 49);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_barcodeContainer, 50);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_img_barcode, 51);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_barcode_order_number, 52);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_status_txt, 53);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_expected_pickup, 54);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_pickup_date_text, 55);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_location_icon, 56);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_pickup_description, 57);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_pickup_showroom_text, 58);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_view_on_map_text, 59);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_payment_layout, 60);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_pay_with_linear, 61);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_card_layout, 62);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_card_image, 63);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_textPayWith, 64);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_card_number, 65);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.service_order_card_type_image, 66);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.products_recycler, 67);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.view_order_details_button, 68);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.continue_button, 69);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.progressBar, 70);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the inflated tree once with mapBindings to fill a 71-entry array of views and included
     * bindings, then delegates to the private constructor, which casts each entry.
     */
    public OrderConfirmationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, not slot order, which is why
     * slot 0 (the root RelativeLayout) appears in the middle. Reordering either side assigns views
     * to the wrong fields or fails with a ClassCastException. The 3 passed first is the number of
     * observable local fields, one per included binding.
     */
    private OrderConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[44]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[46]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[29]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[69]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[36]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[34]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[21]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.ProgressBar) bindings[70]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[31]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[50]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[52]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[62]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[65]
            , (android.widget.ImageView) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[54]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[55]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[57]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[58]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[53]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[64]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[49]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[59]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[41]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (com.ixtara.jarirapp.databinding.CheckoutTotalsLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[20]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[27]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[28]
            , (com.ixtara.jarirapp.databinding.CartVatLayoutBinding) bindings[5]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[68]
            );
        // Registering each include as a contained binding makes it a child of this binding, which
        // is how onFieldChange receives its changes under local ids 0 to 2.
        setContainedBinding(this.lyShippingNotes);
        // Clearing the tag removes the binding marker that mapBindings used to locate this view,
        // so it does not stay on the view after setup.
        this.mainLinear.setTag(null);
        // Slot 1 has no public field but is kept here so its marker tag can be cleared like the
        // others.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subLinear.setTag(null);
        setContainedBinding(this.totalsLayout);
        setContainedBinding(this.vatLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial dirty state so the first frame binds; this replaces the all-ones value
        // from the field initializer.
        invalidateAll();
    }

    /**
     * Assigns bit 3 rather than OR-ing it in, then pushes invalidation down to each include before
     * scheduling one rebind, so the children are already dirty when executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        lyShippingNotes.invalidateAll();
        totalsLayout.invalidateAll();
        vatLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three includes has unapplied changes. The lock
     * covers only the local flags, and each child checks its own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyShippingNotes.hasPendingBindings()) {
            return true;
        }
        if (totalsLayout.hasPendingBindings()) {
            return true;
        }
        if (vatLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and true is returned for
     * every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to each include so the children observe lifecycle-aware data under the
     * same lifecycle as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyShippingNotes.setLifecycleOwner(lifecycleOwner);
        totalsLayout.setLifecycleOwner(lifecycleOwner);
        vatLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a contained binding by its local field id; ids outside 0 to 2
     * report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVatLayout((com.ixtara.jarirapp.databinding.CartVatLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyShippingNotes((com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTotalsLayout((com.ixtara.jarirapp.databinding.CheckoutTotalsLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0 and returns true so a rebind is scheduled.
     * Any other field id is ignored and returns false.
     */
    private boolean onChangeVatLayout(com.ixtara.jarirapp.databinding.CartVatLayoutBinding VatLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the VAT handler, setting bit 1 for the shipping notes include.
     */
    private boolean onChangeLyShippingNotes(com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding LyShippingNotes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, setting bit 2 for the totals include.
     */
    private boolean onChangeTotalsLayout(com.ixtara.jarirapp.databinding.CheckoutTotalsLayoutBinding TotalsLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all bits first, so changes that arrive during execution set them again instead of
     * being lost. It then runs each include's pending bindings in a fixed order; this binding has
     * no expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyShippingNotes);
        executeBindingsOn(totalsLayout);
        executeBindingsOn(vatLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vatLayout
        flag 1 (0x2L): lyShippingNotes
        flag 2 (0x4L): totalsLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
