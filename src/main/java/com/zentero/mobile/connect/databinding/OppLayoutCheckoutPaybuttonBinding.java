/*
 * Binds the pay-button footer, whose FrameLayout root doubles as the footer container and holds a
 * CheckoutButton. The inflate overloads build the tree and pass it to bind. bind checks only
 * payment_button by ID, so that is the only child that can trigger the missing-view exception.
 */
package com.zentero.mobile.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutButton;

/** The {@link ViewBinding} class for the {@code opp_layout_checkout_paybutton.xml} layout file. */
public final class OppLayoutCheckoutPaybuttonBinding implements ViewBinding {
  /**
   * Same object as connectCheckoutInsertPaymentDataFooter; getRoot and the footer field always
   * return one instance.
   */
  @NonNull private final FrameLayout rootView;

  /**
   * Never looked up by ID; bind takes it from the cast of the root, so a non-FrameLayout root
   * fails with a ClassCastException before any lookup.
   */
  @NonNull public final FrameLayout connectCheckoutInsertPaymentDataFooter;

  @NonNull public final CheckoutButton paymentButton;

  private OppLayoutCheckoutPaybuttonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout connectCheckoutInsertPaymentDataFooter,
      @NonNull CheckoutButton paymentButton) {
    this.rootView = rootView;
    this.connectCheckoutInsertPaymentDataFooter = connectCheckoutInsertPaymentDataFooter;
    this.paymentButton = paymentButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflates {@link OppLayoutCheckoutPaybuttonBinding} for the provided {@link LayoutInflater}. */
  @NonNull
  public static OppLayoutCheckoutPaybuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates {@link OppLayoutCheckoutPaybuttonBinding} for the provided {@link LayoutInflater}. */
  @NonNull
  public static OppLayoutCheckoutPaybuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the footer root as the return value while parent supplies layout
    // parameters; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.opp_layout_checkout_paybutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OppLayoutCheckoutPaybuttonBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The root view itself is the footer container.
      FrameLayout connectCheckoutInsertPaymentDataFooter = (FrameLayout) view;

      // The only lookup in bind, so it is the sole way to reach the throw below.
      id = R.id.payment_button;
      CheckoutButton paymentButton = ViewBindings.findChildViewById(view, id);
      if (paymentButton == null) {
        break missingId;
      }

      // The footer reference is passed as both rootView and the footer field, which is why the two
      // fields always match.
      return new OppLayoutCheckoutPaybuttonBinding(connectCheckoutInsertPaymentDataFooter,
          connectCheckoutInsertPaymentDataFooter, paymentButton);
    }
    // Always names payment_button, since that is the only ID assigned before a break.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
