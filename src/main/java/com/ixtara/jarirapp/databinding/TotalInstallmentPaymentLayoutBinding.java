/*
 * Gives typed access to the views of the total_installment_payment_layout layout. The static
 * inflate methods build a new view tree, and bind() wraps a tree that is already inflated; both go
 * through ViewDataBinding with this layout id. The concrete subclass finds the five views and
 * passes them to the protected constructor, which stores them in final public fields for callers
 * to read directly.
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

@SuppressWarnings("unchecked")
public abstract class TotalInstallmentPaymentLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it refers to the same view for
   * the whole life of this binding.
   */
  @NonNull
  public final TajwalBold descriptionText;

  @NonNull
  public final TajwalBold price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TajwalRegular specialCurrencyText;

  @NonNull
  public final TajwalBold totalText;

  protected TotalInstallmentPaymentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold descriptionText, TajwalBold price,
      LinearLayout priceLayout, TajwalRegular specialCurrencyText, TajwalBold totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.price = price;
    this.priceLayout = priceLayout;
    this.specialCurrencyText = specialCurrencyText;
    this.totalText = totalText;
  }

  @NonNull
  public static TotalInstallmentPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component held by DataBindingUtil as the default. When attachToRoot is false, a
    // non-null root still supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalInstallmentPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TotalInstallmentPaymentLayoutBinding>inflateInternal(inflater, R.layout.total_installment_payment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TotalInstallmentPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalInstallmentPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, and its root gets
    // no layout parameters from a parent.
    return ViewDataBinding.<TotalInstallmentPaymentLayoutBinding>inflateInternal(inflater, R.layout.total_installment_payment_layout, null, false, component);
  }

  public static TotalInstallmentPaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalInstallmentPaymentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the given view against this layout id and casts the result, so the view must be the
    // root of a total_installment_payment_layout tree.
    return (TotalInstallmentPaymentLayoutBinding)bind(component, view, R.layout.total_installment_payment_layout);
  }
}
