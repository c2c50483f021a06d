/*
 * Wraps a product list item whose root is a RelativeLayout holding a progress bar, a RecyclerView
 * and a shimmer placeholder list. inflate creates the layout and hands the root to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.ixtara.jarirapp.R;

public final class CmsProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final RelativeLayout lyContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerRecyclerViewX shimmerContainer;

  private CmsProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lyContainer, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull ShimmerRecyclerViewX shimmerContainer) {
    this.rootView = rootView;
    this.lyContainer = lyContainer;
    this.progress = progress;
    this.recycler = recycler;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.cms_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be missing.
      RelativeLayout lyContainer = (RelativeLayout) rootView;

      // id is updated before each search. If recycler is absent, for example, the block is left
      // with id still holding R.id.recycler, and that name goes into the exception.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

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

      return new CmsProductItemBinding((RelativeLayout) rootView, lyContainer, progress, recycler,
          shimmerContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
