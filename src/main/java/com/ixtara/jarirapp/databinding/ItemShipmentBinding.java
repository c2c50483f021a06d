/*
 * Declares the typed fields for the shipment item: text views for the shipment title, estimated
 * date and shipping fee, the two rows holding them, a RecyclerView, and the binding of the
 * included custom-duties layout. Inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated twins, which pass
 * R.layout.item_shipment to ViewDataBinding. bind follows the same route for a view already
 * inflated. ItemShipmentBindingImpl supplies the concrete wiring, including the nested binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract, so callers receive the subclass the library registers for item_shipment.
 */
public abstract class ItemShipmentBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold estimateDateLabel;

  @NonNull
  public final TajwalRegular estimateDateText;

  @NonNull
  public final LinearLayout lyEstimateData;

  @NonNull
  public final LinearLayout lyShippingFees;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TajwalBold shipmentText;

  @NonNull
  public final TajwalBold shippingFeeLabel;

  @NonNull
  public final TajwalRegular shippingFeeText;

  /**
   * Holds a whole child binding rather than a view, so the included layout's own fields are
   * reached through it.
   */
  @NonNull
  public final StoreCustomDutiesBinding storeCustomDuties;

  /**
   * The parameter order here must match the casts in the subclass constructor. _localFieldCount
   * counts observed objects, and the subclass passes 1 for the included binding.
   */
  protected ItemShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalBold estimateDateLabel, TajwalRegular estimateDateText, LinearLayout lyEstimateData,
      LinearLayout lyShippingFees, RecyclerView recycler, TajwalBold shipmentText,
      TajwalBold shippingFeeLabel, TajwalRegular shippingFeeText,
      StoreCustomDutiesBinding storeCustomDuties) {
    super(_bindingComponent, _root, _localFieldCount);
    this.estimateDateLabel = estimateDateLabel;
    this.estimateDateText = estimateDateText;
    this.lyEstimateData = lyEstimateData;
    this.lyShippingFees = lyShippingFees;
    this.recycler = recycler;
    this.shipmentText = shipmentText;
    this.shippingFeeLabel = shippingFeeLabel;
    this.shippingFeeText = shippingFeeText;
    this.storeCustomDuties = storeCustomDuties;
  }

  @NonNull
  public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<ItemShipmentBinding>inflateInternal(inflater, R.layout.item_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<ItemShipmentBinding>inflateInternal(inflater, R.layout.item_shipment, null, false, component);
  }

  /**
   * The view must be the root of an item_shipment layout.
   */
  public static ItemShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (ItemShipmentBinding)bind(component, view, R.layout.item_shipment);
  }
}
