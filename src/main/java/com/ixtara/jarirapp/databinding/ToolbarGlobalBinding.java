/*
 * Gives typed access to the toolbar_global layout, whose root is an AppBarLayout holding a nested
 * shopping-preference layout, a Toolbar and a title view. inflate builds the view and passes it to
 * bind. bind looks up each child by id in a fixed order and either returns a binding over all of
 * them or throws, naming the first id it could not find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class ToolbarGlobalBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Binding of an included layout, created by that layout's own bind method.
   */
  @NonNull
  public final ShoppingPreferenceLayoutBinding shoppingPreferenceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TajwalBold toolbarTitle;

  private ToolbarGlobalBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ShoppingPreferenceLayoutBinding shoppingPreferenceView, @NonNull Toolbar toolbar,
      @NonNull TajwalBold toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.shoppingPreferenceView = shoppingPreferenceView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent must not be null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGlobalBinding bind(@NonNull View rootView) {
    // The root itself becomes the appbar field, so the view passed in must be an AppBarLayout.
    // Otherwise this cast throws before any id is checked.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    // Each failed lookup breaks out of the block with id still holding the missing view's id,
    // which is then turned into its resource name for the exception message.
    missingId: {
      id = R.id.shopping_preference_view;
      View shoppingPreferenceView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPreferenceView == null) {
        break missingId;
      }
      // The nested layout is bound through its own bind method, so a view missing from it throws
      // from there.
      ShoppingPreferenceLayoutBinding binding_shoppingPreferenceView = ShoppingPreferenceLayoutBinding.bind(shoppingPreferenceView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TajwalBold toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarGlobalBinding((AppBarLayout) rootView, appbar,
          binding_shoppingPreferenceView, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
