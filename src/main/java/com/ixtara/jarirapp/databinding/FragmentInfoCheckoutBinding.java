package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Typed view holder for R.layout.fragment_info_checkout. It exposes the guest form fields, the
 * offers checkbox and the next button.
 */
public abstract class FragmentInfoCheckoutBinding extends ViewDataBinding {

  @NonNull
  public final TajwalBold citiesText;

  @NonNull
  public final CheckoutInputField cityField;

  @NonNull
  public final CheckoutInputField confirmEmailField;

  @NonNull
  public final CheckoutInputField countryField;

  @NonNull
  public final CheckoutInputField emailField;

  @NonNull
  public final CheckoutInputField firstNameField;

  @NonNull
  public final LinearLayout guestFormLayout;

  @NonNull
  public final CheckoutInputField lastNameField;

  @NonNull
  public final StateMaterialDesignButton nextButton;

  @NonNull
  public final AppCompatCheckBox offersCheckBox;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout skipDescriptionLayout;

  @NonNull
  public final TajwalRegular skipDescriptionText;

  /**
   * The view arguments must follow the field order. Six of them are CheckoutInputField, so
   * swapping two still compiles but binds the wrong field, for example emailField with
   * confirmEmailField.
   */
  protected FragmentInfoCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold citiesText, CheckoutInputField cityField,
      CheckoutInputField confirmEmailField, CheckoutInputField countryField,
      CheckoutInputField emailField, CheckoutInputField firstNameField,
      LinearLayout guestFormLayout, CheckoutInputField lastNameField,
      StateMaterialDesignButton nextButton, AppCompatCheckBox offersCheckBox, ScrollView scroll,
      LinearLayout skipDescriptionLayout, TajwalRegular skipDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citiesText = citiesText;
    this.cityField = cityField;
    this.confirmEmailField = confirmEmailField;
    this.countryField = countryField;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.guestFormLayout = guestFormLayout;
    this.lastNameField = lastNameField;
    this.nextButton = nextButton;
    this.offersCheckBox = offersCheckBox;
    this.scroll = scroll;
    this.skipDescriptionLayout = skipDescriptionLayout;
    this.skipDescriptionText = skipDescriptionText;
  }

  @NonNull
  public static FragmentInfoCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentInfoCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params even when attachToRoot is false, so passing a parent changes how
    // the view is sized.
    return ViewDataBinding.<FragmentInfoCheckoutBinding>inflateInternal(inflater, R.layout.fragment_info_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. See the overload below for the consequence.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentInfoCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentInfoCheckoutBinding>inflateInternal(inflater, R.layout.fragment_info_checkout, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_info_checkout, because the binding is looked
   * up from that root.
   */
  public static FragmentInfoCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  public static FragmentInfoCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id restricts the lookup to this layout, so a view from another layout cannot be
    // bound here.
    return (FragmentInfoCheckoutBinding)bind(component, view, R.layout.fragment_info_checkout);
  }
}
