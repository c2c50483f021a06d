/*
 * Wraps the inflated quantity layout, whose root is a LinearLayout, and exposes its one required
 * child, a TajwalBold text view, as a typed field. Both inflate overloads end in bind, which looks
 * the child up by id once, so callers never search the view tree again.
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
import com.ixtara.jarirapp.customview.TajwalBold;

public final class ItemQauntityPdpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalBold pdpQuantitySelectedValue;

  private ItemQauntityPdpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalBold pdpQuantitySelectedValue) {
    this.rootView = rootView;
    this.pdpQuantitySelectedValue = pdpQuantitySelectedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQauntityPdpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQauntityPdpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_qauntity_pdp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQauntityPdpLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdp_quantity_selected_value;
      TajwalBold pdpQuantitySelectedValue = ViewBindings.findChildViewById(rootView, id);
      // A missing child jumps past the return to the resource-name lookup. A layout without
      // pdp_quantity_selected_value therefore fails at once instead of yielding a binding with a
      // null field.
      if (pdpQuantitySelectedValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ItemQauntityPdpLayoutBinding((LinearLayout) rootView,
          pdpQuantitySelectedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
