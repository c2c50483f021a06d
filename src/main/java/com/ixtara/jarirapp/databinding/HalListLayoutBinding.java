/*
 * Wraps a screen that combines a search field with a cancel icon and a search icon, a filter card,
 * previous-page and next-page icons, and a RecyclerView for results. inflate builds
 * hal_list_layout and passes its root to bind. bind resolves all seven views by id and throws on
 * the first one that is missing. Callers use the public fields to wire listeners and adapters
 * after creation.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class HalListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final CardView filterButton;

  @NonNull
  public final ImageView nextPage;

  @NonNull
  public final ImageView previousPage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Private, so instances come only from bind, which guarantees non-null views.
   */
  private HalListLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelIcon,
      @NonNull CardView filterButton, @NonNull ImageView nextPage, @NonNull ImageView previousPage,
      @NonNull RecyclerView recycler, @NonNull EditText searchEt, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.filterButton = filterButton;
    this.nextPage = nextPage;
    this.previousPage = previousPage;
    this.recycler = recycler;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build layout parameters. Passing false keeps the
    // return value as the layout's own root.
    View root = inflater.inflate(R.layout.hal_list_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the view that failed, and the code after the
    // block turns it into the error.
    missingId: {
      id = R.id.cancel_icon;
      // Returns null when no descendant of rootView has this id, which sends control to the throw.
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.filter_button;
      CardView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.next_page;
      ImageView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.previous_page;
      ImageView previousPage = ViewBindings.findChildViewById(rootView, id);
      if (previousPage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new HalListLayoutBinding((FrameLayout) rootView, cancelIcon, filterButton, nextPage,
          previousPage, recycler, searchEt, searchIcon);
    }
    // The resource name turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
