/*
 * Holds a direct reference to the one TajwalRegular child, tvSearch, of the
 * search_suggest_search_list_item layout, whose root must be a LinearLayout. inflate builds the
 * tree and passes it to bind. bind fails with an exception naming tvSearch when that child is
 * absent.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class SearchSuggestSearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular tvSearch;

  private SearchSuggestSearchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalRegular tvSearch) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. attachToParent true adds the
    // view afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.search_suggest_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestSearchListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single required child, any exit from this block means tvSearch was not found.
    missingId: {
      id = R.id.tvSearch;
      TajwalRegular tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new SearchSuggestSearchListItemBinding((LinearLayout) rootView, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
