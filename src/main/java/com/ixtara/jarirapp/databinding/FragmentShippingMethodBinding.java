/*
 * Exposes the views of the fragment_shipping_method layout as final fields. They cover delivery
 * and pickup cards with their buttons and titles, labels for options that are not available, rows
 * for estimated delivery and pickup, a progress bar and the enclosing layouts. The static inflate
 * overloads build a new tree from that layout, and the bind overloads wrap an existing one. Each
 * overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated counterpart, which calls the base class with R.layout.fragment_shipping_method.
 * Labels and titles are typed as the app's TajwalRegular and TajwalBold views.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract: a subclass finds each view and passes it to the protected constructor.
 */
public abstract class FragmentShippingMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deliveryButton;

  @NonNull
  public final CardView deliveryCard;

  @NonNull
  public final TajwalRegular deliveryNotAvailableLabel;

  @NonNull
  public final TajwalBold deliveryTitle;

  @NonNull
  public final TajwalRegular estimatedCollectionLabel;

  @NonNull
  public final TajwalRegular estimatedDeliveryLabel;

  @NonNull
  public final TajwalBold estimatedDeliveryTex;

  @NonNull
  public final LinearLayout estimatedLayout;

  @NonNull
  public final LinearLayout estimatedPickupLayout;

  @NonNull
  public final TajwalBold estimatedPickupTex;

  @NonNull
  public final TajwalRegular locationsNotAvailableLabel;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LinearLayout pickupButton;

  @NonNull
  public final CardView pickupCard;

  @NonNull
  public final TajwalBold pickupTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout shippingMethodLayout;

  /**
   * Takes seventeen views in the same order as the fields. Several parameters share a type (five
   * LinearLayout, four TajwalRegular, four TajwalBold), so swapped arguments still compile but
   * land in the wrong field. _localFieldCount goes to the base class unchanged.
   */
  protected FragmentShippingMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deliveryButton, CardView deliveryCard,
      TajwalRegular deliveryNotAvailableLabel, TajwalBold deliveryTitle,
      TajwalRegular estimatedCollectionLabel, TajwalRegular estimatedDeliveryLabel,
      TajwalBold estimatedDeliveryTex, LinearLayout estimatedLayout,
      LinearLayout estimatedPickupLayout, TajwalBold estimatedPickupTex,
      TajwalRegular locationsNotAvailableLabel, FrameLayout mainLayout, LinearLayout pickupButton,
      CardView pickupCard, TajwalBold pickupTitle, ProgressBar progressBar,
      LinearLayout shippingMethodLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryButton = deliveryButton;
    this.deliveryCard = deliveryCard;
    this.deliveryNotAvailableLabel = deliveryNotAvailableLabel;
    this.deliveryTitle = deliveryTitle;
    this.estimatedCollectionLabel = estimatedCollectionLabel;
    this.estimatedDeliveryLabel = estimatedDeliveryLabel;
    this.estimatedDeliveryTex = estimatedDeliveryTex;
    this.estimatedLayout = estimatedLayout;
    this.estimatedPickupLayout = estimatedPickupLayout;
    this.estimatedPickupTex = estimatedPickupTex;
    this.locationsNotAvailableLabel = locationsNotAvailableLabel;
    this.mainLayout = mainLayout;
    this.pickupButton = pickupButton;
    this.pickupCard = pickupCard;
    this.pickupTitle = pickupTitle;
    this.progressBar = progressBar;
    this.shippingMethodLayout = shippingMethodLayout;
  }

  /**
   * Behaves like the deprecated overload called with the default component.
   */
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_shipping_method and returns the binding for its
   * root.
   */
  @Deprecated
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingMethodBinding>inflateInternal(inflater, R.layout.fragment_shipping_method, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no parent layout params until the caller adds it to a
   * container.
   */
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingMethodBinding>inflateInternal(inflater, R.layout.fragment_shipping_method, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_shipping_method instead of inflating again.
   */
  public static FragmentShippingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for view is a FragmentShippingMethodBinding, which holds
   * when view came from this layout.
   */
  @Deprecated
  public static FragmentShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShippingMethodBinding)bind(component, view, R.layout.fragment_shipping_method);
  }
}
