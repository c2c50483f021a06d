/*
 * Binds a list-item layout whose only tracked view is its FrameLayout root; there are no child
 * lookups, so bind just checks and casts the root.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtara.jarirapp.R;

/**
 * Generated interface implementation for layout: `res/layout/filtter_child_container_list_item.xml`.
 */
public final class FiltterChildContainerListItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FiltterChildContainerListItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltterChildContainerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltterChildContainerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.filtter_child_container_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltterChildContainerListItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the FrameLayout cast. A root of
    // another class throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FiltterChildContainerListItemBinding((FrameLayout) rootView);
  }
}
