/*
 * Declares typed, final view fields for the emkan_otp_verification_dialog layout, including the
 * code entry box, timer row, resend label, amounts and redeem button. It also provides the static
 * inflate and bind entry points. Each entry point hands this layout's id to the data binding
 * library, which creates the concrete binding. The concrete binding passes its looked-up views
 * into the protected constructor, and the fields keep them for callers.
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

/**
 * Abstract, so a binding is only obtained through the factory methods below.
 */
public abstract class EmkanOtpVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold amountText;

  @NonNull
  public final TajwalBold amountText2;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TajwalBold mobileText;

  @NonNull
  public final TajwalRegular otpTimerLabel;

  @NonNull
  public final LinearLayout otpTimerLayout;

  @NonNull
  public final StateMaterialDesignButton redeemButton;

  @NonNull
  public final TajwalBold sendAgainLabel;

  @NonNull
  public final TajwalBold titleText;

  @NonNull
  public final PinEntryEditText verificationCodeText;

  /**
   * Views arrive in parameter order, which the subclass builds from its slot array. amountText and
   * amountText2 are separate views of the same type, so their order matters. _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  protected EmkanOtpVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold amountText, TajwalBold amountText2,
      AppCompatImageView closeButton, TajwalBold mobileText, TajwalRegular otpTimerLabel,
      LinearLayout otpTimerLayout, StateMaterialDesignButton redeemButton,
      TajwalBold sendAgainLabel, TajwalBold titleText, PinEntryEditText verificationCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.amountText2 = amountText2;
    this.closeButton = closeButton;
    this.mobileText = mobileText;
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.redeemButton = redeemButton;
    this.sendAgainLabel = sendAgainLabel;
    this.titleText = titleText;
    this.verificationCodeText = verificationCodeText;
  }

  /**
   * Uses the default component. With attachToRoot true, the dialog's views are added under root.
   */
  @NonNull
  public static EmkanOtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one inflateInternal call for the parent-aware overloads, carrying this layout's id.
   */
  @Deprecated
  @NonNull
  public static EmkanOtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmkanOtpVerificationDialogBinding>inflateInternal(inflater, R.layout.emkan_otp_verification_dialog, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so parent layout parameters are not applied.
   */
  @NonNull
  public static EmkanOtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false for the parent, matching the one-argument overload.
   */
  @Deprecated
  @NonNull
  public static EmkanOtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmkanOtpVerificationDialogBinding>inflateInternal(inflater, R.layout.emkan_otp_verification_dialog, null, false, component);
  }

  /**
   * Binds a view that was already inflated from emkan_otp_verification_dialog.
   */
  public static EmkanOtpVerificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmkanOtpVerificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns ViewDataBinding, so the result is cast to this type.
    return (EmkanOtpVerificationDialogBinding)bind(component, view, R.layout.emkan_otp_verification_dialog);
  }
}
