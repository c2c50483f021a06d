/*
 * Abstract data-binding base for the customer review item, holding eight view references that a
 * generated subclass supplies once through the constructor. The static factories funnel into two
 * paths: the inflate methods without a component add DataBindingUtil.getDefaultComponent() and
 * reach inflateInternal with the customer_review_item layout, and bind reaches
 * ViewDataBinding.bind with the same layout ID and casts the result. The single-argument inflate
 * always inflates without a parent and without attaching.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CustomerReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TajwalRegular reportReviewTxt;

  @NonNull
  public final TajwalRegular reviewText;

  @NonNull
  public final TajwalBold reviewTitle;

  @NonNull
  public final FrameLayout reviewTitleFrame;

  @NonNull
  public final TajwalRegular timeText;

  @NonNull
  public final TajwalRegular userName;

  /**
   * Parameters are matched by position, and four of them share the TajwalRegular type, so
   * reordering them would still compile but bind the wrong views, such as swapping reviewText and
   * userName.
   */
  protected CustomerReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, RatingBar ratingBar, TajwalRegular reportReviewTxt,
      TajwalRegular reviewText, TajwalBold reviewTitle, FrameLayout reviewTitleFrame,
      TajwalRegular timeText, TajwalRegular userName) {
    // The generated subclass passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.ratingBar = ratingBar;
    this.reportReviewTxt = reportReviewTxt;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
    this.reviewTitleFrame = reviewTitleFrame;
    this.timeText = timeText;
    this.userName = userName;
  }

  @NonNull
  public static CustomerReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same one the other component-less overloads pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives 4 parameters;
   * LayoutInflater
   * Optional view to be the parent of the generated hierarchy (if attachToRoot is true) - This is optional so we can pass null
   * Boolean value for whether the generated views should be attached to the parent view.
   * Finally DataBindingComponent or DataBindingUtil.getDefaultComponent()
   * Returns: The new instance of the binding object.
   */
  @Deprecated
  @NonNull
  public static CustomerReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerReviewItemBinding>inflateInternal(inflater, R.layout.customer_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomerReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<CustomerReviewItemBinding>inflateInternal(inflater, R.layout.customer_review_item, null, false, component);
  }

  @NonNull
  public static CustomerReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomerReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout ID; the cast narrows it to this
    // type.
    return (CustomerReviewItemBinding)bind(component, view, R.layout.customer_review_item);
  }
}
