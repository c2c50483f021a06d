/*
 * Gives typed, non-null references to each view with an id in the checkout_not_signed_layout
 * resource. Static factories create this binding in one of two ways: by inflating that layout, or
 * by attaching to a view that was already inflated from it. The inflate and bind overloads without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * overloads that take one. Each path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. That call returns the concrete subclass, which
 * fills the fields through the protected constructor; callers then read the views through the
 * public final fields.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract, so only a subclass that supplies the resolved views can build it. Other code holds it
 * by this type and reaches the views through the fields below.
 */
public abstract class CheckoutNotSignedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final TajwalRegular enterMobileCodeLabel;

  @NonNull
  public final TajwalBold loginTitle;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TajwalRegular orGuestLabel;

  @NonNull
  public final CheckoutInputField otpEmail;

  @NonNull
  public final LinearLayout otpEmailDescriptionLayout;

  @NonNull
  public final TajwalRegular otpEmailDescriptionText;

  @NonNull
  public final LinearLayout otpEmailLayout;

  @NonNull
  public final TajwalRegular otpEmailTimerLabel;

  @NonNull
  public final LinearLayout otpEmailTimerLayout;

  @NonNull
  public final TajwalRegular otpTimerLabel;

  @NonNull
  public final LinearLayout otpTimerLayout;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final CardView registerBusinessButton;

  @NonNull
  public final TajwalBold sendAgainLabel;

  @NonNull
  public final TajwalBold sendEmailAgainLabel;

  @NonNull
  public final CardView sendOtpButton;

  @NonNull
  public final TajwalBold sendOtpButtonText;

  @NonNull
  public final CardView sendOtpEmailButton;

  @NonNull
  public final TajwalBold sendOtpEmailButtonText;

  @NonNull
  public final TajwalRegular skipVerificationLabel;

  @NonNull
  public final CheckoutInputField verificationCodeEmailText;

  @NonNull
  public final CheckoutInputField verificationCodeText;

  @NonNull
  public final LinearLayout willSendLayout;

  /**
   * The parameters after _localFieldCount come in field-name order, not layout order. A subclass
   * must pass each view in the position named for it: swapping two views of the same type, such as
   * two CheckoutInputField arguments, would still compile but would bind the wrong view.
   */
  protected CheckoutNotSignedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowImage, CheckoutInputField countryCode,
      TajwalRegular enterMobileCodeLabel, TajwalBold loginTitle, LinearLayout mainLayout,
      TajwalRegular orGuestLabel, CheckoutInputField otpEmail, LinearLayout otpEmailDescriptionLayout,
      TajwalRegular otpEmailDescriptionText, LinearLayout otpEmailLayout,
      TajwalRegular otpEmailTimerLabel, LinearLayout otpEmailTimerLayout,
      TajwalRegular otpTimerLabel, LinearLayout otpTimerLayout, CheckoutInputField phoneNumber,
      LinearLayout phoneNumberLayout, AppCompatImageView profileImage,
      CardView registerBusinessButton, TajwalBold sendAgainLabel, TajwalBold sendEmailAgainLabel,
      CardView sendOtpButton, TajwalBold sendOtpButtonText, CardView sendOtpEmailButton,
      TajwalBold sendOtpEmailButtonText, TajwalRegular skipVerificationLabel,
      CheckoutInputField verificationCodeEmailText, CheckoutInputField verificationCodeText,
      LinearLayout willSendLayout) {
    // The base constructor runs first, with the binding component, the root view and the number of
    // observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.countryCode = countryCode;
    this.enterMobileCodeLabel = enterMobileCodeLabel;
    this.loginTitle = loginTitle;
    this.mainLayout = mainLayout;
    this.orGuestLabel = orGuestLabel;
    this.otpEmail = otpEmail;
    this.otpEmailDescriptionLayout = otpEmailDescriptionLayout;
    this.otpEmailDescriptionText = otpEmailDescriptionText;
    this.otpEmailLayout = otpEmailLayout;
    this.otpEmailTimerLabel = otpEmailTimerLabel;
    this.otpEmailTimerLayout = otpEmailTimerLayout;
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.profileImage = profileImage;
    this.registerBusinessButton = registerBusinessButton;
    this.sendAgainLabel = sendAgainLabel;
    this.sendEmailAgainLabel = sendEmailAgainLabel;
    this.sendOtpButton = sendOtpButton;
    this.sendOtpButtonText = sendOtpButtonText;
    this.sendOtpEmailButton = sendOtpEmailButton;
    this.sendOtpEmailButtonText = sendOtpEmailButtonText;
    this.skipVerificationLabel = skipVerificationLabel;
    this.verificationCodeEmailText = verificationCodeEmailText;
    this.verificationCodeText = verificationCodeText;
    this.willSendLayout = willSendLayout;
  }

  /**
   * Inflates a fresh copy of the layout using the default component. If attachToRoot is true, the
   * new tree is added to root; if false, root only supplies layout parameters for the new root
   * view.
   */
  @NonNull
  public static CheckoutNotSignedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutNotSignedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here. The layout id tells the base class which concrete binding to
    // build for the inflated tree.
    return ViewDataBinding.<CheckoutNotSignedLayoutBinding>inflateInternal(inflater, R.layout.checkout_not_signed_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static CheckoutNotSignedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutNotSignedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<CheckoutNotSignedLayoutBinding>inflateInternal(inflater, R.layout.checkout_not_signed_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from checkout_not_signed_layout, using the default
   * component.
   */
  public static CheckoutNotSignedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutNotSignedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on the layout id, and its result is cast to this type for the caller.
    return (CheckoutNotSignedLayoutBinding)bind(component, view, R.layout.checkout_not_signed_layout);
  }
}
