/*
 * Gives typed references to the views of pdp_customer_reviews_layout. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in one of two ViewDataBinding entry points, both keyed by
 * R.layout.pdp_customer_reviews_layout: inflateInternal for fresh inflation, and the static bind
 * for an existing view. The fields are final and are set once by the protected constructor, which
 * a subclass calls after it has located each view. Callers then read the fields directly instead
 * of calling findViewById.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract, so only a subclass that has resolved every view can build an instance; lyRatingBar
 * holds the binding of an included layout rather than a View.
 */
public abstract class PdpCustomerReviewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RatingBarLayoutBinding lyRatingBar;

  @NonNull
  public final LinearLayout lyReviews;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayoutCompat noReviewsLayout;

  @NonNull
  public final ProgressBar progressReviews;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final RecyclerView reviewsRecycler;

  @NonNull
  public final TajwalRegular showAllReviews;

  @NonNull
  public final FrameLayout writeFirstReviewButton;

  @NonNull
  public final FrameLayout writeReviewButton;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects to track by local id; each
   * view argument is assigned as given, so it must already have the declared type.
   */
  protected PdpCustomerReviewsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBarLayoutBinding lyRatingBar, LinearLayout lyReviews,
      CardView mainCard, LinearLayout mainLayout, LinearLayoutCompat noReviewsLayout,
      ProgressBar progressReviews, LinearLayout recyclerLayout, RecyclerView reviewsRecycler,
      TajwalRegular showAllReviews, FrameLayout writeFirstReviewButton,
      FrameLayout writeReviewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyRatingBar = lyRatingBar;
    this.lyReviews = lyReviews;
    this.mainCard = mainCard;
    this.mainLayout = mainLayout;
    this.noReviewsLayout = noReviewsLayout;
    this.progressReviews = progressReviews;
    this.recyclerLayout = recyclerLayout;
    this.reviewsRecycler = reviewsRecycler;
    this.showAllReviews = showAllReviews;
    this.writeFirstReviewButton = writeFirstReviewButton;
    this.writeReviewButton = writeReviewButton;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which stays null unless one was set
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static PdpCustomerReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpCustomerReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; the
    // returned binding's root is still the newly inflated view.
    return ViewDataBinding.<PdpCustomerReviewsLayoutBinding>inflateInternal(inflater, R.layout.pdp_customer_reviews_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpCustomerReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpCustomerReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<PdpCustomerReviewsLayoutBinding>inflateInternal(inflater, R.layout.pdp_customer_reviews_layout, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere, for example by a RecyclerView holder or an
   * activity's setContentView.
   */
  public static PdpCustomerReviewsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpCustomerReviewsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout, because the static bind
    // chooses the binding class from the layout id.
    return (PdpCustomerReviewsLayoutBinding)bind(component, view, R.layout.pdp_customer_reviews_layout);
  }
}
