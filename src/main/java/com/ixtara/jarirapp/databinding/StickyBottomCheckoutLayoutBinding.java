/*
 * Abstract data-binding holder for the sticky_bottom_checkout_layout layout, exposing its checkout
 * MaterialButton and LinearLayout as final fields set through the constructor. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload calls ViewDataBinding's
 * inflateInternal or bind with this layout's resource id and returns the result typed as this
 * class.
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

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;

public abstract class StickyBottomCheckoutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton checkoutButtonSticky;

  @NonNull
  public final LinearLayout lyCheckoutSticky;

  protected StickyBottomCheckoutLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton checkoutButtonSticky, LinearLayout lyCheckoutSticky) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButtonSticky = checkoutButtonSticky;
    this.lyCheckoutSticky = lyCheckoutSticky;
  }

  @NonNull
  public static StickyBottomCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickyBottomCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<StickyBottomCheckoutLayoutBinding>inflateInternal(inflater, R.layout.sticky_bottom_checkout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StickyBottomCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickyBottomCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with no parent and no attaching, so the returned
    // view is detached.
    return ViewDataBinding.<StickyBottomCheckoutLayoutBinding>inflateInternal(inflater, R.layout.sticky_bottom_checkout_layout, null, false, component);
  }

  public static StickyBottomCheckoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickyBottomCheckoutLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then casts the general
    // binding it returns to this type.
    return (StickyBottomCheckoutLayoutBinding)bind(component, view, R.layout.sticky_bottom_checkout_layout);
  }
}
