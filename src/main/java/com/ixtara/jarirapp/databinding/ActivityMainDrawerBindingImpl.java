/*
 * Builds the activity_main_drawer binding by letting mapBindings walk an inflated tree into an
 * eight-slot array, then picking out the root, the id'd views and the included activity_main
 * binding by slot. With no expressions in the layout, dirty tracking only keeps lyMain in step.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to it, and
 * onFieldChange marks this binding dirty when it reports a change.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixtara.jarirapp.R;

/**
 * This layout has no variables or expressions, so the binding only collects views and keeps its included layouts rebound with it.
 */
public class ActivityMainDrawerBindingImpl extends ActivityMainDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count passed to mapBindings; the binding of the include found
        // under slot 7 is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // activity_main sits below the menu toolbar in the column at slot 7.
        sIncludes.setIncludes(7,
                new String[]{"activity_main"},
                new int[]{1},
                new int[]{R.layout.activity_main});
        // Each id maps to its slot in the bindings array, so slots 2 to 6 hold the id'd views and
        // slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_change_lang, 2);
        sViewsWithIds.put(R.id.menu_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_lang, 5);
        sViewsWithIds.put(R.id.tv_menu, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until its first pass; bit 0x1
     * tracks lyMain and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.databinding.ActivityMainBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            );
        // Makes this binding lyMain's container, so a rebind the include requests is raised on
        // this binding instead.
        setContainedBinding(this.lyMain);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried after inflation; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        lyMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding pending too, even when its own flags are
        // clear.
        if (lyMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is lyMain. Only field id 0 sets bit 0x1 and returns true, which makes the base
        // class request a rebind; fieldId 2 on slot 0, for example, returns false and leaves the
        // flags as they were.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change raised during
            // this pass sets them again and is handled by a later one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyMain);
    }
}
