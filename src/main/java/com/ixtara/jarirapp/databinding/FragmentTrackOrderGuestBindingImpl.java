/*
 * Builds the fragment_track_order_guest binding from a six-slot array that mapBindings fills, with
 * the root LinearLayout at slot 0 and five views with ids after it. With no variables or
 * observables, the binding cycle only toggles mDirtyFlags. invalidateAll sets it and calls
 * requestRebind, and executeBindings clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentTrackOrderGuestBindingImpl extends FragmentTrackOrderGuestBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The registered number is the slot index; e.g. phone_number_layout lands in bindings[1],
        // which the private constructor casts to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_layout, 1);
        sViewsWithIds.put(R.id.country_code, 2);
        sViewsWithIds.put(R.id.phone_number, 3);
        sViewsWithIds.put(R.id.order_number, 4);
        sViewsWithIds.put(R.id.sendOtpButton, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentTrackOrderGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTrackOrderGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept in a private field, not a public one, and the tag used to find it
        // during mapping is cleared.
        this.mboundView0.setTag(null);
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
            // Any nonzero bit, including the initial all-ones value, counts as a pending binding.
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
        // Only resets the flag, since there are no expressions to evaluate; after this,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
