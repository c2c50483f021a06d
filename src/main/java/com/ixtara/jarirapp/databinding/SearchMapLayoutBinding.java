/*
 * Gives typed access to the four id-bearing views of search_map_layout: an ImageView, a
 * LinearLayout, a ProgressBar and an AppCompatEditText. Each is held in a final field that the
 * constructor sets once. The factories without a component argument add DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind
 * with R.layout.search_map_layout. SearchMapLayoutBindingImpl is the subclass that finds these
 * views and creates the instance.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

/**
 * Binding for search_map_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class SearchMapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageSearch;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final ProgressBar progress;

  /**
   * This field is typed as AppCompatEditText, so its text is read and watched through EditText
   * methods.
   */
  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Stores the views exactly as received. The subclass passes them from bindings slots 1 to 4 in
   * parameter order.
   */
  protected SearchMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImageSearch, LinearLayout lySearch, ProgressBar progress, AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageSearch = ivImageSearch;
    this.lySearch = lySearch;
    this.progress = progress;
    this.searchView = searchView;
  }

  @NonNull
  public static SearchMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static SearchMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose getRoot() is the newly inflated view. When attachToRoot is true,
    // that view is also added to root.
    return ViewDataBinding.<SearchMapLayoutBinding>inflateInternal(inflater, R.layout.search_map_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static SearchMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchMapLayoutBinding>inflateInternal(inflater, R.layout.search_map_layout, null, false, component);
  }

  public static SearchMapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SearchMapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchMapLayoutBinding)bind(component, view, R.layout.search_map_layout);
  }
}
