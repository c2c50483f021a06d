/*
 * Declares read-only handles to seven views of cart_checkout_layout, plus the static factories
 * that yield a concrete binding for that layout. Each non-deprecated factory supplies the default
 * binding component from DataBindingUtil and forwards to its deprecated twin. That twin gives the
 * layout id to the ViewDataBinding base, which inflates or wraps the tree and returns the matching
 * binding. The view fields are set once in the protected constructor, so a subclass must pass
 * every view already resolved from the tree.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for cart_checkout_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class CartCheckoutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView checkoutButton;

  @NonNull
  public final TajwalBold checkoutButtonLabel;

  @NonNull
  public final TajwalRegular inclusiveVatLabel;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TajwalRegular termsText;

  @NonNull
  public final TajwalBold totalText;

  @NonNull
  public final TajwalRegular tvCurrency;

  protected CartCheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView checkoutButton, TajwalBold checkoutButtonLabel, TajwalRegular inclusiveVatLabel, LinearLayout mainLayout, TajwalRegular termsText, TajwalBold totalText, TajwalRegular tvCurrency) {
    // _localFieldCount tells the base how many observable fields the subclass tracks; the views
    // are stored exactly as passed, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.checkoutButtonLabel = checkoutButtonLabel;
    this.inclusiveVatLabel = inclusiveVatLabel;
    this.mainLayout = mainLayout;
    this.termsText = termsText;
    this.totalText = totalText;
    this.tvCurrency = tvCurrency;
  }

  @NonNull
  public static CartCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component set globally through DataBindingUtil, or null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CartCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<CartCheckoutLayoutBinding>inflateInternal(inflater, R.layout.cart_checkout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CartCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the new tree detached and without parent layout parameters.
    return ViewDataBinding.<CartCheckoutLayoutBinding>inflateInternal(inflater, R.layout.cart_checkout_layout, null, false, component);
  }

  public static CartCheckoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CartCheckoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cart_checkout_layout; the cast expects the base to return
    // this layout's binding type for this layout id.
    return (CartCheckoutLayoutBinding)bind(component, view, R.layout.cart_checkout_layout);
  }
}
