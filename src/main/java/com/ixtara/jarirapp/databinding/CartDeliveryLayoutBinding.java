/*
 * Gives typed access to the cart_delivery_layout views: the root mainLayout, an inner
 * item_text_layout and the items_count_text label. The inflate overloads build the tree from that
 * layout, and bind wraps an existing one; both return the concrete subclass through the
 * ViewDataBinding base.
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

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CartDeliveryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemTextLayout;

  @NonNull
  public final TajwalRegular itemsCountText;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The subclass passes mainLayout from slot 0 (the root) and the other two from their id slots.
   * Both LinearLayouts share a type, so swapping their order would compile and go unnoticed.
   */
  protected CartDeliveryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemTextLayout, TajwalRegular itemsCountText, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTextLayout = itemTextLayout;
    this.itemsCountText = itemsCountText;
    this.mainLayout = mainLayout;
  }

  /**
   * A non-null root supplies layout params, and attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static CartDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartDeliveryLayoutBinding>inflateInternal(inflater, R.layout.cart_delivery_layout, root, attachToRoot, component);
  }

  /**
   * Without a parent, the caller must attach getRoot() itself.
   */
  @NonNull
  public static CartDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartDeliveryLayoutBinding>inflateInternal(inflater, R.layout.cart_delivery_layout, null, false, component);
  }

  @NonNull
  public static CartDeliveryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from cart_delivery_layout for the cast to hold.
   */
  @Deprecated
  @NonNull
  public static CartDeliveryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartDeliveryLayoutBinding)bind(component, view, R.layout.cart_delivery_layout);
  }
}
