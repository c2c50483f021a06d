/*
 * Abstract data binding for a credit card details item: inputs for card number, expiry, holder
 * name and CVV, a card type image, save-card controls and a buy-now card. The static inflate and
 * bind methods go through ViewDataBinding to a concrete subclass, which finds the views and passes
 * them to the protected constructor. Overloads without a binding component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class CreditCardDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView buyNowButton;

  @NonNull
  public final TajwalBold buyNowText;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final LinearLayout chooseFromSavedCards;

  @NonNull
  public final CheckoutInputField creditCardNumber;

  @NonNull
  public final CheckoutInputField creditCvv;

  /**
   * This is the layout's root view; the subclass fills it from slot 0, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout creditDetailsLayoutContainer;

  @NonNull
  public final CheckoutInputField creditExpDate;

  @NonNull
  public final CheckoutInputField creditHolderName;

  @NonNull
  public final LinearLayout saveCreditCardLayout;

  @NonNull
  public final AppCompatCheckBox saveCreditCheck;

  /**
   * Parameters are in alphabetical order; the four CheckoutInputField and three LinearLayout
   * parameters could be swapped without any cast error, so the subclass must keep this order
   * exactly.
   */
  protected CreditCardDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView buyNowButton, TajwalBold buyNowText, ImageView cardTypeImage,
      LinearLayout chooseFromSavedCards, CheckoutInputField creditCardNumber,
      CheckoutInputField creditCvv, LinearLayout creditDetailsLayoutContainer,
      CheckoutInputField creditExpDate, CheckoutInputField creditHolderName,
      LinearLayout saveCreditCardLayout, AppCompatCheckBox saveCreditCheck) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNowButton = buyNowButton;
    this.buyNowText = buyNowText;
    this.cardTypeImage = cardTypeImage;
    this.chooseFromSavedCards = chooseFromSavedCards;
    this.creditCardNumber = creditCardNumber;
    this.creditCvv = creditCvv;
    this.creditDetailsLayoutContainer = creditDetailsLayoutContainer;
    this.creditExpDate = creditExpDate;
    this.creditHolderName = creditHolderName;
    this.saveCreditCardLayout = saveCreditCardLayout;
    this.saveCreditCheck = saveCreditCheck;
  }

  @NonNull
  public static CreditCardDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set through DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreditCardDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id and returns the binding built for it; when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<CreditCardDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.credit_card_details_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CreditCardDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, for callers with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreditCardDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: with no parent, no parent layout params are applied.
    return ViewDataBinding.<CreditCardDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.credit_card_details_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CreditCardDetailsItemLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreditCardDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for this layout id on view and narrows the generic result to this type.
    return (CreditCardDetailsItemLayoutBinding)bind(bindingComponent, view, R.layout.credit_card_details_item_layout);
  }
}
