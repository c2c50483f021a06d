/*
 * Declares the data-binding view holder for the forgot-password dialog layout: four public views
 * plus what it inherits from ViewDataBinding. Every static factory calls ViewDataBinding's
 * inflateInternal or bind with R.layout.forgot_password_dialog and casts the result to this type.
 * When the caller supplies no component, DataBindingUtil's default component is passed. The class
 * is abstract; ForgotPasswordDialogBindingImpl supplies the dirty-state handling.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;

public abstract class ForgotPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CheckoutInputField emailEditText;

  @NonNull
  public final LinearLayout forgetPasswordSheet;

  @NonNull
  public final StateMaterialDesignButton submitButton;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged. The four view arguments become the
   * final fields as given, with no null check here.
   */
  protected ForgotPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, CheckoutInputField emailEditText, LinearLayout forgetPasswordSheet,
      StateMaterialDesignButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emailEditText = emailEditText;
    this.forgetPasswordSheet = forgetPasswordSheet;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attachToRoot goes straight to the library inflation rather
    // than being handled with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tied to this class is fixed here, so callers only choose the parent, the
    // attachment and the component.
    return ViewDataBinding.<ForgotPasswordDialogBinding>inflateInternal(inflater, R.layout.forgot_password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordDialogBinding>inflateInternal(inflater, R.layout.forgot_password_dialog, null, false, component);
  }

  public static ForgotPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ForgotPasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from forgot_password_dialog. ViewDataBinding.bind
    // receives that layout id so it can produce the matching binding.
    return (ForgotPasswordDialogBinding)bind(component, view, R.layout.forgot_password_dialog);
  }
}
