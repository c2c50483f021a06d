/*
 * Declares the views of the payment fragment layout as public final fields, plus static calls that
 * inflate that layout or bind an existing view to it. The protected constructor only stores what a
 * concrete subclass hands over after mapping the layout. Five of the fields are not views but
 * bindings of included layouts: shipping notes, the three payment-method layouts and the checkout
 * totals. Each inflate or bind overload without a component fills in the default binding component
 * and delegates to the overload that names R.layout.fragment_payment.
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
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailsLayoutTitle;

  @NonNull
  public final TajwalBold detailsTitle;

  @NonNull
  public final LinearLayout editShipping;

  @NonNull
  public final FrameLayout frame;

  /**
   * This is the included layout's binding, not a view; its own views are reached through its
   * fields.
   */
  @NonNull
  public final ShippingNotesLayoutBinding lyShippingNotes;

  @NonNull
  public final CardView partialPaymentSuccessMessageCard;

  @NonNull
  public final PaymentMethodsLayoutBinding paymentMethodsLayout;

  @NonNull
  public final PaymentMethodsSelectedLayoutBinding paymentMethodsSelectedLayout;

  @NonNull
  public final PaymentSavedCardsLayoutBinding paymentSavedCardsLayout;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TajwalBold qitafAddedAmount;

  @NonNull
  public final TajwalRegular qitafRemainingAmount;

  @NonNull
  public final ImageView qitafSuccessImage;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TajwalBold shippingAddressText;

  @NonNull
  public final TajwalRegular shippingAddressTitle;

  @NonNull
  public final CardView shippingCardView;

  @NonNull
  public final TajwalBold shippingHeadTitle;

  @NonNull
  public final ImageView subTotalArrow;

  /**
   * Also an included binding; the payment subclass observes it and marks itself dirty when it
   * reports a change.
   */
  @NonNull
  public final CheckoutTotalsLayoutBinding totalsLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * payment subclass passes 5, one for each included binding.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailsLayoutTitle, TajwalBold detailsTitle, LinearLayout editShipping,
      FrameLayout frame, ShippingNotesLayoutBinding lyShippingNotes,
      CardView partialPaymentSuccessMessageCard, PaymentMethodsLayoutBinding paymentMethodsLayout,
      PaymentMethodsSelectedLayoutBinding paymentMethodsSelectedLayout,
      PaymentSavedCardsLayoutBinding paymentSavedCardsLayout, RecyclerView productsRecycler,
      ProgressBar progressBar, TajwalBold qitafAddedAmount, TajwalRegular qitafRemainingAmount,
      ImageView qitafSuccessImage, NestedScrollView scrollLayout, TajwalBold shippingAddressText,
      TajwalRegular shippingAddressTitle, CardView shippingCardView, TajwalBold shippingHeadTitle,
      ImageView subTotalArrow, CheckoutTotalsLayoutBinding totalsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsLayoutTitle = detailsLayoutTitle;
    this.detailsTitle = detailsTitle;
    this.editShipping = editShipping;
    this.frame = frame;
    this.lyShippingNotes = lyShippingNotes;
    this.partialPaymentSuccessMessageCard = partialPaymentSuccessMessageCard;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.paymentMethodsSelectedLayout = paymentMethodsSelectedLayout;
    this.paymentSavedCardsLayout = paymentSavedCardsLayout;
    this.productsRecycler = productsRecycler;
    this.progressBar = progressBar;
    this.qitafAddedAmount = qitafAddedAmount;
    this.qitafRemainingAmount = qitafRemainingAmount;
    this.qitafSuccessImage = qitafSuccessImage;
    this.scrollLayout = scrollLayout;
    this.shippingAddressText = shippingAddressText;
    this.shippingAddressTitle = shippingAddressTitle;
    this.shippingCardView = shippingCardView;
    this.shippingHeadTitle = shippingHeadTitle;
    this.subTotalArrow = subTotalArrow;
    this.totalsLayout = totalsLayout;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set there applies to this inflation
    // as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_payment with the given root and attach flag and returns
    // its binding cast to this type.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_payment layout for this binding type to
    // fit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the layout id so it builds the payment binding; the result is cast to this
    // type.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
