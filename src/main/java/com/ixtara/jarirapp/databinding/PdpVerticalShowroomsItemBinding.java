/*
 * Holds typed references to the ten views of the pdp_vertical_showrooms_item layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * component-taking twin, which hands the fixed layout resource to ViewDataBinding. Callers then
 * read views from the final fields instead of looking them up by id. The fields are set once in
 * the constructor, so a subclass must supply every view when it is built.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PdpVerticalShowroomsItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold availabilityLabel;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final ImageView ivAvailable;

  @NonNull
  public final TajwalRegular locationText;

  @NonNull
  public final LinearLayout lyMapLink;

  @NonNull
  public final TajwalRegular mapText;

  @NonNull
  public final TajwalBold nameAvailabilityLabel;

  @NonNull
  public final ImageView showMapImage;

  @NonNull
  public final LinearLayout textsLayout;

  @NonNull
  public final TajwalRegular timeText;

  /**
   * Stores views that a subclass has already resolved and casts. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding will track.
   */
  protected PdpVerticalShowroomsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalBold availabilityLabel, ImageView indicatorImage, ImageView ivAvailable,
      TajwalRegular locationText, LinearLayout lyMapLink, TajwalRegular mapText,
      TajwalBold nameAvailabilityLabel, ImageView showMapImage, LinearLayout textsLayout,
      TajwalRegular timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityLabel = availabilityLabel;
    this.indicatorImage = indicatorImage;
    this.ivAvailable = ivAvailable;
    this.locationText = locationText;
    this.lyMapLink = lyMapLink;
    this.mapText = mapText;
    this.nameAvailabilityLabel = nameAvailabilityLabel;
    this.showMapImage = showMapImage;
    this.textsLayout = textsLayout;
    this.timeText = timeText;
  }

  @NonNull
  public static PdpVerticalShowroomsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With root null, no parent layout
    // params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpVerticalShowroomsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource, and lets ViewDataBinding pick the binding class
    // registered for it. The result is typed to this class.
    return ViewDataBinding.<PdpVerticalShowroomsItemBinding>inflateInternal(inflater, R.layout.pdp_vertical_showrooms_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdpVerticalShowroomsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpVerticalShowroomsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view is not attached anywhere.
    return ViewDataBinding.<PdpVerticalShowroomsItemBinding>inflateInternal(inflater, R.layout.pdp_vertical_showrooms_item, null, false, component);
  }

  public static PdpVerticalShowroomsItemBinding bind(@NonNull View view) {
    // For a view that already exists. It must have been inflated from pdp_vertical_showrooms_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpVerticalShowroomsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id. The cast assumes that the view
    // came from this layout.
    return (PdpVerticalShowroomsItemBinding)bind(component, view, R.layout.pdp_vertical_showrooms_item);
  }
}
