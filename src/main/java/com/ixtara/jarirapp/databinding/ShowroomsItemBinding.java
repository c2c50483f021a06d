/*
 * Holds typed references to the five id-bearing views of showrooms_item: two ImageViews, a
 * TajwalBold label and two TajwalRegular text views. All are final and set once in the
 * constructor. The static factories produce instances either by inflating R.layout.showrooms_item
 * or by binding a view tree already inflated from it, both through ViewDataBinding. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, so every path reaches the same library call with this layout id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for showrooms_item. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ShowroomsItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold availabilityLabel;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final TajwalRegular locationText;

  @NonNull
  public final ImageView showMapImage;

  @NonNull
  public final TajwalRegular timeText;

  /**
   * The parameters follow alphabetical field order. A subclass must pass a view of the matching
   * type in each position, because the constructor stores them without checks.
   */
  protected ShowroomsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TajwalBold availabilityLabel, ImageView indicatorImage, TajwalRegular locationText, ImageView showMapImage, TajwalRegular timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityLabel = availabilityLabel;
    this.indicatorImage = indicatorImage;
    this.locationText = locationText;
    this.showMapImage = showMapImage;
    this.timeText = timeText;
  }

  @NonNull
  public static ShowroomsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ShowroomsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike inflate(LayoutInflater), this form can attach the new tree to root when attachToRoot
    // is true.
    return ViewDataBinding.<ShowroomsItemBinding>inflateInternal(inflater, R.layout.showrooms_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShowroomsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ShowroomsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShowroomsItemBinding>inflateInternal(inflater, R.layout.showrooms_item, null, false, component);
  }

  public static ShowroomsItemBinding bind(@NonNull View view) {
    // Wraps a root that was already inflated from showrooms_item, for example by
    // LayoutInflater.inflate(R.layout.showrooms_item, parent, false), without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ShowroomsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowroomsItemBinding)bind(component, view, R.layout.showrooms_item);
  }
}
