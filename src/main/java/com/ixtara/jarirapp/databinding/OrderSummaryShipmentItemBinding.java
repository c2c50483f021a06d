/*
 * Holds typed references to the title, expected-date text and RecyclerView of the
 * order_summary_shipment_item resource, rooted at a LinearLayout. inflate builds the view tree
 * without attaching it, adds it to the parent on request, and passes the root to bind. bind looks
 * up the three children by id and either returns the binding or throws with the resource name of
 * the first missing id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class OrderSummaryShipmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular expectedDateText;

  @NonNull
  public final RecyclerView shipmentRecycler;

  @NonNull
  public final TajwalBold title;

  private OrderSummaryShipmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalRegular expectedDateText, @NonNull RecyclerView shipmentRecycler,
      @NonNull TajwalBold title) {
    this.rootView = rootView;
    this.expectedDateText = expectedDateText;
    this.shipmentRecycler = shipmentRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryShipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the item root itself. The parent, if
    // given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.order_summary_shipment_item, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent despite the @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryShipmentItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go in the order expected_date_text, shipment_recycler, title. So if both the
    // recycler and the title are absent, the message names shipment_recycler.
    missingId: {
      id = R.id.expected_date_text;
      TajwalRegular expectedDateText = ViewBindings.findChildViewById(rootView, id);
      if (expectedDateText == null) {
        break missingId;
      }

      id = R.id.shipment_recycler;
      RecyclerView shipmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shipmentRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TajwalBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new OrderSummaryShipmentItemBinding((LinearLayout) rootView, expectedDateText,
          shipmentRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
