/*
 * Binds the payment button frame layout with plain view binding. inflate creates the view tree,
 * and bind looks up its three required children by id and wraps them, with the root, in an object
 * whose fields are all final. bind checks the children in a fixed order and stops at the first one
 * that is missing, throwing a NullPointerException that names it, so it never returns a partial
 * binding. Nothing is observed or rebound, and getRoot returns the FrameLayout that bind was
 * given.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class PaymentButtonFrameBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout, and it is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TajwalRegular placeOrderButton;

  @NonNull
  public final ImageView placeOrderError;

  @NonNull
  public final ProgressBar placeOrderProgress;

  private PaymentButtonFrameBinding(@NonNull FrameLayout rootView,
      @NonNull TajwalRegular placeOrderButton, @NonNull ImageView placeOrderError,
      @NonNull ProgressBar placeOrderProgress) {
    this.rootView = rootView;
    this.placeOrderButton = placeOrderButton;
    this.placeOrderError = placeOrderError;
    this.placeOrderProgress = placeOrderProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentButtonFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentButtonFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false and adds the view itself when asked, so bind
    // receives the layout's own root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.payment_button_frame, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentButtonFrameBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // In this labeled block, each break skips the return and falls through to the error with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.place_order_button;
      // A null result means that no descendant of rootView has this id.
      TajwalRegular placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.place_order_error;
      ImageView placeOrderError = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderError == null) {
        break missingId;
      }

      id = R.id.place_order_progress;
      ProgressBar placeOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw even when all
      // three children are found.
      return new PaymentButtonFrameBinding((FrameLayout) rootView, placeOrderButton,
          placeOrderError, placeOrderProgress);
    }
    // Turns the id into its full name, such as com.ixtara.jarirapp:id/place_order_error.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if place_order_error is absent, id was set just before that failed lookup, so
    // the message names that view and place_order_progress is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
