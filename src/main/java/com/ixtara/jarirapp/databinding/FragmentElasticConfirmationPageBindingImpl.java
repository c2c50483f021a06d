/*
 * Binds the confirmation page layout's views to fields, with no bound expressions. The constructor
 * collects the views into an 11-slot array, passes them to the parent, tags the root and marks
 * itself dirty. requestRebind later leads to executeBindings, which only clears the dirty flag.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentElasticConfirmationPageBindingImpl extends FragmentElasticConfirmationPageBinding {

    /**
     * No other layouts are included, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, which
     * has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.lyMainProduct, 3);
        sViewsWithIds.put(R.id.successText, 4);
        sViewsWithIds.put(R.id.product_recycler, 5);
        sViewsWithIds.put(R.id.extras_recycler, 6);
        sViewsWithIds.put(R.id.frameGoCart, 7);
        sViewsWithIds.put(R.id.go_to_cart_button, 8);
        sViewsWithIds.put(R.id.confirmation_progress, 9);
        sViewsWithIds.put(R.id.space, 10);
    }

    /**
     * mapBindings walks the view tree under root and fills 11 slots, one per entry above plus the
     * root.
     */
    public FragmentElasticConfirmationPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentElasticConfirmationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so each cast must match the
        // slot table: the root RelativeLayout in slot 0 becomes rlContainer, and slot 1 becomes
        // closeButton. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            );
        // The root's own tag is cleared before setRootTag stores this binding on it, so the
        // binding can be looked up from the root view.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag; setting it makes hasPendingBindings return true until
     * executeBindings runs.
     */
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

    /**
     * No variables are declared for this layout: nothing is stored and true is returned for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * With no expressions to apply, running the bindings only resets mDirtyFlags to 0 under the
     * lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
