/*
 * Exposes typed references to every view with an id in the activity_order_detail layout, plus the
 * child bindings of its two included layouts, on top of the data binding base class
 * ViewDataBinding. This class holds only the final view fields and the static factories.
 * ActivityOrderDetailBindingImpl maps the inflated tree and passes each view to the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout,
 * and both bind overloads end in the base bind for an existing view, so callers never construct
 * the class directly. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract because the view lookups and rebinding logic live in ActivityOrderDetailBindingImpl,
 * whose private constructor calls the protected constructor here with every view already cast.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and the protected constructor takes them in exactly
   * that order. The Impl's cast list is positional, so adding or reordering a field means changing
   * both lists together. Otherwise views land in the wrong fields, or a ClassCastException is
   * thrown during construction when the types differ.
   */
  @NonNull
  public final LinearLayout barcodeContainer;

  @NonNull
  public final StateMaterialDesignButton buttonReview;

  @NonNull
  public final StateMaterialDesignButton cancelOrder;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TajwalBold cardNumber;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final CardView cartOrder;

  @NonNull
  public final TajwalBold currencyCustomDuties;

  @NonNull
  public final TajwalBold currencyDiscount;

  @NonNull
  public final TajwalBold currencyPaymentCharges;

  @NonNull
  public final TajwalBold currencyPrice;

  @NonNull
  public final TajwalBold currencySaved;

  @NonNull
  public final TajwalBold currencyShipping;

  @NonNull
  public final TajwalBold currencySubTotal;

  @NonNull
  public final LinearLayout customDutiesContainer;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TajwalRegular editButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageBarCode;

  @NonNull
  public final TajwalRegular inclusiveVatLabel;

  @NonNull
  public final TajwalBold itemProductsText;

  @NonNull
  public final TajwalBold itemSubordersText;

  @NonNull
  public final LinearLayout lyDate;

  @NonNull
  public final LinearLayout lyReceiverInfo;

  @NonNull
  public final LinearLayout lyShipMethod;

  @NonNull
  public final LinearLayout lyShipTo;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final FrameLayout orderDtailsLayout;

  @NonNull
  public final TajwalBold orderNumber;

  @NonNull
  public final ProgressBar orderProgress;

  @NonNull
  public final TajwalBold orderSummaryText;

  /**
   * Root of the layout: the Impl fills this from mapped slot 0, the view that contains the
   * app_bar_login include.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * A plain View rather than a widget subclass, so only generic View operations such as visibility
   * apply to it; statusLine is the same.
   */
  @NonNull
  public final View payLine;

  @NonNull
  public final StateMaterialDesignButton payNowButton;

  @NonNull
  public final LinearLayout payWithLinear;

  @NonNull
  public final TajwalRegular payWithWarningText;

  @NonNull
  public final LinearLayout paymentChargesContainer;

  @NonNull
  public final StateMaterialDesignButton reOrderButton;

  @NonNull
  public final RecyclerView recycleReviewOrder;

  @NonNull
  public final RecyclerView recycleReviewSubOrders;

  @NonNull
  public final LinearLayout savedContainer;

  @NonNull
  public final TajwalBold savedCredit;

  @NonNull
  public final TajwalBold shippingAddress;

  @NonNull
  public final TajwalRegular shippingTitle;

  @NonNull
  public final TajwalRegular showroomDescription;

  @NonNull
  public final View statusLine;

  @NonNull
  public final RecyclerView statusRecycler;

  @NonNull
  public final ImageView storeCreditIcon;

  @NonNull
  public final TajwalBold textCustomDuties;

  @NonNull
  public final TajwalBold textDate;

  @NonNull
  public final TajwalBold textDiscount;

  @NonNull
  public final TajwalBold textItems;

  @NonNull
  public final TajwalBold textPayWith;

  @NonNull
  public final TajwalBold textPaymentCharges;

  @NonNull
  public final TajwalBold textPrice;

  @NonNull
  public final TajwalBold textShipping;

  @NonNull
  public final TajwalBold textShippingMethod;

  @NonNull
  public final TajwalBold textSubTotal;

  @NonNull
  public final TajwalBold textUserName;

  /**
   * Not a view but the child binding of the included app_bar_login layout, and its views are
   * reached through it. The Impl registers it with setContainedBinding, so invalidation, the
   * lifecycle owner and pending-binding checks are forwarded to it.
   */
  @NonNull
  public final AppBarLoginBinding toolbar;

  @NonNull
  public final LinearLayout totalLinear;

  /**
   * Child binding of the included cart_vat_layout, which sits inside the unnamed LinearLayout held
   * in the Impl's slot 1. The Impl handles it the same way as toolbar.
   */
  @NonNull
  public final CartVatLayoutBinding vatLayout;

  @NonNull
  public final CardView warningCard;

  @NonNull
  public final TajwalBold warningCurrencyText;

  @NonNull
  public final TajwalBold warningValueText;

  @NonNull
  public final TajwalBold zatcaInvoiceText;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable local fields the
   * subclass tracks, which is 2 in ActivityOrderDetailBindingImpl (vatLayout as 0 and toolbar as
   * 1).
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barcodeContainer, StateMaterialDesignButton buttonReview,
      StateMaterialDesignButton cancelOrder, ImageView cardImage, LinearLayout cardLayout,
      TajwalBold cardNumber, ImageView cardTypeImage, CardView cartOrder,
      TajwalBold currencyCustomDuties, TajwalBold currencyDiscount,
      TajwalBold currencyPaymentCharges, TajwalBold currencyPrice, TajwalBold currencySaved,
      TajwalBold currencyShipping, TajwalBold currencySubTotal, LinearLayout customDutiesContainer,
      LinearLayout discountContainer, TajwalRegular editButton, FrameLayout fragmentContainer,
      ImageView imageBarCode, TajwalRegular inclusiveVatLabel, TajwalBold itemProductsText,
      TajwalBold itemSubordersText, LinearLayout lyDate, LinearLayout lyReceiverInfo,
      LinearLayout lyShipMethod, LinearLayout lyShipTo, NestedScrollView nested,
      FrameLayout orderDtailsLayout, TajwalBold orderNumber, ProgressBar orderProgress,
      TajwalBold orderSummaryText, LinearLayout parent, View payLine,
      StateMaterialDesignButton payNowButton, LinearLayout payWithLinear,
      TajwalRegular payWithWarningText, LinearLayout paymentChargesContainer,
      StateMaterialDesignButton reOrderButton, RecyclerView recycleReviewOrder,
      RecyclerView recycleReviewSubOrders, LinearLayout savedContainer, TajwalBold savedCredit,
      TajwalBold shippingAddress, TajwalRegular shippingTitle, TajwalRegular showroomDescription,
      View statusLine, RecyclerView statusRecycler, ImageView storeCreditIcon,
      TajwalBold textCustomDuties, TajwalBold textDate, TajwalBold textDiscount,
      TajwalBold textItems, TajwalBold textPayWith, TajwalBold textPaymentCharges,
      TajwalBold textPrice, TajwalBold textShipping, TajwalBold textShippingMethod,
      TajwalBold textSubTotal, TajwalBold textUserName, AppBarLoginBinding toolbar,
      LinearLayout totalLinear, CartVatLayoutBinding vatLayout, CardView warningCard,
      TajwalBold warningCurrencyText, TajwalBold warningValueText, TajwalBold zatcaInvoiceText) {
    // Hands the component, root and observable-field count to ViewDataBinding first. The
    // assignments below store references exactly as passed, and @NonNull is not checked at run
    // time.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeContainer = barcodeContainer;
    this.buttonReview = buttonReview;
    this.cancelOrder = cancelOrder;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.cardNumber = cardNumber;
    this.cardTypeImage = cardTypeImage;
    this.cartOrder = cartOrder;
    this.currencyCustomDuties = currencyCustomDuties;
    this.currencyDiscount = currencyDiscount;
    this.currencyPaymentCharges = currencyPaymentCharges;
    this.currencyPrice = currencyPrice;
    this.currencySaved = currencySaved;
    this.currencyShipping = currencyShipping;
    this.currencySubTotal = currencySubTotal;
    this.customDutiesContainer = customDutiesContainer;
    this.discountContainer = discountContainer;
    this.editButton = editButton;
    this.fragmentContainer = fragmentContainer;
    this.imageBarCode = imageBarCode;
    this.inclusiveVatLabel = inclusiveVatLabel;
    this.itemProductsText = itemProductsText;
    this.itemSubordersText = itemSubordersText;
    this.lyDate = lyDate;
    this.lyReceiverInfo = lyReceiverInfo;
    this.lyShipMethod = lyShipMethod;
    this.lyShipTo = lyShipTo;
    this.nested = nested;
    this.orderDtailsLayout = orderDtailsLayout;
    this.orderNumber = orderNumber;
    this.orderProgress = orderProgress;
    this.orderSummaryText = orderSummaryText;
    this.parent = parent;
    this.payLine = payLine;
    this.payNowButton = payNowButton;
    this.payWithLinear = payWithLinear;
    this.payWithWarningText = payWithWarningText;
    this.paymentChargesContainer = paymentChargesContainer;
    this.reOrderButton = reOrderButton;
    this.recycleReviewOrder = recycleReviewOrder;
    this.recycleReviewSubOrders = recycleReviewSubOrders;
    this.savedContainer = savedContainer;
    this.savedCredit = savedCredit;
    this.shippingAddress = shippingAddress;
    this.shippingTitle = shippingTitle;
    this.showroomDescription = showroomDescription;
    this.statusLine = statusLine;
    this.statusRecycler = statusRecycler;
    this.storeCreditIcon = storeCreditIcon;
    this.textCustomDuties = textCustomDuties;
    this.textDate = textDate;
    this.textDiscount = textDiscount;
    this.textItems = textItems;
    this.textPayWith = textPayWith;
    this.textPaymentCharges = textPaymentCharges;
    this.textPrice = textPrice;
    this.textShipping = textShipping;
    this.textShippingMethod = textShippingMethod;
    this.textSubTotal = textSubTotal;
    this.textUserName = textUserName;
    this.toolbar = toolbar;
    this.totalLinear = totalLinear;
    this.vatLayout = vatLayout;
    this.warningCard = warningCard;
    this.warningCurrencyText = warningCurrencyText;
    this.warningValueText = warningValueText;
    this.zatcaInvoiceText = zatcaInvoiceText;
  }

  /**
   * Inflates a fresh tree for this layout, optionally under root. It forwards with the default
   * component, so the four-argument overload does the work.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_detail and returns the binding created for
    // it, typed through the explicit type argument. With attachToRoot false, root only supplies
    // layout parameters and the new tree is not added to it.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no parent. The caller must set
   * it as content or add it to a container itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's tree, using the default component instead of
   * inflating anything.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for R.layout.activity_order_detail and returns it as
    // ViewDataBinding, which is why the result is cast back to this type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
