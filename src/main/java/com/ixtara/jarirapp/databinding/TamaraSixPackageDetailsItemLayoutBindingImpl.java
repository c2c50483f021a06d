/*
 * Concrete binding for tamara_six_package_details_item_layout. Its static tables assign each view
 * with an id, and each included layout, to a slot of the array that mapBindings fills from the
 * root. The constructor then casts those slots into the parent's fields. The layout declares no
 * variables and binds no expressions, so its only bindable state is the three included bindings.
 * It registers them as contained bindings and forwards invalidation, pending-binding checks, the
 * lifecycle owner and execution to them. A long of dirty flags records which include changed and
 * is cleared by executeBindings.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class TamaraSixPackageDetailsItemLayoutBindingImpl extends TamaraSixPackageDetailsItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of slots: 0 and 1 are the two containers that hold includes, 2 to
        // 4 are the included bindings, and 5 to 13 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0, the outer LinearLayout, holds two includes whose bindings go to slots 3 and 4.
        // The names, slots and layout ids are paired by their position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"protection_package_layout", "total_installment_package_payment_layout"},
            new int[] {3, 4},
            new int[] {R.layout.protection_package_layout, R.layout.total_installment_package_payment_layout});
        // Slot 1, the success LinearLayout, holds one include, which is bound at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"instalment_package_plan_layout"},
            new int[] {2},
            new int[] {R.layout.instalment_package_plan_layout});
        // Each entry maps a view id to its slot. These slot numbers must match the indices the
        // private constructor casts, so a change on one side needs the same change on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tamara_six_error_message_layout, 5);
        sViewsWithIds.put(R.id.tamara_six_error_image, 6);
        sViewsWithIds.put(R.id.tamara_six_sorry_text, 7);
        sViewsWithIds.put(R.id.cms_recycler_tamara_six, 8);
        sViewsWithIds.put(R.id.tamara_six_payment_charge_message_layout, 9);
        sViewsWithIds.put(R.id.tamara_six_payment_charge_image, 10);
        sViewsWithIds.put(R.id.tamara_six_payment_charge_message_txt, 11);
        sViewsWithIds.put(R.id.tamara_six_package_buy_now_button, 12);
        sViewsWithIds.put(R.id.tamara_six_buy_now_text, 13);
    }

    public TamaraSixPackageDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 14-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TamaraSixPackageDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per included binding, matching ids 0 to 2 in
        // onFieldChange. Each cast reads the slot set by the tables above; for example, slot 8 is
        // the view with id cms_recycler_tamara_six.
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
        // The two containers have no id entry and were found during mapping. Their tags are
        // cleared once they have been stored in fields.
        this.tamaraSixDetailsLayoutContainer.setTag(null);
        this.tamaraSixSuccessLayout.setTag(null);
        // Registering each include makes this binding its container, so a rebind requested by an
        // include is routed through this binding.
        setContainedBinding(this.lyProtectionPackage);
        setContainedBinding(this.lyTamaraSixProcess);
        setContainedBinding(this.lyTamaraSixTotal);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is tied to no field. It marks this binding dirty as a
                // whole, while each include is invalidated on its own below.
                mDirtyFlags = 0x8L;
        }
        lyTamaraSixProcess.invalidateAll();
        lyProtectionPackage.invalidateAll();
        lyTamaraSixTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here means this binding or any of the three includes has changes not yet
        // executed. The includes are checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyTamaraSixProcess.hasPendingBindings()) {
            return true;
        }
        if (lyProtectionPackage.hasPendingBindings()) {
            return true;
        }
        if (lyTamaraSixTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe lifecycle-aware data with the
        // same lifecycle as this binding.
        lyTamaraSixProcess.setLifecycleOwner(lifecycleOwner);
        lyProtectionPackage.setLifecycleOwner(lifecycleOwner);
        lyTamaraSixTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include reports its changes under its own local field id. Any other id returns
        // false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeLyProtectionPackage((com.ixtara.jarirapp.databinding.ProtectionPackageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyTamaraSixTotal((com.ixtara.jarirapp.databinding.TotalInstallmentPackagePaymentLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLyTamaraSixProcess((com.ixtara.jarirapp.databinding.InstalmentPackagePlanLayoutBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeLyProtectionPackage(com.ixtara.jarirapp.databinding.ProtectionPackageLayoutBinding LyProtectionPackage, int fieldId) {
        // Returning true tells the caller to schedule a rebind. Any nonzero fieldId returns false
        // and sets no flag here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyTamaraSixTotal(com.ixtara.jarirapp.databinding.TotalInstallmentPackagePaymentLayoutBinding LyTamaraSixTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyTamaraSixProcess(com.ixtara.jarirapp.databinding.InstalmentPackagePlanLayoutBinding LyTamaraSixProcess, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are cleared before the includes execute, so a change raised while they run
            // sets a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        // The includes run in this fixed order. This layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(lyTamaraSixProcess);
        executeBindingsOn(lyProtectionPackage);
        executeBindingsOn(lyTamaraSixTotal);
    }
    /**
     * Starts with every bit set, so pending bindings are reported even before any invalidation.
     * The constructor's call to invalidateAll then replaces this value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyProtectionPackage
        flag 1 (0x2L): lyTamaraSixTotal
        flag 2 (0x4L): lyTamaraSixProcess
        flag 3 (0x8L): null
    flag mapping end*/
}
