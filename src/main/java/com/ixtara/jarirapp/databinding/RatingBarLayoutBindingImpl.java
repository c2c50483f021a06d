/*
 * Wires the rating bar layout into its base binding. A four-slot table covers the root
 * LinearLayout at 0 and three IDed children. The root is stored in its own private field because
 * the base class declares no field for it. There are no variables to watch, so the dirty-flag
 * methods only report and clear a pending first pass.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class RatingBarLayoutBindingImpl extends RatingBarLayoutBinding {

  
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are summary 1, rating bar 2 and count 3. The mapBindings size of 4
        // below must stay one larger than the highest slot.
        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.rating_summary_text, 1);
        sViewsWithIds.put(R.id.reviews_rating_bar, 2);
        sViewsWithIds.put(R.id.reviews_count_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1;

    public RatingBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RatingBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (android.widget.RatingBar) bindings[2]
            );
        // The root comes from slot 0 and is kept only so its tag can be cleared on the next line.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass. No expressions exist, so that pass only
        // resets mDirtyFlags to 0.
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
