/*
 * Exposes the order confirmation layout's views as typed final fields: a regular order section
 * (addresses, card, barcode, pickup location, product and status lists), a parallel set prefixed
 * serviceOrder, and nested bindings for included shipping-notes, totals and VAT layouts. Instances
 * come only from the static inflate and bind methods. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated Object-component overload,
 * which calls the ViewDataBinding base against R.layout.order_confirmation_fragment. Because the
 * class is abstract, those base calls return the concrete subclass the data-binding library maps
 * to this layout, and that subclass fills every field through the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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

public abstract class OrderConfirmationFragmentBinding extends ViewDataBinding {
  /**
   * Holds the barcode section of a regular order; serviceOrderBarcodeContainer is its counterpart
   * in the service-order section.
   */
  @NonNull
  public final LinearLayout barcodeContainer;

  @NonNull
  public final TajwalBold barcodeOrderNumber;

  @NonNull
  public final TajwalBold billingAddressLabel;

  @NonNull
  public final TajwalBold billingAddressText;

  @NonNull
  public final TajwalRegular billingNameText;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TajwalBold cardNumber;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final TajwalBold confirmationLocation;

  @NonNull
  public final StateMaterialDesignButton continueButton;

  @NonNull
  public final LinearLayout digitalBooksMessage;

  @NonNull
  public final ImageView happyShopping;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TajwalRegular locationDate;

  @NonNull
  public final TajwalRegular locationName;

  @NonNull
  public final TajwalRegular locationWorkingHours;

  @NonNull
  public final LinearLayout lyAddress;

  /**
   * Nested binding for an included layout; reach the views inside that include through this
   * object's own fields, not through this class.
   */
  @NonNull
  public final ShippingNotesLayoutBinding lyShippingNotes;

  /**
   * Declared as a RelativeLayout, so code that changes its children must use RelativeLayout
   * parameters.
   */
  @NonNull
  public final RelativeLayout mainLinear;

  @NonNull
  public final ImageView normalShopping;

  /**
   * Card for the regular order details; serviceOrderDetailsCard is the matching card in the
   * service-order section.
   */
  @NonNull
  public final CardView orderDetailsCard;

  @NonNull
  public final TajwalBold orderStatusLabel;

  @NonNull
  public final LinearLayout payWithLinear;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final LinearLayout pickupLocationContainer;

  @NonNull
  public final LinearLayout pickupPersonDetailsContainer;

  /**
   * Shows nothing until the caller sets an adapter; the same holds for statusRecycler.
   */
  @NonNull
  public final RecyclerView productsRecycler;

  /**
   * Exposed so callers can show or hide loading progress; this class never changes its visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TajwalRegular recipientName;

  @NonNull
  public final TajwalRegular recipientNumber;

  /**
   * Scrolling container for the content; calls that scroll to a section must go through this view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The serviceOrder fields from here on mirror the regular order fields, such as barcode, card,
   * payment and done icon, for the service-order section.
   */
  @NonNull
  public final LinearLayout serviceOrderBarcodeContainer;

  @NonNull
  public final TajwalBold serviceOrderBarcodeOrderNumber;

  @NonNull
  public final ImageView serviceOrderCardImage;

  @NonNull
  public final LinearLayout serviceOrderCardLayout;

  @NonNull
  public final TajwalBold serviceOrderCardNumber;

  @NonNull
  public final ImageView serviceOrderCardTypeImage;

  @NonNull
  public final CardView serviceOrderDetailsCard;

  @NonNull
  public final TajwalRegular serviceOrderExpectedPickup;

  @NonNull
  public final ImageView serviceOrderImgBarcode;

  @NonNull
  public final ImageView serviceOrderIvDone;

  @NonNull
  public final ImageView serviceOrderLocationIcon;

  @NonNull
  public final LinearLayout serviceOrderPayWithLinear;

  @NonNull
  public final LinearLayout serviceOrderPaymentLayout;

  @NonNull
  public final TajwalBold serviceOrderPickupDateText;

  @NonNull
  public final TajwalRegular serviceOrderPickupDescription;

  @NonNull
  public final TajwalBold serviceOrderPickupShowroomText;

  @NonNull
  public final TajwalRegular serviceOrderStatusTxt;

  @NonNull
  public final TajwalBold serviceOrderTextPayWith;

  @NonNull
  public final TajwalBold serviceOrderThankYouTxt;

  @NonNull
  public final TajwalBold serviceOrderViewOnMapText;

  @NonNull
  public final TajwalBold shippingAddressTitle;

  @NonNull
  public final LinearLayout shippingMethodLayout;

  @NonNull
  public final TajwalBold shippingMethodText;

  @NonNull
  public final CardView showroomDescription;

  @NonNull
  public final TajwalRegular showroomDescriptionText;

  @NonNull
  public final LinearLayout showroomLine;

  /**
   * Separate list from productsRecycler, so each needs its own adapter.
   */
  @NonNull
  public final RecyclerView statusRecycler;

  @NonNull
  public final LinearLayout subLinear;

  @NonNull
  public final TajwalBold textPayWith;

  @NonNull
  public final TajwalBold thankYouTxt;

  /**
   * Nested binding for the included totals layout; its values are set through that binding's
   * fields.
   */
  @NonNull
  public final CheckoutTotalsLayoutBinding totalsLayout;

  @NonNull
  public final ImageView unhappyShopping;

  @NonNull
  public final TajwalBold userEmail;

  @NonNull
  public final TajwalRegular userName;

  @NonNull
  public final TajwalRegular userPhone;

  /**
   * Nested binding for the included VAT layout, reached the same way as totalsLayout and
   * lyShippingNotes.
   */
  @NonNull
  public final CartVatLayoutBinding vatLayout;

  @NonNull
  public final StateMaterialDesignButton viewOrderDetailsButton;

  /**
   * Parameters arrive in the same order as the fields are declared; a subclass passes every view
   * already resolved from the inflated layout.
   */
  protected OrderConfirmationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barcodeContainer, TajwalBold barcodeOrderNumber, TajwalBold billingAddressLabel,
      TajwalBold billingAddressText, TajwalRegular billingNameText, ImageView cardImage,
      LinearLayout cardLayout, TajwalBold cardNumber, ImageView cardTypeImage,
      TajwalBold confirmationLocation, StateMaterialDesignButton continueButton,
      LinearLayout digitalBooksMessage, ImageView happyShopping, ImageView imgBarcode,
      ImageView ivDone, TajwalRegular locationDate, TajwalRegular locationName,
      TajwalRegular locationWorkingHours, LinearLayout lyAddress, ShippingNotesLayoutBinding lyShippingNotes,
      RelativeLayout mainLinear, ImageView normalShopping, CardView orderDetailsCard,
      TajwalBold orderStatusLabel, LinearLayout payWithLinear, LinearLayout paymentLayout,
      LinearLayout pickupLocationContainer, LinearLayout pickupPersonDetailsContainer,
      RecyclerView productsRecycler, ProgressBar progressBar, TajwalRegular recipientName,
      TajwalRegular recipientNumber, NestedScrollView scrollView, LinearLayout serviceOrderBarcodeContainer,
      TajwalBold serviceOrderBarcodeOrderNumber, ImageView serviceOrderCardImage,
      LinearLayout serviceOrderCardLayout, TajwalBold serviceOrderCardNumber,
      ImageView serviceOrderCardTypeImage, CardView serviceOrderDetailsCard,
      TajwalRegular serviceOrderExpectedPickup, ImageView serviceOrderImgBarcode,
      ImageView serviceOrderIvDone, ImageView serviceOrderLocationIcon,
      LinearLayout serviceOrderPayWithLinear, LinearLayout serviceOrderPaymentLayout,
      TajwalBold serviceOrderPickupDateText, TajwalRegular serviceOrderPickupDescription,
      TajwalBold serviceOrderPickupShowroomText, TajwalRegular serviceOrderStatusTxt,
      TajwalBold serviceOrderTextPayWith, TajwalBold serviceOrderThankYouTxt,
      TajwalBold serviceOrderViewOnMapText, TajwalBold shippingAddressTitle,
      LinearLayout shippingMethodLayout, TajwalBold shippingMethodText, CardView showroomDescription,
      TajwalRegular showroomDescriptionText, LinearLayout showroomLine, RecyclerView statusRecycler,
      LinearLayout subLinear, TajwalBold textPayWith, TajwalBold thankYouTxt,
      CheckoutTotalsLayoutBinding totalsLayout, ImageView unhappyShopping, TajwalBold userEmail,
      TajwalRegular userName, TajwalRegular userPhone, CartVatLayoutBinding vatLayout,
      StateMaterialDesignButton viewOrderDetailsButton) {
    // Must run first: the base class stores the root and sizes its table of observed local fields
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks, so the @NonNull promise on each field rests on the
    // caller.
    this.barcodeContainer = barcodeContainer;
    this.barcodeOrderNumber = barcodeOrderNumber;
    this.billingAddressLabel = billingAddressLabel;
    this.billingAddressText = billingAddressText;
    this.billingNameText = billingNameText;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.cardNumber = cardNumber;
    this.cardTypeImage = cardTypeImage;
    this.confirmationLocation = confirmationLocation;
    this.continueButton = continueButton;
    this.digitalBooksMessage = digitalBooksMessage;
    this.happyShopping = happyShopping;
    this.imgBarcode = imgBarcode;
    this.ivDone = ivDone;
    this.locationDate = locationDate;
    this.locationName = locationName;
    this.locationWorkingHours = locationWorkingHours;
    this.lyAddress = lyAddress;
    this.lyShippingNotes = lyShippingNotes;
    this.mainLinear = mainLinear;
    this.normalShopping = normalShopping;
    this.orderDetailsCard = orderDetailsCard;
    this.orderStatusLabel = orderStatusLabel;
    this.payWithLinear = payWithLinear;
    this.paymentLayout = paymentLayout;
    this.pickupLocationContainer = pickupLocationContainer;
    this.pickupPersonDetailsContainer = pickupPersonDetailsContainer;
    this.productsRecycler = productsRecycler;
    this.progressBar = progressBar;
    this.recipientName = recipientName;
    this.recipientNumber = recipientNumber;
    this.scrollView = scrollView;
    this.serviceOrderBarcodeContainer = serviceOrderBarcodeContainer;
    this.serviceOrderBarcodeOrderNumber = serviceOrderBarcodeOrderNumber;
    this.serviceOrderCardImage = serviceOrderCardImage;
    this.serviceOrderCardLayout = serviceOrderCardLayout;
    this.serviceOrderCardNumber = serviceOrderCardNumber;
    this.serviceOrderCardTypeImage = serviceOrderCardTypeImage;
    this.serviceOrderDetailsCard = serviceOrderDetailsCard;
    this.serviceOrderExpectedPickup = serviceOrderExpectedPickup;
    this.serviceOrderImgBarcode = serviceOrderImgBarcode;
    this.serviceOrderIvDone = serviceOrderIvDone;
    this.serviceOrderLocationIcon = serviceOrderLocationIcon;
    this.serviceOrderPayWithLinear = serviceOrderPayWithLinear;
    this.serviceOrderPaymentLayout = serviceOrderPaymentLayout;
    this.serviceOrderPickupDateText = serviceOrderPickupDateText;
    this.serviceOrderPickupDescription = serviceOrderPickupDescription;
    this.serviceOrderPickupShowroomText = serviceOrderPickupShowroomText;
    this.serviceOrderStatusTxt = serviceOrderStatusTxt;
    this.serviceOrderTextPayWith = serviceOrderTextPayWith;
    this.serviceOrderThankYouTxt = serviceOrderThankYouTxt;
    this.serviceOrderViewOnMapText = serviceOrderViewOnMapText;
    this.shippingAddressTitle = shippingAddressTitle;
    this.shippingMethodLayout = shippingMethodLayout;
    this.shippingMethodText = shippingMethodText;
    this.showroomDescription = showroomDescription;
    this.showroomDescriptionText = showroomDescriptionText;
    this.showroomLine = showroomLine;
    this.statusRecycler = statusRecycler;
    this.subLinear = subLinear;
    this.textPayWith = textPayWith;
    this.thankYouTxt = thankYouTxt;
    this.totalsLayout = totalsLayout;
    this.unhappyShopping = unhappyShopping;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhone = userPhone;
    this.vatLayout = vatLayout;
    this.viewOrderDetailsButton = viewOrderDetailsButton;
  }

  @NonNull
  public static OrderConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If no default component has been set through DataBindingUtil, this passes null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object rather than DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through DataBindingUtil, which, when attachToRoot is true and root is
    // non-null, binds the views just added to root rather than root itself.
    return ViewDataBinding.<OrderConfirmationFragmentBinding>inflateInternal(inflater, R.layout.order_confirmation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object rather than DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the layout's own root, unattached, as this binding's
    // root.
    return ViewDataBinding.<OrderConfirmationFragmentBinding>inflateInternal(inflater, R.layout.order_confirmation_fragment, null, false, component);
  }

  @NonNull
  public static OrderConfirmationFragmentBinding bind(@NonNull View view) {
    // Uses the default component the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object rather than DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderConfirmationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the view must come from order_confirmation_fragment; the
    // base method returns a ViewDataBinding that is cast down to this type, and component must be
    // null or a DataBindingComponent.
    return (OrderConfirmationFragmentBinding)bind(component, view, R.layout.order_confirmation_fragment);
  }
}
