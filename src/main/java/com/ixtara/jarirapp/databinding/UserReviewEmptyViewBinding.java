/*
 * Wraps the user_review_empty_view layout, whose root LinearLayout serves as both the binding root
 * and the emptyMyReviewsList field. inflate builds the tree and passes it to bind, which checks
 * the view and casts it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtara.jarirapp.R;

public final class UserReviewEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyMyReviewsList;

  private UserReviewEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyMyReviewsList) {
    this.rootView = rootView;
    this.emptyMyReviewsList = emptyMyReviewsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches by hand. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.user_review_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReviewEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list view, so both fields hold the same LinearLayout. A view of any
    // other type fails this cast.
    LinearLayout emptyMyReviewsList = (LinearLayout) rootView;

    return new UserReviewEmptyViewBinding((LinearLayout) rootView, emptyMyReviewsList);
  }
}
