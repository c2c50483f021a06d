/*
 * Declares the data-binding class for current_location_button_layout, exposing the CardView root
 * as carMyLocation plus an ImageView. Overloads without a component use DataBindingUtil's default
 * one and forward to the deprecated overloads. Those hand this layout id to inflateInternal or the
 * inherited bind to get the concrete subclass.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class CurrentLocationButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView carMyLocation;

  @NonNull
  public final ImageView myLocation;

  /**
   * The concrete subclass passes 0 local fields, as the layout observes nothing.
   */
  protected CurrentLocationButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView carMyLocation, ImageView myLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carMyLocation = carMyLocation;
    this.myLocation = myLocation;
  }

  @NonNull
  public static CurrentLocationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentLocationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates with the given parent and attach flag and returns the binding of the root.
    return ViewDataBinding.<CurrentLocationButtonLayoutBinding>inflateInternal(inflater, R.layout.current_location_button_layout, parent, attachToParent, component);
  }

  @NonNull
  public static CurrentLocationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentLocationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is returned detached.
    return ViewDataBinding.<CurrentLocationButtonLayoutBinding>inflateInternal(inflater, R.layout.current_location_button_layout, null, false, component);
  }

  @NonNull
  public static CurrentLocationButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentLocationButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding for a view already inflated from this layout.
    return (CurrentLocationButtonLayoutBinding)bind(component, view, R.layout.current_location_button_layout);
  }
}
