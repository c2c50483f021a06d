/*
 * Typed entry points for the buliding_number_dialog layout, whose binding exposes no views beyond
 * its root. Each overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.buliding_number_dialog. Overloads without a component first fetch DataBindingUtil's
 * default component. The constructor only forwards to the base class.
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
 * Binding for buliding_number_dialog. The layout has no views with ids, so the binding holds only its root.
 */
public abstract class BulidingNumberDialogBinding extends ViewDataBinding {
  protected BulidingNumberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BulidingNumberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static BulidingNumberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<BulidingNumberDialogBinding>inflateInternal(inflater, R.layout.buliding_number_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BulidingNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static BulidingNumberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form never has a parent, so the layout_ attributes on the layout's root element are not
    // applied against any container, and the caller attaches the view later.
    return ViewDataBinding.<BulidingNumberDialogBinding>inflateInternal(inflater, R.layout.buliding_number_dialog, null, false, component);
  }

  public static BulidingNumberDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BulidingNumberDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the concrete class for an already inflated view; the base method
    // returns ViewDataBinding, so the result is cast back.
    return (BulidingNumberDialogBinding)bind(component, view, R.layout.buliding_number_dialog);
  }
}
