/*
 * Binds the tabbed_activity layout: a LinearLayout root with a ViewPager, a TabLayout, a
 * FrameLayout with id fragmentGuest and a ProgressBar. inflate builds the view tree, and bind
 * collects the four children by id in the order container, fragmentGuest, progress_bar, tabs. bind
 * throws if any of them is absent. The instance exposes those views as final fields for its caller
 * to drive.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtara.jarirapp.R;

public final class TabbedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final FrameLayout fragmentGuest;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  private TabbedActivityBinding(@NonNull LinearLayout rootView, @NonNull ViewPager container,
      @NonNull FrameLayout fragmentGuest, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentGuest = fragmentGuest;
    this.progressBar = progressBar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used to generate layout params. Attaching is done
    // separately, so the same bind step runs whether or not the view is attached.
    View root = inflater.inflate(R.layout.tabbed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches the descendants of the root, so these views may sit at any
      // depth below it, not only as direct children.
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragmentGuest;
      FrameLayout fragmentGuest = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuest == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new TabbedActivityBinding((LinearLayout) rootView, container, fragmentGuest,
          progressBar, tabs);
    }
    // getResourceName turns the id of the first view not found into its full resource name for the
    // message; the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
