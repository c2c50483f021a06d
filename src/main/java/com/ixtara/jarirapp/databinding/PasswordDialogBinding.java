/*
 * Declares typed view fields for the password dialog layout and the static ways to get a binding
 * for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.password_dialog, and each bind overload ends in the base bind with the same layout, so
 * the library picks the concrete class. The overloads without a component argument pass
 * DataBindingUtil's default component. The fields are final and are set once in the constructor
 * from views that a subclass has already found.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class PasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView authorizeButton;

  @NonNull
  public final TajwalBold authorizeButtonText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CheckoutInputField passwordField;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TajwalRegular titleText;

  protected PasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView authorizeButton, TajwalBold authorizeButtonText, AppCompatImageView closeButton,
      CheckoutInputField passwordField, LinearLayout passwordLayout, ProgressBar progressBar,
      TajwalRegular titleText) {
    // The base class sizes its observer slots from the local field count; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorizeButton = authorizeButton;
    this.authorizeButtonText = authorizeButtonText;
    this.closeButton = closeButton;
    this.passwordField = passwordField;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the four-argument overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates password_dialog under root, attaches it only when attachToRoot is true, and returns
    // the binding that the library creates for the inflated view.
    return ViewDataBinding.<PasswordDialogBinding>inflateInternal(inflater, R.layout.password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<PasswordDialogBinding>inflateInternal(inflater, R.layout.password_dialog, null, false, component);
  }

  @NonNull
  public static PasswordDialogBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a password_dialog layout for the returned binding to be of this
    // type.
    return (PasswordDialogBinding) bind(component, view, R.layout.password_dialog);
  }
}
