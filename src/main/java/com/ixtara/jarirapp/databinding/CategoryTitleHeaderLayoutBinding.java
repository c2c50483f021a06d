/*
 * View-binding holder for category_title_header_layout, whose root LinearLayout also serves as
 * lyContainer and holds a TajwalBold title found by id. inflate inflates without attaching, adds
 * the view to the parent itself when asked, then calls bind. bind looks up the required title
 * child and either builds the holder or throws naming the missing id.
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
import com.ixtara.jarirapp.customview.TajwalBold;

public final class CategoryTitleHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TajwalBold tvMainTitle;

  private CategoryTitleHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyContainer, @NonNull TajwalBold tvMainTitle) {
    this.rootView = rootView;
    this.lyContainer = lyContainer;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTitleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTitleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout's own root; it is attached below.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.category_title_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTitleHeaderLayoutBinding bind(@NonNull View rootView) {
    // The root itself is lyContainer, so rootView must be a LinearLayout or this cast fails.
    LinearLayout lyContainer = (LinearLayout) rootView;

    int id;
    // The labeled block exits early when a view is missing. Leaving it reaches the error path with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.tvMainTitle;
      TajwalBold tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      return new CategoryTitleHeaderLayoutBinding((LinearLayout) rootView, lyContainer, tvMainTitle);
    }
    // Turns the numeric id into its resource name, here the tvMainTitle entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
