/*
 * Holds typed references to the seven views of the store_availability_fragment layout under a
 * LinearLayout root: a back ImageView, two CardViews, a city container, two TajwalBold labels and
 * a RecyclerView. Either inflate overload creates the layout detached, adds it to the parent only
 * when asked, and passes the root to bind; bind also accepts a view that already exists. bind
 * looks up every child by id in a fixed order and either returns a holder with all fields set or
 * throws.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class StoreAvailabilityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TajwalBold city;

  @NonNull
  public final CardView cityButton;

  @NonNull
  public final LinearLayout cityContainer;

  @NonNull
  public final TajwalBold cityValue;

  @NonNull
  public final RecyclerView storeAvailabilityRv;

  @NonNull
  public final CardView toolbar;

  private StoreAvailabilityFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TajwalBold city, @NonNull CardView cityButton, @NonNull LinearLayout cityContainer,
      @NonNull TajwalBold cityValue, @NonNull RecyclerView storeAvailabilityRv,
      @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.city = city;
    this.cityButton = cityButton;
    this.cityContainer = cityContainer;
    this.cityValue = cityValue;
    this.storeAvailabilityRv = storeAvailabilityRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreAvailabilityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreAvailabilityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the result is the layout root. The parent, if
    // given, only supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.store_availability_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreAvailabilityFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, city, city_button, cityContainer, city_value,
    // store_availability_rv, toolbar. The first one that returns null breaks out with id set to
    // it, so only that view is reported even if later ones are also absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      TajwalBold city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_button;
      CardView cityButton = ViewBindings.findChildViewById(rootView, id);
      if (cityButton == null) {
        break missingId;
      }

      id = R.id.cityContainer;
      LinearLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.city_value;
      TajwalBold cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.store_availability_rv;
      RecyclerView storeAvailabilityRv = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; a root of another
      // type throws ClassCastException here.
      return new StoreAvailabilityFragmentBinding((LinearLayout) rootView, back, city, cityButton,
          cityContainer, cityValue, storeAvailabilityRv, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
