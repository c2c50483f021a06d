/*
 * Holds typed references to the five child views of one inflated payment-brand list item, so
 * callers need no repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by ID and only then calls the private constructor, so a
 * binding is always fully populated. getRoot exposes the tree to the caller.
 */
package com.zentero.mobile.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.R;

/** The {@link ViewBinding} class for the {@code opp_item_payment_brand.xml} layout file. */
public final class OppItemPaymentBrandBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so any other root type fails
   * there with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView listDisclosureImage;

  @NonNull public final ProgressBar loadingPanel;

  @NonNull public final RelativeLayout loadingPanelLayout;

  @NonNull public final ImageView paymentBrandImage;

  @NonNull public final TextView paymentBrandTitle;

  private OppItemPaymentBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listDisclosureImage, @NonNull ProgressBar loadingPanel,
      @NonNull RelativeLayout loadingPanelLayout, @NonNull ImageView paymentBrandImage,
      @NonNull TextView paymentBrandTitle) {
    this.rootView = rootView;
    this.listDisclosureImage = listDisclosureImage;
    this.loadingPanel = loadingPanel;
    this.loadingPanelLayout = loadingPanelLayout;
    this.paymentBrandImage = paymentBrandImage;
    this.paymentBrandTitle = paymentBrandTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates {@link OppItemPaymentBrandBinding} for the provided {@link LayoutInflater}. */
  @NonNull
  public static OppItemPaymentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree built here is detached and has no parent for layout parameters, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /** Inflates {@link OppItemPaymentBrandBinding} for the provided {@link LayoutInflater}. */
  @NonNull
  public static OppItemPaymentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while still returning
    // the item root rather than the parent, so bind sees the right view; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.opp_item_payment_brand, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OppItemPaymentBrandBinding bind(@NonNull View view) {
    // Holds the last ID tried, so after a break it names exactly the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if loading_panel is absent, id is
      // left as R.id.loading_panel and the last three views are never searched.
      id = R.id.list_disclosure_image;
      ImageView listDisclosureImage = ViewBindings.findChildViewById(view, id);
      if (listDisclosureImage == null) {
        break missingId;
      }

      id = R.id.loading_panel;
      ProgressBar loadingPanel = ViewBindings.findChildViewById(view, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.loadingPanelLayout;
      RelativeLayout loadingPanelLayout = ViewBindings.findChildViewById(view, id);
      if (loadingPanelLayout == null) {
        break missingId;
      }

      id = R.id.payment_brand_image;
      ImageView paymentBrandImage = ViewBindings.findChildViewById(view, id);
      if (paymentBrandImage == null) {
        break missingId;
      }

      id = R.id.payment_brand_title;
      TextView paymentBrandTitle = ViewBindings.findChildViewById(view, id);
      if (paymentBrandTitle == null) {
        break missingId;
      }

      return new OppItemPaymentBrandBinding((LinearLayout) view, listDisclosureImage, loadingPanel,
          loadingPanelLayout, paymentBrandImage, paymentBrandTitle);
    }
    // Reached only through a break; the message carries the missing view's full resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
