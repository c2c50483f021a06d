/*
 * Concrete binding for the showrooms layout with no variables, so it finds seven views once and
 * only tracks whether a rebind is pending. The root LinearLayout from slot 0 goes to the parent as
 * mainLayout, and the other six slots fill the remaining fields. Construction ends with
 * invalidateAll, and the first executeBindings merely clears the dirty flag. hasPendingBindings
 * then stays false until invalidateAll is called again.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PdpShowroomsLayoutBindingImpl extends PdpShowroomsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_all_text, 1);
        sViewsWithIds.put(R.id.progressCity, 2);
        sViewsWithIds.put(R.id.pdp_showrooms_city_button, 3);
        sViewsWithIds.put(R.id.progressShowRoom, 4);
        sViewsWithIds.put(R.id.pdp_showrooms_recycler, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
    }

    public PdpShowroomsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PdpShowroomsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            );
        // This works only after super has assigned mainLayout; it clears the root's tag so that
        // setRootTag can store this binding there.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the all-bits-set initial value, and requestRebind then schedules
                // executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero is all the binding work, since there are no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
