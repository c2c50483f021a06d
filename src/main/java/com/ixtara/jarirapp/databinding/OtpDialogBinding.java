/*
 * Declares typed references to the views of the otp_dialog resource as a data-binding class: the
 * PinEntryEditText for the code, the timer and resend labels, the close, login and verify
 * controls, and the scroll container. The binding work is left to a concrete subclass chosen by
 * the library. The component-less inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * otp_dialog layout id to ViewDataBinding, which builds the matching class. The fields are final
 * and filled only through the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class OtpDialogBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular canPlaceOrderAsGuestText;

  @NonNull
  public final TajwalBold changeNumberText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TajwalRegular enterMobileCodeLabel;

  @NonNull
  public final TajwalBold loginButton;

  @NonNull
  public final TajwalRegular noLongerUseNumberText;

  @NonNull
  public final TajwalRegular otpTimerLabel;

  @NonNull
  public final LinearLayout otpTimerLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TajwalBold sendAgainLabel;

  @NonNull
  public final TajwalBold title;

  @NonNull
  public final PinEntryEditText verificationCodeText;

  @NonNull
  public final TajwalRegular verifyEmailOTP;

  @NonNull
  public final StateMaterialDesignButton verifyOtpButton;

  /**
   * A subclass supplies the looked-up views and passes _localFieldCount, the number of observable
   * fields it watches, to ViewDataBinding.
   */
  protected OtpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular canPlaceOrderAsGuestText, TajwalBold changeNumberText, ImageView closeButton,
      TajwalRegular enterMobileCodeLabel, TajwalBold loginButton,
      TajwalRegular noLongerUseNumberText, TajwalRegular otpTimerLabel,
      LinearLayout otpTimerLayout, ScrollView scroll, TajwalBold sendAgainLabel,
      TajwalBold title, PinEntryEditText verificationCodeText, TajwalRegular verifyEmailOTP,
      StateMaterialDesignButton verifyOtpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canPlaceOrderAsGuestText = canPlaceOrderAsGuestText;
    this.changeNumberText = changeNumberText;
    this.closeButton = closeButton;
    this.enterMobileCodeLabel = enterMobileCodeLabel;
    this.loginButton = loginButton;
    this.noLongerUseNumberText = noLongerUseNumberText;
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.scroll = scroll;
    this.sendAgainLabel = sendAgainLabel;
    this.title = title;
    this.verificationCodeText = verificationCodeText;
    this.verifyEmailOTP = verifyEmailOTP;
    this.verifyOtpButton = verifyOtpButton;
  }

  /**
   * attachToRoot is passed to the library's inflation rather than handled here, so no manual
   * addView step follows.
   */
  public static OtpDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The otp_dialog layout id is what tells the library which binding class to construct. The
    // type argument only fixes the return type.
    return ViewDataBinding.<OtpDialogBinding>inflateInternal(inflater, R.layout.otp_dialog, root, attachToRoot, component);
  }

  public static OtpDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, leaving the root's XML layout parameters
    // unresolved until the view is placed in a container, such as a dialog's content.
    return ViewDataBinding.<OtpDialogBinding>inflateInternal(inflater, R.layout.otp_dialog, null, false, component);
  }

  public static OtpDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpDialogBinding bind(View view, Object component) {
    // The library returns a ViewDataBinding for the view. The cast narrows it to this type, with
    // otp_dialog naming the layout the view must come from.
    return (OtpDialogBinding)bind(component, view, R.layout.otp_dialog);
  }
}
