/*
 * Binds the toolbar_text_center layout, which is inflated directly into a required parent. That
 * parent, rather than a new view, becomes the binding's root. bind finds the AppBarLayout, the
 * Toolbar and the title by id under the given root and throws, naming the first one that is
 * missing.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class ToolbarTextCenterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TajwalBold toolbarTitle;

  private ToolbarTextCenterBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar, @NonNull TajwalBold toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root and bind searches under it, so without a parent there is nothing
    // to bind. A null parent therefore fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the inflated views to parent, and bind then searches for them
    // from parent.
    inflater.inflate(R.layout.toolbar_text_center, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarTextCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the AppBarLayout is looked up as a child of the root, unlike ToolbarGlobalBinding,
      // where the AppBarLayout is the root itself.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      return new ToolbarTextCenterBinding(rootView, appbar, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
