/*
 * Declares the activity_jarir_services binding type with a back ImageView, a TajwalBold title, a
 * ProgressBar and the rvFooterLinks RecyclerView, plus static methods that produce it by inflating
 * the layout or wrapping an existing view. Every route ends in a ViewDataBinding helper keyed on
 * R.layout.activity_jarir_services. The constructor just keeps the four views.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for activity_jarir_services. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ActivityJarirServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TajwalBold jarirServicesTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvFooterLinks;

  /**
   * The parameter order matches mapping slots 1 to 4 in ActivityJarirServicesBindingImpl, so the
   * two must be kept in step.
   */
  protected ActivityJarirServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TajwalBold jarirServicesTitle, ProgressBar progress, RecyclerView rvFooterLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.jarirServicesTitle = jarirServicesTitle;
    this.progress = progress;
    this.rvFooterLinks = rvFooterLinks;
  }

  @NonNull
  public static ActivityJarirServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, while false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityJarirServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJarirServicesBinding>inflateInternal(inflater, R.layout.activity_jarir_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJarirServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached with no parent, which leaves the caller to place the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityJarirServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJarirServicesBinding>inflateInternal(inflater, R.layout.activity_jarir_services, null, false, component);
  }

  public static ActivityJarirServicesBinding bind(@NonNull View view) {
    // This expects the root view of an activity_jarir_services layout, and the binding type comes
    // from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityJarirServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper builds the binding registered for this layout id.
    return (ActivityJarirServicesBinding)bind(component, view, R.layout.activity_jarir_services);
  }
}
