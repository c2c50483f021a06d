/*
 * Binds the recently viewed list item layout to a ProgressBar, a title label, a RecyclerView and a
 * view-all label, all under a LinearLayout root. Plain ViewBinding is used: fields are final, and
 * there is no rebinding. Inflating goes through R.layout.recently_view_list_item and then bind.
 * bind checks the four children in a fixed order and throws NullPointerException with the first
 * missing ID's name.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class RecentlyViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference is held here. Nothing in this binding shows or hides the bar.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TajwalBold recentlyTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TajwalBold viewAll;

  private RecentlyViewListItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TajwalBold recentlyTitle, @NonNull RecyclerView recycler,
      @NonNull TajwalBold viewAll) {
    this.rootView = rootView;
    this.progress = progress;
    this.recentlyTitle = recentlyTitle;
    this.recycler = recycler;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attaching happens on the next line
    // instead. This keeps the returned root as the item view rather than the parent.
    View root = inflater.inflate(R.layout.recently_view_list_item, parent, false);
    // A null parent combined with a true attachToParent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyViewListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // If progress is found but recently_title is missing, the block exits with id set to
    // R.id.recently_title. The recycler and view_all lookups are then skipped.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recently_title;
      TajwalBold recentlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentlyTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_all;
      TajwalBold viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // This line runs only when all four lookups succeed. A root of another type fails this
      // LinearLayout cast.
      return new RecentlyViewListItemBinding((LinearLayout) rootView, progress, recentlyTitle,
          recycler, viewAll);
    }
    // The numeric ID left in id is mapped to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
