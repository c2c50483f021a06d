/*
 * Holds typed references to the views of the choose-pickup-on-map layout, including a showroom
 * name label and a confirm button, plus static methods that inflate the layout or attach to a view
 * already inflated from it. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * A concrete subclass assigns every final field exactly once, through the protected constructor.
 * lyMyLocation, lySearchMap and lyZoom are bindings of included layouts, not views.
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
 * Obtained through the static inflate and bind methods; its public fields are fixed once
 * construction ends.
 */
public abstract class FragmentChoosePickupOnMapBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressesRecycler;

  @NonNull
  public final StateMaterialDesignButton btnConfirm;

  @NonNull
  public final CardView cardCurrentShowroom;

  @NonNull
  public final CheckoutInputField cityList;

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
   * Binding of the included current-location layout; its views are reached through this object.
   */
  @NonNull
  public final CurrentLocationButtonLayoutBinding lyMyLocation;

  @NonNull
  public final SearchMapLayoutBinding lySearchMap;

  @NonNull
  public final LinearLayout lySetting;

  /**
   * Binding of the included zoom layout, watched for changes by the subclass along with the other
   * two includes.
   */
  @NonNull
  public final ZoomButtonLayoutBinding lyZoom;

  @NonNull
  public final GoogleMapView map;

  @NonNull
  public final LinearLayout mapLinear;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout recyclerLayout;

  @NonNull
  public final TajwalBold showRoomName;

  /**
   * Parameter order mirrors the field order, so a subclass passing views out of position would
   * leave fields pointing at the wrong views. _localFieldCount goes straight to ViewDataBinding;
   * the implementation supplies 3, one per included binding.
   */
  protected FragmentChoosePickupOnMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addressesRecycler, StateMaterialDesignButton btnConfirm,
      CardView cardCurrentShowroom, CheckoutInputField cityList, TajwalBold currentShowRoomTitle,
      ImageView expandMap, FrameLayout frame, LinearLayout lMap, LinearLayout linearGoogleMap,
      LinearLayout lyContainer, LinearLayout lyContent,
      CurrentLocationButtonLayoutBinding lyMyLocation, SearchMapLayoutBinding lySearchMap,
      LinearLayout lySetting, ZoomButtonLayoutBinding lyZoom, GoogleMapView map,
      LinearLayout mapLinear, ProgressBar progress, ProgressBar progressBar,
      RelativeLayout recyclerLayout, TajwalBold showRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressesRecycler = addressesRecycler;
    this.btnConfirm = btnConfirm;
    this.cardCurrentShowroom = cardCurrentShowroom;
    this.cityList = cityList;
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
    this.progressBar = progressBar;
    this.recyclerLayout = recyclerLayout;
    this.showRoomName = showRoomName;
  }

  /**
   * root provides layout params under LayoutInflater's usual rules; attachToRoot true also adds
   * the inflated view to root.
   */
  @NonNull
  public static FragmentChoosePickupOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePickupOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_choose_pickup_on_map and returns the binding for
    // its root.
    return ViewDataBinding.<FragmentChoosePickupOnMapBinding>inflateInternal(inflater, R.layout.fragment_choose_pickup_on_map, root, attachToRoot, component);
  }

  /**
   * The result is not attached to any parent; the caller adds binding.getRoot() where needed.
   */
  @NonNull
  public static FragmentChoosePickupOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePickupOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<FragmentChoosePickupOnMapBinding>inflateInternal(inflater, R.layout.fragment_choose_pickup_on_map, null, false, component);
  }

  /**
   * Expects the root view of a layout inflated from fragment_choose_pickup_on_map.
   */
  public static FragmentChoosePickupOnMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoosePickupOnMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by the superclass to this type.
    return (FragmentChoosePickupOnMapBinding)bind(component, view, R.layout.fragment_choose_pickup_on_map);
  }
}
