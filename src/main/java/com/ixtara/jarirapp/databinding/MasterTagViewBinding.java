package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * View binding class implementing #ViewBinding for master_tag_view.xml.
 */
public final class MasterTagViewBinding implements ViewBinding {
  /**
   * Holds the same view as frame: bind() passes the layout root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TajwalBold textView;

  private MasterTagViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull TajwalBold textView) {
    this.rootView = rootView;
    this.frame = frame;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload calling #inflate(LayoutInflater, ViewGroup, boolean)
   * with root as null and attachToRoot as false.
   */
  @NonNull
  public static MasterTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates master_tag_view.xml, optionally adds it to root, and binds it.
   */
  @NonNull
  public static MasterTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {

    // The parent is passed only for layout params. Attaching is done below, so root must be
    // non-null whenever attachToRoot is true, or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.master_tag_view, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds an inflated view of master_tag_view.xml.
   * @param rootView rootView of master_tag_view.xml
   * @return viewBinding instance.
   */
  @NonNull
  public static MasterTagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout root is itself the frame. The cast throws ClassCastException if the root is not
      // a FrameLayout.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.text_view;
      TajwalBold textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MasterTagViewBinding((FrameLayout) rootView, frame, textView);
    }
    // Reached only when text_view is absent. The message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
