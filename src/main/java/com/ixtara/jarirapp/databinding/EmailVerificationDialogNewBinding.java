/*
 * Declares typed, final view fields for the email_verification_dialog_new layout, together with
 * the static entry points that create a binding for it. Each inflate and bind overload routes
 * through the data binding library with this layout's resource id. The library builds the concrete
 * binding, whose constructor looks up the views and passes them into the protected constructor
 * here. The fields are set once, so callers read views from them instead of searching the
 * hierarchy.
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
 * Abstract, so instances come only from the inflate and bind methods below.
 */
public abstract class EmailVerificationDialogNewBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton cancelButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TajwalRegular descriptionText;

  @NonNull
  public final TajwalBold emailText;

  @NonNull
  public final LinearLayout firstViewLayout;

  @NonNull
  public final TajwalRegular otpTimerLabel;

  @NonNull
  public final LinearLayout otpTimerLayout;

  @NonNull
  public final LinearLayout secondViewLayout;

  @NonNull
  public final TajwalBold sendAgainLabel;

  @NonNull
  public final StateMaterialDesignButton sendButton;

  @NonNull
  public final TajwalBold titleText;

  @NonNull
  public final PinEntryEditText verificationCodeText;

  @NonNull
  public final StateMaterialDesignButton verifyButton;

  /**
   * Receives the views in parameter order, which the subclass fills from its slot array.
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding.
   */
  protected EmailVerificationDialogNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateMaterialDesignButton cancelButton,
      AppCompatImageView closeButton, TajwalRegular descriptionText, TajwalBold emailText,
      LinearLayout firstViewLayout, TajwalRegular otpTimerLabel, LinearLayout otpTimerLayout,
      LinearLayout secondViewLayout, TajwalBold sendAgainLabel, StateMaterialDesignButton sendButton,
      TajwalBold titleText, PinEntryEditText verificationCodeText,
      StateMaterialDesignButton verifyButton) {
    // The superclass has to be initialised before the fields are assigned, as Java requires for a
    // super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.emailText = emailText;
    this.firstViewLayout = firstViewLayout;
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.secondViewLayout = secondViewLayout;
    this.sendAgainLabel = sendAgainLabel;
    this.sendButton = sendButton;
    this.titleText = titleText;
    this.verificationCodeText = verificationCodeText;
    this.verifyButton = verifyButton;
  }

  /**
   * Uses the library's default component. With attachToRoot true, the new views are added under
   * root.
   */
  @NonNull
  public static EmailVerificationDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, which holds the single inflateInternal call with this
    // layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component. The layout id ties the result
   * to this binding type.
   */
  @Deprecated
  @NonNull
  public static EmailVerificationDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailVerificationDialogNewBinding>inflateInternal(inflater, R.layout.email_verification_dialog_new, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so layout parameters from a parent are not applied to the root.
   */
  @NonNull
  public static EmailVerificationDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailVerificationDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the parentless overload above.
    return ViewDataBinding.<EmailVerificationDialogNewBinding>inflateInternal(inflater, R.layout.email_verification_dialog_new, null, false, component);
  }

  /**
   * Expects a view already inflated from email_verification_dialog_new.
   */
  public static EmailVerificationDialogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailVerificationDialogNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast down to this type.
    return (EmailVerificationDialogNewBinding)bind(component, view, R.layout.email_verification_dialog_new);
  }
}
