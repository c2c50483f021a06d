/*
 * Declares the data binding type for the shipping_checkout layout, exposing its address, delivery,
 * estimated-delivery, free-shipping, pickup and fee views, plus the nested binding of the included
 * shipping_notes_layout. The class is abstract: its fields are filled by a subclass constructor,
 * and the static inflate and bind methods hand the layout ID to ViewDataBinding, which builds the
 * concrete instance. The overloads without a binding component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ShippingCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular addressText;

  @NonNull
  public final LinearLayout availableAddress;

  @NonNull
  public final ImageView checkImageShipping;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final ImageView deliveryImage;

  @NonNull
  public final TajwalBold deliveryText;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TajwalRegular estimatedDeliveryText;

  @NonNull
  public final LinearLayout estimatedLayout;

  @NonNull
  public final ProgressBar estimatedProgress;

  @NonNull
  public final LinearLayout lyFreeShipping;

  /**
   * Holds the binding of the included shipping_notes_layout rather than a plain view, so its views
   * are reached through it, as in lyShippingNotes.shippingNotes.
   */
  @NonNull
  public final ShippingNotesLayoutBinding lyShippingNotes;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final TajwalRegular pickupLocationText;

  @NonNull
  public final TajwalRegular shippingFeeText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * The view arguments arrive already found and cast by the subclass.
   */
  protected ShippingCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular addressText, LinearLayout availableAddress, ImageView checkImageShipping,
      MaterialButton chooseButton, ImageView deliveryImage, TajwalBold deliveryText,
      MaterialButton editButton, TajwalRegular estimatedDeliveryText, LinearLayout estimatedLayout,
      ProgressBar estimatedProgress, LinearLayout lyFreeShipping,
      ShippingNotesLayoutBinding lyShippingNotes, LinearLayout pickupLayout,
      TajwalRegular pickupLocationText, TajwalRegular shippingFeeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.availableAddress = availableAddress;
    this.checkImageShipping = checkImageShipping;
    this.chooseButton = chooseButton;
    this.deliveryImage = deliveryImage;
    this.deliveryText = deliveryText;
    this.editButton = editButton;
    this.estimatedDeliveryText = estimatedDeliveryText;
    this.estimatedLayout = estimatedLayout;
    this.estimatedProgress = estimatedProgress;
    this.lyFreeShipping = lyFreeShipping;
    this.lyShippingNotes = lyShippingNotes;
    this.pickupLayout = pickupLayout;
    this.pickupLocationText = pickupLocationText;
    this.shippingFeeText = shippingFeeText;
  }

  @NonNull
  public static ShippingCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.shipping_checkout and creates the matching binding.
    // attachToRoot is passed through, so the inflater does the attaching rather than this class.
    return ViewDataBinding.<ShippingCheckoutBinding>inflateInternal(inflater, R.layout.shipping_checkout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShippingCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ShippingCheckoutBinding>inflateInternal(inflater, R.layout.shipping_checkout, null, false, bindingComponent);
  }

  public static ShippingCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingCheckoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library resolves the binding class from the layout ID, and the cast assumes the view was
    // inflated from shipping_checkout.
    return (ShippingCheckoutBinding)bind(bindingComponent, view, R.layout.shipping_checkout);
  }
}
