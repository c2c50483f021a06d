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
 * A view binding class for the layout file R.layout.activity_pdp_sub.
 *
 * <p>Provides direct reference to all child views via the public, final instance fields. Also
 * provides instance methods that will accept various parameters and inflate an instance of the
 * layout resource, such as {@link #inflate(LayoutInflater)}.
 */
public final class ActivityPdpSubBinding implements ViewBinding {
  /**
   * The root view of the layout file, represented by the Java class {@link FrameLayout}.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because the layout's root itself carries this id. It is not a
   * child view.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityPdpSubBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdpSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdpSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, a null parent causes a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pdp_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdpSubBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, so a null view fails here with a clear message instead
    // of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is cast and used as container, so both fields point to
    // one FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityPdpSubBinding((FrameLayout) rootView, container);
  }
}
