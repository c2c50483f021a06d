/*
 * Binds the checkout stage header layout to typed fields in a single pass. Callers either inflate
 * the layout through inflate, which hands the new root to bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all twelve are present; otherwise it throws, naming the first id that was
 * missing. The finished object is immutable, so the views it holds stay the same for its whole
 * life.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class CheckoutStageViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot rather than exposed as a field; bind casts it
   * to CoordinatorLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final View beforeCartView;

  @NonNull
  public final View beforeDeliveryView;

  @NonNull
  public final View beforePaymentView;

  @NonNull
  public final ImageView cartStageIcon;

  @NonNull
  public final ImageView deliveryStageIcon;

  @NonNull
  public final TajwalRegular grandPrice;

  /**
   * Named parent after its id in the layout; it is unrelated to the parent ViewGroup argument of
   * inflate.
   */
  @NonNull
  public final Toolbar parent;

  @NonNull
  public final ImageView paymentStageIcon;

  @NonNull
  public final TajwalRegular productsCount;

  @NonNull
  public final ImageView stageIcon;

  @NonNull
  public final TajwalBold stageTitle;

  /**
   * Private and reached only from bind after every lookup has succeeded, which is what lets each
   * field be marked NonNull.
   */
  private CheckoutStageViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backArrow, @NonNull View beforeCartView,
      @NonNull View beforeDeliveryView, @NonNull View beforePaymentView,
      @NonNull ImageView cartStageIcon, @NonNull ImageView deliveryStageIcon,
      @NonNull TajwalRegular grandPrice, @NonNull Toolbar parent,
      @NonNull ImageView paymentStageIcon, @NonNull TajwalRegular productsCount,
      @NonNull ImageView stageIcon, @NonNull TajwalBold stageTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.beforeCartView = beforeCartView;
    this.beforeDeliveryView = beforeDeliveryView;
    this.beforePaymentView = beforePaymentView;
    this.cartStageIcon = cartStageIcon;
    this.deliveryStageIcon = deliveryStageIcon;
    this.grandPrice = grandPrice;
    this.parent = parent;
    this.paymentStageIcon = paymentStageIcon;
    this.productsCount = productsCount;
    this.stageIcon = stageIcon;
    this.stageTitle = stageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutStageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false keeps it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand below, which lets bind run on the same root either way.
    View root = inflater.inflate(R.layout.checkout_stage_view, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutStageViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.back_arrow;
      // findChildViewById searches the views under rootView; because the checks run in this order,
      // the exception names the earliest absent view when several are missing, starting with
      // back_arrow.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.before_cart_view;
      View beforeCartView = ViewBindings.findChildViewById(rootView, id);
      if (beforeCartView == null) {
        break missingId;
      }

      id = R.id.before_delivery_view;
      View beforeDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (beforeDeliveryView == null) {
        break missingId;
      }

      id = R.id.before_payment_view;
      View beforePaymentView = ViewBindings.findChildViewById(rootView, id);
      if (beforePaymentView == null) {
        break missingId;
      }

      id = R.id.cart_stage_icon;
      ImageView cartStageIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartStageIcon == null) {
        break missingId;
      }

      id = R.id.delivery_stage_icon;
      ImageView deliveryStageIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStageIcon == null) {
        break missingId;
      }

      id = R.id.grand_price;
      TajwalRegular grandPrice = ViewBindings.findChildViewById(rootView, id);
      if (grandPrice == null) {
        break missingId;
      }

      id = R.id.parent;
      Toolbar parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.payment_stage_icon;
      ImageView paymentStageIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentStageIcon == null) {
        break missingId;
      }

      id = R.id.products_count;
      TajwalRegular productsCount = ViewBindings.findChildViewById(rootView, id);
      if (productsCount == null) {
        break missingId;
      }

      id = R.id.stage_icon;
      ImageView stageIcon = ViewBindings.findChildViewById(rootView, id);
      if (stageIcon == null) {
        break missingId;
      }

      id = R.id.stage_title;
      TajwalBold stageTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root itself must be a
      // CoordinatorLayout for this cast to pass.
      return new CheckoutStageViewBinding((CoordinatorLayout) rootView, backArrow,
          beforeCartView, beforeDeliveryView, beforePaymentView, cartStageIcon, deliveryStageIcon,
          grandPrice, parent, paymentStageIcon, productsCount, stageIcon, stageTitle);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.ixtara.jarirapp:id/stage_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
