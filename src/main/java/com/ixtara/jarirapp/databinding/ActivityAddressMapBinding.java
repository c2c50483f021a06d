/*
 * Data-binding holder for activity_address_map that exposes a single container frame. Its static
 * factories delegate to ViewDataBinding to inflate or wrap the layout and return the concrete
 * subclass. When the caller passes no component, DataBindingUtil's default component is used.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class ActivityAddressMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityAddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that has no parent layout params.
    return ViewDataBinding.<ActivityAddressMapBinding>inflateInternal(inflater, R.layout.activity_address_map, null, false, component);
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout params are applied, and with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<ActivityAddressMapBinding>inflateInternal(inflater, R.layout.activity_address_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class registered for activity_address_map around an existing view; the
    // cast holds because that layout maps to a subtype of this class.
    return (ActivityAddressMapBinding)bind(component, view, R.layout.activity_address_map);
  }
}
