/*
 * Holds direct references to the search_suggest_category_list_item layout: a LinearLayout root, an
 * inner LinearLayout and a TajwalBold label. inflate creates the tree and passes it to bind. bind
 * resolves two children by id and reuses the root for the container field.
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

public final class SearchSuggestCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns the cast root here, so it is never looked up by id.
   */
  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lySuggestedCategory;

  @NonNull
  public final TajwalBold tvSearch;

  private SearchSuggestCategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyContainer, @NonNull LinearLayout lySuggestedCategory,
      @NonNull TajwalBold tvSearch) {
    this.rootView = rootView;
    this.lyContainer = lyContainer;
    this.lySuggestedCategory = lySuggestedCategory;
    this.tvSearch = tvSearch;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; when attachToParent is true it is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_suggest_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestCategoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Only lySuggestedCategory and tvSearch can trigger the break. lyContainer comes from the
    // root, so no id is set for it.
    missingId: {
      LinearLayout lyContainer = (LinearLayout) rootView;

      id = R.id.lySuggestedCategory;
      LinearLayout lySuggestedCategory = ViewBindings.findChildViewById(rootView, id);
      if (lySuggestedCategory == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TajwalBold tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new SearchSuggestCategoryListItemBinding((LinearLayout) rootView, lyContainer,
          lySuggestedCategory, tvSearch);
    }
    // id is the resource of the first child not found. If lySuggestedCategory is absent, the
    // message names it even when tvSearch is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
