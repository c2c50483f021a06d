/*
 * Gives typed access to the convert_business_account_bottomsheet layout: six CheckoutInputField
 * fields, two StateMaterialDesignButton fields, an ImageView, a ScrollView and three text views.
 * The constructor fills the fields once, from the concrete subclass. The static inflate and bind
 * methods reach that subclass through the data binding library. The overloads without a component
 * pass the default component to the deprecated ones, so every creation path uses the same layout
 * id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract and without variables. Callers fill the input fields and attach listeners to the
 * buttons themselves.
 */
public abstract class ConvertBusinessAccountBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CheckoutInputField companyName;

  @NonNull
  public final StateMaterialDesignButton convertButton;

  @NonNull
  public final CheckoutInputField crNumber;

  @NonNull
  public final CheckoutInputField emailField;

  @NonNull
  public final CheckoutInputField industryField;

  @NonNull
  public final TajwalRegular learnMoreText;

  @NonNull
  public final CheckoutInputField numberOfEmployeesField;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TajwalRegular termsText;

  @NonNull
  public final TajwalBold title;

  @NonNull
  public final CheckoutInputField vatNumber;

  /**
   * Assigns each view as passed, with no checks. The layout root is not kept as a field here; it
   * is reachable only through getRoot(). The subclass passes 0 for _localFieldCount.
   */
  protected ConvertBusinessAccountBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateMaterialDesignButton cancelButton, ImageView closeButton,
      CheckoutInputField companyName, StateMaterialDesignButton convertButton,
      CheckoutInputField crNumber, CheckoutInputField emailField, CheckoutInputField industryField,
      TajwalRegular learnMoreText, CheckoutInputField numberOfEmployeesField, ScrollView scroll,
      TajwalRegular termsText, TajwalBold title, CheckoutInputField vatNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.companyName = companyName;
    this.convertButton = convertButton;
    this.crNumber = crNumber;
    this.emailField = emailField;
    this.industryField = industryField;
    this.learnMoreText = learnMoreText;
    this.numberOfEmployeesField = numberOfEmployeesField;
    this.scroll = scroll;
    this.termsText = termsText;
    this.title = title;
    this.vatNumber = vatNumber;
  }

  @NonNull
  public static ConvertBusinessAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root take that parent's layout parameters, even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertBusinessAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a fresh tree, and the library returns the class it maps to this layout.
    return ViewDataBinding.<ConvertBusinessAccountBottomsheetBinding>inflateInternal(inflater, R.layout.convert_business_account_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ConvertBusinessAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertBusinessAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConvertBusinessAccountBottomsheetBinding>inflateInternal(inflater, R.layout.convert_business_account_bottomsheet, null, false, component);
  }

  public static ConvertBusinessAccountBottomsheetBinding bind(@NonNull View view) {
    // For a tree that is already inflated. The view must be this layout's root so the library can
    // match it to the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConvertBusinessAccountBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library returns the class registered for this layout id.
    return (ConvertBusinessAccountBottomsheetBinding)bind(component, view, R.layout.convert_business_account_bottomsheet);
  }
}
