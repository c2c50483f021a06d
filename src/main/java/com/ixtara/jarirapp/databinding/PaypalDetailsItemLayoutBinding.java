/*
 * Declares typed handles for the details-item layout's buy-now button, its label and the container
 * around them, plus static factories. Each inflate and bind overload without a component forwards
 * to one that takes DataBindingUtil.getDefaultComponent(). That overload then calls
 * ViewDataBinding.inflateInternal or the superclass bind with R.layout.paypal_details_item_layout.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Abstract: a subclass maps the view tree and calls the protected constructor, and callers read
 * the final fields.
 */
public abstract class PaypalDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView paypalBuyNowButton;

  @NonNull
  public final TajwalBold paypalBuyNowText;

  @NonNull
  public final LinearLayout paypalDetailsLayoutContainer;

  /**
   * Assigns each handle once; _localFieldCount is passed up unchanged as the number of observed
   * local fields.
   */
  protected PaypalDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView paypalBuyNowButton, TajwalBold paypalBuyNowText,
      LinearLayout paypalDetailsLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paypalBuyNowButton = paypalBuyNowButton;
    this.paypalBuyNowText = paypalBuyNowText;
    this.paypalDetailsLayoutContainer = paypalDetailsLayoutContainer;
  }

  /**
   * Default-component form; root and attachToRoot go straight through to inflateInternal.
   */
  @NonNull
  public static PaypalDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaypalDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaypalDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.paypal_details_item_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and the caller must add its root to a view
   * group.
   */
  @NonNull
  public static PaypalDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaypalDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaypalDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.paypal_details_item_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static PaypalDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaypalDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the lookup yields a binding for a different layout type.
    return (PaypalDetailsItemLayoutBinding)bind(component, view, R.layout.paypal_details_item_layout);
  }
}
