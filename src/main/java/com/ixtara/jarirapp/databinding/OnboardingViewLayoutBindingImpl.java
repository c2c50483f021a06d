/*
 * Concrete binding for onboarding_view_layout: one pass over the inflated hierarchy collects the
 * views into a 16-slot array, and the private constructor passes them to the parent as typed
 * fields. executeBindings sets no view values, so the binding tracks just one dirty bit. The
 * constructor sets it through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings clears it, after which hasPendingBindings reports false.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class OnboardingViewLayoutBindingImpl extends OnboardingViewLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the fifteen ids take slots 1 to 15 in the order listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.cardStep1, 3);
        sViewsWithIds.put(R.id.ivStep1, 4);
        sViewsWithIds.put(R.id.tvTitle1, 5);
        sViewsWithIds.put(R.id.tvStep1, 6);
        sViewsWithIds.put(R.id.cardStep2, 7);
        sViewsWithIds.put(R.id.ivStep2, 8);
        sViewsWithIds.put(R.id.tvTitle2, 9);
        sViewsWithIds.put(R.id.tvStep2, 10);
        sViewsWithIds.put(R.id.cardStep3, 11);
        sViewsWithIds.put(R.id.ivStep3, 12);
        sViewsWithIds.put(R.id.tvTitle3, 13);
        sViewsWithIds.put(R.id.tvStep3, 14);
        sViewsWithIds.put(R.id.btnLaunch, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OnboardingViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots hold the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OnboardingViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so each index is looked up in
        // sViewsWithIds; btnLaunch is passed first but reads bindings[15] because btnLaunch maps
        // to 15, and view is passed last from slot 1.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the layout root, which must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so the view can
        // later be resolved back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag so a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; it is set under the instance lock that
                // hasPendingBindings and executeBindings also hold when reading or clearing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
        // Returning false means a field change notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flags, so hasPendingBindings returns
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
