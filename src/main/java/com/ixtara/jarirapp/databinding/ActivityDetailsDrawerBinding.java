/*
 * Declares the binding type for activity_details_drawer and the static ways to obtain one, by
 * inflating the layout or by binding a root view inflated from it. Every overload ends in a
 * ViewDataBinding helper called with R.layout.activity_details_drawer. The constructor only
 * forwards to the base class.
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
 * Binding for activity_details_drawer. The layout has no views with ids, so the binding holds only its root.
 */
public abstract class ActivityDetailsDrawerBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so only the root and the local field count reach ViewDataBinding.
   */
  protected ActivityDetailsDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDetailsDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default DataBindingComponent is passed, and root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsDrawerBinding>inflateInternal(inflater, R.layout.activity_details_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, and the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsDrawerBinding>inflateInternal(inflater, R.layout.activity_details_drawer, null, false, component);
  }

  public static ActivityDetailsDrawerBinding bind(@NonNull View view) {
    // The view should be the root of an activity_details_drawer layout, because the layout id, not
    // the view, selects the binding that is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDetailsDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailsDrawerBinding)bind(component, view, R.layout.activity_details_drawer);
  }
}
