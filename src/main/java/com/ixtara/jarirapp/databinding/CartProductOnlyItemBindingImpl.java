/*
 * Concrete binding for the cart product row. It maps 25 views of the inflated tree into an array
 * once and passes them to the parent constructor in field order. It keeps one dirty flag. The
 * layout has no variables and no observed fields, so a rebind does nothing but clear that flag.
 * invalidateAll sets the flag and schedules executeBindings, which resets the flag, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CartProductOnlyItemBindingImpl extends CartProductOnlyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no slots are reserved for nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and has no
        // entry, so ids fill slots 1 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.lyName, 2);
        sViewsWithIds.put(R.id.brand_name, 3);
        sViewsWithIds.put(R.id.product_name, 4);
        sViewsWithIds.put(R.id.product_description, 5);
        sViewsWithIds.put(R.id.product_unAvailable, 6);
        sViewsWithIds.put(R.id.price_qty_layout, 7);
        sViewsWithIds.put(R.id.new_price_layout, 8);
        sViewsWithIds.put(R.id.special_currency_text, 9);
        sViewsWithIds.put(R.id.new_price, 10);
        sViewsWithIds.put(R.id.old_price_layout, 11);
        sViewsWithIds.put(R.id.old_currency_text, 12);
        sViewsWithIds.put(R.id.old_price, 13);
        sViewsWithIds.put(R.id.quantity_linear, 14);
        sViewsWithIds.put(R.id.quantity, 15);
        sViewsWithIds.put(R.id.qty_button, 16);
        sViewsWithIds.put(R.id.spQuantity, 17);
        sViewsWithIds.put(R.id.quantity_selected_value, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.ly_remove_text, 20);
        sViewsWithIds.put(R.id.remove_text, 21);
        sViewsWithIds.put(R.id.ly_wishlist_text, 22);
        sViewsWithIds.put(R.id.wishlist_text, 23);
        sViewsWithIds.put(R.id.vat_code, 24);
    }

    public CartProductOnlyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 25 slots: the root at 0 and each id at
        // its mapped slot. The size must be the highest slot plus one, so vat_code at 24 needs 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CartProductOnlyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned. For example, brandName takes
        // bindings[3] because R.id.brand_name was put at 3. The 0 is the local field count, since
        // nothing is observed.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[21]
            , (android.widget.Spinner) bindings[17]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[24]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[23]
            );
        // The root card's plain tag is cleared first. setRootTag then attaches this binding to the
        // root, so a later lookup from the view returns it.
        this.mainCard.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag, which stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that guards their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions to evaluate, so clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
