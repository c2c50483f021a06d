/*
 * Declares the data-binding base for the national address OTP dialog layout, exposing its close
 * button, title and description labels, PIN entry field, send button and timer views as final
 * fields. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.national_address_otp_dialog2, which produces the binding for that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * and subclasses supply the views through the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class NationalAddressOtpDialog2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TajwalRegular descriptionText;

  @NonNull
  public final TajwalRegular otpTimerLabel;

  @NonNull
  public final LinearLayout otpTimerLayout;

  @NonNull
  public final TajwalBold sendAgainLabel;

  @NonNull
  public final StateMaterialDesignButton sendButton;

  @NonNull
  public final TajwalBold titleText;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The child views
   * arrive already located and cast by the subclass.
   */
  protected NationalAddressOtpDialog2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, TajwalRegular descriptionText,
      TajwalRegular otpTimerLabel, LinearLayout otpTimerLayout, TajwalBold sendAgainLabel,
      StateMaterialDesignButton sendButton, TajwalBold titleText, PinEntryEditText txtPinEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.sendAgainLabel = sendAgainLabel;
    this.sendButton = sendButton;
    this.titleText = titleText;
    this.txtPinEntry = txtPinEntry;
  }

  @NonNull
  public static NationalAddressOtpDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this behaves like the component-taking overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NationalAddressOtpDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NationalAddressOtpDialog2Binding>inflateInternal(inflater, R.layout.national_address_otp_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static NationalAddressOtpDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, also using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NationalAddressOtpDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is created without container layout params and stays
    // detached.
    return ViewDataBinding.<NationalAddressOtpDialog2Binding>inflateInternal(inflater, R.layout.national_address_otp_dialog2, null, false, component);
  }

  @NonNull
  public static NationalAddressOtpDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NationalAddressOtpDialog2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type; the layout id
    // argument is what selects it.
    return (NationalAddressOtpDialog2Binding)bind(component, view, R.layout.national_address_otp_dialog2);
  }
}
