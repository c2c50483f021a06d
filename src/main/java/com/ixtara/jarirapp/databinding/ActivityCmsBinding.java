/*
 * Data-binding base for activity_cms. It holds the list's RecyclerView, a progress bar, and the
 * bindings of the included header toolbar and sticky compare bar. The generated implementation
 * fills these in, and inflate and bind create that implementation through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;

/**
 * Binding for activity_cms. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ActivityCmsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmsRecycler;

  /**
   * Marked nullable, so at least one variant of activity_cms leaves out the header include; check
   * for null before use.
   */
  @Nullable
  public final ToolbarGlobalBinding lyHeader;

  /**
   * The binding of an included layout, giving access to that layout's own views.
   */
  @NonNull
  public final CompareStickyLayoutBinding lyStickyCompare;

  @NonNull
  public final ProgressBar progress;

  /**
   * The fields are final and are set once here, from views the implementation found in the
   * inflated tree.
   */
  protected ActivityCmsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cmsRecycler, ToolbarGlobalBinding lyHeader, CompareStickyLayoutBinding lyStickyCompare, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsRecycler = cmsRecycler;
    this.lyHeader = lyHeader;
    this.lyStickyCompare = lyStickyCompare;
    this.progress = progress;
  }

  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_cms; with attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ActivityCmsBinding>inflateInternal(inflater, R.layout.activity_cms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityCmsBinding>inflateInternal(inflater, R.layout.activity_cms, null, false, component);
  }

  public static ActivityCmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_cms layout.
    return (ActivityCmsBinding)bind(component, view, R.layout.activity_cms);
  }
}
