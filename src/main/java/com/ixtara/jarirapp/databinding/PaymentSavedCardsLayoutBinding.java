/*
 * Declares typed handles for every view of the saved-cards payment layout, plus static factories
 * that inflate the layout or wrap an already inflated view. The overloads without a component
 * forward to those that take DataBindingUtil.getDefaultComponent(). Those overloads pass the
 * layout resource to ViewDataBinding.inflateInternal or to the superclass bind lookup. Fields are
 * set once in the protected constructor, which PaymentSavedCardsLayoutBindingImpl calls with the
 * views it has located.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract so that construction stays with the subclass that maps the view tree; callers only read
 * the public fields.
 */
public abstract class PaymentSavedCardsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular cardHolderNameText;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final TajwalBold cardNumberText;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final LinearLayout changeCardLayout;

  @NonNull
  public final TajwalBold chooseDifferentLabel;

  @NonNull
  public final CheckoutInputField cvvField;

  @NonNull
  public final TajwalRegular expDateText;

  /**
   * A nested binding for an included layout rather than a view, so the separator's own views are
   * reached through it.
   */
  @NonNull
  public final BenefitsSeparatorBinding lySeparate;

  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final StateMaterialDesignButton savedBuyNowButton;

  @NonNull
  public final LinearLayout selectedCardLayout;

  @NonNull
  public final LinearLayout selectedCreditCardButton;

  @NonNull
  public final TajwalBold title;

  /**
   * Stores the handles unchanged; _localFieldCount goes to the superclass as the number of
   * observed local fields, which the subclass sets to 1 for lySeparate.
   */
  protected PaymentSavedCardsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular cardHolderNameText, AppCompatImageView cardImage, TajwalBold cardNumberText,
      RecyclerView cardsRecycler, LinearLayout changeCardLayout, TajwalBold chooseDifferentLabel,
      CheckoutInputField cvvField, TajwalRegular expDateText, BenefitsSeparatorBinding lySeparate,
      CardView mainLayout, StateMaterialDesignButton savedBuyNowButton, LinearLayout selectedCardLayout,
      LinearLayout selectedCreditCardButton, TajwalBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolderNameText = cardHolderNameText;
    this.cardImage = cardImage;
    this.cardNumberText = cardNumberText;
    this.cardsRecycler = cardsRecycler;
    this.changeCardLayout = changeCardLayout;
    this.chooseDifferentLabel = chooseDifferentLabel;
    this.cvvField = cvvField;
    this.expDateText = expDateText;
    this.lySeparate = lySeparate;
    this.mainLayout = mainLayout;
    this.savedBuyNowButton = savedBuyNowButton;
    this.selectedCardLayout = selectedCardLayout;
    this.selectedCreditCardButton = selectedCreditCardButton;
    this.title = title;
  }

  /**
   * Default-component form; root and attachToRoot are passed through to inflateInternal unchanged.
   */
  @NonNull
  public static PaymentSavedCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.payment_saved_cards_layout and returns its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static PaymentSavedCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentSavedCardsLayoutBinding>inflateInternal(inflater, R.layout.payment_saved_cards_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and the caller must add its root to a
   * view group.
   */
  @NonNull
  public static PaymentSavedCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSavedCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentSavedCardsLayoutBinding>inflateInternal(inflater, R.layout.payment_saved_cards_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PaymentSavedCardsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentSavedCardsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the lookup returns a binding of another type.
    return (PaymentSavedCardsLayoutBinding)bind(component, view, R.layout.payment_saved_cards_layout);
  }
}
