/*
 * Typed references to the five child views of the address_item layout, via view binding, with a
 * LinearLayout root. Both inflate overloads create the view without attaching it, attach it by
 * hand when asked, and pass it to bind. bind resolves the ids in a fixed order: address, icon,
 * mobile number, name, radio button. It throws a NullPointerException naming the first one not
 * found.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalBold addressItemAddress;

  @NonNull
  public final ImageView addressItemIcon;

  @NonNull
  public final TajwalRegular addressItemMobileNumber;

  @NonNull
  public final TajwalRegular addressItemName;

  @NonNull
  public final RadioButton addressItemRadioButton;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private AddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalBold addressItemAddress, @NonNull ImageView addressItemIcon,
      @NonNull TajwalRegular addressItemMobileNumber, @NonNull TajwalRegular addressItemName,
      @NonNull RadioButton addressItemRadioButton) {
    this.rootView = rootView;
    this.addressItemAddress = addressItemAddress;
    this.addressItemIcon = addressItemIcon;
    this.addressItemMobileNumber = addressItemMobileNumber;
    this.addressItemName = addressItemName;
    this.addressItemRadioButton = addressItemRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView call below,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, for the error message
    int id;
    // Labeled block: each failed lookup breaks out with id naming that view, sharing one error
    // path.
    missingId: {
      id = R.id.address_item_address;
      TajwalBold addressItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressItemAddress == null) {
        break missingId;
      }

      id = R.id.address_item_icon;
      ImageView addressItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressItemIcon == null) {
        break missingId;
      }

      id = R.id.address_item_mobile_number;
      TajwalRegular addressItemMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (addressItemMobileNumber == null) {
        break missingId;
      }

      id = R.id.address_item_name;
      TajwalRegular addressItemName = ViewBindings.findChildViewById(rootView, id);
      if (addressItemName == null) {
        break missingId;
      }

      id = R.id.address_item_radio_button;
      // Last of the five lookups; reaching the constructor below means every id resolved.
      RadioButton addressItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (addressItemRadioButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new AddressItemBinding((LinearLayout) rootView, addressItemAddress, addressItemIcon,
          addressItemMobileNumber, addressItemName, addressItemRadioButton);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
