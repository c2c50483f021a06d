/*
 * Abstract binding for the pdp_share_wish_compare_layout layout, holding final references to six
 * views: the share and wish containers, the wish image and label, a card around the compare
 * control, and the CompareButton itself. Callers get an instance from one of the inflate factories
 * or from bind on an existing view. Every route resolves the concrete class through
 * ViewDataBinding using the same layout resource. The fields are set once in the constructor, so a
 * caller can read them directly after creation without any further lookup.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CompareButton;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class PdpShareWishCompareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CompareButton compareButton;

  @NonNull
  public final CardView pdpCompareView;

  @NonNull
  public final FrameLayout pdpShareView;

  @NonNull
  public final FrameLayout pdpWishView;

  @NonNull
  public final ImageView wishImage;

  @NonNull
  public final TajwalBold wishText;

  /**
   * The subclass passes the views in this parameter order, which need not match the order in which
   * they were found in the layout.
   */
  protected PdpShareWishCompareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompareButton compareButton, CardView pdpCompareView,
      FrameLayout pdpShareView, FrameLayout pdpWishView, ImageView wishImage, TajwalBold wishText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareButton = compareButton;
    this.pdpCompareView = pdpCompareView;
    this.pdpShareView = pdpShareView;
    this.pdpWishView = pdpWishView;
    this.wishImage = wishImage;
    this.wishText = wishText;
  }

  @NonNull
  public static PdpShareWishCompareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, which is
    // null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpShareWishCompareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpShareWishCompareLayoutBinding>inflateInternal(inflater, R.layout.pdp_share_wish_compare_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpShareWishCompareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpShareWishCompareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<PdpShareWishCompareLayoutBinding>inflateInternal(inflater, R.layout.pdp_share_wish_compare_layout, null, false, component);
  }

  public static PdpShareWishCompareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpShareWishCompareLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PdpShareWishCompareLayoutBinding)bind(component, view, R.layout.pdp_share_wish_compare_layout);
  }
}
