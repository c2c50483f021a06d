/*
 * Declares the typed holder for pdp_add_to_wishlist_title_layout and exposes its root LinearLayout
 * and two text views as public final fields. The static inflate overloads all end in
 * inflateInternal with this layout ID, and the bind overloads end in the library bind. Each
 * returns the concrete subclass. The versions without a component argument fill in
 * DataBindingUtil's default component.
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
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PdpAddToWishlistTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyWishList;

  @NonNull
  public final TajwalRegular pdpNotifyText;

  @NonNull
  public final TajwalBold pdpProductAvailabilityText;

  /**
   * The three views are already cast by the caller and are stored without checks. _localFieldCount
   * tells the base how many observable fields to track.
   */
  protected PdpAddToWishlistTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyWishList, TajwalRegular pdpNotifyText,
      TajwalBold pdpProductAvailabilityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyWishList = lyWishList;
    this.pdpNotifyText = pdpNotifyText;
    this.pdpProductAvailabilityText = pdpProductAvailabilityText;
  }

  @NonNull
  public static PdpAddToWishlistTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAddToWishlistTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID picks which layout is inflated; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<PdpAddToWishlistTitleLayoutBinding>inflateInternal(inflater, R.layout.pdp_add_to_wishlist_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpAddToWishlistTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAddToWishlistTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent and without attaching it.
    return ViewDataBinding.<PdpAddToWishlistTitleLayoutBinding>inflateInternal(inflater, R.layout.pdp_add_to_wishlist_title_layout, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout, so nothing new is created.
   */
  public static PdpAddToWishlistTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpAddToWishlistTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PdpAddToWishlistTitleLayoutBinding)bind(component, view, R.layout.pdp_add_to_wishlist_title_layout);
  }
}
