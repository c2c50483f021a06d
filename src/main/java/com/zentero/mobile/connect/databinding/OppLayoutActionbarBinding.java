/*
 * Binds the custom action-bar layout, exposing its back button, close button and title under a
 * RelativeLayout root. Either inflate overload builds the tree and delegates to bind. bind
 * resolves the three children in order and constructs the binding only if all exist. Otherwise it
 * throws a NullPointerException naming the absent view's resource.
 */
package com.zentero.mobile.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

/** The {@link ViewBinding} class for the {@code opp_layout_actionbar.xml} layout file. */
public final class OppLayoutActionbarBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it for adding to a container.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageButton backButton;

  @NonNull public final ImageButton closeButton;

  @NonNull public final CheckoutTextView title;

  private OppLayoutActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton closeButton,
      @NonNull CheckoutTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflates {@link OppLayoutActionbarBinding} for the provided {@link LayoutInflater}. */
  @NonNull
  public static OppLayoutActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the action bar unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  /** Inflates {@link OppLayoutActionbarBinding} for the provided {@link LayoutInflater}. */
  @NonNull
  public static OppLayoutActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the action-bar root itself; attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.opp_layout_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OppLayoutActionbarBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Order matters for the error: back_button is checked first, so a layout lacking both
      // buttons reports back_button.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(view, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      // Assigning to CheckoutTextView makes a title of another view class fail with a
      // ClassCastException instead of a break.
      CheckoutTextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      return new OppLayoutActionbarBinding((RelativeLayout) view, backButton, closeButton, title);
    }
    // id is definitely assigned on every break path, so the reported name is always the view that
    // was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
