/*
 * Declares typed references to the icons, texts and containers of the order_status_layout resource
 * as a data-binding class, and leaves the binding work to a subclass such as
 * OrderStatusLayoutBindingImpl. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads that take one,
 * which hand the layout id to ViewDataBinding so the library builds the matching concrete class.
 * Fields are final and assigned only in the protected constructor, which a subclass calls after it
 * has found the views.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class OrderStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmedIcon;

  @NonNull
  public final TajwalBold confirmedText;

  @NonNull
  public final LinearLayout deadLineContainer;

  @NonNull
  public final ImageView deliveredIcon;

  @NonNull
  public final TajwalBold deliveryEstimate;

  @NonNull
  public final TajwalBold deliveryText;

  @NonNull
  public final TajwalBold orderDate;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TajwalBold paymentText;

  @NonNull
  public final ImageView processIcon;

  @NonNull
  public final ImageView processingIcon;

  @NonNull
  public final TajwalBold shippedText;

  @NonNull
  public final TajwalBold shippingEstimate;

  @NonNull
  public final ImageView shippingIcon;

  @NonNull
  public final TajwalBold showroomDeadline;

  @NonNull
  public final LinearLayout stateView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   * OrderStatusLayoutBindingImpl passes 0.
   */
  protected OrderStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confirmedIcon, TajwalBold confirmedText, LinearLayout deadLineContainer,
      ImageView deliveredIcon, TajwalBold deliveryEstimate, TajwalBold deliveryText,
      TajwalBold orderDate, LinearLayout orderStatusLayout, ImageView paymentIcon,
      TajwalBold paymentText, ImageView processIcon, ImageView processingIcon,
      TajwalBold shippedText, TajwalBold shippingEstimate, ImageView shippingIcon,
      TajwalBold showroomDeadline, LinearLayout stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmedIcon = confirmedIcon;
    this.confirmedText = confirmedText;
    this.deadLineContainer = deadLineContainer;
    this.deliveredIcon = deliveredIcon;
    this.deliveryEstimate = deliveryEstimate;
    this.deliveryText = deliveryText;
    this.orderDate = orderDate;
    this.orderStatusLayout = orderStatusLayout;
    this.paymentIcon = paymentIcon;
    this.paymentText = paymentText;
    this.processIcon = processIcon;
    this.processingIcon = processingIcon;
    this.shippedText = shippedText;
    this.shippingEstimate = shippingEstimate;
    this.shippingIcon = shippingIcon;
    this.showroomDeadline = showroomDeadline;
    this.stateView = stateView;
  }

  /**
   * attachToRoot goes straight to the library's inflation instead of being handled by hand as in
   * the view-binding classes.
   */
  public static OrderStatusLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id is what lets the library choose which binding class to build for the inflated
    // tree. The explicit type argument only fixes the return type.
    return ViewDataBinding.<OrderStatusLayoutBinding>inflateInternal(inflater, R.layout.order_status_layout, root, attachToRoot, component);
  }

  public static OrderStatusLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and no attachment, the root's XML layout parameters stay unresolved until
    // the caller adds the view to a container.
    return ViewDataBinding.<OrderStatusLayoutBinding>inflateInternal(inflater, R.layout.order_status_layout, null, false, component);
  }

  public static OrderStatusLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusLayoutBinding bind(View view, Object component) {
    // The cast narrows the library's ViewDataBinding result to this type. The layout id tells the
    // library which layout the view is expected to come from.
    return (OrderStatusLayoutBinding)bind(component, view, R.layout.order_status_layout);
  }
}
