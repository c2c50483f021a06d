/*
 * Exposes the views of the dialog_manual_address layout as public final fields, and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in the library's inflateInternal or bind with the layout id
 * R.layout.dialog_manual_address, so callers get a subclass instance whose fields are already
 * filled. The lyShippingNotes field is a binding for an included layout rather than a plain view,
 * so the views inside that include are reached through it. Fields are set once in the constructor
 * and never reassigned.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract holder: the concrete subclass finds each view and passes it to the protected
 * constructor, so outside code should get instances only through inflate or bind.
 */
public abstract class DialogManualAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckoutInputField additionalPostcodeText;

  @NonNull
  public final LinearLayout addressClassLayout;

  @NonNull
  public final FrameLayout addressTypeHomeButton;

  @NonNull
  public final TajwalBold addressTypeHomeText;

  @NonNull
  public final FrameLayout addressTypeWorkButton;

  @NonNull
  public final TajwalBold addressTypeWorkText;

  @NonNull
  public final CheckoutInputField apartmentNoText;

  @NonNull
  public final CheckoutInputField buildingNameText;

  @NonNull
  public final CheckoutInputField buildingNumberText;

  @NonNull
  public final TajwalRegular buyingForCompanyText;

  @NonNull
  public final CheckoutInputField cityField;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final StateMaterialDesignButton confirmButton;

  @NonNull
  public final CheckoutInputField countryField;

  @NonNull
  public final CheckoutInputField districtText;

  @NonNull
  public final LinearLayout fullShippingAddressLayout;

  @NonNull
  public final TajwalRegular fullShippingAddressText;

  @NonNull
  public final CheckoutInputField gpsCoordinatesText;

  @NonNull
  public final CheckoutInputField landMarkText;

  /**
   * Binding of the included shipping notes layout, not a view. Its own fields give access to the
   * views inside the include, and the concrete subclass drives its rebinding.
   */
  @NonNull
  public final ShippingNotesLayoutBinding lyShippingNotes;

  @NonNull
  public final CheckoutInputField nationalAddressIdText;

  @NonNull
  public final CheckoutInputField postcodeText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CheckoutInputField stateText;

  @NonNull
  public final CheckoutInputField streetText;

  @NonNull
  public final TajwalBold title;

  @NonNull
  public final CheckoutInputField vatNoText;

  /**
   * Takes every view in the parameter order shown and stores each in its matching field.
   * _localFieldCount tells the base class how many observed objects to track; the subclass passes
   * one, for the included binding.
   */
  protected DialogManualAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckoutInputField additionalPostcodeText, LinearLayout addressClassLayout,
      FrameLayout addressTypeHomeButton, TajwalBold addressTypeHomeText,
      FrameLayout addressTypeWorkButton, TajwalBold addressTypeWorkText,
      CheckoutInputField apartmentNoText, CheckoutInputField buildingNameText,
      CheckoutInputField buildingNumberText, TajwalRegular buyingForCompanyText,
      CheckoutInputField cityField, ImageView closeButton, StateMaterialDesignButton confirmButton,
      CheckoutInputField countryField, CheckoutInputField districtText,
      LinearLayout fullShippingAddressLayout, TajwalRegular fullShippingAddressText,
      CheckoutInputField gpsCoordinatesText, CheckoutInputField landMarkText,
      ShippingNotesLayoutBinding lyShippingNotes, CheckoutInputField nationalAddressIdText,
      CheckoutInputField postcodeText, NestedScrollView scrollView, CheckoutInputField stateText,
      CheckoutInputField streetText, TajwalBold title, CheckoutInputField vatNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalPostcodeText = additionalPostcodeText;
    this.addressClassLayout = addressClassLayout;
    this.addressTypeHomeButton = addressTypeHomeButton;
    this.addressTypeHomeText = addressTypeHomeText;
    this.addressTypeWorkButton = addressTypeWorkButton;
    this.addressTypeWorkText = addressTypeWorkText;
    this.apartmentNoText = apartmentNoText;
    this.buildingNameText = buildingNameText;
    this.buildingNumberText = buildingNumberText;
    this.buyingForCompanyText = buyingForCompanyText;
    this.cityField = cityField;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.countryField = countryField;
    this.districtText = districtText;
    this.fullShippingAddressLayout = fullShippingAddressLayout;
    this.fullShippingAddressText = fullShippingAddressText;
    this.gpsCoordinatesText = gpsCoordinatesText;
    this.landMarkText = landMarkText;
    this.lyShippingNotes = lyShippingNotes;
    this.nationalAddressIdText = nationalAddressIdText;
    this.postcodeText = postcodeText;
    this.scrollView = scrollView;
    this.stateText = stateText;
    this.streetText = streetText;
    this.title = title;
    this.vatNoText = vatNoText;
  }

  /**
   * Inflates with the default binding component and is the usual entry point. When attachToRoot is
   * true the layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogManualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogManualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the dialog_manual_address layout and returns the binding built for it. The
    // component is untyped here and is passed through unchanged.
    return ViewDataBinding.<DialogManualAddressBinding>inflateInternal(inflater, R.layout.dialog_manual_address, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the two-argument overload passes a null root and false, so the
   * returned root view is detached and the caller must place it.
   */
  @NonNull
  public static DialogManualAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogManualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogManualAddressBinding>inflateInternal(inflater, R.layout.dialog_manual_address, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_manual_address, using the default component.
   */
  public static DialogManualAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogManualAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogManualAddressBinding)bind(component, view, R.layout.dialog_manual_address);
  }
}
