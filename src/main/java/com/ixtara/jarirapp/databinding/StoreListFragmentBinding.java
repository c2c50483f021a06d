/*
 * Holds typed references to the store_list_fragment layout under a FrameLayout root: three
 * TajwalRegular text views and the stores RecyclerView. inflate creates the layout detached, adds
 * it to the parent only on request, then calls bind. bind resolves the four children by id in
 * order and builds the holder only if all are found; otherwise it throws with the first missing
 * id.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class StoreListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TajwalRegular city;

  @NonNull
  public final TajwalRegular cityValue;

  @NonNull
  public final TajwalRegular countryValue;

  @NonNull
  public final RecyclerView storesRecycler;

  private StoreListFragmentBinding(@NonNull FrameLayout rootView, @NonNull TajwalRegular city,
      @NonNull TajwalRegular cityValue, @NonNull TajwalRegular countryValue,
      @NonNull RecyclerView storesRecycler) {
    this.rootView = rootView;
    this.city = city;
    this.cityValue = cityValue;
    this.countryValue = countryValue;
    this.storesRecycler = storesRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the result is the layout root. The parent, if
    // given, only supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.store_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run city, city_value, country_value, stores_recycler. For example, if country_value
    // is absent, the first two succeed, id stays at country_value, and the message names it.
    missingId: {
      id = R.id.city;
      TajwalRegular city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_value;
      TajwalRegular cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.country_value;
      TajwalRegular countryValue = ViewBindings.findChildViewById(rootView, id);
      if (countryValue == null) {
        break missingId;
      }

      id = R.id.stores_recycler;
      RecyclerView storesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storesRecycler == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new StoreListFragmentBinding((FrameLayout) rootView, city, cityValue, countryValue,
          storesRecycler);
    }
    // getResourceName turns the numeric id into its package:type/name form, and the failure is
    // reported as a NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
