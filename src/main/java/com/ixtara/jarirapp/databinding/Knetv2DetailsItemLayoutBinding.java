/*
 * Exposes the knetv2BuyNowButton CardView and the knetv2DetailsLayouContianer LinearLayout of
 * knetv2_details_item_layout as final fields. The static inflate methods build the tree, and bind
 * wraps a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with R.layout.knetv2_details_item_layout.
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

/**
 * Binding for knetv2_details_item_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class Knetv2DetailsItemLayoutBinding extends ViewDataBinding {
  /**
   * This is the CardView found under id knetv2_buy_now_button.
   */
  @NonNull
  public final CardView knetv2BuyNowButton;

  @NonNull
  public final LinearLayout knetv2DetailsLayouContianer;

  /**
   * Both views are stored as given; the subclass passes 0 observed fields.
   */
  protected Knetv2DetailsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView knetv2BuyNowButton, LinearLayout knetv2DetailsLayouContianer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knetv2BuyNowButton = knetv2BuyNowButton;
    this.knetv2DetailsLayouContianer = knetv2DetailsLayouContianer;
  }

  @NonNull
  public static Knetv2DetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The attachToRoot behaviour is the same as LayoutInflater's: the tree is added to root only
    // when root is non-null and the flag is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static Knetv2DetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Knetv2DetailsItemLayoutBinding>inflateInternal(inflater, R.layout.knetv2_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Knetv2DetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static Knetv2DetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the result stands alone.
    return ViewDataBinding.<Knetv2DetailsItemLayoutBinding>inflateInternal(inflater, R.layout.knetv2_details_item_layout, null, false, component);
  }

  public static Knetv2DetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static Knetv2DetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of knetv2_details_item_layout for the cast to succeed.
    return (Knetv2DetailsItemLayoutBinding)bind(component, view, R.layout.knetv2_details_item_layout);
  }
}
