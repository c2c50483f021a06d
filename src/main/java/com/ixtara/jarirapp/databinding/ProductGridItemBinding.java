/*
 * Base binding type for the product grid item layout. It holds one final field for each view the
 * layout names, and offers static factories that inflate the layout or bind an existing view. The
 * protected constructor is the only place the fields are set. It takes the views in the same
 * alphabetical order as the fields, so a subclass must pass them in exactly that order. Inflating
 * and binding go through ViewDataBinding's internals with the product_grid_item resource. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.AddToWishListButton;
import com.ixtara.jarirapp.customview.CompareButton;
import com.ixtara.jarirapp.customview.PDPCircleAddToCartButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ProductGridItemBinding extends ViewDataBinding {

    /**
     * Several fields use the app's own customview classes rather than plain widgets, so a subclass
     * must cast its slots to these exact types.
     */
    @NonNull
    public final PDPCircleAddToCartButton addToCart;
    /**
     * Unlike every other view field, card has no NonNull annotation, so callers get no non-null
     * guarantee from the annotations.
     */
    public final CardView card;
    @NonNull
    public final CardView cardAdd;
    @NonNull
    public final CardView cardComapre;
    @NonNull
    public final CardView cardWishlist;
    @NonNull
    public final CompareButton compareButton;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivRate;
    @NonNull
    public final LinearLayout lyContainer;
    @NonNull
    public final LinearLayout lyDisplayUnit;
    @NonNull
    public final LinearLayout lyExtra;
    @NonNull
    public final LinearLayout lyOfferEnds;
    @NonNull
    public final LinearLayout lyOldPrice;
    @NonNull
    public final LinearLayout lyOnlineExclusive;
    @NonNull
    public final LinearLayout lyPeopleView;
    @NonNull
    public final LinearLayout lyRate;
    /**
     * masterTag is a RecyclerView, so it shows nothing until whoever fills the item gives it an
     * adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView masterTag;
    @NonNull
    public final TajwalBold megaDiscountValue;
    @NonNull
    public final TajwalBold onlineExclusive;
    @NonNull
    public final LinearLayout pdpSaveLayout;
    @NonNull
    public final TajwalBold pdpSaveText;
    @NonNull
    public final TajwalRegular pdpSaveTitle;
    /**
     * This is the only AddToWishListButton field, and compareButton is the only CompareButton, so
     * these two cannot be swapped with another view of the same type.
     */
    @NonNull
    public final AddToWishListButton productAddToWishListButton;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlImgae;
    @NonNull
    public final RelativeLayout rlViews;
    @NonNull
    public final TajwalBold tvBrand;
    @NonNull
    public final TajwalRegular tvCurrency;
    @NonNull
    public final TajwalRegular tvCurrencyOld;
    @NonNull
    public final TajwalRegular tvDescription;
    @NonNull
    public final TajwalBold tvDisplayUnit;
    @NonNull
    public final TajwalRegular tvExtraTitle;
    @NonNull
    public final TajwalRegular tvIncludeVat;
    @NonNull
    public final TajwalBold tvNewPrice;
    @NonNull
    public final TajwalBold tvOfferEnd;
    @NonNull
    public final TajwalBold tvOldPrice;
    @NonNull
    public final TajwalRegular tvPeopleView;
    @NonNull
    public final TajwalBold tvRate;
    @NonNull
    public final TajwalBold tvTitle;

    /**
     * The parameters follow the field names in alphabetical order, not the order of the layout.
     * Many share a type: ten TajwalBold, seven TajwalRegular and nine LinearLayout views. Swapping
     * two arguments of the same type compiles but binds the wrong view.
     */
    protected ProductGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PDPCircleAddToCartButton addToCart, CardView card, CardView cardAdd, CardView cardComapre,
        CardView cardWishlist, CompareButton compareButton, ImageView ivImg, ImageView ivRate,
        LinearLayout lyContainer, LinearLayout lyDisplayUnit, LinearLayout lyExtra,
        LinearLayout lyOfferEnds, LinearLayout lyOldPrice, LinearLayout lyOnlineExclusive,
        LinearLayout lyPeopleView, LinearLayout lyRate, RecyclerView masterTag,
        TajwalBold megaDiscountValue, TajwalBold onlineExclusive, LinearLayout pdpSaveLayout,
        TajwalBold pdpSaveText, TajwalRegular pdpSaveTitle,
        AddToWishListButton productAddToWishListButton, ProgressBar progress,
        RelativeLayout rlContainer, RelativeLayout rlImgae, RelativeLayout rlViews,
        TajwalBold tvBrand, TajwalRegular tvCurrency, TajwalRegular tvCurrencyOld,
        TajwalRegular tvDescription, TajwalBold tvDisplayUnit, TajwalRegular tvExtraTitle,
        TajwalRegular tvIncludeVat, TajwalBold tvNewPrice, TajwalBold tvOfferEnd,
        TajwalBold tvOldPrice, TajwalRegular tvPeopleView, TajwalBold tvRate, TajwalBold tvTitle) {
        // The base class receives the component, root and local field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCart = addToCart;
        this.card = card;
        this.cardAdd = cardAdd;
        this.cardComapre = cardComapre;
        this.cardWishlist = cardWishlist;
        this.compareButton = compareButton;
        this.ivImg = ivImg;
        this.ivRate = ivRate;
        this.lyContainer = lyContainer;
        this.lyDisplayUnit = lyDisplayUnit;
        this.lyExtra = lyExtra;
        this.lyOfferEnds = lyOfferEnds;
        this.lyOldPrice = lyOldPrice;
        this.lyOnlineExclusive = lyOnlineExclusive;
        this.lyPeopleView = lyPeopleView;
        this.lyRate = lyRate;
        this.masterTag = masterTag;
        this.megaDiscountValue = megaDiscountValue;
        this.onlineExclusive = onlineExclusive;
        this.pdpSaveLayout = pdpSaveLayout;
        this.pdpSaveText = pdpSaveText;
        this.pdpSaveTitle = pdpSaveTitle;
        this.productAddToWishListButton = productAddToWishListButton;
        this.progress = progress;
        this.rlContainer = rlContainer;
        this.rlImgae = rlImgae;
        this.rlViews = rlViews;
        this.tvBrand = tvBrand;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyOld = tvCurrencyOld;
        this.tvDescription = tvDescription;
        this.tvDisplayUnit = tvDisplayUnit;
        this.tvExtraTitle = tvExtraTitle;
        this.tvIncludeVat = tvIncludeVat;
        this.tvNewPrice = tvNewPrice;
        this.tvOfferEnd = tvOfferEnd;
        this.tvOldPrice = tvOldPrice;
        this.tvPeopleView = tvPeopleView;
        this.tvRate = tvRate;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This is a convenience overload that uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated item is added to root. With false, root only
        // supplies layout parameters, which is how RecyclerView adapters usually inflate rows.
        return ViewDataBinding.<ProductGridItemBinding>inflateInternal(inflater, R.layout.product_grid_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null, so the item's root gets no parent layout parameters until it is
        // attached somewhere.
        return ViewDataBinding.<ProductGridItemBinding>inflateInternal(inflater, R.layout.product_grid_item, null, false, component);
    }

    public static ProductGridItemBinding bind(@NonNull View view) {
        // This binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from product_grid_item.
        return (ProductGridItemBinding)bind(component, view, R.layout.product_grid_item);
    }
}
