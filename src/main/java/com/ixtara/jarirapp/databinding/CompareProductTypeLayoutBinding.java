/*
 * Gives typed access to the two views of the compare_product_type_layout resource, a LinearLayout
 * container and a RecyclerView. Callers either inflate a new tree through the static inflate
 * overloads or wrap an existing tree through bind. Both routes hand off to ViewDataBinding, which
 * creates the concrete subclass, and that subclass fills the final fields through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;

/**
 * Binding for compare_product_type_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class CompareProductTypeLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view whose id is lyContainer, and never reassigned.
   */
  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * is how many observable fields the subclass watches.
   */
  protected CompareProductTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lyContainer, RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContainer = lyContainer;
    this.rvProduct = rvProduct;
  }

  @NonNull
  public static CompareProductTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. With a non-null root and
    // attachToRoot false, the root only provides layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareProductTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding object built for its
    // root view.
    return ViewDataBinding.<CompareProductTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_product_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompareProductTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareProductTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CompareProductTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_product_type_layout, null, false, component);
  }

  /**
   * The view must be the root of compare_product_type_layout, because the two-argument form casts
   * the looked-up binding to this type.
   */
  public static CompareProductTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CompareProductTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompareProductTypeLayoutBinding)bind(component, view, R.layout.compare_product_type_layout);
  }
}
