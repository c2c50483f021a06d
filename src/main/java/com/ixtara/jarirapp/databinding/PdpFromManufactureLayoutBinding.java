/*
 * Binding type for pdp_from_manufacture_layout. It declares no view fields, so only the root
 * returned by getRoot is reachable through it. Its static factories inflate the layout or attach
 * to an existing view, and each non-deprecated overload adds DataBindingUtil's default component.
 * All of them end in ViewDataBinding.inflateInternal or the static bind with
 * R.layout.pdp_from_manufacture_layout.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

/**
 * No fields are held, because the layout's only mapped view is its root.
 */
public abstract class PdpFromManufactureLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observer
   * tracking.
   */
  protected PdpFromManufactureLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PdpFromManufactureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpFromManufactureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpFromManufactureLayoutBinding>inflateInternal(inflater, R.layout.pdp_from_manufacture_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpFromManufactureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpFromManufactureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and no attach, so the caller must add the root to a
    // container.
    return ViewDataBinding.<PdpFromManufactureLayoutBinding>inflateInternal(inflater, R.layout.pdp_from_manufacture_layout, null, false, component);
  }

  public static PdpFromManufactureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpFromManufactureLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from pdp_from_manufacture_layout, since the layout
    // id selects the binding class.
    return (PdpFromManufactureLayoutBinding)bind(component, view, R.layout.pdp_from_manufacture_layout);
  }
}
