/*
 * Maps the quick filters item layout into the base class fields: root CardView, inner
 * LinearLayout, label and clear icon. The layout declares no bound variables, so the binding cycle
 * only tracks whether a pass is pending. invalidateAll marks a pass pending, hasPendingBindings
 * reads that mark, and executeBindings clears it without touching any view.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class QuickFiltersItemBindingImpl extends QuickFiltersItemBinding {

  
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots are 0 for the root CardView, 1 for lyFilter, 2 for filter_text and 3 for
        // ivClear. The constructor reorders them to fit the base parameter order, so bindings[1]
        // is passed last. Renumbering a slot here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.lyFilter, 1);
        sViewsWithIds.put(R.id.filter_text, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
    }
  
    // variables
    private long mDirtyFlags = -1;

    public QuickFiltersItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuickFiltersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's tag after mapping. setRootTag then marks the root as belonging to this
        // binding.
        this.cardFilter.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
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
