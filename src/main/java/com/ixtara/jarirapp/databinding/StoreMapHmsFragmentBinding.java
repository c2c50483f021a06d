/*
 * Gives typed access to the views of the store_map_hms_fragment layout. It has the same fields as
 * StoreMapFragmentBinding except that it holds no MapView. Inflation always goes through bind,
 * which finds each required child under the root by id, reuses the root as frameMap, and builds
 * one instance whose fields never change. The first missing id stops the lookup and is reported by
 * resource name in a NullPointerException.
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

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class StoreMapHmsFragmentBinding implements ViewBinding {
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

  /**
   * Same object as rootView: bind does not search for it but casts the root.
   */
  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final TextView getDirection;

  @NonNull
  public final TajwalRegular nearestStoreButton;

  private StoreMapHmsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TajwalRegular branchAddress, @NonNull TextView branchCallUs,
      @NonNull TajwalRegular branchIsNearestStore, @NonNull TajwalBold branchName,
      @NonNull TajwalRegular branchNearestStoreDistance, @NonNull FrameLayout frameMap,
      @NonNull TextView getDirection, @NonNull TajwalRegular nearestStoreButton) {
    this.rootView = rootView;
    this.branchAddress = branchAddress;
    this.branchCallUs = branchCallUs;
    this.branchIsNearestStore = branchIsNearestStore;
    this.branchName = branchName;
    this.branchNearestStoreDistance = branchNearestStoreDistance;
    this.frameMap = frameMap;
    this.getDirection = getDirection;
    this.nearestStoreButton = nearestStoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMapHmsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMapHmsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Adding to it waits for the attachToParent
    // check, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.store_map_hms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMapHmsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and each one sets id first, so on a break id names the first
    // absent view. A layout lacking only nearest_store_button passes six checks and reports that
    // id.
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

      // Taken from the root with a cast, not a lookup, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      FrameLayout frameMap = (FrameLayout) rootView;

      id = R.id.getDirection;
      TextView getDirection = ViewBindings.findChildViewById(rootView, id);
      if (getDirection == null) {
        break missingId;
      }

      id = R.id.nearest_store_button;
      TajwalRegular nearestStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (nearestStoreButton == null) {
        break missingId;
      }

      return new StoreMapHmsFragmentBinding((FrameLayout) rootView, branchAddress, branchCallUs,
          branchIsNearestStore, branchName, branchNearestStoreDistance, frameMap, getDirection,
          nearestStoreButton);
    }
    // Reached only through a break, so id was set by the failing check; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
