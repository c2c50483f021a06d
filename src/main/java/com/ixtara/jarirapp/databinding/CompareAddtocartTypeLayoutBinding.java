/*
 * Declares two typed view handles for compare_addtocart_type_layout, an add-to-cart button and a
 * container, plus the static factories for this binding. The three-argument inflate and the
 * one-argument inflate fill in the default component and delegate to deprecated overloads. Those
 * overloads pass R.layout.compare_addtocart_type_layout to the ViewDataBinding base, which
 * inflates it. bind wraps an existing view the same way. Both fields are final and set only by the
 * protected constructor.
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

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.ElasticAddToCartButton;

/**
 * Binding for compare_addtocart_type_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class CompareAddtocartTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ElasticAddToCartButton addToCartAction;

  @NonNull
  public final LinearLayout lyContainer;

  /**
   * Subclasses pass the already resolved views; the base constructor runs first and records the
   * root and the observed field count.
   */
  protected CompareAddtocartTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ElasticAddToCartButton addToCartAction, LinearLayout lyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartAction = addToCartAction;
    this.lyContainer = lyContainer;
  }

  @NonNull
  public static CompareAddtocartTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the globally set DataBindingUtil component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareAddtocartTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<CompareAddtocartTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_addtocart_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompareAddtocartTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareAddtocartTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<CompareAddtocartTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_addtocart_type_layout, null, false, component);
  }

  public static CompareAddtocartTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CompareAddtocartTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding type to build for the view; the cast relies on it
    // producing this class's type.
    return (CompareAddtocartTypeLayoutBinding)bind(component, view, R.layout.compare_addtocart_type_layout);
  }
}
