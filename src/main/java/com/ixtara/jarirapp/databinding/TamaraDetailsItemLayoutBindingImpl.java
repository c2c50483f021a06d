/*
 * Builds the concrete binding for the details item layout, placing 13 views and two included
 * layouts into fields and keeping the two nested bindings tied to this one. The static include and
 * id tables guide mapBindings in filling a 13-slot array, which the private constructor casts into
 * superclass arguments. A long of dirty bits tracks pending work. invalidateAll and the change
 * handlers set bits, and hasPendingBindings checks them and then each child. executeBindings
 * clears the bits and runs the children, which are the only bindings with work to do.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TamaraDetailsItemLayoutBindingImpl extends TamaraDetailsItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the tagged layouts, 2 and 3 are the includes, and 4 to 12 are the id
        // lookups: 13 in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root (slot 0) includes total_installment_payment_layout, whose binding goes to slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"total_installment_payment_layout"},
            new int[] {3},
            new int[] {com.ixtara.jarirapp.R.layout.total_installment_payment_layout});
        // Slot 1 includes instalment_plan_layout, whose binding goes to slot 2. lyTamaraProcess
        // therefore sits inside tamaraSuccessLayout.
        sIncludes.setIncludes(1, 
            new String[] {"instalment_plan_layout"},
            new int[] {2},
            new int[] {com.ixtara.jarirapp.R.layout.instalment_plan_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id, one slot each. For example, tamara_buy_now_button maps to slot
        // 11 and is passed as the CardView argument.
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tamara_error_message_layout, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tamara_error_image, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tamara_sorry_text, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cms_recycler_tamara, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tamara_payment_charge_message_layout, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tamara_payment_charge_image, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tamara_payment_charge_message_txt, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tamara_buy_now_button, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tamara_buy_now_text, 12);
    }

    public TamaraDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 and the tables must agree with the slot numbers cast in the private
        // constructor, or a cast reads the wrong entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TamaraDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per nested binding. Arguments follow the superclass parameter
        // order, so slots are taken out of order: slot 7 comes first for cmsRecyclerTamara, slot 0
        // for the container, and slot 1 last.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixtara.jarirapp.databinding.InstalmentPlanLayoutBinding) bindings[2]
            , (com.ixtara.jarirapp.databinding.TotalInstallmentPaymentLayoutBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Makes each nested binding send its rebind requests through this one.
        setContainedBinding(this.lyTamaraProcess);
        setContainedBinding(this.lyTamaraTotal);
        // Clears the marker tags that mapBindings used to find these two views.
        this.tamaraDetailsLayoutContainer.setTag(null);
        this.tamaraSuccessLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit; the nested bindings get their own invalidateAll
                // just after.
                mDirtyFlags = 0x4L;
        }
        lyTamaraProcess.invalidateAll();
        lyTamaraTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no bits set; each nested binding is then checked in
        // turn.
        if (lyTamaraProcess.hasPendingBindings()) {
            return true;
        }
        if (lyTamaraTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both nested bindings so they observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lyTamaraProcess.setLifecycleOwner(lifecycleOwner);
        lyTamaraTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is lyTamaraProcess (flag 0x1) and 1 is lyTamaraTotal (flag 0x2). Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLyTamaraProcess((com.ixtara.jarirapp.databinding.InstalmentPlanLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyTamaraTotal((com.ixtara.jarirapp.databinding.TotalInstallmentPaymentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyTamaraProcess(com.ixtara.jarirapp.databinding.InstalmentPlanLayoutBinding LyTamaraProcess, int fieldId) {
        // Only BR._all, a change to every property, sets the bit. Any single-property id returns
        // false.
        if (fieldId == com.ixtara.jarirapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyTamaraTotal(com.ixtara.jarirapp.databinding.TotalInstallmentPaymentLayoutBinding LyTamaraTotal, int fieldId) {
        if (fieldId == com.ixtara.jarirapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the nested runs lets a change that arrives during them set its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a nested binding's pending work now, with the process binding
        // going before the total.
        executeBindingsOn(lyTamaraProcess);
        executeBindingsOn(lyTamaraTotal);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports success, since no variable is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ly_tamara_process
        flag 1 (0x2L): ly_tamara_total
        flag 2 (0x4L): null
    flag mapping end*/
}
