/*
 * Maps the inflated view tree into thirteen slots at construction, fills the parent's fields from
 * them and registers two included child bindings. A single long, mDirtyFlags, guarded by
 * synchronized(this), records pending work: a change from each child sets its own bit and
 * invalidateAll sets another. executeBindings clears the word and then runs each child's pending
 * bindings, since the layout itself binds no variables.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;
import com.ixtara.jarirapp.R;

public class TamaraSixDetailsItemLayoutBindingImpl extends TamaraSixDetailsItemLayoutBinding {

    /**
     * Entry 0 places one include in slot 3 inside the slot-0 view; entry 1 places one include in
     * slot 2 inside the slot-1 view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"total_installment_payment_layout"},
            new int[] {3},
            new int[] {R.layout.total_installment_payment_layout});
        sIncludes.setIncludes(1, 
            new String[] {"instalment_plan_layout"},
            new int[] {2},
            new int[] {R.layout.instalment_plan_layout});
        // Id-mapped views take slots 4 through 12; slots 0 and 1 are in neither table, so they are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tamara_six_error_message_layout, 4);
        sViewsWithIds.put(R.id.tamara_six_error_image, 5);
        sViewsWithIds.put(R.id.tamara_six_sorry_text, 6);
        sViewsWithIds.put(R.id.cms_recycler_tamara_six, 7);
        sViewsWithIds.put(R.id.tamara_six_payment_charge_message_layout, 8);
        sViewsWithIds.put(R.id.tamara_six_payment_charge_image, 9);
        sViewsWithIds.put(R.id.tamara_six_payment_charge_message_txt, 10);
        sViewsWithIds.put(R.id.tamara_six_buy_now_button, 11);
        sViewsWithIds.put(R.id.tamara_six_buy_now_text, 12);
    }

    /**
     * All bits set at first, so work is pending until the first executeBindings; invalidateAll in
     * the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public TamaraSixDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one more than the highest index, 12, read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TamaraSixDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches ids 0 and 1 handled in onFieldChange; for example, slot
        // 7 comes from the RecyclerView id entry and is cast to RecyclerView.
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
        setContainedBinding(this.lyTamaraSixProcess);
        setContainedBinding(this.lyTamaraSixTotal);
        // Clears the tags that located slots 0 and 1 during mapping.
        this.tamaraSixDetailsLayoutContainer.setTag(null);
        this.tamaraSixSuccessLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any child bits with 0x4 alone and then invalidates both children
                // directly.
                mDirtyFlags = 0x4L;
        }
        lyTamaraSixProcess.invalidateAll();
        lyTamaraSixTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This word is checked first; if it is zero, either child with pending work still
            // makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyTamaraSixProcess.hasPendingBindings()) {
            return true;
        }
        if (lyTamaraSixTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner as this binding.
        lyTamaraSixProcess.setLifecycleOwner(lifecycleOwner);
        lyTamaraSixTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is lyTamaraSixTotal and id 1 is lyTamaraSixProcess, the reverse of the field and
        // invalidateAll order; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLyTamaraSixTotal((com.ixtara.jarirapp.databinding.TotalInstallmentPaymentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyTamaraSixProcess((com.ixtara.jarirapp.databinding.InstalmentPlanLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyTamaraSixTotal(TotalInstallmentPaymentLayoutBinding LyTamaraSixTotal, int fieldId) {
        // Only BR._all counts; for example, with flags at 0 this leaves 0x1, and
        // hasPendingBindings returns true until executeBindings clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the other child, using bit 0x2, so both changes together give 0x3.
     */
    private boolean onChangeLyTamaraSixProcess(InstalmentPlanLayoutBinding LyTamaraSixProcess, int fieldId) {
        if (fieldId == BR._all) {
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
            // Cleared before the children run, so a change reported during their rebind sets a
            // fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyTamaraSixProcess);
        executeBindingsOn(lyTamaraSixTotal);
    }
    /* flag mapping
        flag 0 (0x1L): lyTamaraSixTotal
        flag 1 (0x2L): lyTamaraSixProcess
        flag 2 (0x4L): null
    flag mapping end*/
}
