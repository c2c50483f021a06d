/*
 * Concrete binding for a cart item layout with nine child views under a FrameLayout root. A static
 * map gives each child id a slot from 1 to 9, mapBindings fills a ten-slot array from the inflated
 * tree, and the private constructor casts each slot to its view type and passes it to the abstract
 * parent. No variables or observable fields exist, so the dirty flag is the only state:
 * construction sets it, and executeBindings clears it without touching any view.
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
public class CartAddedProtectionItemBindingImpl extends CartAddedProtectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the parent's constructor parameters; for example, the view
        // with id tvOldPrice goes to bindings[9] and becomes the last argument, a TajwalBold.
        sViewsWithIds.put(R.id.lyOldPrice, 1);
        sViewsWithIds.put(R.id.new_price, 2);
        sViewsWithIds.put(R.id.product_description, 3);
        sViewsWithIds.put(R.id.product_image, 4);
        sViewsWithIds.put(R.id.product_name, 5);
        sViewsWithIds.put(R.id.remove_button, 6);
        sViewsWithIds.put(R.id.special_currency_text, 7);
        sViewsWithIds.put(R.id.tvCurrencyOld, 8);
        sViewsWithIds.put(R.id.tvOldPrice, 9);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CartAddedProtectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one slot for the root plus the nine ids in sViewsWithIds; if a tenth id were added
        // without raising this count, its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CartAddedProtectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            );
        // Requires the layout's root to be a FrameLayout; any other root type fails here with
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests happens only after every field has been assigned.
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
        // Ignores every variable id and value, yet reports each one as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting the flag, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
