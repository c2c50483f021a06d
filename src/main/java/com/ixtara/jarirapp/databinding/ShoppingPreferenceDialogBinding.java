/*
 * Holds six nested bindings, one each for the country, state, city, delivery, showroom and
 * district layouts included in R.layout.shopping_preference_dialog; none of the fields is a plain
 * view. The static inflate and bind methods work like those of the other bindings in this package:
 * the short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * into ViewDataBinding with this layout's id. Views inside a section are reached through its
 * binding, for example lyDelivery.progressBar.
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

public abstract class ShoppingPreferenceDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShoppingPreferenceCityLayoutBinding lyCity;

  @NonNull
  public final ShoppingPreferenceCountryLayoutBinding lyCountry;

  /**
   * This is the delivery section's binding; ShoppingPreferenceDeliveryLayoutBinding lists its
   * views.
   */
  @NonNull
  public final ShoppingPreferenceDeliveryLayoutBinding lyDelivery;

  @NonNull
  public final ShoppingPreferenceDistrictLayoutBinding lyDistrict;

  @NonNull
  public final ShoppingPreferenceShowroomLayoutBinding lyShowroom;

  @NonNull
  public final ShoppingPreferenceStateLayoutBinding lyState;

  /**
   * Only a subclass calls this, passing bindings it has already built for the includes. The
   * parameters are sorted by field name, which differs from the subclass's slot order: lyCity
   * comes first here but sits in slot 3, and lyCountry sits in slot 1.
   */
  protected ShoppingPreferenceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShoppingPreferenceCityLayoutBinding lyCity,
      ShoppingPreferenceCountryLayoutBinding lyCountry,
      ShoppingPreferenceDeliveryLayoutBinding lyDelivery,
      ShoppingPreferenceDistrictLayoutBinding lyDistrict,
      ShoppingPreferenceShowroomLayoutBinding lyShowroom,
      ShoppingPreferenceStateLayoutBinding lyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyCity = lyCity;
    this.lyCountry = lyCountry;
    this.lyDelivery = lyDelivery;
    this.lyDistrict = lyDistrict;
    this.lyShowroom = lyShowroom;
    this.lyState = lyState;
  }

  @NonNull
  public static ShoppingPreferenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and the tree is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShoppingPreferenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingPreferenceDialogBinding>inflateInternal(inflater, R.layout.shopping_preference_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingPreferenceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShoppingPreferenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingPreferenceDialogBinding>inflateInternal(inflater, R.layout.shopping_preference_dialog, null, false, component);
  }

  @NonNull
  public static ShoppingPreferenceDialogBinding bind(@NonNull View view) {
    // Binds an existing root view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShoppingPreferenceDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShoppingPreferenceDialogBinding)bind(component, view, R.layout.shopping_preference_dialog);
  }
}
