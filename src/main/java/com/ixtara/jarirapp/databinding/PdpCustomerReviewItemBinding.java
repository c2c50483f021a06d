/*
 * Typed handle for pdp_customer_review_item exposing six views: a RatingBar, an AppCompatImageView
 * and four TajwalRegular or TajwalBold views, all fixed by the constructor. Static factories
 * either inflate the layout or bind a view already inflated from it, passing
 * R.layout.pdp_customer_review_item and a component to ViewDataBinding. The short forms use
 * DataBindingUtil's default component, and the library picks the concrete subclass by the layout
 * id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for pdp_customer_review_item. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class PdpCustomerReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TajwalRegular reviewText;

  @NonNull
  public final TajwalBold reviewTitle;

  @NonNull
  public final AppCompatImageView shadowView;

  @NonNull
  public final TajwalRegular timeText;

  @NonNull
  public final TajwalRegular userName;

  /**
   * The subclass passes views from its slots 1 to 6 in parameter order, so adding a view means
   * changing both sides together.
   */
  protected PdpCustomerReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RatingBar ratingBar, TajwalRegular reviewText, TajwalBold reviewTitle, AppCompatImageView shadowView, TajwalRegular timeText, TajwalRegular userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
    this.shadowView = shadowView;
    this.timeText = timeText;
    this.userName = userName;
  }

  @NonNull
  public static PdpCustomerReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static PdpCustomerReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item root joins root immediately; with false, root only shapes
    // its layout parameters.
    return ViewDataBinding.<PdpCustomerReviewItemBinding>inflateInternal(inflater, R.layout.pdp_customer_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdpCustomerReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static PdpCustomerReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so layout attributes on the root element are not resolved.
    return ViewDataBinding.<PdpCustomerReviewItemBinding>inflateInternal(inflater, R.layout.pdp_customer_review_item, null, false, component);
  }

  public static PdpCustomerReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PdpCustomerReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an already inflated pdp_customer_review_item; the cast narrows the base
    // result.
    return (PdpCustomerReviewItemBinding)bind(component, view, R.layout.pdp_customer_review_item);
  }
}
