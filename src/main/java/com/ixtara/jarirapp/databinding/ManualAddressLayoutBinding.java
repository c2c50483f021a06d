/*
 * Typed holder for the manual_address_layout form, exposing twenty-two final references: mostly
 * CheckoutInputField entries for address parts, identifiers, phone, GPS coordinates and VAT, plus
 * a TajwalRegular text view, a RelativeLayout around the phone field area and a nested binding for
 * an included shipping notes layout. A subclass constructor supplies each reference once, and the
 * static inflate and bind overloads reach the data binding library with this layout's resource id;
 * the class itself holds no logic beyond storing views.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ManualAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckoutInputField additionalPostcodeText;

  @NonNull
  public final CheckoutInputField apartmentNoText;

  @NonNull
  public final CheckoutInputField buildingNameText;

  @NonNull
  public final CheckoutInputField buildingNumberText;

  @NonNull
  public final TajwalRegular buyingForCompanyText;

  @NonNull
  public final CheckoutInputField cityDisplayField;

  @NonNull
  public final CheckoutInputField cityField;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final CheckoutInputField countryField;

  @NonNull
  public final CheckoutInputField districtText;

  @NonNull
  public final CheckoutInputField gpsCoordinatesText;

  @NonNull
  public final CheckoutInputField landMarkText;

  /**
   * A binding object for an included layout, not a View; the shipping notes views are reached as
   * fields of this object.
   */
  @NonNull
  public final ShippingNotesLayoutBinding lyShippingNotes;

  @NonNull
  public final CheckoutInputField nationalAddressIdText;

  @NonNull
  public final CheckoutInputField nationalIdText;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final CheckoutInputField postcodeText;

  @NonNull
  public final CheckoutInputField shortAddressText;

  @NonNull
  public final CheckoutInputField stateField;

  @NonNull
  public final CheckoutInputField streetText;

  @NonNull
  public final CheckoutInputField vatNoText;

  /**
   * Subclass-only constructor: arguments arrive in alphabetical field order, each stored
   * unchanged, and _localFieldCount is passed up as the number of observed fields the subclass
   * registers.
   */
  protected ManualAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckoutInputField additionalPostcodeText, CheckoutInputField apartmentNoText,
      CheckoutInputField buildingNameText, CheckoutInputField buildingNumberText,
      TajwalRegular buyingForCompanyText, CheckoutInputField cityDisplayField,
      CheckoutInputField cityField, CheckoutInputField countryCode, CheckoutInputField countryField,
      CheckoutInputField districtText, CheckoutInputField gpsCoordinatesText,
      CheckoutInputField landMarkText, ShippingNotesLayoutBinding lyShippingNotes,
      CheckoutInputField nationalAddressIdText, CheckoutInputField nationalIdText,
      CheckoutInputField phoneNumber, RelativeLayout phoneNumberLayout,
      CheckoutInputField postcodeText, CheckoutInputField shortAddressText,
      CheckoutInputField stateField, CheckoutInputField streetText,
      CheckoutInputField vatNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalPostcodeText = additionalPostcodeText;
    this.apartmentNoText = apartmentNoText;
    this.buildingNameText = buildingNameText;
    this.buildingNumberText = buildingNumberText;
    this.buyingForCompanyText = buyingForCompanyText;
    this.cityDisplayField = cityDisplayField;
    this.cityField = cityField;
    this.countryCode = countryCode;
    this.countryField = countryField;
    this.districtText = districtText;
    this.gpsCoordinatesText = gpsCoordinatesText;
    this.landMarkText = landMarkText;
    this.lyShippingNotes = lyShippingNotes;
    this.nationalAddressIdText = nationalAddressIdText;
    this.nationalIdText = nationalIdText;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.postcodeText = postcodeText;
    this.shortAddressText = shortAddressText;
    this.stateField = stateField;
    this.streetText = streetText;
    this.vatNoText = vatNoText;
  }

  /**
   * Fills in DataBindingUtil's default component, which stays null unless the app sets one, and
   * forwards to the four-argument overload.
   */
  @NonNull
  public static ManualAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated form to root; false only borrows root's layout parameters,
   * as LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static ManualAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManualAddressLayoutBinding>inflateInternal(inflater, R.layout.manual_address_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the form's root gets no container layout parameters until it is
   * attached.
   */
  @NonNull
  public static ManualAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManualAddressLayoutBinding>inflateInternal(inflater, R.layout.manual_address_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from manual_address_layout rather than inflating another
   * copy.
   */
  public static ManualAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from this layout id and the view's tag, so the view must come
    // from manual_address_layout for this cast to hold.
    return (ManualAddressLayoutBinding)bind(component, view, R.layout.manual_address_layout);
  }
}
