/*
 * Holds typed references to the views of the grand total layout: text views for subtotal,
 * shipping, discount, store credit, voucher and the grand totals, plus the LinearLayout containers
 * that group them. bind looks up twenty-two child ids in a fixed order, stops at the first missing
 * one and throws with its resource name. The root itself becomes totalsContainer instead of being
 * looked up. The class only stores references; it sets no text or visibility.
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

public final class GrandTotalBinding implements ViewBinding {
  /**
   * This is the same object as totalsContainer, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular addChargeShippingText;

  /**
   * Containers are typed LinearLayout, so changing one in the layout to another group type makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final LinearLayout shippingContainer;

  @NonNull
  public final TajwalRegular shoppingCartGrandTotal;

  @NonNull
  public final TajwalRegular shoppingCartGrandTotalLabel;

  @NonNull
  public final TajwalRegular shoppingCartOrderDiscount;

  @NonNull
  public final TajwalRegular shoppingCartOrderShipping;

  @NonNull
  public final TajwalRegular shoppingCartSubTotal;

  @NonNull
  public final TajwalRegular shoppingCartVbAmount;

  @NonNull
  public final TajwalRegular shoppingCartVbMessage;

  /**
   * The two visa grand total views are TajwalBold, while every other text view here is
   * TajwalRegular. Changing either class in the layout requires the matching type here.
   */
  @NonNull
  public final TajwalBold shoppingCartVisaGrandTotal;

  @NonNull
  public final TajwalBold shoppingCartVisaGrandTotalLabel;

  @NonNull
  public final LinearLayout storeCreditContainer;

  @NonNull
  public final TajwalRegular storeCreditLabel;

  @NonNull
  public final LinearLayout storeCreditTotalContainer;

  @NonNull
  public final TajwalRegular storeCreditTotalLabel;

  @NonNull
  public final TajwalRegular storeCreditTotalValue;

  @NonNull
  public final TajwalRegular storeCreditValue;

  /**
   * This is not a child view: bind assigns the root view itself here, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout totalsContainer;

  @NonNull
  public final LinearLayout vbDiscountContainer;

  @NonNull
  public final LinearLayout voucherContainer;

  @NonNull
  public final TajwalRegular voucherLabel;

  @NonNull
  public final TajwalRegular voucherValue;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The argument order must match the call in bind, because many neighbouring
   * parameters share the TajwalRegular type and a swap would still compile.
   */
  private GrandTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalRegular addChargeShippingText, @NonNull LinearLayout discountContainer,
      @NonNull LinearLayout shippingContainer, @NonNull TajwalRegular shoppingCartGrandTotal,
      @NonNull TajwalRegular shoppingCartGrandTotalLabel,
      @NonNull TajwalRegular shoppingCartOrderDiscount,
      @NonNull TajwalRegular shoppingCartOrderShipping,
      @NonNull TajwalRegular shoppingCartSubTotal, @NonNull TajwalRegular shoppingCartVbAmount,
      @NonNull TajwalRegular shoppingCartVbMessage,
      @NonNull TajwalBold shoppingCartVisaGrandTotal,
      @NonNull TajwalBold shoppingCartVisaGrandTotalLabel,
      @NonNull LinearLayout storeCreditContainer, @NonNull TajwalRegular storeCreditLabel,
      @NonNull LinearLayout storeCreditTotalContainer,
      @NonNull TajwalRegular storeCreditTotalLabel,
      @NonNull TajwalRegular storeCreditTotalValue, @NonNull TajwalRegular storeCreditValue,
      @NonNull LinearLayout totalsContainer, @NonNull LinearLayout vbDiscountContainer,
      @NonNull LinearLayout voucherContainer, @NonNull TajwalRegular voucherLabel,
      @NonNull TajwalRegular voucherValue) {
    this.rootView = rootView;
    this.addChargeShippingText = addChargeShippingText;
    this.discountContainer = discountContainer;
    this.shippingContainer = shippingContainer;
    this.shoppingCartGrandTotal = shoppingCartGrandTotal;
    this.shoppingCartGrandTotalLabel = shoppingCartGrandTotalLabel;
    this.shoppingCartOrderDiscount = shoppingCartOrderDiscount;
    this.shoppingCartOrderShipping = shoppingCartOrderShipping;
    this.shoppingCartSubTotal = shoppingCartSubTotal;
    this.shoppingCartVbAmount = shoppingCartVbAmount;
    this.shoppingCartVbMessage = shoppingCartVbMessage;
    this.shoppingCartVisaGrandTotal = shoppingCartVisaGrandTotal;
    this.shoppingCartVisaGrandTotalLabel = shoppingCartVisaGrandTotalLabel;
    this.storeCreditContainer = storeCreditContainer;
    this.storeCreditLabel = storeCreditLabel;
    this.storeCreditTotalContainer = storeCreditTotalContainer;
    this.storeCreditTotalLabel = storeCreditTotalLabel;
    this.storeCreditTotalValue = storeCreditTotalValue;
    this.storeCreditValue = storeCreditValue;
    this.totalsContainer = totalsContainer;
    this.vbDiscountContainer = vbDiscountContainer;
    this.voucherContainer = voucherContainer;
    this.voucherLabel = voucherLabel;
    this.voucherValue = voucherValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrandTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is never attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrandTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false. When requested, it is added below before bind
    // runs, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.grand_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrandTotalBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.add_charge_shipping_text;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its result takes the local variable's type, so a view of the wrong class throws
      // ClassCastException rather than reaching the break.
      TajwalRegular addChargeShippingText = ViewBindings.findChildViewById(rootView, id);
      if (addChargeShippingText == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing. For example, with
      // both discountContainer and voucherValue absent, only discountContainer's name appears in
      // the message.
      id = R.id.discountContainer;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.shippingContainer;
      LinearLayout shippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingContainer == null) {
        break missingId;
      }

      id = R.id.shopping_cart_grand_total;
      TajwalRegular shoppingCartGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartGrandTotal == null) {
        break missingId;
      }

      id = R.id.shopping_cart_grand_total_label;
      TajwalRegular shoppingCartGrandTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartGrandTotalLabel == null) {
        break missingId;
      }

      id = R.id.shopping_cart_order_discount;
      TajwalRegular shoppingCartOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartOrderDiscount == null) {
        break missingId;
      }

      id = R.id.shopping_cart_order_shipping;
      TajwalRegular shoppingCartOrderShipping = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartOrderShipping == null) {
        break missingId;
      }

      id = R.id.shopping_cart_sub_total;
      TajwalRegular shoppingCartSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartSubTotal == null) {
        break missingId;
      }

      id = R.id.shopping_cart_vb_amount;
      TajwalRegular shoppingCartVbAmount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartVbAmount == null) {
        break missingId;
      }

      id = R.id.shopping_cart_vb_message;
      TajwalRegular shoppingCartVbMessage = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartVbMessage == null) {
        break missingId;
      }

      id = R.id.shopping_cart_visa_grand_total;
      TajwalBold shoppingCartVisaGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartVisaGrandTotal == null) {
        break missingId;
      }

      id = R.id.shopping_cart_visa_grand_total_label;
      TajwalBold shoppingCartVisaGrandTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartVisaGrandTotalLabel == null) {
        break missingId;
      }

      id = R.id.storeCreditContainer;
      LinearLayout storeCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeCreditContainer == null) {
        break missingId;
      }

      id = R.id.storeCreditLabel;
      TajwalRegular storeCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeCreditLabel == null) {
        break missingId;
      }

      id = R.id.storeCreditTotalContainer;
      LinearLayout storeCreditTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeCreditTotalContainer == null) {
        break missingId;
      }

      id = R.id.storeCreditTotalLabel;
      TajwalRegular storeCreditTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeCreditTotalLabel == null) {
        break missingId;
      }

      id = R.id.storeCreditTotalValue;
      TajwalRegular storeCreditTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (storeCreditTotalValue == null) {
        break missingId;
      }

      id = R.id.storeCreditValue;
      TajwalRegular storeCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (storeCreditValue == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast at this point, after the first eighteen lookups
      // have passed, so a root that is not a LinearLayout throws ClassCastException here rather
      // than at the end.
      LinearLayout totalsContainer = (LinearLayout) rootView;

      id = R.id.vbDiscountContainer;
      LinearLayout vbDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (vbDiscountContainer == null) {
        break missingId;
      }

      id = R.id.voucherContainer;
      LinearLayout voucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherContainer == null) {
        break missingId;
      }

      id = R.id.voucherLabel;
      TajwalRegular voucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherLabel == null) {
        break missingId;
      }

      id = R.id.voucherValue;
      TajwalRegular voucherValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherValue == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root is cast again for rootView, so
      // rootView and totalsContainer end up as one object.
      return new GrandTotalBinding((LinearLayout) rootView, addChargeShippingText, discountContainer,
          shippingContainer, shoppingCartGrandTotal, shoppingCartGrandTotalLabel,
          shoppingCartOrderDiscount, shoppingCartOrderShipping, shoppingCartSubTotal,
          shoppingCartVbAmount, shoppingCartVbMessage, shoppingCartVisaGrandTotal,
          shoppingCartVisaGrandTotalLabel, storeCreditContainer, storeCreditLabel,
          storeCreditTotalContainer, storeCreditTotalLabel, storeCreditTotalValue, storeCreditValue,
          totalsContainer, vbDiscountContainer, voucherContainer, voucherLabel, voucherValue);
    }
    // Reached only through a break, so id is a real layout id. getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
