/*
 * Wraps the inflated product_details_delivery layout in an object that holds typed references to
 * its views, so callers reach each view as a field instead of searching by ID. Both inflate
 * overloads end in bind. bind looks up each child field once, in a fixed order, and either builds
 * the binding or throws an exception naming the first ID it could not find. The instance does not
 * change after construction, and the root FrameLayout is reachable both through getRoot and
 * through the pdpDeliveryDetails field.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ProductDetailsDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chooseCityLayout;

  @NonNull
  public final LinearLayout pdpDeliveryCityNotSelected;

  @NonNull
  public final LinearLayout pdpDeliveryCitySelected;

  @NonNull
  public final TajwalRegular pdpDeliveryCityValue;

  @NonNull
  public final TajwalRegular pdpDeliveryDate;

  /**
   * This is not a child view: bind assigns the root itself here, so this field and getRoot return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout pdpDeliveryDetails;

  @NonNull
  public final TajwalRegular pdpDeliveryExpectedShipping;

  @NonNull
  public final TajwalRegular pdpDeliverySelectCity;

  private ProductDetailsDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chooseCityLayout,
      @NonNull LinearLayout pdpDeliveryCityNotSelected,
      @NonNull LinearLayout pdpDeliveryCitySelected,
      @NonNull TajwalRegular pdpDeliveryCityValue, @NonNull TajwalRegular pdpDeliveryDate,
      @NonNull FrameLayout pdpDeliveryDetails,
      @NonNull TajwalRegular pdpDeliveryExpectedShipping,
      @NonNull TajwalRegular pdpDeliverySelectCity) {
    this.rootView = rootView;
    this.chooseCityLayout = chooseCityLayout;
    this.pdpDeliveryCityNotSelected = pdpDeliveryCityNotSelected;
    this.pdpDeliveryCitySelected = pdpDeliveryCitySelected;
    this.pdpDeliveryCityValue = pdpDeliveryCityValue;
    this.pdpDeliveryDate = pdpDeliveryDate;
    this.pdpDeliveryDetails = pdpDeliveryDetails;
    this.pdpDeliveryExpectedShipping = pdpDeliveryExpectedShipping;
    this.pdpDeliverySelectCity = pdpDeliverySelectCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false while still passing parent lets the inflater build layout params from
    // parent, and the add below is done explicitly. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.product_details_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the ID whose lookup failed, so the code
    // after the block runs only on failure; success returns from inside the block.
    missingId: {
      id = R.id.choose_city_layout;
      LinearLayout chooseCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityLayout == null) {
        break missingId;
      }

      id = R.id.pdp_delivery_city_not_selected;
      LinearLayout pdpDeliveryCityNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (pdpDeliveryCityNotSelected == null) {
        break missingId;
      }

      id = R.id.pdp_delivery_city_selected;
      LinearLayout pdpDeliveryCitySelected = ViewBindings.findChildViewById(rootView, id);
      if (pdpDeliveryCitySelected == null) {
        break missingId;
      }

      id = R.id.pdp_delivery_city_value;
      TajwalRegular pdpDeliveryCityValue = ViewBindings.findChildViewById(rootView, id);
      if (pdpDeliveryCityValue == null) {
        break missingId;
      }

      id = R.id.pdp_delivery_date;
      TajwalRegular pdpDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (pdpDeliveryDate == null) {
        break missingId;
      }

      // There is no lookup and no id update here because this view is the root itself; a root that
      // is not a FrameLayout fails with ClassCastException rather than with the missing-view
      // message.
      FrameLayout pdpDeliveryDetails = (FrameLayout) rootView;

      id = R.id.pdp_delivery_expected_shipping;
      TajwalRegular pdpDeliveryExpectedShipping = ViewBindings.findChildViewById(rootView, id);
      if (pdpDeliveryExpectedShipping == null) {
        break missingId;
      }

      id = R.id.pdp_delivery_select_city;
      TajwalRegular pdpDeliverySelectCity = ViewBindings.findChildViewById(rootView, id);
      if (pdpDeliverySelectCity == null) {
        break missingId;
      }

      return new ProductDetailsDeliveryBinding((FrameLayout) rootView, chooseCityLayout,
          pdpDeliveryCityNotSelected, pdpDeliveryCitySelected, pdpDeliveryCityValue,
          pdpDeliveryDate, pdpDeliveryDetails, pdpDeliveryExpectedShipping, pdpDeliverySelectCity);
    }
    // For example, if pdp_delivery_date is absent, id is R.id.pdp_delivery_date and the message
    // ends with its full name in package:type/entry form, such as
    // com.ixtara.jarirapp:id/pdp_delivery_date. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
