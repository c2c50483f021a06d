/*
 * Declares typed references to the views of the checkout_my_addresses_item layout, along with
 * static factories that inflate or attach its binding. Every factory ends in inflateInternal or
 * the protected bind with that layout's ID. The forms without a component pass DataBindingUtil's
 * default one. The subclass supplies the six views through the protected constructor.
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
 * Holds six views in final fields marked non-null, each set once by the constructor.
 */
public abstract class CheckoutMyAddressesItemBinding extends ViewDataBinding {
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
   * Views arrive in alphabetical order of field name, so the subclass must pass them in that
   * order.
   */
  protected CheckoutMyAddressesItemBinding(Object _bindingComponent, View _root,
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
   * Root provides layout parameters and, when attachToRoot is true, also receives the new view.
   */
  @NonNull
  public static CheckoutMyAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutMyAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the explicit component, root and attach flag straight to inflateInternal.
    return ViewDataBinding.<CheckoutMyAddressesItemBinding>inflateInternal(inflater, R.layout.checkout_my_addresses_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutMyAddressesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutMyAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutMyAddressesItemBinding>inflateInternal(inflater, R.layout.checkout_my_addresses_item, null, false, component);
  }

  @NonNull
  public static CheckoutMyAddressesItemBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutMyAddressesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from checkout_my_addresses_item.
    return (CheckoutMyAddressesItemBinding)bind(component, view, R.layout.checkout_my_addresses_item);
  }
}
