/*
 * Concrete binding for tabby_details_item_layout. Its static tables tell mapBindings which views
 * to collect into a 13-slot array and which included layouts to inflate into bindings. The private
 * constructor hands those slots to the abstract parent. The layout binds no variables, so the work
 * after construction is bookkeeping. Dirty flags record that a rebind is needed, and rebinding
 * only forwards to the two included bindings. Invalidation, pending state and the lifecycle owner
 * of those two bindings are kept in step with this one.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class TabbyDetailsItemLayoutBindingImpl extends TabbyDetailsItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One slot per collected view, indices 0 to 12; the constructor below reads each index
        // back with a cast.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // View 0 (the root container) includes total_installment_payment_layout into slot 3, and
        // view 1 (the success layout) includes instalment_plan_layout into slot 2. These match the
        // lyTabbyTotal and lyTabbyProcess arguments of the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"total_installment_payment_layout"},
            new int[] {3},
            new int[] {R.layout.total_installment_payment_layout});
        sIncludes.setIncludes(1, 
            new String[] {"instalment_plan_layout"},
            new int[] {2},
            new int[] {R.layout.instalment_plan_layout});
        // Views with ids are mapped from their resource id to slots 4 through 12; slots 0 to 3
        // come from the root, the tagged success layout and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabby_error_message_layout, 4);
        sViewsWithIds.put(R.id.tabby_error_image, 5);
        sViewsWithIds.put(R.id.tabby_sorry_text, 6);
        sViewsWithIds.put(R.id.cms_recycler_tabby, 7);
        sViewsWithIds.put(R.id.tabby_payment_charge_message_layout, 8);
        sViewsWithIds.put(R.id.tabby_payment_charge_image, 9);
        sViewsWithIds.put(R.id.tabby_payment_charge_message_txt, 10);
        sViewsWithIds.put(R.id.tabby_buy_now_button, 11);
        sViewsWithIds.put(R.id.tabby_buy_now_text, 12);
    }

    public TabbyDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TabbyDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: the two included bindings, which onFieldChange addresses as
        // ids 0 and 1.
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
        // Registers each included binding as a child, so its changes reach onFieldChange and its
        // pending bindings run with this one's.
        setContainedBinding(this.lyTabbyProcess);
        setContainedBinding(this.lyTabbyTotal);
        // Clears the tags used while mapping these two id-less views, once they have been
        // collected.
        this.tabbyDetailsLayoutContainer.setTag(null);
        this.tabbySuccessLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, this binding's own flag, not the bits for the included
                // layouts; the children are invalidated directly on the next lines instead.
                mDirtyFlags = 0x4L;
        }
        lyTabbyProcess.invalidateAll();
        lyTabbyTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyTabbyProcess.hasPendingBindings()) {
            return true;
        }
        if (lyTabbyTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id returns true without anything being stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyTabbyProcess.setLifecycleOwner(lifecycleOwner);
        lyTabbyTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in lyTabbyProcess sets flag 0 and a change in lyTabbyTotal sets flag 1;
        // returning true tells the base class a rebind is needed. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLyTabbyProcess((com.ixtara.jarirapp.databinding.InstalmentPlanLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyTabbyTotal((com.ixtara.jarirapp.databinding.TotalInstallmentPaymentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyTabbyProcess(com.ixtara.jarirapp.databinding.InstalmentPlanLayoutBinding LyTabbyProcess, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyTabbyTotal(com.ixtara.jarirapp.databinding.TotalInstallmentPaymentLayoutBinding LyTabbyTotal, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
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
            // Flags are reset under the lock first, so a change arriving while the children
            // execute sets a fresh bit rather than being wiped afterward.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyTabbyProcess);
        executeBindingsOn(lyTabbyTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyTabbyProcess
        flag 1 (0x2L): lyTabbyTotal
        flag 2 (0x4L): null
    flag mapping end*/
}
