/*
 * Holds typed references to the views of the fragment_edit_account_information2 form: mostly
 * CheckoutInputField inputs for name, contact and password data, plus check boxes, buttons,
 * container layouts and a progress bar. A subclass passes each view to the protected constructor
 * in one fixed parameter order, and the constructor stores them in final fields. Every inflate and
 * bind overload resolves to R.layout.fragment_edit_account_information2. The forms without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for fragment_edit_account_information2. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class FragmentEditAccountInformation2Binding extends ViewDataBinding {
  @NonNull
  public final CheckoutInputField confirmPasswordField;

  @NonNull
  public final StateMaterialDesignButton convertBusinessAccountButton;

  @NonNull
  public final LinearLayout convertBusinessLayout;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final CheckoutInputField currentPasswordField;

  @NonNull
  public final CheckoutInputField emailField;

  @NonNull
  public final CheckoutInputField firstNameField;

  @NonNull
  public final CheckoutInputField lastNameField;

  /**
   * A TajwalRegular text view rather than an input field, unlike the phone and country code fields
   * around it.
   */
  @NonNull
  public final TajwalRegular mobileCheckValidation;

  @NonNull
  public final CheckoutInputField newPasswordField;

  @NonNull
  public final AppCompatCheckBox offersCheckBox;

  @NonNull
  public final AppCompatCheckBox passwordCheckBox;

  /**
   * A plain LinearLayout container. Its children are reached only through the separate password
   * field and check box fields, not through this reference.
   */
  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StateMaterialDesignButton submitButton;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes views in
   * that same order. Adding a view means changing both lists together. Otherwise views land in the
   * wrong fields, and the casts cannot catch this when neighbours share a type: swapping the
   * emailField and firstNameField arguments would still compile and run.
   */
  protected FragmentEditAccountInformation2Binding(Object _bindingComponent, View _root, int _localFieldCount, CheckoutInputField confirmPasswordField, StateMaterialDesignButton convertBusinessAccountButton, LinearLayout convertBusinessLayout, CheckoutInputField countryCode, CheckoutInputField currentPasswordField, CheckoutInputField emailField, CheckoutInputField firstNameField, CheckoutInputField lastNameField, TajwalRegular mobileCheckValidation, CheckoutInputField newPasswordField, AppCompatCheckBox offersCheckBox, AppCompatCheckBox passwordCheckBox, LinearLayout passwordLayout, CheckoutInputField phoneNumber, ProgressBar progressBar, StateMaterialDesignButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordField = confirmPasswordField;
    this.convertBusinessAccountButton = convertBusinessAccountButton;
    this.convertBusinessLayout = convertBusinessLayout;
    this.countryCode = countryCode;
    this.currentPasswordField = currentPasswordField;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.mobileCheckValidation = mobileCheckValidation;
    this.newPasswordField = newPasswordField;
    this.offersCheckBox = offersCheckBox;
    this.passwordCheckBox = passwordCheckBox;
    this.passwordLayout = passwordLayout;
    this.phoneNumber = phoneNumber;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  @NonNull
  public static FragmentEditAccountInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentEditAccountInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentEditAccountInformation2Binding>inflateInternal(inflater, R.layout.fragment_edit_account_information2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAccountInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentEditAccountInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back detached and has no parent layout params.
    return ViewDataBinding.<FragmentEditAccountInformation2Binding>inflateInternal(inflater, R.layout.fragment_edit_account_information2, null, false, component);
  }

  public static FragmentEditAccountInformation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentEditAccountInformation2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_edit_account_information2 tree, because the cast
    // assumes the lookup by layout id returns this type.
    return (FragmentEditAccountInformation2Binding)bind(component, view, R.layout.fragment_edit_account_information2);
  }
}
