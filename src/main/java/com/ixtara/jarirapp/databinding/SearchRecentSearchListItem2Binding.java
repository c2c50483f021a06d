/*
 * Holds direct references to the views of the search_recent_search_list_item2 layout: a
 * LinearLayout root with a RecyclerView and a TajwalBold label inside it. inflate builds the view
 * tree and hands it to bind. bind looks up each child once by id and keeps the results in final
 * fields. A missing child makes bind throw instead of returning a partial object.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class SearchRecentSearchListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TajwalBold tvRecentSearches;

  /**
   * Not a child lookup: bind casts the root itself into this field, so viewForeground and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout viewForeground;

  private SearchRecentSearchListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearch, @NonNull TajwalBold tvRecentSearches,
      @NonNull LinearLayout viewForeground) {
    this.rootView = rootView;
    this.rvSearch = rvSearch;
    this.tvRecentSearches = tvRecentSearches;
    this.viewForeground = viewForeground;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecentSearchListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecentSearchListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent still supplies layout params, then
    // attaches by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.search_recent_search_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecentSearchListItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvRecentSearches;
      TajwalBold tvRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearches == null) {
        break missingId;
      }

      LinearLayout viewForeground = (LinearLayout) rootView;

      return new SearchRecentSearchListItem2Binding((LinearLayout) rootView, rvSearch,
          tvRecentSearches, viewForeground);
    }
    // Reached only through a break. If the RecyclerView is found but the label is not, id is
    // R.id.tvRecentSearches and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
