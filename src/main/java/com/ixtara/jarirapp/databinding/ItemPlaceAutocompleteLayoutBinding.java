/*
 * Exposes the placeText view of item_place_autocomplete_layout and the static ways to inflate or
 * bind that layout. The non-deprecated helpers add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_place_autocomplete_layout.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for item_place_autocomplete_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemPlaceAutocompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular placeText;

  /**
   * The subclass provides the view it located and the number of observed fields for the base class
   * to track. The view is stored as a final field.
   */
  protected ItemPlaceAutocompleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TajwalRegular placeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeText = placeText;
  }

  @NonNull
  public static ItemPlaceAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // true adds the new tree under root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemPlaceAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceAutocompleteLayoutBinding>inflateInternal(inflater, R.layout.item_place_autocomplete_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemPlaceAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceAutocompleteLayoutBinding>inflateInternal(inflater, R.layout.item_place_autocomplete_layout, null, false, component);
  }

  public static ItemPlaceAutocompleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemPlaceAutocompleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of item_place_autocomplete_layout.
    return (ItemPlaceAutocompleteLayoutBinding)bind(component, view, R.layout.item_place_autocomplete_layout);
  }
}
