/*
 * Holds typed references to the six text views of the order_summary_shipment_product_item resource
 * (name, quantity, unit price, discounted unit price, VAT code and amount), rooted at a
 * LinearLayout. inflate builds the tree unattached, adds it to the parent when attachToParent is
 * true, and hands the root to bind. bind finds each text view by id and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. All
 * fields are final, so one binding instance stays tied to one inflated row.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class OrderSummaryShipmentProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalBold itemAmount;

  @NonNull
  public final TajwalBold itemName;

  @NonNull
  public final TajwalBold itemQty;

  @NonNull
  public final TajwalBold itemUnitPrice;

  @NonNull
  public final TajwalBold itemUnitPriceAfterDiscount;

  @NonNull
  public final TajwalBold itemVatCode;

  private OrderSummaryShipmentProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalBold itemAmount, @NonNull TajwalBold itemName, @NonNull TajwalBold itemQty,
      @NonNull TajwalBold itemUnitPrice, @NonNull TajwalBold itemUnitPriceAfterDiscount,
      @NonNull TajwalBold itemVatCode) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemName = itemName;
    this.itemQty = itemQty;
    this.itemUnitPrice = itemUnitPrice;
    this.itemUnitPriceAfterDiscount = itemUnitPriceAfterDiscount;
    this.itemVatCode = itemVatCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryShipmentProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until a container adopts
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryShipmentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row root rather than the parent. The
    // parent only decides which layout parameter type the root gets.
    View root = inflater.inflate(R.layout.order_summary_shipment_product_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this line throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryShipmentProductItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The ids are checked from item_amount down to item_vat_code. For example, a layout missing
    // only item_unit_price passes the first three lookups and reports item_unit_price.
    missingId: {
      id = R.id.item_amount;
      TajwalBold itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_name;
      TajwalBold itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_qty;
      TajwalBold itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
        break missingId;
      }

      id = R.id.item_unit_price;
      TajwalBold itemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitPrice == null) {
        break missingId;
      }

      id = R.id.item_unit_price_after_discount;
      TajwalBold itemUnitPriceAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitPriceAfterDiscount == null) {
        break missingId;
      }

      id = R.id.item_vat_code;
      TajwalBold itemVatCode = ViewBindings.findChildViewById(rootView, id);
      if (itemVatCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast still requires the root view to be a
      // LinearLayout.
      return new OrderSummaryShipmentProductItemBinding((LinearLayout) rootView, itemAmount,
          itemName, itemQty, itemUnitPrice, itemUnitPriceAfterDiscount, itemVatCode);
    }
    // The message shows the resource name of the missing view in package:type/name form rather
    // than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
