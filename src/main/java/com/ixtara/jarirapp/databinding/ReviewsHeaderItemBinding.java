/*
 * Holds typed references to the views of the reviews_header_item layout, rooted in a FrameLayout.
 * inflate builds the tree and hands its root to bind. bind finds four required children by id in a
 * fixed order and wraps the pro_reviews_header_container child in a ProReviewsHeaderBinding. It
 * throws a NullPointerException naming the first absent id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ReviewsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout customersReviewsHeaderContainer;

  @NonNull
  public final TajwalRegular pdpReviewsAverageValue;

  /**
   * Nested binding for an included layout; callers reach its views through this field rather than
   * through a raw view.
   */
  @NonNull
  public final ProReviewsHeaderBinding proReviewsHeaderContainer;

  @NonNull
  public final RatingBar ratingBarAverage;

  private ReviewsHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout customersReviewsHeaderContainer,
      @NonNull TajwalRegular pdpReviewsAverageValue,
      @NonNull ProReviewsHeaderBinding proReviewsHeaderContainer,
      @NonNull RatingBar ratingBarAverage) {
    this.rootView = rootView;
    this.customersReviewsHeaderContainer = customersReviewsHeaderContainer;
    this.pdpReviewsAverageValue = pdpReviewsAverageValue;
    this.proReviewsHeaderContainer = proReviewsHeaderContainer;
    this.ratingBarAverage = ratingBarAverage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attaching is deferred. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.reviews_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it names the view that was not found.
    // Checks stop at the first failure, so later ids are never reported.
    missingId: {
      id = R.id.customers_reviews_header_container;
      LinearLayout customersReviewsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (customersReviewsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.pdp_reviews_average_value;
      TajwalRegular pdpReviewsAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (pdpReviewsAverageValue == null) {
        break missingId;
      }

      id = R.id.pro_reviews_header_container;
      // Looked up as a plain View because only the nested binding needs its specific type.
      View proReviewsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (proReviewsHeaderContainer == null) {
        break missingId;
      }
      ProReviewsHeaderBinding proReviewsHeaderContainerBinding = ProReviewsHeaderBinding.bind(proReviewsHeaderContainer);

      id = R.id.rating_bar_average;
      RatingBar ratingBarAverage = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAverage == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout means a root of any other type throws ClassCastException,
      // even when every child was found.
      return new ReviewsHeaderItemBinding((FrameLayout) rootView, customersReviewsHeaderContainer,
          pdpReviewsAverageValue, proReviewsHeaderContainerBinding, ratingBarAverage);
    }
    // Resolves the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
