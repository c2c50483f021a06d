/*
 * Exposes the TajwalBold view of compare_title_attribute_type_layout as a typed final field. New
 * trees come from the static inflate overloads and existing trees are wrapped through bind. Both
 * delegate to ViewDataBinding, which builds the concrete subclass that passes the found view to
 * the protected constructor.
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
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for compare_title_attribute_type_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class CompareTitleAttributeTypeLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once from the view whose id is tv_attribute_title.
   */
  @NonNull
  public final TajwalBold tvAttributeTitle;

  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields they track.
   */
  protected CompareTitleAttributeTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TajwalBold tvAttributeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttributeTitle = tvAttributeTitle;
  }

  @NonNull
  public static CompareTitleAttributeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. A non-null root provides layout parameters, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareTitleAttributeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves compare_title_attribute_type_layout and returns the binding built for the inflated
    // root.
    return ViewDataBinding.<CompareTitleAttributeTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_title_attribute_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompareTitleAttributeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareTitleAttributeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CompareTitleAttributeTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_title_attribute_type_layout, null, false, component);
  }

  /**
   * Expects the root view of compare_title_attribute_type_layout, since the looked-up binding is
   * cast to this type.
   */
  public static CompareTitleAttributeTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CompareTitleAttributeTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompareTitleAttributeTypeLayoutBinding)bind(component, view, R.layout.compare_title_attribute_type_layout);
  }
}
