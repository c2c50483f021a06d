/*
 * Builds the activity_main binding. mapBindings walks the root into six slots: 0 for the root
 * FrameLayout, and 1 to 5 for the bottom navigation, the two FrameLayouts, the LinearLayout and
 * the shadow view, which the constructor casts and hands up. No variables or observed fields
 * exist, so the dirty flag is the only state and a pass merely clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

/**
 * This layout has no variables or expressions, so the binding only collects views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The index for each id is the bindings[] slot the constructor reads, so both lists must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_navigation, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.fragmentCategory, 3);
        sViewsWithIds.put(R.id.ly_botton_nav_view, 4);
        sViewsWithIds.put(R.id.view_shadow, 5);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until that pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
