/*
 * Typed holder for the views of qitaf_details_item_layout. These are three CheckoutInputField
 * inputs for phone, otp and amount, an otp timer row with its label and a send-again label, and a
 * buy-now card with its bold text. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the binding, and return it cast to this type. Each view is fixed
 * in a final field when the object is constructed, so each lookup by id happens only once.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract; a subclass constructor supplies the views it located.
 */
public abstract class QitafDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular otpTimerLabel;

  @NonNull
  public final LinearLayout otpTimerLayout;

  @NonNull
  public final CheckoutInputField qitafAmountField;

  @NonNull
  public final CardView qitafBuyNowButton;

  @NonNull
  public final TajwalBold qitafBuyNowText;

  @NonNull
  public final LinearLayout qitafDetailsContainerLayout;

  @NonNull
  public final CheckoutInputField qitafOtpField;

  @NonNull
  public final CheckoutInputField qitafPhoneField;

  @NonNull
  public final TajwalBold sendAgainLabel;

  /**
   * Subclasses must pass the views in exactly this parameter order. qitafAmountField,
   * qitafOtpField and qitafPhoneField share one type, so passing them in swapped order would still
   * compile but bind each field to the wrong input.
   */
  protected QitafDetailsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular otpTimerLabel, LinearLayout otpTimerLayout, CheckoutInputField qitafAmountField,
      CardView qitafBuyNowButton, TajwalBold qitafBuyNowText,
      LinearLayout qitafDetailsContainerLayout, CheckoutInputField qitafOtpField,
      CheckoutInputField qitafPhoneField, TajwalBold sendAgainLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.qitafAmountField = qitafAmountField;
    this.qitafBuyNowButton = qitafBuyNowButton;
    this.qitafBuyNowText = qitafBuyNowText;
    this.qitafDetailsContainerLayout = qitafDetailsContainerLayout;
    this.qitafOtpField = qitafOtpField;
    this.qitafPhoneField = qitafPhoneField;
    this.sendAgainLabel = sendAgainLabel;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static QitafDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QitafDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<QitafDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.qitaf_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QitafDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QitafDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes yield no layout parameters until the
    // view is added somewhere.
    return ViewDataBinding.<QitafDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.qitaf_details_item_layout, null, false, component);
  }

  /**
   * view must be the root of a qitaf_details_item_layout inflation, or the cast in the overload
   * below fails.
   */
  public static QitafDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QitafDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QitafDetailsItemLayoutBinding)bind(component, view, R.layout.qitaf_details_item_layout);
  }
}
