/*
 * Data-binding holder for the address_map_dialog layout. It exposes thirteen child views as public
 * final fields and offers static inflate and bind factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.address_map_dialog. Each bind overload ends in
 * ViewDataBinding.bind with that same layout id, and the library returns the concrete subclass
 * that fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class AddressMapDialogBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular addressTextMain;

  @NonNull
  public final TajwalRegular addressTextSub;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CardView confirmButton;

  @NonNull
  public final TajwalBold confirmButtonText;

  @NonNull
  public final TajwalRegular locationDetails;

  @NonNull
  public final TajwalBold locationName;

  @NonNull
  public final TajwalRegular locationTime;

  /**
   * A Google Maps MapView draws nothing until its host forwards lifecycle calls such as onCreate
   * and onResume to it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TajwalRegular pleaseSelectLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView selectedLocationCard;

  @NonNull
  public final TajwalRegular titleText;

  /**
   * Stores views that the subclass has already located, in the order it passes them.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it.
   */
  protected AddressMapDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular addressTextMain, TajwalRegular addressTextSub, AppCompatImageView closeButton,
      CardView confirmButton, TajwalBold confirmButtonText, TajwalRegular locationDetails,
      TajwalBold locationName, TajwalRegular locationTime, MapView map,
      TajwalRegular pleaseSelectLabel, ProgressBar progressBar, CardView selectedLocationCard,
      TajwalRegular titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextMain = addressTextMain;
    this.addressTextSub = addressTextSub;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.confirmButtonText = confirmButtonText;
    this.locationDetails = locationDetails;
    this.locationName = locationName;
    this.locationTime = locationTime;
    this.map = map;
    this.pleaseSelectLabel = pleaseSelectLabel;
    this.progressBar = progressBar;
    this.selectedLocationCard = selectedLocationCard;
    this.titleText = titleText;
  }

  @NonNull
  public static AddressMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With root null, the layout params
    // declared on the XML root are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths meet here. The layout id fixes which subclass the library builds, so the
    // result can be returned as this type without a cast.
    return ViewDataBinding.<AddressMapDialogBinding>inflateInternal(inflater, R.layout.address_map_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddressMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and the caller must place it, for
    // example as a dialog's content view.
    return ViewDataBinding.<AddressMapDialogBinding>inflateInternal(inflater, R.layout.address_map_dialog, null, false, component);
  }

  public static AddressMapDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressMapDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from address_map_dialog. The lookup is keyed by that
    // layout id, not by the view's actual contents.
    return (AddressMapDialogBinding)bind(component, view, R.layout.address_map_dialog);
  }
}
