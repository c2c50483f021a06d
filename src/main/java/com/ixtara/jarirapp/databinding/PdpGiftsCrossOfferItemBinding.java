/*
 * Typed holder for the views of pdp_gifts_cross_offer_item. This abstract ViewDataBinding's final
 * fields each point at one view with an id, including a RecyclerView (rvDescription) and an
 * ImageGalleryView (productImage). The static inflate and bind methods funnel into the data
 * binding library, which builds the concrete PdpGiftsCrossOfferItemBindingImpl. That subclass
 * fills the protected constructor in the parameter order declared here.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
 * The root card has no field here. The Impl keeps it privately, so callers reach it only through
 * getRoot().
 */
public abstract class PdpGiftsCrossOfferItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout addToCartButton;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final LinearLayout lyBrand;

  @NonNull
  public final LinearLayout lyOldPrice;

  /**
   * A CardView here, while the lyRate field in PdpGiftsCrossItemBinding is a LinearLayout, so code
   * shared between the two bindings cannot treat these fields alike.
   */
  @NonNull
  public final CardView lyRate;

  @NonNull
  public final LinearLayout lyView;

  @NonNull
  public final ImageGalleryView productImage;

  @NonNull
  public final ProgressBar progress;

  /**
   * Nothing in this class sets an adapter or layout manager. The caller must supply both before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final TajwalBold tvAddTitle;

  @NonNull
  public final TajwalBold tvBrand;

  @NonNull
  public final TajwalRegular tvCurrency;

  @NonNull
  public final TajwalRegular tvCurrencyOld;

  @NonNull
  public final TajwalBold tvNewPrice;

  @NonNull
  public final TajwalBold tvOldPrice;

  @NonNull
  public final TajwalBold tvRate;

  @NonNull
  public final TajwalBold tvTitle;

  /**
   * Parameters follow alphabetical field order, and the Impl's casts mirror it slot by slot. For
   * example, addToCartButton comes first and takes bindings[15].
   */
  protected PdpGiftsCrossOfferItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addToCartButton, ImageView ivBrand, ImageView ivIcon,
      ImageView ivRate, LinearLayout lyBrand, LinearLayout lyOldPrice, CardView lyRate,
      LinearLayout lyView, ImageGalleryView productImage, ProgressBar progress,
      RecyclerView rvDescription, TajwalBold tvAddTitle, TajwalBold tvBrand,
      TajwalRegular tvCurrency, TajwalRegular tvCurrencyOld, TajwalBold tvNewPrice,
      TajwalBold tvOldPrice, TajwalBold tvRate, TajwalBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartButton = addToCartButton;
    this.ivBrand = ivBrand;
    this.ivIcon = ivIcon;
    this.ivRate = ivRate;
    this.lyBrand = lyBrand;
    this.lyOldPrice = lyOldPrice;
    this.lyRate = lyRate;
    this.lyView = lyView;
    this.productImage = productImage;
    this.progress = progress;
    this.rvDescription = rvDescription;
    this.tvAddTitle = tvAddTitle;
    this.tvBrand = tvBrand;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyOld = tvCurrencyOld;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PdpGiftsCrossOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpGiftsCrossOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pdp_gifts_cross_offer_item and returns the binding the
    // library builds for it. The result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<PdpGiftsCrossOfferItemBinding>inflateInternal(inflater, R.layout.pdp_gifts_cross_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdpGiftsCrossOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpGiftsCrossOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the root card's layout attributes are dropped
    // until it is added to a container.
    return ViewDataBinding.<PdpGiftsCrossOfferItemBinding>inflateInternal(inflater, R.layout.pdp_gifts_cross_offer_item, null, false, component);
  }

  @NonNull
  public static PdpGiftsCrossOfferItemBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpGiftsCrossOfferItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks that the view came from pdp_gifts_cross_offer_item, and the cast expects
    // this layout's binding class back.
    return (PdpGiftsCrossOfferItemBinding)bind(component, view, R.layout.pdp_gifts_cross_offer_item);
  }
}
