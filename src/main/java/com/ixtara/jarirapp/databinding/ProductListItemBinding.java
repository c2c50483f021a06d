/*
 * Declares the typed view fields for the product_list_item layout and the static factories that
 * create or attach a binding for it. Each public final field holds one view, or a nested binding
 * in the case of lyButtons and shippingTagViewLayout, and is assigned once in the protected
 * constructor a subclass calls. The inflate overloads and bind all end in ViewDataBinding helpers
 * keyed by R.layout.product_list_item. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.ImageGalleryView;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract, so every instance is a subclass; callers obtain one through inflate or bind rather
 * than through a constructor.
 */
public abstract class ProductListItemBinding extends ViewDataBinding {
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
   * Typed as the custom ImageGalleryView, unlike the plain ImageView fields around it, so callers
   * reach that class's own methods without a cast.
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
   * A nested binding object rather than a view; the buttons inside are reached through that
   * binding's own fields and its root.
   */
  @NonNull
  public final ButtonsProductLayoutBinding lyButtons;

  @NonNull
  public final RelativeLayout lyContainer;

  @NonNull
  public final LinearLayout lyDetails;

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

  /**
   * Typed as RecyclerView, so it shows content only after code sets an adapter on it.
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
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMainDetails;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RecyclerView rvDescription;

  /**
   * Another nested binding rather than a view; its inner views are reached through its fields.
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

  /**
   * Takes the views in alphabetical field order and copies each one into the field of the same
   * name. A subclass must pass them in exactly this order, because many share a type such as
   * LinearLayout or TajwalBold, so a swap would still compile. _localFieldCount goes to
   * ViewDataBinding, which reserves that many slots for observed fields.
   */
  protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardView cardOptions, ImageView ivBookType, ImageView ivBrand,
      ImageView ivDigital, ImageView ivGift, ImageGalleryView ivImg, ImageView ivPlane,
      ImageView ivRate, LinearLayout lyBrand, ButtonsProductLayoutBinding lyButtons,
      RelativeLayout lyContainer, LinearLayout lyDetails, LinearLayout lyDisplayUnit,
      LinearLayout lyExtra, LinearLayout lyNewPrice, LinearLayout lyOfferEnds,
      LinearLayout lyOldPrice, LinearLayout lyOnlineExclusive, LinearLayout lyPeopleView,
      LinearLayout lyQuantity, CardView lyRate, RecyclerView masterTag,
      TajwalBold onlineExclusive, LinearLayout pdpSaveLayout, TajwalRegular pdpSaveText,
      TajwalBold pdpSaveTitle, ProgressBar progress, RelativeLayout rlContainer,
      RelativeLayout rlMainDetails, RelativeLayout rlPrice, RecyclerView rvDescription,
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
    this.lyDetails = lyDetails;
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
    this.rlMainDetails = rlMainDetails;
    this.rlPrice = rlPrice;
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
   * Inflates with no parent and no attaching, using the default component. With a null parent,
   * LayoutInflater does not generate layout parameters for the XML root, so the view gets them
   * only when it is later added to a parent.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root so LayoutInflater can generate the XML root's layout parameters from it;
   * attachToRoot decides whether the inflated view is also added to root.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads do the actual work: inflateInternal inflates
   * R.layout.product_list_item and builds the binding through the given component, which the
   * non-deprecated forms fill with the default.
   */
  @NonNull
  @Deprecated
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProductListItemBinding>inflateInternal(inflater, R.layout.product_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Same path as the overload above, with a null parent and no attaching.
    return ViewDataBinding.<ProductListItemBinding>inflateInternal(inflater, R.layout.product_list_item, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from product_list_item, using the default
   * component, instead of inflating a new one.
   */
  public static ProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductListItemBinding bind(@NonNull View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the generic result
    // is then cast back to this type.
    return (ProductListItemBinding)bind(component, view, R.layout.product_list_item);
  }
}
