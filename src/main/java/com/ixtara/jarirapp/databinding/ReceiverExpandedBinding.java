/*
 * Binds the receiver expanded layout, a LinearLayout root holding a RadioGroup, three RadioButtons
 * and a TextView, to typed fields. This is plain ViewBinding, so fields are set once in the
 * private constructor and never change. Inflation goes through R.layout.receiver_expanded and then
 * bind. bind searches under rootView with ViewBindings.findChildViewById for each of the five IDs
 * in a fixed order, and fails on the first absent one. The RadioButtons are looked up by their own
 * IDs, so they are found wherever they sit beneath the root.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class ReceiverExpandedBinding implements ViewBinding {
  /**
   * This is the inflated LinearLayout itself, separate from the child views below, and getRoot
   * hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton deliveryReceiverAnyone;

  @NonNull
  public final RadioButton deliveryReceiverMe;

  @NonNull
  public final RadioButton deliveryReceiverSomeone;

  @NonNull
  public final RadioGroup receiverGroup;

  @NonNull
  public final TextView someOneElseName;

  private ReceiverExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton deliveryReceiverAnyone, @NonNull RadioButton deliveryReceiverMe,
      @NonNull RadioButton deliveryReceiverSomeone, @NonNull RadioGroup receiverGroup,
      @NonNull TextView someOneElseName) {
    this.rootView = rootView;
    this.deliveryReceiverAnyone = deliveryReceiverAnyone;
    this.deliveryReceiverMe = deliveryReceiverMe;
    this.deliveryReceiverSomeone = deliveryReceiverSomeone;
    this.receiverGroup = receiverGroup;
    this.someOneElseName = someOneElseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but does not attach. Attaching that way
    // would return the parent in place of the receiver root.
    View root = inflater.inflate(R.layout.receiver_expanded, parent, false);
    // addView needs a non-null parent here. With the two-argument overload, attachToParent is
    // false and the parent stays null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverExpandedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The lookup order is anyone, me, someone, group, name. If both receiverGroup and
    // someOneElseName are absent, the exception names receiver_group, because the block exits
    // there before the name lookup.
    missingId: {
      id = R.id.delivery_receiver_anyone;
      RadioButton deliveryReceiverAnyone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryReceiverAnyone == null) {
        break missingId;
      }

      id = R.id.delivery_receiver_me;
      RadioButton deliveryReceiverMe = ViewBindings.findChildViewById(rootView, id);
      if (deliveryReceiverMe == null) {
        break missingId;
      }

      id = R.id.delivery_receiver_someone;
      RadioButton deliveryReceiverSomeone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryReceiverSomeone == null) {
        break missingId;
      }

      id = R.id.receiver_group;
      RadioGroup receiverGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiverGroup == null) {
        break missingId;
      }

      id = R.id.some_one_else_name;
      TextView someOneElseName = ViewBindings.findChildViewById(rootView, id);
      if (someOneElseName == null) {
        break missingId;
      }

      // This line is reached only after all five lookups return non-null. The cast requires the
      // layout root to be a LinearLayout.
      return new ReceiverExpandedBinding((LinearLayout) rootView, deliveryReceiverAnyone,
          deliveryReceiverMe, deliveryReceiverSomeone, receiverGroup, someOneElseName);
    }
    // id still holds the ID whose lookup failed, and it is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
