/*
 * Exposes typed references to the views of the fragment_service_order layout: three
 * CheckoutInputField fields, three StateMaterialDesignButton buttons, a RecyclerView and a
 * LinearLayout. The static inflate overloads create a new tree from that layout, and bind wraps an
 * existing one. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. The constructor stores each reference once, and the final fields never change
 * after that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;

/**
 * Abstract, so a subclass resolves the views and passes them to the protected constructor.
 */
public abstract class FragmentServiceOrderBinding extends ViewDataBinding {
  /**
   * Matches the Malfunction_details_button id in the layout; use the field name as spelled,
   * capital letter included.
   */
  @NonNull
  public final StateMaterialDesignButton MalfunctionDetailsButton;

  @NonNull
  public final RecyclerView afsTopRecycler;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final StateMaterialDesignButton jobRequirementButton;

  @NonNull
  public final CheckoutInputField orderNumber;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final StateMaterialDesignButton submitButton;

  /**
   * The concrete subclass passes 0 for _localFieldCount because it tracks no observed fields.
   */
  protected FragmentServiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateMaterialDesignButton MalfunctionDetailsButton, RecyclerView afsTopRecycler,
      CheckoutInputField countryCode, StateMaterialDesignButton jobRequirementButton,
      CheckoutInputField orderNumber, CheckoutInputField phoneNumber,
      LinearLayout phoneNumberLayout, StateMaterialDesignButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MalfunctionDetailsButton = MalfunctionDetailsButton;
    this.afsTopRecycler = afsTopRecycler;
    this.countryCode = countryCode;
    this.jobRequirementButton = jobRequirementButton;
    this.orderNumber = orderNumber;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.submitButton = submitButton;
  }

  /**
   * Forwards with the default component; with attachToRoot true the new tree is added to root.
   */
  public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceOrderBinding>inflateInternal(inflater, R.layout.fragment_service_order, root, attachToRoot, component);
  }

  public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the caller must attach the root
   * itself.
   */
  @Deprecated
  public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceOrderBinding>inflateInternal(inflater, R.layout.fragment_service_order, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from fragment_service_order, because the lookup is
   * keyed by that layout id.
   */
  public static FragmentServiceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceOrderBinding)bind(component, view, R.layout.fragment_service_order);
  }
}
