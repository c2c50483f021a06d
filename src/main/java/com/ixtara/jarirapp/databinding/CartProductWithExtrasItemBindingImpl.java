/*
 * Concrete binding for the extras card. It maps five slots: the root card, a LinearLayout
 * container, two nested bindings built from included layouts, and the recycler. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on both nested bindings,
 * so one call on the outer binding covers the whole card. A change reported by a nested binding
 * arrives through onFieldChange and sets that binding's own bit in mDirtyFlags.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CartProductWithExtrasItemBindingImpl extends CartProductWithExtrasItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots. setIncludes(1, …) records that the LinearLayout in slot 1 holds
        // the two included layouts, which go to slots 2 and 3 with the layout ids given.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"confirm_main_product_item", "cart_protection_not_added_item"},
            new int[] {2, 3},
            new int[] {R.layout.confirm_main_product_item,
                R.layout.cart_protection_not_added_item});
        sViewsWithIds = new SparseIntArray();
        // Only the recycler is found by id, at slot 4. The root takes slot 0 and the includes take
        // slots 1 to 3.
        sViewsWithIds.put(R.id.extras_recycler, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CartProductWithExtrasItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartProductWithExtrasItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are numbered 0 for protectionNotAddedItem and 1 for mainProduct, the
        // same order onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixtara.jarirapp.databinding.ConfirmMainProductItemBinding) bindings[2]
            , (com.ixtara.jarirapp.databinding.CartProtectionNotAddedItemBinding) bindings[3]
            );
        this.card.setTag(null);
        // Makes this binding the container of mainProduct, so the nested binding's rebinds run
        // through this one.
        setContainedBinding(this.mainProduct);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.protectionNotAddedItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the whole-layout flag. The nested bindings are invalidated
                // through their own invalidateAll calls just below.
                mDirtyFlags = 0x4L;
        }
        mainProduct.invalidateAll();
        protectionNotAddedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are set or if either nested binding still has work.
        if (mainProduct.hasPendingBindings()) {
            return true;
        }
        if (protectionNotAddedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both nested bindings, so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainProduct.setLifecycleOwner(lifecycleOwner);
        protectionNotAddedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is protectionNotAddedItem and 1 is mainProduct. Any other id returns
        // false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProtectionNotAddedItem((com.ixtara.jarirapp.databinding.CartProtectionNotAddedItemBinding) object, fieldId);
            case 1 :
                return onChangeMainProduct((com.ixtara.jarirapp.databinding.ConfirmMainProductItemBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeProtectionNotAddedItem(CartProtectionNotAddedItemBinding ProtectionNotAddedItem, int fieldId) {
        // Only a change to all properties counts. For example, fieldId 0 ORs 0x1 into the flags
        // and returns true so that a rebind follows; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainProduct(ConfirmMainProductItemBinding MainProduct, int fieldId) {
        // Same rule as above, but it sets bit 0x2 for mainProduct.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested bindings run, so a change reported while
            // they run sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings now rather than waiting for its own schedule.
        executeBindingsOn(mainProduct);
        executeBindingsOn(protectionNotAddedItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): protectionNotAddedItem
        flag 1 (0x2L): mainProduct
        flag 2 (0x4L): null
    flag mapping end*/
}
