/*
 * Exposes the views of the reviews layout as public fields and offers static ways to get an
 * instance. inflate builds a tree from R.layout.fragment_reviews, and bind wraps an existing one.
 * One field holds the included rating bar's own binding rather than a view, so callers reach its
 * views through it. A subclass fills the fields through the protected constructor, and overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class FragmentReviewsBinding extends ViewDataBinding {
  @NonNull
  public final CardView addReviewLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView headerSeparatorImage;

  /**
   * A binding object, not a view: the included rating bar layout's views are reached through it,
   * and it is rebound together with this binding.
   */
  @NonNull
  public final RatingBarLayoutBinding lyRatingBar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final ProgressBar reviewProgress;

  @NonNull
  public final TajwalBold reviewsHeaderCountText;

  @NonNull
  public final RecyclerView reviewsRecycler;

  @NonNull
  public final TajwalBold title;

  /**
   * Each final field is assigned once from objects the subclass has already located, including the
   * rating bar's binding.
   */
  protected FragmentReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addReviewLayout, AppCompatImageView backButton, RelativeLayout headerLayout,
      AppCompatImageView headerSeparatorImage, RatingBarLayoutBinding lyRatingBar,
      RelativeLayout mainLayout, LinearLayout ratingLayout, ProgressBar reviewProgress,
      TajwalBold reviewsHeaderCountText, RecyclerView reviewsRecycler, TajwalBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReviewLayout = addReviewLayout;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.headerSeparatorImage = headerSeparatorImage;
    this.lyRatingBar = lyRatingBar;
    this.mainLayout = mainLayout;
    this.ratingLayout = ratingLayout;
    this.reviewProgress = reviewProgress;
    this.reviewsHeaderCountText = reviewsHeaderCountText;
    this.reviewsRecycler = reviewsRecycler;
    this.title = title;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, so this layout id decides what each of them builds.
    return ViewDataBinding.<FragmentReviewsBinding>inflateInternal(inflater, R.layout.fragment_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewsBinding>inflateInternal(inflater, R.layout.fragment_reviews, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static FragmentReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class produces the binding for it; the cast relies on the
    // view coming from this layout.
    return (FragmentReviewsBinding)bind(component, view, R.layout.fragment_reviews);
  }
}
