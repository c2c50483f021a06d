/*
 * Binds the views of a package details layout to typed fields and keeps three included
 * sub-bindings in step with this one. The static tables tell mapBindings which slot of a 14-entry
 * array each tagged view, id-bearing view and included layout goes into. The private constructor
 * hands those slots to the superclass and links the included bindings. After that, a long of dirty
 * bits drives the work: invalidateAll and the onChange helpers set bits, hasPendingBindings reads
 * them along with the children's state, and executeBindings clears them and runs each included
 * binding. No variables are held, so this binding writes nothing of its own to the views.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabbySixPackageDetailsItemLayoutBindingImpl extends TabbySixPackageDetailsItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 and 1 are the two tagged layouts, 2 to 4 are the included layouts, and
        // 5 to 13 are the views found by id below. The same count goes to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // These layouts are included directly under slot 0, the root. protection_package_layout
        // lands in slot 3 and total_installment_package_payment_layout in slot 4, matched by
        // position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"protection_package_layout", "total_installment_package_payment_layout"},
            new int[] {3, 4},
            new int[] {com.ixtara.jarirapp.R.layout.protection_package_layout,
                com.ixtara.jarirapp.R.layout.total_installment_package_payment_layout});
        // The view in slot 1 holds one include, so the binding for instalment_package_plan_layout
        // goes in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"instalment_package_plan_layout"},
            new int[] {2},
            new int[] {com.ixtara.jarirapp.R.layout.instalment_package_plan_layout});
        // These views are known only by id. For example, tabby_six_package_buy_now_button is
        // stored in slot 12 and reaches the superclass as the CardView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tabby_six_error_message_layout, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tabby_six_error_image, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tabby_six_sorry_text, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cms_recycler_tabby_six, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tabby_six_payment_charge_message_layout, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tabby_six_payment_charge_image, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tabby_six_payment_charge_message_txt, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tabby_six_package_buy_now_button, 12);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tabby_six_buy_now_text, 13);
    }

    public TabbySixPackageDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor reads. The tables and the size must agree with the slot numbers cast there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TabbySixPackageDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, matching cases 0 to 2 of
        // onFieldChange. Each cast picks a slot by number, so the argument order follows the
        // superclass constructor rather than the slot order.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ixtara.jarirapp.databinding.ProtectionPackageLayoutBinding) bindings[3]
            , (com.ixtara.jarirapp.databinding.InstalmentPackagePlanLayoutBinding) bindings[2]
            , (com.ixtara.jarirapp.databinding.TotalInstallmentPackagePaymentLayoutBinding) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Links each included binding to this one so that its rebind requests run through this
        // binding.
        setContainedBinding(this.lyProtectionPackage);
        setContainedBinding(this.lyTabbySixProcess);
        setContainedBinding(this.lyTabbySixTotal);
        // Clears the tags that marked these two views for mapBindings, which leaves the view tag
        // free for other code.
        this.tabbySixDetailsLayoutContainer.setTag(null);
        this.tabbySixSuccessLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first frame binds the included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the whole-binding bit; bits 0 to 2 are set only by the onChange
                // helpers. This is an assignment, not an OR, so any bits already set are dropped.
                mDirtyFlags = 0x8L;
        }
        lyTabbySixProcess.invalidateAll();
        lyProtectionPackage.invalidateAll();
        lyTabbySixTotal.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked only when this binding's own bits are all clear, and the first child
        // with pending work ends the search.
        if (lyTabbySixProcess.hasPendingBindings()) {
            return true;
        }
        if (lyProtectionPackage.hasPendingBindings()) {
            return true;
        }
        if (lyTabbySixTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding too, so their lifecycle-aware bindings follow
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        lyTabbySixProcess.setLifecycleOwner(lifecycleOwner);
        lyProtectionPackage.setLifecycleOwner(lifecycleOwner);
        lyTabbySixTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping below: 0 is lyTabbySixTotal, 1 is
        // lyProtectionPackage and 2 is lyTabbySixProcess. Any other id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLyTabbySixTotal((com.ixtara.jarirapp.databinding.TotalInstallmentPackagePaymentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyProtectionPackage((com.ixtara.jarirapp.databinding.ProtectionPackageLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLyTabbySixProcess((com.ixtara.jarirapp.databinding.InstalmentPackagePlanLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyTabbySixTotal(com.ixtara.jarirapp.databinding.TotalInstallmentPackagePaymentLayoutBinding LyTabbySixTotal, int fieldId) {
        // Only an all-properties change (BR._all) marks the bit. A change to a single property
        // returns false and leaves the flags alone.
        if (fieldId == com.ixtara.jarirapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyProtectionPackage(com.ixtara.jarirapp.databinding.ProtectionPackageLayoutBinding LyProtectionPackage, int fieldId) {
        if (fieldId == com.ixtara.jarirapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyTabbySixProcess(com.ixtara.jarirapp.databinding.InstalmentPackagePlanLayoutBinding LyTabbySixProcess, int fieldId) {
        if (fieldId == com.ixtara.jarirapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they bind
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work at once, in this order. This binding has
        // nothing of its own to bind.
        executeBindingsOn(lyTabbySixProcess);
        executeBindingsOn(lyProtectionPackage);
        executeBindingsOn(lyTabbySixTotal);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ly_tabby_six_total
        flag 1 (0x2L): ly_protection_package
        flag 2 (0x4L): ly_tabby_six_process
        flag 3 (0x8L): null
    flag mapping end*/
}
