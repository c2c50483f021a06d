/*
 * Exposes the thirteen identified views of the login_dialog layout as final, non-null fields.
 * These include two CheckoutInputField inputs, four CardView fields, the TajwalBold and
 * TajwalRegular text views, a close image and two progress bars. Static inflate overloads create
 * the layout and bind overloads wrap one that is already inflated. Each short form delegates to a
 * form that takes an explicit component, passing the library default. The concrete subclass
 * resolves every view from the inflated tree and passes it into the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class LoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CheckoutInputField emailText;

  @NonNull
  public final CardView facebookButton;

  @NonNull
  public final TajwalBold forgotPasswordButton;

  @NonNull
  public final CardView googleButton;

  @NonNull
  public final TajwalBold loginButtonText;

  @NonNull
  public final CheckoutInputField passwordText;

  /**
   * progreeLogin and progressBar are two separate ProgressBar widgets, filled from slots 10 and 15
   * respectively by the concrete subclass.
   */
  @NonNull
  public final ProgressBar progreeLogin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView registerBusinessButton;

  @NonNull
  public final TajwalBold registerButton;

  @NonNull
  public final TajwalRegular titleText;

  @NonNull
  public final CardView twitterButton;

  /**
   * Parameters follow the fields' alphabetical order, not their layout order. The three TajwalBold
   * and four CardView parameters share types, so swapping two of them would still compile and
   * silently wire the wrong view.
   */
  protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, CheckoutInputField emailText, CardView facebookButton,
      TajwalBold forgotPasswordButton, CardView googleButton, TajwalBold loginButtonText,
      CheckoutInputField passwordText, ProgressBar progreeLogin, ProgressBar progressBar,
      CardView registerBusinessButton, TajwalBold registerButton, TajwalRegular titleText,
      CardView twitterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emailText = emailText;
    this.facebookButton = facebookButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.googleButton = googleButton;
    this.loginButtonText = loginButtonText;
    this.passwordText = passwordText;
    this.progreeLogin = progreeLogin;
    this.progressBar = progressBar;
    this.registerBusinessButton = registerBusinessButton;
    this.registerButton = registerButton;
    this.titleText = titleText;
    this.twitterButton = twitterButton;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app has registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_dialog, honoring root and attachToRoot as
    // LayoutInflater does, and returns the binding mapped for that layout id.
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog root comes back detached and the caller decides where it
    // goes.
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, null, false, component);
  }

  public static LoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast succeeds only if that view came from login_dialog.
    return (LoginDialogBinding)bind(component, view, R.layout.login_dialog);
  }
}
