/*
 * Finds and holds the close button, the confirm button and the container card of the
 * delete-payment-method dialog, without data binding. bind looks up each view among the root's
 * children. It either builds the binding or throws an exception that names the first missing id,
 * and both inflate methods end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class DialogDeletePaymentMethodBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as the layout's LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TajwalBold confirmButton;

  @NonNull
  public final CardView lyContainer;

  private DialogDeletePaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TajwalBold confirmButton,
      @NonNull CardView lyContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.lyContainer = lyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout attributes get the parent's layout params, but
    // attaches separately afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The views are checked in the order close_button, confirm_button, lyContainer, so only the
      // first missing one is reported.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TajwalBold confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.lyContainer;
      CardView lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      // The cast requires the given root view to be a LinearLayout.
      return new DialogDeletePaymentMethodBinding((LinearLayout) rootView, closeButton,
          confirmButton, lyContainer);
    }
    // getResourceName gives the full resource name, so the message reads like "Missing required
    // view with ID: <package>:id/confirm_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
