/*
 * Holds direct references to the views of the search_recent_search_list_item layout: a
 * LinearLayout root containing an ImageView and a TajwalBold text view. inflate creates the tree
 * and passes it to bind. bind resolves each child by id once, in a fixed order, and stops at the
 * first one that is absent.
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
import com.ixtara.jarirapp.customview.TajwalBold;

public final class SearchRecentSearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TajwalBold tvText;

  /**
   * Points at the root itself rather than at a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout viewForeground;

  private SearchRecentSearchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearch, @NonNull TajwalBold tvText,
      @NonNull LinearLayout viewForeground) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tvText = tvText;
    this.viewForeground = viewForeground;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent's layout params apply
    // without adding the view. The addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.search_recent_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecentSearchListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // ivSearch is checked before tvText. If both are missing, the error names ivSearch only.
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvText;
      TajwalBold tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the cast to rootView
      // on the next line has the same requirement.
      LinearLayout viewForeground = (LinearLayout) rootView;

      return new SearchRecentSearchListItemBinding((LinearLayout) rootView, ivSearch, tvText,
          viewForeground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
