/*
 * Gives typed access to the image gallery layout: a RelativeLayout root holding a Space, a
 * ViewPager and a TabLayout. inflate loads the layout and then calls bind. bind looks up each
 * child by id in a fixed order and stops at the first one missing. It throws a
 * NullPointerException naming that id, so a binding is returned only when all three children are
 * found.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtara.jarirapp.R;

public final class ImageGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space lyBottom;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlContainerPager;

  @NonNull
  public final TabLayout tabs;

  private ImageGalleryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Space lyBottom,
      @NonNull ViewPager pager, @NonNull RelativeLayout rlContainerPager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.lyBottom = lyBottom;
    this.pager = pager;
    this.rlContainerPager = rlContainerPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.image_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lyBottom;
      // The lookups run in the order lyBottom, pager, tabs; id is set before each one so that a
      // failure reports exactly the view that was not found.
      Space lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // rlContainerPager is the root view itself, so no lookup is needed, it cannot fail, and it
      // is the same object as rootView.
      RelativeLayout rlContainerPager = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ImageGalleryLayoutBinding((RelativeLayout) rootView, lyBottom, pager,
          rlContainerPager, tabs);
    }
    // id keeps the last value assigned, so if only tabs is missing, the message names R.id.tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
