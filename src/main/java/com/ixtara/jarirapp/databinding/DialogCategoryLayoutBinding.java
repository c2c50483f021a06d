/*
 * Holds the category dialog's root LinearLayout, its CardView container and the RecyclerView
 * inside, created by inflating the layout or by binding an existing tree. Binding looks up the two
 * children in turn and throws a NullPointerException naming the first id it does not find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class DialogCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView lyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView lyContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lyContainer = lyContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take the parent's layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      // For example, if lyContainer is missing, the message names lyContainer and recyclerView is
      // never looked up.
      id = R.id.lyContainer;
      CardView lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both views were found. rootView must be a LinearLayout or the cast
      // fails.
      return new DialogCategoryLayoutBinding((LinearLayout) rootView, lyContainer, recyclerView);
    }
    // Gives the full name, e.g. "com.ixtara.jarirapp:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
