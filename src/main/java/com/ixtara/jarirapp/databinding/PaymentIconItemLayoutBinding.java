/*
 * Holds four views of payment_icon_item_layout as final typed fields: a CardView, an ImageView, a
 * LinearLayout and a TajwalRegular text. The static factories create instances by inflating
 * R.layout.payment_icon_item_layout or by binding an existing tree through the data binding
 * library. The library returns the concrete subclass, which fills the fields. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() and reuse the longer ones.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PaymentIconItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMore;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TajwalRegular tamaraPaymentChargeText;

  /**
   * Sets each field once. The subclass must hand the views over in this order: cardMore, ivIcon,
   * lyContainer, then the text.
   */
  protected PaymentIconItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMore, ImageView ivIcon, LinearLayout lyContainer,
      TajwalRegular tamaraPaymentChargeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMore = cardMore;
    this.ivIcon = ivIcon;
    this.lyContainer = lyContainer;
    this.tamaraPaymentChargeText = tamaraPaymentChargeText;
  }

  @NonNull
  public static PaymentIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil when called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root. With false, root only provides layout parameters
    // for the top view.
    return ViewDataBinding.<PaymentIconItemLayoutBinding>inflateInternal(inflater, R.layout.payment_icon_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree has no parent yet.
    return ViewDataBinding.<PaymentIconItemLayoutBinding>inflateInternal(inflater, R.layout.payment_icon_item_layout, null, false, component);
  }

  public static PaymentIconItemLayoutBinding bind(@NonNull View view) {
    // Delegates with the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentIconItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the top of an inflated payment_icon_item_layout; the result is cast to
    // this type.
    return (PaymentIconItemLayoutBinding)bind(component, view, R.layout.payment_icon_item_layout);
  }
}
