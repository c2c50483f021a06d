/*
 * Declares the typed handle for the tamara_process_payment_layout layout: one public final field
 * per view with an id, set once by the constructor, plus static inflate and bind factories. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and
 * TamaraProcessPaymentLayoutBindingImpl supplies the views from the mapped hierarchy. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class TamaraProcessPaymentLayoutBinding extends ViewDataBinding {
  /**
   * Fields come in three parallel groups of lyStepN, lyPriceN, tvDateN, tvPriceN and
   * tvCurrencyPriceN, with N from 1 to 3. All are final and are set only in the constructor.
   */
  @NonNull
  public final LinearLayout lyPrice1;

  @NonNull
  public final LinearLayout lyPrice2;

  @NonNull
  public final LinearLayout lyPrice3;

  @NonNull
  public final LinearLayout lyStep1;

  @NonNull
  public final LinearLayout lyStep2;

  @NonNull
  public final LinearLayout lyStep3;

  @NonNull
  public final TajwalRegular tvBuyNow;

  @NonNull
  public final TajwalRegular tvCurrencyPrice1;

  @NonNull
  public final TajwalRegular tvCurrencyPrice2;

  @NonNull
  public final TajwalRegular tvCurrencyPrice3;

  @NonNull
  public final TajwalRegular tvDate1;

  @NonNull
  public final TajwalRegular tvDate2;

  @NonNull
  public final TajwalRegular tvDate3;

  @NonNull
  public final TajwalBold tvLearnMore;

  @NonNull
  public final TajwalBold tvPrice1;

  @NonNull
  public final TajwalBold tvPrice2;

  @NonNull
  public final TajwalBold tvPrice3;

  @NonNull
  public final TajwalBold tvTitle;

  /**
   * Protected, so only subclasses create instances. The super call with _localFieldCount must come
   * first, and then each view argument is stored unchanged in the field of the same name.
   */
  protected TamaraProcessPaymentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyPrice1, LinearLayout lyPrice2, LinearLayout lyPrice3,
      LinearLayout lyStep1, LinearLayout lyStep2, LinearLayout lyStep3, TajwalRegular tvBuyNow,
      TajwalRegular tvCurrencyPrice1, TajwalRegular tvCurrencyPrice2, TajwalRegular tvCurrencyPrice3,
      TajwalRegular tvDate1, TajwalRegular tvDate2, TajwalRegular tvDate3, TajwalBold tvLearnMore,
      TajwalBold tvPrice1, TajwalBold tvPrice2, TajwalBold tvPrice3, TajwalBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyPrice1 = lyPrice1;
    this.lyPrice2 = lyPrice2;
    this.lyPrice3 = lyPrice3;
    this.lyStep1 = lyStep1;
    this.lyStep2 = lyStep2;
    this.lyStep3 = lyStep3;
    this.tvBuyNow = tvBuyNow;
    this.tvCurrencyPrice1 = tvCurrencyPrice1;
    this.tvCurrencyPrice2 = tvCurrencyPrice2;
    this.tvCurrencyPrice3 = tvCurrencyPrice3;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvLearnMore = tvLearnMore;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates against root. With attachToRoot false, the parent only supplies layout parameters,
   * and the returned binding's root is not added to it.
   */
  @NonNull
  public static TamaraProcessPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TamaraProcessPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads funnel here with the same layout id, so the id decides which view
    // hierarchy is built.
    return ViewDataBinding.<TamaraProcessPaymentLayoutBinding>inflateInternal(inflater, R.layout.tamara_process_payment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static TamaraProcessPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TamaraProcessPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TamaraProcessPaymentLayoutBinding>inflateInternal(inflater, R.layout.tamara_process_payment_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static TamaraProcessPaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TamaraProcessPaymentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from tamara_process_payment_layout, because the
    // layout id selects the binding class that is returned.
    return (TamaraProcessPaymentLayoutBinding)bind(component, view, R.layout.tamara_process_payment_layout);
  }
}
