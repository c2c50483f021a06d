/*
 * Declares the binding type for the email_verification_bottomsheet layout. It exposes the title,
 * close button, email input, PIN entry field for the verification code, submit button, and the
 * timer and send-again views. The constructor takes each view from a subclass and stores it in a
 * final field. Callers create an instance with an inflate overload or attach one to an existing
 * view with bind. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which pass R.layout.email_verification_bottomsheet to
 * ViewDataBinding.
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
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class EmailVerificationBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CheckoutInputField email;

  @NonNull
  public final LinearLayout otpEmailLayout;

  @NonNull
  public final TajwalRegular otpTimerLabel;

  @NonNull
  public final LinearLayout otpTimerLayout;

  @NonNull
  public final TajwalBold sendAgainLabel;

  @NonNull
  public final StateMaterialDesignButton submitButton;

  @NonNull
  public final TajwalRegular titleText;

  @NonNull
  public final PinEntryEditText verificationCodeEmailText;

  /**
   * Two TajwalRegular and two LinearLayout parameters appear among the others. Passing them in the
   * wrong order would point titleText at the timer label, or otpEmailLayout at the timer layout,
   * without any type error.
   */
  protected EmailVerificationBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, CheckoutInputField email,
      LinearLayout otpEmailLayout, TajwalRegular otpTimerLabel, LinearLayout otpTimerLayout,
      TajwalBold sendAgainLabel, StateMaterialDesignButton submitButton, TajwalRegular titleText,
      PinEntryEditText verificationCodeEmailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.email = email;
    this.otpEmailLayout = otpEmailLayout;
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.sendAgainLabel = sendAgainLabel;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.verificationCodeEmailText = verificationCodeEmailText;
  }

  /**
   * When attachToRoot is false, root still supplies layout parameters for the inflated view; the
   * result is the binding, not the view.
   */
  @NonNull
  public static EmailVerificationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailVerificationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailVerificationBottomsheetBinding>inflateInternal(
        inflater, R.layout.email_verification_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent and leaves it unattached.
   */
  @NonNull
  public static EmailVerificationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailVerificationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmailVerificationBottomsheetBinding>inflateInternal(
        inflater, R.layout.email_verification_bottomsheet, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout; the result is cast to this type.
   */
  @NonNull
  public static EmailVerificationBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailVerificationBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmailVerificationBottomsheetBinding)bind(component, view, R.layout.email_verification_bottomsheet);
  }
}
