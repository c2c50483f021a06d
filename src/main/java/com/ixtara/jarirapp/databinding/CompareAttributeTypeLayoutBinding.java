/*
 * Exposes the single attribute text view of compare_attribute_type_layout as a typed field, plus
 * the static factories that create this binding. Each non-deprecated entry point adds
 * DataBindingUtil's default component and forwards to a deprecated overload. The overload hands
 * R.layout.compare_attribute_type_layout to the ViewDataBinding base to inflate or wrap the tree.
 * The field is final and is filled only by the protected constructor.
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
 * Binding for compare_attribute_type_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class CompareAttributeTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular tvAttribute;

  /**
   * The base constructor records the root and the observed field count before the text view is
   * stored.
   */
  protected CompareAttributeTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TajwalRegular tvAttribute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttribute = tvAttribute;
  }

  @NonNull
  public static CompareAttributeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareAttributeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<CompareAttributeTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_attribute_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompareAttributeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareAttributeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Neither parent nor attachment is used here, so the caller must add the returned root to a
    // view group.
    return ViewDataBinding.<CompareAttributeTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_attribute_type_layout, null, false, component);
  }

  public static CompareAttributeTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CompareAttributeTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base to return this layout's binding type for the given layout id.
    return (CompareAttributeTypeLayoutBinding)bind(component, view, R.layout.compare_attribute_type_layout);
  }
}
