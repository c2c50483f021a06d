/*
 * Binds the banner layout, whose root RelativeLayout holds a RecyclerView and a shimmer recycler
 * view. Both inflate overloads inflate without attaching, add the root to the parent by hand when
 * asked, and then call bind. bind casts the root and finds the two children by id, throwing a
 * NullPointerException named after the first missing id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.ixtara.jarirapp.R;

public final class CourselBannerLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills it with the same root view that getRoot returns.
   */
  public final RelativeLayout rlContainer;

  public final RecyclerView rvSubBanner;

  public final ShimmerRecyclerViewX shimmerContainer;

  private CourselBannerLayoutBinding(RelativeLayout rootView, RelativeLayout rlContainer,
      RecyclerView rvSubBanner, ShimmerRecyclerViewX shimmerContainer) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.rvSubBanner = rvSubBanner;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static CourselBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static CourselBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; with attachToParent true and a null
    // parent, the addView call below throws.
    View root = inflater.inflate(R.layout.coursel_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourselBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout, and that failure
      // does not go through the missing-id path.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // Lookups run in this order, so when both children are missing the message names
      // rvSubBanner.
      id = R.id.rvSubBanner;
      RecyclerView rvSubBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvSubBanner == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerRecyclerViewX shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      return new CourselBannerLayoutBinding((RelativeLayout) rootView, rlContainer, rvSubBanner,
          shimmerContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
