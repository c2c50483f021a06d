/*
 * Wraps the view_pager_with_indicetor layout, giving typed access to its shimmer placeholder list,
 * its category label and the RecyclerView used as the pager. inflate builds the layout and passes
 * its root to bind. bind resolves the three children in order and throws naming the first one it
 * cannot find. The root RelativeLayout is stored twice, as the private root and as rlContainer.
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
import com.ixtara.jarirapp.customview.TajwalBold;

public final class ViewPagerWithIndicetorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ShimmerRecyclerViewX shimmerContainer;

  @NonNull
  public final TajwalBold tvCategory;

  @NonNull
  public final RecyclerView viewPager;

  private ViewPagerWithIndicetorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull ShimmerRecyclerViewX shimmerContainer,
      @NonNull TajwalBold tvCategory, @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.shimmerContainer = shimmerContainer;
    this.tvCategory = tvCategory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerWithIndicetorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerWithIndicetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager_with_indicetor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerWithIndicetorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for the container because the root view is reused. A layout whose root
      // is not a RelativeLayout fails this cast before any ID is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.shimmerContainer;
      ShimmerRecyclerViewX shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TajwalBold tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewPagerWithIndicetorBinding((RelativeLayout) rootView, rlContainer,
          shimmerContainer, tvCategory, viewPager);
    }
    // id still holds the ID of the lookup that broke out. For example, it is R.id.tvCategory when
    // the shimmer list was found but the label was not, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
