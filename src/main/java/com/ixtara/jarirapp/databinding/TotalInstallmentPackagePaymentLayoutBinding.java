/*
 * Holds typed references to the seven views of the total_installment_package_payment_layout
 * layout, plus static factories that inflate the layout or wrap an already inflated view. The
 * factories that take no component supply DataBindingUtil's default component. They then delegate
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's fixed id. The
 * class is abstract, so a concrete subclass locates the views and hands them to the protected
 * constructor. Another binding uses this one as an included layout.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Every field is a plain view, final and NonNull, and none of them is an included binding.
 */
public abstract class TotalInstallmentPackagePaymentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular descriptionText;

  @NonNull
  public final LinearLayout lyTotalDetails;

  @NonNull
  public final TajwalBold price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TajwalRegular specialCurrencyText;

  @NonNull
  public final TajwalRegular termsText;

  @NonNull
  public final TajwalBold totalText;

  /**
   * The arguments are stored as given, without checks. _localFieldCount is passed on unchanged to
   * ViewDataBinding.
   */
  protected TotalInstallmentPackagePaymentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalRegular descriptionText, LinearLayout lyTotalDetails,
      TajwalBold price, LinearLayout priceLayout, TajwalRegular specialCurrencyText,
      TajwalRegular termsText, TajwalBold totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.lyTotalDetails = lyTotalDetails;
    this.price = price;
    this.priceLayout = priceLayout;
    this.specialCurrencyText = specialCurrencyText;
    this.termsText = termsText;
    this.totalText = totalText;
  }

  @NonNull
  public static TotalInstallmentPackagePaymentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TotalInstallmentPackagePaymentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false mean the view is neither placed in a parent nor given layout parameters from
    // one.
    return ViewDataBinding.<TotalInstallmentPackagePaymentLayoutBinding>inflateInternal(inflater, R.layout.total_installment_package_payment_layout, null, false, component);
  }

  @NonNull
  public static TotalInstallmentPackagePaymentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply a parent and choose whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TotalInstallmentPackagePaymentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so any binding returned describes
    // total_installment_package_payment_layout.
    return ViewDataBinding.<TotalInstallmentPackagePaymentLayoutBinding>inflateInternal(inflater, R.layout.total_installment_package_payment_layout, root, attachToRoot, component);
  }

  public static TotalInstallmentPackagePaymentLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component and does no inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalInstallmentPackagePaymentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from this layout.
    return (TotalInstallmentPackagePaymentLayoutBinding)bind(component, view, R.layout.total_installment_package_payment_layout);
  }
}
