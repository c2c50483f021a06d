/*
 * Exposes each view of the register_bottom_sheet_layout layout as a typed final field, so callers
 * reach widgets without looking them up by id. Callers get an instance from the static inflate
 * methods, which build a new view tree from the layout, or from bind, which wraps a tree already
 * inflated from it. Both paths go through the data binding library, which creates the concrete
 * binding and passes the located views to the protected constructor. lyRegisterVerification is not
 * a view but the binding of the nested verification layout.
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

@SuppressWarnings("unchecked")
public abstract class RegisterBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CheckoutInputField confirmEmailField;

  @NonNull
  public final CheckoutInputField confirmPasswordField;

  @NonNull
  public final CheckoutInputField emailField;

  @NonNull
  public final CheckoutInputField firstNameField;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final CheckoutInputField lastNameField;

  /**
   * Binding object for the included verification layout, so its views are reached through it, for
   * example lyRegisterVerification.phoneNumber.
   */
  @NonNull
  public final RegisterVerificationLayoutBinding lyRegisterVerification;

  @NonNull
  public final AppCompatCheckBox offersCheckBox;

  @NonNull
  public final CheckoutInputField passwordField;

  @NonNull
  public final TajwalBold registerBusinessButton;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final StateMaterialDesignButton submitButton;

  @NonNull
  public final TajwalRegular termsText;

  protected RegisterBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, CheckoutInputField confirmEmailField,
      CheckoutInputField confirmPasswordField, CheckoutInputField emailField,
      CheckoutInputField firstNameField, LinearLayout formLayout, CheckoutInputField lastNameField,
      RegisterVerificationLayoutBinding lyRegisterVerification, AppCompatCheckBox offersCheckBox,
      CheckoutInputField passwordField, TajwalBold registerBusinessButton, ScrollView scroll,
      StateMaterialDesignButton submitButton, TajwalRegular termsText) {
    // The base class must be set up with the local field count, the number of observed slots the
    // subclass uses, before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmEmailField = confirmEmailField;
    this.confirmPasswordField = confirmPasswordField;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.formLayout = formLayout;
    this.lastNameField = lastNameField;
    this.lyRegisterVerification = lyRegisterVerification;
    this.offersCheckBox = offersCheckBox;
    this.passwordField = passwordField;
    this.registerBusinessButton = registerBusinessButton;
    this.scroll = scroll;
    this.submitButton = submitButton;
    this.termsText = termsText;
  }

  @NonNull
  public static RegisterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil as the default, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and the returned tree stays detached.
    return ViewDataBinding.<RegisterBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.register_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the root view gets no layout parameters from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<RegisterBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.register_bottom_sheet_layout, null, false, component);
  }

  public static RegisterBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of register_bottom_sheet_layout; the binding found for that
    // layout id is cast to this type.
    return (RegisterBottomSheetLayoutBinding)bind(component, view, R.layout.register_bottom_sheet_layout);
  }
}
