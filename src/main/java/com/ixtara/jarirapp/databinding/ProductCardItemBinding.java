/*
 * Holds typed references to the views of the product_card_item layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The protected
 * constructor only stores the views it is handed. The inflate and bind overloads hand the layout
 * id to the data binding library, which builds the concrete binding for it. Two fields, lyButtons
 * and shippingTagViewLayout, are bindings of nested layouts rather than views, so their views are
 * reached one level down. Every public field is final and set once, so a caller reads views
 * directly but cannot replace them.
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
import com.ixtara.jarirapp.customview.ImageGalleryView;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract, so callers get instances only from inflate or bind, which return the library's
 * concrete binding for this layout.
 */
public abstract class ProductCardItemBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from slot 0 of the mapped views, which is the layout root, so
   * card and getRoot() refer to the same view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardOptions;

  @NonNull
  public final ImageView ivBookType;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivDigital;

  @NonNull
  public final ImageView ivGift;

  /**
   * A custom ImageGalleryView rather than a plain ImageView, so code that sets images here must
   * use that class's own API.
   */
  @NonNull
  public final ImageGalleryView ivImg;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final LinearLayout lyBrand;

  /**
   * A binding, not a view: its own fields reach the views of the included buttons layout, and its
   * getRoot() returns the included root.
   */
  @NonNull
  public final ButtonsProductLayoutBinding lyButtons;

  /**
   * Parent view of the buttons include, which is why the concrete binding fills it from a tagged
   * slot rather than by id.
   */
  @NonNull
  public final LinearLayout lyContainer;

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

  @NonNull
  public final CardView lyRate;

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
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlImgae;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RecyclerView rvDescription;

  /**
   * Also a binding: the concrete class wraps the tagged shipping view with
   * TagShippableBlueLayoutBinding.bind before passing it in here.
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

  protected ProductCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardView cardOptions, ImageView ivBookType, ImageView ivBrand,
      ImageView ivDigital, ImageView ivGift, ImageGalleryView ivImg, ImageView ivPlane,
      ImageView ivRate, LinearLayout lyBrand, ButtonsProductLayoutBinding lyButtons,
      LinearLayout lyContainer, LinearLayout lyDisplayUnit, LinearLayout lyExtra,
      LinearLayout lyNewPrice, LinearLayout lyOfferEnds, LinearLayout lyOldPrice,
      LinearLayout lyOnlineExclusive, LinearLayout lyPeopleView, LinearLayout lyQuantity,
      CardView lyRate, RecyclerView masterTag, TajwalBold onlineExclusive,
      LinearLayout pdpSaveLayout, TajwalRegular pdpSaveText, TajwalBold pdpSaveTitle,
      ProgressBar progress, RelativeLayout rlContainer, RelativeLayout rlImgae,
      RelativeLayout rlRate, RecyclerView rvDescription,
      TagShippableBlueLayoutBinding shippingTagViewLayout, TajwalBold tvBrand,
      TajwalRegular tvCurrency, TajwalRegular tvCurrencyOld, TajwalBold tvDisplayUnit,
      TajwalRegular tvEncludeVat, TajwalRegular tvExtraTitle, TajwalBold tvNewPrice,
      TajwalBold tvOfferEnd, TajwalBold tvOldPrice, TajwalRegular tvOptions,
      TajwalRegular tvPeopleView, TajwalBold tvQuantity, TajwalBold tvRate, TajwalBold tvTitle,
      TajwalRegular tvTitleQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardOptions = cardOptions;
    this.ivBookType = ivBookType;
    this.ivBrand = ivBrand;
    this.ivDigital = ivDigital;
    this.ivGift = ivGift;
    this.ivImg = ivImg;
    this.ivPlane = ivPlane;
    this.ivRate = ivRate;
    this.lyBrand = lyBrand;
    this.lyButtons = lyButtons;
    this.lyContainer = lyContainer;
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
    this.progress = progress;
    this.rlContainer = rlContainer;
    this.rlImgae = rlImgae;
    this.rlRate = rlRate;
    this.rvDescription = rvDescription;
    this.shippingTagViewLayout = shippingTagViewLayout;
    this.tvBrand = tvBrand;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyOld = tvCurrencyOld;
    this.tvDisplayUnit = tvDisplayUnit;
    this.tvEncludeVat = tvEncludeVat;
    this.tvExtraTitle = tvExtraTitle;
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
   * Uses the default component registered with DataBindingUtil, which may be null. With
   * attachToRoot true the card is added to root; a non-null root still supplies layout params when
   * attachToRoot is false.
   */
  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets binding adapters come from an explicit DataBindingComponent
   * instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.product_card_item and returns the binding the library
    // builds for that layout id.
    return ViewDataBinding.<ProductCardItemBinding>inflateInternal(inflater, R.layout.product_card_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated card has no layout params from a parent until a caller
   * adds it to one.
   */
  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is never attached and must be added to a parent by
    // the caller.
    return ViewDataBinding.<ProductCardItemBinding>inflateInternal(inflater, R.layout.product_card_item, null, false, component);
  }

  /**
   * For a view that was already inflated from product_card_item; the view must be that layout's
   * root for the library to map it.
   */
  @NonNull
  public static ProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id selects
    // which binding class the library builds.
    return (ProductCardItemBinding)bind(component, view, R.layout.product_card_item);
  }
}
