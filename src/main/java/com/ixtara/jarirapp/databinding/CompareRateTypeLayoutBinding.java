/*
 * Exposes the single RatingBar of compare_rate_type_layout as a typed final field. The static
 * inflate overloads build a new tree and bind wraps an existing one. All of them delegate to
 * ViewDataBinding, which creates the concrete subclass that sets ratingBar through the protected
 * constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

/**
 * Binding for compare_rate_type_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class CompareRateTypeLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once from the view whose id is rating_bar.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Called only by subclasses, which pass the RatingBar found during view mapping.
   */
  protected CompareRateTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static CompareRateTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the inflated view without parent layout parameters; otherwise
    // attachToRoot decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareRateTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves compare_rate_type_layout and returns the binding built for the inflated root.
    return ViewDataBinding.<CompareRateTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_rate_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompareRateTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareRateTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CompareRateTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_rate_type_layout, null, false, component);
  }

  /**
   * Expects the root view of compare_rate_type_layout, since the looked-up binding is cast to this
   * type.
   */
  public static CompareRateTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CompareRateTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompareRateTypeLayoutBinding)bind(component, view, R.layout.compare_rate_type_layout);
  }
}
