/*
 * Wraps a screen that pairs a LocationsMapView with a RecyclerView inside a FrameLayout root.
 * inflate builds hal_map_layout and binds its root. bind requires both views and throws with the
 * missing id's resource name if either is absent.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.LocationsMapView;

public final class HalMapLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocationsMapView map;

  @NonNull
  public final RecyclerView recycler;

  private HalMapLayoutBinding(@NonNull FrameLayout rootView, @NonNull LocationsMapView map,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.map = map;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A requested attach is done
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hal_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run map first and then recycler, so when both are missing only map is reported.
    missingId: {
      id = R.id.map;
      LocationsMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new HalMapLayoutBinding((FrameLayout) rootView, map, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
