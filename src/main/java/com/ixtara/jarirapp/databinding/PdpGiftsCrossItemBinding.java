/*
 * Gives typed access to the views of the pdp_gifts_cross_item layout. This abstract
 * ViewDataBinding holds one final reference per view that has an id, and its static inflate and
 * bind methods create or attach an instance. Every inflate or bind path ends in the data binding
 * library, which builds the concrete PdpGiftsCrossItemBindingImpl. That subclass passes the views
 * into the protected constructor in the exact parameter order declared here. Callers then read
 * fields such as tvNewPrice or addToCart directly, since nothing here holds data or listens for
 * changes.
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

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.AddToWishListButton;
import com.ixtara.jarirapp.customview.MasterTagView;
import com.ixtara.jarirapp.customview.PDPCircleAddToCartButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract, so instances come from a subclass such as PdpGiftsCrossItemBindingImpl, which supplies
 * every view. Each field is final and set once, so a view reference never changes for the life of
 * the binding.
 */
public abstract class PdpGiftsCrossItemBinding extends ViewDataBinding {

  /**
   * The Impl fills this from bindings[38], the highest id-mapped slot. The NonNull mark relies on
   * the layout holding a view with the add_to_cart id.
   */
  @NonNull
  public final PDPCircleAddToCartButton addToCart;

  /**
   * The root view. The Impl passes bindings[0], the slot kept for the inflated root, rather than
   * an id-mapped slot.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final CardView cardComapre;

  @NonNull
  public final CardView cardWishlist;

  @NonNull
  public final ImageView ivCompare;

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

  @NonNull
  public final MasterTagView masterTag;

  @NonNull
  public final TajwalBold megaDiscountValue;

  @NonNull
  public final TajwalBold onlineExclusive;

  @NonNull
  public final AddToWishListButton productAddToWishListButton;

  @NonNull
  public final LinearLayout productCompareButton;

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
  public final TajwalBold tvExtraTitle;

  @NonNull
  public final TajwalRegular tvExtraValue;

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
   * Parameters are in alphabetical order of field name, not layout order. A new view must go in at
   * its sorted place here and at the matching cast in the Impl. A shift by one hands a view to the
   * wrong field or, where types differ, throws ClassCastException.
   */
  protected PdpGiftsCrossItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDPCircleAddToCartButton addToCart, CardView card, CardView cardAdd, CardView cardComapre,
      CardView cardWishlist, ImageView ivCompare, ImageView ivImg, ImageView ivRate,
      LinearLayout lyContainer, LinearLayout lyDisplayUnit, LinearLayout lyExtra,
      LinearLayout lyOfferEnds, LinearLayout lyOldPrice, LinearLayout lyOnlineExclusive,
      LinearLayout lyPeopleView, LinearLayout lyRate, MasterTagView masterTag,
      TajwalBold megaDiscountValue, TajwalBold onlineExclusive,
      AddToWishListButton productAddToWishListButton, LinearLayout productCompareButton,
      ProgressBar progress, RelativeLayout rlContainer, RelativeLayout rlImgae,
      RelativeLayout rlViews, TajwalBold tvBrand, TajwalRegular tvCurrency,
      TajwalRegular tvCurrencyOld, TajwalRegular tvDescription, TajwalBold tvDisplayUnit,
      TajwalBold tvExtraTitle, TajwalRegular tvExtraValue, TajwalRegular tvIncludeVat,
      TajwalBold tvNewPrice, TajwalBold tvOfferEnd, TajwalBold tvOldPrice,
      TajwalRegular tvPeopleView, TajwalBold tvRate, TajwalBold tvTitle) {
    // The base constructor keeps the root view and _localFieldCount, the number of observable
    // fields the binding tracks. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.card = card;
    this.cardAdd = cardAdd;
    this.cardComapre = cardComapre;
    this.cardWishlist = cardWishlist;
    this.ivCompare = ivCompare;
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
    this.productAddToWishListButton = productAddToWishListButton;
    this.productCompareButton = productCompareButton;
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
    this.tvExtraValue = tvExtraValue;
    this.tvIncludeVat = tvIncludeVat;
    this.tvNewPrice = tvNewPrice;
    this.tvOfferEnd = tvOfferEnd;
    this.tvOldPrice = tvOldPrice;
    this.tvPeopleView = tvPeopleView;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  /**
   * Supplies the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
   * one was set.
   */
  @NonNull
  public static PdpGiftsCrossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.pdp_gifts_cross_item with root as the parent for layout
   * parameters. It adds the result to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static PdpGiftsCrossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpGiftsCrossItemBinding>inflateInternal(inflater, R.layout.pdp_gifts_cross_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root card's layout_width and layout_height are dropped until
   * it is added to a container.
   */
  @NonNull
  public static PdpGiftsCrossItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpGiftsCrossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdpGiftsCrossItemBinding>inflateInternal(inflater, R.layout.pdp_gifts_cross_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from pdp_gifts_cross_item instead of inflating new ones. The
   * library checks the view's layout tag before building the binding.
   */
  @NonNull
  public static PdpGiftsCrossItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpGiftsCrossItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return this layout's binding class for the given layout id.
    return (PdpGiftsCrossItemBinding)bind(component, view, R.layout.pdp_gifts_cross_item);
  }
}
