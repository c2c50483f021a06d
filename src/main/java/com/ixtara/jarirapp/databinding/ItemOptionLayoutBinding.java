/*
 * Wraps item_option_layout, whose one exposed view is the tvOption text, and offers static helpers
 * to inflate or bind it. Each helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_option_layout. The non-deprecated forms add DataBindingUtil.getDefaultComponent()
 * as the component.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for item_option_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular tvOption;

  /**
   * The subclass passes 0 observed fields and the view it found at slot 1 of its bindings array.
   */
  protected ItemOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TajwalRegular tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  @NonNull
  public static ItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag. true adds the tree under root; false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionLayoutBinding>inflateInternal(inflater, R.layout.item_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ItemOptionLayoutBinding>inflateInternal(inflater, R.layout.item_option_layout, null, false, component);
  }

  public static ItemOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of item_option_layout.
    return (ItemOptionLayoutBinding)bind(component, view, R.layout.item_option_layout);
  }
}
