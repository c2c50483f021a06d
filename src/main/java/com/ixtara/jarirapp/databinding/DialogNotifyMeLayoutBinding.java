/*
 * Exposes the nine views of dialog_notify_me_layout as public final fields, among them an email
 * field and a country code and phone number pair. It also provides static factories that inflate
 * the layout or attach to an existing view. Each factory ends in the library's inflateInternal or
 * bind with R.layout.dialog_notify_me_layout, using the default binding component unless one is
 * given.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Only the concrete subclass builds instances, passing in views it has already found.
 */
public abstract class DialogNotifyMeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular brandNameText;

  @NonNull
  public final StateMaterialDesignButton btnSubmit;

  /**
   * Taken from slot 0 of the found views, so the card is the layout root.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final CheckoutInputField emailField;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final CheckoutInputField phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  /**
   * Assigns each view once in parameter order, which is alphabetical by field name.
   * _localFieldCount arrives as 0 because nothing is observed.
   */
  protected DialogNotifyMeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalRegular brandNameText, StateMaterialDesignButton btnSubmit,
      CardView card, CheckoutInputField countryCode, CheckoutInputField emailField,
      ImageView ivClose, LinearLayout lyContainer, CheckoutInputField phoneNumber,
      LinearLayout phoneNumberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameText = brandNameText;
    this.btnSubmit = btnSubmit;
    this.card = card;
    this.countryCode = countryCode;
    this.emailField = emailField;
    this.ivClose = ivClose;
    this.lyContainer = lyContainer;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
  }

  /**
   * Inflates with the default component. root gets the view only when attachToRoot is true and
   * otherwise just supplies layout parameters.
   */
  @NonNull
  public static DialogNotifyMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogNotifyMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotifyMeLayoutBinding>inflateInternal(inflater, R.layout.dialog_notify_me_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false through the two-argument overload, leaving
   * the caller to place the returned view.
   */
  @NonNull
  public static DialogNotifyMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogNotifyMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotifyMeLayoutBinding>inflateInternal(inflater, R.layout.dialog_notify_me_layout, null, false, component);
  }

  /**
   * Attaches to a view inflated from dialog_notify_me_layout, using the default component.
   */
  public static DialogNotifyMeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogNotifyMeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotifyMeLayoutBinding)bind(component, view, R.layout.dialog_notify_me_layout);
  }
}
