/*
 * Holds typed references to the views of the state_material_design_button layout: a MaterialButton
 * and a ProgressBar under a RelativeLayout root. Either inflate overload creates the layout and
 * passes its root to bind, and a caller can also pass an existing view straight to bind. bind
 * finds each child by id and builds the holder. The root RelativeLayout is returned by getRoot and
 * is also stored as containerLayoutStateMaterialDesignButton, so both refer to the same view.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;

public final class StateMaterialDesignButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonStateMaterialDesignButton;

  @NonNull
  public final RelativeLayout containerLayoutStateMaterialDesignButton;

  @NonNull
  public final ProgressBar progressStateMaterialDesignButton;

  private StateMaterialDesignButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonStateMaterialDesignButton,
      @NonNull RelativeLayout containerLayoutStateMaterialDesignButton,
      @NonNull ProgressBar progressStateMaterialDesignButton) {
    this.rootView = rootView;
    this.buttonStateMaterialDesignButton = buttonStateMaterialDesignButton;
    this.containerLayoutStateMaterialDesignButton = containerLayoutStateMaterialDesignButton;
    this.progressStateMaterialDesignButton = progressStateMaterialDesignButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateMaterialDesignButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateMaterialDesignButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand below, so the returned View is the
    // layout's own root rather than the parent. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.state_material_design_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateMaterialDesignButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it searched
    // for. The exception below therefore names the first missing view; for example, if only the
    // progress bar is absent, the message names progress_stateMaterialDesignButton.
    missingId: {
      id = R.id.button_stateMaterialDesignButton;
      MaterialButton buttonStateMaterialDesignButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonStateMaterialDesignButton == null) {
        break missingId;
      }

      // There is no lookup here because the container is the root itself, so a root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout containerLayoutStateMaterialDesignButton = (RelativeLayout) rootView;

      id = R.id.progress_stateMaterialDesignButton;
      ProgressBar progressStateMaterialDesignButton = ViewBindings.findChildViewById(rootView, id);
      if (progressStateMaterialDesignButton == null) {
        break missingId;
      }

      return new StateMaterialDesignButtonBinding((RelativeLayout) rootView,
          buttonStateMaterialDesignButton, containerLayoutStateMaterialDesignButton,
          progressStateMaterialDesignButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
