/*
 * Fills the job details binding from an inflated fragment_job_details layout. Static tables assign
 * slots in a 49-entry array. Slot 0 is the root FrameLayout, and slot 1 is mainFrame, which hosts
 * the included cart_checkout_layout whose binding lands in slot 2. Slots 3 to 48 are views found
 * by id. The constructor hands the slots to FragmentJobDetailsBinding in its parameter order, then
 * registers the checkout binding as contained. No variables are bound, so invalidation, pending
 * checks, lifecycle ownership and execution only manage this binding's two dirty bits and forward
 * to topProceedLayout.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentJobDetailsBindingImpl extends FragmentJobDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 is the total slot count and must equal the size passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // The only include sits inside slot 1 (mainFrame) and its binding occupies slot 2, which
        // is why the id table starts at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"cart_checkout_layout"},
            new int[] {2},
            new int[] {R.layout.cart_checkout_layout});
        // Each id gets one slot. For example, R.id.continue_to_payment_button maps to 47, which
        // the constructor reads as bindings[47] and casts to CardView for continueToPaymentButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.order_title, 4);
        sViewsWithIds.put(R.id.information_table, 5);
        sViewsWithIds.put(R.id.order_number_text, 6);
        sViewsWithIds.put(R.id.date_created_text, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.solution_type_text, 9);
        sViewsWithIds.put(R.id.expected_fixing_date_text, 10);
        sViewsWithIds.put(R.id.requested_showroom_text, 11);
        sViewsWithIds.put(R.id.device_table, 12);
        sViewsWithIds.put(R.id.device_name_text, 13);
        sViewsWithIds.put(R.id.serial_number_text, 14);
        sViewsWithIds.put(R.id.imei_text, 15);
        sViewsWithIds.put(R.id.warranty_validity_text, 16);
        sViewsWithIds.put(R.id.warranty_exp_text, 17);
        sViewsWithIds.put(R.id.warranty_provider_text, 18);
        sViewsWithIds.put(R.id.accessories_table, 19);
        sViewsWithIds.put(R.id.battery_text, 20);
        sViewsWithIds.put(R.id.charger_text, 21);
        sViewsWithIds.put(R.id.cable_text, 22);
        sViewsWithIds.put(R.id.others_text, 23);
        sViewsWithIds.put(R.id.physical_damage_text, 24);
        sViewsWithIds.put(R.id.damage_screen_text, 25);
        sViewsWithIds.put(R.id.liquid_damage_text, 26);
        sViewsWithIds.put(R.id.problem_description_text, 27);
        sViewsWithIds.put(R.id.remarks_text, 28);
        sViewsWithIds.put(R.id.spare_parts_layout, 29);
        sViewsWithIds.put(R.id.spare_recycler, 30);
        sViewsWithIds.put(R.id.charge_layout, 31);
        sViewsWithIds.put(R.id.charge_recycler, 32);
        sViewsWithIds.put(R.id.pickup_location_layout, 33);
        sViewsWithIds.put(R.id.pickup_text, 34);
        sViewsWithIds.put(R.id.pickup_date_text, 35);
        sViewsWithIds.put(R.id.totals_layout, 36);
        sViewsWithIds.put(R.id.sub_total_layout, 37);
        sViewsWithIds.put(R.id.subtotal_currency, 38);
        sViewsWithIds.put(R.id.sub_total_value, 39);
        sViewsWithIds.put(R.id.shipping_total_layout, 40);
        sViewsWithIds.put(R.id.shipping_total_currency, 41);
        sViewsWithIds.put(R.id.shipping_total_text, 42);
        sViewsWithIds.put(R.id.grand_total_layout, 43);
        sViewsWithIds.put(R.id.grand_total_currency, 44);
        sViewsWithIds.put(R.id.grand_total_value, 45);
        sViewsWithIds.put(R.id.terms_text, 46);
        sViewsWithIds.put(R.id.continue_to_payment_button, 47);
        sViewsWithIds.put(R.id.progress_bar, 48);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentJobDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentJobDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the checkout binding handled in
        // onFieldChange. The casts follow the superclass's alphabetical parameter order, not slot
        // order. For example, accessoriesTable is slot 19 and batteryText slot 20, but next comes
        // cableText at slot 22, because chargerText at slot 21 sorts after chargeLayout and
        // chargeRecycler.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[19]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[20]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[25]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[45]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[23]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[24]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[34]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[27]
            , (android.widget.ProgressBar) bindings[48]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[28]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[42]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (android.widget.RelativeLayout) bindings[37]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[39]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[38]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[46]
            , (com.ixtara.jarirapp.databinding.CartCheckoutLayoutBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[17]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[16]
            );
        // mainFrame is slot 1 and is exposed as a field, so its tag is cleared through that field;
        // slot 0 has no public field and is kept privately.
        this.mainFrame.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The checkout binding is registered only after super has stored it in topProceedLayout.
        setContainedBinding(this.topProceedLayout);
        // The root tag links this binding to the root view before invalidateAll schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a full rebind; flag 0 is reserved for changes reported by the
                // checkout binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own views are rebound in the same pass.
        topProceedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested checkout binding counts as pending for this binding.
        if (topProceedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The checkout binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        topProceedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the checkout binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopProceedLayout((com.ixtara.jarirapp.databinding.CartCheckoutLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopProceedLayout(com.ixtara.jarirapp.databinding.CartCheckoutLayoutBinding TopProceedLayout, int fieldId) {
        // Field id 0 sets flag 0 and returns true; other field ids leave the flags unchanged and
        // return false.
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
        // Clearing the flags before running the nested bindings means a change reported during
        // that run marks this binding dirty again rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topProceedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topProceedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
