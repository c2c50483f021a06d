/*
 * Concrete binding for the zoom button layout. The constructor collects the root CardView and the
 * two button views into a three-slot array, passes the buttons up to the parent binding and keeps
 * the root privately. It binds no variables, so its dirty flag only records whether the initial
 * empty pass has run.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class ZoomButtonLayoutBindingImpl extends ZoomButtonLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds plusZoom and slot 2 minusZoom, with slot 0 kept for the root card.
        sViewsWithIds.put(R.id.plusZoom, 1);
        sViewsWithIds.put(R.id.minusZoom, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public ZoomButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZoomButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes first because the parent constructor takes minusZoom before plusZoom.
        // So minusZoom gets the view from slot 2 and plusZoom the one from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's tag, then setRootTag attaches this binding to the root and
        // invalidateAll schedules the first pass.
        this.rootCardView.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, executing the bindings only resets the flag that invalidateAll
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
