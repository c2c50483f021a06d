package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for dialog_choose_country_layout with four views that have ids. The LinearLayout root
 * has no id, so it has no public field and is reachable only through getRoot.
 */
public abstract class DialogChooseCountryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton btContinue;

  @NonNull
  public final TajwalBold chooseCountryAr;

  @NonNull
  public final TajwalBold chooseCountryEn;

  @NonNull
  public final RecyclerView rvCountry;

  /**
   * Views arrive already looked up. Each final field is set once here, and all of them refer to
   * the same inflated hierarchy.
   */
  protected DialogChooseCountryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateMaterialDesignButton btContinue, TajwalBold chooseCountryAr,
      TajwalBold chooseCountryEn, RecyclerView rvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.chooseCountryAr = chooseCountryAr;
    this.chooseCountryEn = chooseCountryEn;
    this.rvCountry = rvCountry;
  }

  @NonNull
  public static DialogChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
   * @return The instance of DialogChooseCountryLayoutBinding for the inflated View hierarchy.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and pass it a non-null DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static DialogChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through. Without attaching, root only supplies layout
    // params for the inflated root.
    return ViewDataBinding.<DialogChooseCountryLayoutBinding>inflateInternal(inflater, R.layout.dialog_choose_country_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   *
   * @param inflater LayoutInflater used to inflate the View hierarchy for this Binding.
   * @param component The DataBindingComponent which provides adapters for this Binding.
   * @return The instance of DialogChooseCountryLayoutBinding for the inflated View hierarchy.
   * @deprecated use {@link #inflate(LayoutInflater)} instead and pass it a non-null DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static DialogChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root's layout_ attributes are not applied, so the caller sets
    // layout params when adding the view.
    return ViewDataBinding.<DialogChooseCountryLayoutBinding>inflateInternal(inflater, R.layout.dialog_choose_country_layout, null, false, component);
  }

  @NonNull
  public static DialogChooseCountryLayoutBinding bind(@NonNull View view) {
    // view must be the root of a dialog_choose_country_layout hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   *
   * @param view The view which contains layout with the given resourceId.
   * @param component The DataBindingComponent which provides adapters for this Binding.
   * @return The instance of DialogChooseCountryLayoutBinding bound to the resourceId.
   * @deprecated use {@link #bind(View)} instead and pass it a non-null DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static DialogChooseCountryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the lookup by this layout id yielding this binding type.
    return (DialogChooseCountryLayoutBinding)bind(component, view, R.layout.dialog_choose_country_layout);
  }
}
