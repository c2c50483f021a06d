/*
 * Exposes the eight views of payment_information_credit_card as final typed fields: an ImageView,
 * five TajwalBold texts and two LinearLayouts. The constructor fills each field once and nothing
 * reassigns it. Factories either inflate R.layout.payment_information_credit_card or bind an
 * existing tree, always through the data binding library, which supplies the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and forward to
 * the longer forms.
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
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class PaymentInformationCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TajwalBold creditCardNumber;

  @NonNull
  public final TajwalBold delete;

  @NonNull
  public final TajwalBold expiryDate;

  @NonNull
  public final LinearLayout lyDelete;

  @NonNull
  public final LinearLayout lyMakeDefault;

  @NonNull
  public final TajwalBold makeDefault;

  @NonNull
  public final TajwalBold nameOnCard;

  /**
   * Five parameters are TajwalBold and two are LinearLayout. The subclass must match this exact
   * order, because a swap between two parameters of the same type still compiles but misroutes a
   * field.
   */
  protected PaymentInformationCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardImage, TajwalBold creditCardNumber, TajwalBold delete,
      TajwalBold expiryDate, LinearLayout lyDelete, LinearLayout lyMakeDefault,
      TajwalBold makeDefault, TajwalBold nameOnCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.creditCardNumber = creditCardNumber;
    this.delete = delete;
    this.expiryDate = expiryDate;
    this.lyDelete = lyDelete;
    this.lyMakeDefault = lyMakeDefault;
    this.makeDefault = makeDefault;
    this.nameOnCard = nameOnCard;
  }

  @NonNull
  public static PaymentInformationCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component that DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentInformationCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<PaymentInformationCreditCardBinding>inflateInternal(inflater, R.layout.payment_information_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentInformationCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentInformationCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned tree in a hierarchy
    // itself.
    return ViewDataBinding.<PaymentInformationCreditCardBinding>inflateInternal(inflater, R.layout.payment_information_credit_card, null, false, component);
  }

  public static PaymentInformationCreditCardBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentInformationCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the top of an inflated payment_information_credit_card; the library's
    // result is cast to this type.
    return (PaymentInformationCreditCardBinding)bind(component, view, R.layout.payment_information_credit_card);
  }
}
