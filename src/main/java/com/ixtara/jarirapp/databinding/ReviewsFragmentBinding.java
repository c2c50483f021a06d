/*
 * Holds typed references to the views of the reviews_fragment layout, whose root is a FrameLayout.
 * inflate builds the view tree and passes its root to bind. bind looks up six required children by
 * id and wraps the header child in its own ProductDetailsAddToCartBinding. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ReviewsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TajwalRegular addReview;

  @NonNull
  public final TextView addReviewButton;

  @NonNull
  public final LinearLayout emptyListView;

  /**
   * This field is the binding for the included header layout, not a raw view; the header's views
   * are reached through it.
   */
  @NonNull
  public final ProductDetailsAddToCartBinding header;

  @NonNull
  public final ProgressBar reviewProgress;

  @NonNull
  public final RecyclerView reviewsRv;

  private ReviewsFragmentBinding(@NonNull FrameLayout rootView, @NonNull TajwalRegular addReview,
      @NonNull TextView addReviewButton, @NonNull LinearLayout emptyListView,
      @NonNull ProductDetailsAddToCartBinding header, @NonNull ProgressBar reviewProgress,
      @NonNull RecyclerView reviewsRv) {
    this.rootView = rootView;
    this.addReview = addReview;
    this.addReviewButton = addReviewButton;
    this.emptyListView = emptyListView;
    this.header = header;
    this.reviewProgress = reviewProgress;
    this.reviewsRv = reviewsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then attaches
    // by hand only when asked. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.reviews_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the view that was not found. On success the method returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.add_review;
      TajwalRegular addReview = ViewBindings.findChildViewById(rootView, id);
      if (addReview == null) {
        break missingId;
      }

      id = R.id.add_review_button;
      TextView addReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButton == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the found header view in its own binding type, which becomes the header field.
      ProductDetailsAddToCartBinding headerBinding = ProductDetailsAddToCartBinding.bind(header);

      id = R.id.review_progress;
      ProgressBar reviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (reviewProgress == null) {
        break missingId;
      }

      id = R.id.reviews_rv;
      RecyclerView reviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException even
      // after every lookup succeeds.
      return new ReviewsFragmentBinding((FrameLayout) rootView, addReview, addReviewButton,
          emptyListView, headerBinding, reviewProgress, reviewsRv);
    }
    // Turns the numeric id into its resource name for the message. For example, a tree without
    // review_progress yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
