/*
 * Holds typed handles to the reviews layout: a back button, header views, a rating row, a progress
 * bar, a header count text, the review list and a title. The rating row is the binding of an
 * included layout rather than a view. Instances come only from the static inflate or bind
 * factories, which supply the default binding component when none is passed. Those factories hand
 * this layout's resource id to ViewDataBinding, and the subclass they return fills every field
 * through the protected constructor. The fields only expose views and nothing here writes data
 * into them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for fragment_pro_reviews. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class FragmentProReviewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView headerSeparatorImage;

  /**
   * This is a nested binding, not a view; reach the included layout's own views through its
   * fields.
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
   * Ten handles must arrive in exactly this parameter order. Several share a type (two
   * RelativeLayouts, two AppCompatImageViews, two TajwalBold texts), so a swapped argument would
   * still compile but wire the wrong view to a field.
   */
  protected FragmentProReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButton, RelativeLayout headerLayout, AppCompatImageView headerSeparatorImage, RatingBarLayoutBinding lyRatingBar, RelativeLayout mainLayout, LinearLayout ratingLayout, ProgressBar reviewProgress, TajwalBold reviewsHeaderCountText, RecyclerView reviewsRecycler, TajwalBold title) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static FragmentProReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the deprecated overload below called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params but the new tree is not added
    // to it.
    return ViewDataBinding.<FragmentProReviewsBinding>inflateInternal(inflater, R.layout.fragment_pro_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree comes back detached and without parent layout params, so the
    // caller must place binding.getRoot() itself.
    return ViewDataBinding.<FragmentProReviewsBinding>inflateInternal(inflater, R.layout.fragment_pro_reviews, null, false, component);
  }

  public static FragmentProReviewsBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_pro_reviews tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentProReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being a
    // FragmentProReviewsBinding.
    return (FragmentProReviewsBinding)bind(component, view, R.layout.fragment_pro_reviews);
  }
}
