/*
 * Gives typed access to three views of fragment_cities: a FrameLayout, a RecyclerView and an
 * androidx SearchView. The static inflate overloads build a new tree and bind wraps an existing
 * one. All of them delegate to ViewDataBinding, which creates the concrete subclass that passes
 * the found views to the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;

/**
 * Binding for fragment_cities. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class FragmentCitiesBinding extends ViewDataBinding {
  /**
   * Set once from the view whose id is back_arrow_frame; it is distinct from the root FrameLayout
   * the subclass keeps privately.
   */
  @NonNull
  public final FrameLayout backArrowFrame;

  /**
   * Set once from the view whose id is cities_recycler.
   */
  @NonNull
  public final RecyclerView citiesRecycler;

  @NonNull
  public final SearchView searchView;

  /**
   * Parameter order must match the subclass's slots 1, 2 and 3, or a view would be cast to the
   * wrong type.
   */
  protected FragmentCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backArrowFrame, RecyclerView citiesRecycler, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowFrame = backArrowFrame;
    this.citiesRecycler = citiesRecycler;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. A non-null root gives the inflated view layout parameters,
    // and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves fragment_cities and returns the binding built for the inflated root.
    return ViewDataBinding.<FragmentCitiesBinding>inflateInternal(inflater, R.layout.fragment_cities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCitiesBinding>inflateInternal(inflater, R.layout.fragment_cities, null, false, component);
  }

  /**
   * The view passed in must be the root of fragment_cities, since the looked-up binding is cast to
   * this type.
   */
  public static FragmentCitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentCitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCitiesBinding)bind(component, view, R.layout.fragment_cities);
  }
}
