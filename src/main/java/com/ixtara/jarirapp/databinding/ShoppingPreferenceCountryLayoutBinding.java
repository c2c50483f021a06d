/*
 * Declares the abstract holder for a country-selection layout: ten public view references, among
 * them two RecyclerViews and a search field, that a subclass supplies through the protected
 * constructor. Each static entry point resolves the same layout resource and delegates to
 * ViewDataBinding to create the concrete binding. The three-argument inflate, the one-argument
 * inflate and the one-argument bind add DataBindingUtil's default component. Each then forwards to
 * a deprecated overload that takes a component explicitly.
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

public abstract class ShoppingPreferenceCountryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold changeCountryTxt;

  @NonNull
  public final AppCompatImageView doneButton;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final TajwalRegular noData;

  @NonNull
  public final TajwalRegular otherCountryTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvOtherCountry;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Subclasses pass the views already cast and in this parameter order. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ShoppingPreferenceCountryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold changeCountryTxt, AppCompatImageView doneButton,
      LinearLayout lyContainer, LinearLayout lySearch, TajwalRegular noData,
      TajwalRegular otherCountryTxt, ProgressBar progressBar, RecyclerView rvCountry,
      RecyclerView rvOtherCountry, AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCountryTxt = changeCountryTxt;
    this.doneButton = doneButton;
    this.lyContainer = lyContainer;
    this.lySearch = lySearch;
    this.noData = noData;
    this.otherCountryTxt = otherCountryTxt;
    this.progressBar = progressBar;
    this.rvCountry = rvCountry;
    this.rvOtherCountry = rvOtherCountry;
    this.searchView = searchView;
  }

  @NonNull
  public static ShoppingPreferenceCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPreferenceCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<ShoppingPreferenceCountryLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_country_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingPreferenceCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPreferenceCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root is unattached and has no parent layout params.
    return ViewDataBinding.<ShoppingPreferenceCountryLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_country_layout, null, false, component);
  }

  public static ShoppingPreferenceCountryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingPreferenceCountryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from shopping_preference_country_layout.
    // ViewDataBinding chooses the concrete class from that layout id.
    return (ShoppingPreferenceCountryLayoutBinding)bind(component, view, R.layout.shopping_preference_country_layout);
  }
}
