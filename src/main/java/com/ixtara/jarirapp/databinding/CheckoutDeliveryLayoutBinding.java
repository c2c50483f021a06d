/*
 * Holds typed references to the views of the checkout_delivery_layout layout and to the binding of
 * one included separator layout. Screen code reads and drives the checkout delivery form through
 * these fields. The protected constructor receives every view from a subclass and copies each into
 * a final field of the same name. Nothing else writes these fields. The static inflate and bind
 * overloads supply DataBindingUtil's default component when none is given, go through
 * ViewDataBinding with R.layout.checkout_delivery_layout, and return this abstract type so callers
 * never name the subclass.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CheckoutDeliveryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular additionalInfoExamples;

  /**
   * CheckoutInputField comes from the app's customview package. It is used for every form entry
   * field here, from the address parts to names, email, phone and pickup entries.
   */
  @NonNull
  public final CheckoutInputField additionalInfoText;

  @NonNull
  public final CheckoutInputField additionalZipText;

  /**
   * Each address-type choice is a FrameLayout with its own separate TajwalBold label field. The
   * clickable container and its text are therefore changed through different references.
   */
  @NonNull
  public final FrameLayout addressTypeHomeButton;

  @NonNull
  public final TajwalBold addressTypeHomeText;

  @NonNull
  public final FrameLayout addressTypeWorkButton;

  @NonNull
  public final TajwalBold addressTypeWorkText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final CheckoutInputField buildingNumberText;

  @NonNull
  public final CheckoutInputField cityField;

  /**
   * This control, like deliveryCard, pickupCard, verifyAddressButton and the shipping cards, is a
   * CardView rather than a Button. Click listeners and enabled state are set on the card.
   */
  @NonNull
  public final CardView continueToPaymentButton;

  @NonNull
  public final CheckoutInputField countryField;

  @NonNull
  public final TajwalRegular currentLocationLabel;

  @NonNull
  public final LinearLayout deliveryButton;

  @NonNull
  public final CardView deliveryCard;

  @NonNull
  public final TajwalBold deliveryTitle;

  @NonNull
  public final CheckoutInputField districtText;

  /**
   * The country-code and number entries have their own container field, elsePhoneNumberLayout, so
   * the pair can be shown or hidden together.
   */
  @NonNull
  public final CheckoutInputField elseCountryCode;

  @NonNull
  public final CheckoutInputField elsePhoneNumber;

  @NonNull
  public final LinearLayout elsePhoneNumberLayout;

  @NonNull
  public final CheckoutInputField emailField;

  /**
   * Binding field names follow the layout's view ids. Renaming estimatedDeliveryTex or
   * estimatedPickupTex means renaming the id in the layout and every use in screen code.
   */
  @NonNull
  public final TajwalBold estimatedDeliveryTex;

  @NonNull
  public final TajwalBold estimatedPickupTex;

  @NonNull
  public final TajwalBold expressDeliveryText;

  @NonNull
  public final TajwalBold expressDeliveryTitle;

  /**
   * Each shipping speed appears twice: once as a FrameLayout (expressShipping, standardShipping)
   * and once as a CardView with its own title and text label fields.
   */
  @NonNull
  public final FrameLayout expressShipping;

  @NonNull
  public final CardView expressShippingCard;

  @NonNull
  public final CheckoutInputField firstNameField;

  @NonNull
  public final LinearLayout fullShippingAddressLayout;

  @NonNull
  public final TajwalRegular fullShippingAddressText;

  @NonNull
  public final LinearLayout guestAddressLayout;

  @NonNull
  public final LinearLayout guestFormLayout;

  @NonNull
  public final CheckoutInputField lastNameField;

  @NonNull
  public final TajwalRegular locationsNotAvailableLabel;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CardView mapLocationLabel;

  @NonNull
  public final CardView nationalAddressButton;

  @NonNull
  public final TajwalBold nationalAddressDesc;

  @NonNull
  public final AppCompatImageView nationalAddressImage;

  @NonNull
  public final TajwalBold nationalAddressTitle;

  /**
   * offersCheckBox and someOneElseCheck are the two AppCompatCheckBox fields. Screen code reads
   * their checked state or attaches listeners to them.
   */
  @NonNull
  public final AppCompatCheckBox offersCheckBox;

  @NonNull
  public final TajwalRegular orAddressLabel;

  @NonNull
  public final TajwalBold orLabel;

  @NonNull
  public final TajwalRegular orderCannotCompleteText;

  @NonNull
  public final LinearLayout pickupButton;

  @NonNull
  public final CardView pickupCard;

  @NonNull
  public final CheckoutInputField pickupCityText;

  @NonNull
  public final CheckoutInputField pickupDistrictText;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final TajwalBold pickupLocationMapLabel;

  @NonNull
  public final CheckoutInputField pickupLocationText;

  @NonNull
  public final TajwalBold pickupTitle;

  @NonNull
  public final CheckoutInputField postcodeText;

  /**
   * The progress bar and the continue-to-payment card are separate references, so showing progress
   * and changing the button are independent calls.
   */
  @NonNull
  public final ProgressBar progressPayment;

  @NonNull
  public final TajwalBold savedAddressesLabel;

  @NonNull
  public final LinearLayout savedAddressesLayout;

  /**
   * A RecyclerView shows no rows until screen code sets a layout manager and an adapter. The
   * savedAddresses label, layout and recycler fields share names with those in
   * CheckoutChooseAddressBinding.
   */
  @NonNull
  public final RecyclerView savedAddressesRecycler;

  @NonNull
  public final TajwalBold sendOtpButtonText;

  /**
   * The included separator layout appears as its own binding object, not as a View, so its views
   * are reached through separator's fields.
   */
  @NonNull
  public final BenefitsSeparatorBinding separator;

  @NonNull
  public final LinearLayout shippingMethodLayout;

  @NonNull
  public final LinearLayout shippingSpeedLayout;

  @NonNull
  public final LinearLayout skipDescriptionLayout;

  @NonNull
  public final TajwalRegular skipDescriptionText;

  @NonNull
  public final AppCompatCheckBox someOneElseCheck;

  @NonNull
  public final LinearLayout someOneElseFieldsLayout;

  /**
   * someOneElseIqama and someOneElseName are entry fields. someOneElseFieldsLayout and
   * someOneElseLayout are LinearLayout containers whose visibility can be set as a unit.
   */
  @NonNull
  public final CheckoutInputField someOneElseIqama;

  @NonNull
  public final LinearLayout someOneElseLayout;

  @NonNull
  public final CheckoutInputField someOneElseName;

  @NonNull
  public final TajwalBold standardDeliveryText;

  @NonNull
  public final TajwalBold standardDeliveryTitle;

  @NonNull
  public final FrameLayout standardShipping;

  @NonNull
  public final CardView standardShippingCard;

  @NonNull
  public final CheckoutInputField streetText;

  @NonNull
  public final CardView verifyAddressButton;

  @NonNull
  public final TajwalBold verifyAddressText;

  /**
   * Parameters arrive in the same order as the field declarations. Many share a type, such as
   * CheckoutInputField or TajwalBold, so two same-typed views passed in swapped positions still
   * compile but wire each field to the other's view.
   */
  protected CheckoutDeliveryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalRegular additionalInfoExamples,
      CheckoutInputField additionalInfoText, CheckoutInputField additionalZipText,
      FrameLayout addressTypeHomeButton, TajwalBold addressTypeHomeText,
      FrameLayout addressTypeWorkButton, TajwalBold addressTypeWorkText,
      AppCompatImageView arrowImage, CheckoutInputField buildingNumberText,
      CheckoutInputField cityField, CardView continueToPaymentButton,
      CheckoutInputField countryField, TajwalRegular currentLocationLabel,
      LinearLayout deliveryButton, CardView deliveryCard, TajwalBold deliveryTitle,
      CheckoutInputField districtText, CheckoutInputField elseCountryCode,
      CheckoutInputField elsePhoneNumber, LinearLayout elsePhoneNumberLayout,
      CheckoutInputField emailField, TajwalBold estimatedDeliveryTex,
      TajwalBold estimatedPickupTex, TajwalBold expressDeliveryText,
      TajwalBold expressDeliveryTitle, FrameLayout expressShipping,
      CardView expressShippingCard, CheckoutInputField firstNameField,
      LinearLayout fullShippingAddressLayout, TajwalRegular fullShippingAddressText,
      LinearLayout guestAddressLayout, LinearLayout guestFormLayout,
      CheckoutInputField lastNameField, TajwalRegular locationsNotAvailableLabel,
      LinearLayout mainLayout, CardView mapLocationLabel, CardView nationalAddressButton,
      TajwalBold nationalAddressDesc, AppCompatImageView nationalAddressImage,
      TajwalBold nationalAddressTitle, AppCompatCheckBox offersCheckBox,
      TajwalRegular orAddressLabel, TajwalBold orLabel, TajwalRegular orderCannotCompleteText,
      LinearLayout pickupButton, CardView pickupCard, CheckoutInputField pickupCityText,
      CheckoutInputField pickupDistrictText, LinearLayout pickupLayout,
      TajwalBold pickupLocationMapLabel, CheckoutInputField pickupLocationText,
      TajwalBold pickupTitle, CheckoutInputField postcodeText, ProgressBar progressPayment,
      TajwalBold savedAddressesLabel, LinearLayout savedAddressesLayout,
      RecyclerView savedAddressesRecycler, TajwalBold sendOtpButtonText,
      BenefitsSeparatorBinding separator, LinearLayout shippingMethodLayout,
      LinearLayout shippingSpeedLayout, LinearLayout skipDescriptionLayout,
      TajwalRegular skipDescriptionText, AppCompatCheckBox someOneElseCheck,
      LinearLayout someOneElseFieldsLayout, CheckoutInputField someOneElseIqama,
      LinearLayout someOneElseLayout, CheckoutInputField someOneElseName,
      TajwalBold standardDeliveryText, TajwalBold standardDeliveryTitle,
      FrameLayout standardShipping, CardView standardShippingCard,
      CheckoutInputField streetText, CardView verifyAddressButton,
      TajwalBold verifyAddressText) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable fields. The rest of the
    // constructor only copies references and does no work on the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoExamples = additionalInfoExamples;
    this.additionalInfoText = additionalInfoText;
    this.additionalZipText = additionalZipText;
    this.addressTypeHomeButton = addressTypeHomeButton;
    this.addressTypeHomeText = addressTypeHomeText;
    this.addressTypeWorkButton = addressTypeWorkButton;
    this.addressTypeWorkText = addressTypeWorkText;
    this.arrowImage = arrowImage;
    this.buildingNumberText = buildingNumberText;
    this.cityField = cityField;
    this.continueToPaymentButton = continueToPaymentButton;
    this.countryField = countryField;
    this.currentLocationLabel = currentLocationLabel;
    this.deliveryButton = deliveryButton;
    this.deliveryCard = deliveryCard;
    this.deliveryTitle = deliveryTitle;
    this.districtText = districtText;
    this.elseCountryCode = elseCountryCode;
    this.elsePhoneNumber = elsePhoneNumber;
    this.elsePhoneNumberLayout = elsePhoneNumberLayout;
    this.emailField = emailField;
    this.estimatedDeliveryTex = estimatedDeliveryTex;
    this.estimatedPickupTex = estimatedPickupTex;
    this.expressDeliveryText = expressDeliveryText;
    this.expressDeliveryTitle = expressDeliveryTitle;
    this.expressShipping = expressShipping;
    this.expressShippingCard = expressShippingCard;
    this.firstNameField = firstNameField;
    this.fullShippingAddressLayout = fullShippingAddressLayout;
    this.fullShippingAddressText = fullShippingAddressText;
    this.guestAddressLayout = guestAddressLayout;
    this.guestFormLayout = guestFormLayout;
    this.lastNameField = lastNameField;
    this.locationsNotAvailableLabel = locationsNotAvailableLabel;
    this.mainLayout = mainLayout;
    this.mapLocationLabel = mapLocationLabel;
    this.nationalAddressButton = nationalAddressButton;
    this.nationalAddressDesc = nationalAddressDesc;
    this.nationalAddressImage = nationalAddressImage;
    this.nationalAddressTitle = nationalAddressTitle;
    this.offersCheckBox = offersCheckBox;
    this.orAddressLabel = orAddressLabel;
    this.orLabel = orLabel;
    this.orderCannotCompleteText = orderCannotCompleteText;
    this.pickupButton = pickupButton;
    this.pickupCard = pickupCard;
    this.pickupCityText = pickupCityText;
    this.pickupDistrictText = pickupDistrictText;
    this.pickupLayout = pickupLayout;
    this.pickupLocationMapLabel = pickupLocationMapLabel;
    this.pickupLocationText = pickupLocationText;
    this.pickupTitle = pickupTitle;
    this.postcodeText = postcodeText;
    this.progressPayment = progressPayment;
    this.savedAddressesLabel = savedAddressesLabel;
    this.savedAddressesLayout = savedAddressesLayout;
    this.savedAddressesRecycler = savedAddressesRecycler;
    this.sendOtpButtonText = sendOtpButtonText;
    this.separator = separator;
    this.shippingMethodLayout = shippingMethodLayout;
    this.shippingSpeedLayout = shippingSpeedLayout;
    this.skipDescriptionLayout = skipDescriptionLayout;
    this.skipDescriptionText = skipDescriptionText;
    this.someOneElseCheck = someOneElseCheck;
    this.someOneElseFieldsLayout = someOneElseFieldsLayout;
    this.someOneElseIqama = someOneElseIqama;
    this.someOneElseLayout = someOneElseLayout;
    this.someOneElseName = someOneElseName;
    this.standardDeliveryText = standardDeliveryText;
    this.standardDeliveryTitle = standardDeliveryTitle;
    this.standardShipping = standardShipping;
    this.standardShippingCard = standardShippingCard;
    this.streetText = streetText;
    this.verifyAddressButton = verifyAddressButton;
    this.verifyAddressText = verifyAddressText;
  }

  @NonNull
  public static CheckoutDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only provides layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.checkout_delivery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.checkout_delivery_layout, null, false, component);
  }

  public static CheckoutDeliveryLayoutBinding bind(@NonNull View view) {
    // Like the inflate overloads, it fills in the default component before forwarding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutDeliveryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of this layout instead of inflating again. The cast
    // assumes the layout id maps to this binding type.
    return (CheckoutDeliveryLayoutBinding)bind(component, view, R.layout.checkout_delivery_layout);
  }
}
