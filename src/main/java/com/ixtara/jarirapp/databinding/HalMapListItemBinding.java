/*
 * Wraps one list row for a single location: collection date, cost, distance, logo, name and
 * working times inside a FrameLayout root. inflate builds hal_map_list_item and hands its root to
 * bind. bind resolves each of the six views by id in order and throws on the first one that is
 * absent. The constructor therefore only ever receives a complete set of views.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class HalMapListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same kinds of views as one numbered slot of HalListItemBinding, but with a single
   * unnumbered set. The hours view's id here is working_times.
   */
  @NonNull
  public final TajwalBold collectionDate;

  @NonNull
  public final TajwalBold cost;

  @NonNull
  public final TajwalRegular distance;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TajwalRegular name;

  @NonNull
  public final TajwalRegular workingTimes;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private HalMapListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TajwalBold collectionDate, @NonNull TajwalBold cost,
      @NonNull TajwalRegular distance, @NonNull ImageView logo, @NonNull TajwalRegular name,
      @NonNull TajwalRegular workingTimes) {
    this.rootView = rootView;
    this.collectionDate = collectionDate;
    this.cost = cost;
    this.distance = distance;
    this.logo = logo;
    this.name = name;
    this.workingTimes = workingTimes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalMapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is not attached and has no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root itself, which is what bind expects. Any
    // attach happens just below.
    View root = inflater.inflate(R.layout.hal_map_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalMapListItemBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up, so the error after the block names the view that was not found.
    int id;
    missingId: {
      id = R.id.collection_date;
      // The first missing view breaks out at once, and the later ids are not searched.
      TajwalBold collectionDate = ViewBindings.findChildViewById(rootView, id);
      if (collectionDate == null) {
        break missingId;
      }

      id = R.id.cost;
      TajwalBold cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.distance;
      TajwalRegular distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TajwalRegular name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.working_times;
      TajwalRegular workingTimes = ViewBindings.findChildViewById(rootView, id);
      if (workingTimes == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a FrameLayout.
      return new HalMapListItemBinding((FrameLayout) rootView, collectionDate, cost, distance, logo,
          name, workingTimes);
    }
    // getResourceName gives the full package:type/entry name for the message. It needs the id to
    // exist in the resources, which it does because it comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
