/*
 * Gives typed, direct access to the views of the checkout screen layout, which covers address
 * entry, delivery or pickup choice, shipping speed, recipient details, terms and totals. Callers
 * get an instance by inflating the layout through one of the static inflate methods, or by
 * wrapping a view that is already inflated through bind. Each field is set once in the constructor
 * and never reassigned. Several fields hold other binding objects instead of plain views, so their
 * inner views are reached through those objects.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract, so instances come only from a concrete subclass. The static factories below look one
 * up through the data binding runtime using the fragment_checkout layout id.
 */
public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  /**
   * The NonNull marks on every field state that a reference is expected. The constructor does not
   * check them; it stores whatever it receives.
   */
  @NonNull
  public final CheckBox acceptJarirOffersCheckBox;

  @NonNull
  public final LinearLayout acceptJarirOffersLayout;

  @NonNull
  public final TajwalRegular acceptJarirOffersText;

  @NonNull
  public final CheckBox acceptTermsCheckBox;

  @NonNull
  public final LinearLayout acceptTermsCheckLayout;

  @NonNull
  public final CardView addAddresseCardviewBtn;

  @NonNull
  public final FrameLayout addAddresseCardviewBtnContainer;

  /**
   * A plain ScrollView for the address area, separate from the NestedScrollView in scroll. Scroll
   * calls on one do not move the other.
   */
  @NonNull
  public final ScrollView addressScroll;

  @NonNull
  public final TajwalBold addressTitleText;

  @NonNull
  public final CardView cardETA;

  @NonNull
  public final TajwalBold chooseFromSavedAddressTitle;

  @NonNull
  public final TajwalBold choosePreferenceCheckoutProceed;

  /**
   * A custom button type, not a stock widget. Any enabled or loading state it has is driven by its
   * own class and not by this binding.
   */
  @NonNull
  public final StateMaterialDesignButton continueToPaymentButton;

  @NonNull
  public final LinearLayout deliveryButton;

  @NonNull
  public final CardView deliveryCard;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TajwalBold deliveryTitle;

  @NonNull
  public final LinearLayout elsePhoneNumberLayout;

  /**
   * Holds a binding object rather than a view. The guest form's views are reached as
   * guestInfoLayout plus a field, and its root view comes from that binding's getRoot.
   */
  @NonNull
  public final GuestInfoCheckoutLayoutBinding guestInfoLayout;

  @NonNull
  public final InternationalTagCheckoutLayoutBinding internationTag;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivDelivery;

  /**
   * Like the other fields typed as a Binding class (lyMapAvailability, shoppingPreferenceView,
   * signedLayout, totalsLayout and others), this groups a sub-layout's views behind one reference.
   */
  @NonNull
  public final EstimateTimeTextLayoutBinding lyETADetails;

  @NonNull
  public final MapAvailabilitySelectedCollectionDeliveryLayoutBinding lyMapAvailability;

  @NonNull
  public final MapSelectedDeliveryLayoutBinding lySelectedDeliveryShippingDetails;

  @NonNull
  public final MapSelectedCollectionLayoutBinding lySelectedShippingDetails;

  @NonNull
  public final LinearLayout lyShippingSpeedCollection;

  @NonNull
  public final LinearLayout newAddressContainer;

  @NonNull
  public final LinearLayout pickupButton;

  @NonNull
  public final CardView pickupCard;

  @NonNull
  public final TajwalBold pickupTitle;

  /**
   * None of the three RecyclerViews (products, saved addresses, shipping speeds) gets an adapter
   * or layout manager here. The owning screen must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout savedAddressContainer;

  @NonNull
  public final LinearLayout savedAddressesLayout;

  @NonNull
  public final RecyclerView savedAddressesRecycler;

  /**
   * The NestedScrollView that wraps the screen. Use it, not addressScroll, to scroll the whole
   * checkout form.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CardView shippingCardView;

  @NonNull
  public final TajwalRegular shippingCollectionDateTitle;

  @NonNull
  public final TajwalBold shippingCollectionDateValue;

  @NonNull
  public final TajwalRegular shippingCollectionTitle;

  @NonNull
  public final TajwalBold shippingCollectionValue;

  @NonNull
  public final LinearLayout shippingSpeedLayout;

  @NonNull
  public final RecyclerView shippingSpeedRecycler;

  @NonNull
  public final ShoppingPreferenceLayoutBinding shoppingPreferenceView;

  @NonNull
  public final ChekoutLoggedInLayoutBinding signedLayout;

  /**
   * The checkbox and the someOneElse input fields and layouts are only stored side by side.
   * Nothing in this class shows or hides the details layout when the box changes.
   */
  @NonNull
  public final CheckBox someOneElseCheckBox;

  @NonNull
  public final CheckoutInputField someOneElseCountryCode;

  @NonNull
  public final LinearLayout someOneElseDetailsLayout;

  @NonNull
  public final CheckoutInputField someOneElseFirstName;

  @NonNull
  public final CheckoutInputField someOneElseIqama;

  @NonNull
  public final CheckoutInputField someOneElseLastName;

  @NonNull
  public final LinearLayout someOneElseLayout;

  @NonNull
  public final CheckoutInputField someOneElsePhoneNumber;

  @NonNull
  public final TajwalRegular termsText;

  @NonNull
  public final CheckoutTotalsLayoutBinding totalsLayout;

  /**
   * Takes every view in the same order as the fields are declared. A subclass that passes two
   * views of the same type in swapped positions still compiles but binds the wrong widgets.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptJarirOffersCheckBox, LinearLayout acceptJarirOffersLayout,
      TajwalRegular acceptJarirOffersText, CheckBox acceptTermsCheckBox,
      LinearLayout acceptTermsCheckLayout, CardView addAddresseCardviewBtn,
      FrameLayout addAddresseCardviewBtnContainer, ScrollView addressScroll,
      TajwalBold addressTitleText, CardView cardETA, TajwalBold chooseFromSavedAddressTitle,
      TajwalBold choosePreferenceCheckoutProceed, StateMaterialDesignButton continueToPaymentButton,
      LinearLayout deliveryButton, CardView deliveryCard, LinearLayout deliveryLayout,
      TajwalBold deliveryTitle, LinearLayout elsePhoneNumberLayout,
      GuestInfoCheckoutLayoutBinding guestInfoLayout,
      InternationalTagCheckoutLayoutBinding internationTag, AppCompatImageView ivCollection,
      AppCompatImageView ivDelivery, EstimateTimeTextLayoutBinding lyETADetails,
      MapAvailabilitySelectedCollectionDeliveryLayoutBinding lyMapAvailability,
      MapSelectedDeliveryLayoutBinding lySelectedDeliveryShippingDetails,
      MapSelectedCollectionLayoutBinding lySelectedShippingDetails,
      LinearLayout lyShippingSpeedCollection, LinearLayout newAddressContainer,
      LinearLayout pickupButton, CardView pickupCard, TajwalBold pickupTitle,
      RecyclerView productsRecycler, ProgressBar progressBar, LinearLayout savedAddressContainer,
      LinearLayout savedAddressesLayout, RecyclerView savedAddressesRecycler,
      NestedScrollView scroll, CardView shippingCardView,
      TajwalRegular shippingCollectionDateTitle, TajwalBold shippingCollectionDateValue,
      TajwalRegular shippingCollectionTitle, TajwalBold shippingCollectionValue,
      LinearLayout shippingSpeedLayout, RecyclerView shippingSpeedRecycler,
      ShoppingPreferenceLayoutBinding shoppingPreferenceView, ChekoutLoggedInLayoutBinding signedLayout,
      CheckBox someOneElseCheckBox, CheckoutInputField someOneElseCountryCode,
      LinearLayout someOneElseDetailsLayout, CheckoutInputField someOneElseFirstName,
      CheckoutInputField someOneElseIqama, CheckoutInputField someOneElseLastName,
      LinearLayout someOneElseLayout, CheckoutInputField someOneElsePhoneNumber,
      TajwalRegular termsText, CheckoutTotalsLayoutBinding totalsLayout) {
    // _localFieldCount tells the base class how many observable variables it must track. It has to
    // run first because Java requires the super call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigns each constructor argument to its final field of the same name. Since these fields
    // are final, later code cannot replace a view reference.
    this.acceptJarirOffersCheckBox = acceptJarirOffersCheckBox;
    this.acceptJarirOffersLayout = acceptJarirOffersLayout;
    this.acceptJarirOffersText = acceptJarirOffersText;
    this.acceptTermsCheckBox = acceptTermsCheckBox;
    this.acceptTermsCheckLayout = acceptTermsCheckLayout;
    this.addAddresseCardviewBtn = addAddresseCardviewBtn;
    this.addAddresseCardviewBtnContainer = addAddresseCardviewBtnContainer;
    this.addressScroll = addressScroll;
    this.addressTitleText = addressTitleText;
    this.cardETA = cardETA;
    this.chooseFromSavedAddressTitle = chooseFromSavedAddressTitle;
    this.choosePreferenceCheckoutProceed = choosePreferenceCheckoutProceed;
    this.continueToPaymentButton = continueToPaymentButton;
    this.deliveryButton = deliveryButton;
    this.deliveryCard = deliveryCard;
    this.deliveryLayout = deliveryLayout;
    this.deliveryTitle = deliveryTitle;
    this.elsePhoneNumberLayout = elsePhoneNumberLayout;
    this.guestInfoLayout = guestInfoLayout;
    this.internationTag = internationTag;
    this.ivCollection = ivCollection;
    this.ivDelivery = ivDelivery;
    this.lyETADetails = lyETADetails;
    this.lyMapAvailability = lyMapAvailability;
    this.lySelectedDeliveryShippingDetails = lySelectedDeliveryShippingDetails;
    this.lySelectedShippingDetails = lySelectedShippingDetails;
    this.lyShippingSpeedCollection = lyShippingSpeedCollection;
    this.newAddressContainer = newAddressContainer;
    this.pickupButton = pickupButton;
    this.pickupCard = pickupCard;
    this.pickupTitle = pickupTitle;
    this.productsRecycler = productsRecycler;
    this.progressBar = progressBar;
    this.savedAddressContainer = savedAddressContainer;
    this.savedAddressesLayout = savedAddressesLayout;
    this.savedAddressesRecycler = savedAddressesRecycler;
    this.scroll = scroll;
    this.shippingCardView = shippingCardView;
    this.shippingCollectionDateTitle = shippingCollectionDateTitle;
    this.shippingCollectionDateValue = shippingCollectionDateValue;
    this.shippingCollectionTitle = shippingCollectionTitle;
    this.shippingCollectionValue = shippingCollectionValue;
    this.shippingSpeedLayout = shippingSpeedLayout;
    this.shippingSpeedRecycler = shippingSpeedRecycler;
    this.shoppingPreferenceView = shoppingPreferenceView;
    this.signedLayout = signedLayout;
    this.someOneElseCheckBox = someOneElseCheckBox;
    this.someOneElseCountryCode = someOneElseCountryCode;
    this.someOneElseDetailsLayout = someOneElseDetailsLayout;
    this.someOneElseFirstName = someOneElseFirstName;
    this.someOneElseIqama = someOneElseIqama;
    this.someOneElseLastName = someOneElseLastName;
    this.someOneElseLayout = someOneElseLayout;
    this.someOneElsePhoneNumber = someOneElsePhoneNumber;
    this.termsText = termsText;
    // totalsLayout is the last field assigned, which matches the last constructor parameter.
    this.totalsLayout = totalsLayout;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which may be null if none was set. It
    // reaches inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root layout parameters are not resolved against any
    // container, and the caller must add the returned root view itself. Both deprecated inflate
    // methods end in inflateInternal with the fragment_checkout id.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the container that will hold the screen so the root's layout parameters are applied.
    // With attachToRoot true, the root view is added to that container during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null even when attachToRoot is true. LayoutInflater then has nothing to attach
    // to and just returns the inflated tree.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View view) {
    // For a view hierarchy that already exists, such as one inflated elsewhere from
    // fragment_checkout. It finds views in that tree instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for fragment_checkout. The
    // view passed in must come from that layout for the lookup to produce this type.
    return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
  }
}
