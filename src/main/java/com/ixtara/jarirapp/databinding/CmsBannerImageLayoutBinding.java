/*
 * Gives typed access to cms_banner_image_layout: a RelativeLayout root holding a RecyclerView and
 * a ShimmerRecyclerViewX. Both inflate overloads end in bind, which looks up the two required
 * children in order. bind either returns a binding holding them or throws, naming the first id it
 * could not find.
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

public final class CmsBannerImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerRecyclerViewX shimmerContainer;

  private CmsBannerImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ShimmerRecyclerViewX shimmerContainer) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only provides layout params; attaching happens
    // below. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.cms_banner_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsBannerImageLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view for the error message.
    int id;
    missingId: {
      // recycler is checked first, so if both views are missing only recycler is named in the
      // exception.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerRecyclerViewX shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another type throws
      // ClassCastException.
      return new CmsBannerImageLayoutBinding((RelativeLayout) rootView, recycler, shimmerContainer);
    }
    // Converts the id into its resource name so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
