/*
 * Holds typed references to the cms_image_item views: a CardView root with an ImageView and a
 * ShimmerRecyclerViewX. Both inflate overloads end in bind. bind resolves cms_img and then
 * shimmerContainer by id and builds the binding only when both are present. Otherwise it throws a
 * NullPointerException with the first missing view's resource name.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.ixtara.jarirapp.R;

public final class CmsImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cmsImg;

  @NonNull
  public final ShimmerRecyclerViewX shimmerContainer;

  private CmsImageItemBinding(@NonNull CardView rootView, @NonNull ImageView cmsImg,
      @NonNull ShimmerRecyclerViewX shimmerContainer) {
    this.rootView = rootView;
    this.cmsImg = cmsImg;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cms_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsImageItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.cms_img;
      // This lookup runs first, so if both children are missing the error names cms_img.
      ImageView cmsImg = ViewBindings.findChildViewById(rootView, id);
      if (cmsImg == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerRecyclerViewX shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // Casting the root to CardView ties getRoot's return type to the layout's top element.
      return new CmsImageItemBinding((CardView) rootView, cmsImg, shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
