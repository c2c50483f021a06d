/*
 * Gives typed references to the views of the confirm_main_product_item layout, plus two nested
 * bindings: lyNoShippable for a tag layout and storeCustomDuties for an included layout. Static
 * inflate and bind factories either inflate that layout or attach to a view that already holds it.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. A concrete subclass supplies every view and nested binding
 * through the protected constructor, which stores each one in a final field, so the fields do not
 * change after construction.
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
 * The constructor is protected, so outside code gets instances through inflate or bind.
 */
public abstract class ConfirmMainProductItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonsView;

  @NonNull
  public final TajwalRegular globalShippingLabel;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final LinearLayout lyBrand;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lyName;

  /**
   * Nullable, because the subclass wraps the tag layout only when its view is present in the
   * inflated tree and stores null otherwise.
   */
  @Nullable
  public final TagNotShippableLayoutBinding lyNoShippable;

  @NonNull
  public final LinearLayout lyOldPrice;

  /**
   * Filled from the root slot, slot 0, of the subclass's bindings array.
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

  /**
   * The subclass calls invalidateAll, hasPendingBindings and setLifecycleOwner on this binding
   * directly, so the included layout must be present whenever this class is used.
   */
  @Nullable
  public final StoreCustomDutiesBinding storeCustomDuties;

  @NonNull
  public final TajwalBold tvBrand;

  @NonNull
  public final TajwalRegular tvCurrencyOld;

  @NonNull
  public final TajwalRegular tvIncludeVat;

  @NonNull
  public final TajwalBold tvOldPrice;

  @NonNull
  public final TajwalBold vatCode;

  @NonNull
  public final LinearLayout wishlistText;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The arguments
   * must follow this parameter order, because the subclass passes them by position from its
   * bindings array.
   */
  protected ConfirmMainProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonsView, TajwalRegular globalShippingLabel,
      ImageView ivBrand, LinearLayout lyBrand, LinearLayout lyContainer, LinearLayout lyName,
      TagNotShippableLayoutBinding lyNoShippable, LinearLayout lyOldPrice, CardView mainCard,
      TajwalBold newPrice, LinearLayout newPriceLayout, TajwalRegular pdpDigitalText,
      TajwalRegular pdpProtection, LinearLayout priceQtyLayout, RecyclerView productDescription,
      AppCompatImageView productImage, TajwalBold productName, TajwalRegular productTag,
      TajwalRegular productUnAvailable, ProgressBar progress, LinearLayout protectionTagLayout,
      LinearLayout qtyDecButton, ImageView qtyDecImg, LinearLayout qtyIncButton,
      ImageView qtyIncImg, LinearLayout qtyLayout, TajwalBold quantity,
      RelativeLayout quantityLinear, TajwalBold quantitySelectedValue, LinearLayout removeButton,
      TajwalRegular specialCurrencyText, StoreCustomDutiesBinding storeCustomDuties,
      TajwalBold tvBrand, TajwalRegular tvCurrencyOld, TajwalRegular tvIncludeVat,
      TajwalBold tvOldPrice, TajwalBold vatCode, LinearLayout wishlistText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsView = buttonsView;
    this.globalShippingLabel = globalShippingLabel;
    this.ivBrand = ivBrand;
    this.lyBrand = lyBrand;
    this.lyContainer = lyContainer;
    this.lyName = lyName;
    this.lyNoShippable = lyNoShippable;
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
    this.storeCustomDuties = storeCustomDuties;
    this.tvBrand = tvBrand;
    this.tvCurrencyOld = tvCurrencyOld;
    this.tvIncludeVat = tvIncludeVat;
    this.tvOldPrice = tvOldPrice;
    this.vatCode = vatCode;
    this.wishlistText = wishlistText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view. With true, the view is added to root at once.
   */
  @NonNull
  public static ConfirmMainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmMainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates confirm_main_product_item by its id and returns the binding that
    // matches that layout.
    return ViewDataBinding.<ConfirmMainProductItemBinding>inflateInternal(inflater, R.layout.confirm_main_product_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent layout
   * parameters until it is added.
   */
  @NonNull
  public static ConfirmMainProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmMainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload that takes a root, with root null and attachToRoot false.
    return ViewDataBinding.<ConfirmMainProductItemBinding>inflateInternal(inflater, R.layout.confirm_main_product_item, null, false, component);
  }

  /**
   * view must be the root of an already inflated confirm_main_product_item, because nothing new is
   * inflated.
   */
  public static ConfirmMainProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmMainProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind resolving this layout id to this binding type.
    return (ConfirmMainProductItemBinding)bind(component, view, R.layout.confirm_main_product_item);
  }
}
