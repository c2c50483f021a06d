/*
 * Exposes the views of the fragment_new_discount_card layout as typed, final fields and offers
 * static ways to create or attach the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads do the same for a view that already
 * exists. A concrete subclass resolves each view from the layout and calls the protected
 * constructor, so callers read form fields such as emailField or iqamaField directly instead of
 * looking views up by id.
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

/**
 * Abstract because the wiring of views to fields happens in a subclass; callers share only these
 * references and the static factories.
 */
public abstract class FragmentNewDiscountCardBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and marked NonNull, so the layout must contain
   * a view with the matching id and type; the Impl fills this one from slot 40 of its bindings
   * array.
   */
  @NonNull
  public final TajwalRegular additionalInfoExamples;

  @NonNull
  public final CheckoutInputField additionalZipText;

  @NonNull
  public final LinearLayout addressClassLayoutDiscountCard;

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
  public final TajwalBold applyButtonText;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * A plain ImageView, unlike arrowImage and nationalAddressImage, which are AppCompatImageView;
   * the Impl casts slot 2 to this exact type.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckoutInputField birthField;

  @NonNull
  public final CheckoutInputField buildingNameText;

  @NonNull
  public final CheckoutInputField buildingNumberText;

  @NonNull
  public final CheckoutInputField cityField;

  @NonNull
  public final CheckoutInputField companyNameText;

  /**
   * Typed as CardView rather than a button widget; the Impl takes it from slot 47, which the id
   * confirm_button maps to.
   */
  @NonNull
  public final CardView confirmButton;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final CheckoutInputField countryField;

  @NonNull
  public final CheckoutInputField districtText;

  @NonNull
  public final CheckoutInputField emailField;

  @NonNull
  public final CheckoutInputField firstNameField;

  @NonNull
  public final CheckoutInputField genderField;

  @NonNull
  public final CheckoutInputField iqamaField;

  @NonNull
  public final CheckoutInputField landMarkText;

  @NonNull
  public final CheckoutInputField languageField;

  @NonNull
  public final CheckoutInputField lastNameField;

  @NonNull
  public final CardView mapLocationLabel;

  @NonNull
  public final CheckoutInputField nameField;

  @NonNull
  public final CardView nationalAddressButton;

  @NonNull
  public final TajwalBold nationalAddressDesc;

  @NonNull
  public final AppCompatImageView nationalAddressImage;

  @NonNull
  public final TajwalBold nationalAddressTitle;

  @NonNull
  public final CheckoutInputField nationalityField;

  @NonNull
  public final TajwalRegular orAddressLabel;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final CheckoutInputField postcodeText;

  /**
   * progressBar (slot 50) and progressConfirm (slot 49) are separate views, so showing or hiding
   * one leaves the other untouched.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressConfirm;

  @NonNull
  public final CheckoutInputField regionText;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CheckoutInputField streetText;

  @NonNull
  public final TajwalRegular termsText;

  @NonNull
  public final TajwalBold titleText;

  @NonNull
  public final CardView toolbarLayout;

  @NonNull
  public final TajwalBold toolbarTitle;

  @NonNull
  public final CheckoutInputField vatNoText;

  @NonNull
  public final CardView verifyAddressButton;

  @NonNull
  public final TajwalBold verifyAddressText;

  /**
   * The parameter order must match the argument order in the subclass's super call exactly,
   * because neighbouring parameters of the same type, such as the many CheckoutInputField values,
   * would still compile if swapped but would bind the wrong views. _localFieldCount tells the base
   * class how many observed fields to track, and the Impl passes 0.
   */
  protected FragmentNewDiscountCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalRegular additionalInfoExamples,
      CheckoutInputField additionalZipText, LinearLayout addressClassLayoutDiscountCard,
      FrameLayout addressTypeHomeButton, TajwalBold addressTypeHomeText,
      FrameLayout addressTypeWorkButton, TajwalBold addressTypeWorkText,
      CheckoutInputField apartmentNoText, TajwalBold applyButtonText,
      AppCompatImageView arrowImage, ImageView back, CheckoutInputField birthField,
      CheckoutInputField buildingNameText, CheckoutInputField buildingNumberText,
      CheckoutInputField cityField, CheckoutInputField companyNameText, CardView confirmButton,
      CheckoutInputField countryCode, CheckoutInputField countryField,
      CheckoutInputField districtText, CheckoutInputField emailField,
      CheckoutInputField firstNameField, CheckoutInputField genderField,
      CheckoutInputField iqamaField, CheckoutInputField landMarkText,
      CheckoutInputField languageField, CheckoutInputField lastNameField,
      CardView mapLocationLabel, CheckoutInputField nameField, CardView nationalAddressButton,
      TajwalBold nationalAddressDesc, AppCompatImageView nationalAddressImage,
      TajwalBold nationalAddressTitle, CheckoutInputField nationalityField,
      TajwalRegular orAddressLabel, CheckoutInputField phoneNumber,
      LinearLayout phoneNumberLayout, CheckoutInputField postcodeText, ProgressBar progressBar,
      ProgressBar progressConfirm, CheckoutInputField regionText, NestedScrollView scroll,
      CheckoutInputField streetText, TajwalRegular termsText, TajwalBold titleText,
      CardView toolbarLayout, TajwalBold toolbarTitle, CheckoutInputField vatNoText,
      CardView verifyAddressButton, TajwalBold verifyAddressText) {
    // Java requires the super call first, so the root view and observed-field count reach the base
    // class before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoExamples = additionalInfoExamples;
    this.additionalZipText = additionalZipText;
    this.addressClassLayoutDiscountCard = addressClassLayoutDiscountCard;
    this.addressTypeHomeButton = addressTypeHomeButton;
    this.addressTypeHomeText = addressTypeHomeText;
    this.addressTypeWorkButton = addressTypeWorkButton;
    this.addressTypeWorkText = addressTypeWorkText;
    this.apartmentNoText = apartmentNoText;
    this.applyButtonText = applyButtonText;
    this.arrowImage = arrowImage;
    this.back = back;
    this.birthField = birthField;
    this.buildingNameText = buildingNameText;
    this.buildingNumberText = buildingNumberText;
    this.cityField = cityField;
    this.companyNameText = companyNameText;
    this.confirmButton = confirmButton;
    this.countryCode = countryCode;
    this.countryField = countryField;
    this.districtText = districtText;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.genderField = genderField;
    this.iqamaField = iqamaField;
    this.landMarkText = landMarkText;
    this.languageField = languageField;
    this.lastNameField = lastNameField;
    this.mapLocationLabel = mapLocationLabel;
    this.nameField = nameField;
    this.nationalAddressButton = nationalAddressButton;
    this.nationalAddressDesc = nationalAddressDesc;
    this.nationalAddressImage = nationalAddressImage;
    this.nationalAddressTitle = nationalAddressTitle;
    this.nationalityField = nationalityField;
    this.orAddressLabel = orAddressLabel;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.postcodeText = postcodeText;
    this.progressBar = progressBar;
    this.progressConfirm = progressConfirm;
    this.regionText = regionText;
    this.scroll = scroll;
    this.streetText = streetText;
    this.termsText = termsText;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.vatNoText = vatNoText;
    this.verifyAddressButton = verifyAddressButton;
    this.verifyAddressText = verifyAddressText;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the inflated tree is
   * added to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentNewDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path taking an explicit component; together with the two-argument variant below, it
   * is where every inflate overload ends, passing R.layout.fragment_new_discount_card to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentNewDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewDiscountCardBinding>inflateInternal(inflater, R.layout.fragment_new_discount_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to anything and the caller
   * must add binding.getRoot() to a container.
   */
  @NonNull
  public static FragmentNewDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot are what leave the view detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentNewDiscountCardBinding>inflateInternal(inflater, R.layout.fragment_new_discount_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_discount_card, using the default component.
   */
  public static FragmentNewDiscountCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewDiscountCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the layout id lets the
    // base class match the view to this binding.
    return (FragmentNewDiscountCardBinding)bind(component, view, R.layout.fragment_new_discount_card);
  }
}
