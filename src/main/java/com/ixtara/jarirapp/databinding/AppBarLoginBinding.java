/*
 * Data-binding holder for the app_bar_login layout, exposing a Toolbar, its TajwalBold title and a
 * back ImageView. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.app_bar_login, and the bind overloads call ViewDataBinding.bind with the same id. The
 * library uses that id to build the concrete subclass that assigns these fields. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class AppBarLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  /**
   * In the concrete binding this Toolbar is the layout's root view.
   */
  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TajwalBold toolbarTitle;

  /**
   * Stores the views located by the subclass. The parameter order must match the subclass's super
   * call.
   */
  protected AppBarLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, Toolbar toolbar1, TajwalBold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.toolbar1 = toolbar1;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AppBarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the toolbar gets root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarLoginBinding>inflateInternal(inflater, R.layout.app_bar_login, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result, without parent layout params.
    return ViewDataBinding.<AppBarLoginBinding>inflateInternal(inflater, R.layout.app_bar_login, null, false, component);
  }

  public static AppBarLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_bar_login.
    return (AppBarLoginBinding)bind(component, view, R.layout.app_bar_login);
  }
}
