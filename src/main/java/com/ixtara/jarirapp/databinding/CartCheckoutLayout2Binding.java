/*
 * Typed entry points for cart_checkout_layout2, exposing six child views as public final fields.
 * These are a CardView, a LinearLayout, one TajwalBold value view and three TajwalRegular text
 * views. Inflating or binding goes through ViewDataBinding with R.layout.cart_checkout_layout2,
 * which builds a concrete subclass that passes the views it finds to the constructor in parameter
 * order. Overloads without a component use DataBindingUtil's default component, while the
 * deprecated overloads take one explicitly.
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
 * Binding for cart_checkout_layout2. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class CartCheckoutLayout2Binding extends ViewDataBinding {
  /**
   * A CardView rather than a button widget, so click handling has to be attached by the caller.
   */
  @NonNull
  public final CardView checkoutButton;

  @NonNull
  public final TajwalRegular grandTotalCurrency;

  /**
   * Holds the total's value apart from the currency view beside it; the binding sets no text, so
   * callers fill both.
   */
  @NonNull
  public final TajwalBold grandTotalValue;

  @NonNull
  public final TajwalRegular inclusiveVatLabel;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TajwalRegular termsText;

  /**
   * Views must be passed in parameter order; the local field count tells the base class how many
   * observable fields a subclass tracks.
   */
  protected CartCheckoutLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView checkoutButton, TajwalRegular grandTotalCurrency, TajwalBold grandTotalValue, TajwalRegular inclusiveVatLabel, LinearLayout mainLayout, TajwalRegular termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.grandTotalCurrency = grandTotalCurrency;
    this.grandTotalValue = grandTotalValue;
    this.inclusiveVatLabel = inclusiveVatLabel;
    this.mainLayout = mainLayout;
    this.termsText = termsText;
  }

  @NonNull
  public static CartCheckoutLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CartCheckoutLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null; when it is
    // true, the inflated view is added to root.
    return ViewDataBinding.<CartCheckoutLayout2Binding>inflateInternal(inflater, R.layout.cart_checkout_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static CartCheckoutLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CartCheckoutLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and without attaching, so layout_ attributes on the root
    // element are not applied and the caller must add the view itself.
    return ViewDataBinding.<CartCheckoutLayout2Binding>inflateInternal(inflater, R.layout.cart_checkout_layout2, null, false, component);
  }

  public static CartCheckoutLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CartCheckoutLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class for a view that is already inflated; the base
    // method returns ViewDataBinding, hence the cast.
    return (CartCheckoutLayout2Binding)bind(component, view, R.layout.cart_checkout_layout2);
  }
}
