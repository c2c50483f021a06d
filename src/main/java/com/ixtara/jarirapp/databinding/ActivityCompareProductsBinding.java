/*
 * Declares the typed view fields of the activity_compare_products layout and the static methods
 * that create a binding, either by inflating the layout or by binding a view already inflated from
 * it. Inflation and binding both end in ViewDataBinding helpers called with this layout's resource
 * id, and those helpers pick the concrete binding class. The constructor only stores the views it
 * is given.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;

/**
 * Binding for activity_compare_products. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ActivityCompareProductsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyContainer;

  /**
   * This field is null when the inflated tree has no ly_header view, and otherwise holds the
   * toolbar binding wrapped around that view.
   */
  @Nullable
  public final ToolbarGlobalBinding lyHeader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvCompareItem;

  @NonNull
  public final RecyclerView rvCompareTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for this binding, and
   * ActivityCompareProductsBindingImpl passes 0.
   */
  protected ActivityCompareProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lyContainer, ToolbarGlobalBinding lyHeader, ProgressBar progress, RecyclerView rvCompareItem, RecyclerView rvCompareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContainer = lyContainer;
    this.lyHeader = lyHeader;
    this.progress = progress;
    this.rvCompareItem = rvCompareItem;
    this.rvCompareTitle = rvCompareTitle;
  }

  @NonNull
  public static ActivityCompareProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The app-wide default DataBindingComponent is used, and when attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCompareProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompareProductsBinding>inflateInternal(inflater, R.layout.activity_compare_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompareProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCompareProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompareProductsBinding>inflateInternal(inflater, R.layout.activity_compare_products, null, false, component);
  }

  public static ActivityCompareProductsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_compare_products layout, because the lookup uses
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCompareProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompareProductsBinding)bind(component, view, R.layout.activity_compare_products);
  }
}
