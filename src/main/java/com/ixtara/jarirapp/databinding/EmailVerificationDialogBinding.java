/*
 * Declares the binding type for the email_verification_dialog layout. It holds final references to
 * the title, close button, OTP email input, PIN entry field, the sendOtpEmailButton CardView with
 * its sendOtpEmailButtonText, a progress bar, and the timer and send-again views. Subclasses
 * supply every view to the constructor. inflate creates the layout and bind attaches to an
 * existing view. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads that pass R.layout.email_verification_dialog to
 * ViewDataBinding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class EmailVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CheckoutInputField otpEmail;

  @NonNull
  public final LinearLayout otpEmailLayout;

  @NonNull
  public final TajwalRegular otpEmailTimerLabel;

  @NonNull
  public final LinearLayout otpEmailTimerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TajwalBold sendEmailAgainLabel;

  /**
   * Typed as a CardView, so only View and CardView methods are available on it; its label is the
   * separate sendOtpEmailButtonText field.
   */
  @NonNull
  public final CardView sendOtpEmailButton;

  @NonNull
  public final TajwalBold sendOtpEmailButtonText;

  @NonNull
  public final TajwalRegular titleText;

  @NonNull
  public final PinEntryEditText verificationCodeEmailText;

  /**
   * Eleven views are passed in. otpEmailLayout and otpEmailTimerLayout are both LinearLayout, and
   * titleText and otpEmailTimerLabel are both TajwalRegular, so a swap between either pair would
   * go unnoticed by type checks.
   */
  protected EmailVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, CheckoutInputField otpEmail,
      LinearLayout otpEmailLayout, TajwalRegular otpEmailTimerLabel,
      LinearLayout otpEmailTimerLayout, ProgressBar progressBar, TajwalBold sendEmailAgainLabel,
      CardView sendOtpEmailButton, TajwalBold sendOtpEmailButtonText, TajwalRegular titleText,
      PinEntryEditText verificationCodeEmailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.otpEmail = otpEmail;
    this.otpEmailLayout = otpEmailLayout;
    this.otpEmailTimerLabel = otpEmailTimerLabel;
    this.otpEmailTimerLayout = otpEmailTimerLayout;
    this.progressBar = progressBar;
    this.sendEmailAgainLabel = sendEmailAgainLabel;
    this.sendOtpEmailButton = sendOtpEmailButton;
    this.sendOtpEmailButtonText = sendOtpEmailButtonText;
    this.titleText = titleText;
    this.verificationCodeEmailText = verificationCodeEmailText;
  }

  @NonNull
  public static EmailVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailVerificationDialogBinding>inflateInternal(
        inflater, R.layout.email_verification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EmailVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmailVerificationDialogBinding>inflateInternal(
        inflater, R.layout.email_verification_dialog, null, false, component);
  }

  @NonNull
  public static EmailVerificationDialogBinding bind(@NonNull View view) {
    // view must come from this layout, since the result is cast to EmailVerificationDialogBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailVerificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmailVerificationDialogBinding)bind(component, view, R.layout.email_verification_dialog);
  }
}
