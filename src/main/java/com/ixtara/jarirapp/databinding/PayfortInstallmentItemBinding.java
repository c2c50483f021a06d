/*
 * Declares typed references to the views of the installment item layout and static inflate and
 * bind entry points for it. The views are a CardView, three LinearLayout containers and six text
 * views for the month, total, currency, per-month and percent values. The inflate overloads route
 * to ViewDataBinding.inflateInternal with R.layout.payfort_installment_item, and the bind
 * overloads route to the base bind. When no component is given, these overloads supply
 * DataBindingUtil's default one. The protected constructor receives views that a subclass has
 * already found and keeps them in final fields.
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
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PayfortInstallmentItemBinding extends ViewDataBinding {
  /**
   * This card is the root of the item, because the implementation passes slot 0 for it.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TajwalRegular currencyText;

  @NonNull
  public final TajwalRegular installmentPercentText;

  /**
   * This container is the first child slot, 1, in the implementation's table.
   */
  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lyMonth;

  @NonNull
  public final LinearLayout lyTotal;

  @NonNull
  public final TajwalRegular monthTitle;

  @NonNull
  public final TajwalBold monthValue;

  @NonNull
  public final TajwalRegular perMonthText;

  @NonNull
  public final TajwalBold totalText;

  protected PayfortInstallmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, TajwalRegular currencyText,
      TajwalRegular installmentPercentText, LinearLayout lyContainer, LinearLayout lyMonth,
      LinearLayout lyTotal, TajwalRegular monthTitle, TajwalBold monthValue,
      TajwalRegular perMonthText, TajwalBold totalText) {
    // The base class sizes its observer slots from this count; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.currencyText = currencyText;
    this.installmentPercentText = installmentPercentText;
    this.lyContainer = lyContainer;
    this.lyMonth = lyMonth;
    this.lyTotal = lyTotal;
    this.monthTitle = monthTitle;
    this.monthValue = monthValue;
    this.perMonthText = perMonthText;
    this.totalText = totalText;
  }

  @NonNull
  public static PayfortInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayfortInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches under root only when attachToRoot is true.
    return ViewDataBinding.<PayfortInstallmentItemBinding>inflateInternal(inflater, R.layout.payfort_installment_item, root, attachToRoot, component);
  }

  @NonNull
  public static PayfortInstallmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayfortInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and is not attached; the caller adds the root itself.
    return ViewDataBinding.<PayfortInstallmentItemBinding>inflateInternal(inflater, R.layout.payfort_installment_item, null, false, component);
  }

  @NonNull
  public static PayfortInstallmentItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayfortInstallmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a payfort_installment_item layout for the cast to this type to
    // hold.
    return (PayfortInstallmentItemBinding) bind(component, view, R.layout.payfort_installment_item);
  }
}
