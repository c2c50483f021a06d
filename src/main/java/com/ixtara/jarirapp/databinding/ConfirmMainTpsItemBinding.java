/*
 * Gives typed access to the views of the confirm_main_tps_item layout through public final fields,
 * one per view the layout gives an id. The constructor fills every field once, from the concrete
 * subclass that looks the views up. The static inflate methods build a new view tree and its
 * binding in one step, while bind attaches to a tree that already exists. Both routes go through
 * the data binding library, which picks the concrete class for this layout id. The overloads
 * without a component argument pass the default component on to the deprecated ones.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract so the library can supply the implementation. It holds only view references and
 * declares no binding variables or setters, so callers set text, images and listeners on the
 * fields directly.
 */
public abstract class ConfirmMainTpsItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonsView;

  @NonNull
  public final TajwalRegular globalShippingLabel;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final LinearLayout lyBrand;

  @NonNull
  public final LinearLayout lyName;

  @NonNull
  public final LinearLayout lyOldPrice;

  /**
   * Receives slot 0 of the subclass's view array, the slot that holds the layout root, so this
   * card is the top of the item's view tree.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TajwalBold newPrice;

  @NonNull
  public final LinearLayout newPriceLayout;

  @NonNull
  public final TajwalRegular pdpDigitalText;

  @NonNull
  public final TajwalRegular pdpProtection;

  @NonNull
  public final LinearLayout priceQtyLayout;

  /**
   * A nested list inside each item. This binding sets no adapter or layout manager on it, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView productDescription;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TajwalBold productName;

  @NonNull
  public final TajwalRegular productTag;

  @NonNull
  public final TajwalRegular productUnAvailable;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout protectionTagLayout;

  @NonNull
  public final LinearLayout qtyDecButton;

  @NonNull
  public final ImageView qtyDecImg;

  @NonNull
  public final LinearLayout qtyIncButton;

  @NonNull
  public final ImageView qtyIncImg;

  @NonNull
  public final LinearLayout qtyLayout;

  @NonNull
  public final TajwalBold quantity;

  @NonNull
  public final RelativeLayout quantityLinear;

  @NonNull
  public final TajwalBold quantitySelectedValue;

  @NonNull
  public final LinearLayout removeButton;

  @NonNull
  public final TajwalRegular specialCurrencyText;

  @NonNull
  public final TajwalBold tvBrand;

  @NonNull
  public final TajwalRegular tvCurrencyOld;

  @NonNull
  public final TajwalBold tvOldPrice;

  @NonNull
  public final TajwalBold vatCode;

  @NonNull
  public final LinearLayout wishlistText;

  /**
   * Stores each view exactly as passed, with no null or type checks. _localFieldCount tells the
   * base class how many observable fields to track, and the subclass passes 0.
   */
  protected ConfirmMainTpsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonsView, TajwalRegular globalShippingLabel, ImageView ivBrand,
      LinearLayout lyBrand, LinearLayout lyName, LinearLayout lyOldPrice, CardView mainCard,
      TajwalBold newPrice, LinearLayout newPriceLayout, TajwalRegular pdpDigitalText,
      TajwalRegular pdpProtection, LinearLayout priceQtyLayout, RecyclerView productDescription,
      AppCompatImageView productImage, TajwalBold productName, TajwalRegular productTag,
      TajwalRegular productUnAvailable, ProgressBar progress, LinearLayout protectionTagLayout,
      LinearLayout qtyDecButton, ImageView qtyDecImg, LinearLayout qtyIncButton, ImageView qtyIncImg,
      LinearLayout qtyLayout, TajwalBold quantity, RelativeLayout quantityLinear,
      TajwalBold quantitySelectedValue, LinearLayout removeButton, TajwalRegular specialCurrencyText,
      TajwalBold tvBrand, TajwalRegular tvCurrencyOld, TajwalBold tvOldPrice, TajwalBold vatCode,
      LinearLayout wishlistText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsView = buttonsView;
    this.globalShippingLabel = globalShippingLabel;
    this.ivBrand = ivBrand;
    this.lyBrand = lyBrand;
    this.lyName = lyName;
    this.lyOldPrice = lyOldPrice;
    this.mainCard = mainCard;
    this.newPrice = newPrice;
    this.newPriceLayout = newPriceLayout;
    this.pdpDigitalText = pdpDigitalText;
    this.pdpProtection = pdpProtection;
    this.priceQtyLayout = priceQtyLayout;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.productTag = productTag;
    this.productUnAvailable = productUnAvailable;
    this.progress = progress;
    this.protectionTagLayout = protectionTagLayout;
    this.qtyDecButton = qtyDecButton;
    this.qtyDecImg = qtyDecImg;
    this.qtyIncButton = qtyIncButton;
    this.qtyIncImg = qtyIncImg;
    this.qtyLayout = qtyLayout;
    this.quantity = quantity;
    this.quantityLinear = quantityLinear;
    this.quantitySelectedValue = quantitySelectedValue;
    this.removeButton = removeButton;
    this.specialCurrencyText = specialCurrencyText;
    this.tvBrand = tvBrand;
    this.tvCurrencyOld = tvCurrencyOld;
    this.tvOldPrice = tvOldPrice;
    this.vatCode = vatCode;
    this.wishlistText = wishlistText;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root still supplies layout
   * parameters for the new tree but does not receive it as a child.
   */
  @NonNull
  public static ConfirmMainTpsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmMainTpsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a fresh tree and returns a fresh binding object, cast to this type.
    return ViewDataBinding.<ConfirmMainTpsItemBinding>inflateInternal(inflater, R.layout.confirm_main_tps_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have nothing to build
   * layout parameters against until the caller adds the view somewhere.
   */
  @NonNull
  public static ConfirmMainTpsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmMainTpsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmMainTpsItemBinding>inflateInternal(inflater, R.layout.confirm_main_tps_item, null, false, component);
  }

  /**
   * Binds an already-inflated tree. The view must be the root of a tree inflated from this layout,
   * or the library cannot match it to the layout id.
   */
  public static ConfirmMainTpsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmMainTpsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the class it registers for confirm_main_tps_item.
    return (ConfirmMainTpsItemBinding)bind(component, view, R.layout.confirm_main_tps_item);
  }
}
