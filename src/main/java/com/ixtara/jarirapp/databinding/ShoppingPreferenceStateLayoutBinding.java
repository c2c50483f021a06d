/*
 * Declares typed handles for the nine views of a state-selection layout: header arrows, search
 * box, progress bar, list and empty-state text. The constructor sets each final, non-null field
 * once, from the subclass that the library creates for shopping_preference_state_layout. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * component-taking variants. There is no include, so every field here is a plain view.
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

public abstract class ShoppingPreferenceStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final TajwalBold changeStateTxt;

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
  public final RecyclerView rvState;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Parameters follow alphabetical field order, which the subclass maps from non-sequential slots;
   * adding a view means changing both signatures and the slot table.
   */
  protected ShoppingPreferenceStateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, TajwalBold changeStateTxt,
      AppCompatImageView doneButton, LinearLayout lyContainer, LinearLayout lySearch,
      TajwalRegular noData, ProgressBar progressBar, RecyclerView rvState,
      AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.changeStateTxt = changeStateTxt;
    this.doneButton = doneButton;
    this.lyContainer = lyContainer;
    this.lySearch = lySearch;
    this.noData = noData;
    this.progressBar = progressBar;
    this.rvState = rvState;
    this.searchView = searchView;
  }

  @NonNull
  public static ShoppingPreferenceStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; false uses parent only for layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPreferenceStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates shopping_preference_state_layout under the given component and
    // returns the binding built for it.
    return ViewDataBinding.<ShoppingPreferenceStateLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_state_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ShoppingPreferenceStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument path with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPreferenceStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied as layout params.
    return ViewDataBinding.<ShoppingPreferenceStateLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_state_layout, null, false, component);
  }

  public static ShoppingPreferenceStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingPreferenceStateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from shopping_preference_state_layout for the cast to succeed.
    return (ShoppingPreferenceStateLayoutBinding)bind(component, view, R.layout.shopping_preference_state_layout);
  }
}
