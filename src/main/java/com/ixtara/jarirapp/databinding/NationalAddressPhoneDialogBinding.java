/*
 * Holds typed, non-null references to the seven identified views of the
 * national_address_phone_dialog layout, along with static inflate and bind entry points. Inflating
 * goes through ViewDataBinding.inflateInternal with that layout id, while bind wraps a tree that
 * was already inflated from it. Either way, a concrete subclass fills the final fields once in its
 * constructor. Overloads without a component forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class NationalAddressPhoneDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * countryCode and phoneNumber are both CheckoutInputField views, and this class reads or checks
   * neither one.
   */
  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final TajwalRegular descriptionText;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final StateMaterialDesignButton sendButton;

  @NonNull
  public final TajwalBold titleText;

  /**
   * Views arrive already cast, in alphabetical order of field name, and each final field is
   * assigned once. _localFieldCount goes straight to ViewDataBinding.
   */
  protected NationalAddressPhoneDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, CheckoutInputField countryCode,
      TajwalRegular descriptionText, CheckoutInputField phoneNumber,
      LinearLayout phoneNumberLayout, StateMaterialDesignButton sendButton, TajwalBold titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.countryCode = countryCode;
    this.descriptionText = descriptionText;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }

  @NonNull
  public static NationalAddressPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout params are
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NationalAddressPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<NationalAddressPhoneDialogBinding>inflateInternal(inflater, R.layout.national_address_phone_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static NationalAddressPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent makes the attach flag meaningless, as with LayoutInflater. A non-null parent
    // supplies the root's layout params, and true also adds the root to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NationalAddressPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<NationalAddressPhoneDialogBinding>inflateInternal(inflater, R.layout.national_address_phone_dialog, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps an existing tree instead of inflating a new one, so the view must have been inflated
   * from national_address_phone_dialog.
   */
  public static NationalAddressPhoneDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NationalAddressPhoneDialogBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only for a view from this layout, because this layout id selects the binding
    // class that is built.
    return (NationalAddressPhoneDialogBinding)bind(bindingComponent, view, R.layout.national_address_phone_dialog);
  }
}
