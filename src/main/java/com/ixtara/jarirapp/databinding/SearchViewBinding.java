/*
 * Abstract data-binding type for the search_view layout. It exposes the search field, back and
 * scan icons, container, progress bar and an included shopping-preference binding as final fields.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.search_view. Both
 * bind overloads go through ViewDataBinding.bind. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class SearchViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView qrIcon;

  /**
   * Binding of an included layout rather than a plain view. Its own fields reach the nested views.
   */
  @NonNull
  public final ShoppingPreferenceLayoutBinding shoppingPreferenceView;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. A
   * subclass passes the child views already resolved from the root.
   */
  protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText edSearch, @NonNull ImageView ivBack, @NonNull LinearLayout lyContainer,
      @NonNull ProgressBar progress, @NonNull ImageView qrIcon,
      ShoppingPreferenceLayoutBinding shoppingPreferenceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.lyContainer = lyContainer;
    this.progress = progress;
    this.qrIcon = qrIcon;
    this.shoppingPreferenceView = shoppingPreferenceView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which concrete class comes back is decided inside the data-binding library from the layout
    // id, so this method only declares the abstract type.
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the view is returned
    // detached.
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, null, false, component);
  }

  public static SearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can check that view was inflated from search_view
    // before building the binding.
    return (SearchViewBinding)bind(component, view, R.layout.search_view);
  }
}
