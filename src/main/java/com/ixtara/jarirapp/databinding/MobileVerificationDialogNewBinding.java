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
 * Inflation and binding class extending #ViewDataBinding for mobile_verification_dialog_new.xml.
 */
public abstract class MobileVerificationDialogNewBinding extends ViewDataBinding {
  /**
   * The cancelButton view.
   */
  @NonNull
  public final StateMaterialDesignButton cancelButton;

  /**
   * The closeButton view.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The descriptionText view.
   */
  @NonNull
  public final TajwalRegular descriptionText;

  /**
   * The firstViewLayout view.
   */
  @NonNull
  public final LinearLayout firstViewLayout;

  /**
   * The mobileNumberText view.
   */
  @NonNull
  public final TajwalBold mobileNumberText;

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
   * The secondViewLayout view.
   */
  @NonNull
  public final LinearLayout secondViewLayout;

  /**
   * The sendAgainLabel view.
   */
  @NonNull
  public final TajwalBold sendAgainLabel;

  /**
   * The sendButton view.
   */
  @NonNull
  public final StateMaterialDesignButton sendButton;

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
   * The verifyButton view.
   */
  @NonNull
  public final StateMaterialDesignButton verifyButton;

  /**
   * Each field is final and set once from views found by the subclass. _localFieldCount passes
   * straight to ViewDataBinding, and the subclass passes 0.
   */
  protected MobileVerificationDialogNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, StateMaterialDesignButton cancelButton, AppCompatImageView closeButton,
        TajwalRegular descriptionText, LinearLayout firstViewLayout, TajwalBold mobileNumberText,
        TajwalRegular otpTimerLabel, LinearLayout otpTimerLayout, LinearLayout secondViewLayout,
        TajwalBold sendAgainLabel, StateMaterialDesignButton sendButton, TajwalRegular titleText,
        PinEntryEditText verificationCodeText, StateMaterialDesignButton verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.firstViewLayout = firstViewLayout;
    this.mobileNumberText = mobileNumberText;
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
   * Overload calling #inflate(LayoutInflater, ViewGroup, boolean, Object)
   * with bindingComponent as DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MobileVerificationDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through DataBindingUtil.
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
  public static MobileVerificationDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates mobile_verification_dialog_new and binds it in one call. The runtime picks the
    // concrete subclass by layout id.
    return ViewDataBinding.<MobileVerificationDialogNewBinding>inflateInternal(inflater, R.layout.mobile_verification_dialog_new, root, attachToRoot, bindingComponent);
  }

  /**
   * Overload calling #inflate(LayoutInflater, Object)
   * with bindingComponent as DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MobileVerificationDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, as in the two-argument form below.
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
  public static MobileVerificationDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root gets no layout params from a container until the caller adds it
    // to one.
    return ViewDataBinding.<MobileVerificationDialogNewBinding>inflateInternal(inflater, R.layout.mobile_verification_dialog_new, null, false, bindingComponent);
  }

  /**
   * Overload calling #bind(View, Object)
   * with bindingComponent as DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MobileVerificationDialogNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view of mobile_verification_dialog_new.xml.
   * @param view inflated view.
   * @param bindingComponent binding component.
   * @return binding instance.
   */
  @NonNull
  @Deprecated
  public static MobileVerificationDialogNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of mobile_verification_dialog_new. The cast assumes the runtime
    // returns this layout's binding.
    return (MobileVerificationDialogNewBinding)bind(bindingComponent, view, R.layout.mobile_verification_dialog_new);
  }
}
