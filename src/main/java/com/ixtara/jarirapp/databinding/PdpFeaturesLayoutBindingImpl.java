/*
 * Creates the concrete features binding. mapBindings fills an eight-slot array: slot 0 is the root
 * mainLayout, and slots 1 to 7 come from the id table. The constructor casts each slot into the
 * matching parent field. Nothing is observed and there are no variables, so bit 0x1 of mDirtyFlags
 * is the only state. invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * resets it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PdpFeaturesLayoutBindingImpl extends PdpFeaturesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no include table is needed.
        sIncludes = null;
        // Each id maps to its slot, e.g. R.id.webview to 4, which the constructor casts to
        // AdvancedWebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.rvAdditionalInfo, 3);
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.show_all_text2, 5);
        sViewsWithIds.put(R.id.gradient, 6);
        sViewsWithIds.put(R.id.show_all_text, 7);
    }

    public PdpFeaturesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PdpFeaturesLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 0; mainLayout is the root taken from slot 0, and showAllText uses slot
        // 7 while showAllText2 uses slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            , (im.delight.android.webview.AdvancedWebView) bindings[4]
            );
        // Removes the tag that identified the root during mapping.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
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
            // Pending until the first executeBindings clears the flags, because they start
            // non-zero.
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
        // No observed fields exist, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    protected void executeBindings() {
        // Resetting the flags is the entire pass, since no expressions drive these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
