/*
 * Binds the reader book item layout, whose root is a FrameLayout, to five typed children: two
 * ImageViews, two ProgressBars and one TajwalBold. It uses plain ViewBinding rather than data
 * binding, so it has no dirty flags, variables or rebinding. Both inflate overloads inflate
 * R.layout.reader_book_item and pass the root to bind. bind looks up each child in turn and either
 * builds the immutable binding or throws naming the first missing ID.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class ReaderBookItemBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout so getRoot returns the concrete layout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ProgressBar downloadingProgressBar;

  @NonNull
  public final TajwalBold title;

  @NonNull
  public final ProgressBar waitingProgressBar;

  private ReaderBookItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView badge,
      @NonNull ImageView cover, @NonNull ProgressBar downloadingProgressBar,
      @NonNull TajwalBold title, @NonNull ProgressBar waitingProgressBar) {
    this.rootView = rootView;
    this.badge = badge;
    this.cover = cover;
    this.downloadingProgressBar = downloadingProgressBar;
    this.title = title;
    this.waitingProgressBar = waitingProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it. Attaching separately means bind
    // gets the item root rather than the parent, which is what the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.reader_book_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each lookup that fails breaks out of this block with id still holding that view's ID. For
    // example, if cover is absent, id equals R.id.cover, so title and the progress bars are never
    // searched.
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.downloading_progress_bar;
      ProgressBar downloadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TajwalBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waiting_progress_bar;
      ProgressBar waitingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgressBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ReaderBookItemBinding((FrameLayout) rootView, badge, cover,
          downloadingProgressBar, title, waitingProgressBar);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
