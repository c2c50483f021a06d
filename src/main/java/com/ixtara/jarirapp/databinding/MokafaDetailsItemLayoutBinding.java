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
 * Inflation and binding class extending #ViewDataBinding for mokafa_details_item_layout.xml.
 */
public abstract class MokafaDetailsItemLayoutBinding extends ViewDataBinding {
  /**
   * The mokafaAmountField view.
   */
  @NonNull
  public final CheckoutInputField mokafaAmountField;

  /**
   * The mokafaBuyNowButton view.
   */
  @NonNull
  public final CardView mokafaBuyNowButton;

  /**
   * The mokafaBuyNowText view.
   */
  @NonNull
  public final TajwalBold mokafaBuyNowText;

  /**
   * The mokafaDetailsContainerLayout view.
   */
  @NonNull
  public final LinearLayout mokafaDetailsContainerLayout;

  /**
   * The mokafaOtpField view.
   */
  @NonNull
  public final CheckoutInputField mokafaOtpField;

  /**
   * The mokafaPhoneField view.
   */
  @NonNull
  public final CheckoutInputField mokafaPhoneField;

  /**
   * The otpMokafaTimerLabel view.
   */
  @NonNull
  public final TajwalRegular otpMokafaTimerLabel;

  /**
   * The otpMokafaTimerLayout view.
   */
  @NonNull
  public final LinearLayout otpMokafaTimerLayout;

  /**
   * The sendMokafaAgainLabel view.
   */
  @NonNull
  public final TajwalBold sendMokafaAgainLabel;

  /**
   * The container layout passed here is the layout root itself, so mokafaDetailsContainerLayout
   * and getRoot refer to the same view. Every field is final and set once.
   */
  protected MokafaDetailsItemLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckoutInputField mokafaAmountField, CardView mokafaBuyNowButton,
        TajwalBold mokafaBuyNowText, LinearLayout mokafaDetailsContainerLayout,
        CheckoutInputField mokafaOtpField, CheckoutInputField mokafaPhoneField,
        TajwalRegular otpMokafaTimerLabel, LinearLayout otpMokafaTimerLayout,
        TajwalBold sendMokafaAgainLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mokafaAmountField = mokafaAmountField;
    this.mokafaBuyNowButton = mokafaBuyNowButton;
    this.mokafaBuyNowText = mokafaBuyNowText;
    this.mokafaDetailsContainerLayout = mokafaDetailsContainerLayout;
    this.mokafaOtpField = mokafaOtpField;
    this.mokafaPhoneField = mokafaPhoneField;
    this.otpMokafaTimerLabel = otpMokafaTimerLabel;
    this.otpMokafaTimerLayout = otpMokafaTimerLayout;
    this.sendMokafaAgainLabel = sendMokafaAgainLabel;
  }

  /**
   * Overload calling #inflate(LayoutInflater, ViewGroup, boolean, Object)
   * with bindingComponent as DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MokafaDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, which is null unless set through DataBindingUtil.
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
  public static MokafaDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates mokafa_details_item_layout and binds it in one call. With attachToRoot true, the
    // view is also added to root.
    return ViewDataBinding.<MokafaDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.mokafa_details_item_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Overload calling #inflate(LayoutInflater, Object)
   * with bindingComponent as DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MokafaDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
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
  public static MokafaDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the root without container layout params. The caller supplies them when
    // adding it.
    return ViewDataBinding.<MokafaDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.mokafa_details_item_layout, null, false, bindingComponent);
  }

  /**
   * Overload calling #bind(View, Object)
   * with bindingComponent as DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MokafaDetailsItemLayoutBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view of mokafa_details_item_layout.xml.
   * @param view inflated view.
   * @param bindingComponent binding component.
   * @return binding instance.
   */
  @NonNull
  @Deprecated
  public static MokafaDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of mokafa_details_item_layout. The cast assumes the runtime
    // returns this layout's binding.
    return (MokafaDetailsItemLayoutBinding)bind(bindingComponent, view, R.layout.mokafa_details_item_layout);
  }
}
