/*
 * Holds typed references to the price, discount, delivery, cash-on-delivery and grand-total views
 * of the order_total_layout resource, rooted at a LinearLayout. The cod_layout container is bound
 * as well as its cod_charges text. inflate builds the tree without attaching it, optionally adds
 * it to the parent, and then calls bind. bind resolves the six children by id and either builds
 * the binding or throws with the name of the first missing one. Fields are final and set only by
 * the private constructor.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class OrderTotalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular codCharges;

  @NonNull
  public final LinearLayout codLayout;

  @NonNull
  public final TajwalRegular orderDelivery;

  @NonNull
  public final TajwalBold orderGrandTotal;

  @NonNull
  public final TajwalRegular orderPrice;

  @NonNull
  public final TajwalRegular orderPriceDiscount;

  private OrderTotalLayoutBinding(@NonNull LinearLayout rootView, @NonNull TajwalRegular codCharges,
      @NonNull LinearLayout codLayout, @NonNull TajwalRegular orderDelivery,
      @NonNull TajwalBold orderGrandTotal, @NonNull TajwalRegular orderPrice,
      @NonNull TajwalRegular orderPriceDiscount) {
    this.rootView = rootView;
    this.codCharges = codCharges;
    this.codLayout = codLayout;
    this.orderDelivery = orderDelivery;
    this.orderGrandTotal = orderGrandTotal;
    this.orderPrice = orderPrice;
    this.orderPriceDiscount = orderPriceDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unused until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the layout root comes back. Any attaching happens just
    // below.
    View root = inflater.inflate(R.layout.order_total_layout, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTotalLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order of checks: cod_charges, cod_layout, order_delivery, order_grand_total, order_price,
    // order_price_discount. With cod_layout and order_price both absent, the exception names
    // cod_layout.
    missingId: {
      id = R.id.cod_charges;
      TajwalRegular codCharges = ViewBindings.findChildViewById(rootView, id);
      if (codCharges == null) {
        break missingId;
      }

      id = R.id.cod_layout;
      LinearLayout codLayout = ViewBindings.findChildViewById(rootView, id);
      if (codLayout == null) {
        break missingId;
      }

      id = R.id.order_delivery;
      TajwalRegular orderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (orderDelivery == null) {
        break missingId;
      }

      id = R.id.order_grand_total;
      TajwalBold orderGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderGrandTotal == null) {
        break missingId;
      }

      id = R.id.order_price;
      TajwalRegular orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_price_discount;
      TajwalRegular orderPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceDiscount == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. The cast fails if the layout root is not a
      // LinearLayout.
      return new OrderTotalLayoutBinding((LinearLayout) rootView, codCharges, codLayout,
          orderDelivery, orderGrandTotal, orderPrice, orderPriceDiscount);
    }
    // The resource name gives a readable package:type/name id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
