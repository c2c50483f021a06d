/*
 * Binds a layout whose root LinearLayout holds a TajwalBold text and an AppCompatImageView, and
 * exposes them as fields. The public constructor maps the views into three slots, and the private
 * one casts each slot into a superclass field. The layout has no variables or observed fields, so
 * the only state is one dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

 public class PdpAdditionalInformationLayoutBindingImpl extends PdpAdditionalInformationLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the bindings array is the root, so tvAdditionalInfo takes slot 1 and is cast
        // to TajwalBold in the private constructor.
        sViewsWithIds.put(R.id.tvAdditionalInfo, 1);
        sViewsWithIds.put(R.id.ivShowAdditionalInfo, 2);
    }

    public PdpAdditionalInformationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PdpAdditionalInformationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            );
        // mapBindings has already read the root's plain tag, so the tag is cleared here;
        // setRootTag then attaches this binding to the root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag. Any nonzero value makes hasPendingBindings return true
                // until executeBindings sets it back to zero.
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
