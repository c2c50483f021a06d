/*
 * Builds the concrete binding for the order details product item layout. One pass over the view
 * tree fills a 35-slot array, using a static table that ties each id'd view to a slot, and the
 * views are handed to the abstract parent in its constructor order. The layout has no included
 * layouts, no variables and no observed fields. The rebinding machinery therefore reduces to a
 * single dirty bit that invalidateAll sets and executeBindings clears without touching any view.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderDetailsProductItemBindingImpl extends OrderDetailsProductItemBinding {

    /**
     * Stays null because this item includes no other layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, and the ids take slots 1 through 34. A new view needs the
        // next slot and a matching increase of the 35 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.main_card, 1);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.product_image, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.brand_name, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.product_name, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rvDescription, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.sku_layout, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.skuTitle, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.skuValue, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.product_unAvailable, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.price_qty_layout, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.new_price_layout, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.special_currency_text, 12);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.new_price, 13);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.old_price_layout, 14);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.old_currency_text, 15);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.old_price, 16);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.quantity_linear, 17);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.quantity, 18);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.progress, 19);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.viewSeparator, 20);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cardShowReview, 21);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.review, 22);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyVatCode, 23);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.vat_code, 24);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cardReview, 25);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvReviewTitle, 26);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ratingBar, 27);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvUserName, 28);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvDate, 29);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvDescription, 30);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.line2, 31);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.progressRemove, 32);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.remove_note_button, 33);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.edit_note_button, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 35-entry array from the tree, which covers the root plus the 34
     * id-mapped slots.
     */
    public OrderDetailsProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means no local fields are observed. The casts follow the parent constructor's
     * parameter order, so a mismatch between a slot's view and the parameter type fails here with
     * a ClassCastException.
     */
    private OrderDetailsProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[32]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RatingBar) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[29]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[30]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[26]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[28]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[24]
            , (android.view.View) bindings[20]
            );
        // The root RelativeLayout has no public field but is kept so its marker tag can be
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view before the first invalidation.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0 and schedules a rebind; there are no child bindings to forward to.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only until executeBindings clears the bit; with no children, nothing else can be
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so every call reports success without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local field ids are registered, so every change notification returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flag, because no view in this layout is driven by a binding expression, so
     * this method writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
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
