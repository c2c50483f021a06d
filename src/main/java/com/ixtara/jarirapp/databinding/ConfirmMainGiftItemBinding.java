/*
 * Gives direct, typed references to the views of the confirm_main_gift_item layout, and offers
 * static factories that either inflate that layout or attach to a view that already holds it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one, and those hand the layout id to ViewDataBinding. A concrete
 * subclass supplies the views through the protected constructor, which keeps each one in a final
 * field.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * The class is abstract, so callers get an instance from inflate or bind, which return a subclass
 * that fills these fields.
 */
public abstract class ConfirmMainGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold brandName;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final RelativeLayout lyDetails;

  @NonNull
  public final LinearLayout lyImage;

  @NonNull
  public final LinearLayout lyName;

  @NonNull
  public final TajwalRegular newCurrencyText;

  @NonNull
  public final TajwalBold newPrice;

  @NonNull
  public final LinearLayout newPriceLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RecyclerView productDescription;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TajwalBold productName;

  @NonNull
  public final TajwalBold quantity;

  @NonNull
  public final RelativeLayout quantityLinear;

  @NonNull
  public final TajwalBold tvFree;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The view
   * arguments must arrive in this parameter order, because the subclass passes them by position
   * from its bindings array and each one is stored as it is.
   */
  protected ConfirmMainGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalBold brandName, AppCompatImageView giftIcon, RelativeLayout lyDetails,
      LinearLayout lyImage, LinearLayout lyName, TajwalRegular newCurrencyText,
      TajwalBold newPrice, LinearLayout newPriceLayout, LinearLayout priceLayout,
      RecyclerView productDescription, AppCompatImageView productImage, TajwalBold productName,
      TajwalBold quantity, RelativeLayout quantityLinear, TajwalBold tvFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.giftIcon = giftIcon;
    this.lyDetails = lyDetails;
    this.lyImage = lyImage;
    this.lyName = lyName;
    this.newCurrencyText = newCurrencyText;
    this.newPrice = newPrice;
    this.newPriceLayout = newPriceLayout;
    this.priceLayout = priceLayout;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.quantity = quantity;
    this.quantityLinear = quantityLinear;
    this.tvFree = tvFree;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself. With true, the inflated view is added to root at once.
   */
  @NonNull
  public static ConfirmMainGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmMainGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding that matches that
    // layout.
    return ViewDataBinding.<ConfirmMainGiftItemBinding>inflateInternal(inflater, R.layout.confirm_main_gift_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is detached and has no parent layout parameters
   * until it is added.
   */
  @NonNull
  public static ConfirmMainGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmMainGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmMainGiftItemBinding>inflateInternal(inflater, R.layout.confirm_main_gift_item, null, false, component);
  }

  /**
   * view must be the root of an inflated confirm_main_gift_item, because bind wires the existing
   * tree and does not inflate a new one.
   */
  public static ConfirmMainGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmMainGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind resolving this layout id to this binding type.
    return (ConfirmMainGiftItemBinding)bind(component, view, R.layout.confirm_main_gift_item);
  }
}
