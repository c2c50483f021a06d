/*
 * Declares the abstract binding for pdp_pro_review_item: final references to its twelve views,
 * plus static inflate and bind factories. The two-argument inflate and the bind overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those
 * counterparts call ViewDataBinding.inflateInternal or bind with R.layout.pdp_pro_review_item and
 * cast the result to this type. A subclass supplies the views through the protected constructor,
 * and each field is assigned once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PdpProReviewItemBinding extends ViewDataBinding {
  @NonNull public final LinearLayout advantagesLayout;

  /**
   * advantagesRecycler and disadvantagesRecycler sit beside their own LinearLayout containers.
   * Their adapters are not set here, so the code using this binding must fill both lists itself.
   */
  @NonNull public final RecyclerView advantagesRecycler;

  @NonNull public final LinearLayout disadvantagesLayout;

  @NonNull public final RecyclerView disadvantagesRecycler;

  @NonNull public final AppCompatImageView logoImage;

  @NonNull public final LinearLayout mainLayout;

  @NonNull public final RatingBar ratingBar;

  @NonNull public final TajwalRegular reviewText;

  @NonNull public final TajwalBold reviewTitle;

  @NonNull public final FrameLayout reviewTitleFrame;

  @NonNull public final AppCompatImageView shadowView;

  @NonNull public final TajwalRegular timeText;

  /**
   * Parameters are in alphabetical field order, and the subclass that calls this constructor must
   * pass views in exactly this sequence. Adding a view means changing the field, the parameter and
   * the assignment together.
   */
  protected PdpProReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advantagesLayout, RecyclerView advantagesRecycler,
      LinearLayout disadvantagesLayout, RecyclerView disadvantagesRecycler,
      AppCompatImageView logoImage, LinearLayout mainLayout, RatingBar ratingBar,
      TajwalRegular reviewText, TajwalBold reviewTitle, FrameLayout reviewTitleFrame,
      AppCompatImageView shadowView, TajwalRegular timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advantagesLayout = advantagesLayout;
    this.advantagesRecycler = advantagesRecycler;
    this.disadvantagesLayout = disadvantagesLayout;
    this.disadvantagesRecycler = disadvantagesRecycler;
    this.logoImage = logoImage;
    this.mainLayout = mainLayout;
    this.ratingBar = ratingBar;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
    this.reviewTitleFrame = reviewTitleFrame;
    this.shadowView = shadowView;
    this.timeText = timeText;
  }

  @NonNull
  public static PdpProReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpProReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root's layout_ attributes are then
    // not applied, and the caller is responsible for adding the view to a container.
    return ViewDataBinding.<PdpProReviewItemBinding>inflateInternal(inflater, R.layout.pdp_pro_review_item, null, false, component);
  }

  @NonNull
  public static PdpProReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpProReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent, the root gets layout parameters generated by that parent. If
    // attachToRoot is true, the inflated view is also added to the parent.
    return ViewDataBinding.<PdpProReviewItemBinding>inflateInternal(inflater, R.layout.pdp_pro_review_item, root, attachToRoot, component);
  }

  public static PdpProReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpProReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated pdp_pro_review_item. The layout id lets
    // the binding mapper choose the matching binding before the cast to this type.
    return (PdpProReviewItemBinding)bind(component, view, R.layout.pdp_pro_review_item);
  }
}
