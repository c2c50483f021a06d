/*
 * Abstract data binding for the create business account bottom sheet, holding its input fields,
 * buttons, check box, texts and scroll view as public final fields. Callers use the static inflate
 * and bind methods, which go through ViewDataBinding to a concrete subclass that finds the views
 * and passes them to the protected constructor. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated Object-typed overloads, which do the
 * actual work.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CreateBusinessAccountBottomSheetLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is set once in the constructor and declared in alphabetical order of name,
   * not in the order the views appear in the layout.
   */
  @NonNull
  public final CheckoutInputField cityField;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CheckoutInputField companyName;

  @NonNull
  public final CheckoutInputField companyPostBoxNo;

  @NonNull
  public final CheckoutInputField companyStreet;

  @NonNull
  public final CheckoutInputField companyZipCode;

  @NonNull
  public final CheckoutInputField confirmEmailField;

  @NonNull
  public final CheckoutInputField confirmPasswordField;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final CheckoutInputField countryField;

  @NonNull
  public final CheckoutInputField crNumber;

  @NonNull
  public final CheckoutInputField districtField;

  @NonNull
  public final CheckoutInputField emailField;

  @NonNull
  public final CheckoutInputField firstNameField;

  @NonNull
  public final CheckoutInputField industryField;

  @NonNull
  public final CheckoutInputField lastNameField;

  @NonNull
  public final TajwalRegular learnMoreText;

  @NonNull
  public final TajwalBold loginButton;

  @NonNull
  public final CheckoutInputField mobileNumber;

  @NonNull
  public final CheckoutInputField numberOfEmployeesField;

  @NonNull
  public final AppCompatCheckBox offersCheckBox;

  @NonNull
  public final CheckoutInputField passwordField;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final StateMaterialDesignButton submitButton;

  @NonNull
  public final TajwalRegular termsText;

  @NonNull
  public final CheckoutInputField vatNumber;

  /**
   * Most parameters share the type CheckoutInputField, so a subclass passing views in the wrong
   * order would compile and cast without error yet attach the wrong view to a field; arguments
   * must follow this alphabetical parameter order exactly.
   */
  protected CreateBusinessAccountBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckoutInputField cityField, ImageView closeButton,
      CheckoutInputField companyName, CheckoutInputField companyPostBoxNo,
      CheckoutInputField companyStreet, CheckoutInputField companyZipCode,
      CheckoutInputField confirmEmailField, CheckoutInputField confirmPasswordField,
      CheckoutInputField countryCode, CheckoutInputField countryField,
      CheckoutInputField crNumber, CheckoutInputField districtField,
      CheckoutInputField emailField, CheckoutInputField firstNameField,
      CheckoutInputField industryField, CheckoutInputField lastNameField,
      TajwalRegular learnMoreText, TajwalBold loginButton, CheckoutInputField mobileNumber,
      CheckoutInputField numberOfEmployeesField, AppCompatCheckBox offersCheckBox,
      CheckoutInputField passwordField, LinearLayout phoneNumberLayout, ScrollView scroll,
      StateMaterialDesignButton submitButton, TajwalRegular termsText, CheckoutInputField vatNumber) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityField = cityField;
    this.closeButton = closeButton;
    this.companyName = companyName;
    this.companyPostBoxNo = companyPostBoxNo;
    this.companyStreet = companyStreet;
    this.companyZipCode = companyZipCode;
    this.confirmEmailField = confirmEmailField;
    this.confirmPasswordField = confirmPasswordField;
    this.countryCode = countryCode;
    this.countryField = countryField;
    this.crNumber = crNumber;
    this.districtField = districtField;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.industryField = industryField;
    this.lastNameField = lastNameField;
    this.learnMoreText = learnMoreText;
    this.loginButton = loginButton;
    this.mobileNumber = mobileNumber;
    this.numberOfEmployeesField = numberOfEmployeesField;
    this.offersCheckBox = offersCheckBox;
    this.passwordField = passwordField;
    this.phoneNumberLayout = phoneNumberLayout;
    this.scroll = scroll;
    this.submitButton = submitButton;
    this.termsText = termsText;
    this.vatNumber = vatNumber;
  }

  @NonNull
  public static CreateBusinessAccountBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreateBusinessAccountBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by resource id and returns the binding built for it;
    // with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<CreateBusinessAccountBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.create_business_account_bottom_sheet_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CreateBusinessAccountBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreateBusinessAccountBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with false leaves the inflated view detached, with no parent layout params
    // applied.
    return ViewDataBinding.<CreateBusinessAccountBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.create_business_account_bottom_sheet_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CreateBusinessAccountBottomSheetLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreateBusinessAccountBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static ViewDataBinding.bind resolves the binding for this layout id on view, and the
    // cast narrows its generic result to this type.
    return (CreateBusinessAccountBottomSheetLayoutBinding)bind(bindingComponent, view, R.layout.create_business_account_bottom_sheet_layout);
  }
}
