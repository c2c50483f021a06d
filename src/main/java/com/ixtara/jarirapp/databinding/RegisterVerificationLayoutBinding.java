/*
 * Exposes the fifteen views of register_verification_layout as typed final fields;
 * RegisterBottomSheetLayoutBinding holds an instance of this class for the copy it includes.
 * Instances come from the static inflate methods, which build a new tree, or from bind, which
 * adopts an existing one. In both cases the data binding library creates the concrete binding and
 * passes the views to the protected constructor. Here lyRegisterVerification is a LinearLayout,
 * the view in slot 0 of the subclass's mapping, not a binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

@SuppressWarnings("unchecked")
public abstract class RegisterVerificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton continueLogin;

  @NonNull
  public final StateMaterialDesignButton continueRegister;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final CheckoutInputField countryField;

  @NonNull
  public final CheckoutInputField emailVerifyField;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout lyAvailability;

  /**
   * Same name as the bottom sheet's field, but typed as a LinearLayout rather than a binding.
   */
  @NonNull
  public final LinearLayout lyRegisterVerification;

  @NonNull
  public final TajwalBold mobileAvailabilityText;

  @NonNull
  public final CheckoutInputField phoneNumber;

  /**
   * A RelativeLayout here, while RegistrationFragment2Binding holds a LinearLayout under the same
   * name.
   */
  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final TajwalRegular tvSelectCountry;

  @NonNull
  public final StateMaterialDesignButton verificationEmailButton;

  @NonNull
  public final StateMaterialDesignButton verificationSmsButton;

  protected RegisterVerificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateMaterialDesignButton continueLogin,
      StateMaterialDesignButton continueRegister, CheckoutInputField countryCode,
      CheckoutInputField countryField, CheckoutInputField emailVerifyField, ImageView ivInfo,
      ImageView ivTag, LinearLayout lyAvailability, LinearLayout lyRegisterVerification,
      TajwalBold mobileAvailabilityText, CheckoutInputField phoneNumber,
      RelativeLayout phoneNumberLayout, TajwalRegular tvSelectCountry,
      StateMaterialDesignButton verificationEmailButton,
      StateMaterialDesignButton verificationSmsButton) {
    // The local field count reaches the base class before any view is stored; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueLogin = continueLogin;
    this.continueRegister = continueRegister;
    this.countryCode = countryCode;
    this.countryField = countryField;
    this.emailVerifyField = emailVerifyField;
    this.ivInfo = ivInfo;
    this.ivTag = ivTag;
    this.lyAvailability = lyAvailability;
    this.lyRegisterVerification = lyRegisterVerification;
    this.mobileAvailabilityText = mobileAvailabilityText;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.tvSelectCountry = tvSelectCountry;
    this.verificationEmailButton = verificationEmailButton;
    this.verificationSmsButton = verificationSmsButton;
  }

  @NonNull
  public static RegisterVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new tree to root; false keeps it detached and uses root
    // only for layout parameters.
    return ViewDataBinding.<RegisterVerificationLayoutBinding>inflateInternal(inflater, R.layout.register_verification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view carries no layout parameters from a parent.
    return ViewDataBinding.<RegisterVerificationLayoutBinding>inflateInternal(inflater, R.layout.register_verification_layout, null, false, component);
  }

  public static RegisterVerificationLayoutBinding bind(@NonNull View view) {
    // Reuses a tree already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterVerificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of register_verification_layout; the result of the lookup by
    // layout id is cast to this type.
    return (RegisterVerificationLayoutBinding)bind(component, view, R.layout.register_verification_layout);
  }
}
