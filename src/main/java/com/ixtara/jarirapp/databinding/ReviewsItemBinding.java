/*
 * Holds typed references to the views of the reviews_item layout, whose root is a LinearLayout; it
 * has no nested bindings. inflate creates the tree and passes the root to bind. bind looks up the
 * review message, user name, profile image and rating bar by id, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ReviewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular pdpReviewsReviewMessage;

  @NonNull
  public final TajwalBold pdpReviewsUserName;

  @NonNull
  public final ImageView pdpReviewsUserProfileImage;

  @NonNull
  public final RatingBar ratingBar;

  private ReviewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalRegular pdpReviewsReviewMessage,
      @NonNull TajwalBold pdpReviewsUserName,
      @NonNull ImageView pdpReviewsUserProfileImage,
      @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.pdpReviewsReviewMessage = pdpReviewsReviewMessage;
    this.pdpReviewsUserName = pdpReviewsUserName;
    this.pdpReviewsUserProfileImage = pdpReviewsUserProfileImage;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It receives the view through
    // addView only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.reviews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first. A break therefore leaves id pointing at
    // the first absent view, and the remaining checks are skipped.
    missingId: {
      id = R.id.pdp_reviews_review_message;
      TajwalRegular pdpReviewsReviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (pdpReviewsReviewMessage == null) {
        break missingId;
      }

      id = R.id.pdp_reviews_user_name;
      TajwalBold pdpReviewsUserName = ViewBindings.findChildViewById(rootView, id);
      if (pdpReviewsUserName == null) {
        break missingId;
      }

      id = R.id.pdp_reviews_user_profile_image;
      ImageView pdpReviewsUserProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (pdpReviewsUserProfileImage == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires rootView to be a
      // LinearLayout.
      return new ReviewsItemBinding((LinearLayout) rootView, pdpReviewsReviewMessage,
          pdpReviewsUserName, pdpReviewsUserProfileImage, ratingBar);
    }
    // The resource name makes the message readable; when rating_bar is absent, the message ends
    // with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
