/*
 * Concrete binding for the showrooms layout whose code matches PdpShowroomsLayoutBindingImpl line
 * for line. mapBindings fills a seven-slot array in which slot 0 is the root LinearLayout. The
 * private constructor passes slot 0 to the parent as mainLayout rather than keeping a private root
 * field. invalidateAll then sets the single dirty bit and requests a rebind, and executeBindings
 * clears it without writing to any view.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PdpShowroomsLayoutBindingArImpl extends PdpShowroomsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the six IDs take slots 1 to 6.
        sViewsWithIds.put(R.id.show_all_text, 1);
        sViewsWithIds.put(R.id.progressCity, 2);
        sViewsWithIds.put(R.id.pdp_showrooms_city_button, 3);
        sViewsWithIds.put(R.id.progressShowRoom, 4);
        sViewsWithIds.put(R.id.pdp_showrooms_recycler, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
    }

    public PdpShowroomsLayoutBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PdpShowroomsLayoutBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes mainLayout, and the rest follow parameter order; for example,
        // pdpShowroomsRecycler comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            );
        // The parent constructor has already assigned mainLayout, so the root tag can be cleared
        // through it before setRootTag runs.
        this.mainLayout.setTag(null);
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
        // No variables are declared, so every id returns true without storing anything.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
