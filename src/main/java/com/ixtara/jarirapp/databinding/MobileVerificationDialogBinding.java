package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

/**
 * Inflation and binding class extending #ViewDataBinding for mobile_verification_dialog.xml.
 */
public abstract class MobileVerificationDialogBinding extends ViewDataBinding {
  /**
   * The closeButton view.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The countryCode view.
   */
  @NonNull
  public final CheckoutInputField countryCode;

  /**
   * The enterMobileCodeLabel view.
   */
  @NonNull
  public final TajwalRegular enterMobileCodeLabel;

  /**
   * The mobileVerificationLayout view.
   */
  @NonNull
  public final LinearLayout mobileVerificationLayout;

  /**
   * The otpTimerLabel view.
   */
  @NonNull
  public final TajwalRegular otpTimerLabel;

  /**
   * The otpTimerLayout view.
   */
  @NonNull
  public final LinearLayout otpTimerLayout;

  /**
   * The phoneNumber view.
   */
  @NonNull
  public final CheckoutInputField phoneNumber;

  /**
   * The phoneNumberLayout view.
   */
  @NonNull
  public final LinearLayout phoneNumberLayout;

  /**
   * The progressBar view.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The sendAgainLabel view.
   */
  @NonNull
  public final TajwalBold sendAgainLabel;

  /**
   * The sendOtpButton view.
   */
  @NonNull
  public final StateMaterialDesignButton sendOtpButton;

  /**
   * The titleText view.
   */
  @NonNull
  public final TajwalRegular titleText;

  /**
   * The verificationCodeText view.
   */
  @NonNull
  public final PinEntryEditText verificationCodeText;

  /**
   * The willSendLayout view.
   */
  @NonNull
  public final LinearLayout willSendLayout;

  /**
   * Each field is final and set once from views the subclass has already found. _localFieldCount
   * goes to ViewDataBinding unchanged, and the subclass passes 0.
   */
  protected MobileVerificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView closeButton, CheckoutInputField countryCode,
        TajwalRegular enterMobileCodeLabel, LinearLayout mobileVerificationLayout,
        TajwalRegular otpTimerLabel, LinearLayout otpTimerLayout, CheckoutInputField phoneNumber,
        LinearLayout phoneNumberLayout, ProgressBar progressBar, TajwalBold sendAgainLabel,
        StateMaterialDesignButton sendOtpButton, TajwalRegular titleText,
        PinEntryEditText verificationCodeText, LinearLayout willSendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.countryCode = countryCode;
    this.enterMobileCodeLabel = enterMobileCodeLabel;
    this.mobileVerificationLayout = mobileVerificationLayout;
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.progressBar = progressBar;
    this.sendAgainLabel = sendAgainLabel;
    this.sendOtpButton = sendOtpButton;
    this.titleText = titleText;
    this.verificationCodeText = verificationCodeText;
    this.willSendLayout = willSendLayout;
  }

  /**
   * Overload calling #inflate(LayoutInflater, ViewGroup, boolean, Object)
   * with bindingComponent as DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The static inflation method that contains the inflater and binder for this binding instance.
   * @param inflater inflater instance.
   * @param root root view group.
   * @param attachToRoot boolean value to decide if the inflated view is to be attached as a child of rootview or not.
   * @param bindingComponent binding component.
   * @return inflated ViewBinding.
   */
  @NonNull
  @Deprecated
  public static MobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates mobile_verification_dialog and binds it in one call through the data-binding
    // runtime. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<MobileVerificationDialogBinding>inflateInternal(inflater, R.layout.mobile_verification_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Overload calling #inflate(LayoutInflater, Object)
   * with bindingComponent as DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The static inflation method that contains only the inflater and its binding.
   * @param inflater inflater for the layout.
   * @param bindingComponent binding component.
   * @return ViewBinding instance.
   */
  @NonNull
  @Deprecated
  public static MobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root view gets no layout params from a container. The caller
    // supplies them when adding it to one.
    return ViewDataBinding.<MobileVerificationDialogBinding>inflateInternal(inflater, R.layout.mobile_verification_dialog, null, false, bindingComponent);
  }

  /**
   * Overload calling #bind(View, Object)
   * with bindingComponent as DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MobileVerificationDialogBinding bind(@NonNull View view) {
    // Binds a view inflated by other means, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view of mobile_verification_dialog.xml.
   * @param view inflated view.
   * @param bindingComponent binding component.
   * @return binding instance.
   */
  @NonNull
  @Deprecated
  public static MobileVerificationDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated mobile_verification_dialog. The cast assumes the
    // runtime returns this layout's binding.
    return (MobileVerificationDialogBinding)bind(bindingComponent, view, R.layout.mobile_verification_dialog);
  }
}
