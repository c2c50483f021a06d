/*
 * Declares the data-binding class for credit_card_item_container_layout, exposing its root
 * LinearLayout and the bindings of two included layouts as public fields. Every static factory
 * ends in ViewDataBinding. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones, which pass this layout id to inflateInternal or to
 * the inherited bind. The concrete subclass fills the fields through the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class CreditCardItemContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout creditCardContainerLayout;

  @NonNull
  public final CreditCardDetailsItemLayoutBinding creditCardDetailsItemLayout;

  @NonNull
  public final PaymentSavedCardsLayoutBinding paymentSavedCardsLayout;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete subclass
   * passes 2, one per included binding.
   */
  protected CreditCardItemContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout creditCardContainerLayout,
      CreditCardDetailsItemLayoutBinding creditCardDetailsItemLayout,
      PaymentSavedCardsLayoutBinding paymentSavedCardsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardContainerLayout = creditCardContainerLayout;
    this.creditCardDetailsItemLayout = creditCardDetailsItemLayout;
    this.paymentSavedCardsLayout = paymentSavedCardsLayout;
  }

  @NonNull
  public static CreditCardItemContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditCardItemContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id with the given parent and attach flag, and returns
    // the binding of its root cast to this type.
    return ViewDataBinding.<CreditCardItemContainerLayoutBinding>inflateInternal(inflater, R.layout.credit_card_item_container_layout, parent, attachToParent, component);
  }

  @NonNull
  public static CreditCardItemContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditCardItemContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<CreditCardItemContainerLayoutBinding>inflateInternal(inflater, R.layout.credit_card_item_container_layout, null, false, component);
  }

  @NonNull
  public static CreditCardItemContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditCardItemContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind builds a binding for a view already inflated from this layout id.
    return (CreditCardItemContainerLayoutBinding)bind(component, view, R.layout.credit_card_item_container_layout);
  }
}
