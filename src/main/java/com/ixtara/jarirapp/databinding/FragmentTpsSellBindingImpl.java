/*
 * Fills the fragment_tps_sell view fields from a mapped array and runs an empty binding cycle. The
 * public constructor has mapBindings place the root FrameLayout at slot 0 and each view with an id
 * at the slot registered in sViewsWithIds. It then hands the array to the private constructor,
 * which casts the slots and queues a rebind.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentTpsSellBindingImpl extends FragmentTpsSellBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root FrameLayout, so the ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cms_recycler, 1);
        sViewsWithIds.put(R.id.first_view, 2);
        sViewsWithIds.put(R.id.device_serial_number, 3);
        sViewsWithIds.put(R.id.next_button, 4);
        sViewsWithIds.put(R.id.second_view, 5);
        sViewsWithIds.put(R.id.tps_recycler, 6);
        sViewsWithIds.put(R.id.continue_to_payment_button, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentTpsSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids, so the highest index, 7, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTpsSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[7]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending before requestRebind schedules it. The write is
                // synchronized because hasPendingBindings and executeBindings read or reset the
                // flag under the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The initial all-ones value and the 0x1 from invalidateAll both end here as 0, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
