/*
 * Builds the warranty binding from an inflated tree. A static table maps eight view ids to slots 1
 * to 8, mapBindings fills a 9-slot array with the root at slot 0, and the constructor casts each
 * slot into the parent field. Because the root is itself the mainLayout field, no separate root
 * field is kept. The rebind cycle tracks one dirty bit: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching a view.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PdpWarrantyLayoutBindingImpl extends PdpWarrantyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads bindings[n] by these slot numbers, so both must change together.
        // For example, R.id.provider_frame maps to 5, and bindings[5] becomes providerFrame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdp_warranty_period_text, 1);
        sViewsWithIds.put(R.id.pdp_warranty_provider_text, 2);
        sViewsWithIds.put(R.id.expanded_layout, 3);
        sViewsWithIds.put(R.id.pdp_warranty_url_text, 4);
        sViewsWithIds.put(R.id.provider_frame, 5);
        sViewsWithIds.put(R.id.pdp_provider_name_text, 6);
        sViewsWithIds.put(R.id.pdp_provider_contacts, 7);
        sViewsWithIds.put(R.id.pdp_warranty_show_more, 8);
    }

    public PdpWarrantyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at slot 0 plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PdpWarrantyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 0, the root, is passed as
        // mainLayout, and the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Uses the already assigned mainLayout field, so it must run after super returns. It
        // clears the root's layout tag before setRootTag links this binding to it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the first scheduled rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough. Any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this stays true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state under the lock that invalidateAll also uses. No view
            // changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
