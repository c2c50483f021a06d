/*
 * Declares the typed handles for the availability layout and static factories that inflate or bind
 * that layout into this type. The handles cover the notify-me button, the quantity spinner and its
 * CardView, the arrow image, the selected-value text, the add-to-cart button, and three included
 * sub-bindings. Every inflate overload ends in inflateInternal with
 * R.layout.pdp_availability_layout, and bind casts the base class's binding for the same layout
 * id. The concrete subclass supplies all views through the protected constructor.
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

public abstract class PdpAvailabilityLayoutBinding extends ViewDataBinding {
  /**
   * This is an included layout, so the field holds a whole child binding rather than a view; the
   * child's own views are reached through it.
   */
  @NonNull
  public final PdpAddToWishlistTitleLayoutBinding addToWishlistTitle;

  @NonNull
  public final StateMaterialDesignButton btnNotifyMe;

  @NonNull
  public final CardView cardQauntity;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final EstimateTimeTextLayoutBinding lyETADetails;

  @NonNull
  public final LinearLayout pdpAddToCartLayout;

  @NonNull
  public final CardView pdpAvailabilityCityLayout;

  @NonNull
  public final LinearLayout pdpAvailabilityMainLayout;

  @NonNull
  public final PDPAddToCartButton pdpQuantityAddToCartAction;

  @NonNull
  public final TajwalBold pdpQuantitySelectedValue;

  @NonNull
  public final ShoppingPreferenceLayoutBinding shoppingPreferenceView;

  @NonNull
  public final Spinner spQuantity;

  /**
   * _localFieldCount tells the base class how many observed local fields it tracks; the subclass
   * passes 3, one per included binding. Each view argument is stored unchanged in the matching
   * final field.
   */
  protected PdpAvailabilityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PdpAddToWishlistTitleLayoutBinding addToWishlistTitle,
      StateMaterialDesignButton btnNotifyMe, CardView cardQauntity, ImageView ivDownArrow,
      EstimateTimeTextLayoutBinding lyETADetails, LinearLayout pdpAddToCartLayout,
      CardView pdpAvailabilityCityLayout, LinearLayout pdpAvailabilityMainLayout,
      PDPAddToCartButton pdpQuantityAddToCartAction, TajwalBold pdpQuantitySelectedValue,
      ShoppingPreferenceLayoutBinding shoppingPreferenceView, Spinner spQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToWishlistTitle = addToWishlistTitle;
    this.btnNotifyMe = btnNotifyMe;
    this.cardQauntity = cardQauntity;
    this.ivDownArrow = ivDownArrow;
    this.lyETADetails = lyETADetails;
    this.pdpAddToCartLayout = pdpAddToCartLayout;
    this.pdpAvailabilityCityLayout = pdpAvailabilityCityLayout;
    this.pdpAvailabilityMainLayout = pdpAvailabilityMainLayout;
    this.pdpQuantityAddToCartAction = pdpQuantityAddToCartAction;
    this.pdpQuantitySelectedValue = pdpQuantitySelectedValue;
    this.shoppingPreferenceView = shoppingPreferenceView;
    this.spQuantity = spQuantity;
  }

  @NonNull
  public static PdpAvailabilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAvailabilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the inflated view to root, and false uses
    // root only to supply layout parameters.
    return ViewDataBinding.<PdpAvailabilityLayoutBinding>inflateInternal(inflater, R.layout.pdp_availability_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpAvailabilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAvailabilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<PdpAvailabilityLayoutBinding>inflateInternal(inflater, R.layout.pdp_availability_layout, null, false, component);
  }

  public static PdpAvailabilityLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpAvailabilityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind returns the binding for this layout id, and the cast narrows it to
    // this type.
    return (PdpAvailabilityLayoutBinding)bind(component, view, R.layout.pdp_availability_layout);
  }
}
