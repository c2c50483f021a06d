/*
 * Binds the quick-link item layout, a ConstraintLayout root holding one RecyclerView, to typed
 * fields so callers reach the nested list without searching the tree. inflate(inflater) supplies a
 * null parent and false, and every path ends in bind.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class ItemQuicklinkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChild;

  private ItemQuicklinkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChild) {
    this.rootView = rootView;
    this.rvChild = rvChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuicklinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuicklinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies layout params. The attach step
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_quicklink_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuicklinkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      // If no view with id rvChild exists, control leaves the labeled block and a
      // NullPointerException naming the missing id is thrown.
      if (rvChild == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new ItemQuicklinkLayoutBinding((ConstraintLayout) rootView, rvChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
