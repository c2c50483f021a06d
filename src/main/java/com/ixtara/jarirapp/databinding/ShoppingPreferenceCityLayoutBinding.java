/*
 * Declares the abstract holder for a city-selection layout: nine public view references that a
 * subclass fills through the protected constructor. Every static inflate and bind entry point
 * resolves the same layout resource and leaves it to ViewDataBinding to create the concrete
 * binding. The three-argument inflate, the one-argument inflate and the one-argument bind add
 * DataBindingUtil's default component. Each then forwards to a deprecated overload that takes the
 * component explicitly.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ShoppingPreferenceCityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final TajwalBold changeCityTxt;

  @NonNull
  public final AppCompatImageView doneButton;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final TajwalRegular noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Subclasses pass the views already cast and in this parameter order. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ShoppingPreferenceCityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, TajwalBold changeCityTxt,
      AppCompatImageView doneButton, LinearLayout lyContainer, LinearLayout lySearch,
      TajwalRegular noData, ProgressBar progressBar, RecyclerView rvCity,
      AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.changeCityTxt = changeCityTxt;
    this.doneButton = doneButton;
    this.lyContainer = lyContainer;
    this.lySearch = lySearch;
    this.noData = noData;
    this.progressBar = progressBar;
    this.rvCity = rvCity;
    this.searchView = searchView;
  }

  @NonNull
  public static ShoppingPreferenceCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPreferenceCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<ShoppingPreferenceCityLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_city_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingPreferenceCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPreferenceCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the root is inflated unattached and without parent layout params.
    return ViewDataBinding.<ShoppingPreferenceCityLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_city_layout, null, false, component);
  }

  public static ShoppingPreferenceCityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingPreferenceCityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from shopping_preference_city_layout.
    // ViewDataBinding picks the concrete binding class from that layout id.
    return (ShoppingPreferenceCityLayoutBinding)bind(component, view, R.layout.shopping_preference_city_layout);
  }
}
