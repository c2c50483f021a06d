/*
 * Binds an order list row, whose root is a CardView, to typed references for its text labels,
 * layout panels and two nested RecyclerViews. inflate builds the row from my_order_list_item and
 * passes it to bind. bind resolves sixteen children by id in a fixed order and throws on the first
 * one missing. The root itself is exposed both through getRoot and as card, so both references
 * point to the same view. All fields are final and set once in the private constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * The constructor is private, so instances exist only through bind, and every public field is
 * non-null for the binding's whole life.
 */
public final class MyOrderListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the root view, not a child found by id.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TajwalRegular currency;

  @NonNull
  public final LinearLayout lyDetails;

  @NonNull
  public final LinearLayout lyMultipleOrders;

  @NonNull
  public final RelativeLayout lyShipped;

  @NonNull
  public final LinearLayout lyTotal;

  @NonNull
  public final TajwalRegular orderDate;

  @NonNull
  public final TajwalBold orderName;

  @NonNull
  public final TajwalBold orderShippingStatus;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvMultiple;

  @NonNull
  public final TajwalBold shipTo;

  @NonNull
  public final TajwalRegular shipToText;

  @NonNull
  public final LinearLayout statusColor;

  @NonNull
  public final TajwalBold totalPrice;

  @NonNull
  public final TajwalRegular totalText;

  @NonNull
  public final TajwalBold tvMultipleOrder;

  private MyOrderListItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TajwalRegular currency, @NonNull LinearLayout lyDetails,
      @NonNull LinearLayout lyMultipleOrders, @NonNull RelativeLayout lyShipped,
      @NonNull LinearLayout lyTotal, @NonNull TajwalRegular orderDate,
      @NonNull TajwalBold orderName, @NonNull TajwalBold orderShippingStatus,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvMultiple, @NonNull TajwalBold shipTo,
      @NonNull TajwalRegular shipToText, @NonNull LinearLayout statusColor,
      @NonNull TajwalBold totalPrice, @NonNull TajwalRegular totalText,
      @NonNull TajwalBold tvMultipleOrder) {
    this.rootView = rootView;
    this.card = card;
    this.currency = currency;
    this.lyDetails = lyDetails;
    this.lyMultipleOrders = lyMultipleOrders;
    this.lyShipped = lyShipped;
    this.lyTotal = lyTotal;
    this.orderDate = orderDate;
    this.orderName = orderName;
    this.orderShippingStatus = orderShippingStatus;
    this.rvImages = rvImages;
    this.rvMultiple = rvMultiple;
    this.shipTo = shipTo;
    this.shipToText = shipToText;
    this.statusColor = statusColor;
    this.totalPrice = totalPrice;
    this.totalText = totalText;
    this.tvMultipleOrder = tvMultipleOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that match the
    // parent's type without adding the view. The addView below attaches the row only on request,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the
    // failing view's id. If lyShipped is absent, the first four lookups succeed, id stays
    // R.id.lyShipped, and the message names it. Only the first missing view in this order is
    // reported, even if several are absent.
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView and could never match the root's own id. A root that is not a CardView fails here
      // with ClassCastException before any lookup runs.
      CardView card = (CardView) rootView;
      id = R.id.currency;
      TajwalRegular currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.lyDetails;
      LinearLayout lyDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyDetails == null) {
        break missingId;
      }

      id = R.id.lyMultipleOrders;
      LinearLayout lyMultipleOrders = ViewBindings.findChildViewById(rootView, id);
      if (lyMultipleOrders == null) {
        break missingId;
      }

      id = R.id.lyShipped;
      RelativeLayout lyShipped = ViewBindings.findChildViewById(rootView, id);
      if (lyShipped == null) {
        break missingId;
      }

      id = R.id.lyTotal;
      LinearLayout lyTotal = ViewBindings.findChildViewById(rootView, id);
      if (lyTotal == null) {
        break missingId;
      }

      id = R.id.order_date;
      TajwalRegular orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_name;
      TajwalBold orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_shipping_status;
      TajwalBold orderShippingStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderShippingStatus == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rvMultiple;
      RecyclerView rvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiple == null) {
        break missingId;
      }

      id = R.id.ship_to;
      TajwalBold shipTo = ViewBindings.findChildViewById(rootView, id);
      if (shipTo == null) {
        break missingId;
      }

      id = R.id.ship_to_text;
      TajwalRegular shipToText = ViewBindings.findChildViewById(rootView, id);
      if (shipToText == null) {
        break missingId;
      }

      id = R.id.status_color;
      LinearLayout statusColor = ViewBindings.findChildViewById(rootView, id);
      if (statusColor == null) {
        break missingId;
      }

      id = R.id.total_price;
      TajwalBold totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_text;
      TajwalRegular totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tvMultipleOrder;
      TajwalBold tvMultipleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleOrder == null) {
        break missingId;
      }

      // rootView and card are the same CardView, so it is passed both as the root and as the card
      // field.
      return new MyOrderListItemBinding((CardView) rootView, card, currency, lyDetails,
          lyMultipleOrders, lyShipped, lyTotal, orderDate, orderName, orderShippingStatus,
          rvImages, rvMultiple, shipTo, shipToText, statusColor, totalPrice, totalText,
          tvMultipleOrder);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
