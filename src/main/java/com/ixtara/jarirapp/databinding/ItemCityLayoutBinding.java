/*
 * Gives typed access to the three views of the city item layout: a name text, a linear frame and
 * an image. Each is set once by the protected constructor. Instances come from the static inflate
 * or bind factories, which default the binding component and delegate to ViewDataBinding with this
 * layout's resource id. The subclass they return supplies the views it found in the tree.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

/**
 * Binding for item_city_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemCityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * Arguments are stored in the order text, frame, image, and the fields are never reassigned.
   */
  protected ItemCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityNameText, LinearLayout frame, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameText = cityNameText;
    this.frame = frame;
    this.image = image;
  }

  @NonNull
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Matches the deprecated overload given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only if attachToRoot is true; root may also be null.
    return ViewDataBinding.<ItemCityLayoutBinding>inflateInternal(inflater, R.layout.item_city_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree returns without a parent or parent layout params, so the caller must attach it.
    return ViewDataBinding.<ItemCityLayoutBinding>inflateInternal(inflater, R.layout.item_city_layout, null, false, component);
  }

  public static ItemCityLayoutBinding bind(@NonNull View view) {
    // Expects the root view of an item_city_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemCityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an ItemCityLayoutBinding.
    return (ItemCityLayoutBinding)bind(component, view, R.layout.item_city_layout);
  }
}
