/*
 * Declares the abstract binding for the product_grid_list_item layout. It holds one final
 * reference for each view the binding exposes, plus the binding of an included shippable tag
 * layout. The protected constructor receives those views already resolved and only stores them,
 * leaving the lookup in the inflated tree to a concrete subclass. Every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed on
 * R.layout.product_grid_list_item. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Callers reach views through the returned object's fields
 * instead of looking them up by id.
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
import com.ixtara.jarirapp.customview.AddOrRemoveCartButton;
import com.ixtara.jarirapp.customview.AddToWishListButton;
import com.ixtara.jarirapp.customview.CompareButton;
import com.ixtara.jarirapp.customview.ImageGalleryView;
import com.ixtara.jarirapp.customview.PDPCircleAddToCartButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * The class is abstract, so a subclass supplies the logic for finding the views and binding them.
 * Callers obtain instances through the static factories below.
 */
public abstract class ProductGridListItemBinding extends ViewDataBinding {
  /**
   * Several fields use custom view classes from the customview package. The binding only holds the
   * reference and adds no behaviour of its own.
   */
  @NonNull
  public final AddOrRemoveCartButton addOrRemoveCart;

  @NonNull
  public final PDPCircleAddToCartButton addToCart;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final CardView cardComapre;

  @NonNull
  public final CardView cardOptions;

  @NonNull
  public final CardView cardWishlist;

  @NonNull
  public final CompareButton compareButton;

  @NonNull
  public final TajwalRegular giftCurrencyText;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TajwalBold giftPrice;

  @NonNull
  public final LinearLayout giftPriceLayout;

  @NonNull
  public final ImageView ivBookType;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivDigital;

  @NonNull
  public final ImageView ivGift;

  /**
   * Typed as ImageGalleryView rather than ImageView, unlike the other iv fields, so that view's
   * own methods can be called without a cast.
   */
  @NonNull
  public final ImageGalleryView ivImg;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final LinearLayout lyBrand;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lyContainerPrice;

  @NonNull
  public final LinearLayout lyDisplayUnit;

  @NonNull
  public final LinearLayout lyExtra;

  @NonNull
  public final LinearLayout lyNewPrice;

  @NonNull
  public final LinearLayout lyOfferEnds;

  @NonNull
  public final LinearLayout lyOldPrice;

  @NonNull
  public final LinearLayout lyOnlineExclusive;

  @NonNull
  public final LinearLayout lyPeopleView;

  @NonNull
  public final LinearLayout lyQuantity;

  /**
   * Typed as CardView, not LinearLayout like most ly fields. Code that treats every ly field as a
   * LinearLayout will not compile against this one.
   */
  @NonNull
  public final CardView lyRate;

  /**
   * A RecyclerView, so an adapter and a layout manager must be set on it before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView masterTag;

  @NonNull
  public final TajwalBold onlineExclusive;

  @NonNull
  public final LinearLayout pdpSaveLayout;

  @NonNull
  public final TajwalRegular pdpSaveText;

  @NonNull
  public final TajwalBold pdpSaveTitle;

  @NonNull
  public final AddToWishListButton productAddToWishListButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final RelativeLayout rlImgae;

  @NonNull
  public final RelativeLayout rlViews;

  @NonNull
  public final RecyclerView rvDescription;

  /**
   * Held as a plain View, so only the methods of View are available without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * A nested binding, not a View. Its own views are reached through its fields, and its top view
   * through getRoot().
   */
  @NonNull
  public final TagShippableBlueLayoutBinding shippingTagViewLayout;

  @NonNull
  public final TajwalBold tvBrand;

  @NonNull
  public final TajwalRegular tvCurrency;

  @NonNull
  public final TajwalRegular tvCurrencyOld;

  @NonNull
  public final TajwalBold tvDisplayUnit;

  @NonNull
  public final TajwalRegular tvEncludeVat;

  @NonNull
  public final TajwalRegular tvExtraTitle;

  @NonNull
  public final TajwalBold tvFree;

  @NonNull
  public final TajwalBold tvNewPrice;

  @NonNull
  public final TajwalBold tvOfferEnd;

  @NonNull
  public final TajwalBold tvOldPrice;

  @NonNull
  public final TajwalRegular tvOptions;

  @NonNull
  public final TajwalRegular tvPeopleView;

  @NonNull
  public final TajwalBold tvQuantity;

  @NonNull
  public final TajwalBold tvRate;

  @NonNull
  public final TajwalBold tvTitle;

  @NonNull
  public final TajwalRegular tvTitleQuantity;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed local
   * fields. Each view argument is stored unchanged in the field of the same name. A subclass must
   * therefore pass the views in exactly this order, because many neighbouring parameters share a
   * type and a swapped pair would still compile.
   */
  protected ProductGridListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddOrRemoveCartButton addOrRemoveCart, PDPCircleAddToCartButton addToCart, CardView card,
      CardView cardAdd, CardView cardComapre, CardView cardOptions, CardView cardWishlist,
      CompareButton compareButton, TajwalRegular giftCurrencyText, LinearLayout giftLayout,
      TajwalBold giftPrice, LinearLayout giftPriceLayout, ImageView ivBookType, ImageView ivBrand,
      ImageView ivDigital, ImageView ivGift, ImageGalleryView ivImg, ImageView ivPlane,
      ImageView ivRate, LinearLayout lyBrand, LinearLayout lyContainer, LinearLayout lyContainerPrice,
      LinearLayout lyDisplayUnit, LinearLayout lyExtra, LinearLayout lyNewPrice,
      LinearLayout lyOfferEnds, LinearLayout lyOldPrice, LinearLayout lyOnlineExclusive,
      LinearLayout lyPeopleView, LinearLayout lyQuantity, CardView lyRate, RecyclerView masterTag,
      TajwalBold onlineExclusive, LinearLayout pdpSaveLayout, TajwalRegular pdpSaveText,
      TajwalBold pdpSaveTitle, AddToWishListButton productAddToWishListButton, ProgressBar progress,
      LinearLayout rlContainer, RelativeLayout rlImgae, RelativeLayout rlViews,
      RecyclerView rvDescription, View separator, TagShippableBlueLayoutBinding shippingTagViewLayout,
      TajwalBold tvBrand, TajwalRegular tvCurrency, TajwalRegular tvCurrencyOld,
      TajwalBold tvDisplayUnit, TajwalRegular tvEncludeVat, TajwalRegular tvExtraTitle,
      TajwalBold tvFree, TajwalBold tvNewPrice, TajwalBold tvOfferEnd, TajwalBold tvOldPrice,
      TajwalRegular tvOptions, TajwalRegular tvPeopleView, TajwalBold tvQuantity, TajwalBold tvRate,
      TajwalBold tvTitle, TajwalRegular tvTitleQuantity) {
    // Java requires super to run first. It records the component and root before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOrRemoveCart = addOrRemoveCart;
    this.addToCart = addToCart;
    this.card = card;
    this.cardAdd = cardAdd;
    this.cardComapre = cardComapre;
    this.cardOptions = cardOptions;
    this.cardWishlist = cardWishlist;
    this.compareButton = compareButton;
    this.giftCurrencyText = giftCurrencyText;
    this.giftLayout = giftLayout;
    this.giftPrice = giftPrice;
    this.giftPriceLayout = giftPriceLayout;
    this.ivBookType = ivBookType;
    this.ivBrand = ivBrand;
    this.ivDigital = ivDigital;
    this.ivGift = ivGift;
    this.ivImg = ivImg;
    this.ivPlane = ivPlane;
    this.ivRate = ivRate;
    this.lyBrand = lyBrand;
    this.lyContainer = lyContainer;
    this.lyContainerPrice = lyContainerPrice;
    this.lyDisplayUnit = lyDisplayUnit;
    this.lyExtra = lyExtra;
    this.lyNewPrice = lyNewPrice;
    this.lyOfferEnds = lyOfferEnds;
    this.lyOldPrice = lyOldPrice;
    this.lyOnlineExclusive = lyOnlineExclusive;
    this.lyPeopleView = lyPeopleView;
    this.lyQuantity = lyQuantity;
    this.lyRate = lyRate;
    this.masterTag = masterTag;
    this.onlineExclusive = onlineExclusive;
    this.pdpSaveLayout = pdpSaveLayout;
    this.pdpSaveText = pdpSaveText;
    this.pdpSaveTitle = pdpSaveTitle;
    this.productAddToWishListButton = productAddToWishListButton;
    this.progress = progress;
    this.rlContainer = rlContainer;
    this.rlImgae = rlImgae;
    this.rlViews = rlViews;
    this.rvDescription = rvDescription;
    this.separator = separator;
    this.shippingTagViewLayout = shippingTagViewLayout;
    this.tvBrand = tvBrand;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyOld = tvCurrencyOld;
    this.tvDisplayUnit = tvDisplayUnit;
    this.tvEncludeVat = tvEncludeVat;
    this.tvExtraTitle = tvExtraTitle;
    this.tvFree = tvFree;
    this.tvNewPrice = tvNewPrice;
    this.tvOfferEnd = tvOfferEnd;
    this.tvOldPrice = tvOldPrice;
    this.tvOptions = tvOptions;
    this.tvPeopleView = tvPeopleView;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
    this.tvTitleQuantity = tvTitleQuantity;
  }

  /**
   * Deprecated overload that takes an explicit component. root supplies the layout params and is
   * the parent when attachToRoot is true. When root is null, LayoutInflater ignores attachToRoot
   * and the view is left unattached.
   */
  @NonNull
  @Deprecated
  public static ProductGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductGridListItemBinding>inflateInternal(inflater, R.layout.product_grid_list_item, root, attachToRoot, component);
  }

  /**
   * The usual entry point. It passes the process-wide default component, which stays null unless
   * one is set through DataBindingUtil.
   */
  @NonNull
  public static ProductGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the view gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ProductGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductGridListItemBinding>inflateInternal(inflater, R.layout.product_grid_list_item, null, false, component);
  }

  /**
   * Shortest form, for a view that will be added to a parent later.
   */
  @NonNull
  public static ProductGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from product_grid_list_item, using the default
   * component.
   */
  public static ProductGridListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductGridListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind, which chooses the implementation for that
    // layout. The result is then cast to this type.
    return (ProductGridListItemBinding)bind(component, view, R.layout.product_grid_list_item);
  }
}
