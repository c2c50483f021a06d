/*
 * Binds the recycler view layout, which has a LinearLayout root and a RecyclerView child. It is
 * plain ViewBinding with final fields and no rebinding. The container field needs no lookup
 * because it is the root itself, so bind searches only for the RecyclerView and throws if it is
 * absent.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final RecyclerView recycler;

  private RecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyContainer,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.lyContainer = lyContainer;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. Attaching is done next so
    // the returned view is the layout root.
    View root = inflater.inflate(R.layout.recycler_view, parent, false);
    // When attachToParent is true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // The root doubles as the container. A root that is not a LinearLayout throws
    // ClassCastException here, before the recycler lookup runs.
    LinearLayout lyContainer = (LinearLayout) rootView;

    int id = R.id.recycler;
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
    // A missing recycler is reported through its resource name, in the same message format the
    // other bindings use.
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RecyclerViewBinding((LinearLayout) rootView, lyContainer, recycler);
  }
}
