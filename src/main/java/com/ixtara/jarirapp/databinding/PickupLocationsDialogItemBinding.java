/*
 * Gives typed access to the location name, logo image and working-hours views of the
 * pickup_locations_dialog_item layout. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each overload without a component argument fills in DataBindingUtil's
 * default component and calls the overload that takes one, which passes the fixed layout resource
 * to ViewDataBinding. The three fields are final, so a subclass must supply all of them in the
 * constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PickupLocationsDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold locationName;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final TajwalRegular workingHours;

  /**
   * Stores the three views that a subclass resolved. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected PickupLocationsDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold locationName, AppCompatImageView logoImage,
      TajwalRegular workingHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationName = locationName;
    this.logoImage = logoImage;
    this.workingHours = workingHours;
  }

  @NonNull
  public static PickupLocationsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. A null root means no parent layout params
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickupLocationsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding that ViewDataBinding registers
    // for it, typed to this class.
    return ViewDataBinding.<PickupLocationsDialogItemBinding>inflateInternal(inflater, R.layout.pickup_locations_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static PickupLocationsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickupLocationsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the new view out of any hierarchy.
    return ViewDataBinding.<PickupLocationsDialogItemBinding>inflateInternal(inflater, R.layout.pickup_locations_dialog_item, null, false, component);
  }

  public static PickupLocationsDialogItemBinding bind(@NonNull View view) {
    // For an existing view, which must come from pickup_locations_dialog_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupLocationsDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id. The cast assumes that the view was inflated from this
    // layout.
    return (PickupLocationsDialogItemBinding)bind(component, view, R.layout.pickup_locations_dialog_item);
  }
}
