/*
 * Holds typed references to the views of the cms_collection_item layout: a LinearLayout root
 * containing a RecyclerView, a TajwalBold section title and a ShimmerRecyclerViewX. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and builds the binding only when all three are found. Callers then read the public final fields
 * and getRoot, whose references are set once in the constructor and never change.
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
import com.ixtara.jarirapp.customview.TajwalBold;

public final class CmsCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TajwalBold sectionTitleTextView;

  @NonNull
  public final ShimmerRecyclerViewX shimmerContainer;

  private CmsCollectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TajwalBold sectionTitleTextView,
      @NonNull ShimmerRecyclerViewX shimmerContainer) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.sectionTitleTextView = sectionTitleTextView;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.cms_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsCollectionItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.recycler;
      // The lookups run in the order recycler, title, shimmer, so if several are absent the error
      // names the earliest one.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sectionTitleTextView;
      TajwalBold sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerRecyclerViewX shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CmsCollectionItemBinding((LinearLayout) rootView, recycler, sectionTitleTextView,
          shimmerContainer);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
