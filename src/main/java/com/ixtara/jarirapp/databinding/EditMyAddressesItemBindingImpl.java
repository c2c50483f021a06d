/*
 * Concrete binding for edit_my_addresses_item: a static table gives each id'd view a slot, and the
 * constructor has mapBindings fill an eleven-slot array from the inflated views. It passes ten of
 * those views to the superclass fields and keeps the CardView root in a private field. It then
 * marks itself dirty and requests a rebind; executeBindings clears the flag and hasPendingBindings
 * reports it. Because setVariable stores nothing and onFieldChange reports no change, rebinding
 * only resets that flag.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public class EditMyAddressesItemBindingImpl extends EditMyAddressesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ten ids fill slots 1 to 10, giving the 11 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.saved_address_container, 2);
        sViewsWithIds.put(R.id.address_name_text, 3);
        sViewsWithIds.put(R.id.address_title_text, 4);
        sViewsWithIds.put(R.id.address_phone_text, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.edit_layout, 7);
        sViewsWithIds.put(R.id.delete_button, 8);
        sViewsWithIds.put(R.id.default_button, 9);
        sViewsWithIds.put(R.id.edit_button, 10);
    }
    @NonNull
    private final CardView mboundView0;

    public EditMyAddressesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditMyAddressesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: addressNameText is slot
        // 3 and addressPhoneText slot 5, while deleteButton is slot 8 and editButton slot 10.
        super(bindingComponent, root, 0
            , (TajwalBold) bindings[3]
            , (TajwalBold) bindings[5]
            , (TajwalBold) bindings[4]
            , (FrameLayout) bindings[1]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (CardView) bindings[0];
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
            return mDirtyFlags != 0;
        }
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
