/*
 * Abstract binding for the pdp_showrooms_item layout, exposing ten views. They are an indicator
 * image, an availability icon and two bold labels, location and time text, and a map link group
 * with its image and text, all alongside a texts layout. The constructor stores each view in a
 * final field. The static inflate and bind factories hand the layout resource to ViewDataBinding,
 * which returns the concrete subclass. The class offers no variable setters, so callers update the
 * views through these fields.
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

public abstract class PdpShowroomsItemBinding extends ViewDataBinding {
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
   * Parameters are in alphabetical order by field name, and the subclass constructor must pass its
   * found views in this same order.
   */
  protected PdpShowroomsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static PdpShowroomsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpShowroomsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpShowroomsItemBinding>inflateInternal(inflater, R.layout.pdp_showrooms_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdpShowroomsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpShowroomsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<PdpShowroomsItemBinding>inflateInternal(inflater, R.layout.pdp_showrooms_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static PdpShowroomsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpShowroomsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpShowroomsItemBinding)bind(component, view, R.layout.pdp_showrooms_item);
  }
}
