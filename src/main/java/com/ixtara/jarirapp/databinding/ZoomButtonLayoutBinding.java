/*
 * Data binding type for the zoom button layout, exposing its plus and minus LinearLayouts as
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and
 * the bind overloads go through ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the two views through the
 * protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class ZoomButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout minusZoom;

  @NonNull
  public final LinearLayout plusZoom;

  /**
   * The parameters take minusZoom before plusZoom, and subclasses must pass the views in that
   * order.
   */
  protected ZoomButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout minusZoom, LinearLayout plusZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minusZoom = minusZoom;
    this.plusZoom = plusZoom;
  }

  @NonNull
  public static ZoomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZoomButtonLayoutBinding>inflateInternal(inflater, R.layout.zoom_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ZoomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZoomButtonLayoutBinding>inflateInternal(inflater, R.layout.zoom_button_layout, null, false, component);
  }

  public static ZoomButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoomButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast assumes the
    // view came from zoom_button_layout.
    return (ZoomButtonLayoutBinding)bind(component, view, R.layout.zoom_button_layout);
  }
}
