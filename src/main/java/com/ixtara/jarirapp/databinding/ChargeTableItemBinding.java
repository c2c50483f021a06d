/*
 * Typed view holder for charge_table_item, a row of five TajwalBold texts for item, quantity, unit
 * price, VAT and price. The abstract base only stores them. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which supplies the concrete binding. The deprecated
 * overloads take an explicit component; the others pass DataBindingUtil.getDefaultComponent().
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class ChargeTableItemBinding extends ViewDataBinding {
  @NonNull

  public final TajwalBold itemText;

  @NonNull

  public final TajwalBold priceText;

  @NonNull

  public final TajwalBold quantityText;

  @NonNull

  public final TajwalBold unitPriceText;

  @NonNull

  public final TajwalBold vatText;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass each text
   * view in exactly this position.
   */
  protected ChargeTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalBold itemText, TajwalBold priceText, TajwalBold quantityText, TajwalBold unitPriceText,
      TajwalBold vatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.unitPriceText = unitPriceText;
    this.vatText = vatText;
  }

  @NonNull
  public static ChargeTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the row is returned
    // detached; with true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ChargeTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the charge_table_item layout id, so the library creates the matching concrete
    // binding.
    return ViewDataBinding.<ChargeTableItemBinding>inflateInternal(inflater, R.layout.charge_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChargeTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached with no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ChargeTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChargeTableItemBinding>inflateInternal(inflater, R.layout.charge_table_item, null, false, component);
  }

  /**
   * view should be the root of an inflated charge_table_item row.
   */
  public static ChargeTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static ChargeTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this type.
    return (ChargeTableItemBinding)bind(component, view, R.layout.charge_table_item);
  }
}
