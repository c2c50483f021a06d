/*
 * Holds typed references to the views of the store_map_fragment layout. Both inflate methods build
 * the view tree and pass its root to bind. bind looks up each required child by id, casts the root
 * to FrameLayout, and stores all of them in one instance whose fields never change. If a required
 * child is absent, bind stops at that id and throws a NullPointerException naming it, so a layout
 * edit that drops or renames an id fails at bind time.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class StoreMapFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same object as frameMap, because bind fills both from the
   * one root view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TajwalRegular branchAddress;

  @NonNull
  public final TextView branchCallUs;

  @NonNull
  public final TajwalRegular branchIsNearestStore;

  @NonNull
  public final TajwalBold branchName;

  @NonNull
  public final TajwalRegular branchNearestStoreDistance;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final TextView getDirection;

  /**
   * Map view found under the root; StoreMapHmsFragmentBinding has every other field of this class
   * but not this one.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TajwalRegular nearestStoreButton;

  private StoreMapFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TajwalRegular branchAddress, @NonNull TextView branchCallUs,
      @NonNull TajwalRegular branchIsNearestStore, @NonNull TajwalBold branchName,
      @NonNull TajwalRegular branchNearestStoreDistance, @NonNull FrameLayout frameMap,
      @NonNull TextView getDirection, @NonNull MapView map,
      @NonNull TajwalRegular nearestStoreButton) {
    this.rootView = rootView;
    this.branchAddress = branchAddress;
    this.branchCallUs = branchCallUs;
    this.branchIsNearestStore = branchIsNearestStore;
    this.branchName = branchName;
    this.branchNearestStoreDistance = branchNearestStoreDistance;
    this.frameMap = frameMap;
    this.getDirection = getDirection;
    this.map = map;
    this.nearestStoreButton = nearestStoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the inflater size the root with the
    // parent's layout parameters without adding it. Attaching is done separately below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.store_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check assigns id before its lookup, so on any break id still names the view that was
    // not found. For example, a layout without branch_call_us passes branch_address, sets id to
    // R.id.branch_call_us and breaks.
    missingId: {
      id = R.id.branch_address;
      TajwalRegular branchAddress = ViewBindings.findChildViewById(rootView, id);
      if (branchAddress == null) {
        break missingId;
      }

      id = R.id.branch_call_us;
      TextView branchCallUs = ViewBindings.findChildViewById(rootView, id);
      if (branchCallUs == null) {
        break missingId;
      }

      id = R.id.branch_is_nearest_store;
      TajwalRegular branchIsNearestStore = ViewBindings.findChildViewById(rootView, id);
      if (branchIsNearestStore == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TajwalBold branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.branch_nearest_store_distance;
      TajwalRegular branchNearestStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (branchNearestStoreDistance == null) {
        break missingId;
      }

      // The root is used as frameMap instead of being looked up, so a root that is not a
      // FrameLayout throws ClassCastException here rather than the missing-view error.
      FrameLayout frameMap = (FrameLayout) rootView;

      id = R.id.getDirection;
      TextView getDirection = ViewBindings.findChildViewById(rootView, id);
      if (getDirection == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nearest_store_button;
      TajwalRegular nearestStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (nearestStoreButton == null) {
        break missingId;
      }

      return new StoreMapFragmentBinding((FrameLayout) rootView, branchAddress, branchCallUs,
          branchIsNearestStore, branchName, branchNearestStoreDistance, frameMap, getDirection, map,
          nearestStoreButton);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in
    // id/branch_call_us in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
