/*
 * Concrete binding for the share, wish and compare layout that binds no variables. It only
 * resolves the six ID-bearing views plus the root LinearLayout and tracks whether a rebind is
 * pending. mapBindings fills a seven-slot array, and the private constructor casts each slot to
 * its view type and passes them to the parent. invalidateAll then sets the dirty flag and requests
 * a rebind, and executeBindings only clears that flag.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PdpShareWishCompareLayoutBindingImpl extends PdpShareWishCompareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to a slot in the bindings array; slot 0 stays reserved for the root, so the
        // IDs use slots 1 through 6.
        sViewsWithIds.put(R.id.pdp_share_view, 1);
        sViewsWithIds.put(R.id.pdp_wish_view, 2);
        sViewsWithIds.put(R.id.wish_image, 3);
        sViewsWithIds.put(R.id.wish_text, 4);
        sViewsWithIds.put(R.id.pdp_compare_view, 5);
        sViewsWithIds.put(R.id.compareButton, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PdpShareWishCompareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PdpShareWishCompareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: compareButton comes from
        // slot 6 and pdpCompareView from slot 5.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.CompareButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag lets setRootTag then record this binding on it.
        this.mboundView0.setTag(null);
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
        // Any variable id is accepted and reported as set, since the layout declares none.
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
