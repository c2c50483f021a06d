/*
 * View binding for activity_bar_code that holds only its root CoordinatorLayout and no child
 * references, so binding needs just a null check and a cast.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtara.jarirapp.R;

public final class ActivityBarCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityBarCodeBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens through addView, which fails
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarCodeBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException labelled rootView; a root that is not a
    // CoordinatorLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBarCodeBinding((CoordinatorLayout) rootView);
  }
}
