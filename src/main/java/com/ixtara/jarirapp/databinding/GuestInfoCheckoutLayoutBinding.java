/*
 * Declares the abstract binding for the guest checkout layout: ten typed view fields plus static
 * entry points that inflate or bind it through the data binding library. Each inflate or bind
 * variant without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. Those twins call inflateInternal or the base bind with the layout id and cast
 * the result to this type. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class GuestInfoCheckoutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptJarirOffersCheckBox;

  @NonNull
  public final LinearLayout acceptJarirOffersLayout;

  @NonNull
  public final TajwalRegular acceptJarirOffersText;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final CheckoutInputField emailField;

  @NonNull
  public final CheckoutInputField firstnameField;

  @NonNull
  public final CheckoutInputField lastnameField;

  @NonNull
  public final LinearLayout lyGuestInfo;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view is stored as given. The
   * subclass must pass views in this exact order, since five parameters share the
   * CheckoutInputField type and a swap would still compile.
   */
  protected GuestInfoCheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptJarirOffersCheckBox, LinearLayout acceptJarirOffersLayout,
      TajwalRegular acceptJarirOffersText, CheckoutInputField countryCode,
      CheckoutInputField emailField, CheckoutInputField firstnameField,
      CheckoutInputField lastnameField, LinearLayout lyGuestInfo, CheckoutInputField phoneNumber,
      RelativeLayout phoneNumberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptJarirOffersCheckBox = acceptJarirOffersCheckBox;
    this.acceptJarirOffersLayout = acceptJarirOffersLayout;
    this.acceptJarirOffersText = acceptJarirOffersText;
    this.countryCode = countryCode;
    this.emailField = emailField;
    this.firstnameField = firstnameField;
    this.lastnameField = lastnameField;
    this.lyGuestInfo = lyGuestInfo;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
  }

  @NonNull
  public static GuestInfoCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestInfoCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot is passed through
    // to the library, so no manual addView is needed here.
    return ViewDataBinding.<GuestInfoCheckoutLayoutBinding>inflateInternal(inflater, R.layout.guest_info_checkout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuestInfoCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestInfoCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated view has no parent layout params.
    return ViewDataBinding.<GuestInfoCheckoutLayoutBinding>inflateInternal(inflater, R.layout.guest_info_checkout_layout, null, false, component);
  }

  public static GuestInfoCheckoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestInfoCheckoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from guest_info_checkout_layout, whose id the base
    // bind uses to find the binding class.
    return (GuestInfoCheckoutLayoutBinding)bind(component, view, R.layout.guest_info_checkout_layout);
  }
}
