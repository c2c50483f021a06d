/*
 * Concrete data binding for address_book_fragment that wires an inflated view tree into the
 * sixteen typed fields of its superclass. mapBindings fills a 17-slot array. Slot 0 is the root
 * NestedScrollView, kept in mboundView0, and slots 1 to 16 come from the id table in the static
 * block. With no variables or observed fields, the only state is a dirty-flag long. invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class AddressBookFragmentBindingImpl extends AddressBookFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices are read back by position in the private constructor; changing a number
        // without the matching cast there puts the wrong view in a field.
        sViewsWithIds.put(R.id.add_address_button, 1);
        sViewsWithIds.put(R.id.default_addresses_layout, 2);
        sViewsWithIds.put(R.id.saved_address_container, 3);
        sViewsWithIds.put(R.id.address_name_text, 4);
        sViewsWithIds.put(R.id.address_title_text, 5);
        sViewsWithIds.put(R.id.address_phone_text, 6);
        sViewsWithIds.put(R.id.delete_button, 7);
        sViewsWithIds.put(R.id.edit_button, 8);
        sViewsWithIds.put(R.id.separator_line, 9);
        sViewsWithIds.put(R.id.all_address_text, 10);
        sViewsWithIds.put(R.id.empty_addresses_layout, 11);
        sViewsWithIds.put(R.id.empty_addresses_img, 12);
        sViewsWithIds.put(R.id.noAddress, 13);
        sViewsWithIds.put(R.id.existed_addresses_layout, 14);
        sViewsWithIds.put(R.id.addresses_recycler, 15);
        sViewsWithIds.put(R.id.progress_bar_layout, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AddressBookFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 17: the root slot plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddressBookFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in field order, so the indices jump around. For example,
        // addressNameText takes slot 4, addressTitleText takes slot 5 and addressPhoneText takes
        // slot 6, yet the phone text comes before the title text in the argument list.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The root is not in the id table, so it is held in this private field instead of a public
        // one.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once so that a first rebind is requested, even though
        // executeBindings has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough, since no variables exist to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because a long read is not atomic in Java without it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is ignored and reported as set, because the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the super call passes 0), so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
