/*
 * Declares the data-binding class for custom_order_status_item, exposing nine views as final
 * fields: a CardView, three TajwalBold texts, two ImageViews, two LinearLayouts and a plain View.
 * Every factory ends in ViewDataBinding, with the overloads without a component using
 * DataBindingUtil's default one. The layout id picks the concrete subclass that fills the fields.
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
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class CustomOrderStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TajwalBold infoText;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final ImageView processIcon;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View processingView;

  @NonNull
  public final TajwalBold titleText;

  @NonNull
  public final TajwalBold track;

  @NonNull
  public final ImageView trackArrow;

  @NonNull
  public final LinearLayout trackLinear;

  /**
   * infoText, titleText and track share a type, so the compiler cannot tell if a subclass passes
   * them in the wrong order.
   */
  protected CustomOrderStatusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardImage, TajwalBold infoText,
      LinearLayout orderStatusLayout, ImageView processIcon, View processingView,
      TajwalBold titleText, TajwalBold track, ImageView trackArrow, LinearLayout trackLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.infoText = infoText;
    this.orderStatusLayout = orderStatusLayout;
    this.processIcon = processIcon;
    this.processingView = processingView;
    this.titleText = titleText;
    this.track = track;
    this.trackArrow = trackArrow;
    this.trackLinear = trackLinear;
  }

  @NonNull
  public static CustomOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates by layout id with the given parent and attach flag and returns the root's binding.
    return ViewDataBinding.<CustomOrderStatusItemBinding>inflateInternal(inflater, R.layout.custom_order_status_item, parent, attachToParent, component);
  }

  @NonNull
  public static CustomOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is returned detached.
    return ViewDataBinding.<CustomOrderStatusItemBinding>inflateInternal(inflater, R.layout.custom_order_status_item, null, false, component);
  }

  @NonNull
  public static CustomOrderStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomOrderStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from this layout.
    return (CustomOrderStatusItemBinding)bind(component, view, R.layout.custom_order_status_item);
  }
}
