/*
 * Typed entry points for the building_number_dialog layout. Every inflate and bind overload ends
 * in ViewDataBinding, which builds the concrete binding for R.layout.building_number_dialog and
 * returns it as this abstract type. Overloads without a component fill in DataBindingUtil's
 * default component first. The constructor forwards the root and local field count to the base
 * class and keeps the close button, so a subclass must pass the view it has already found in the
 * tree.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

/**
 * Binding for building_number_dialog. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class BuildingNumberDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  protected BuildingNumberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static BuildingNumberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static BuildingNumberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it; root may then be null.
    return ViewDataBinding.<BuildingNumberDialogBinding>inflateInternal(inflater, R.layout.building_number_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BuildingNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static BuildingNumberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<BuildingNumberDialogBinding>inflateInternal(inflater, R.layout.building_number_dialog, null, false, component);
  }

  public static BuildingNumberDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BuildingNumberDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which concrete binding to build for an already inflated
    // view; the base method returns ViewDataBinding, hence the cast.
    return (BuildingNumberDialogBinding)bind(component, view, R.layout.building_number_dialog);
  }
}
