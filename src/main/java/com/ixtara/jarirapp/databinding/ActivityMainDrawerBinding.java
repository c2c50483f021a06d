/*
 * Exposes the views of the activity_main_drawer layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a tree already inflated from it. The
 * factories without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated variants. Those variants hand R.layout.activity_main_drawer to ViewDataBinding,
 * which builds the concrete subclass that fills every field through the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for activity_main_drawer. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ActivityMainDrawerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyChangeLang;

  /**
   * Holds the binding of the included activity_main layout rather than a view, so the views inside
   * that include are reached through its own fields.
   */
  @NonNull
  public final ActivityMainBinding lyMain;

  @NonNull
  public final LinearLayout menuToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TajwalBold tvLang;

  @NonNull
  public final TajwalBold tvMenu;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the view
   * arguments are stored exactly in the order the caller passes them.
   */
  protected ActivityMainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lyChangeLang, ActivityMainBinding lyMain, LinearLayout menuToolbar, Toolbar toolbar, TajwalBold tvLang, TajwalBold tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyChangeLang = lyChangeLang;
    this.lyMain = lyMain;
    this.menuToolbar = menuToolbar;
    this.toolbar = toolbar;
    this.tvLang = tvLang;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main_drawer with root as parent; with attachToRoot false, root only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityMainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view comes back detached, with no layout parameters
    // taken from a container.
    return ViewDataBinding.<ActivityMainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_drawer, null, false, component);
  }

  public static ActivityMainDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_main_drawer tree; the base result is cast to
    // this type.
    return (ActivityMainDrawerBinding)bind(component, view, R.layout.activity_main_drawer);
  }
}
