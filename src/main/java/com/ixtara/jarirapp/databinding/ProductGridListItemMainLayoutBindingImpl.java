/*
 * Binds the views of a product grid item layout to typed fields, with no data variables and no
 * observed fields. A static table maps each view id to a slot in a 60-entry array. The public
 * constructor has mapBindings walk the view tree and fill that array, and the private constructor
 * casts each slot and passes it to the superclass. Dirty flags, guarded by synchronizing on this
 * binding, drive the rebind cycle: invalidateAll sets a flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class ProductGridListItemMainLayoutBindingImpl extends ProductGridListItemMainLayoutBinding {

    /**
     * Stays null, so mapBindings treats no included layouts as a group; the shipping tag layout at
     * slot 2 is bound from its own id entry in the constructor instead.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots of the bindings array. For example, R.id.ivImg maps to 6, and the
     * private constructor casts bindings[6] to ImageGalleryView. Slots 0 and 1 are absent because
     * the root card and lyContainer are located through tags, which the constructor clears
     * afterwards, so the ids here use slots 2 to 59.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.pdp_save_title, 42);
        sViewsWithIds.put(R.id.pdp_save_text, 43);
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
     * mapBindings walks root once and returns an array of 60 slots, indexes 0 to 59, which the
     * private constructor then unpacks. The count must stay above the largest slot in
     * sViewsWithIds.
     */
    public ProductGridListItemMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ProductGridListItemMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed, then each slot cast to
        // the type the superclass constructor expects at that position. Reordering the arguments
        // or renumbering sViewsWithIds would put a view in the wrong field or make the cast fail.
        // Slot 2 is wrapped in its own TagShippableBlueLayoutBinding only when mapBindings found a
        // view there; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.AddOrRemoveCartButton) bindings[20]
            , (com.ixtara.jarirapp.customview.PDPCircleAddToCartButton) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (com.ixtara.jarirapp.customview.CompareButton) bindings[55]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (com.ixtara.jarirapp.customview.ImageGalleryView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[43]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[42]
            , (com.ixtara.jarirapp.customview.AddToWishListButton) bindings[57]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[52]
            , bindings[2] != null ? TagShippableBlueLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[30]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[33]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[47]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[38]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[51]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[25]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[31]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[45]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[34]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[49]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[37]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[21]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[36]
            );
        // Clears the tags mapBindings used to find the root card and lyContainer, so those views
        // are free for other uses of setTag.
        this.card.setTag(null);
        this.lyContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Under the lock, replaces every pending bit with the single flag 0x1, then calls
     * requestRebind, which schedules executeBindings; with no variables, this one flag is all
     * there is to set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from construction until executeBindings
     * has run. The nested shipping tag binding is not consulted.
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
     * Returns true for every variableId, but stores nothing and sets no dirty flag, so a call
     * never leads to a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * With 0 local fields no observable is registered, so this always reports no change and never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags under the lock and writes no view, so running a rebind changes
     * nothing except that hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. The initializer runs as soon as super(...) returns, and the
     * constructor's later invalidateAll narrows the value to 0x1. Every read and write of this
     * field happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
