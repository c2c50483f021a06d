/*
 * Holds typed references to the views of the choose-address-on-map layout, plus static methods
 * that inflate that layout or attach to a view already inflated from it. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one; that overload passes the layout id to
 * ViewDataBinding. A concrete subclass fills every final field once, through the protected
 * constructor. Three of the fields are bindings of included layouts rather than views.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.GoogleMapView;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Instances come from the static inflate and bind methods below. Callers read views through the
 * public final fields, which never change after construction.
 */
public abstract class FragmentChooseAddressOnMapBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold addressTextSub;

  @NonNull
  public final RecyclerView addressesRecycler;

  @NonNull
  public final CardView cardCurrentAddress;

  @NonNull
  public final CheckoutInputField cityList;

  @NonNull
  public final StateMaterialDesignButton confirmButton;

  @NonNull
  public final TajwalBold currentShowRoomTitle;

  @NonNull
  public final ImageView expandMap;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout lMap;

  @NonNull
  public final LinearLayout linearGoogleMap;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lyContent;

  /**
   * Binding of the included current-location layout, not a View: reach that layout's own views
   * through this object's fields.
   */
  @NonNull
  public final CurrentLocationButtonLayoutBinding lyMyLocation;

  /**
   * Binding of the included search layout; like lyZoom and lyMyLocation, the subclass watches it
   * for changes.
   */
  @NonNull
  public final SearchMapLayoutBinding lySearchMap;

  @NonNull
  public final LinearLayout lySetting;

  @NonNull
  public final ZoomButtonLayoutBinding lyZoom;

  @NonNull
  public final GoogleMapView map;

  @NonNull
  public final LinearLayout mapLinear;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressAddress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout recyclerLayout;

  @NonNull
  public final RecyclerView rvAutoComplete;

  /**
   * Arguments follow the same order as the fields, so a subclass must pass each view in the
   * matching position or a field ends up holding the wrong view. _localFieldCount is the number of
   * observed local fields handed to ViewDataBinding; the implementation passes 3, one for each
   * included binding.
   */
  protected FragmentChooseAddressOnMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold addressTextSub, RecyclerView addressesRecycler,
      CardView cardCurrentAddress, CheckoutInputField cityList,
      StateMaterialDesignButton confirmButton, TajwalBold currentShowRoomTitle,
      ImageView expandMap, FrameLayout frame, LinearLayout lMap, LinearLayout linearGoogleMap,
      LinearLayout lyContainer, LinearLayout lyContent, CurrentLocationButtonLayoutBinding lyMyLocation,
      SearchMapLayoutBinding lySearchMap, LinearLayout lySetting, ZoomButtonLayoutBinding lyZoom,
      GoogleMapView map, LinearLayout mapLinear, ProgressBar progress,
      ProgressBar progressAddress, ProgressBar progressBar, RelativeLayout recyclerLayout,
      RecyclerView rvAutoComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextSub = addressTextSub;
    this.addressesRecycler = addressesRecycler;
    this.cardCurrentAddress = cardCurrentAddress;
    this.cityList = cityList;
    this.confirmButton = confirmButton;
    this.currentShowRoomTitle = currentShowRoomTitle;
    this.expandMap = expandMap;
    this.frame = frame;
    this.lMap = lMap;
    this.linearGoogleMap = linearGoogleMap;
    this.lyContainer = lyContainer;
    this.lyContent = lyContent;
    this.lyMyLocation = lyMyLocation;
    this.lySearchMap = lySearchMap;
    this.lySetting = lySetting;
    this.lyZoom = lyZoom;
    this.map = map;
    this.mapLinear = mapLinear;
    this.progress = progress;
    this.progressAddress = progressAddress;
    this.progressBar = progressBar;
    this.recyclerLayout = recyclerLayout;
    this.rvAutoComplete = rvAutoComplete;
  }

  /**
   * Uses LayoutInflater's usual rules: root supplies layout params for the inflated root, and
   * attachToRoot true also adds the view to root.
   */
  @NonNull
  public static FragmentChooseAddressOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAddressOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_choose_address_on_map and returns the binding
    // created for its root view.
    return ViewDataBinding.<FragmentChooseAddressOnMapBinding>inflateInternal(inflater, R.layout.fragment_choose_address_on_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentChooseAddressOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAddressOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout_ attributes of the root element are not
    // applied against any parent.
    return ViewDataBinding.<FragmentChooseAddressOnMapBinding>inflateInternal(inflater, R.layout.fragment_choose_address_on_map, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from fragment_choose_address_on_map.
   */
  public static FragmentChooseAddressOnMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseAddressOnMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding; the cast narrows it to this type for
    // callers.
    return (FragmentChooseAddressOnMapBinding)bind(component, view, R.layout.fragment_choose_address_on_map);
  }
}
