/*
 * Gives typed access to the views of R.layout.shopping_preference_district_layout. These are a
 * nested binding for the included back_shopping_preference_layout, the root LinearLayout, a
 * lySearch row, an AppCompatEditText, a RecyclerView, a TajwalRegular named noData and a
 * ProgressBar. Instances come from the static inflate and bind methods, which resolve the layout
 * id through ViewDataBinding. A concrete subclass fills every field once through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ShoppingPreferenceDistrictLayoutBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; its own fields expose the views inside
   * it.
   */
  @NonNull
  public final BackShoppingPreferenceLayoutBinding lyBackShoppingPreference;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final TajwalRegular noData;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the caller has to supply both
   * before it can show items.
   */
  @NonNull
  public final RecyclerView rvDistrict;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Each argument is stored as given, and the parameters are sorted by field name. A subclass must
   * therefore pass its mapped slots in exactly this order, especially the two adjacent
   * LinearLayout parameters, which would compile if swapped.
   */
  protected ShoppingPreferenceDistrictLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackShoppingPreferenceLayoutBinding lyBackShoppingPreference,
      LinearLayout lyContainer, LinearLayout lySearch, TajwalRegular noData,
      ProgressBar progressBar, RecyclerView rvDistrict, AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyBackShoppingPreference = lyBackShoppingPreference;
    this.lyContainer = lyContainer;
    this.lySearch = lySearch;
    this.noData = noData;
    this.progressBar = progressBar;
    this.rvDistrict = rvDistrict;
    this.searchView = searchView;
  }

  @NonNull
  public static ShoppingPreferenceDistrictLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters and becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShoppingPreferenceDistrictLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingPreferenceDistrictLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_district_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingPreferenceDistrictLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShoppingPreferenceDistrictLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingPreferenceDistrictLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_district_layout, null, false, component);
  }

  @NonNull
  public static ShoppingPreferenceDistrictLayoutBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShoppingPreferenceDistrictLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShoppingPreferenceDistrictLayoutBinding)bind(component, view, R.layout.shopping_preference_district_layout);
  }
}
