/*
 * Gives typed access to a footer layout whose LinearLayout root holds a RecyclerView and a
 * ShimmerRecyclerViewX. The inflate overloads funnel into bind, which finds both children by id
 * under the root. The binding is built only when both exist; otherwise bind throws a
 * NullPointerException naming the first id not found.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.ixtara.jarirapp.R;

/**
 * Generated interface implementation for layout: `res/layout/footer_image_layout.xml`.
 */
public final class FooterImageLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull public final RecyclerView rvSpecialHome;

  @NonNull public final ShimmerRecyclerViewX shimmerContainer;

  private FooterImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSpecialHome, @NonNull ShimmerRecyclerViewX shimmerContainer) {
    this.rootView = rootView;
    this.rvSpecialHome = rvSpecialHome;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent can supply layout parameters. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.footer_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterImageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so the error path below
      // reports the view that was being sought.
      id = R.id.rvSpecialHome;
      RecyclerView rvSpecialHome = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialHome == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerRecyclerViewX shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      return new FooterImageLayoutBinding((LinearLayout) rootView, rvSpecialHome,
          shimmerContainer);
    }
    // getResourceName turns the failing numeric id into its package:type/name form, for example
    // the shimmerContainer entry when only the RecyclerView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
