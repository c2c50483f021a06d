/*
 * Holds typed references to the seven views of one store_list_item row under a LinearLayout root:
 * text views for the branch name, address, distance, nearest-store flag and working hours, a call
 * ImageView and a show-map LinearLayout. The one-argument inflate gives a detached view with no
 * parent. The three-argument form inflates against the parent and attaches only when asked, so
 * passing false leaves adding the view to the caller. bind resolves every child by id and returns
 * a holder only when all seven are found.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class StoreListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular branchAddress;

  @NonNull
  public final ImageView branchCallUs;

  @NonNull
  public final TajwalRegular branchDistance;

  @NonNull
  public final TajwalRegular branchIsNearestStore;

  @NonNull
  public final TajwalBold branchName;

  @NonNull
  public final TajwalRegular branchWorkingHours;

  @NonNull
  public final LinearLayout showMap;

  private StoreListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalRegular branchAddress, @NonNull ImageView branchCallUs,
      @NonNull TajwalRegular branchDistance, @NonNull TajwalRegular branchIsNearestStore,
      @NonNull TajwalBold branchName, @NonNull TajwalRegular branchWorkingHours,
      @NonNull LinearLayout showMap) {
    this.rootView = rootView;
    this.branchAddress = branchAddress;
    this.branchCallUs = branchCallUs;
    this.branchDistance = branchDistance;
    this.branchIsNearestStore = branchIsNearestStore;
    this.branchName = branchName;
    this.branchWorkingHours = branchWorkingHours;
    this.showMap = showMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false. The parent, if given, supplies layout parameters
    // and is only added to when attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.store_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks here, the
    // message below names that id. For example, with branch_distance missing, the first two
    // lookups succeed and the message names branch_distance.
    missingId: {
      id = R.id.branch_address;
      TajwalRegular branchAddress = ViewBindings.findChildViewById(rootView, id);
      if (branchAddress == null) {
        break missingId;
      }

      id = R.id.branch_call_us;
      ImageView branchCallUs = ViewBindings.findChildViewById(rootView, id);
      if (branchCallUs == null) {
        break missingId;
      }

      id = R.id.branch_distance;
      TajwalRegular branchDistance = ViewBindings.findChildViewById(rootView, id);
      if (branchDistance == null) {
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

      id = R.id.branch_working_hours;
      TajwalRegular branchWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (branchWorkingHours == null) {
        break missingId;
      }

      id = R.id.show_map;
      LinearLayout showMap = ViewBindings.findChildViewById(rootView, id);
      if (showMap == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; a root of another
      // type throws ClassCastException.
      return new StoreListItemBinding((LinearLayout) rootView, branchAddress, branchCallUs,
          branchDistance, branchIsNearestStore, branchName, branchWorkingHours, showMap);
    }
    // getResourceName converts the failed numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
