/*
 * Binds the sub_category_list_item layout, whose root is a LinearLayout, to typed fields for its
 * divider, arrow image and text. bind looks up the three children under the root, reuses the root
 * as lyContainer, and throws a NullPointerException naming the first id it cannot find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class SubCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The root view again, so lyContainer and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TajwalRegular tvText;

  private SubCategoryListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivArrow, @NonNull LinearLayout lyContainer,
      @NonNull TajwalRegular tvText) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.lyContainer = lyContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but leaves the root unattached. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides what is reported: if both divider and tvText are missing, only
    // divider is named, because its break comes first.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, before tvText is
      // checked.
      LinearLayout lyContainer = (LinearLayout) rootView;

      id = R.id.tvText;
      TajwalRegular tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new SubCategoryListItemBinding((LinearLayout) rootView, divider, ivArrow, lyContainer,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
