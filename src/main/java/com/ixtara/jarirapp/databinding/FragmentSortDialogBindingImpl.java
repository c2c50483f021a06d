/*
 * Binds the sort dialog layout. The library's mapBindings walks the inflated tree into a six-slot
 * array, and the private constructor casts each slot into the view fields of
 * FragmentSortDialogBinding. The layout has no variables or observable fields, so a binding pass
 * only clears mDirtyFlags, which invalidateAll sets.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentSortDialogBindingImpl extends FragmentSortDialogBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root card, so the
        // ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shortest_time_text, 1);
        sViewsWithIds.put(R.id.closest_text, 2);
        sViewsWithIds.put(R.id.cheapest_text, 3);
        sViewsWithIds.put(R.id.jarir_only_check, 4);
        sViewsWithIds.put(R.id.filter_button, 5);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentSortDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSortDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched; each cast reads the slot sViewsWithIds
        // assigned, e.g. bindings[3] is cheapest_text.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, so hasPendingBindings
                // stays true until executeBindings resets it to 0.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
