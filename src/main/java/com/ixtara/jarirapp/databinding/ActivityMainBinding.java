/*
 * Declares the activity_main binding type with an AHBottomNavigation, two FrameLayouts, a
 * LinearLayout and a plain View, plus static methods to inflate the layout or bind an inflated
 * root. All creation paths lead into ViewDataBinding helpers that use R.layout.activity_main. The
 * constructor only assigns the views it is handed.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import com.ixtara.jarirapp.R;

/**
 * Binding for activity_main. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This type comes from the AHBottomNavigation library, and the mapped view is cast to it in
   * ActivityMainBindingImpl.
   */
  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout fragmentCategory;

  @NonNull
  public final LinearLayout lyBottonNavView;

  /**
   * This is a plain View, so no cast narrower than View is applied to it.
   */
  @NonNull
  public final View viewShadow;

  /**
   * The parameters follow mapping slots 1 to 5 in the implementation class, in alphabetical field
   * order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AHBottomNavigation bottomNavigation, FrameLayout container, FrameLayout fragmentCategory, LinearLayout lyBottonNavView, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.fragmentCategory = fragmentCategory;
    this.lyBottonNavView = lyBottonNavView;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used, and when attachToRoot is false, root only lends layout params
    // to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the layout_ attributes of its root are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // This wraps a view inflated from activity_main, and the layout id chooses the binding class
    // that is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
