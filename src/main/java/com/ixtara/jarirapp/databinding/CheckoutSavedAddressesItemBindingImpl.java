/*
 * Creates the concrete binding for checkout_saved_addresses_item. It maps six views with ids, plus
 * the root, into a 7-slot array and passes them to the parent constructor. The root CardView is
 * kept privately in mboundView0 because the parent declares no field for it. With no variables or
 * observed fields, the rebind cycle only sets a dirty flag to 1 on invalidation and back to 0 in
 * executeBindings, each time under a lock on this object.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CheckoutSavedAddressesItemBindingImpl extends CheckoutSavedAddressesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 go to views with ids and slot 0 goes to the root, which is why the
        // constructor below uses a size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.saved_address_container, 2);
        sViewsWithIds.put(R.id.address_title_text, 3);
        sViewsWithIds.put(R.id.address_name_text, 4);
        sViewsWithIds.put(R.id.address_phone_text, 5);
        sViewsWithIds.put(R.id.new_address_container, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CheckoutSavedAddressesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, so slot 6 has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckoutSavedAddressesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // addressNameText gets bindings[4] because the table maps R.id.address_name_text to 4.
        // Each other argument follows the same lookup.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 is the root CardView. Its tag is cleared before setRootTag stores this binding on
        // it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use, replacing the all-ones starting value.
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
        // Any variable id reports success. The value is not stored, since the layout declares no
        // variables.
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
            // No expressions exist, so executing the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
