/*
 * View-binding holder for a reviews header whose root is a LinearLayout holding an average-rating
 * text, a rating bar, a total text, five count labels and five progress bars. inflate builds the
 * layout without attaching it and hands the root to bind, which looks up all thirteen children by
 * id in a fixed order and stops at the first one missing. bind either returns a fully populated
 * instance or throws, so every public field is non-null once an instance exists.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ProReviewsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular count1;

  @NonNull
  public final TajwalRegular count2;

  @NonNull
  public final TajwalRegular count3;

  @NonNull
  public final TajwalRegular count4;

  @NonNull
  public final TajwalRegular count5;

  @NonNull
  public final TajwalBold proAvgRateValue;

  @NonNull
  public final RatingBar proRatingBar;

  @NonNull
  public final TajwalRegular proReviewTotal;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final ProgressBar progress5;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ProReviewsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TajwalRegular count1,
      @NonNull TajwalRegular count2, @NonNull TajwalRegular count3, @NonNull TajwalRegular count4,
      @NonNull TajwalRegular count5, @NonNull TajwalBold proAvgRateValue,
      @NonNull RatingBar proRatingBar, @NonNull TajwalRegular proReviewTotal,
      @NonNull ProgressBar progress1, @NonNull ProgressBar progress2, @NonNull ProgressBar progress3,
      @NonNull ProgressBar progress4, @NonNull ProgressBar progress5) {
    this.rootView = rootView;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.count4 = count4;
    this.count5 = count5;
    this.proAvgRateValue = proAvgRateValue;
    this.proRatingBar = proRatingBar;
    this.proReviewTotal = proReviewTotal;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProReviewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProReviewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so inflation can build layout params for it;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.pro_reviews_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProReviewsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and reaching the
    // throw below with id still naming the view that was not found.
    missingId: {
      // id is assigned before each lookup, so it always names the view being searched when a break
      // happens.
      id = R.id.count_1;
      TajwalRegular count1 = ViewBindings.findChildViewById(rootView, R.id.count_1);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count_2;
      TajwalRegular count2 = ViewBindings.findChildViewById(rootView, R.id.count_2);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count_3;
      TajwalRegular count3 = ViewBindings.findChildViewById(rootView, R.id.count_3);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.count_4;
      TajwalRegular count4 = ViewBindings.findChildViewById(rootView, R.id.count_4);
      if (count4 == null) {
        break missingId;
      }

      id = R.id.count_5;
      TajwalRegular count5 = ViewBindings.findChildViewById(rootView, R.id.count_5);
      if (count5 == null) {
        break missingId;
      }

      id = R.id.pro_avg_rate_value;
      TajwalBold proAvgRateValue = ViewBindings.findChildViewById(rootView, R.id.pro_avg_rate_value);
      if (proAvgRateValue == null) {
        break missingId;
      }

      id = R.id.pro_rating_bar;
      RatingBar proRatingBar = ViewBindings.findChildViewById(rootView, R.id.pro_rating_bar);
      if (proRatingBar == null) {
        break missingId;
      }

      id = R.id.pro_review_total;
      TajwalRegular proReviewTotal = ViewBindings.findChildViewById(rootView, R.id.pro_review_total);
      if (proReviewTotal == null) {
        break missingId;
      }

      // Only the first missing view is reported, so if both count_2 and progress_4 are absent the
      // message names count_2.
      id = R.id.progress_1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, R.id.progress_1);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, R.id.progress_2);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, R.id.progress_3);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_4;
      ProgressBar progress4 = ViewBindings.findChildViewById(rootView, R.id.progress_4);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress_5;
      ProgressBar progress5 = ViewBindings.findChildViewById(rootView, R.id.progress_5);
      if (progress5 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of another type throws ClassCastException here
      // even after all lookups succeed.
      return new ProReviewsHeaderBinding((LinearLayout) rootView, count1, count2, count3, count4,
          count5, proAvgRateValue, proRatingBar, proReviewTotal, progress1, progress2, progress3,
          progress4, progress5);
    }
    // Turns the numeric id into its resource name; for example, if count_3 is missing the message
    // ends with the package name followed by :id/count_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
