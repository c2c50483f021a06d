/*
 * Binds a review list row, whose root is a RelativeLayout, to typed references for its card,
 * product image, name and price labels, date and month labels, review text and rating bar. inflate
 * creates the row from my_reviews_item and calls bind. bind looks up twelve children by id in a
 * fixed order and throws on the first one missing. The card is a child of the root, so it is found
 * by search like every other view. Once built, the binding's final fields never change.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * The private constructor means instances exist only through bind, after every lookup has
 * succeeded, so no field is ever null.
 */
public final class MyReviewsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a child of the root found by id, not the root itself; getRoot returns the enclosing
   * RelativeLayout.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TajwalBold dateValue;

  @NonNull
  public final LinearLayout lyDate;

  @NonNull
  public final LinearLayout lyProduct;

  @NonNull
  public final ImageView myReviewsProductImage;

  @NonNull
  public final TajwalBold myReviewsProductName;

  @NonNull
  public final TajwalRegular myReviewsProductNewPrice;

  @NonNull
  public final TajwalBold myReviewsReviewMessage;

  @NonNull
  public final TajwalRegular name;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TajwalRegular tvDescription;

  @NonNull
  public final TajwalRegular tvMonthTitle;

  private MyReviewsItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TajwalBold dateValue, @NonNull LinearLayout lyDate,
      @NonNull LinearLayout lyProduct, @NonNull ImageView myReviewsProductImage,
      @NonNull TajwalBold myReviewsProductName, @NonNull TajwalRegular myReviewsProductNewPrice,
      @NonNull TajwalBold myReviewsReviewMessage, @NonNull TajwalRegular name,
      @NonNull RatingBar ratingBar, @NonNull TajwalRegular tvDescription,
      @NonNull TajwalRegular tvMonthTitle) {
    this.rootView = rootView;
    this.card = card;
    this.dateValue = dateValue;
    this.lyDate = lyDate;
    this.lyProduct = lyProduct;
    this.myReviewsProductImage = myReviewsProductImage;
    this.myReviewsProductName = myReviewsProductName;
    this.myReviewsProductNewPrice = myReviewsProductNewPrice;
    this.myReviewsReviewMessage = myReviewsReviewMessage;
    this.name = name;
    this.ratingBar = ratingBar;
    this.tvDescription = tvDescription;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build matching layout params.
    // Attaching happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_reviews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReviewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it on the failing view. If rating_bar is
    // absent, the first nine lookups pass, id remains R.id.rating_bar, and the message names it.
    // Because the checks stop at the first null, later missing views go unreported until that one
    // is present.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TajwalBold dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.lyDate;
      LinearLayout lyDate = ViewBindings.findChildViewById(rootView, id);
      if (lyDate == null) {
        break missingId;
      }

      id = R.id.lyProduct;
      LinearLayout lyProduct = ViewBindings.findChildViewById(rootView, id);
      if (lyProduct == null) {
        break missingId;
      }

      id = R.id.my_reviews_product_image;
      ImageView myReviewsProductImage = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsProductImage == null) {
        break missingId;
      }

      id = R.id.my_reviews_product_name;
      TajwalBold myReviewsProductName = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsProductName == null) {
        break missingId;
      }

      id = R.id.my_reviews_product_new_price;
      TajwalRegular myReviewsProductNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsProductNewPrice == null) {
        break missingId;
      }

      id = R.id.my_reviews_review_message;
      TajwalBold myReviewsReviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsReviewMessage == null) {
        break missingId;
      }

      id = R.id.name;
      TajwalRegular name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TajwalRegular tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      TajwalRegular tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException for any other type,
      // even after all child lookups have succeeded.
      return new MyReviewsItemBinding((RelativeLayout) rootView, card, dateValue, lyDate,
          lyProduct, myReviewsProductImage, myReviewsProductName, myReviewsProductNewPrice,
          myReviewsReviewMessage, name, ratingBar, tvDescription, tvMonthTitle);
    }
    // getResourceName expands the id into its package:type/entry form, so the exception names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
