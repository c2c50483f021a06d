/*
 * Holds typed references to the views of the fragment_track_order_guest layout, and the static
 * entry points that create them. The inflate overloads without a component fill in
 * DataBindingUtil's default and forward to inflateInternal with this layout id. bind does the same
 * through the library's bind and casts the result. FragmentTrackOrderGuestBindingImpl supplies the
 * views to the protected constructor.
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

public abstract class FragmentTrackOrderGuestBinding extends ViewDataBinding {
  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final CheckoutInputField orderNumber;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final StateMaterialDesignButton sendOtpButton;

  /**
   * Parameter order must match the subclass's call: countryCode gets bindings[2], orderNumber
   * bindings[4], phoneNumber bindings[3], phoneNumberLayout bindings[1] and sendOtpButton
   * bindings[5].
   */
  protected FragmentTrackOrderGuestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckoutInputField countryCode, CheckoutInputField orderNumber,
      CheckoutInputField phoneNumber, LinearLayout phoneNumberLayout,
      StateMaterialDesignButton sendOtpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.orderNumber = orderNumber;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.sendOtpButton = sendOtpButton;
  }

  @NonNull
  public static FragmentTrackOrderGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view becomes a child of root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackOrderGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackOrderGuestBinding>inflateInternal(inflater, R.layout.fragment_track_order_guest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackOrderGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackOrderGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<FragmentTrackOrderGuestBinding>inflateInternal(inflater, R.layout.fragment_track_order_guest, null, false, component);
  }

  public static FragmentTrackOrderGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackOrderGuestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id from view; the cast expects view to be the root of
    // that layout.
    return (FragmentTrackOrderGuestBinding)bind(component, view, R.layout.fragment_track_order_guest);
  }
}
