/*
 * Gives typed access to the views of the cart_gift_item layout: image and detail containers, brand
 * and product name texts, a RecyclerView for the description, price and free labels, and a
 * quantity row. Callers obtain it from an inflate overload or from bind, which pass the layout id
 * to ViewDataBinding helpers. CartGiftItemBindingImpl feeds the found views into the protected
 * constructor, which fixes them in final fields.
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

public abstract class CartGiftItemBinding extends ViewDataBinding {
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

  /**
   * This is a RecyclerView rather than a text view, so it shows nothing until a caller sets an
   * adapter and a layout manager.
   */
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
   * Stores each view exactly once. Parameters run alphabetically by field name, and five of them
   * are TajwalBold, so the subclass must keep this order or a swap would compile yet bind the
   * wrong view.
   */
  protected CartGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Inflates with the default component; root supplies layout parameters and, if attachToRoot is
   * true, also receives the new tree.
   */
  @NonNull
  public static CartGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.cart_gift_item via inflateInternal with the given component and casts the
   * result to this type.
   */
  @NonNull
  @Deprecated
  public static CartGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartGiftItemBinding>inflateInternal(inflater, R.layout.cart_gift_item, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root keeps no container layout parameters until it is added.
   */
  @NonNull
  public static CartGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, passing a null parent and false for attach.
   */
  @NonNull
  @Deprecated
  public static CartGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartGiftItemBinding>inflateInternal(inflater, R.layout.cart_gift_item, null, false, component);
  }

  /**
   * Wraps an already inflated cart_gift_item view using the default component.
   */
  public static CartGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartGiftItemBinding)bind(component, view, R.layout.cart_gift_item);
  }
}
