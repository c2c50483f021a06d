/*
 * Builds the concrete binding for the order detail layout. A static table gives each id-bearing
 * view a slot from 4 to 67, and the two included layouts take slots 2 and 3 inside the containers
 * at slots 0 and 1. The public constructor has mapBindings fill a 68-element array from the
 * inflated tree, and the private one casts each slot into the parent class's fields. This binding
 * sets no view values itself, so its runtime work is keeping the two child bindings in step.
 * Invalidation, pending-binding checks, the lifecycle owner and executeBindings are forwarded to
 * toolbar and vatLayout, and mDirtyFlags records which of them changed.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * For each containing slot, records the included layout's name, the slot its binding takes and
     * its layout resource. mapBindings uses this to create AppBarLoginBinding and
     * CartVatLayoutBinding instances instead of storing plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 68 must equal the count passed to mapBindings and exceed the largest slot used, which is
        // 67.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // The view at slot 0 (the root, later the parent field) contains the app_bar_login
        // include, whose binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_login"},
            new int[] {2},
            new int[] {com.ixtara.jarirapp.R.layout.app_bar_login});
        // The view at slot 1 contains the cart_vat_layout include, whose binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"cart_vat_layout"},
            new int[] {3},
            new int[] {com.ixtara.jarirapp.R.layout.cart_vat_layout});
        // Slots 0 to 3 belong to the two containers and the two includes, so id-based slots start
        // at 4 and run without gaps up to 67.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.status_Line, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.order_dtails_layout, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.nested, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cartOrder, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.showroom_Description, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.status_recycler, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.barcode_container, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.imageBarCode, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.order_number, 12);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyDate, 13);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.textDate, 14);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyReceiverInfo, 15);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.textUserName, 16);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyShipTo, 17);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.shipping_title, 18);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.edit_button, 19);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.shipping_address, 20);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyShipMethod, 21);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.textShippingMethod, 22);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.total_linear, 23);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.textItems, 24);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.currencyPrice, 25);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.textPrice, 26);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.currencyShipping, 27);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.textShipping, 28);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.custom_duties_container, 29);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.currencyCustomDuties, 30);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.textCustomDuties, 31);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.discount_container, 32);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.currencyDiscount, 33);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.textDiscount, 34);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.payment_charges_container, 35);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.currencyPaymentCharges, 36);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.text_payment_charges, 37);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.inclusive_vat_label, 38);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.currencySubTotal, 39);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.textSubTotal, 40);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.saved_container, 41);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.currencySaved, 42);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.savedCredit, 43);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pay_line, 44);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pay_with_linear, 45);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.card_layout, 46);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.card_image, 47);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.textPayWith, 48);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.card_number, 49);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.card_type_image, 50);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.warning_card, 51);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.store_credit_icon, 52);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.warning_currency_text, 53);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.warning_value_text, 54);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pay_with_warning_text, 55);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cancelOrder, 56);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pay_now_button, 57);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.reOrderButton, 58);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.item_products_text, 59);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.buttonReview, 60);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.recycleReviewOrder, 61);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.item_suborders_text, 62);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.recycleReviewSubOrders, 63);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.order_summary_text, 64);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.zatca_invoice_text, 65);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.orderProgress, 66);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.fragmentContainer, 67);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once using the two tables and returns an Object array of 68 entries
     * indexed by slot. This constructor hands that array to the private one.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument below is the slot whose id matches the parent field. For example,
     * barcodeContainer takes bindings[10] because R.id.barcode_container maps to 10. The argument
     * order must follow the parent constructor's parameter list exactly.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields: 0 for vatLayout and 1 for toolbar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[60]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[56]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[30]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[33]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[36]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[25]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[42]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[27]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[39]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[19]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.ImageView) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[38]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[59]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[62]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[12]
            , (android.widget.ProgressBar) bindings[66]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[64]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[44]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[57]
            , (android.widget.LinearLayout) bindings[45]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[55]
            , (android.widget.LinearLayout) bindings[35]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.LinearLayout) bindings[41]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[43]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[20]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[52]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[31]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[34]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[24]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[48]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[37]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[26]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[28]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[22]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[40]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[16]
            , (com.ixtara.jarirapp.databinding.AppBarLoginBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (com.ixtara.jarirapp.databinding.CartVatLayoutBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[53]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[54]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[65]
            );
        // Slot 1 has no id entry, so this container is kept privately instead of being exposed as
        // a field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Resets the tags of the containers in slots 1 and 0, which sViewsWithIds does not list.
        // mapBindings has already placed them in the array by this point.
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        // Registers both child bindings as contained in this one. The super call has already
        // assigned toolbar and vatLayout, so these calls and the invalidateAll below see non-null
        // children.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.vatLayout);
        // Stores this binding on the root view so data binding lookups on that root find it
        // instead of mapping the tree again.
        setRootTag(root);
        // mDirtyFlags still holds its initializer here, with all bits set, because field
        // initializers run right after super returns. invalidateAll replaces that value with 0x4
        // and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only flag 2 (0x4), the one with no variable behind it, to mark the whole binding stale.
     * It then invalidates both child bindings before requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags; every read and write of the field in this class
        // happens inside such a block.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        vatLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or either child still has work. For
     * example, after a vatLayout change sets 0x1, the first check returns true without asking the
     * children.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (vatLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and never examines the id, so every call returns true whatever variableId or
     * variable is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets the owner on this binding first, then on both included bindings so their observers
     * follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        vatLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index under which a child binding is observed: 0 is vatLayout and 1 is
     * toolbar. Any other id falls through and returns false, so no change is recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVatLayout((com.ixtara.jarirapp.databinding.CartVatLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.ixtara.jarirapp.databinding.AppBarLoginBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here. It sets flag 0 (0x1) and returns true, so the base
     * class requests a rebind. Any other fieldId returns false and leaves the flags as they were.
     */
    private boolean onChangeVatLayout(com.ixtara.jarirapp.databinding.CartVatLayoutBinding VatLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVatLayout, but a toolbar change with fieldId 0 sets flag 1 (0x2).
     */
    private boolean onChangeToolbar(com.ixtara.jarirapp.databinding.AppBarLoginBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags under the lock, then runs any pending bindings of toolbar and then
     * vatLayout. Because this binding evaluates nothing of its own, its dirty bits matter only to
     * hasPendingBindings and to deciding that a pass is due.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(vatLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vatLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
