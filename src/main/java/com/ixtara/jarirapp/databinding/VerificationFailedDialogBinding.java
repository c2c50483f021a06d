/*
 * Declares typed, non-null references to the verification_failed_dialog layout on top of the
 * data-binding base class. The layout has a title, a description, a close icon and two card
 * buttons with their labels. All static inflate and bind overloads end in the library's
 * inflateInternal or bind call with that layout id. They use the default binding component unless
 * one is supplied. The class is abstract, so callers receive a subclass instance built by the
 * library, and that subclass provides the views to the constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class VerificationFailedDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TajwalRegular descriptionText;

  @NonNull
  public final CardView dontSkipButton;

  @NonNull
  public final TajwalBold dontSkipText;

  @NonNull
  public final CardView skipButton;

  @NonNull
  public final TajwalBold skipButtonText;

  @NonNull
  public final TajwalRegular titleText;

  /**
   * Only stores the views; a subclass must pass them in this parameter order, and _localFieldCount
   * is forwarded to the base class unchanged.
   */
  protected VerificationFailedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, TajwalRegular descriptionText,
      CardView dontSkipButton, TajwalBold dontSkipText, CardView skipButton,
      TajwalBold skipButtonText, TajwalRegular titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.dontSkipButton = dontSkipButton;
    this.dontSkipText = dontSkipText;
    this.skipButton = skipButton;
    this.skipButtonText = skipButtonText;
    this.titleText = titleText;
  }

  @NonNull
  public static VerificationFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go straight to inflateInternal, which decides on attaching.
    return ViewDataBinding.<VerificationFailedDialogBinding>inflateInternal(inflater, R.layout.verification_failed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<VerificationFailedDialogBinding>inflateInternal(inflater, R.layout.verification_failed_dialog, null, false, component);
  }

  public static VerificationFailedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationFailedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, narrowed here.
    return (VerificationFailedDialogBinding)bind(component, view, R.layout.verification_failed_dialog);
  }
}
