/*
 * Declares the cart layout's typed view fields and the static entry points that yield a binding
 * for it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_cart. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutStageView;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cartFragment;

  @NonNull
  public final CheckoutStageView checkoutStageView;

  @NonNull
  public final FrameLayout emptyShoppingCartLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TajwalRegular text;

  /**
   * Subclasses pass views already found in the layout, and the final fields keep them fixed for
   * the life of the binding.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cartFragment, CheckoutStageView checkoutStageView,
      FrameLayout emptyShoppingCartLayout, AppCompatImageView imageView, TajwalRegular text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartFragment = cartFragment;
    this.checkoutStageView = checkoutStageView;
    this.emptyShoppingCartLayout = emptyShoppingCartLayout;
    this.imageView = imageView;
    this.text = text;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_cart into parent, attaching only if attachToParent is
    // true, and returns the binding made for that layout.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the returned root detached.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_cart.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
