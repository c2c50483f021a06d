/*
 * Maps the inflated view tree into fourteen slots at construction, casts each slot into the
 * parent's fields and registers the three included child bindings. One long, mDirtyFlags, guarded
 * by synchronized(this), records pending work. A change callback from each child sets one bit,
 * invalidateAll sets a separate bit, and executeBindings clears the word and then runs each
 * child's pending bindings. The layout binds no variables of its own, so a rebind consists of
 * forwarding to the children.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;
import com.ixtara.jarirapp.R;

public class TamaraPackageDetailsItemLayoutBindingImpl extends TamaraPackageDetailsItemLayoutBinding {

    /**
     * Entry 0 says the view in slot 0 holds two includes placed in slots 3 and 4; entry 1 says
     * slot 1 holds one include placed in slot 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"protection_package_layout", "total_installment_package_payment_layout"},
            new int[] {3, 4},
            new int[] {R.layout.protection_package_layout, R.layout.total_installment_package_payment_layout});
        sIncludes.setIncludes(1, 
            new String[] {"instalment_package_plan_layout"},
            new int[] {2},
            new int[] {R.layout.instalment_package_plan_layout});
        // Maps view ids to slots 5 through 13; slots 0 and 1 appear in neither table, so
        // mapBindings finds them by their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tamara_error_message_layout, 5);
        sViewsWithIds.put(R.id.tamara_error_image, 6);
        sViewsWithIds.put(R.id.tamara_sorry_text, 7);
        sViewsWithIds.put(R.id.cms_recycler_tamara, 8);
        sViewsWithIds.put(R.id.tamara_payment_charge_message_layout, 9);
        sViewsWithIds.put(R.id.tamara_payment_charge_image, 10);
        sViewsWithIds.put(R.id.tamara_payment_charge_message_txt, 11);
        sViewsWithIds.put(R.id.tamara_package_buy_now_button, 12);
        sViewsWithIds.put(R.id.tamara_buy_now_text, 13);
    }

    /**
     * Starts with every bit set, so work is pending from the start; the constructor then narrows
     * it to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TamaraPackageDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 14 is one more than the highest index, 13, that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TamaraPackageDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and matches ids 0 to 2 in onFieldChange; each cast reads
        // the slot mapped above, for example slot 8 for the RecyclerView via its id entry.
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
        // Makes this binding the container of each child, so a child's changes arrive in
        // onFieldChange.
        setContainedBinding(this.lyProtectionPackage);
        setContainedBinding(this.lyTamaraProcess);
        setContainedBinding(this.lyTamaraTotal);
        this.tamaraDetailsLayoutContainer.setTag(null);
        this.tamaraSuccessLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any child bits with 0x8 alone, and invalidates the children directly so
                // their own state is marked as well.
                mDirtyFlags = 0x8L;
        }
        lyTamaraProcess.invalidateAll();
        lyProtectionPackage.invalidateAll();
        lyTamaraTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This word is checked under the lock first; if it is zero, each child is asked in
            // turn and the first one with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyTamaraProcess.hasPendingBindings()) {
            return true;
        }
        if (lyProtectionPackage.hasPendingBindings()) {
            return true;
        }
        if (lyTamaraTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each child so they observe the same lifecycle as this binding.
        lyTamaraProcess.setLifecycleOwner(lifecycleOwner);
        lyProtectionPackage.setLifecycleOwner(lifecycleOwner);
        lyTamaraTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids run 0 lyProtectionPackage, 1 lyTamaraProcess, 2 lyTamaraTotal, which is not the
        // field order; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLyProtectionPackage((com.ixtara.jarirapp.databinding.ProtectionPackageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyTamaraProcess((com.ixtara.jarirapp.databinding.InstalmentPackagePlanLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLyTamaraTotal((com.ixtara.jarirapp.databinding.TotalInstallmentPackagePaymentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyProtectionPackage(ProtectionPackageLayoutBinding LyProtectionPackage, int fieldId) {
        // Only the whole-object signal BR._all sets a bit; for example, with flags at 0 it leaves
        // 0x1, and hasPendingBindings then returns true until executeBindings runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyTamaraProcess(InstalmentPackagePlanLayoutBinding LyTamaraProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyTamaraTotal(TotalInstallmentPackagePaymentLayoutBinding LyTamaraTotal, int fieldId) {
        if (fieldId == BR._all) {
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
            // Clearing comes before the children run, so a change reported during their rebind
            // sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyTamaraProcess);
        executeBindingsOn(lyProtectionPackage);
        executeBindingsOn(lyTamaraTotal);
    }
    /* flag mapping
        flag 0 (0x1L): lyProtectionPackage
        flag 1 (0x2L): lyTamaraProcess
        flag 2 (0x4L): lyTamaraTotal
        flag 3 (0x8L): null
    flag mapping end*/
}
