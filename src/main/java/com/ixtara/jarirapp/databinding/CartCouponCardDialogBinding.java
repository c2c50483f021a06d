/*
 * Exposes typed references to the five views with ids in the cart_coupon_card_dialog layout: a
 * title, a description, a close image, a coupon text field and an apply button. The static inflate
 * overloads create the view tree from that layout, and bind wraps a tree already inflated from it.
 * All of them end in the ViewDataBinding base, which returns the concrete subclass that fills the
 * final fields once.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CartCouponCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton applyButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TajwalRegular descriptionText;

  @NonNull
  public final EditText jarirCouponEt;

  @NonNull
  public final TajwalRegular titleText;

  /**
   * The parameter order must match the subclass's casts; descriptionText and titleText share a
   * type, so swapping them would compile and bind the wrong view without any error.
   */
  protected CartCouponCardDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateMaterialDesignButton applyButton, AppCompatImageView closeButton,
      TajwalRegular descriptionText, EditText jarirCouponEt, TajwalRegular titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.jarirCouponEt = jarirCouponEt;
    this.titleText = titleText;
  }

  /**
   * Uses the default component. A non-null root supplies layout params, and attachToRoot true also
   * adds the tree to it.
   */
  @NonNull
  public static CartCouponCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartCouponCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartCouponCardDialogBinding>inflateInternal(inflater, R.layout.cart_coupon_card_dialog, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must place getRoot() itself.
   */
  @NonNull
  public static CartCouponCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartCouponCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartCouponCardDialogBinding>inflateInternal(inflater, R.layout.cart_coupon_card_dialog, null, false, component);
  }

  @NonNull
  public static CartCouponCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartCouponCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cart_coupon_card_dialog, because that layout id
    // selects the concrete class.
    return (CartCouponCardDialogBinding)bind(component, view, R.layout.cart_coupon_card_dialog);
  }
}
