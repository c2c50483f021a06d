/*
 * Wraps the shimmer_cms_collection_layout tree, whose root is a LinearLayout. No child views are
 * looked up, so callers reach its contents through getRoot.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtara.jarirapp.R;

public final class ShimmerCmsCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerCmsCollectionLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCmsCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCmsCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_cms_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCmsCollectionLayoutBinding bind(@NonNull View rootView) {
    // A null root is the only case checked; the cast below also requires the root to be a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerCmsCollectionLayoutBinding((LinearLayout) rootView);
  }
}
