/*
 * Supplies the concrete binding for cart_gift_item by collecting fifteen id'd views and a CardView
 * root from one walk of the tree and passing them to the abstract parent. No variables or
 * observable fields are declared. So invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear one dirty flag under the object's lock.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class CartGiftItemBindingImpl extends CartGiftItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the table's order, 1 to 15, with 0 reserved for the root, so mapBindings is
        // asked for 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyDetails, 1);
        sViewsWithIds.put(R.id.lyImage, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.gift_icon, 4);
        sViewsWithIds.put(R.id.lyName, 5);
        sViewsWithIds.put(R.id.brand_name, 6);
        sViewsWithIds.put(R.id.product_name, 7);
        sViewsWithIds.put(R.id.product_description, 8);
        sViewsWithIds.put(R.id.price_layout, 9);
        sViewsWithIds.put(R.id.tvFree, 10);
        sViewsWithIds.put(R.id.new_price_layout, 11);
        sViewsWithIds.put(R.id.new_currency_text, 12);
        sViewsWithIds.put(R.id.new_price, 13);
        sViewsWithIds.put(R.id.quantity_linear, 14);
        sViewsWithIds.put(R.id.quantity, 15);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Builds the view array first so the private constructor can cast its entries before any field
     * is used.
     */
    public CartGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CartGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in the parent's alphabetical parameter order; for example brandName comes from
        // slot 6, lyDetails from slot 1 and tvFree from slot 10.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            );
        // Slot 0, the root, must be a CardView or this cast throws.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on it so a bind on the same
        // view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough, since there are no variables to track one by one.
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
            // There is nothing to copy into views; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
