/*
 * Binds a view tree that holds three nested layout bindings and a set of plain views, and keeps
 * the nested bindings in step with this one. Two static tables tell mapBindings which of 14 slots
 * each included layout or id-bearing view fills. The private constructor then casts those slots,
 * in a fixed order, into the superclass fields. Dirty state lives in one bit mask guarded by this
 * object's lock: invalidateAll and the onChange helpers set bits, hasPendingBindings reads them
 * along with the children's state, and executeBindings clears them before running each nested
 * binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class TabbyPackageDetailsItemLayoutBindingImpl extends TabbyPackageDetailsItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots, one per captured view: slot 0 is the root container, 1 the
        // success layout, 2 to 4 the included layouts, and 5 to 13 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Includes under the root container (slot 0): the protection layout lands in slot 3 and
        // the total-payment layout in slot 4. The name, slot and layout-id arrays must be the same
        // length and in matching order.
        sIncludes.setIncludes(0, 
            new String[] {"protection_package_layout", "total_installment_package_payment_layout"},
            new int[] {3, 4},
            new int[] {R.layout.protection_package_layout, R.layout.total_installment_package_payment_layout});
        // The plan layout is included inside the success layout (slot 1) and lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"instalment_package_plan_layout"},
            new int[] {2},
            new int[] {R.layout.instalment_package_plan_layout});
        // Maps each view id to its slot; these views carry no include or binding tag and are found
        // by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabby_error_message_layout, 5);
        sViewsWithIds.put(R.id.tabby_error_image, 6);
        sViewsWithIds.put(R.id.tabby_sorry_text, 7);
        sViewsWithIds.put(R.id.cms_recycler_tabby, 8);
        sViewsWithIds.put(R.id.tabby_payment_charge_message_layout, 9);
        sViewsWithIds.put(R.id.tabby_payment_charge_image, 10);
        sViewsWithIds.put(R.id.tabby_payment_charge_message_txt, 11);
        sViewsWithIds.put(R.id.tabby_package_buy_now_button, 12);
        sViewsWithIds.put(R.id.tabby_buy_now_text, 13);
    }

    public TabbyPackageDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 14-entry array from the two static tables
        // before the real constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TabbyPackageDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, one per nested binding, matching ids 0 to
        // 2 in onFieldChange. The casts are positional, so each slot must line up with the
        // superclass parameter of the same type.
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
        // Marks each nested binding as contained by this one, so a rebind request from a child is
        // routed through this parent.
        setContainedBinding(this.lyProtectionPackage);
        setContainedBinding(this.lyTabbyProcess);
        setContainedBinding(this.lyTabbyTotal);
        // These two views were matched by their layout tags, and clearing the tags leaves them
        // free once the views are captured.
        this.tabbyDetailsLayoutContainer.setTag(null);
        this.tabbySuccessLayout.setTag(null);
        // Stores this binding on the root view so later lookups on that root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) has no variable behind it and only marks the layout for a full
                // pass. The assignment replaces earlier bits rather than merging with them, so the
                // all-ones start value lasts only until the constructor reaches this call.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, because executeBindings here only runs them and
        // binds nothing itself.
        lyTabbyProcess.invalidateAll();
        lyProtectionPackage.invalidateAll();
        lyTabbyTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock. The nested bindings are
            // asked only when no bits are set, and any single pending child makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyTabbyProcess.hasPendingBindings()) {
            return true;
        }
        if (lyProtectionPackage.hasPendingBindings()) {
            return true;
        }
        if (lyTabbyTotal.hasPendingBindings()) {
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
        // Hands the same owner to each nested binding so that all of them observe against one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lyTabbyProcess.setLifecycleOwner(lifecycleOwner);
        lyProtectionPackage.setLifecycleOwner(lifecycleOwner);
        lyTabbyTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the nested binding: 0 is protection, 1 is plan and 2 is total. Any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLyProtectionPackage((com.ixtara.jarirapp.databinding.ProtectionPackageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyTabbyProcess((com.ixtara.jarirapp.databinding.InstalmentPackagePlanLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLyTabbyTotal((com.ixtara.jarirapp.databinding.TotalInstallmentPackagePaymentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyProtectionPackage(com.ixtara.jarirapp.databinding.ProtectionPackageLayoutBinding LyProtectionPackage, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the child counts as a change. For example, a mask of 0 becomes
            // 0x1, so hasPendingBindings returns true until the next executeBindings; any other
            // fieldId returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLyTabbyProcess(com.ixtara.jarirapp.databinding.InstalmentPackagePlanLayoutBinding LyTabbyProcess, int fieldId) {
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
    private boolean onChangeLyTabbyTotal(com.ixtara.jarirapp.databinding.TotalInstallmentPackagePaymentLayoutBinding LyTabbyTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before the children run, so a change that
            // arrives during the pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The children run in plan, protection, total order, and each executeBindingsOn runs that
        // child's pending bindings.
        executeBindingsOn(lyTabbyProcess);
        executeBindingsOn(lyProtectionPackage);
        executeBindingsOn(lyTabbyTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyProtectionPackage
        flag 1 (0x2L): lyTabbyProcess
        flag 2 (0x4L): lyTabbyTotal
        flag 3 (0x8L): null
    flag mapping end*/
}
