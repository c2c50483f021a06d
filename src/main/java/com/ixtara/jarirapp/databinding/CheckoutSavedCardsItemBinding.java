/*
 * Holds typed references to the views with ids in checkout_saved_cards_item: an image, three text
 * views, a FrameLayout, a RelativeLayout and a LinearLayout. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * one. Those call ViewDataBinding.inflateInternal or bind with the layout id. The subclass built
 * there calls the protected constructor, which fills the final fields.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * The root CardView has no field here, so getRoot() is the way to reach it.
 */
public abstract class CheckoutSavedCardsItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular cardHolderNameText;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final TajwalBold cardNumberText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TajwalRegular expDateText;

  @NonNull
  public final LinearLayout newCardContainer;

  @NonNull
  public final RelativeLayout savedCardContainer;

  /**
   * The parameters follow field-name order. If a subclass swapped the two TajwalRegular arguments,
   * the code would compile, but expDateText and cardHolderNameText would each be bound to the
   * other's view.
   */
  protected CheckoutSavedCardsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalRegular cardHolderNameText, AppCompatImageView cardImage,
      TajwalBold cardNumberText, FrameLayout container, TajwalRegular expDateText,
      LinearLayout newCardContainer, RelativeLayout savedCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolderNameText = cardHolderNameText;
    this.cardImage = cardImage;
    this.cardNumberText = cardNumberText;
    this.container = container;
    this.expDateText = expDateText;
    this.newCardContainer = newCardContainer;
    this.savedCardContainer = savedCardContainer;
  }

  /**
   * If attachToRoot is true, the new item tree is added to root; if false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CheckoutSavedCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutSavedCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutSavedCardsItemBinding>inflateInternal(inflater, R.layout.checkout_saved_cards_item, root, attachToRoot, component);
  }

  /**
   * Here the parent is null and attachToRoot is false, through the deprecated overload below.
   */
  @NonNull
  public static CheckoutSavedCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutSavedCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutSavedCardsItemBinding>inflateInternal(inflater, R.layout.checkout_saved_cards_item, null, false, component);
  }

  /**
   * Wraps an existing view inflated from checkout_saved_cards_item, using the default component.
   */
  public static CheckoutSavedCardsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutSavedCardsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast to this type.
    return (CheckoutSavedCardsItemBinding)bind(component, view, R.layout.checkout_saved_cards_item);
  }
}
