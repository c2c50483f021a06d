/*
 * Gives typed access to the views of the cart_discount_card_dialog layout, including two section
 * layouts, three input fields, a PIN entry, a timer row and a send button. Callers get an instance
 * from an inflate overload or from bind on an existing view. Each of these passes the layout id to
 * ViewDataBinding helpers. The subclass CartDiscountCardDialogBindingImpl then hands the found
 * views to the protected constructor, which fixes them in final fields for the binding's whole
 * life.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CartDiscountCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final TajwalRegular descriptionText;

  @NonNull
  public final TajwalRegular descriptionTextOtp;

  @NonNull
  public final LinearLayout firstViewLayout;

  @NonNull
  public final CheckoutInputField jarirDiscountCardEt;

  @NonNull
  public final TajwalRegular otpTimerLabel;

  @NonNull
  public final LinearLayout otpTimerLayout;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final LinearLayout secondViewLayout;

  @NonNull
  public final TajwalBold sendAgainLabel;

  @NonNull
  public final StateMaterialDesignButton sendButton;

  @NonNull
  public final TajwalRegular titleText;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  /**
   * Only subclasses call this. It passes the binding component, root and observable field count to
   * ViewDataBinding and stores each view once. Parameters run alphabetically by field name, not by
   * position in the layout, and the subclass must pass them in exactly that order. Several share a
   * type, so a swap would still compile but bind the wrong view.
   */
  protected CartDiscountCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, CheckoutInputField countryCode, TajwalRegular descriptionText,
      TajwalRegular descriptionTextOtp, LinearLayout firstViewLayout,
      CheckoutInputField jarirDiscountCardEt, TajwalRegular otpTimerLabel,
      LinearLayout otpTimerLayout, CheckoutInputField phoneNumber,
      RelativeLayout phoneNumberLayout, LinearLayout secondViewLayout, TajwalBold sendAgainLabel,
      StateMaterialDesignButton sendButton, TajwalRegular titleText, PinEntryEditText txtPinEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.countryCode = countryCode;
    this.descriptionText = descriptionText;
    this.descriptionTextOtp = descriptionTextOtp;
    this.firstViewLayout = firstViewLayout;
    this.jarirDiscountCardEt = jarirDiscountCardEt;
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.secondViewLayout = secondViewLayout;
    this.sendAgainLabel = sendAgainLabel;
    this.sendButton = sendButton;
    this.titleText = titleText;
    this.txtPinEntry = txtPinEntry;
  }

  /**
   * Inflates with the process-wide default DataBindingComponent, which may be null if none was
   * set. With attachToRoot true, the new tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static CartDiscountCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.cart_discount_card_dialog through ViewDataBinding.inflateInternal with an
   * explicit component and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static CartDiscountCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartDiscountCardDialogBinding>inflateInternal(inflater, R.layout.cart_discount_card_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static CartDiscountCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload but with a caller-chosen component; it passes null and false
   * for parent and attach.
   */
  @NonNull
  @Deprecated
  public static CartDiscountCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartDiscountCardDialogBinding>inflateInternal(inflater, R.layout.cart_discount_card_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static CartDiscountCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding through ViewDataBinding.bind keyed by this layout id and casts it, so the
   * view must come from cart_discount_card_dialog.
   */
  @Deprecated
  public static CartDiscountCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartDiscountCardDialogBinding)bind(component, view, R.layout.cart_discount_card_dialog);
  }
}
