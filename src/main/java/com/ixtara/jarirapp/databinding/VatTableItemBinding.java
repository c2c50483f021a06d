/*
 * Declares typed, non-null references to the views of the vat_table_item layout on top of the
 * data-binding base class. The layout has a card, a title row and paired currency and value texts
 * for before-tax, tax amount and with-tax. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind call with the vat_table_item layout id. Each uses the default
 * binding component unless the caller passes one. The class is abstract, so the object returned is
 * a subclass instance produced by the library for this layout, and only that subclass supplies the
 * views to the constructor.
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

public abstract class VatTableItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular beforeTaxCurrency;

  @NonNull
  public final TajwalBold beforeTaxValue;

  @NonNull
  public final TajwalRegular codeDescLabel;

  @NonNull
  public final TajwalBold codeLabel;

  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final TajwalRegular taxAmountCurrrency;

  @NonNull
  public final TajwalBold taxAmountValue;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TajwalRegular vatCodeLabel;

  @NonNull
  public final TajwalRegular withTaxCurrency;

  @NonNull
  public final TajwalBold withTaxValue;

  /**
   * Only stores the views it is given; the subclass must pass them in exactly this parameter
   * order, and _localFieldCount goes to the base class unchanged.
   */
  protected VatTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular beforeTaxCurrency, TajwalBold beforeTaxValue, TajwalRegular codeDescLabel,
      TajwalBold codeLabel, CardView mainLayout, TajwalRegular taxAmountCurrrency,
      TajwalBold taxAmountValue, LinearLayout title, TajwalRegular vatCodeLabel,
      TajwalRegular withTaxCurrency, TajwalBold withTaxValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeTaxCurrency = beforeTaxCurrency;
    this.beforeTaxValue = beforeTaxValue;
    this.codeDescLabel = codeDescLabel;
    this.codeLabel = codeLabel;
    this.mainLayout = mainLayout;
    this.taxAmountCurrrency = taxAmountCurrrency;
    this.taxAmountValue = taxAmountValue;
    this.title = title;
    this.vatCodeLabel = vatCodeLabel;
    this.withTaxCurrency = withTaxCurrency;
    this.withTaxValue = withTaxValue;
  }

  @NonNull
  public static VatTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VatTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, parent and attach flag go straight to inflateInternal,
    // so attaching is left to the library.
    return ViewDataBinding.<VatTableItemBinding>inflateInternal(inflater, R.layout.vat_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static VatTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VatTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and no parent layout params apply.
    return ViewDataBinding.<VatTableItemBinding>inflateInternal(inflater, R.layout.vat_table_item, null, false, component);
  }

  public static VatTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VatTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id; it is narrowed to
    // this type here.
    return (VatTableItemBinding)bind(component, view, R.layout.vat_table_item);
  }
}
