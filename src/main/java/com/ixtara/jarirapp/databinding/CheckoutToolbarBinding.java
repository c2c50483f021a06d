/*
 * Binds the checkout toolbar layout, whose root is an AppBarLayout, to typed fields. inflate
 * creates the view tree and passes its root to bind, which casts the root, then finds five
 * children by id in a fixed order and either returns a complete binding or throws with the first
 * missing id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class CheckoutToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as the private root: bind passes the cast root for both, so appbar and getRoot
   * always return one instance.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TajwalBold toolbarTitle;

  private CheckoutToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backArrow, @NonNull LinearLayout backButton, @NonNull ImageView image,
      @NonNull Toolbar toolbar2, @NonNull TajwalBold toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backArrow = backArrow;
    this.backButton = backButton;
    this.image = image;
    this.toolbar2 = toolbar2;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added by hand below; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.checkout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutToolbarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException before a missing child could be reported.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.back_arrow;
      // Lookups run in a fixed order; when several children are absent, the earliest in this
      // sequence is the one named in the exception.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TajwalBold toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only reached when every lookup found its view, which is what keeps the NonNull fields
      // non-null.
      return new CheckoutToolbarBinding((AppBarLayout) rootView, appbar, backArrow, backButton,
          image, toolbar2, toolbarTitle);
    }
    // Reports a missing child such as "com.ixtara.jarirapp:id/toolbar_title" rather than returning
    // a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
