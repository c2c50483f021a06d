/*
 * Holds typed handles to the pickup-locations layout's views: a progress bar, a tab strip and a
 * custom view pager, each set once in the constructor. Callers get an instance only through the
 * static inflate or bind factories. Each overload supplies the default binding component when none
 * is given and passes this layout's resource id to ViewDataBinding. What comes back is the
 * concrete subclass that found these views in the inflated tree, cast to this type.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.ViewPagerFixedPointerIndexCrash;

/**
 * Binding for fragment_pickup_locations. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class FragmentPickupLocationsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPagerFixedPointerIndexCrash viewPager;

  /**
   * Only a subclass calls this, passing views it has already located in the tree rooted at _root;
   * they are stored as given and the final fields never change afterwards.
   */
  protected FragmentPickupLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressbar, TabLayout tabs, ViewPagerFixedPointerIndexCrash viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPickupLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as calling the deprecated four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPickupLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends its layout params to the new tree, which is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentPickupLocationsBinding>inflateInternal(inflater, R.layout.fragment_pickup_locations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPickupLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // params; the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentPickupLocationsBinding>inflateInternal(inflater, R.layout.fragment_pickup_locations, null, false, component);
  }

  public static FragmentPickupLocationsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_pickup_locations tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentPickupLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentPickupLocationsBinding.
    return (FragmentPickupLocationsBinding)bind(component, view, R.layout.fragment_pickup_locations);
  }
}
