/*
 * Concrete binding for pdp_gifts_cross_item. It locates every view once, hands them to the
 * abstract parent and binds no data variables. A static table maps each view id to a slot in the
 * array that mapBindings fills from the inflated tree, and the private constructor casts those
 * slots into the parent's fields. A single dirty flag drives the library's rebind cycle:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PdpGiftsCrossItemBindingImpl extends PdpGiftsCrossItemBinding  {

    /**
     * Null, so mapBindings is given no included layouts to bind and every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root view, which
        // is why numbering starts at 1 and 38 ids give the 39 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.lyContainer, 3);
        sViewsWithIds.put(R.id.rlImgae, 4);
        sViewsWithIds.put(R.id.ivImg, 5);
        sViewsWithIds.put(R.id.master_tag, 6);
        sViewsWithIds.put(R.id.tvBrand, 7);
        sViewsWithIds.put(R.id.lyRate, 8);
        sViewsWithIds.put(R.id.ivRate, 9);
        sViewsWithIds.put(R.id.tvRate, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.tvCurrency, 13);
        sViewsWithIds.put(R.id.tvNewPrice, 14);
        sViewsWithIds.put(R.id.mega_discount_value, 15);
        sViewsWithIds.put(R.id.lyOldPrice, 16);
        sViewsWithIds.put(R.id.tvCurrencyOld, 17);
        sViewsWithIds.put(R.id.tvOldPrice, 18);
        sViewsWithIds.put(R.id.tvIncludeVat, 19);
        sViewsWithIds.put(R.id.lyOnlineExclusive, 20);
        sViewsWithIds.put(R.id.online_exclusive, 21);
        sViewsWithIds.put(R.id.lyOfferEnds, 22);
        sViewsWithIds.put(R.id.tvOfferEnd, 23);
        sViewsWithIds.put(R.id.lyDisplayUnit, 24);
        sViewsWithIds.put(R.id.tvDisplayUnit, 25);
        sViewsWithIds.put(R.id.lyPeopleView, 26);
        sViewsWithIds.put(R.id.tvPeopleView, 27);
        sViewsWithIds.put(R.id.lyExtra, 28);
        sViewsWithIds.put(R.id.tvExtraValue, 29);
        sViewsWithIds.put(R.id.tvExtraTitle, 30);
        sViewsWithIds.put(R.id.rlViews, 31);
        sViewsWithIds.put(R.id.card_comapre, 32);
        sViewsWithIds.put(R.id.product_compare_button, 33);
        sViewsWithIds.put(R.id.ivCompare, 34);
        sViewsWithIds.put(R.id.card_wishlist, 35);
        sViewsWithIds.put(R.id.productAddToWishListButton, 36);
        sViewsWithIds.put(R.id.card_add, 37);
        sViewsWithIds.put(R.id.add_to_cart, 38);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree once and fills a 39-element array by looking up each
     * view's id in sViewsWithIds. That array then feeds the private constructor.
     */
    public PdpGiftsCrossItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot given in sViewsWithIds: R.id.add_to_cart was put at 38, so
     * bindings[38] becomes addToCart, while card takes bindings[0], the root.
     */
    private PdpGiftsCrossItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.PDPCircleAddToCartButton) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixtara.jarirapp.customview.MasterTagView) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[21]
            , (com.ixtara.jarirapp.customview.AddToWishListButton) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[17]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[25]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[30]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[29]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[19]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[23]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[27]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            );
        // Clears the tag mapBindings read from the root at inflation. setRootTag then attaches
        // this binding to the root so the view can be traced back to it.
        this.card.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at creation so the first scheduled pass runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock because invalidation and execution
        // may run on different threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        // Repeated calls before that frame still give a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from creation or any invalidateAll until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The id and value are ignored and true is returned for every call, so passing data
            // here changes no view.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. No expressions are evaluated, so view content comes
        // only from code that sets it through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
