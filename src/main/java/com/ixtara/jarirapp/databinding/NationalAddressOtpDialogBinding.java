/*
 * Holds typed, non-null references to the thirteen identified views of the
 * national_address_otp_dialog layout, along with static inflate and bind entry points that produce
 * them. Inflating goes through ViewDataBinding.inflateInternal with that layout id, while bind
 * wraps a view tree that was already inflated from it. In both cases a concrete subclass fills the
 * final fields once, in its constructor. Overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class NationalAddressOtpDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TajwalRegular descriptionText;

  /**
   * firstNum, secondNum, thirdNum and fourthNum are four separate EditText views, and this class
   * never combines their text; any joining of the values happens in calling code.
   */
  @NonNull
  public final EditText firstNum;

  @NonNull
  public final EditText fourthNum;

  @NonNull
  public final TajwalRegular otpTimerLabel;

  @NonNull
  public final LinearLayout otpTimerLayout;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final EditText secondNum;

  @NonNull
  public final TajwalBold sendAgainLabel;

  @NonNull
  public final CardView sendButton;

  @NonNull
  public final TajwalBold sendButtonText;

  @NonNull
  public final EditText thirdNum;

  @NonNull
  public final TajwalBold titleText;

  /**
   * Views arrive already cast, in alphabetical order of field name, and each final field is set
   * exactly once, so the references cannot change after construction. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected NationalAddressOtpDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, TajwalRegular descriptionText,
      EditText firstNum, EditText fourthNum, TajwalRegular otpTimerLabel,
      LinearLayout otpTimerLayout, LinearLayout phoneNumberLayout, EditText secondNum,
      TajwalBold sendAgainLabel, CardView sendButton, TajwalBold sendButtonText, EditText thirdNum,
      TajwalBold titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.firstNum = firstNum;
    this.fourthNum = fourthNum;
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.secondNum = secondNum;
    this.sendAgainLabel = sendAgainLabel;
    this.sendButton = sendButton;
    this.sendButtonText = sendButtonText;
    this.thirdNum = thirdNum;
    this.titleText = titleText;
  }

  @NonNull
  public static NationalAddressOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and its layout
    // params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NationalAddressOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attach set to false gives the same detached root as the one-argument
    // overload, built with the given component instead of the default.
    return ViewDataBinding.<NationalAddressOtpDialogBinding>inflateInternal(inflater, R.layout.national_address_otp_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static NationalAddressOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null the attach flag has no effect, as with LayoutInflater. When parent is
    // non-null its layout params are applied to the root, and true also adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NationalAddressOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<NationalAddressOtpDialogBinding>inflateInternal(inflater, R.layout.national_address_otp_dialog, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a tree that already exists instead of inflating a new one, so the view must have been
   * inflated from national_address_otp_dialog.
   */
  public static NationalAddressOtpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NationalAddressOtpDialogBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only for a view from this layout, because the layout id passed here decides
    // which binding class is built for it.
    return (NationalAddressOtpDialogBinding)bind(bindingComponent, view, R.layout.national_address_otp_dialog);
  }
}
