/*
 * View binding for empty_recycler_layout, whose single view is a Space that serves as the root.
 * There is no data binding or dirty tracking, only creating the binding and returning the root.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.ixtara.jarirapp.R;

public final class EmptyRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private EmptyRecyclerLayoutBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so parent layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout's own root rather than the
    // parent. The root is then added to the parent only when requested. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space fails this cast.
    return new EmptyRecyclerLayoutBinding((Space) rootView);
  }
}
