/*
 * Declares the data binding type for the shipping_speed_item layout, exposing a CardView card, a
 * FrameLayout, an image and four Tajwal views for the delivery title, date, cost and estimate. The
 * class is abstract: a subclass supplies the found views through the protected constructor, and
 * ViewDataBinding creates that subclass when the static methods pass R.layout.shipping_speed_item.
 * Each overload without a component argument forwards with DataBindingUtil.getDefaultComponent().
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ShippingSpeedItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold deliveryCost;

  @NonNull
  public final TajwalBold deliveryDate;

  @NonNull
  public final TajwalRegular deliveryEstimateText;

  @NonNull
  public final TajwalBold deliveryTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout shippingSpeed;

  @NonNull
  public final CardView shippingSpeedCard;

  /**
   * The constructor only stores the views. The subclass finds and casts them, and _localFieldCount
   * is forwarded unchanged to ViewDataBinding.
   */
  protected ShippingSpeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalBold deliveryCost, TajwalBold deliveryDate, TajwalRegular deliveryEstimateText,
      TajwalBold deliveryTitle, ImageView image, FrameLayout shippingSpeed,
      CardView shippingSpeedCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryCost = deliveryCost;
    this.deliveryDate = deliveryDate;
    this.deliveryEstimateText = deliveryEstimateText;
    this.deliveryTitle = deliveryTitle;
    this.image = image;
    this.shippingSpeed = shippingSpeed;
    this.shippingSpeedCard = shippingSpeedCard;
  }

  @NonNull
  public static ShippingSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the parent and attachToRoot straight to inflateInternal, so when attachToRoot is true
    // the root is added to the parent during inflation.
    return ViewDataBinding.<ShippingSpeedItemBinding>inflateInternal(inflater, R.layout.shipping_speed_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShippingSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ShippingSpeedItemBinding>inflateInternal(inflater, R.layout.shipping_speed_item, null, false, bindingComponent);
  }

  public static ShippingSpeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingSpeedItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view. The cast assumes the view came from shipping_speed_item,
    // since the library picks the binding class by layout ID.
    return (ShippingSpeedItemBinding)bind(bindingComponent, view, R.layout.shipping_speed_item);
  }
}
