/*
 * Declares the data-binding holder for the add-new-address fragment layout and exposes its views
 * as typed final fields. They include CheckoutInputField entries, TajwalBold and TajwalRegular
 * text views, CardView and FrameLayout containers, image views, a ProgressBar and a
 * NestedScrollView. A subclass passes the views into the protected constructor, which stores them
 * in the same alphabetical order as the fields. The static inflate and bind methods all route
 * through ViewDataBinding with R.layout.fragment_add_new_address, using DataBindingUtil's default
 * component when none is given.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentAddNewAddressBinding extends ViewDataBinding {
  /**
   * Fields are declared alphabetically. The NonNull marks are annotations only; nothing in this
   * class checks the values.
   */
  @NonNull
  public final TajwalRegular additionalInfoExamples;

  @NonNull
  public final CheckoutInputField additionalInfoText;

  @NonNull
  public final CheckoutInputField additionalZipText;

  /**
   * Each address type has two fields, a FrameLayout and a TajwalBold view. They are separate
   * references and are set independently in the constructor.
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

  @NonNull
  public final ImageView closeButton;

  /**
   * confirmButton is a CardView, not a Button, so any click handling is attached to the card
   * itself.
   */
  @NonNull
  public final CardView confirmButton;

  /**
   * countryCode is a CheckoutInputField like the name and address fields, not a stored code value.
   */
  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final CheckoutInputField countryField;

  @NonNull
  public final TajwalRegular currentLocationLabel;

  @NonNull
  public final CheckoutInputField districtText;

  @NonNull
  public final CheckoutInputField firstNameField;

  @NonNull
  public final LinearLayout fullShippingAddressLayout;

  @NonNull
  public final TajwalRegular fullShippingAddressText;

  @NonNull
  public final CheckoutInputField lastNameField;

  /**
   * mapLocationLabel is typed CardView, as are nationalAddressButton and verifyAddressButton
   * below.
   */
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

  @NonNull
  public final TajwalRegular orAddressLabel;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final CheckoutInputField postcodeText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * scroll is a NestedScrollView, so content inside it can scroll within nested scrolling parents.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CheckoutInputField streetText;

  @NonNull
  public final CardView verifyAddressButton;

  @NonNull
  public final TajwalBold verifyAddressText;

  /**
   * Parameters follow the field order exactly. Many share the CheckoutInputField type, so swapping
   * two of them still compiles but stores the views under the wrong names.
   */
  protected FragmentAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular additionalInfoExamples, CheckoutInputField additionalInfoText,
      CheckoutInputField additionalZipText, FrameLayout addressTypeHomeButton,
      TajwalBold addressTypeHomeText, FrameLayout addressTypeWorkButton,
      TajwalBold addressTypeWorkText, AppCompatImageView arrowImage,
      CheckoutInputField buildingNumberText, CheckoutInputField cityField, ImageView closeButton,
      CardView confirmButton, CheckoutInputField countryCode, CheckoutInputField countryField,
      TajwalRegular currentLocationLabel, CheckoutInputField districtText,
      CheckoutInputField firstNameField, LinearLayout fullShippingAddressLayout,
      TajwalRegular fullShippingAddressText, CheckoutInputField lastNameField,
      CardView mapLocationLabel, CardView nationalAddressButton, TajwalBold nationalAddressDesc,
      AppCompatImageView nationalAddressImage, TajwalBold nationalAddressTitle,
      TajwalRegular orAddressLabel, CheckoutInputField phoneNumber,
      LinearLayout phoneNumberLayout, CheckoutInputField postcodeText, ProgressBar progressBar,
      NestedScrollView scroll, CheckoutInputField streetText, CardView verifyAddressButton,
      TajwalBold verifyAddressText) {
    // The base class receives the component, the root and the field count before any field is
    // assigned.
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
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.countryCode = countryCode;
    this.countryField = countryField;
    this.currentLocationLabel = currentLocationLabel;
    this.districtText = districtText;
    this.firstNameField = firstNameField;
    this.fullShippingAddressLayout = fullShippingAddressLayout;
    this.fullShippingAddressText = fullShippingAddressText;
    this.lastNameField = lastNameField;
    this.mapLocationLabel = mapLocationLabel;
    this.nationalAddressButton = nationalAddressButton;
    this.nationalAddressDesc = nationalAddressDesc;
    this.nationalAddressImage = nationalAddressImage;
    this.nationalAddressTitle = nationalAddressTitle;
    this.orAddressLabel = orAddressLabel;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.postcodeText = postcodeText;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.streetText = streetText;
    this.verifyAddressButton = verifyAddressButton;
    this.verifyAddressText = verifyAddressText;
  }

  @NonNull
  public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: fills in DataBindingUtil's default component and passes attachToRoot
    // through to the library inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated only for taking component as Object. It fixes the layout to
    // fragment_add_new_address and lets inflateInternal handle attaching to root.
    return ViewDataBinding.<FragmentAddNewAddressBinding>inflateInternal(inflater, R.layout.fragment_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddNewAddressBinding>inflateInternal(inflater, R.layout.fragment_add_new_address, null, false, component);
  }

  public static FragmentAddNewAddressBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the returned
    // binding is cast to this abstract type.
    return (FragmentAddNewAddressBinding)bind(component, view, R.layout.fragment_add_new_address);
  }
}
