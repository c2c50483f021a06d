/*
 * Exposes the ten views of payment_card_layout as final typed fields: one LinearLayout, four
 * TajwalBold texts, two MaterialButtons and three ImageViews. The constructor sets each field once
 * and nothing reassigns it, so a caller can keep the binding in place of repeated view lookups.
 * Each factory ends in the data binding library with R.layout.payment_card_layout, and the library
 * returns the concrete subclass. inflate builds a new view tree, while bind wraps a tree that
 * already exists.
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

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class PaymentCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout availableCard;

  @NonNull
  public final TajwalBold cardDate;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TajwalBold cardNameText;

  @NonNull
  public final TajwalBold cardNo;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final TajwalBold deliveryText;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final ImageView imageChecked;

  @NonNull
  public final ImageView typeImage;

  /**
   * Views must arrive in exactly this parameter order. Four parameters are TajwalBold and three
   * are ImageView, so swapping two of the same type still compiles but puts a view behind the
   * wrong field.
   */
  protected PaymentCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout availableCard, TajwalBold cardDate, ImageView cardImage,
      TajwalBold cardNameText, TajwalBold cardNo, MaterialButton chooseButton,
      TajwalBold deliveryText, MaterialButton editButton, ImageView imageChecked,
      ImageView typeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableCard = availableCard;
    this.cardDate = cardDate;
    this.cardImage = cardImage;
    this.cardNameText = cardNameText;
    this.cardNo = cardNo;
    this.chooseButton = chooseButton;
    this.deliveryText = deliveryText;
    this.editButton = editButton;
    this.imageChecked = imageChecked;
    this.typeImage = typeImage;
  }

  @NonNull
  public static PaymentCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component DataBindingUtil holds at call time, then follows the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added under root. When it is false, root only
    // lends its layout parameters and the caller attaches the tree.
    return ViewDataBinding.<PaymentCardLayoutBinding>inflateInternal(inflater, R.layout.payment_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree stays detached until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<PaymentCardLayoutBinding>inflateInternal(inflater, R.layout.payment_card_layout, null, false, component);
  }

  public static PaymentCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated payment_card_layout; the library's result is
    // cast to this type.
    return (PaymentCardLayoutBinding)bind(component, view, R.layout.payment_card_layout);
  }
}
