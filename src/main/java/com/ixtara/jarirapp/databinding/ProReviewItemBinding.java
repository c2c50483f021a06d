/*
 * Abstract data-binding holder for a review card layout, exposing twelve views as final fields: a
 * rating bar, a logo image, a bold title inside a frame, time and review texts, another text view,
 * and two sections that each pair a LinearLayout with a RecyclerView. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.pro_review_item, and the bind overloads go
 * through ViewDataBinding.bind with the same layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks the views up and passes them to
 * the protected constructor, so callers reach each view without findViewById.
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

public abstract class ProReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advantagesLayout;

  @NonNull
  public final RecyclerView advantagesRecycler;

  @NonNull
  public final LinearLayout disadvantagesLayout;

  @NonNull
  public final RecyclerView disadvantagesRecycler;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TajwalRegular reportProReviewTxt;

  @NonNull
  public final TajwalRegular reviewText;

  @NonNull
  public final TajwalBold reviewTitle;

  @NonNull
  public final FrameLayout reviewTitleFrame;

  @NonNull
  public final TajwalRegular timeText;

  /**
   * The twelve view parameters come in alphabetical order of field name, not in the order the
   * views are mapped, so a subclass must pass its views in exactly this parameter order.
   */
  protected ProReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advantagesLayout, RecyclerView advantagesRecycler,
      LinearLayout disadvantagesLayout, RecyclerView disadvantagesRecycler,
      AppCompatImageView logoImage, LinearLayout mainLayout, RatingBar ratingBar,
      TajwalRegular reportProReviewTxt, TajwalRegular reviewText, TajwalBold reviewTitle,
      FrameLayout reviewTitleFrame, TajwalRegular timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advantagesLayout = advantagesLayout;
    this.advantagesRecycler = advantagesRecycler;
    this.disadvantagesLayout = disadvantagesLayout;
    this.disadvantagesRecycler = disadvantagesRecycler;
    this.logoImage = logoImage;
    this.mainLayout = mainLayout;
    this.ratingBar = ratingBar;
    this.reportProReviewTxt = reportProReviewTxt;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
    this.reviewTitleFrame = reviewTitleFrame;
    this.timeText = timeText;
  }

  @NonNull
  public static ProReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ProReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pro_review_item, attaches it to root only when attachToRoot is true, and returns
    // its binding cast to this type.
    return ViewDataBinding.<ProReviewItemBinding>inflateInternal(inflater, R.layout.pro_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ProReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached view without parent layout params.
    return ViewDataBinding.<ProReviewItemBinding>inflateInternal(inflater, R.layout.pro_review_item, null, false, component) ;
  }

  public static ProReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ProReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from pro_review_item.
    return (ProReviewItemBinding)bind(component, view, R.layout.pro_review_item);
  }
}
