/*
 * Declares the binding for the product_details_image_price layout as an abstract ViewDataBinding
 * whose concrete subclass, built by the data binding library, supplies every view through the
 * protected constructor. ProductDetailsFragmentBinding holds one of these as its
 * pdpImagePriceLayout field, so an instance can come from that parent or from this class's own
 * inflate and bind methods on a standalone hierarchy. Its fields are plain views plus one nested
 * binding, storeCustomDuties. All fields are final, so nothing reassigns them after construction.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract, so instances come only from inflate, from bind, or through a parent binding that
 * receives one in its constructor.
 */
public abstract class ProductDetailsImagePriceBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold brandNameText;

  @NonNull
  public final TajwalRegular customDuties;

  @NonNull
  public final FrameLayout discountPercentageFrame;

  @NonNull
  public final TajwalBold discountPercentageText;

  /**
   * The amount and the currency are separate views, here and for the old price, so each can be set
   * independently.
   */
  @NonNull
  public final TajwalBold headerNewPrice;

  @NonNull
  public final TajwalRegular headerNewPriceCurrency;

  @NonNull
  public final TajwalBold headerOldPrice;

  @NonNull
  public final TajwalRegular headerOldPriceCurrency;

  @NonNull
  public final RatingBar headerRatingBar;

  @NonNull
  public final TajwalRegular headerReviews;

  @NonNull
  public final TajwalBold headerTitle;

  @NonNull
  public final TajwalRegular itemNumberText;

  @NonNull
  public final ImageView ivBookType;

  @NonNull
  public final ImageView ivDigital;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final LinearLayout lyCustomDuties;

  @NonNull
  public final LinearLayout lyEligible;

  @NonNull
  public final LinearLayout lyMasterTag;

  @NonNull
  public final LinearLayout lyName;

  @NonNull
  public final LinearLayout lyOldPrice;

  @NonNull
  public final LinearLayout lyWarrantyTitle;

  /**
   * masterTag, productImagesRecycler and rvDescription are RecyclerViews, which show nothing until
   * an adapter and a layout manager are attached; this class attaches neither.
   */
  @NonNull
  public final RecyclerView masterTag;

  @NonNull
  public final FrameLayout oneImageView;

  @NonNull
  public final TajwalBold onlineExclusive;

  @NonNull
  public final LinearLayout onlineExclusiveOfferTag;

  @NonNull
  public final LinearLayout pdpHeaderRatingbarLayout;

  @NonNull
  public final LinearLayout priceTextsLayout;

  @NonNull
  public final RecyclerView productImagesRecycler;

  @NonNull
  public final TajwalRegular productShortDescText;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final TajwalRegular skuText;

  /**
   * The only nested binding in this class: the included layout's views are fields of
   * storeCustomDuties, not of this object.
   */
  @NonNull
  public final StoreCustomDutiesBinding storeCustomDuties;

  @NonNull
  public final TajwalRegular tvEligible;

  @NonNull
  public final TajwalBold tvLearnMore;

  @NonNull
  public final TajwalBold tvWarrantyDate;

  @NonNull
  public final TajwalBold tvWarrantyName;

  @NonNull
  public final TajwalRegular tvWarrantyTitle;

  @NonNull
  public final TajwalRegular vatText;

  @NonNull
  public final ImageView zoomImage;

  /**
   * The parameters after the first three follow field order and are stored as given; the
   * constructor is protected, so only a subclass can call it.
   */
  protected ProductDetailsImagePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold brandNameText, TajwalRegular customDuties,
      FrameLayout discountPercentageFrame, TajwalBold discountPercentageText,
      TajwalBold headerNewPrice, TajwalRegular headerNewPriceCurrency, TajwalBold headerOldPrice,
      TajwalRegular headerOldPriceCurrency, RatingBar headerRatingBar, TajwalRegular headerReviews,
      TajwalBold headerTitle, TajwalRegular itemNumberText, ImageView ivBookType,
      ImageView ivDigital, ImageView ivImg, ImageView ivPlane, LinearLayout lyCustomDuties,
      LinearLayout lyEligible, LinearLayout lyMasterTag, LinearLayout lyName,
      LinearLayout lyOldPrice, LinearLayout lyWarrantyTitle, RecyclerView masterTag,
      FrameLayout oneImageView, TajwalBold onlineExclusive,
      LinearLayout onlineExclusiveOfferTag, LinearLayout pdpHeaderRatingbarLayout,
      LinearLayout priceTextsLayout, RecyclerView productImagesRecycler,
      TajwalRegular productShortDescText, RecyclerView rvDescription, TajwalRegular skuText,
      StoreCustomDutiesBinding storeCustomDuties, TajwalRegular tvEligible,
      TajwalBold tvLearnMore, TajwalBold tvWarrantyDate, TajwalBold tvWarrantyName,
      TajwalRegular tvWarrantyTitle, TajwalRegular vatText, ImageView zoomImage) {
    // ViewDataBinding keeps _root as the binding's root view, so getRoot on this object returns
    // exactly the view passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameText = brandNameText;
    this.customDuties = customDuties;
    this.discountPercentageFrame = discountPercentageFrame;
    this.discountPercentageText = discountPercentageText;
    this.headerNewPrice = headerNewPrice;
    this.headerNewPriceCurrency = headerNewPriceCurrency;
    this.headerOldPrice = headerOldPrice;
    this.headerOldPriceCurrency = headerOldPriceCurrency;
    this.headerRatingBar = headerRatingBar;
    this.headerReviews = headerReviews;
    this.headerTitle = headerTitle;
    this.itemNumberText = itemNumberText;
    this.ivBookType = ivBookType;
    this.ivDigital = ivDigital;
    this.ivImg = ivImg;
    this.ivPlane = ivPlane;
    this.lyCustomDuties = lyCustomDuties;
    this.lyEligible = lyEligible;
    this.lyMasterTag = lyMasterTag;
    this.lyName = lyName;
    this.lyOldPrice = lyOldPrice;
    this.lyWarrantyTitle = lyWarrantyTitle;
    this.masterTag = masterTag;
    this.oneImageView = oneImageView;
    this.onlineExclusive = onlineExclusive;
    this.onlineExclusiveOfferTag = onlineExclusiveOfferTag;
    this.pdpHeaderRatingbarLayout = pdpHeaderRatingbarLayout;
    this.priceTextsLayout = priceTextsLayout;
    this.productImagesRecycler = productImagesRecycler;
    this.productShortDescText = productShortDescText;
    this.rvDescription = rvDescription;
    this.skuText = skuText;
    this.storeCustomDuties = storeCustomDuties;
    this.tvEligible = tvEligible;
    this.tvLearnMore = tvLearnMore;
    this.tvWarrantyDate = tvWarrantyDate;
    this.tvWarrantyName = tvWarrantyName;
    this.tvWarrantyTitle = tvWarrantyTitle;
    this.vatText = vatText;
    this.zoomImage = zoomImage;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards to the four-argument overload, so
   * both inflate paths produce the same layout.
   */
  @NonNull
  public static ProductDetailsImagePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsImagePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root; a null root needs
    // attachToRoot false, as the no-parent overload below passes.
    return ViewDataBinding.<ProductDetailsImagePriceBinding>inflateInternal(inflater, R.layout.product_details_image_price, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailsImagePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsImagePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached because null and false are fixed here, so a caller that needs the
    // views in a container must add getRoot() to it.
    return ViewDataBinding.<ProductDetailsImagePriceBinding>inflateInternal(inflater, R.layout.product_details_image_price, null, false, component);
  }

  @NonNull
  public static ProductDetailsImagePriceBinding bind(@NonNull View view) {
    // For an existing hierarchy built from product_details_image_price, such as one inflated
    // elsewhere; binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ProductDetailsImagePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the protected ViewDataBinding.bind with this class's layout ID and casts the
    // result to ProductDetailsImagePriceBinding.
    return (ProductDetailsImagePriceBinding)bind(component, view, R.layout.product_details_image_price);
  }
}
