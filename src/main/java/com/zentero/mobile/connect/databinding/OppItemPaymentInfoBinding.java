/*
 * Binds the payment-info row layout: a mark image and a CheckoutTextView under a RelativeLayout
 * root. The inflate overloads funnel into bind, which finds both children by ID and throws naming
 * the first one missing. Otherwise it returns a binding whose public fields are all set.
 */
package com.zentero.mobile.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

/** The {@link ViewBinding} class for the {@code opp_item_payment_info.xml} layout file. */
public final class OppItemPaymentInfoBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so it must be this layout's root.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView markImageView;

  @NonNull public final CheckoutTextView textView;

  private OppItemPaymentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView markImageView, @NonNull CheckoutTextView textView) {
    this.rootView = rootView;
    this.markImageView = markImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflates {@link OppItemPaymentInfoBinding} for the provided {@link LayoutInflater}. */
  @NonNull
  public static OppItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates {@link OppItemPaymentInfoBinding} for the provided {@link LayoutInflater}. */
  @NonNull
  public static OppItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; with attachToParent true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.opp_item_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OppItemPaymentInfoBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.mark_image_view;
      // If mark_image_view is missing, the block exits with id still set to it, and text_view is
      // not searched.
      ImageView markImageView = ViewBindings.findChildViewById(view, id);
      if (markImageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      // The generic lookup is typed by this assignment, so a view with this ID that is not a
      // CheckoutTextView fails with a ClassCastException rather than returning null.
      CheckoutTextView textView = ViewBindings.findChildViewById(view, id);
      if (textView == null) {
        break missingId;
      }

      return new OppItemPaymentInfoBinding((RelativeLayout) view, markImageView, textView);
    }
    // Only a break reaches here, with id naming the first child not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
