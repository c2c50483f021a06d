/*
 * Locates the two views of master_tag_item_list and has no observed fields, variables or includes.
 * Construction maps the root card and the image, clears the root's marker tag, records itself on
 * the root and calls invalidateAll. After that, executeBindings only clears mDirtyFlags.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class MasterTagItemListBindingImpl extends MasterTagItemListBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.master_tag, 1);
    }

    public MasterTagItemListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root card and 1 the image registered under R.id.master_tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MasterTagItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange below ignores every change.
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.lyMasterTag.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses a single bit, value 1; any non-zero value makes hasPendingBindings return true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
