/*
 * Binds the guest-info checkout layout, which has no data variables, so it only captures views and
 * tracks one dirty flag. A static table maps view ids to slots in an Object array that mapBindings
 * fills. The private constructor hands those slots, cast to their view types, to the superclass,
 * and then forces a first rebind. The rebind clears the flag and sets nothing, because nothing is
 * bound. setVariable returns true for any id and stores nothing.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class GuestInfoCheckoutLayoutBindingImpl extends GuestInfoCheckoutLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 1 to 9 come from
        // these ids, and slot 0 is the root, which the constructor casts to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_layout, 1);
        sViewsWithIds.put(R.id.country_code, 2);
        sViewsWithIds.put(R.id.phone_number, 3);
        sViewsWithIds.put(R.id.email_field, 4);
        sViewsWithIds.put(R.id.firstname_field, 5);
        sViewsWithIds.put(R.id.lastname_field, 6);
        sViewsWithIds.put(R.id.accept_jarir_offers_layout, 7);
        sViewsWithIds.put(R.id.accept_jarir_offers_check_box, 8);
        sViewsWithIds.put(R.id.accept_jarir_offers_text, 9);
    }

    public GuestInfoCheckoutLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size and must cover slot 0 plus the nine ids above. For example, the
        // view with id phone_number lands in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GuestInfoCheckoutLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters. A swapped
        // index gives the wrong view or a ClassCastException. The 0 is the count of observed local
        // fields, since this layout watches none.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (LinearLayout) bindings[7]
            , (TajwalRegular) bindings[9]
            , (CheckoutInputField) bindings[2]
            , (CheckoutInputField) bindings[4]
            , (CheckoutInputField) bindings[5]
            , (CheckoutInputField) bindings[6]
            , (LinearLayout) bindings[0]
            , (CheckoutInputField) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        // The root's tag was only needed by mapBindings to find the views. Clearing it and then
        // calling setRootTag ties the root to this binding instance.
        this.lyGuestInfo.setTag(null);
        setRootTag(root);
        // This runs last, so the flag is set only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set, and executeBindings resets the flag to 0.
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
