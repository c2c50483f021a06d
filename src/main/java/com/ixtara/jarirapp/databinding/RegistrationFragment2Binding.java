/*
 * Gives typed access to the 27 views of registration_fragment2: one ImageView, nine
 * CheckoutInputField inputs, eight TajwalBold or TajwalRegular text views, five LinearLayout
 * containers, two ProgressBars, a CardView and a checkbox. The static inflate overloads build a
 * new tree from the layout, and bind adopts an existing one. Either way the data binding library
 * creates the concrete binding and hands the views to the protected constructor, which fixes them
 * in final fields.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

@SuppressWarnings("unchecked")
public abstract class RegistrationFragment2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CheckoutInputField confirmEmailField;

  @NonNull
  public final CheckoutInputField confirmPasswordField;

  /**
   * countryCode, phoneNumber and phoneNumberLayout sit directly in this layout, not behind a
   * nested binding as in the bottom sheet.
   */
  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final CheckoutInputField emailField;

  @NonNull
  public final TajwalRegular enterMobileCodeLabel;

  @NonNull
  public final CheckoutInputField firstNameField;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final CheckoutInputField lastNameField;

  @NonNull
  public final TajwalBold mobileAvailabilityText;

  @NonNull
  public final LinearLayout mobileVerificationLayout;

  @NonNull
  public final AppCompatCheckBox offersCheckBox;

  @NonNull
  public final TajwalRegular otpTimerLabel;

  @NonNull
  public final LinearLayout otpTimerLayout;

  @NonNull
  public final CheckoutInputField passwordField;

  @NonNull
  public final CheckoutInputField phoneNumber;

  /**
   * A LinearLayout here; RegisterVerificationLayoutBinding holds a RelativeLayout under this name.
   */
  @NonNull
  public final LinearLayout phoneNumberLayout;

  /**
   * Two separate ProgressBar fields, progressBar and progressVerify, each tied to its own view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressVerify;

  @NonNull
  public final TajwalBold registerBusinessButton;

  @NonNull
  public final TajwalBold sendAgainLabel;

  /**
   * Typed as CardView rather than a button class; the TajwalBold sendOtpButtonText is held as a
   * separate field.
   */
  @NonNull
  public final CardView sendOtpButton;

  @NonNull
  public final TajwalBold sendOtpButtonText;

  /**
   * A TajwalBold view, while RegisterBottomSheetLayoutBinding types its submitButton as
   * StateMaterialDesignButton, so code working on both bindings cannot treat the two fields as one
   * type.
   */
  @NonNull
  public final TajwalBold submitButton;

  @NonNull
  public final TajwalRegular termsText;

  /**
   * An input field of the same CheckoutInputField type as the other entries.
   */
  @NonNull
  public final CheckoutInputField verificationCodeText;

  @NonNull
  public final LinearLayout willSendLayout;

  protected RegistrationFragment2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, CheckoutInputField confirmEmailField,
      CheckoutInputField confirmPasswordField, CheckoutInputField countryCode,
      CheckoutInputField emailField, TajwalRegular enterMobileCodeLabel,
      CheckoutInputField firstNameField, LinearLayout formLayout, CheckoutInputField lastNameField,
      TajwalBold mobileAvailabilityText, LinearLayout mobileVerificationLayout,
      AppCompatCheckBox offersCheckBox, TajwalRegular otpTimerLabel, LinearLayout otpTimerLayout,
      CheckoutInputField passwordField, CheckoutInputField phoneNumber,
      LinearLayout phoneNumberLayout, ProgressBar progressBar, ProgressBar progressVerify,
      TajwalBold registerBusinessButton, TajwalBold sendAgainLabel, CardView sendOtpButton,
      TajwalBold sendOtpButtonText, TajwalBold submitButton, TajwalRegular termsText,
      CheckoutInputField verificationCodeText, LinearLayout willSendLayout) {
    // The base class needs the local field count before any of the 27 view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmEmailField = confirmEmailField;
    this.confirmPasswordField = confirmPasswordField;
    this.countryCode = countryCode;
    this.emailField = emailField;
    this.enterMobileCodeLabel = enterMobileCodeLabel;
    this.firstNameField = firstNameField;
    this.formLayout = formLayout;
    this.lastNameField = lastNameField;
    this.mobileAvailabilityText = mobileAvailabilityText;
    this.mobileVerificationLayout = mobileVerificationLayout;
    this.offersCheckBox = offersCheckBox;
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.passwordField = passwordField;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.progressBar = progressBar;
    this.progressVerify = progressVerify;
    this.registerBusinessButton = registerBusinessButton;
    this.sendAgainLabel = sendAgainLabel;
    this.sendOtpButton = sendOtpButton;
    this.sendOtpButtonText = sendOtpButtonText;
    this.submitButton = submitButton;
    this.termsText = termsText;
    this.verificationCodeText = verificationCodeText;
    this.willSendLayout = willSendLayout;
  }

  @NonNull
  public static RegistrationFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters and
    // returns the tree detached.
    return ViewDataBinding.<RegistrationFragment2Binding>inflateInternal(inflater, R.layout.registration_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the root view receives no layout parameters from a
    // parent.
    return ViewDataBinding.<RegistrationFragment2Binding>inflateInternal(inflater, R.layout.registration_fragment2, null, false, component);
  }

  public static RegistrationFragment2Binding bind(@NonNull View view) {
    // Wraps a tree already inflated from registration_fragment2 instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of registration_fragment2; the binding looked up for that layout
    // id is cast to this type.
    return (RegistrationFragment2Binding)bind(component, view, R.layout.registration_fragment2);
  }
}
