/*
 * Binding for a layout whose only bound view is its root, so it declares no view fields. Every
 * inflate and bind overload resolves to R.layout.fragment_discount_success. The forms without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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
 * Binding for fragment_discount_success. The layout has no views with ids, so the binding holds only its root.
 */
public abstract class FragmentDiscountSuccessBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the root view is reached only through the base class's getRoot().
   */
  protected FragmentDiscountSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDiscountSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscountSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params. The caller must still
    // add the returned root to a parent.
    return ViewDataBinding.<FragmentDiscountSuccessBinding>inflateInternal(inflater, R.layout.fragment_discount_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscountSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentDiscountSuccessBinding>inflateInternal(inflater, R.layout.fragment_discount_success, null, false, component);
  }

  public static FragmentDiscountSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentDiscountSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_discount_success tree, because the cast assumes the lookup by
    // layout id returns this type.
    return (FragmentDiscountSuccessBinding)bind(component, view, R.layout.fragment_discount_success);
  }
}
