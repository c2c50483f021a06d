/*
 * Holds typed references to the emkan_details_item_layout views, namely three input fields, a
 * button and their container. It offers inflate and bind entry points, each of which resolves to
 * the concrete binding through the data binding library with this layout's id. Callers use the
 * final fields, which the protected constructor assigns once.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;

/**
 * Databinding class for emkan details layout.
 */
public abstract class EmkanDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckoutInputField emkanAppId;

  @NonNull
  public final LinearLayout emkanDetailsLayoutContainer;

  @NonNull
  public final CheckoutInputField emkanIqamaNumber;

  @NonNull
  public final CheckoutInputField emkanReferenceNo;

  @NonNull
  public final StateMaterialDesignButton sendEmkanOtpButton;

  /**
   * Receives the views in parameter order from the subclass. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected EmkanDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckoutInputField emkanAppId,
      LinearLayout emkanDetailsLayoutContainer, CheckoutInputField emkanIqamaNumber,
      CheckoutInputField emkanReferenceNo, StateMaterialDesignButton sendEmkanOtpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emkanAppId = emkanAppId;
    this.emkanDetailsLayoutContainer = emkanDetailsLayoutContainer;
    this.emkanIqamaNumber = emkanIqamaNumber;
    this.emkanReferenceNo = emkanReferenceNo;
    this.sendEmkanOtpButton = sendEmkanOtpButton;
  }

  /**
   * Uses the default component. With attachToRoot true, the new item is added under root.
   */
  @NonNull
  public static EmkanDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Single inflateInternal path for the parent-aware overloads, tied to this layout's id.
   */
  @Deprecated
  @NonNull
  public static EmkanDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmkanDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.emkan_details_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so parent layout parameters are not applied.
   */
  @NonNull
  public static EmkanDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmkanDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmkanDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.emkan_details_item_layout, null, false, component);
  }

  /**
   * For a view already inflated from emkan_details_item_layout, such as a recycled item.
   */
  public static EmkanDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmkanDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the generic bind returns ViewDataBinding.
    return (EmkanDetailsItemLayoutBinding)bind(component, view, R.layout.emkan_details_item_layout);
  }
}
