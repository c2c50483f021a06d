/*
 * Builds the activity_help binding. mapBindings walks the tree into twelve slots: slot 0 for the
 * root FrameLayout and slots 1 to 11 for the views with ids, which the constructor casts and
 * passes to the superclass in field order. No variable or observable is bound, so the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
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
public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot its view is read from; for example, R.id.email goes to slot 5,
        // which is cast to CheckoutInputField.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.call, 2);
        sViewsWithIds.put(R.id.call_text, 3);
        sViewsWithIds.put(R.id.contact_us, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.email_text, 6);
        sViewsWithIds.put(R.id.faqs, 7);
        sViewsWithIds.put(R.id.policy, 8);
        sViewsWithIds.put(R.id.privacy_policy, 9);
        sViewsWithIds.put(R.id.return_exchange, 10);
        sViewsWithIds.put(R.id.terms_of_service, 11);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the casts follow the map above for slots 1 through 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag records this binding on
        // the root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first pass, and hasPendingBindings returns true until that pass runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
