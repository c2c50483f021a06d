/*
 * Wraps the inflated shipment-info item layout with direct references to its three child views,
 * using view binding rather than data binding. bind looks up each required view under the given
 * root and throws if any is absent. Both inflate forms end by calling bind.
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

public final class PaymentShipmentInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular expectedDateText;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TajwalBold title;

  private PaymentShipmentInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalRegular expectedDateText, @NonNull RecyclerView itemsRecycler,
      @NonNull TajwalBold title) {
    this.rootView = rootView;
    this.expectedDateText = expectedDateText;
    this.itemsRecycler = itemsRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentShipmentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentShipmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so bind runs on the new root, then adds the root by hand;
    // parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_shipment_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentShipmentInfoItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.expected_date_text;
      TajwalRegular expectedDateText = ViewBindings.findChildViewById(rootView, id);
      if (expectedDateText == null) {
        break missingId;
      }

      id = R.id.items_recycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TajwalBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another class fails here with
      // ClassCastException.
      return new PaymentShipmentInfoItemBinding((LinearLayout) rootView, expectedDateText,
          itemsRecycler, title);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
