/*
 * Binds the reviews screen, a FrameLayout root holding a progress bar and a reviews RecyclerView,
 * to typed fields. inflate builds the layout and hands it to bind. bind finds both children by id,
 * progress bar first, and either returns the binding or throws a NullPointerException naming the
 * first id not found.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class MyReviewsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar myReviewProgress;

  @NonNull
  public final RecyclerView myReviewsRecycler;

  private MyReviewsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar myReviewProgress, @NonNull RecyclerView myReviewsRecycler) {
    this.rootView = rootView;
    this.myReviewProgress = myReviewProgress;
    this.myReviewsRecycler = myReviewsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is added to it below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_reviews_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReviewsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup being attempted, so the exception after this block names
    // whichever of the two views was missing.
    missingId: {
      id = R.id.my_review_progress;
      ProgressBar myReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (myReviewProgress == null) {
        break missingId;
      }

      id = R.id.my_reviews_recycler;
      RecyclerView myReviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsRecycler == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new MyReviewsFragmentBinding((FrameLayout) rootView, myReviewProgress,
          myReviewsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
