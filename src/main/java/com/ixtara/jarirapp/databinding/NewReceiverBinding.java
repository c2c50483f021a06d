/*
 * Gives typed access to seven views of the new_receiver layout, whose root must be a FrameLayout.
 * inflate always inflates detached, adds the root to the parent only when asked, and then hands
 * the root to bind. bind looks up each view by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. The binding holds only these view references
 * and keeps no other state.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ixtara.jarirapp.R;

public final class NewReceiverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText deliveryPrefMobileNumber;

  @NonNull
  public final EditText deliveryPrefName;

  @NonNull
  public final EditText deliveryPrefResidencyNumber;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private NewReceiverBinding(@NonNull FrameLayout rootView,
      @NonNull EditText deliveryPrefMobileNumber, @NonNull EditText deliveryPrefName,
      @NonNull EditText deliveryPrefResidencyNumber, @NonNull TextView doneButton,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.deliveryPrefMobileNumber = deliveryPrefMobileNumber;
    this.deliveryPrefName = deliveryPrefName;
    this.deliveryPrefResidencyNumber = deliveryPrefResidencyNumber;
    this.doneButton = doneButton;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout parameters
    // that fit it; attaching happens below so bind always receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.new_receiver, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, and the lookups stop
    // at the first miss, so only that id is reported even when later views are missing too.
    missingId: {
      id = R.id.delivery_pref_mobile_number;
      EditText deliveryPrefMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrefMobileNumber == null) {
        break missingId;
      }

      id = R.id.delivery_pref_name;
      EditText deliveryPrefName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrefName == null) {
        break missingId;
      }

      id = R.id.delivery_pref_residency_number;
      EditText deliveryPrefResidencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrefResidencyNumber == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
      return new NewReceiverBinding((FrameLayout) rootView, deliveryPrefMobileNumber,
          deliveryPrefName, deliveryPrefResidencyNumber, doneButton, emailLayout, passwordLayout,
          scrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing done button yields a message whose name ends in id/done_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
