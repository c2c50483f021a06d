/*
 * Holds typed references to the twelve views of the new_mobile_verification_dialog layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding, through inflateInternal for inflation or the
 * static bind for an existing view, both keyed by the layout resource id. The object they return
 * is the concrete subclass, which fills these final fields once through the protected constructor.
 * Callers then read views straight from the binding instead of searching the hierarchy.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class NewMobileVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout businessLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final TajwalBold createBusinessAccountButton;

  @NonNull
  public final TajwalBold mobileAvailabilityText;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final TajwalBold registerBusinessButton;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final StateMaterialDesignButton sendOtpButton;

  @NonNull
  public final TajwalBold title;

  @NonNull
  public final LinearLayout willSendLayout;

  /**
   * Only subclasses call this, passing views already cast to the declared types; the base class
   * keeps the root, the binding component and the count of observed fields.
   */
  protected NewMobileVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout businessLayout, ImageView closeButton,
      CheckoutInputField countryCode, TajwalBold createBusinessAccountButton,
      TajwalBold mobileAvailabilityText, CheckoutInputField phoneNumber,
      LinearLayout phoneNumberLayout, TajwalBold registerBusinessButton, ScrollView scroll,
      StateMaterialDesignButton sendOtpButton, TajwalBold title, LinearLayout willSendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessLayout = businessLayout;
    this.closeButton = closeButton;
    this.countryCode = countryCode;
    this.createBusinessAccountButton = createBusinessAccountButton;
    this.mobileAvailabilityText = mobileAvailabilityText;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.registerBusinessButton = registerBusinessButton;
    this.scroll = scroll;
    this.sendOtpButton = sendOtpButton;
    this.title = title;
    this.willSendLayout = willSendLayout;
  }

  /**
   * Uses the default binding component from DataBindingUtil; root, when given, also supplies
   * layout parameters for the inflated view.
   */
  @NonNull
  public static NewMobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding is built, so the result is the subclass
    // registered for new_mobile_verification_dialog.
    return ViewDataBinding.<NewMobileVerificationDialogBinding>inflateInternal(inflater, R.layout.new_mobile_verification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NewMobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters until
    // the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMobileVerificationDialogBinding>inflateInternal(inflater, R.layout.new_mobile_verification_dialog, null, false, component);
  }

  /**
   * The view passed in must be the root of a new_mobile_verification_dialog hierarchy for the
   * result to match this type.
   */
  public static NewMobileVerificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMobileVerificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind receives the layout id so it can build the matching binding,
    // which is then narrowed to this type.
    return (NewMobileVerificationDialogBinding)bind(component, view, R.layout.new_mobile_verification_dialog);
  }
}
