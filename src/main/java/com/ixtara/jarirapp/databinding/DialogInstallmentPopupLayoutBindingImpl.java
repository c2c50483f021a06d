/*
 * Builds the installment popup binding from an inflated tree. The views are gathered into a
 * ten-slot array by id, cast in the order the base constructor expects, and the root is tagged
 * before a first bind is requested. No variables or observable fields exist, so rebinding only
 * flips a dirty flag from set to cleared.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class DialogInstallmentPopupLayoutBindingImpl extends DialogInstallmentPopupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each view id its slot in the bindings array, and slot 0 is left for the root. For
        // example, rvBody's id maps to 6, so bindings[6] is cast to RecyclerView and passed as
        // rvBody, while rvTitle comes from slot 4.
        sViewsWithIds.put(R.id.lyContainer, 1);
        sViewsWithIds.put(R.id.tvPaymentTitle, 2);
        sViewsWithIds.put(R.id.tvPaymentDetails, 3);
        sViewsWithIds.put(R.id.rvTitle, 4);
        sViewsWithIds.put(R.id.tvPaymentMessage, 5);
        sViewsWithIds.put(R.id.rvBody, 6);
        sViewsWithIds.put(R.id.apply_for_installment_button, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    /**
     * A non-zero start makes hasPendingBindings true until executeBindings first clears the flag.
     */
    private long mDirtyFlags = -1L;

    public DialogInstallmentPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root slot plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogInstallmentPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the slot map and the base parameter order. Swapping two slots
        // would hand one view to the wrong field, or throw ClassCastException when the types
        // differ.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            );
        this.card.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
