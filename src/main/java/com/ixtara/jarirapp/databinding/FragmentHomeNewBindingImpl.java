/*
 * Binds the home layout, whose root RelativeLayout holds an included compare sticky layout plus
 * refresh and list views, and keeps the included binding in step with its own. The constructor
 * maps 5 slots, registers the included binding as observed field 0, and marks both dirty.
 * Invalidation, pending checks, the lifecycle owner and binding runs are all passed on to
 * lyStickyCompare, while a change it reports sets bit 0 of mDirtyFlags so this binding rebinds
 * too.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixtara.jarirapp.BR;
import com.ixtara.jarirapp.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 5 binding slots; the call below says the view in slot 0 contains
        // compare_sticky_layout, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"compare_sticky_layout"},
            new int[] {1},
            new int[] {R.layout.compare_sticky_layout});
        // Slots 2 to 4 hold views found by id; slot 0 is the root and slot 1 the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.rvMainCategory, 4);
    }
    /**
     * The root has no field in the parent class, so it is held here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, used for lyStickyCompare as local field 0.
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixtara.jarirapp.customview.CrashFreeSwipeToRefresh) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.lyStickyCompare);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1, above the lyStickyCompare flag at bit 0, so 0x2 marks this binding dirty by
     * itself; the included binding is invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        lyStickyCompare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // 0.
        if (lyStickyCompare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The included binding gets the same owner, so any lifecycle-aware bindings inside it follow
     * that owner too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyStickyCompare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * Local field 0 is lyStickyCompare; any other id is not handled and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyStickyCompare((com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0, e.g. 0x0 becomes 0x1, and
     * returns true so a rebind is requested; any other fieldId returns false.
     */
    private boolean onChangeLyStickyCompare(com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding LyStickyCompare, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are reset under the lock first, then the included binding runs its own pending
        // bindings in the same pass.
        executeBindingsOn(lyStickyCompare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyStickyCompare
    flag mapping end*/
}
