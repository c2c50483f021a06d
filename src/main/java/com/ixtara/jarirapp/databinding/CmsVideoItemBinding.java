/*
 * Gives typed access to a video item made of a web view for the video, a loading overlay and a
 * progress bar inside a RelativeLayout root. inflate builds the layout and passes it to bind,
 * which requires all three children. bind checks cms_video, then lyLoading, then progress, and
 * throws naming the first missing id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.VideoEnabledWebView;

public final class CmsVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoEnabledWebView cmsVideo;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final ProgressBar progress;

  private CmsVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoEnabledWebView cmsVideo, @NonNull LinearLayout lyLoading,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.cmsVideo = cmsVideo;
    this.lyLoading = lyLoading;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation; addView below attaches it when asked, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.cms_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsVideoItemBinding bind(@NonNull View rootView) {
    // Holds whichever id was searched last, so on failure it points at the missing view.
    int id;
    missingId: {
      id = R.id.cms_video;
      VideoEnabledWebView cmsVideo = ViewBindings.findChildViewById(rootView, id);
      if (cmsVideo == null) {
        break missingId;
      }

      id = R.id.lyLoading;
      LinearLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new CmsVideoItemBinding((RelativeLayout) rootView, cmsVideo, lyLoading, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
