/*
 * Typed entry points for cart_added_protection_item, whose nine child views are held in public
 * final fields. These include a RecyclerView, an image view, two LinearLayouts and several
 * TajwalBold and TajwalRegular text views. Inflating or binding goes through ViewDataBinding with
 * R.layout.cart_added_protection_item, which builds the concrete subclass. That subclass finds the
 * views and passes them to the constructor in a fixed order. Overloads without a component look up
 * DataBindingUtil's default component, and the deprecated overloads accept one explicitly.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for cart_added_protection_item. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class CartAddedProtectionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyOldPrice;

  @NonNull
  public final TajwalBold newPrice;

  /**
   * A RecyclerView, so its rows come from whatever adapter a caller sets on it; this binding never
   * sets one.
   */
  @NonNull
  public final RecyclerView productDescription;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TajwalBold productName;

  /**
   * A LinearLayout rather than a button widget, so any click handling has to be attached to it by
   * the caller.
   */
  @NonNull
  public final LinearLayout removeButton;

  @NonNull
  public final TajwalRegular specialCurrencyText;

  @NonNull
  public final TajwalRegular tvCurrencyOld;

  @NonNull
  public final TajwalBold tvOldPrice;

  /**
   * The nine views arrive from the subclass as slots 1 to 9 of its mapped array, in the same order
   * as these parameters; a local field count of 0 means no observable fields are tracked.
   */
  protected CartAddedProtectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lyOldPrice, TajwalBold newPrice, RecyclerView productDescription, AppCompatImageView productImage, TajwalBold productName, LinearLayout removeButton, TajwalRegular specialCurrencyText, TajwalRegular tvCurrencyOld, TajwalBold tvOldPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyOldPrice = lyOldPrice;
    this.newPrice = newPrice;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.removeButton = removeButton;
    this.specialCurrencyText = specialCurrencyText;
    this.tvCurrencyOld = tvCurrencyOld;
    this.tvOldPrice = tvOldPrice;
  }

  @NonNull
  public static CartAddedProtectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CartAddedProtectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null; when it is
    // true, the inflated view is added to root.
    return ViewDataBinding.<CartAddedProtectionItemBinding>inflateInternal(inflater, R.layout.cart_added_protection_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartAddedProtectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CartAddedProtectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and without attaching, so layout_ attributes on the root
    // element are not applied and the caller must add the view to a container itself.
    return ViewDataBinding.<CartAddedProtectionItemBinding>inflateInternal(inflater, R.layout.cart_added_protection_item, null, false, component);
  }

  public static CartAddedProtectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CartAddedProtectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class for a view that is already inflated; the base
    // method returns ViewDataBinding, hence the cast.
    return (CartAddedProtectionItemBinding)bind(component, view, R.layout.cart_added_protection_item);
  }
}
