/*
 * Binds the options_delivery_hal_fragment layout, a LinearLayout root with two LinearLayout
 * children, delivery and pickup. inflate inflates detached, adds the root to the parent when asked
 * and calls bind. bind finds both children by id and throws with the resource name of the first
 * one it cannot find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class OptionsDeliveryHalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delivery;

  @NonNull
  public final LinearLayout pickup;

  private OptionsDeliveryHalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delivery, @NonNull LinearLayout pickup) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.pickup = pickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsDeliveryHalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsDeliveryHalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is done by hand below so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.options_delivery_hal_fragment, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsDeliveryHalFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // delivery is looked up before pickup, so when both are missing the error names delivery.
      id = R.id.delivery;
      LinearLayout delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.pickup;
      LinearLayout pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new OptionsDeliveryHalFragmentBinding((LinearLayout) rootView, delivery, pickup);
    }
    // For example, a missing pickup view leaves id at R.id.pickup, and the message ends with a
    // name ending in id/pickup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
