/*
 * Gives typed access to the chose_time layout: a LinearLayout root, a RadioGroup and three
 * RadioButtons for delivery slots. Both inflate overloads end in bind. bind looks up each required
 * view under the root in a fixed order, then either builds the binding or throws. The fields are
 * final and set once, so an instance always refers to the views that existed when bind ran.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class ChoseTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton deliveryTime10am2pm;

  @NonNull
  public final RadioButton deliveryTime2pm6pm;

  @NonNull
  public final RadioButton deliveryTimeAnyTime;

  @NonNull
  public final RadioGroup timeRadioGroup;

  private ChoseTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton deliveryTime10am2pm, @NonNull RadioButton deliveryTime2pm6pm,
      @NonNull RadioButton deliveryTimeAnyTime, @NonNull RadioGroup timeRadioGroup) {
    this.rootView = rootView;
    this.deliveryTime10am2pm = deliveryTime10am2pm;
    this.deliveryTime2pm6pm = deliveryTime2pm6pm;
    this.deliveryTimeAnyTime = deliveryTimeAnyTime;
    this.timeRadioGroup = timeRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the view is added by hand below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.chose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseTimeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view, so only that one id is
      // reported even if later ones are also absent.
      id = R.id.delivery_time_10am_2pm;
      RadioButton deliveryTime10am2pm = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime10am2pm == null) {
        break missingId;
      }

      id = R.id.delivery_time_2pm_6pm;
      RadioButton deliveryTime2pm6pm = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime2pm6pm == null) {
        break missingId;
      }

      id = R.id.delivery_time_any_time;
      RadioButton deliveryTimeAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeAnyTime == null) {
        break missingId;
      }

      id = R.id.time_radio_group;
      RadioGroup timeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeRadioGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChoseTimeBinding((LinearLayout) rootView, deliveryTime10am2pm,
          deliveryTime2pm6pm, deliveryTimeAnyTime, timeRadioGroup);
    }
    // Turns the numeric id into its resource name. For example, a missing group is reported by the
    // name of R.id.time_radio_group rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
