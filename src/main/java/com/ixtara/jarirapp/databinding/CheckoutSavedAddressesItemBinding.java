/*
 * Holds typed references to the views with ids in the checkout_saved_addresses_item resource:
 * three text views, a FrameLayout and two LinearLayouts. The static inflate and bind overloads use
 * the default component when none is given and pass the layout id to ViewDataBinding, which
 * returns the concrete subclass. The protected constructor stores each view once in a final field.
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

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * The root CardView has no field here, so callers reach it through getRoot() rather than a named
 * reference.
 */
public abstract class CheckoutSavedAddressesItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular addressNameText;

  @NonNull
  public final TajwalRegular addressPhoneText;

  @NonNull
  public final TajwalBold addressTitleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout newAddressContainer;

  @NonNull
  public final LinearLayout savedAddressContainer;

  /**
   * The view parameters follow field-name order, so a subclass must match each view to the
   * parameter with its name. Swapping the two TajwalRegular arguments would still compile.
   */
  protected CheckoutSavedAddressesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalRegular addressNameText, TajwalRegular addressPhoneText,
      TajwalBold addressTitleText, FrameLayout container, LinearLayout newAddressContainer,
      LinearLayout savedAddressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNameText = addressNameText;
    this.addressPhoneText = addressPhoneText;
    this.addressTitleText = addressTitleText;
    this.container = container;
    this.newAddressContainer = newAddressContainer;
    this.savedAddressContainer = savedAddressContainer;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only gets its layout parameters
   * from root.
   */
  @NonNull
  public static CheckoutSavedAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutSavedAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutSavedAddressesItemBinding>inflateInternal(inflater, R.layout.checkout_saved_addresses_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the root CardView.
   */
  @NonNull
  public static CheckoutSavedAddressesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutSavedAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutSavedAddressesItemBinding>inflateInternal(inflater, R.layout.checkout_saved_addresses_item, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from checkout_saved_addresses_item,
   * using the default component.
   */
  public static CheckoutSavedAddressesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutSavedAddressesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast to this type.
    return (CheckoutSavedAddressesItemBinding)bind(component, view, R.layout.checkout_saved_addresses_item);
  }
}
