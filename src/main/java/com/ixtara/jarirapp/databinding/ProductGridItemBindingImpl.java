/*
 * Connects the views of a product grid item layout to the typed fields of ProductGridItemBinding
 * and runs the data-binding rebind cycle for it. The public constructor has mapBindings walk the
 * inflated hierarchy into a 40-slot array, using sViewsWithIds to place each view id at its slot.
 * The private constructor then casts those slots into the superclass fields. The layout binds no
 * variables or observables, so the rebind cycle tracks only one dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class ProductGridItemBindingImpl extends ProductGridItemBinding  {

    /**
     * Always null, since the layout includes no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * entries fill 1 through 39, and the 40 passed to mapBindings is the largest slot plus one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot given here must match the slot the private constructor casts. For example,
        // add_to_cart is stored at 39 and read back as bindings[39] for the
        // PDPCircleAddToCartButton. A view whose id is missing from this map gets no slot from it.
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
        sViewsWithIds.put(R.id.tvIncludeVat, 16);
        sViewsWithIds.put(R.id.lyOldPrice, 17);
        sViewsWithIds.put(R.id.tvCurrencyOld, 18);
        sViewsWithIds.put(R.id.tvOldPrice, 19);
        sViewsWithIds.put(R.id.lyOnlineExclusive, 20);
        sViewsWithIds.put(R.id.online_exclusive, 21);
        sViewsWithIds.put(R.id.pdp_save_layout, 22);
        sViewsWithIds.put(R.id.pdp_save_title, 23);
        sViewsWithIds.put(R.id.pdp_save_text, 24);
        sViewsWithIds.put(R.id.lyOfferEnds, 25);
        sViewsWithIds.put(R.id.tvOfferEnd, 26);
        sViewsWithIds.put(R.id.lyDisplayUnit, 27);
        sViewsWithIds.put(R.id.tvDisplayUnit, 28);
        sViewsWithIds.put(R.id.lyPeopleView, 29);
        sViewsWithIds.put(R.id.tvPeopleView, 30);
        sViewsWithIds.put(R.id.lyExtra, 31);
        sViewsWithIds.put(R.id.tvExtraTitle, 32);
        sViewsWithIds.put(R.id.rlViews, 33);
        sViewsWithIds.put(R.id.card_comapre, 34);
        sViewsWithIds.put(R.id.compareButton, 35);
        sViewsWithIds.put(R.id.card_wishlist, 36);
        sViewsWithIds.put(R.id.productAddToWishListButton, 37);
        sViewsWithIds.put(R.id.card_add, 38);
        sViewsWithIds.put(R.id.add_to_cart, 39);
    }

    /**
     * mapBindings fills the array before the private constructor runs, because the superclass
     * constructor needs the views as arguments.
     */
    public ProductGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order, so each cast
     * pairs a slot with the field type it feeds. The 0 is the count of observed local fields,
     * which matches onFieldChange tracking none.
     */
    private ProductGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.PDPCircleAddToCartButton) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.ixtara.jarirapp.customview.CompareButton) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[24]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[23]
            , (com.ixtara.jarirapp.customview.AddToWishListButton) bindings[37]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[28]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[32]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[26]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[19]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[30]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            );
        // bindings[0] is the root CardView stored in card. Its tag is cleared after mapping, and
        // setRootTag then attaches this binding to the root view.
        this.card.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs. This replaces the all-ones starting
        // value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used because the layout has no variables. The lock keeps reads and
            // writes of mDirtyFlags from interleaving across threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting all-ones, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId, so callers see each set as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running bindings only clears the dirty
            // flags; the views keep whatever values other code sets on them.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
