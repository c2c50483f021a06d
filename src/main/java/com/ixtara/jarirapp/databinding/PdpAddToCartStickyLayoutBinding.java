/*
 * Declares the typed holder for pdp_add_to_cart_sticky_layout and exposes eleven of its views as
 * public final fields. These are two inner LinearLayouts plus the availability details layout, two
 * TajwalRegular texts and a TajwalBold text, the quantity card with its spinner and arrow image,
 * the PDPAddToCartButton and the StateMaterialDesignButton. Instances come only from the static
 * inflate and bind factories. These route to the library's inflateInternal and bind with this
 * layout's ID and return the concrete subclass. The overloads without a component fetch
 * DataBindingUtil's default component and pass it on.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.PDPAddToCartButton;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PdpAddToCartStickyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton btnNotifyMe;

  @NonNull
  public final CardView cardQauntity;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final LinearLayout pdpAddToCartLayout;

  @NonNull
  public final LinearLayout pdpAddToCartStickyLayout;

  @NonNull
  public final TajwalBold pdpCartStickyDateText;

  @NonNull
  public final TajwalRegular pdpDeliveryDateTitle;

  @NonNull
  public final PDPAddToCartButton pdpStickyAddToCartAction;

  @NonNull
  public final LinearLayout pdpStickyAvailabilityDetailsLayout;

  @NonNull
  public final TajwalRegular pdpStickyQuantitySelectedValue;

  @NonNull
  public final Spinner spQuantitySticky;

  /**
   * Parameters arrive in alphabetical field order, and the subclass must match that order when
   * casting its binding slots. _localFieldCount is the number of observed fields passed to the
   * library.
   */
  protected PdpAddToCartStickyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateMaterialDesignButton btnNotifyMe, CardView cardQauntity,
      ImageView ivDownArrow, LinearLayout pdpAddToCartLayout, LinearLayout pdpAddToCartStickyLayout,
      TajwalBold pdpCartStickyDateText, TajwalRegular pdpDeliveryDateTitle,
      PDPAddToCartButton pdpStickyAddToCartAction, LinearLayout pdpStickyAvailabilityDetailsLayout,
      TajwalRegular pdpStickyQuantitySelectedValue, Spinner spQuantitySticky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotifyMe = btnNotifyMe;
    this.cardQauntity = cardQauntity;
    this.ivDownArrow = ivDownArrow;
    this.pdpAddToCartLayout = pdpAddToCartLayout;
    this.pdpAddToCartStickyLayout = pdpAddToCartStickyLayout;
    this.pdpCartStickyDateText = pdpCartStickyDateText;
    this.pdpDeliveryDateTitle = pdpDeliveryDateTitle;
    this.pdpStickyAddToCartAction = pdpStickyAddToCartAction;
    this.pdpStickyAvailabilityDetailsLayout = pdpStickyAvailabilityDetailsLayout;
    this.pdpStickyQuantitySelectedValue = pdpStickyQuantitySelectedValue;
    this.spQuantitySticky = spQuantitySticky;
  }

  @NonNull
  public static PdpAddToCartStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAddToCartStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpAddToCartStickyLayoutBinding>inflateInternal(inflater, R.layout.pdp_add_to_cart_sticky_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpAddToCartStickyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAddToCartStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdpAddToCartStickyLayoutBinding>inflateInternal(inflater, R.layout.pdp_add_to_cart_sticky_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static PdpAddToCartStickyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type, so view should be the root of this layout.
   */
  @Deprecated
  public static PdpAddToCartStickyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PdpAddToCartStickyLayoutBinding)bind(component, view, R.layout.pdp_add_to_cart_sticky_layout);
  }
}
