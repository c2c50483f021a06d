/*
 * Declares the data-binding holder for the add-invoice dialog and leaves the binding pass to a
 * subclass. It exposes the title, the close button, two input fields, the add button and the
 * progress bar as final fields. Every inflate and bind overload ends in ViewDataBinding's static
 * helpers with the add_invoice_dialog layout. Each passes either a caller-given binding component
 * or the default one from DataBindingUtil.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * The Class AddInvoiceDialogBinding involves the operations of the Add Invoice Dialog.
 */
public abstract class AddInvoiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView addInvoiceButton;

  @NonNull
  public final CheckoutInputField amountText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CheckoutInputField invoiceNumberText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TajwalRegular titleText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks. The view
   * fields are set once here and, being final, are never reassigned.
   */
  protected AddInvoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addInvoiceButton, CheckoutInputField amountText, AppCompatImageView closeButton,
      CheckoutInputField invoiceNumberText, ProgressBar progressBar, TajwalRegular titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvoiceButton = addInvoiceButton;
    this.amountText = amountText;
    this.closeButton = closeButton;
    this.invoiceNumberText = invoiceNumberText;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @NonNull
  public static AddInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which stays null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AddInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and receives it as a child only when
    // attachToRoot is true.
    return ViewDataBinding.<AddInvoiceDialogBinding>inflateInternal(inflater, R.layout.add_invoice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AddInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view that the caller must add to a hierarchy itself.
    return ViewDataBinding.<AddInvoiceDialogBinding>inflateInternal(inflater, R.layout.add_invoice_dialog, null, false, component);
  }

  @NonNull
  public static AddInvoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static AddInvoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from add_invoice_dialog,
    // since that layout id selects the binding built here.
    return (AddInvoiceDialogBinding)bind(component, view, R.layout.add_invoice_dialog);
  }
}
