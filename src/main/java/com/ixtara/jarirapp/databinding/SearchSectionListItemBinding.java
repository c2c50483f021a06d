/*
 * Holds direct references to the three text views of the search_section_list_item layout, whose
 * root must be a LinearLayout. inflate produces the view tree and passes it to bind. bind looks up
 * tvClear, tvText and tvText_Category in that order and builds the object only when all three
 * exist. Otherwise it throws with the resource name of the first one missing.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class SearchSectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TajwalBold tvText;

  /**
   * Filled from the id tvText_Category. The Java name drops the underscore, so searches for the id
   * will not find this field by name.
   */
  @NonNull
  public final TextView tvTextCategory;

  private SearchSectionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClear,
      @NonNull TajwalBold tvText, @NonNull TextView tvTextCategory) {
    this.rootView = rootView;
    this.tvClear = tvClear;
    this.tvText = tvText;
    this.tvTextCategory = tvTextCategory;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is attached separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSectionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A labeled block lets every failed lookup jump to the same error path below while id still
    // holds the failing resource.
    missingId: {
      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvText;
      TajwalBold tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvText_Category;
      TextView tvTextCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCategory == null) {
        break missingId;
      }

      return new SearchSectionListItemBinding((LinearLayout) rootView, tvClear, tvText,
          tvTextCategory);
    }
    // For example, a tree that has tvClear but no tvText stops at the second check and reports
    // tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
