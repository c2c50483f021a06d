/*
 * Binds the product_details_empty_review_list_item layout, whose LinearLayout root must contain
 * one required child, add_review_layout. inflate creates the views, and bind checks for that child
 * and casts the root.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class ProductDetailsEmptyReviewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addReviewLayout;

  private ProductDetailsEmptyReviewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addReviewLayout) {
    this.rootView = rootView;
    this.addReviewLayout = addReviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsEmptyReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsEmptyReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_details_empty_review_list_item, parent, false);
    // Attachment is done by hand after inflating with attach set to false, so a true flag with a
    // null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsEmptyReviewListItemBinding bind(@NonNull View rootView) {
    // A null result means no view with this ID was found; the code then throws with the resource
    // name instead of returning a binding that holds null.
    LinearLayout addReviewLayout = ViewBindings.findChildViewById(rootView, R.id.add_review_layout);
    if (addReviewLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.add_review_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root itself to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ProductDetailsEmptyReviewListItemBinding((LinearLayout) rootView, addReviewLayout);
  }
}
