/*
 * Holds the FrameLayout root of a parent-container list item and nothing else, so binding succeeds
 * for any FrameLayout and needs no child ids.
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
 * Generated interface implementation for layout: `res/layout/filtter_parent_container_list_item.xml`.
 */
public final class FiltterParentContainerListItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FiltterParentContainerListItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltterParentContainerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the row gets no parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltterParentContainerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filtter_parent_container_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltterParentContainerListItemBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException with the message rootView. A view of another class passes
    // this check and fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FiltterParentContainerListItemBinding((FrameLayout) rootView);
  }
}
