/*
 * Gives typed access to each view of a product grid list item. The static table maps view ids to
 * slots in a 60-entry array, which mapBindings fills from the inflated root. The private
 * constructor casts those slots to their view types and passes them to the superclass in the order
 * its constructor expects. There are no variables or observed fields, so the dirty flag only
 * tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.AddOrRemoveCartButton;
import com.ixtara.jarirapp.customview.AddToWishListButton;
import com.ixtara.jarirapp.customview.CompareButton;
import com.ixtara.jarirapp.customview.ImageGalleryView;
import com.ixtara.jarirapp.customview.PDPCircleAddToCartButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class ProductGridListItemBindingImpl extends ProductGridListItemBinding {

    /**
     * No included layouts are declared here, so the shipping tag view at slot 2 is found by its id
     * like any other view and is wrapped in its own binding by hand in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are absent from this table because the root card and lyContainer are found
        // through their binding tags, not their ids. Each index here must agree with the cast on
        // the same slot in the constructor. For example, slot 20 must hold an
        // AddOrRemoveCartButton, or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.shipping_tag_view_layout, 2);
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.rlImgae, 5);
        sViewsWithIds.put(R.id.ivImg, 6);
        sViewsWithIds.put(R.id.master_tag, 7);
        sViewsWithIds.put(R.id.cardOptions, 8);
        sViewsWithIds.put(R.id.tvOptions, 9);
        sViewsWithIds.put(R.id.ivDigital, 10);
        sViewsWithIds.put(R.id.ivPlane, 11);
        sViewsWithIds.put(R.id.ivBookType, 12);
        sViewsWithIds.put(R.id.lyBrand, 13);
        sViewsWithIds.put(R.id.tvBrand, 14);
        sViewsWithIds.put(R.id.ivBrand, 15);
        sViewsWithIds.put(R.id.lyRate, 16);
        sViewsWithIds.put(R.id.ivRate, 17);
        sViewsWithIds.put(R.id.tvRate, 18);
        sViewsWithIds.put(R.id.ivGift, 19);
        sViewsWithIds.put(R.id.addOrRemoveCart, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.rvDescription, 22);
        sViewsWithIds.put(R.id.lyContainerPrice, 23);
        sViewsWithIds.put(R.id.gift_layout, 24);
        sViewsWithIds.put(R.id.tvFree, 25);
        sViewsWithIds.put(R.id.gift_price_layout, 26);
        sViewsWithIds.put(R.id.gift_currency_text, 27);
        sViewsWithIds.put(R.id.gift_price, 28);
        sViewsWithIds.put(R.id.lyNewPrice, 29);
        sViewsWithIds.put(R.id.tvCurrency, 30);
        sViewsWithIds.put(R.id.tvNewPrice, 31);
        sViewsWithIds.put(R.id.lyOldPrice, 32);
        sViewsWithIds.put(R.id.tvCurrencyOld, 33);
        sViewsWithIds.put(R.id.tvOldPrice, 34);
        sViewsWithIds.put(R.id.lyQuantity, 35);
        sViewsWithIds.put(R.id.tvTitleQuantity, 36);
        sViewsWithIds.put(R.id.tvQuantity, 37);
        sViewsWithIds.put(R.id.tvEncludeVat, 38);
        sViewsWithIds.put(R.id.lyOnlineExclusive, 39);
        sViewsWithIds.put(R.id.online_exclusive, 40);
        sViewsWithIds.put(R.id.pdp_save_layout, 41);
        // The slot number decides where a view lands, not the order of these puts, so
        // pdp_save_text still goes to slot 43 after pdp_save_title at 42.
        sViewsWithIds.put(R.id.pdp_save_text, 43);
        sViewsWithIds.put(R.id.pdp_save_title, 42);
        sViewsWithIds.put(R.id.lyOfferEnds, 44);
        sViewsWithIds.put(R.id.tvOfferEnd, 45);
        sViewsWithIds.put(R.id.lyDisplayUnit, 46);
        sViewsWithIds.put(R.id.tvDisplayUnit, 47);
        sViewsWithIds.put(R.id.lyPeopleView, 48);
        sViewsWithIds.put(R.id.tvPeopleView, 49);
        sViewsWithIds.put(R.id.lyExtra, 50);
        sViewsWithIds.put(R.id.tvExtraTitle, 51);
        sViewsWithIds.put(R.id.separator, 52);
        sViewsWithIds.put(R.id.rlViews, 53);
        sViewsWithIds.put(R.id.card_comapre, 54);
        sViewsWithIds.put(R.id.compareButton, 55);
        sViewsWithIds.put(R.id.card_wishlist, 56);
        sViewsWithIds.put(R.id.productAddToWishListButton, 57);
        sViewsWithIds.put(R.id.card_add, 58);
        sViewsWithIds.put(R.id.add_to_cart, 59);
    }

    /**
     * Starts with every bit set, so a fresh binding reports pending work. The constructor's
     * invalidateAll then narrows it to the single bit 0x1. Only zero versus nonzero is ever
     * tested.
     */
    private long mDirtyFlags = -1L;

    public ProductGridListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 60 is the array length and covers slots 0 to 59. A length at or below any index in
        // sViewsWithIds would put that view outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    private ProductGridListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning nothing is observed. Slot 2 is wrapped in a
        // TagShippableBlueLayoutBinding when that view exists and becomes null otherwise.
        super(
            bindingComponent,
            root,
            0,
            (AddOrRemoveCartButton) bindings[20],
            (PDPCircleAddToCartButton) bindings[59],
            (CardView) bindings[0],
            (CardView) bindings[58],
            (CardView) bindings[54],
            (CardView) bindings[8],
            (CardView) bindings[56],
            (CompareButton) bindings[55],
            (TajwalRegular) bindings[27],
            (LinearLayout) bindings[24],
            (TajwalBold) bindings[28],
            (LinearLayout) bindings[26],
                (ImageView) bindings[12],
                (ImageView) bindings[15],
                (ImageView) bindings[10],
                (ImageView) bindings[19],
                (ImageGalleryView) bindings[6],
                (ImageView) bindings[11],
                (ImageView) bindings[17],
            (LinearLayout) bindings[13],
            (LinearLayout)bindings[1] ,
            (LinearLayout) bindings[23],
            (LinearLayout)  bindings[46],
            (LinearLayout)  bindings[50],
            (LinearLayout)  bindings[29],
            (LinearLayout)  bindings[44],
            (LinearLayout)  bindings[32],
            (LinearLayout)  bindings[39],
            (LinearLayout) bindings[48],
            (LinearLayout) bindings[35],
            (CardView)  bindings[16],
                (RecyclerView) bindings[7],
            (TajwalBold) bindings[40],
            (LinearLayout)bindings[41],
            (TajwalRegular) bindings[43],
                (TajwalBold) bindings[42],
                (AddToWishListButton) bindings[57],
                (ProgressBar) bindings[4],
            (LinearLayout) bindings[3],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[53],
                (RecyclerView) bindings[22],
                (View) bindings[52],
                bindings[2] != null ? TagShippableBlueLayoutBinding.bind((View) bindings[2]) : null,
                (TajwalBold) bindings[14],
            (TajwalRegular) bindings[30],
            (TajwalRegular) bindings[33],
                (TajwalBold) bindings[47],
            (TajwalRegular) bindings[38],
            (TajwalRegular) bindings[51],
                (TajwalBold) bindings[25],
                (TajwalBold) bindings[31],
                (TajwalBold) bindings[45],
                (TajwalBold) bindings[34],
                (TajwalRegular) bindings[9],
                (TajwalRegular) bindings[49],
                (TajwalBold) bindings[37],
                (TajwalBold) bindings[18],
                (TajwalBold) bindings[21],
            (TajwalRegular) bindings[36]
        );
        // Clears the binding tags that mapBindings read from these two views. setRootTag then
        // records this binding on the root so it can be found again from the view.
        this.card.setTag(null);
        this.lyContainer.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass. With no expressions to evaluate, that pass
        // only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The 64-bit flag is read and written only under this object's lock, so a rebind on
        // another thread never sees a partly written value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run but executeBindings has not yet cleared the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report, so nothing here triggers a
        // rebind.
        return false;
    }
        @Override
        protected void executeBindings() {
            // There are no binding expressions, so a rebind consists only of marking the binding
            // clean.
            synchronized (this) {
                mDirtyFlags = 0;
            }
        }
}
