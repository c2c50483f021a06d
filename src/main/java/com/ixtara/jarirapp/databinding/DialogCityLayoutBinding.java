package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for dialog_city_layout with ten views. lyCityContainer is the layout root itself, not a
 * child.
 */
public abstract class DialogCityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final FrameLayout backArrowFrame;

  @NonNull
  public final TajwalBold changeCountryTxt;

  @NonNull
  public final RecyclerView citiesRecycler;

  @NonNull
  public final TajwalBold dialogTitle;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout lyCityContainer;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Views arrive already found in one hierarchy. The final fields are set only here, in the
   * parameter order the subclass passes them.
   */
  protected DialogCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrow, FrameLayout backArrowFrame, TajwalBold changeCountryTxt,
      RecyclerView citiesRecycler, TajwalBold dialogTitle, TextView errorMessage,
      LinearLayout lyCityContainer, LinearLayout lySearch, ProgressBar progressBar,
      AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.backArrowFrame = backArrowFrame;
    this.changeCountryTxt = changeCountryTxt;
    this.citiesRecycler = citiesRecycler;
    this.dialogTitle = dialogTitle;
    this.errorMessage = errorMessage;
    this.lyCityContainer = lyCityContainer;
    this.lySearch = lySearch;
    this.progressBar = progressBar;
    this.searchView = searchView;
  }

  @NonNull
  public static DialogCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands on the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   *
   * @param inflater LayoutInflater used to inflate the View hierarchy for this Binding.
   * @param root The viewGroup that'll own the inflated hierarchy.
   * @param attachToRoot true if the inflated hierarchy should be attached to the root.
   * @param component The DataBindingComponent which provides adapters for this Binding.
   * @return The instance of DialogCityLayoutBinding for the inflated View hierarchy.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and pass it a non-null DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static DialogCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot false, root only informs the
    // root's layout params.
    return ViewDataBinding.<DialogCityLayoutBinding>inflateInternal(inflater, R.layout.dialog_city_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   *
   * @param inflater LayoutInflater used to inflate the View hierarchy for this Binding.
   * @param component The DataBindingComponent which provides adapters for this Binding.
   * @return The instance of DialogCityLayoutBinding for the inflated View hierarchy.
   * @deprecated use {@link #inflate(LayoutInflater)} instead and pass it a non-null DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static DialogCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout_ attributes are not applied, so layout params must be
    // supplied when the view is added.
    return ViewDataBinding.<DialogCityLayoutBinding>inflateInternal(inflater, R.layout.dialog_city_layout, null, false, component);
  }

  @NonNull
  public static DialogCityLayoutBinding bind(@NonNull View view) {
    // view must be the root of a dialog_city_layout hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   *
   * @param view The view which contains layout with the given resourceId.
   * @param component The DataBindingComponent which provides adapters for this Binding.
   * @return The instance of DialogCityLayoutBinding bound to the resourceId.
   * @deprecated use {@link #bind(View)} instead and pass it a non-null DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static DialogCityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id returning this binding type.
    return (DialogCityLayoutBinding)bind(component, view, R.layout.dialog_city_layout);
  }
}
