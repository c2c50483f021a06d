/*
 * Holds the two radio buttons of the address_type layout, whose root is a LinearLayout, without
 * any data-binding expressions. inflate always inflates detached and then adds the root to the
 * parent only on request. bind looks up each required child by id and builds the holder only when
 * both are found, otherwise it throws.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class AddressTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton deliveryAddressHomeAddress;

  @NonNull
  public final RadioButton deliveryAddressWorkAddress;

  private AddressTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton deliveryAddressHomeAddress,
      @NonNull RadioButton deliveryAddressWorkAddress) {
    this.rootView = rootView;
    this.deliveryAddressHomeAddress = deliveryAddressHomeAddress;
    this.deliveryAddressWorkAddress = deliveryAddressWorkAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params. addView below
    // does the attaching, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.address_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.delivery_address_home_address;
      RadioButton deliveryAddressHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressHomeAddress == null) {
        break missingId;
      }

      id = R.id.delivery_address_work_address;
      RadioButton deliveryAddressWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressWorkAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AddressTypeBinding((LinearLayout) rootView, deliveryAddressHomeAddress,
          deliveryAddressWorkAddress);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view, for example delivery_address_work_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
