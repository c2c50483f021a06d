/*
 * Binds the tabby_six details view tree, which holds two nested layout bindings and a set of plain
 * views, and keeps those children in step with this binding. Static tables guide mapBindings into
 * 13 slots, and the private constructor casts them in a fixed order into the superclass fields.
 * One lock-guarded bit mask tracks dirty state: invalidateAll and the two onChange helpers set
 * bits, hasPendingBindings reads them and then asks the children, and executeBindings clears them
 * before running each child.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class TabbySixDetailsItemLayoutBindingImpl extends TabbySixDetailsItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 is the root container, 1 the success layout, 2 and 3 the
        // included layouts, and 4 to 12 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The total-payment layout is included under the root container and lands in slot 3; the
        // three arrays must stay the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"total_installment_payment_layout"},
            new int[] {3},
            new int[] {R.layout.total_installment_payment_layout});
        // The plan layout is included inside the success layout (slot 1) and lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"instalment_plan_layout"},
            new int[] {2},
            new int[] {R.layout.instalment_plan_layout});
        // Each view id maps to its slot; these views are located by id, not by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabby_six_error_message_layout, 4);
        sViewsWithIds.put(R.id.tabby_six_error_image, 5);
        sViewsWithIds.put(R.id.tabby_six_sorry_text, 6);
        sViewsWithIds.put(R.id.cms_recycler_tabby_six, 7);
        sViewsWithIds.put(R.id.tabby_six_payment_charge_message_layout, 8);
        sViewsWithIds.put(R.id.tabby_six_payment_charge_image, 9);
        sViewsWithIds.put(R.id.tabby_six_payment_charge_message_txt, 10);
        sViewsWithIds.put(R.id.tabby_six_buy_now_button, 11);
        sViewsWithIds.put(R.id.tabby_six_buy_now_text, 12);
    }

    public TabbySixDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array from the static tables before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TabbySixDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, one per nested binding and matching ids
        // 0 and 1 in onFieldChange. Each cast must line up with the superclass parameter in the
        // same position.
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
        // Registering the children as contained routes their rebind requests through this parent.
        setContainedBinding(this.lyTabbySixProcess);
        setContainedBinding(this.lyTabbySixTotal);
        // These two views were matched by tag, and the tags are cleared once the views are
        // captured.
        this.tabbySixDetailsLayoutContainer.setTag(null);
        this.tabbySixSuccessLayout.setTag(null);
        // Stores this binding on the root view so later lookups on that root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) backs no variable and only marks a full pass. It overwrites the
                // all-ones start value from the field initializer, since the constructor calls
                // this method.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, because this binding sets nothing itself in
        // executeBindings.
        lyTabbySixProcess.invalidateAll();
        lyTabbySixTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits win first; otherwise one pending child is enough to return
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyTabbySixProcess.hasPendingBindings()) {
            return true;
        }
        if (lyTabbySixTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true whatever id or value is passed.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lyTabbySixProcess.setLifecycleOwner(lifecycleOwner);
        lyTabbySixTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order here differs from the file above: 0 is the total layout and 1 is the plan
        // layout. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLyTabbySixTotal((com.ixtara.jarirapp.databinding.TotalInstallmentPaymentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyTabbySixProcess((com.ixtara.jarirapp.databinding.InstalmentPlanLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyTabbySixTotal(com.ixtara.jarirapp.databinding.TotalInstallmentPaymentLayoutBinding LyTabbySixTotal, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks a change. For example, a mask of 0x4 becomes 0x5, which stays
            // pending until executeBindings clears it; other fieldIds return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLyTabbySixProcess(com.ixtara.jarirapp.databinding.InstalmentPlanLayoutBinding LyTabbySixProcess, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before the children run, so a change made during the
            // pass re-marks the mask instead of being lost.
            mDirtyFlags = 0;
        }
        // The plan child runs before the total child.
        executeBindingsOn(lyTabbySixProcess);
        executeBindingsOn(lyTabbySixTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyTabbySixTotal
        flag 1 (0x2L): lyTabbySixProcess
        flag 2 (0x4L): null
    flag mapping end*/
}
