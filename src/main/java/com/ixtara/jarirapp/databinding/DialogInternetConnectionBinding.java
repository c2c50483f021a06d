/*
 * Declares the five typed view fields of dialog_internet_connection on ViewDataBinding and maps
 * each inflate and bind overload onto the library with that layout id. The short forms supply
 * DataBindingUtil's default component and call the forms that take a component, which do the real
 * work. Besides the final view fields, no state is kept.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class DialogInternetConnectionBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton btTryAgain;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TajwalRegular tvSubTitle;

  @NonNull
  public final TajwalBold tvTitle;

  /**
   * Parameters are ordered alphabetically by field name. The subclass matches this order, which is
   * why btTryAgain comes first even though it sits in slot 4 of its array.
   */
  protected DialogInternetConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateMaterialDesignButton btTryAgain, CardView card,
      LinearLayout lyContainer, TajwalRegular tvSubTitle, TajwalBold tvTitle) {
    // The library receives only the component, root and field count. The five views go into final
    // fields and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btTryAgain = btTryAgain;
    this.card = card;
    this.lyContainer = lyContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, and it attaches the tree to root only when attachToRoot is
    // true. A non-null root also provides layout params.
    return ViewDataBinding.<DialogInternetConnectionBinding>inflateInternal(inflater, R.layout.dialog_internet_connection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater) } instead.
   */
  @Deprecated
  @NonNull
  public static DialogInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent returns a detached tree whose root has no parent layout params.
    return ViewDataBinding.<DialogInternetConnectionBinding>inflateInternal(inflater, R.layout.dialog_internet_connection, null, false, component);
  }

  public static DialogInternetConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View) } instead.
   */
  @Deprecated
  public static DialogInternetConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id on view, and the cast narrows
    // the result.
    return (DialogInternetConnectionBinding)bind(component, view, R.layout.dialog_internet_connection);
  }
}
