/*
 * Gives the login_sheet layout fifteen typed references. They cover email and password input
 * fields, a NestedScrollView, four LinearLayout groups, five TajwalBold text views, a close
 * ImageView and a StateMaterialDesignButton. The error area is held as a nested LoginErrorBinding
 * rather than a view. Inflate and bind go through the data binding library, which picks the
 * concrete subclass that fills these fields from the inflated views. Each short overload passes
 * the library default component to the form that takes one.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LoginSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeAccountLayout;

  @NonNull
  public final TajwalBold activeAccountText;

  @NonNull
  public final LinearLayout chooseAccountLayout;

  @NonNull
  public final TajwalBold chooseAccountText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TajwalBold discountMessage;

  @NonNull
  public final CheckoutInputField email;

  @NonNull
  public final TajwalBold forgotPasswordButton;

  @NonNull
  public final StateMaterialDesignButton loginButtonLoginBottomSheet;

  /**
   * Unlike the other fields, this holds a binding rather than a view. Reach the error widgets
   * through its fields and the error layout itself through its getRoot().
   */
  @NonNull
  public final LoginErrorBinding loginErrorMessage;

  @NonNull
  public final LinearLayout loginSheet;

  @NonNull
  public final CheckoutInputField password;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TajwalBold signUpButton;

  /**
   * Arguments follow the fields' alphabetical order. The TajwalBold, LinearLayout and
   * CheckoutInputField parameters share types within each group, so the compiler cannot catch two
   * of them being swapped.
   */
  protected LoginSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activeAccountLayout, TajwalBold activeAccountText,
      LinearLayout chooseAccountLayout, TajwalBold chooseAccountText, ImageView closeButton,
      LinearLayout discountContainer, TajwalBold discountMessage, CheckoutInputField email,
      TajwalBold forgotPasswordButton, StateMaterialDesignButton loginButtonLoginBottomSheet,
      LoginErrorBinding loginErrorMessage, LinearLayout loginSheet, CheckoutInputField password,
      NestedScrollView scrollView, TajwalBold signUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeAccountLayout = activeAccountLayout;
    this.activeAccountText = activeAccountText;
    this.chooseAccountLayout = chooseAccountLayout;
    this.chooseAccountText = chooseAccountText;
    this.closeButton = closeButton;
    this.discountContainer = discountContainer;
    this.discountMessage = discountMessage;
    this.email = email;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButtonLoginBottomSheet = loginButtonLoginBottomSheet;
    this.loginErrorMessage = loginErrorMessage;
    this.loginSheet = loginSheet;
    this.password = password;
    this.scrollView = scrollView;
    this.signUpButton = signUpButton;
  }

  @NonNull
  public static LoginSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_sheet, honoring root and attachToRoot, and returns
    // the binding mapped for that layout id.
    return ViewDataBinding.<LoginSheetBinding>inflateInternal(inflater, R.layout.login_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LoginSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the sheet detached from any parent.
    return ViewDataBinding.<LoginSheetBinding>inflateInternal(inflater, R.layout.login_sheet, null, false, component);
  }

  public static LoginSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only when the view was inflated from login_sheet.
    return (LoginSheetBinding)bind(component, view, R.layout.login_sheet);
  }
}
